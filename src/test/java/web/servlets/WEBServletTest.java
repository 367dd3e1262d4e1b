/*
 * Checks the WEBServlet base class using Mockito mocks. A subclass overrides prcParametrosCargar
 * and prcAcciones and records in goPasos what the inherited fields held at each step. doGet and
 * doPost are expected to fill goRequest, goResponse, goOut, goERR and goContext, to run the
 * loading step before the actions, and to log a failure from the actions to System.err instead of
 * throwing it.
 */
package web.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class WEBServletTest {

    /**
     * A caller's servlet: notes each step with what the fields hold.
     */
    static class ServletPrueba extends WEBServlet {
        private static final long serialVersionUID = 1L;
        /**
         * Package-visible so the tests can read the recorded steps after each request.
         */
        List<String> goPasos = new ArrayList<String>();

        public void prcParametrosCargar() {
            goPasos.add("cargar " + goRequest.getParameter("p") + " " + goContext.getInitParameter("ruta"));
        }

        public void prcAcciones() {
            // Throws when parameter p is missing, so a test can drive the failure path.
            if (goRequest.getParameter("p") == null)
                throw new IllegalStateException("sin p");
            goOut.print("ok " + goRequest.getParameter("p"));
            goPasos.add("acciones " + (goERR != null) + " " + (goResponse != null));
        }
    }

    private ServletPrueba fncoServlet() throws Exception {
        ServletConfig voConfig = mock(ServletConfig.class);
        ServletContext voContext = mock(ServletContext.class);
        // goContext comes from the config's context, so the load step sees "/datos" for the init
        // parameter "ruta".
        when(voConfig.getServletContext()).thenReturn(voContext);
        when(voContext.getInitParameter("ruta")).thenReturn("/datos");
        ServletPrueba voServlet = new ServletPrueba();
        voServlet.init(voConfig);
        return voServlet;
    }

    // base servlet
    @Test
    public void cargaParametrosAntesDeLasAcciones() throws Exception {
        ServletPrueba voServlet = fncoServlet();
        HttpServletRequest voRequest = mock(HttpServletRequest.class);
        HttpServletResponse voResponse = mock(HttpServletResponse.class);
        StringWriter voTexto = new StringWriter();
        when(voRequest.getParameter("p")).thenReturn("7");
        when(voResponse.getWriter()).thenReturn(new PrintWriter(voTexto));

        voServlet.doGet(voRequest, voResponse);
        // Flushing goOut pushes any buffered text into voTexto before it is compared.
        voServlet.goOut.flush();
        assertEquals("[cargar 7 /datos, acciones true true]", voServlet.goPasos.toString());
        assertEquals("ok 7", voTexto.toString());
    }

    @Test
    public void unFalloSeRegistraSinLanzar() throws Exception {
        ServletPrueba voServlet = fncoServlet();
        HttpServletResponse voResponse = mock(HttpServletResponse.class);
        when(voResponse.getWriter()).thenReturn(new PrintWriter(new StringWriter()));
        ByteArrayOutputStream voError = new ByteArrayOutputStream();
        PrintStream voErrorOriginal = System.err;

        // The bare request mock returns null for p, so prcAcciones throws. System.err is
        // redirected to capture the logged trace, and the finally block restores it even if doPost
        // throws.
        System.setErr(new PrintStream(voError, true));
        try {
            voServlet.doPost(mock(HttpServletRequest.class), voResponse);
        } finally {
            System.setErr(voErrorOriginal);
        }
        // The load step ran but no actions step was recorded, because the exception was thrown
        // before goPasos.add. The log tags the failure with the subclass's doPost.
        assertEquals("[cargar null /datos]", voServlet.goPasos.toString());
        assertTrue(voError.toString(), voError.toString().contains(" ERROR [web.servlets.WEBServletTest$ServletPrueba.doPost]: java.lang.IllegalStateException: sin p\n\tat web.servlets.WEBServletTest$ServletPrueba.prcAcciones"));
    }
}
