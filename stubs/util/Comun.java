/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util;

import java.io.Serializable;

public class Comun implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * "" for null, the value trimmed otherwise.
     */
    public static String fncsNvl(String psValor) {
        return fncsNvl(psValor, "", "");
    }

    public static String fncsNvl(String psValor, String psOpcional) {
        return fncsNvl(psValor, psOpcional, "");
    }

    /**
     * The fallback for a null or empty value. Options: T trim, U upper case, L lower case, N none
     * of them (keeps the spaces); no options means T. They apply to the value and the fallback.
     */
    public static String fncsNvl(String psValor, String psOpcional, String psOpciones) {
        String vsOpciones = (psOpciones == null || psOpciones.length() == 0) ? "T" : psOpciones.toUpperCase();
        String vsRetorno = fncsAplicar(psValor, vsOpciones);

        if (vsRetorno.length() == 0) {
            vsRetorno = fncsAplicar(psOpcional, vsOpciones);
        }
        return vsRetorno;
    }

    private static String fncsAplicar(String psValor, String psOpciones) {
        String vsRetorno = (psValor == null) ? "" : psValor;

        if (psOpciones.indexOf('T') > -1) {
            vsRetorno = vsRetorno.trim();
        }
        if (psOpciones.indexOf('U') > -1) {
            vsRetorno = vsRetorno.toUpperCase();
        } else if (psOpciones.indexOf('L') > -1) {
            vsRetorno = vsRetorno.toLowerCase();
        }
        return vsRetorno;
    }

    public static String fncsIF(boolean pbCondicion, String psVerdadero, String psFalso) {
        return pbCondicion ? psVerdadero : psFalso;
    }

    /**
     * "" when the condition is false.
     */
    public static String fncsIF(boolean pbCondicion, String psVerdadero) {
        return fncsIF(pbCondicion, psVerdadero, "");
    }
}
