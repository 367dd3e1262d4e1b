package web.archivos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CargarServletTest {
    private static final byte[] ARCHIVO = "linea 1\r\nlinea 2\n\u0000\u00ff\r\nfin".getBytes(StandardCharsets.ISO_8859_1);

    @Rule
    public TemporaryFolder goCarpeta = new TemporaryFolder();

    private static byte[] fncbyCuerpo(String psBoundary, String psDirectorio, String psArchivo) throws Exception {
        ByteArrayOutputStream voCuerpo = new ByteArrayOutputStream();
        String vsCampos = "";
        if (psDirectorio != null)
            vsCampos += "--" + psBoundary + "\r\nContent-Disposition: form-data; name=\"cDirectorio\"\r\n\r\n" + psDirectorio + "\r\n";
        vsCampos += "--" + psBoundary + "\r\nContent-Disposition: form-data; name=\"cRetorno\"\r\n\r\nparent.fjsCargado\r\n"
                    + "--" + psBoundary + "\r\nContent-Disposition: form-data; name=\"cFile\"; filename=\"C:\\datos\\" + psArchivo + "\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n";
        voCuerpo.write(vsCampos.getBytes(StandardCharsets.ISO_8859_1));
        voCuerpo.write(ARCHIVO);
        voCuerpo.write(("\r\n--" + psBoundary + "--\r\n").getBytes(StandardCharsets.ISO_8859_1));
        return voCuerpo.toByteArray();
    }

    /**
     * Posts the body to a new CargarServlet and gives back its reply.
     */
    private static String fncsEnviar(String psContentType, byte[] pbyCuerpo, String psNum) throws Exception {
        ByteArrayInputStream voEntrada = new ByteArrayInputStream(pbyCuerpo);
        ByteArrayOutputStream voSalida = new ByteArrayOutputStream();
        HttpServletRequest voRequest = mock(HttpServletRequest.class);
        HttpServletResponse voResponse = mock(HttpServletResponse.class);
        when(voRequest.getContentType()).thenReturn(psContentType);
        when(voRequest.getParameter("vsNum")).thenReturn(psNum);
        when(voRequest.getInputStream()).thenReturn(new ServletInputStream() {
            public int read() { return voEntrada.read(); }
            public boolean isFinished() { return voEntrada.available() == 0; }
            public boolean isReady() { return true; }
            public void setReadListener(ReadListener poListener) { }
        });
        when(voResponse.getOutputStream()).thenReturn(new ServletOutputStream() {
            public void write(int piByte) { voSalida.write(piByte); }
            public boolean isReady() { return true; }
            public void setWriteListener(WriteListener poListener) { }
        });
        new CargarServlet().doPost(voRequest, voResponse);
        return new String(voSalida.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    // J17: file upload
    @Test
    public void cargaElArchivoYLlamaAlRetorno() throws Exception {
        String vsDirectorio = goCarpeta.getRoot().getPath();
        String vsRespuesta = fncsEnviar("multipart/form-data; boundary=----XyZ", fncbyCuerpo("----XyZ", vsDirectorio, "foto.bin"), null);

        assertArrayEquals(ARCHIVO, Files.readAllBytes(new File(vsDirectorio, "foto.bin").toPath()));
        assertEquals("<HTML><HEAD><TITLE>CargaArchivos</TITLE></HEAD>\r\n<BODY bgcolor=#FFFFFF text=#000000>\r\n"
                     + "<FONT color=#FF0000 size=4><CENTER>parent.fjsCargado foto.bin</CENTER>\r\n<SCRIPT language=JavaScript>\r\n"
                     + "parent.fjsCargado(self,'foto.bin')\r\n</SCRIPT>\r\n</BODY></HTML>\r\n", vsRespuesta);
    }

    @Test
    public void conNumeroEscribeNumDat() throws Exception {
        String vsDirectorio = goCarpeta.getRoot().getPath();
        fncsEnviar("multipart/form-data; boundary=b1", fncbyCuerpo("b1", vsDirectorio, "foto.bin"), "7");
        assertArrayEquals(ARCHIVO, Files.readAllBytes(new File(vsDirectorio, "7.dat").toPath()));
        assertFalse(new File(vsDirectorio, "foto.bin").exists());
    }

    @Test
    public void sinDirectorioUsaLaCarpetaPorDefecto() throws Exception {
        String vsArchivo = "carga" + System.nanoTime() + ".bin";
        String vsRespuesta = fncsEnviar("multipart/form-data; boundary=b1", fncbyCuerpo("b1", null, vsArchivo), null);
        File voDefecto = new File("c://" + vsArchivo);

        assertFalse(new File("/" + vsArchivo).delete());
        assertTrue(vsRespuesta, voDefecto.delete() || vsRespuesta.startsWith("ERROR: No puede abrirse el archivo c://" + vsArchivo + "\r\n"));
    }

    @Test
    public void sinBoundaryOConBoundaryIncorrectoResponderError() throws Exception {
        assertEquals("ERROR: IND is less than 0\r\n", fncsEnviar("multipart/form-data", fncbyCuerpo("b1", "/tmp", "a.bin"), null));
        assertTrue(fncsEnviar("multipart/form-data; boundary=otro", fncbyCuerpo("b1", "/tmp", "a.bin"), null)
                   .startsWith("ERROR: MIME boundary incorrecto\r\n<HTML>"));
    }
}
