/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util.errores;

import java.io.Serializable;

import util.Comun;

/**
 * Errors named by the class and process where they happened. fncsERR builds the text
 * "ERROR [class.process]: error: detail: additional", leaving out the empty parts; prcERR and
 * prcImprimir record it, with the location, through ERRComun.
 */
public class ERRProceso implements Serializable {
    private static final long serialVersionUID = 1L;
    static final String ERR_SEPARADOR = ": ";

    public static String fncsERR(Class poClase, String psProceso) {
        return fncsERR(poClase, psProceso, "", "", "", ERR_SEPARADOR);
    }

    public static String fncsERR(Class poClase, String psProceso, String psError, String psDetalle) {
        return fncsERR(poClase, psProceso, psError, psDetalle, "", ERR_SEPARADOR);
    }

    public static String fncsERR(Class poClase, String psProceso, String psError, String psDetalle, String psAdicional) {
        return fncsERR(poClase, psProceso, psError, psDetalle, psAdicional, ERR_SEPARADOR);
    }

    public static String fncsERR(Class poClase, String psProceso, String psError, String psDetalle, String psAdicional,
                                 String psSeparador) {
        return fncsTexto(fncsOrigen(poClase, psProceso), psError, psDetalle, psAdicional, psSeparador);
    }

    public static String fncsERR(Class poClase, String psProceso, Exception poError) {
        return fncsERR(poClase, psProceso, poError, "");
    }

    public static String fncsERR(Class poClase, String psProceso, Exception poError, String psAdicional) {
        return fncsERR(poClase, psProceso, String.valueOf(poError), "", psAdicional);
    }

    public static void prcERR(Class poClase, String psProceso, Exception poError) {
        prcERR(poClase, psProceso, poError, "", "");
    }

    public static void prcERR(Class poClase, String psProceso, Exception poError, String psAdicional) {
        prcERR(poClase, psProceso, poError, psAdicional, "");
    }

    public static void prcERR(Class poClase, String psProceso, Exception poError, String psAdicional, String psLOG) {
        prcERR(poClase, psProceso, String.valueOf(poError), "", psAdicional,
               (poError == null) ? "" : ERRComun.fncsTrace("", poError.getStackTrace()), psLOG);
    }

    public static void prcERR(Class poClase, String psProceso, String psError, String psDetalle, String psAdicional,
                              String psLocalizacion, String psLOG) {
        prcRegistrar(fncsERR(poClase, psProceso, psError, psDetalle, psAdicional), psLocalizacion, psLOG);
    }

    public static void prcImprimir(Class poClase, String psProceso, Exception poError) {
        prcERR(poClase, psProceso, poError, "", "");
    }

    public static void prcImprimir(Class poClase, String psProceso, Exception poError, String psAdicional) {
        prcERR(poClase, psProceso, poError, psAdicional, "");
    }

    static String fncsOrigen(Class poClase, String psProceso) {
        String vsProceso = Comun.fncsNvl(psProceso);

        return ((poClase == null) ? "" : poClase.getName()) + Comun.fncsIF(vsProceso.length() > 0, "." + vsProceso);
    }

    static String fncsTexto(String psOrigen, String psError, String psDetalle, String psAdicional, String psSeparador) {
        StringBuffer voRetorno = new StringBuffer("ERROR [").append(psOrigen).append("]");
        String[] vsPartes = {psError, psDetalle, psAdicional};

        for (int viAux = 0; viAux < vsPartes.length; viAux++) {
            if (Comun.fncsNvl(vsPartes[viAux]).length() > 0) {
                voRetorno.append(psSeparador).append(vsPartes[viAux]);
            }
        }
        return voRetorno.toString();
    }

    static void prcRegistrar(String psTexto, String psLocalizacion, String psLOG) {
        ERRComun.prcERR(psTexto + Comun.fncsIF(Comun.fncsNvl(psLocalizacion).length() > 0, "\n" + psLocalizacion), psLOG);
    }
}
