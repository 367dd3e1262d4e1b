/*
 * Checks the Marco1 to Marco4 frame builders, which write a frame as nested tables through
 * separate section calls: an opening section, middle ones and a closing one, each writing only its
 * own part of the markup. Every test calls the sections in order against goOut and a request for
 * /dir/p.jsp. fncsBalanceado then checks that the table, tr and td tags nest and close properly,
 * and returns the text while clearing it. Image paths gain "../" from the one-level-deep request
 * path, and the style argument is uppercased into the CSS class names, so "a" and "A" both give
 * MRC1TA.
 */
package web.marcos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import org.junit.Test;

import web.Pruebas;

public class MarcosTest {
    private final StringBuilder goTexto = new StringBuilder();
    private final JspWriter goOut = Pruebas.fncoSalida(goTexto);
    private final HttpServletRequest goRequest = Pruebas.fncoRequest("/dir/p.jsp");

    /**
     * The output, after checking that its table, tr and td tags nest and close.
     */
    private String fncsBalanceado() {
        // Stack of open tag names: each opening tag is pushed, and each closing tag must match the
        // latest one still open.
        Deque<String> voAbiertas = new ArrayDeque<String>();
        // The \b keeps longer names such as "<track" from counting as tr. Group 1 is "/" for
        // closing tags and empty otherwise.
        Matcher voEtiqueta = Pattern.compile("<(/?)(table|tr|td)\\b").matcher(goTexto);
        String vsRetorno = goTexto.toString();

        while (voEtiqueta.find()) {
            if (voEtiqueta.group(1).length() == 0)
                voAbiertas.push(voEtiqueta.group(2));
            else
                assertEquals(vsRetorno, voEtiqueta.group(2), voAbiertas.poll());
        }
        // Tags still open here mean that a section was opened and never closed.
        assertTrue(vsRetorno, voAbiertas.isEmpty());
        // Emptying goTexto lets one test check several frames in turn; marco2PorSecciones relies
        // on this for its second startsWith check.
        return Pruebas.fncsVaciar(goTexto);
    }

    // framed sections
    @Test
    public void marco1PorSecciones() {
        // WIDTH and HEIGHT move into the table attributes in lower case, and the unrecognized
        // class=q is appended after border.
        Marco1.prcSeccion1(goRequest, goOut, "a", "Titulo", "WIDTH=100 HEIGHT=50 class=q");
        Marco1.prcSeccion2(goRequest, goOut, "A");
        Marco1.prcSeccion3Abrir(goRequest, goOut, "A", "align=center");
        // Text appended straight to goTexto lands between the opening and closing of section 3, as
        // content written by the page would.
        goTexto.append("cuerpo");
        Marco1.prcSeccion3Cerrar(goRequest, goOut, "A");
        Marco1.prcSeccion4(goRequest, goOut, "A");
        Marco1.prcSeccion5(goRequest, goOut, "A", "Pie");
        String vsMarco = fncsBalanceado();

        assertTrue(vsMarco, vsMarco.startsWith("<table cellpadding=0 cellspacing=0 width=100 height=50 border=0 class=q>\n<tr><td class=MRC1TA_S1 height=1 colspan=3>Titulo</td></tr>"
                                               + "<tr><td width=1 height=1><img src=\"../images/marcos/imgMRC1TA.gif\" border=0></td><td class=MRC1TA_S2 width=100% background=../images/marcos/imgMRC1TA.gif>"));
        // The align=center given to prcSeccion3Abrir goes onto the body cell, not onto the table.
        assertTrue(vsMarco, vsMarco.contains("<td class=MRC1TA_S3  width=100% align=center>cuerpo</td>"));
        assertTrue(vsMarco, vsMarco.endsWith("<tr><td class=MRC1TA_S5 height=1 colspan=3>Pie</td></tr></table>"));
    }

    @Test
    public void marco1SinContenidoEnLosExtremosNoAbreFilas() {
        // With no title, no footer and no sections 2 or 4, no title or footer row is written. The
        // empty body cell gets &nbsp; between the two image side cells.
        Marco1.prcSeccion1(goRequest, goOut, "A");
        Marco1.prcSeccion3(goRequest, goOut, "A");
        Marco1.prcSeccion5(goRequest, goOut, "A");
        assertEquals("<table cellpadding=0 cellspacing=0 border=0>\n<tr><td background=../images/marcos/imgMRC1TA.gif width=1><img src=\"../images/marcos/imgMRC1TA.gif\" border=0></td>"
                     + "<td class=MRC1TA_S3  width=100%>&nbsp;</td><td background=../images/marcos/imgMRC1TA.gif width=1><img src=\"../images/marcos/imgMRC1TA.gif\" border=0></td></tr></table>",
                     fncsBalanceado());

        // The Abrir and Cerrar pairs always write their row, even when empty, unlike the plain
        // calls above.
        Marco1.prcSeccion1Abrir(goRequest, goOut, "A");
        Marco1.prcSeccion1Cerrar(goRequest, goOut, "A");
        Marco1.prcSeccion5Abrir(goRequest, goOut, "A");
        Marco1.prcSeccion5Cerrar(goRequest, goOut, "A");
        assertTrue(fncsBalanceado().contains("<tr><td class=MRC1TA_S1 height=1 colspan=3></td></tr><tr><td class=MRC1TA_S5 height=1 colspan=3></td></tr>"));
    }

    @Test
    public void colorYBordeDelMarcoVanALaTabla() {
        // BGCOLOR, BORDER and CELLSPACING are matched regardless of case and replace the table's
        // defaults: spacing goes from 0 to 2 and border from 0 to 1.
        Marco1.prcSeccion1(goRequest, goOut, "A", "x", "BGCOLOR=#FF0000 BORDER=1 CELLSPACING=2");
        Marco1.prcSeccion5(goRequest, goOut, "A");
        assertTrue(fncsBalanceado().startsWith("<table cellpadding=0 cellspacing=2 bgcolor=#FF0000 border=1 >\n"));
    }

