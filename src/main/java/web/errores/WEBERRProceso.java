package web.errores;

import java.io.PrintWriter;
import java.io.Serializable;

import javax.servlet.jsp.JspWriter;

import util.errores.ERRComun;
import util.errores.ERRProceso;

/**
 * Subclase dentro del árbol de errores del middleware encargada de
 * manejar los mensajes de error con respecto a "quien" mando llamar el
 * procedimiento que provocó el error. Esta clase se utiliza para informar del
 * error producido en páginas JSP y HTML.
 * @see ERRProceso
 */
public class WEBERRProceso implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     *  Administra errores no especificados. Se llamará a este método
     *  anteriormente especificado.
     */

    public static void prcERR(JspWriter poOut,
                              Class poClase, String psProceso, Exception poError, String psAdicional,
                              String psLOG) {
        // Any Exception while converting poError, including from a null poError, is caught below,
        // and nothing propagates to the page code.
        try {
            prcERR(poOut, poClase, psProceso, poError.toString(),
                   poError.getMessage(), psAdicional,
                   ERRComun.fncsTrace(poError.getLocalizedMessage(), poError.getStackTrace()),
                   psLOG);
        } catch (Exception poEXC) {
            // The fallback calls this class's own string overload, which catches its own failures
            // and hands them straight to ERRProceso, so the recursion stops after one level. The
            // report names WEBERRProceso and "prcERR", with the caller's class and process as
            // additional text, and the failure's own trace as location.
            prcERR(poOut, WEBERRProceso.class, "prcERR", poEXC.toString(),
                   poEXC.getMessage(), ERRProceso.fncsERR(poClase, psProceso),
                   ERRComun.fncsTrace(poEXC.getLocalizedMessage(), poEXC.getStackTrace()),
                   psLOG);
        }
    }

    /**
     * Administra errores no especificados. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param poError
     * @param psAdicional
     */
    public static void prcERR(JspWriter poOut,
                              Class poClase, String psProceso, Exception poError, String psAdicional) {
        // psLOG defaults to an empty string.
        prcERR(poOut, poClase, psProceso, poError, psAdicional, "");
    }

    /**
     * Administra errores no especificados. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param poError
     */
    public static void prcERR(JspWriter poOut,
                              Class poClase, String psProceso, Exception poError) {
        // The additional text and psLOG default to empty strings.
        prcERR(poOut, poClase, psProceso, poError, "", "");
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     * @param psAdicional
     * @param psLocalizacion
     * @param psLOG
     */
    public static void prcERR(JspWriter poOut, Class poClase, String psProceso,
                              String psError, String psDetalle, String psAdicional,
                              String psLocalizacion, String psLOG) {

        // Order matters: the page is written first and the record made second. An IOException from
        // JspWriter.println skips ERRProceso.prcERR, and the catch records the failure instead.
        try {
            // A null poOut skips only the page output; the record is still made.
            if (poOut != null)
                poOut.println(ERRProceso.fncsERR(poClase, psProceso, psError,
                                                 psDetalle, psAdicional));
            ERRProceso.prcERR(poClase, psProceso, psError, psDetalle,
                              psAdicional, psLocalizacion, psLOG);
        } catch (Exception poEXC) {
            // Failures here go straight to ERRProceso with a summary of class and process only,
            // never back into this class.
            ERRProceso.prcERR(WEBERRProceso.class, "prcERR", poEXC,
                              ERRProceso.fncsERR(poClase, psProceso), psLOG);
        }
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     * @param psAdicional
     * @param psLocalizacion
     */
    public static void prcERR(JspWriter poOut, Class poClase, String psProceso,
                              String psError, String psDetalle, String psAdicional,
                              String psLocalizacion) {
        prcERR(poOut, poClase, psProceso, psError, psDetalle, psAdicional,
               psLocalizacion, "");
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     * @param psAdicional
     */
    public static void prcERR(JspWriter poOut, Class poClase, String psProceso,
                              String psError, String psDetalle, String psAdicional) {
        prcERR(poOut, poClase, psProceso, psError, psDetalle, psAdicional, "",
               "");
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     */
    public static void prcERR(JspWriter poOut, Class poClase, String psProceso,
                              String psError, String psDetalle) {
        prcERR(poOut, poClase, psProceso, psError, psDetalle, "", "", "");
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param psError
     */
    public static void prcERR(JspWriter poOut, Class poClase, String psProceso,
                              String psError) {
        prcERR(poOut, poClase, psProceso, psError, "", "", "", "");
    }

    /**
     * Subfuncion para cuando se envie un solo mensaje el poError a mostrar.
     * @param poOut
     * @param poClase
     * @param psProceso
     */
    public static void prcERR(JspWriter poOut, Class poClase, String psProceso) {
        // With only class and process given, error, detail, additional text, location and psLOG
        // are all passed on as empty strings.
        prcERR(poOut, poClase, psProceso, "", "", "", "", "");
    }

    /**
     *  Administra errores no especificados. Se llamará a este método
     *  anteriormente especificado.
     */

    public static void prcERR(PrintWriter poOut,
                              Class poClase, String psProceso, Exception poError, String psAdicional,
                              String psLOG) {
        // Same conversion as the JspWriter form: toString as error, getMessage as detail, and the
        // fncsTrace result as location.
        try {
            prcERR(poOut, poClase, psProceso, poError.toString(),
                   poError.getMessage(), psAdicional,
                   ERRComun.fncsTrace(poError.getLocalizedMessage(), poError.getStackTrace()),
                   psLOG);
        } catch (Exception poEXC) {
            // This fallback passes the failure's own stack trace as the location (poError may be
            // null), and keeps psLOG in its own argument rather than in the location slot.
            prcERR(poOut, WEBERRProceso.class, "prcERR", poEXC.toString(),
                   poEXC.getMessage(), ERRProceso.fncsERR(poClase, psProceso),
                   ERRComun.fncsTrace(poEXC.getLocalizedMessage(), poEXC.getStackTrace()),
                   psLOG);
        }
    }

    /**
     * Administra errores no especificados. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param poError
     * @param psAdicional
     */
    public static void prcERR(PrintWriter poOut,
                              Class poClase, String psProceso, Exception poError, String psAdicional) {
        prcERR(poOut, poClase, psProceso, poError, psAdicional, "");
    }

    /**
     * Administra errores no especificados. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param poError
     */
    public static void prcERR(PrintWriter poOut,
                              Class poClase, String psProceso, Exception poError) {
        prcERR(poOut, poClase, psProceso, poError, "", "");
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     * @param psAdicional
     * @param psLocalizacion
     * @param psLOG
     */
    public static void prcERR(PrintWriter poOut, Class poClase,
                              String psProceso,
                              String psError, String psDetalle,
                              String psAdicional,
                              String psLocalizacion, String psLOG) {

        try {
            // PrintWriter.println reports I/O errors through checkError rather than by throwing,
            // so a broken stream does not skip the record below.
            if (poOut != null)
                poOut.println(ERRProceso.fncsERR(poClase, psProceso, psError,
                                                 psDetalle, psAdicional));
            ERRProceso.prcERR(poClase, psProceso, psError, psDetalle,
                              psAdicional, psLocalizacion, psLOG);
        } catch (Exception poEXC) {
            // As in the JspWriter form, the failure goes directly to ERRProceso with a
            // class-and-process summary.
            ERRProceso.prcERR(WEBERRProceso.class, "prcERR", poEXC,
                              ERRProceso.fncsERR(poClase, psProceso), psLOG);
        }
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     * @param psAdicional
     * @param psLocalizacion
     */
    public static void prcERR(PrintWriter poOut, Class poClase,
                              String psProceso,
                              String psError, String psDetalle,
                              String psAdicional,
                              String psLocalizacion) {
        prcERR(poOut, poClase, psProceso, psError, psDetalle, psAdicional,
               psLocalizacion, "");
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     * @param psAdicional
     */
    public static void prcERR(PrintWriter poOut, Class poClase,
                              String psProceso, String psError,
                              String psDetalle, String psAdicional) {
        prcERR(poOut, poClase, psProceso, psError, psDetalle, psAdicional, "",
               "");
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     */
    public static void prcERR(PrintWriter poOut, Class poClase,
                              String psProceso, String psError,
                              String psDetalle) {
        prcERR(poOut, poClase, psProceso, psError, psDetalle, "", "", "");
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     * @param poOut
     * @param poClase
     * @param psProceso
     * @param psError
     */
    public static void prcERR(PrintWriter poOut, Class poClase,
                              String psProceso, String psError) {
        prcERR(poOut, poClase, psProceso, psError, "", "", "", "");
    }

    /**
     * Subfuncion para cuando se envie un solo mensaje el poError a mostrar.
     * @param poOut
     * @param poClase
     * @param psProceso
     */
    public static void prcERR(PrintWriter poOut, Class poClase,
                              String psProceso) {
        // Every text field, the location and psLOG are passed on as empty strings.
        prcERR(poOut, poClase, psProceso, "", "", "", "", "");
    }

}
