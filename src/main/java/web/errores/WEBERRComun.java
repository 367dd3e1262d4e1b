package web.errores;

import java.io.PrintWriter;
import java.io.Serializable;

import javax.servlet.jsp.JspWriter;

import util.errores.ERRComun;
import util.errores.ERRProceso;

/**
 * Sub-clase dentro del árbol de errores del middleware encargada de
 * manejar errores de tipo "User-Defined".
 * @see ERRComun
 */
public class WEBERRComun implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Cuando se necesita imprimir un error programado por el programador.
     * @param poOut
     * @param psCadena
     */
    public static void prcERR(JspWriter poOut, String psCadena) {
        // psLOG defaults to an empty string.
        prcERR(poOut, psCadena, "");
    }

    /**
     * Cuando se necesita imprimir un error programado por el programador.
     * @param poOut
     * @param psCadena
     * @param psLOG
     */
    public static void prcERR(JspWriter poOut, String psCadena, String psLOG) {

        try {
            // The message goes to the page first and is then recorded through ERRComun. A null
            // poOut only skips the page output.
            if (poOut != null)
                poOut.println(psCadena);
            ERRComun.prcERR(psCadena, psLOG);
        } catch (Exception poEXC) {
            // The context passed on is the message prefixed with "CDN:". A null psCadena appears
            // as "CDN:null".
            ERRProceso.prcERR(WEBERRComun.class, "prcImprimir", poEXC,
                              "CDN:" + psCadena, psLOG);
        }

    }

    /**
     * Cuando se necesita imprimir un error programado por el programador.
     * @param poOut
     * @param psCadena
     * @param psLOG
     */
    public static void prcERR(PrintWriter poOut, String psCadena, String psLOG) {

        try {
            // PrintWriter.println does not throw on write errors, so a page output failure never
            // skips the ERRComun record here.
            if (poOut != null)
                poOut.println(psCadena);
            ERRComun.prcERR(psCadena, psLOG);
        } catch (Exception poEXC) {
            ERRProceso.prcERR(WEBERRComun.class, "prcERR", poEXC, "CDN:" + psCadena, psLOG);
        }

    }

    /**
     * Cuando se necesita imprimir un error programado por el programador.
     * @param poOut
     * @param psCadena
     */
    public static void prcERR(PrintWriter poOut, String psCadena) {
        prcERR(poOut, psCadena, "");
    }
}
