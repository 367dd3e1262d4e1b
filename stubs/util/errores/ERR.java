/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util.errores;

import java.io.Serializable;

/**
 * Error handler held by an object: records each error through ERRProceso.
 */
public class ERR implements Serializable {
    private static final long serialVersionUID = 1L;

    public void prcERR(Class poClase, String psProceso, Exception poError) {
        ERRProceso.prcERR(poClase, psProceso, poError);
    }

    public void prcERR(Class poClase, String psProceso, String psError, String psDetalle) {
        ERRProceso.prcERR(poClase, psProceso, psError, psDetalle, "", "", "");
    }
}
