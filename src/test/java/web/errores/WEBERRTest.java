/*
 * Checks error reporting. WEBERR renders an error either as an HTML table or as a page that
 * redirects to an error page. WEBERRProceso, WEBERRComun and WEBERRArchivo write a one-line
 * message to the page and also record it in a log file or on System.err. System.err is swapped for
 * an in-memory stream before each test and restored after it, so fncsRegistro can read what was
 * logged. Null input is tested to confirm that the reporters write a NullPointerException message
 * to their output instead of throwing.
 */
package web.errores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.servlet.jsp.JspWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import util.errores.ERRVO;
import web.Pruebas;

public class WEBERRTest {
    private final StringBuilder goTexto = new StringBuilder();
    private final JspWriter goOut = Pruebas.fncoSalida(goTexto);
    /**
     * Collects whatever is printed to System.err during one test; fncsRegistro decodes these bytes
     * as UTF-8.
     */
    private final ByteArrayOutputStream goError = new ByteArrayOutputStream();
    private PrintStream goErrorOriginal;

    @Before
    public void prcCapturarError() {
        goErrorOriginal = System.err;
        // Autoflush is on so each println reaches goError before the assertions read it.
        System.setErr(new PrintStream(goError, true));
    }

    @After
    public void prcRestaurarError() {
        // Restoring in @After puts System.err back even when an assertion has failed, so later
        // tests do not write into this buffer.
        System.setErr(goErrorOriginal);
    }

    private String fncsRegistro() {
        return new String(goError.toByteArray(), StandardCharsets.UTF_8);
    }

    // error reports
    @Test
    public void tablaDeErrorEnLaPagina() {
        // Only the filled fields get rows: name, class, process, error and location. The error
        // text is HTML-escaped, so "Err <1>" becomes "Err &lt;1&gt;", and the newline in the last
        // value becomes <br>.
        WEBERR.prcHTML(goOut, "", "Portal", new ERRVO("pag", "", WEBERRTest.class, "proc", "Err <1>", "", "", "linea 1\nlinea 2"));
        assertEquals("<table cellpadding=2 cellspacing=2 width=100% bgcolor=#FFFFFF border=0><tr><td colspan=2><font color=#980000 size=1 face=Verdana,Tahoma,Arial><b>Sección de ERROR</b></td></tr>"
                     + "<tr><td align=right><font color=#007200 size=1 face=Verdana,Tahoma,Arial><b>Plataforma</b></td><td><font color=#555555 size=1 face=Verdana,Tahoma,Arial><b>Portal util v4.8 web v5.2</b></td>"
                     + "<tr><td align=right valign=top><font color=#007200 size=1 face=Verdana,Tahoma,Arial><b>Nombre</b></td><td><font color=#555555 size=1 face=Verdana,Tahoma,Arial><b>pag</b></td>"
                     + "<tr><td align=right valign=top><font color=#007200 size=1 face=Verdana,Tahoma,Arial><b>Clase</b></td><td><font color=#555555 size=1 face=Verdana,Tahoma,Arial>web.errores.WEBERRTest</td>"
                     + "<tr><td align=right valign=top><font color=#007200 size=1 face=Verdana,Tahoma,Arial><b>Proceso</b></td><td><font color=#555555 size=1 face=Verdana,Tahoma,Arial>proc</td>"
                     + "<tr><td align=right valign=top><font color=#007200 size=1 face=Verdana,Tahoma,Arial><b>Error</b></td><td><font color=#555555 size=1 face=Verdana,Tahoma,Arial>Err &lt;1&gt;</td>"
                     + "<tr><td align=right valign=top><font color=#007200 size=1 face=Verdana,Tahoma,Arial><b>Localización</b></td><td><font color=#555555 size=1 face=Verdana,Tahoma,Arial>linea 1<br>linea 2</td></table>",
                     goTexto.toString());
    }

    @Test
    public void conURLRedirigeALaPaginaDeErrores() {
        // With a URL as the first argument, the page is a script that sends the browser there,
        // carrying each field as a percent-encoded query parameter: a space becomes %20 and a
        // quote becomes %27. A null class leaves out cClase.
        String vsPagina = WEBERR.fncsHTML("errores.jsp", "", null, "proc", "Falta 'x'", "det", "");
        assertTrue(vsPagina, vsPagina.contains("<title>Control de Errores</title>"));
        assertTrue(vsPagina, vsPagina.contains("<script language=JavaScript type=text/javascript><!--\n"
                                               + "self.location.href='errores.jsp?cNombre=&cArchivo=&cProceso=proc&cERR=Falta%20%27x%27&cDetalle=det&cAdicional='\n//--></script>\n</body>\n</html>"));

        StringWriter voTexto = new StringWriter();
        // When the error is an exception, cERR holds its toString and cDetalle holds its message.
        WEBERR.prcHTML(new PrintWriter(voTexto), "e.jsp", "", WEBERRTest.class, "proc", new IllegalStateException("mal"));
        assertTrue(voTexto.toString(), voTexto.toString().contains("self.location.href='e.jsp?cNombre=&cArchivo=&cClase=web.errores.WEBERRTest&cProceso=proc&cERR=java.lang.IllegalStateException:%20mal&cDetalle=mal&cAdicional='"));
    }

