/*
 * Checks the HTML page builder by capturing what it writes: each test writes through a JspWriter
 * that Pruebas builds over the StringBuilder goTexto, then compares the collected text with the
 * expected markup. The tests cover the header comment and head section, the defaults used when
 * fncsInicio gets only an empty string, the frameless variant that writes a noframes block instead
 * of a body, and the meta, link, CSS and script helpers. goTexto is an instance field, and JUnit
 * creates a new instance for each test, so outputs never mix between tests.
 */
package web.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.servlet.jsp.JspWriter;

import org.junit.Test;

import web.Pruebas;

public class HTMLTest {
    private final StringBuilder goTexto = new StringBuilder();
    private final JspWriter goOut = Pruebas.fncoSalida(goTexto);

    // page skeleton
    @Test
    public void inicioYFinDePagina() {
        // The expected header takes Cliente, Sistema, Versión and Proveedor from these arguments
        // and puts "Portal" before the platform text. With true as the last argument it reads
        // "Desarrollo", while the defaults test reads "Producción". The sixth argument is copied
        // as it stands into the body tag, ahead of the fixed margin attributes.
        HTML.prcInicio(goOut, "Tit", "desc", "k1,k2", "", "onload=f() BGCOLOR=#000000", "Cli", "Sis", "1.0", "Portal", "Prov", true);
        HTML.prcFin(goOut);
        String vsPagina = goTexto.toString();

        assertTrue(vsPagina, vsPagina.startsWith("<!\nCliente: Cli\nSistema: Sis\nVersión: 1.0\nProveedor: Prov\n"
                                                 + "Plataforma: Portal util v4.8 web v5.2\nModo del sistema: Desarrollo\n>\n<html>\n<head><title>Tit</title>"
                                                 + "<meta name=title content=\"Tit\"><meta name=description content=\"desc\"><meta name=keywords content=\"k1,k2\">"));
        // prcFin adds a blank line and then closes both body and html.
        assertTrue(vsPagina, vsPagina.endsWith("</head>\n<body onload=f() BGCOLOR=#000000 marginwidth=0 marginheight=0 topmargin=0 leftmargin=0>\n\n</body>\n</html>"));
    }

    @Test
    public void inicioSinDatosTomaValoresPorDefecto() {
        // fncsInicio returns the page start as a string instead of writing it. With an empty
        // argument the header has no client or system lines, the title falls back to "Titulo
        // Sistema" and the body gets bgcolor #FFFFFF.
        String vsPagina = HTML.fncsInicio("");

        assertTrue(vsPagina, vsPagina.startsWith("<!\nPlataforma: util v4.8 web v5.2\nModo del sistema: Producción\n>\n"));
        assertTrue(vsPagina, vsPagina.contains("<title>Titulo Sistema</title><meta http-equiv=Content-type"));
        assertTrue(vsPagina, vsPagina.endsWith("<body bgcolor=#FFFFFF marginwidth=0 marginheight=0 topmargin=0 leftmargin=0>\n"));
    }

    @Test
    public void inicioSinCuerpoArmaBloqueNoframes() {
        // With false as the second argument no body tag is opened, and the matching prcFin(goOut,
        // false) closes the noframes table instead of a body.
        HTML.prcInicio(goOut, false, "Tit");
        HTML.prcFin(goOut, false);
        String vsPagina = goTexto.toString();

        assertFalse(vsPagina, vsPagina.contains("<body"));
        assertTrue(vsPagina, vsPagina.contains("</head>\n<noframes>\n<table cellpadding=1 cellspacing=1 align=center bgcolor=#FFFFFF border=0>\n"));
        assertTrue(vsPagina, vsPagina.contains("<b>Tu navegador no soporta frames"));
        assertTrue(vsPagina, vsPagina.endsWith("</table>\n</noframes>\n\n</html>"));
    }

    @Test
    public void etiquetasDeRecursos() {
        // The attribute name is lowercased, so "NAME" becomes name, and empty content returns an
        // empty string so that no empty tag is emitted; link behaves the same for "STYLESHEET" and
        // an empty href.
        assertEquals("<meta name=keywords content=\"a,b\">", HTML.fncsMeta("NAME", "keywords", "a,b"));
        assertEquals("", HTML.fncsMeta("name", "keywords", ""));
        assertEquals("<link rel=\"stylesheet\" href=\"a.css\" media=print>", HTML.fncsLink("STYLESHEET", "a.css", "media=print"));
        assertEquals("", HTML.fncsLink("stylesheet", ""));
        // For a page requested at /dir/p.jsp the href gains one "../", which climbs from dir back
        // to the level that the css path is given from.
        assertEquals("<link rel=\"stylesheet\" href=\"../css/a.css\" type=text/css>", HTML.fncsCSS(Pruebas.fncoRequest("/dir/p.jsp"), "css/a.css"));
        assertEquals("<script language=JavaScript type=text/javascript src=\"a.js\"></script>", HTML.fncsJS("a.js"));

        // prcJSAbrir and prcJSCerrar must be called as a pair, because the script body sits inside
        // an HTML comment that is opened by one and closed by the other.
        HTML.prcJSAbrir(goOut, "id=x");
        HTML.prcJSCerrar(goOut);
        assertEquals("<script language=JavaScript type=text/javascript id=x><!--\n\n//--></script>", goTexto.toString());
    }
}
