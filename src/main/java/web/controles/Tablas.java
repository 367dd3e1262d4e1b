package web.controles;

import java.io.Serializable;

import javax.servlet.jsp.JspWriter;

import util.Cadenas;
import util.Comun;
import util.errores.ERRProceso;

import web.errores.WEBERRProceso;

/**
 * Clase que contiene funciones generales que simplifican el trabajo
 * de generacion de tablas html.
 *
 */

public class Tablas implements Serializable {
    /** Serial ID.*/
    private static final long serialVersionUID = 1L;

    /** La tabla se construira horizontalmente, rellenando columnas de izquierda a derecha.*/
    public static final String TBL_HORIZONTAL = "H";

    /** La tabla se construira verticalmente, rellenando filas de arriba a abajo.*/
    public static final String TBL_VERTICAL = "V";

    /**
     * Devuelve un conjunto de atributos de formato para una tabla.
     *
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     * @param psDimensiones Anchura y Altura de la tabla (Ej. '200,*')
     * @param psAlineacion Alineacion de la tabla
     * @param psColor Color de fondo
     * @param psBorde Tamano del borde de la tabla
     * @param psBordeColor Color del borde de la tabla
     *
     * @return El conjunto de atributos de formato en una cadena.
     */
    public static String fncsAtributos(String psPadding, String psSpacing, String psDimensiones, String psAlineacion,
                                       String psColor, String psBorde, String psBordeColor) {
        String vsRetorno = "";

        // psDimensiones, psAlineacion, psColor and psBordeColor are read with length() before any
        // null handling. A null in any of them raises an exception and jumps to the catch.
        try {
            vsRetorno += " cellpadding=" + Comun.fncsNvl(psPadding, "0");
            vsRetorno += " cellspacing=" + Comun.fncsNvl(psSpacing, "0");
            // Dimensions are "width,height" and the comma becomes " height=". So "200,*" gives "
            // width=200 height=*" and ",300" gives " height=300" with no width. An empty value or
            // a lone "," adds nothing. Java evaluates both branches before fncsIF is called, so
            // the replacement runs even when its result is discarded.
            vsRetorno += Comun.fncsIF(((psDimensiones.length() == 0) || (psDimensiones.equals(","))), "",
                                      Comun.fncsIF(psDimensiones.startsWith(","), "", " width=") +
                                      Cadenas.fncsReemplazar(psDimensiones, ",", " height="));
            vsRetorno += Comun.fncsIF((psAlineacion.length() == 0), "", " align=" + Comun.fncsNvl(psAlineacion, "", "TL"));
            vsRetorno += Comun.fncsIF((psColor.length() == 0), "", " bgcolor=" + Comun.fncsNvl(psColor, "", "TU"));
            // Border is always emitted, with "0" as the fncsNvl fallback. Alignment and colors are
            // left out when empty.
            vsRetorno += " border=" + Comun.fncsNvl(psBorde, "0");
            vsRetorno += Comun.fncsIF((psBordeColor.length() == 0), "", " bordercolor=" + Comun.fncsNvl(psBordeColor, "", "TU"));
        } catch (Exception poEXC) {
            // The error text is appended after whatever attributes were already built, so the
            // result is partial attributes followed by the error text. The exception is not
            // rethrown.
            vsRetorno += ERRProceso.fncsERR(Tablas.class, "fncsAtributos", poEXC);
            ERRProceso.prcERR(Tablas.class, "fncsAtributos", poEXC);
        }

        return vsRetorno;
    }

    /**
     * Devuelve un conjunto de propiedades de formato para una tabla.
     *
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     * @param psDimensiones Anchura y Altura de la tabla (Ej. '200,*')
     * @param psAlineacion Alineacion de la tabla
     * @param psColor Color de fondo
     * @param psBorde Tamano del borde de la tabla
     *
     * @return El conjunto de atributos de formato en una cadena.
     */
    public static String fncsAtributos(String psPadding, String psSpacing, String psDimensiones,
                                       String psAlineacion, String psColor, String psBorde) {
        // Each shorter overload passes "" for the omitted trailing values, never null, because the
        // full version calls length() on several of them.
        return fncsAtributos(psPadding, psSpacing, psDimensiones, psAlineacion, psColor, psBorde, "");
    }

