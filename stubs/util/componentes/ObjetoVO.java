/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util.componentes;

import java.io.Serializable;

/**
 * Parent of the value objects.
 */
public class ObjetoVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
