package web;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Test helpers: a JspWriter that keeps what is printed, and a request for a page path.
 */
public class Pruebas {

    /**
     * Every print and println of the writer lands in poTexto.
     */
    public static JspWriter fncoSalida(StringBuilder poTexto) {
        return mock(JspWriter.class, poInvocacion -> {
            String vsMetodo = poInvocacion.getMethod().getName();
            if (vsMetodo.startsWith("print") && poInvocacion.getArguments().length > 0)
                poTexto.append(String.valueOf((Object) poInvocacion.getArgument(0)));
            if (vsMetodo.equals("println"))
                poTexto.append("\n");
            return null;
        });
    }

    /**
     * What the writer printed so far; the text is emptied for the next check.
     */
    public static String fncsVaciar(StringBuilder poTexto) {
        String vsRetorno = poTexto.toString();
        poTexto.setLength(0);
        return vsRetorno;
    }

    public static HttpServletRequest fncoRequest(String psServletPath) {
        HttpServletRequest voRequest = mock(HttpServletRequest.class);
        when(voRequest.getServletPath()).thenReturn(psServletPath);
        when(voRequest.getContextPath()).thenReturn("/app");
        when(voRequest.getRequestURL()).thenReturn(new StringBuffer("http://localhost:8080/app" + psServletPath));
        return voRequest;
    }
}