    /**
     * Devuelve un conjunto de propiedades de formato para una tabla.
     *
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     * @param psDimensiones Anchura y Altura de la tabla (Ej. '200,*')
     * @param psAlineacion Alineacion de la tabla
     * @param psColor Color de fondo
     *
     * @return El conjunto de atributos de formato en una cadena.
     */
    public static String fncsAtributos(String psPadding, String psSpacing, String psDimensiones,
                                       String psAlineacion, String psColor) {
        return fncsAtributos(psPadding, psSpacing, psDimensiones, psAlineacion, psColor, "", "");
    }

    /**
     * Devuelve un conjunto de propiedades de formato para una tabla.
     *
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     * @param psDimensiones Anchura y Altura de la tabla (Ej. '200,*')
     * @param psAlineacion Alineacion de la tabla
     *
     * @return El conjunto de atributos de formato en una cadena.
     */
    public static String fncsAtributos(String psPadding, String psSpacing, String psDimensiones,
                                       String psAlineacion) {
        return fncsAtributos(psPadding, psSpacing, psDimensiones, psAlineacion, "", "", "");
    }

    /**
     * Devuelve un conjunto de propiedades de formato para una tabla.
     *
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     * @param psDimensiones Anchura y Altura de la tabla (Ej. '200,*')
     *
     * @return El conjunto de atributos de formato en una cadena.
     */
    public static String fncsAtributos(String psPadding, String psSpacing, String psDimensiones) {
        return fncsAtributos(psPadding, psSpacing, psDimensiones, "", "", "", "");
    }

    /**
     * Devuelve un conjunto de propiedades de formato para una tabla.
     *
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     *
     * @return El conjunto de atributos de formato en una cadena.
     */
    public static String fncsAtributos(String psPadding, String psSpacing) {
        return fncsAtributos(psPadding, psSpacing, "", "", "", "", "");
    }

    /**
     * Devuelve un conjunto de propiedades de formato para una tabla.
     *
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     *
     * @return El conjunto de atributos de formato en una cadena.
     */
    public static String fncsAtributos(String psPadding) {
        return fncsAtributos(psPadding, "", "", "", "", "", "");
    }

    /**
     * Devuelve un conjunto de propiedades de formato para una tabla.
     *
     * @return El conjunto de atributos de formato en una cadena.
     */
    public static String fncsAtributos() {
        return fncsAtributos("", "", "", "", "", "", "");
    }

    /**
     * Escribe un conjunto de propiedades de formato para una tabla.
     *
     * @param poOut Flujo de salida JSP
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     * @param psDimensiones Anchura y Altura de la tabla (Ej. '200,*')
     * @param psAlineacion Alineacion de la tabla
     * @param psColor Color de fondo
     * @param psBorde Tamano del borde de la tabla
     * @param psBordeColor Color del borde de la tabla
     */
    public static void prcAtributos(JspWriter poOut,
                                    String psPadding, String psSpacing, String psDimensiones, String psAlineacion,
                                    String psColor, String psBorde, String psBordeColor) {
        try {
            // print adds no line break, unlike prcColor and prcStyle.
            poOut.print(Tablas.fncsAtributos(psPadding, psSpacing, psDimensiones, psAlineacion,
                                             psColor, psBorde, psBordeColor));
        } catch (Exception poEXC) {
            WEBERRProceso.prcERR(poOut, Tablas.class, "prcAtributos", poEXC);
        }
    }

    /**
     * Escribe un conjunto de propiedades de formato para una tabla.
     *
     * @param poOut Flujo de salida JSP
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     * @param psDimensiones Anchura y Altura de la tabla (Ej. '200,*')
     * @param psAlineacion Alineacion de la tabla
     * @param psColor Color de fondo
     * @param psBorde Tamano del borde de la tabla
     */
    public static void prcAtributos(JspWriter poOut,
                                    String psPadding, String psSpacing, String psDimensiones,
                                    String psAlineacion, String psColor, String psBorde) {
        prcAtributos(poOut, psPadding, psSpacing, psDimensiones, psAlineacion, psColor, psBorde, "");
    }

