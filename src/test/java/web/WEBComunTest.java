/*
 * Exercises the static helpers of WEBComun against mocked requests and a mocked servlet context.
 * The helpers cover reading parameters with trim, case and index options, reading context init
 * parameters, finding the client IP, converting text to and from HTML and URL forms, and building
 * relative, context and server URLs. Unknown type or option strings are checked to come back as
 * readable error text rather than as an exception. Each test gets its request from
 * Pruebas.fncoRequest, so the context path is /app unless the test restubs it.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class WEBComunTest {

    // request values
    @Test
    public void parametroDevuelveValorIndiceYOpcional() {
        HttpServletRequest voRequest = Pruebas.fncoRequest("/index.jsp");
        when(voRequest.getParameter("cNombre")).thenReturn("  Ana ");
        when(voRequest.getParameter("cLinea_3")).thenReturn("tres");

        // The padded value shows three behaviours: the plain call trims, option "TU" trims and
        // upper-cases, and option "N" returns the raw value untouched.
        assertEquals("Ana", WEBComun.fncsParametro(voRequest, "cNombre"));
        assertEquals("ANA", WEBComun.fncsParametro(voRequest, "cNombre", "", "TU"));
        assertEquals("  Ana ", WEBComun.fncsParametro(voRequest, "cNombre", "", "N"));
        // The indexed form reads name_index, so cLinea with 3 reads cLinea_3. Nothing stubs
        // cLinea_4, so Mockito answers null and the helper turns that into an empty string.
        assertEquals("tres", WEBComun.fncsParametro(voRequest, "cLinea", 3));
        // A third plain String argument is the default returned when the parameter is absent.
        assertEquals("nada", WEBComun.fncsParametro(voRequest, "cOtro", "nada"));
        assertEquals("", WEBComun.fncsParametro(voRequest, "cLinea", 4));
    }

    @Test
    public void atributoLeeParametroDeContexto() {
        ServletContext voContext = mock(ServletContext.class);
        when(voContext.getInitParameter("ruta")).thenReturn("/datos");

        assertEquals("/datos", WEBComun.fncsAtributo(voContext, "ruta"));
        // As with parameters, a third argument is the fallback when the init parameter is missing.
        assertEquals("/tmp", WEBComun.fncsAtributo(voContext, "otra", "/tmp"));
    }

    @Test
    public void clienteIPPrefiereCabeceraDelProxy() {
        HttpServletRequest voRequest = Pruebas.fncoRequest("/index.jsp");
        when(voRequest.getRemoteAddr()).thenReturn("127.0.0.1");
        assertEquals("127.0.0.1", WEBComun.fncsClienteIP(voRequest));

        // Once the proxy header is stubbed, it takes precedence over getRemoteAddr.
        when(voRequest.getHeader("WL-Proxy-Client-IP")).thenReturn("127.0.0.9");
        assertEquals("127.0.0.9", WEBComun.fncsClienteIP(voRequest));
    }

    // text formats
    @Test
    public void formatoHTMLEscapaYUnBrPorCadaCRLF() {
        // Each CRLF or bare LF becomes one <br>, runs of spaces become &nbsp;, and an entity
        // already in the input has its ampersand escaped again, so &Ntilde; comes out as
        // &amp;Ntilde;.
        assertEquals("a&nbsp;&nbsp;&lt;b&gt; &quot;&aacute;&amp;Ntilde;&quot;<br><br>c<br>&#39;d&#39;",
                     WEBComun.fncsFormato("a  <b> \"á&Ntilde;\"\r\n\r\nc\n'd'", "html"));
    }

    @Test
    public void formatoTEXTODevuelveEntidadesATexto() {
        // Entity names are matched regardless of case (&NBSP;, &AACUTE;), and <BR> turns back into
        // a newline.
        assertEquals("<b> Á é\nx", WEBComun.fncsFormato("&lt;b&gt;&NBSP;&AACUTE; &eacute;<BR>x", WEBComun.FORMATO_TEXTO));
        // A round trip through "HTML" and back gives the original text, including the literal &lt;
        // it held.
        assertEquals("a & 'b' &lt;", WEBComun.fncsFormato(WEBComun.fncsFormato("a & 'b' &lt;", "HTML"), WEBComun.FORMATO_TEXTO));
    }

    @Test
    public void formatosDeURL() {
        // FORMATO_URL drops the newline and encodes spaces and quotes. FORMATO_URLCAMPO also
        // encodes = & % and turns ñ into the single byte %F1 and the newline into %0A.
        // FORMATO_DRCURL collapses doubled slashes and turns backslashes into slashes while
        // keeping the scheme's //.
        assertEquals("a%20b%20%27c%22", WEBComun.fncsFormato("a b\n'c\"", WEBComun.FORMATO_URL));
        assertEquals("a%3D1%26b%3D%F1%0A50%25", WEBComun.fncsFormato("a=1&b=ñ\n50%", WEBComun.FORMATO_URLCAMPO));
        assertEquals("https://host/a/b/c", WEBComun.fncsFormato("https://host//a\\b//c", WEBComun.FORMATO_DRCURL));
    }

    @Test
    public void formatoDesconocidoDaTextoDeError() {
        String vsRetorno = WEBComun.fncsFormato("x", "zzz");
        assertTrue(vsRetorno, vsRetorno.startsWith("ERROR [web.WEBComun.fncsFormato]"));
        // The type is upper-cased before it is put into the message, so "zzz" shows as ZZZ.
        assertTrue(vsRetorno, vsRetorno.contains("El tipo [ZZZ] no es valido"));
    }

    // URLs
    @Test
    public void urlRelativaSubeUnNivelPorDirectorio() {
        // /a/b/page.jsp sits two directories deep, which gives two ../ steps. A page at the root
        // gets the path unchanged.
        assertEquals("../../img/x.gif", WEBComun.fncsURL(Pruebas.fncoRequest("/a/b/page.jsp"), "img/x.gif"));
        assertEquals("img/x.gif", WEBComun.fncsURL(Pruebas.fncoRequest("/page.jsp"), "img/x.gif"));
    }

    @Test
    public void urlDeContextoYDeServidor() {
        HttpServletRequest voRequest = Pruebas.fncoRequest("/a/page.jsp");
        assertEquals("/app/img", WEBComun.fncsURL(voRequest, "/img", "context"));
        // With true, the result is the scheme, host and port taken from getRequestURL, followed by
        // the context path and a slash. With false, it is only the context path and a slash.
        assertEquals("http://localhost:8080/app/", WEBComun.fncsURL(voRequest, true));
        assertEquals("/app/", WEBComun.fncsURL(voRequest, false));

        when(voRequest.getRequestURL()).thenReturn(new StringBuffer("http://app.local:8080/app/a/page.jsp"));
        assertEquals("http://app.local:8080/app/", WEBComun.fncsURL(voRequest, true));
        when(voRequest.getContextPath()).thenReturn("");
        when(voRequest.getRequestURL()).thenReturn(new StringBuffer("http://localhost:8080/a/page.jsp"));
        // With an empty context path, the server form ends at the root slash.
        assertEquals("http://localhost:8080/", WEBComun.fncsURL(voRequest, true));
    }

    @Test
    public void urlAbsolutaSoloSeNormaliza() {
        // Absolute URLs get no relative prefix; only their doubled slashes and backslashes are
        // normalized.
        assertEquals("http://x.org/a/b", WEBComun.fncsURL(Pruebas.fncoRequest("/a/b/page.jsp"), "http://x.org//a\\b"));
    }

    @Test
    public void urlConOpcionDesconocidaLlevaElError() {
        String vsRetorno = WEBComun.fncsURL(Pruebas.fncoRequest("/page.jsp"), "x.gif", "OTRA");
        // The error text is put in front of the given path instead of replacing it.
        assertTrue(vsRetorno, vsRetorno.startsWith("ERROR [web.WEBComun.fncsURL] : Los parametros son incorrectos : El tipo [OTRA] no es valido"));
        assertTrue(vsRetorno, vsRetorno.endsWith("x.gif"));
    }
}
