/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util.errores;

import java.io.Serializable;

import util.Comun;

/**
 * Errors named by the page (name and file) where they happened, with the same text and record as
 * ERRProceso.
 */
public class ERRArchivo implements Serializable {
    private static final long serialVersionUID = 1L;

    public static String fncsERR(String psNombre, String psArchivo, Class poClase, String psProceso) {
        return fncsERR(psNombre, psArchivo, poClase, psProceso, "", "", "");
    }

    public static String fncsERR(String psNombre, String psArchivo, Class poClase, String psProceso, String psError,
                                 String psDetalle, String psAdicional) {
        String vsOrigen = Comun.fncsNvl(Comun.fncsNvl(psNombre) + " " + Comun.fncsNvl(psArchivo));
        String vsProceso = ERRProceso.fncsOrigen(poClase, psProceso);

        vsOrigen += Comun.fncsIF(vsOrigen.length() > 0 && vsProceso.length() > 0, " ") + vsProceso;
        return ERRProceso.fncsTexto(vsOrigen, psError, psDetalle, psAdicional, ERRProceso.ERR_SEPARADOR);
    }

    public static void prcERR(String psNombre, String psArchivo, Class poClase, String psProceso, String psError,
                              String psDetalle, String psAdicional, String psLocalizacion, String psLOG) {
        ERRProceso.prcRegistrar(fncsERR(psNombre, psArchivo, poClase, psProceso, psError, psDetalle, psAdicional),
                                psLocalizacion, psLOG);
    }
}
