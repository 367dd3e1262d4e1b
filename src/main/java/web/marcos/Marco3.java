/*
 * Writes a framed HTML layout straight to a JSP writer as nested tables, split into five sections.
 * The sections must be called in order 1 to 5 for the tags to balance, and section 3 can be
 * repeated. Section 1 opens the outer table and an inner table, section 2 opens an _INT table,
 * section 3 adds rows inside it, section 4 closes _INT, and section 5 closes the inner and outer
 * tables. Each section has a whole-section method plus Abrir/Cerrar pairs, so callers can stream
 * their own content between the opening and closing markup. Exceptions raised while writing go to
 * WEBERRProceso.prcERR and are not thrown, so later sections keep writing.
 */
package web.marcos;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import util.Comun;

import web.WEBComun;
import web.controles.Tablas;
import web.errores.WEBERRProceso;

/**
 * All members are static, and nothing is kept between calls except the markup already written to
 * out. The tables one section leaves open are exactly what the next section expects to write into.
 */
public class Marco3 implements Serializable {

    /**
     * Only static members exist, so no instance state is serialized.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Writes section 1 in one call: the opening table, an optional header cell holding
     * argContenido, and the start of the inner table. The same boolean, true only when the content
     * is non-empty, goes to both the private opener and closer, so the header row is opened and
     * closed together. With empty content no _S1 row is written at all.
     */
    public static void prcSeccion1(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido, String argAtributosTabla, String argAtributosCelda) {
        // The style code resolved here, with "TU" given to Comun.fncsNvl as the fallback, is
        // concatenated into every class name; for example, style "AZ" gives the class MRC3TAZ_S1.
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        // Used only in the error detail; it is computed before the try, so a failure here is not
        // routed to prcERR.
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        String vsHTML = Comun.fncsNvl(argContenido);
        try {
            prcSeccion1Abrir(request, out, argEstilo, argAtributosTabla, argAtributosCelda, (vsHTML.length() > 0));
            // The emptiness test uses the fncsNvl result, while the raw argument is what gets
            // printed.
            if (vsHTML.length() > 0) {
                out.print(argContenido);
            }
            // Runs even with empty content, because it also opens the inner table that sections 2
            // to 5 depend on.
            prcSeccion1Cerrar(request, out, argEstilo, (vsHTML.length() > 0));
        } catch (Exception exc) {
            // The nested open and close calls catch their own exceptions, so this handler mostly
            // sees failures from printing the content; the detail records style and image URL.
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion1",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    /**
     * The shorter overloads fill each omitted argument with "" and delegate to the full form.
     */
    public static void prcSeccion1(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido, String argAtributosTabla) {
        prcSeccion1(request, out, argEstilo, argContenido, argAtributosTabla, "");
    }

    public static void prcSeccion1(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido) {
        prcSeccion1(request, out, argEstilo, argContenido, "", "");
    }

    public static void prcSeccion1(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion1(request, out, argEstilo, "", "", "");
    }

    /**
     * Opens the outer table and, when argCelda is true, the _S1 row and cell, leaving them open
     * for prcSeccion1Cerrar.
     */
    private static void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String argEstilo,
            String argAtributosTabla, String argAtributosCelda, boolean argCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            // The results of MRCComun.fncsTablaAtributos and fncsCeldaAtributos are appended
            // directly after "<table" or the class value, with no separator added here.
            out.println("<table" + MRCComun.fncsTablaAtributos(argAtributosTabla) + ">");
            if (argCelda) {
                out.print("<tr>");
                out.print("<td class=MRC3T" + vsTipo + "_S1" + MRCComun.fncsCeldaAtributos(argAtributosCelda) + ">");
            }
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion1Abrir",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    /**
     * The public openers always pass true, so a manual Abrir/Cerrar pair writes the _S1 cell even
     * when the caller adds no content. Pair them with the public prcSeccion1Cerrar, which also
     * passes true.
     */
    public static void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String argEstilo,
            String argAtributosTabla, String argAtributosCelda) {
        prcSeccion1Abrir(request, out, argEstilo, argAtributosTabla, argAtributosCelda, true);
    }

    public static void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String argEstilo,
            String argAtributosTabla) {
        prcSeccion1Abrir(request, out, argEstilo, argAtributosTabla, "", true);
    }

