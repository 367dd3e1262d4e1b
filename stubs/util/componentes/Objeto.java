/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util.componentes;

import java.io.Serializable;

import util.errores.ERR;

/**
 * Parent of the components: holds the error handler that their catch blocks report to.
 */
public class Objeto implements Serializable {
    private static final long serialVersionUID = 1L;
    protected ERR goERR = null;

    public Objeto(ERR poERR) {
        goERR = (poERR == null) ? new ERR() : poERR;
    }

    public Objeto() {
        this(null);
    }
}