    @Test
    public void marco2PorSecciones() {
        // Marco2 has six sections. Sections 3 and 6 take their content as an argument, while
        // section 5 split into Abrir and Cerrar leaves its cell empty.
        Marco2.prcSeccion1(goRequest, goOut, "B", "Titulo");
        Marco2.prcSeccion2(goRequest, goOut, "B");
        Marco2.prcSeccion3(goRequest, goOut, "B", "cuerpo");
        Marco2.prcSeccion4(goRequest, goOut, "B");
        Marco2.prcSeccion5Abrir(goRequest, goOut, "B");
        Marco2.prcSeccion5Cerrar(goRequest, goOut, "B");
        Marco2.prcSeccion6(goRequest, goOut, "B", "Pie");
        String vsMarco = fncsBalanceado();

        assertTrue(vsMarco, vsMarco.startsWith("<table cellpadding=3 cellspacing=0 border=0 >\n<tr><td class=MRC2TB_S1>Titulo</td></tr><tr><td><table cellpadding=0 cellspacing=0 width=100% align=center border=0>"
                                               + "<tr><td colspan=3><table cellpadding=0 cellspacing=0 width=100% align=center border=0><tr><td><img src=\"../images/marcos/imgMRC2TB_11.gif\" border=0></td>"));
        assertTrue(vsMarco, vsMarco.contains("<td class=MRC2TB_S3 width=100% background=../images/marcos/imgMRC2TB_22.gif>cuerpo</td>"));
        assertTrue(vsMarco, vsMarco.contains("<td class=MRC2TB_S5 width=100% background=../images/marcos/imgMRC2TB_42.gif></td><td><img src=\"../images/marcos/imgMRC2TB_43.gif\" border=0></td></tr></table></td></tr>"));
        assertTrue(vsMarco, vsMarco.endsWith("<tr><td class=MRC2TB_S6>Pie</td></tr></table>"));

        // An empty title skips the title row, so the outer table opens straight onto the inner
        // table's row; CellPadding=1 replaces the default 3.
        Marco2.prcSeccion1(goRequest, goOut, "B", "", "CellPadding=1");
        Marco2.prcSeccion5(goRequest, goOut, "B");
        Marco2.prcSeccion6(goRequest, goOut, "B");
        assertTrue(fncsBalanceado().startsWith("<table cellpadding=1 cellspacing=0 border=0 >\n<tr><td><table"));
    }

    @Test
    public void marco3PorSecciones() {
        Marco3.prcSeccion1(goRequest, goOut, "C", "Titulo");
        Marco3.prcSeccion2(goRequest, goOut, "C", "Cabecera");
        Marco3.prcSeccion3(goRequest, goOut, "C", "cuerpo");
        // Section 3 can be called repeatedly, each call adding one body row; without content the
        // cell gets &nbsp;. Section 5 closes all four nested tables.
        Marco3.prcSeccion3(goRequest, goOut, "C");
        Marco3.prcSeccion4(goRequest, goOut, "C");
        Marco3.prcSeccion5(goRequest, goOut, "C");
        String vsMarco = fncsBalanceado();

        assertTrue(vsMarco, vsMarco.startsWith("<table cellpadding=0 cellspacing=0 border=0>\n<tr><td class=MRC3TC_S1>Titulo</td></tr><tr><td><table class=MRC3TC cellpadding=1 cellspacing=0 width=100% align=center border=0>"
                                               + "<tr><td><table cellpadding=2 cellspacing=0 width=100% height=100% border=0 class=MRC3TC_INT><tr><td height=1><table cellpadding=3 cellspacing=0 width=100% border=0><tr><td class=MRC3TC_S2>Cabecera</td>"));
        assertTrue(vsMarco, vsMarco.contains("<tr><td class=MRC3TC_S3>cuerpo</td></tr><tr><td class=MRC3TC_S3>&nbsp;</td></tr>"));
        assertTrue(vsMarco, vsMarco.endsWith("<td class=MRC3TC_S4>&nbsp;</td></tr></table></td></tr></table></td></tr></table></td></tr></table>"));
    }

    @Test
    public void marco4AtributosDeCeldaEnLaCelda() {
        // Marco4 has a single section. Cell attributes such as align=center go on the middle td,
        // while WIDTH=100% passed to prcSeccionAbrir goes to the table.
        Marco4.prcSeccion(goRequest, goOut, "d", "x", "align=center");
        Marco4.prcSeccionAbrir(goRequest, goOut, "D", "WIDTH=100%");
        Marco4.prcSeccionCerrar(goRequest, goOut, "D");
        assertEquals("<table cellpadding=0 cellspacing=0 border=0>\n<tr><td width=1><img src=\"../images/marcos/imgMRC4TD_1.gif\" border=0></td>"
                     + "<td class=MRC4TD background=../images/marcos/imgMRC4TD_2.gif align=center>x</td><td width=1><img src=\"../images/marcos/imgMRC4TD_3.gif\" border=0></td></tr></table>"
                     + "<table cellpadding=0 cellspacing=0 width=100% border=0 >\n<tr><td width=1><img src=\"../images/marcos/imgMRC4TD_1.gif\" border=0></td>"
                     + "<td class=MRC4TD background=../images/marcos/imgMRC4TD_2.gif></td><td width=1><img src=\"../images/marcos/imgMRC4TD_3.gif\" border=0></td></tr></table>",
                     fncsBalanceado());
    }
}