    /**
     * Escribe un conjunto de propiedades de formato para una tabla.
     *
     * @param poOut Flujo de salida JSP
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     * @param psDimensiones Anchura y Altura de la tabla (Ej. '200,*')
     * @param psAlineacion Alineacion de la tabla
     * @param psColor Color de fondo
     */
    public static void prcAtributos(JspWriter poOut, String psPadding, String psSpacing, String psDimensiones,
                                    String psAlineacion, String psColor) {
        prcAtributos(poOut, psPadding, psSpacing, psDimensiones, psAlineacion, psColor, "", "");
    }

    /**
     * Escribe un conjunto de propiedades de formato para una tabla.
     *
     * @param poOut Flujo de salida JSP
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     * @param psDimensiones Anchura y Altura de la tabla (Ej. '200,*')
     * @param psAlineacion Alineacion de la tabla
     */
    public static void prcAtributos(JspWriter poOut, String psPadding,
                                    String psSpacing, String psDimensiones, String psAlineacion) {
        prcAtributos(poOut, psPadding, psSpacing, psDimensiones, psAlineacion, "", "", "");
    }

    /**
     * Escribe un conjunto de propiedades de formato para una tabla.
     *
     * @param poOut Flujo de salida JSP
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     * @param psDimensiones Anchura y Altura de la tabla (Ej. '200,*')
     */
    public static void prcAtributos(JspWriter poOut, String psPadding, String psSpacing, String psDimensiones) {
        prcAtributos(poOut, psPadding, psSpacing, psDimensiones, "", "", "", "");
    }

    /**
     * Escribe un conjunto de propiedades de formato para una tabla.
     *
     * @param poOut Flujo de salida JSP
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     * @param psSpacing Espacio entre las celdas de la tabla
     */
    public static void prcAtributos(JspWriter poOut, String psPadding, String psSpacing) {
        prcAtributos(poOut, psPadding, psSpacing, "", "", "", "", "");
    }

    /**
     * Escribe un conjunto de propiedades de formato para una tabla.
     *
     * @param poOut Flujo de salida JSP
     * @param psPadding Espacio en blanco en todos los bordes de la celda
     */
    public static void prcAtributos(JspWriter poOut, String psPadding) {
        prcAtributos(poOut, psPadding, "", "", "", "", "", "");
    }

    /**
     * Escribe un conjunto de propiedades de formato para una tabla.
     *
     * @param poOut Flujo de salida JSP
     */
    public static void prcAtributos(JspWriter poOut) {
        prcAtributos(poOut, "", "", "", "", "", "", "");
    }

    /**
     * Devuelve la cadena que se añade a la fila o celda de una tabla para cambio de color.
     *
     * @param psColor Color de fondo
     * @param psColorON Color de fondo al colocar el mouse encima de la fila o celda
     *
     * @return La cadena que se añade a la fila o celda.
     */
    public static String fncsColor(String psColor, String psColorON) {
        // Both values are normalised before the try, so a failure inside fncsNvl is not caught
        // here.
        psColor = Comun.fncsNvl(psColor, "", "TU");
        psColorON = Comun.fncsNvl(psColorON, "", "TU");

        String vsRetorno = "";

        try {
            if (psColor.length() > 0) {
                vsRetorno += " bgcolor=" + psColor;
            }

            if (psColorON.length() > 0) {
                // The page must define the client function fjsOBJTBLColor. Mouse-out passes the
                // base color back so the hover color is undone, and with no base color it receives
                // ''. Nothing is emitted for hover when psColorON is empty.
                vsRetorno += " onmouseover=fjsOBJTBLColor(this,'" + psColorON + "')" +
                             " onmouseout=fjsOBJTBLColor(this,'" + psColor + "')";
            }
        } catch (Exception poEXC) {
            // Unlike fncsAtributos, the error text replaces any partial result.
            vsRetorno = ERRProceso.fncsERR(Tablas.class, "fncsColor", poEXC);
            ERRProceso.prcERR(Tablas.class, "fncsColor", poEXC);
        }

        return vsRetorno;
    }

