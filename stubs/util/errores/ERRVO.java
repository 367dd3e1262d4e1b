/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util.errores;

import java.io.Serializable;

/**
 * The fields of one error.
 */
public class ERRVO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String gsNombre;
    private String gsArchivo;
    private Class goClase;
    private String gsProceso;
    private String gsError;
    private String gsDetalle;
    private String gsAdicional;
    private String gsLocalizacion;

    public ERRVO(String psNombre, String psArchivo, Class poClase, String psProceso, String psError,
                 String psDetalle, String psAdicional, String psLocalizacion) {
        gsNombre = psNombre;
        gsArchivo = psArchivo;
        goClase = poClase;
        gsProceso = psProceso;
        gsError = psError;
        gsDetalle = psDetalle;
        gsAdicional = psAdicional;
        gsLocalizacion = psLocalizacion;
    }

    public String getNombre() { return gsNombre; }
    public String getArchivo() { return gsArchivo; }
    public Class getClase() { return goClase; }
    public String getProceso() { return gsProceso; }
    public String getError() { return gsError; }
    public String getDetalle() { return gsDetalle; }
    public String getAdicional() { return gsAdicional; }
    public String getLocalizacion() { return gsLocalizacion; }
}
