/*
 * Checks the Tablas helpers, which build table attribute strings and write simple tables through a
 * JspWriter that collects into goTexto. fncsAtributos, fncsColor and fncsStyle are compared as
 * returned strings. prcAbrir, prcCelda and prcCerrar are called in open, cell, close order, and
 * both tables are checked together as one output.
 */
package web.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.jsp.JspWriter;

import org.junit.Test;

import web.Pruebas;

public class TablasTest {
    private final StringBuilder goTexto = new StringBuilder();
    private final JspWriter goOut = Pruebas.fncoSalida(goTexto);

    // tables
    @Test
    public void atributosYTablas() {
        // The dimension "200,*" splits at the comma into width=200 and height=*; align is
        // lowercased while the colors are uppercased.
        assertEquals(" cellpadding=2 cellspacing=3 width=200 height=* align=center bgcolor=#FFF border=1 bordercolor=RED",
                     Tablas.fncsAtributos("2", "3", "200,*", "Center", "#fff", "1", "red"));
        assertEquals(" bgcolor=#FFF onmouseover=fjsOBJTBLColor(this,'RED') onmouseout=fjsOBJTBLColor(this,'#FFF')", Tablas.fncsColor("#fff", "red"));
        assertEquals(" class=A onmouseover=fjsOBJStyle(this,'B') onmouseout=fjsOBJStyle(this,'A')", Tablas.fncsStyle("a", "b"));

        Tablas.prcAbrir(goOut);
        Tablas.prcCelda(goOut, "a");
        Tablas.prcCelda(goOut, "b");
        Tablas.prcCerrar(goOut);
        // With "v" passed to prcAbrir and "V" passed to each cell and to prcCerrar, every cell
        // gets its own tr, unlike the first table where both cells share one row.
        Tablas.prcAbrir(goOut, "4", "0", "v");
        Tablas.prcCelda(goOut, "a", "V");
        Tablas.prcCelda(goOut, "b", "V");
        Tablas.prcCerrar(goOut, "V");
        assertEquals("<table class=TBL cellpadding=0 cellspacing=1 border=0><tr><td class=CLD>a</td><td class=CLD>b</td></tr></table>"
                     + "<table class=TBL cellpadding=4 cellspacing=0 border=0><tr><td class=CLD>a</td></tr><tr><td class=CLD>b</td></tr></table>",
                     goTexto.toString());
    }

    @Test
    public void dimensionesYValoresVacios() {
        // Empty or null padding and spacing become 0. The dimension is split at the comma and an
        // empty side is left out: ",300" gives only a height, "50%" only a width and "," neither.
        assertEquals(" cellpadding=0 cellspacing=0 height=300 border=0", Tablas.fncsAtributos("", "", ",300"));
        assertEquals(" cellpadding=0 cellspacing=0 width=50% border=0", Tablas.fncsAtributos(null, null, "50%"));
        assertEquals(" cellpadding=0 cellspacing=0 border=0", Tablas.fncsAtributos("", "", ","));
        // An empty base color drops bgcolor, but mouseout still receives '' as the color. A null
        // hover style drops both handlers and keeps only the class.
        assertEquals(" onmouseover=fjsOBJTBLColor(this,'RED') onmouseout=fjsOBJTBLColor(this,'')", Tablas.fncsColor("", "red"));
        assertEquals(" class=A", Tablas.fncsStyle("a", null));
    }

    @Test
    public void atributoNuloDaTextoDeError() {
        // A null dimension does not throw. The NullPointerException text is appended straight
        // after the attributes already built, so the error ends up inside the returned markup.
        String vsRetorno = Tablas.fncsAtributos("1", "1", null);
        assertTrue(vsRetorno, vsRetorno.startsWith(" cellpadding=1 cellspacing=1ERROR [web.controles.Tablas.fncsAtributos]: java.lang.NullPointerException"));
    }
}