    /**
     * Escribe la cadena que se añade a la fila o celda de una tabla para cambio de color.
     *
     * @param poOut Flujo de salida JSP
     * @param psColor Color de fondo
     * @param psColorON Color de fondo al colocar el mouse encima de la fila o celda
     */
    public static void prcColor(JspWriter poOut, String psColor, String psColorON) {
        try {
            // println adds a newline after the attributes, which counts as whitespace when written
            // inside an open tag.
            poOut.println(Tablas.fncsColor(psColor, psColorON));
        } catch (Exception poEXC) {
            WEBERRProceso.prcERR(poOut, Tablas.class, "prcColor", poEXC);
        }
    }

    /**
     * Devuelve la cadena que se añade a la fila o celda de una tabla para cambio de estilo (class).
     *
     * @param psStyle Clase CSS general.
     * @param psStyleON Clase CSS al colocar el mouse encima de la fila o celda
     *
     * @return La cadena que se añade a la fila o celda.
     */
    public static String fncsStyle(String psStyle, String psStyleON) {
        // Normalised outside the try, as in fncsColor.
        psStyle = Comun.fncsNvl(psStyle, "", "TU");
        psStyleON = Comun.fncsNvl(psStyleON, "", "TU");

        String vsRetorno = "";

        try {
            if (psStyle.length() > 0) {
                vsRetorno += " class=" + psStyle;
            }

            if (psStyleON.length() > 0) {
                // Same contract as fncsColor, with the client function fjsOBJStyle swapping the
                // class instead of the background.
                vsRetorno += " onmouseover=fjsOBJStyle(this,'" + psStyleON + "')" +
                             " onmouseout=fjsOBJStyle(this,'" + psStyle + "')";
            }
        } catch (Exception poEXC) {
            vsRetorno = ERRProceso.fncsERR(Tablas.class, "fncsStyle", poEXC);
            ERRProceso.prcERR(Tablas.class, "fncsStyle", poEXC);
        }

        return vsRetorno;
    }

    /**
     * Escribe la cadena que se añade a la fila o celda de una tabla para cambio de estilo (class).
     *
     * @param poOut Flujo de salida JSP
     * @param psStyle Clase CSS general.
     * @param psStyleON Clase CSS al colocar el mouse encima de la fila o celda
     */
    public static void prcStyle(JspWriter poOut, String psStyle, String psStyleON) {
        try {
            poOut.println(Tablas.fncsStyle(psStyle, psStyleON));
        } catch (Exception poEXC) {
            WEBERRProceso.prcERR(poOut, Tablas.class, "prcStyle", poEXC);
        }
    }

    /**
     * Cabecera estandar de una tabla.
     *
     *
     * @param poOut Flujo de salida JSP
     * @param psCellpadding Cadena para cellpadding de la tabla.
     * @param psCellspacing Cadena para cellspacing de la tabla.
     * @param psTipo Tipo de tabla V=vertical H=horizontal
     *
     */
    public static void prcAbrir(JspWriter poOut, String psCellpadding, String psCellspacing, String psTipo) {
        // TBL_HORIZONTAL is the fallback type. Only the exact values "H" and "V" are tested below.
        // Any other value opens no row here, and prcCelda then adds no row around cells.
        String vsTipo = Comun.fncsNvl(psTipo, TBL_HORIZONTAL, "TU");

        try {
            //Abrir tabla
            poOut.print("<table class=TBL" + Tablas.fncsAtributos(psCellpadding, psCellspacing) + ">");

            //Abrir primera fila si tabla horizontal
            if (vsTipo.equals(TBL_HORIZONTAL)) {
                poOut.print("<tr>");
            }
        } catch (Exception poEXC) {
            // Failures go to WEBERRProceso with the output stream and the raw type, and are not
            // rethrown, so the page keeps rendering.
            WEBERRProceso.prcERR(poOut, Tablas.class, "prcAbrir", poEXC,
                                 "TPS:" + psTipo);
        }
    }