    public static void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion1Abrir(request, out, argEstilo, "", "", true);
    }

    /**
     * Closes the header cell when argCelda is true, then opens a row, a cell and the inner MRC3T
     * table that sections 2 to 4 fill. Those three stay open until prcSeccion5Abrir closes them.
     */
    private static void prcSeccion1Cerrar(HttpServletRequest request, JspWriter out, String argEstilo, boolean argCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            // This flag must match the one given to prcSeccion1Abrir, or a cell that was never
            // opened is closed, or an open one is left unclosed.
            if (argCelda) {
                out.print("</td>");
                out.print("</tr>");
            }
            out.print("<tr>");
            out.print("<td>");
            // The inner table's class is MRC3T plus the style with no section suffix, e.g.
            // MRC3TAZ.
            out.print("<table class=MRC3T" + vsTipo + Tablas.fncsAtributos("1", "", "100%", "center") + ">");
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion1Cerrar",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    /**
     * Always closes the _S1 cell, so it belongs after one of the public prcSeccion1Abrir
     * overloads.
     */
    public static void prcSeccion1Cerrar(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion1Cerrar(request, out, argEstilo, true);
    }

    /**
     * Writes a whole section 2. Content falls back to "&nbsp;" through Comun.fncsNvl. Unlike
     * section 1, the cell is always written.
     */
    public static void prcSeccion2(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido, String argAtributosCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            prcSeccion2Abrir(request, out, argEstilo, argAtributosCelda);
            out.print(Comun.fncsNvl(argContenido, "&nbsp;"));
            prcSeccion2Cerrar(request, out, argEstilo);
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion2",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    public static void prcSeccion2(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido) {
        prcSeccion2(request, out, argEstilo, argContenido, "");
    }

    public static void prcSeccion2(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion2(request, out, argEstilo, "", "");
    }

    /**
     * Opens a row and cell of the inner table, the _INT table inside them, and a first row whose
     * height=1 cell holds a further table containing the _S2 cell. The closer returns to the _INT
     * table, which stays open for section 3 rows until prcSeccion4Cerrar.
     */
    public static void prcSeccion2Abrir(HttpServletRequest request, JspWriter out, String argEstilo,
            String argAtributosCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            out.print("<tr>");
            out.print("<td>");
            out.print("<table" + Tablas.fncsAtributos("2", "", "100%,100%") + " class=MRC3T" + vsTipo + "_INT>");
            out.print("<tr>");
            out.print("<td height=1>");
            out.print("<table" + Tablas.fncsAtributos("3", "", "100%") + ">");
            out.print("<tr>");
            out.print("<td class=MRC3T" + vsTipo + "_S2" + MRCComun.fncsCeldaAtributos(argAtributosCelda) + ">");
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion2Abrir",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    public static void prcSeccion2Abrir(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion2Abrir(request, out, argEstilo, "");
    }

    /**
     * Closes the _S2 cell and row, its enclosing table, and the height=1 cell and row, leaving the
     * _INT table open.
     */
    public static void prcSeccion2Cerrar(HttpServletRequest request, JspWriter out, String argEstilo) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            out.print("</td>");
            out.print("</tr>");
            out.print("</table>");
            out.print("</td>");
            out.print("</tr>");
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion2Cerrar",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    /**
     * Writes one _S3 row with "&nbsp;" as the fallback content. The row is self-contained, so
     * repeated calls add several rows to the _INT table.
     */
    public static void prcSeccion3(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido, String argAtributosCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            prcSeccion3Abrir(request, out, argEstilo, argAtributosCelda);
            out.print(Comun.fncsNvl(argContenido, "&nbsp;"));
            prcSeccion3Cerrar(request, out, argEstilo);
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion3",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    public static void prcSeccion3(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido) {
        prcSeccion3(request, out, argEstilo, argContenido, "");
    }

    public static void prcSeccion3(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion3(request, out, argEstilo, "", "");
    }

    /**
     * Call this between prcSeccion2Cerrar and prcSeccion4Abrir, while the _INT table is the
     * innermost open element, so the row lands inside it.
     */
    public static void prcSeccion3Abrir(HttpServletRequest request, JspWriter out, String argEstilo,
            String argAtributosCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            out.print("<tr>");
            out.print("<td class=MRC3T" + vsTipo + "_S3" + MRCComun.fncsCeldaAtributos(argAtributosCelda) + ">");
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion3Abrir",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    public static void prcSeccion3Abrir(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion3Abrir(request, out, argEstilo, "");
    }

    /**
     * Closes only the row and cell opened by prcSeccion3Abrir.
     */
    public static void prcSeccion3Cerrar(HttpServletRequest request, JspWriter out, String argEstilo) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            out.print("</td>");
            out.print("</tr>");
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion3Cerrar",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    /**
     * Writes a whole section 4 with "&nbsp;" as the fallback content. This closes the _INT table
     * opened by section 2.
     */
    public static void prcSeccion4(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido, String argAtributosCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            prcSeccion4Abrir(request, out, argEstilo, argAtributosCelda);
            out.print(Comun.fncsNvl(argContenido, "&nbsp;"));
            prcSeccion4Cerrar(request, out, argEstilo);
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion4",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    public static void prcSeccion4(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido) {
        prcSeccion4(request, out, argEstilo, argContenido, "");
    }

    public static void prcSeccion4(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion4(request, out, argEstilo, "", "");
    }

    /**
     * Adds a height=1 row to the _INT table holding a further table whose cell carries the _S4
     * class, the same nesting section 2 uses.
     */
    public static void prcSeccion4Abrir(HttpServletRequest request, JspWriter out, String argEstilo,
            String argAtributosCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            out.print("<tr>");
            out.print("<td height=1>");
            out.print("<table" + Tablas.fncsAtributos("3", "", "100%") + ">");
            out.print("<tr>");
            out.print("<td class=MRC3T" + vsTipo + "_S4" + MRCComun.fncsCeldaAtributos(argAtributosCelda) + ">");
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion4Abrir",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    public static void prcSeccion4Abrir(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion4Abrir(request, out, argEstilo, "");
    }

    /**
     * Closes, in order: the _S4 cell, row and nested table, the height=1 cell and row, then the
     * _INT table and the cell and row from prcSeccion2Abrir. Afterwards the innermost open table
     * is the MRC3T table from section 1.
     */
    public static void prcSeccion4Cerrar(HttpServletRequest request, JspWriter out, String argEstilo) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            out.print("</td>");
            out.print("</tr>");
            out.print("</table>");
            out.print("</td>");
            out.print("</tr>");
            out.print("</table>");
            out.print("</td>");
            out.print("</tr>");
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion4Cerrar",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    /**
     * Writes section 5 and closes the frame. Like section 1, and unlike sections 2 to 4, empty
     * content leaves out the _S5 row instead of filling it with "&nbsp;".
     */
    public static void prcSeccion5(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido, String argAtributosCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        // Same emptiness test as in prcSeccion1; the result goes to both opener and closer so the
        // row tags match.
        String vsHTML = Comun.fncsNvl(argContenido);
        try {
            prcSeccion5Abrir(request, out, argEstilo, argAtributosCelda, (vsHTML.length() > 0));
            if (vsHTML.length() > 0) {
                out.print(argContenido);
            }
            prcSeccion5Cerrar(request, out, argEstilo, (vsHTML.length() > 0));
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion5",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    public static void prcSeccion5(HttpServletRequest request, JspWriter out, String argEstilo,
            String argContenido) {
        prcSeccion5(request, out, argEstilo, argContenido, "");
    }

    public static void prcSeccion5(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion5(request, out, argEstilo, "", "");
    }

    /**
     * Closes the inner MRC3T table and the cell and row from prcSeccion1Cerrar, and does so even
     * when argCelda is false. Any _S5 row then lands directly in the outer table opened by section
     * 1.
     */
    private static void prcSeccion5Abrir(HttpServletRequest request, JspWriter out, String argEstilo,
            String argAtributosCelda, boolean argCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            out.print("</table>");
            out.print("</td>");
            out.print("</tr>");
            if (argCelda) {
                out.print("<tr>");
                out.print("<td class=MRC3T" + vsTipo + "_S5" + MRCComun.fncsCeldaAtributos(argAtributosCelda) + ">");
            }
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion5Abrir",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    /**
     * The public openers always open the _S5 cell, matching the public prcSeccion5Cerrar, which
     * always closes it.
     */
    public static void prcSeccion5Abrir(HttpServletRequest request, JspWriter out, String argEstilo,
            String argAtributosCelda) {
        prcSeccion5Abrir(request, out, argEstilo, argAtributosCelda, true);
    }

    public static void prcSeccion5Abrir(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion5Abrir(request, out, argEstilo, "", true);
    }

    /**
     * Closes the _S5 cell when argCelda is true, then the outer table, after which no table of the
     * frame remains open.
     */
    private static void prcSeccion5Cerrar(HttpServletRequest request, JspWriter out, String argEstilo, boolean argCelda) {
        String vsTipo = Comun.fncsNvl(argEstilo, "", "TU");
        String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
        try {
            if (argCelda) {
                out.print("</td>");
                out.print("</tr>");
            }
            out.print("</table>");
        } catch (Exception exc) {
            WEBERRProceso.prcERR(out, Marco3.class, "prcSeccion5Cerrar",
                    exc, "TPS:" + vsTipo + " URL:" + vsURL);
        }
    }

    /**
     * Always closes the _S5 cell, so it pairs with a public prcSeccion5Abrir.
     */
    public static void prcSeccion5Cerrar(HttpServletRequest request, JspWriter out, String argEstilo) {
        prcSeccion5Cerrar(request, out, argEstilo, true);
    }
}
