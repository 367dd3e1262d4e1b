package web.errores;

import java.io.PrintWriter;
import java.io.Serializable;

import javax.servlet.jsp.JspWriter;

import util.errores.ERRArchivo;
import util.errores.ERRComun;
import util.errores.ERRProceso;

/**
 * Subclase dentro del árbol de errores del middleware encargada de
 * manejar los mensajes de error que NO son emitidos por alguna clase por {@link
 * javax.servlet.jsp.JspWriter}, sino por nombre de archivo. Esta clase se
 * utiliza para informar del error producido en páginas JSP y HTML.
 */
public class WEBERRArchivo implements Serializable {
    /**
     * Holds no fields; every method is static and writes to the given writer and to the ERRArchivo
     * record.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Administra errores no especificados. Se llamará a este método
     * anteriormente especificado.
     */
    public static void prcERR(JspWriter poOut, String psNombre, String psArchivo,
        Class poClase, String psProceso, Exception poError, String psAdicional, String psLOG) {
        // Any Exception raised while turning poError into text, including from a null poError, is
        // caught below, so this method does not throw back to the page code.
        try {
            prcERR(poOut, psNombre, psArchivo, poClase, psProceso, poError.toString(),
                poError.getMessage(), psAdicional,
                ERRComun.fncsTrace(poError.getLocalizedMessage(), poError.getStackTrace()), psLOG);
        } catch (Exception poEXC) {
            // The fallback reports through WEBERRProceso with this class and "prcERR" as the
            // origin. It keeps only the caller's class and process name as context; the original
            // error text is not part of this report; the location is the failure's own trace.
            WEBERRProceso.prcERR(poOut, WEBERRArchivo.class, "prcERR", poEXC.toString(),
                                 poEXC.getMessage(),
                                 ERRProceso.fncsERR(poClase, psProceso),
                                 ERRComun.fncsTrace(poEXC.getLocalizedMessage(), poEXC.getStackTrace()),
                                 psLOG);
        }
    }
    
    /**
     * Administra errores no especificados. Se llamará a este método
     * anteriormente especificado.
     */
    
