/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util;

import java.io.Serializable;

import util.errores.ERRProceso;

/**
 * Parent of the lookup libraries: the error text for a code that a library does not know.
 */
public class LibreriaObjeto implements Serializable {
    private static final long serialVersionUID = 1L;

    public static String fncsERR(Class poClase, String psProceso, String psTipo, String psOpcion) {
        return ERRProceso.fncsERR(poClase, psProceso, "TPS:" + psTipo, Comun.fncsIF(Comun.fncsNvl(psOpcion).length() > 0, "OPC:" + psOpcion));
    }

    public static String fncsERR(Class poClase, String psProceso, Exception poError, String psTipo, String psOpcion) {
        return ERRProceso.fncsERR(poClase, psProceso, poError, "TPS:" + psTipo + " OPC:" + psOpcion);
    }
}