    @Test
    public void procesoArchivoYComunEscribenYRegistran() throws Exception {
        // A temporary log file that both reporters append to; it is deleted when the JVM exits.
        File voLOG = File.createTempFile("web", ".log");
        voLOG.deleteOnExit();

        // On the page the tag [class.proc] is followed by error, detail and additional text joined
        // with ": ". The log file gets two leading fields before the same line and puts "loc" on
        // the next line.
        WEBERRProceso.prcERR(goOut, WEBERRTest.class, "proc", "e", "d", "a", "loc", voLOG.getPath());
        WEBERRComun.prcERR(goOut, "mensaje", voLOG.getPath());
        // WEBERRArchivo takes no log path. Its line repeats the exception message after the
        // exception's toString, and the stack trace goes to System.err.
        WEBERRArchivo.prcERR(goOut, "pag", "a.jsp", WEBERRTest.class, "proc", new Exception("x"));
        assertEquals("ERROR [web.errores.WEBERRTest.proc]: e: d: a\nmensaje\nERROR [pag a.jsp web.errores.WEBERRTest.proc]: java.lang.Exception: x: x\n", goTexto.toString());

        String vsLOG = new String(Files.readAllBytes(voLOG.toPath()), StandardCharsets.UTF_8);
        // Both entries land in the one file in call order, and WEBERRComun's entry holds only the
        // message after the two leading fields.
        assertTrue(vsLOG, vsLOG.matches("(?s)\\S+ \\S+ ERROR \\[web.errores.WEBERRTest.proc\\]: e: d: a\nloc\\s+\\S+ \\S+ mensaje\\s+"));
        assertTrue(fncsRegistro(), fncsRegistro().contains(" ERROR [pag a.jsp web.errores.WEBERRTest.proc]: java.lang.Exception: x: x\nx\n\tat web.errores.WEBERRTest."));
    }

    @Test
    public void errorSinExcepcionSeRegistraSinLanzar() {
        // The cast selects the Exception overload. The null causes a NullPointerException inside
        // the reporter, which is reported under WEBERRProceso.prcERR and ends with the caller's
        // tag.
        WEBERRProceso.prcERR(goOut, WEBERRTest.class, "proc", (Exception) null);
        String vsSalida = goTexto.toString();
        assertTrue(vsSalida, vsSalida.startsWith("ERROR [web.errores.WEBERRProceso.prcERR]: java.lang.NullPointerException"));
        assertTrue(vsSalida, vsSalida.endsWith(": ERROR [web.errores.WEBERRTest.proc]\n"));
        // A null ERRVO yields an empty string and logs the NullPointerException with "Objeto ERR"
        // to System.err; the last assertion checks that log.
        assertEquals("", WEBERR.fncsHTML("", "", (ERRVO) null));

        StringWriter voTexto = new StringWriter();
        // The PrintWriter overloads of both reporters handle a null exception the same way, each
        // one writing its own NullPointerException line.
        WEBERRProceso.prcERR(new PrintWriter(voTexto), WEBERRTest.class, "proc", (Exception) null);
        WEBERRArchivo.prcERR(new PrintWriter(voTexto), "pag", "a.jsp", WEBERRTest.class, "proc", (Exception) null);
        assertTrue(voTexto.toString(), voTexto.toString().matches("ERROR \\[web.errores.WEBERRProceso.prcERR\\]: java.lang.NullPointerException.*: ERROR \\[web.errores.WEBERRTest.proc\\]\\s+"
                                                                  + "ERROR \\[web.errores.WEBERRArchivo.prcERR\\]: java.lang.NullPointerException.*: ERROR \\[pag a.jsp web.errores.WEBERRTest.proc\\]\\s+"));
        assertTrue(fncsRegistro(), fncsRegistro().matches("(?s).* ERROR \\[web.errores.WEBERR.fncsHTML\\]: java.lang.NullPointerException.*: Objeto ERR\n.*"));
    }
}