    /**
     * Cabecera estandar de una tabla.
     *
     *
     * @param poOut Flujo de salida JSP
     * @param psCellpadding Cadena para cellpadding de la tabla.
     * @param psCellspacing Cadena para cellspacing de la tabla.
     *
     */
    public static void prcAbrir(JspWriter poOut, String psCellpadding, String psCellspacing) {
        // An empty type leaves the choice to the TBL_HORIZONTAL fallback.
        prcAbrir(poOut, psCellpadding, psCellspacing, "");
    }

    /**
     * Cabecera estandar de una tabla.
     *
     *
     * @param poOut Flujo de salida JSP
     * @param psTipo Tipo de tabla V=vertical H=horizontal
     *
     */
    public static void prcAbrir(JspWriter poOut, String psTipo) {
        // The default table has empty padding, which fncsAtributos hands to fncsNvl with "0" as
        // fallback, and cellspacing 1.
        prcAbrir(poOut, "", "1", psTipo);
    }

    /**
     * Cabecera estandar de una tabla.
     *
     * @param poOut Flujo de salida JSP
     *
     */
    public static void prcAbrir(JspWriter poOut) {
        prcAbrir(poOut, "");
    }

    /**
     * Nueva celda de una tabla y el cierre de la misma.
     *
     * @param poOut flujo de salida JSP
     * @param psCadena contenido de la celda.
     * @param psTipo Tipo de tabla V=vertical H=horizontal
     */
    public static void prcCelda(JspWriter poOut, String psCadena, String psTipo) {
        String vsTipo = Comun.fncsNvl(psTipo, TBL_HORIZONTAL, "TU");

        try {
            //Nueva fila si tabla verticaL
            if (vsTipo.equals(TBL_VERTICAL)) {
                poOut.print("<tr>");
            }

            // The content is printed as given. A null psCadena becomes the text "null" through
            // string concatenation.
            poOut.print("<td class=CLD>" + psCadena + "</td>");

            //Cerrar fila si tabla vertical
            if (vsTipo.equals(TBL_VERTICAL)) {
                poOut.print("</tr>");
            }
        } catch (Exception poEXC) {
            // As in prcAbrir, the error is reported with the raw type and not rethrown, so a
            // partly written row may remain in the output.
            WEBERRProceso.prcERR(poOut, Tablas.class, "prcCelda", poEXC,
                                 "TPS:" + psTipo);
        }
    }

    /**
     * Nueva celda horizontal de una tabla y el cierre de la misma.
     *
     * @param poOut Flujo de salida JSP
     * @param psCadena Contenido de la celda.
     */
    public static void prcCelda(JspWriter poOut, String psCadena) {
        prcCelda(poOut, psCadena, "");
    }

    /**
     * Cierre estandar de una tabla.
     *
     * @param poOut Flujo de salida JSP
     * @param psTipo Tipo de tabla V=vertical H=horizontal
     */
    public static void prcCerrar(JspWriter poOut, String psTipo) {
        String vsTipo = Comun.fncsNvl(psTipo, TBL_HORIZONTAL, "TU");

        try {
            //Cerrar fila si tabla horizontal
            if (vsTipo.equals(TBL_HORIZONTAL)) {
                poOut.print("</tr>");
            }

            poOut.print("</table>");
        } catch (Exception poEXC) {
            WEBERRProceso.prcERR(poOut, Tablas.class, "prcCerrar", poEXC,
                                 "TPS:" + psTipo);
        }
    }

    /**
     * Cierre estandar de una tabla.
     *
     * @param poOut Flujo de salida JSP
     */

    public static void prcCerrar(JspWriter poOut) {
        // An empty type falls back to horizontal, matching the one-argument prcAbrir and prcCelda.
        prcCerrar(poOut, "");
    }
}