    public static void prcERR(JspWriter poOut, String psNombre, String psArchivo,
                              Class poClase, String psProceso, Exception poError, String psAdicional) {
        // Without a log argument, psLOG is passed on as an empty string.
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, poError, psAdicional, "");
    }

    /**
     * Administra errores no especificados. Se llamará a este método anteriormente
     * especificado.
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     * @param poError
     */
    public static void prcERR(JspWriter poOut, String psNombre, String psArchivo,
        Class poClase, String psProceso, Exception poError) {
        // Both the additional text and psLOG default to empty strings.
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, poError, "", "");
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     */
    public static void prcERR(JspWriter poOut, String psNombre, String psArchivo,
        Class poClase, String psProceso, String psError, String psDetalle,
        String psAdicional, String psLocalizacion, String psLOG) {

        // The page is written first and the record is made second. If writing to the page throws,
        // ERRArchivo.prcERR is skipped and the catch records that failure instead.
        try {
            // A null poOut skips only the page output; the error is still recorded.
            if (poOut != null)
                poOut.println(ERRArchivo.fncsERR(psNombre, psArchivo, poClase,
                                                 psProceso, psError, psDetalle,
                                                 psAdicional));
            ERRArchivo.prcERR(psNombre, psArchivo, poClase, psProceso, psError,
                              psDetalle, psAdicional, psLocalizacion, psLOG);
        } catch (Exception poEXC) {
            // The catch records through ERRProceso, not through this class, so a failure here does
            // not loop back into prcERR. Its summary uses only name, file, class and process, not
            // the error texts.
            ERRProceso.prcERR(WEBERRArchivo.class, "prcERR", poEXC,
                              ERRArchivo.fncsERR(psNombre, psArchivo, poClase,
                                                 psProceso), psLOG);
        }
    }

    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     * @param psAdicional
     * @param psLocalizacion
     */
    public static void prcERR(JspWriter poOut, String psNombre, String psArchivo,
        Class poClase, String psProceso, String psError, String psDetalle,
        String psAdicional, String psLocalizacion) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, psError,
               psDetalle, psAdicional, psLocalizacion, "");
    }

    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     * @param psAdicional
     */
    public static void prcERR(JspWriter poOut, String psNombre, String psArchivo,
        Class poClase, String psProceso, String psError, String psDetalle,
        String psAdicional) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, psError,
               psDetalle, psAdicional, "", "");
    }

    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     */
    public static void prcERR(JspWriter poOut, String psNombre, String psArchivo,
        Class poClase, String psProceso, String psError, String psDetalle) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, psError,
               psDetalle, "", "", "");
    }

    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     * @param psError
     */
    public static void prcERR(JspWriter poOut, String psNombre, String psArchivo,
        Class poClase, String psProceso, String psError) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, psError, "", "",
               "", "");
    }

    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     */
    public static void prcERR(JspWriter poOut, String psNombre, String psArchivo,
        Class poClase, String psProceso) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, "", "", "", "",
               "");
    }


    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     */
    public static void prcERR(JspWriter poOut, String psNombre, String psArchivo) {
        // With no class given, a null poClase is passed on to ERRArchivo and every text field is
        // empty.
        prcERR(poOut, psNombre, psArchivo, null, "", "", "", "", "",
               "");
    }
    
    /**
     * Administra errores no especificados. Se llamará a este método
     * anteriormente especificado.
     */
    public static void prcERR(PrintWriter poOut, String psNombre, String psArchivo,
                              Class poClase, String psProceso, Exception poError, String psAdicional,
                              String psLOG) {
        // Same conversion as the JspWriter form: toString as error, getMessage as detail, and the
        // trace from ERRComun.fncsTrace as location.
        try {
            prcERR(poOut, psNombre, psArchivo, poClase, psProceso, poError.toString(), poError.getMessage(),
                   psAdicional, ERRComun.fncsTrace(poError.getLocalizedMessage(), poError.getStackTrace()), psLOG);
        } catch (Exception poEXC) {
            // Unlike the JspWriter form, this fallback names the file in its report. The location
            // is the failure's own stack trace (poError may be null), and psLOG keeps its own argument.
            WEBERRProceso.prcERR(poOut, WEBERRArchivo.class, "prcERR", poEXC.toString(), poEXC.getMessage(),
                                 ERRArchivo.fncsERR(psNombre, psArchivo, poClase, psProceso), ERRComun.fncsTrace(poEXC.getLocalizedMessage(), poEXC.getStackTrace()), psLOG);
        }
    }
    
    /**
     * Passes an empty psLOG.
     */
    public static void prcERR(PrintWriter poOut, String psNombre, String psArchivo,
                              Class poClase, String psProceso, Exception poError, String psAdicional) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, poError, psAdicional,
               "");
    }

    /**
     * Administra errores no especificados. Se llamará a este método anteriormente
     * especificado.
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     * @param poError
     */
    public static void prcERR(PrintWriter poOut, String psNombre, String psArchivo,
                              Class poClase, String psProceso, Exception poError) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, poError, "",
               "");
    }

    /**
     * Administra errores específicos. Se llamará a este método anteriormente
     * especificado.
     */
    public static void prcERR(PrintWriter poOut, String psNombre, String psArchivo,
                              Class poClase, String psProceso, String psError,
                              String psDetalle, String psAdicional, String psLocalizacion,
                              String psLOG) {
        try {
            // PrintWriter.println does not throw on I/O failure; it sets an error flag instead.
            // So, unlike the JspWriter form, a broken page stream does not stop the record below.
            if (poOut != null)
                poOut.println(ERRArchivo.fncsERR(psNombre, psArchivo, poClase, psProceso,
                                                 psError, psDetalle, psAdicional));
            ERRArchivo.prcERR(psNombre, psArchivo, poClase, psProceso, psError,
                              psDetalle, psAdicional, psLocalizacion, psLOG);
        } catch (Exception poEXC) {
            // This is the same fallback as the JspWriter form. The failure is recorded through
            // ERRProceso with a summary of name, file, class and process only.
            ERRProceso.prcERR(WEBERRArchivo.class, "prcERR", poEXC,
                              ERRArchivo.fncsERR(psNombre, psArchivo, poClase, psProceso), psLOG);
        }
    }

    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     * @param psAdicional
     * @param psLocalizacion
     */
    public static void prcERR(PrintWriter poOut, String psNombre, String psArchivo,
                              Class poClase, String psProceso, String psError,
                              String psDetalle, String psAdicional, String psLocalizacion) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, psError, psDetalle,
               psAdicional, psLocalizacion, "");
    }

    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     * @param psAdicional
     */
    public static void prcERR(PrintWriter poOut, String psNombre, String psArchivo,
                              Class poClase, String psProceso, String psError,
                              String psDetalle, String psAdicional) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, psError, psDetalle,
               psAdicional, "", "");
    }

    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     * @param psError
     * @param psDetalle
     */
    public static void prcERR(PrintWriter poOut, String psNombre, String psArchivo,
                              Class poClase, String psProceso, String psError,
                              String psDetalle) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, psError, psDetalle,
               "", "", "");
    }

    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     * @param psError
     */
    public static void prcERR(PrintWriter poOut, String psNombre, String psArchivo,
                              Class poClase, String psProceso, String psError) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, psError, "", "",
               "", "");
    }

    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     * @param poClase
     * @param psProceso
     */
    public static void prcERR(PrintWriter poOut, String psNombre, String psArchivo,
                              Class poClase, String psProceso) {
        prcERR(poOut, psNombre, psArchivo, poClase, psProceso, "", "", "", "",
               "");
    }


    /**
     *
     * @param poOut
     * @param psNombre
     * @param psArchivo
     */
    public static void prcERR(PrintWriter poOut, String psNombre, String psArchivo) {
        // poClase is null and every text field is empty, as in the JspWriter form.
        prcERR(poOut, psNombre, psArchivo, null, "", "", "", "", "",
               "");
    }
    
}
