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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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

    private static String fncsEnviar(String psContentType, byte[] pbyCuerpo, String psNum) throws Exception {
        return fncsEnviar(new CargarServlet(), psContentType, pbyCuerpo, psNum, null);
    }

    /**
     * Posts the body to the servlet and gives back its reply; poPausa, when given, runs once, ten
     * bytes before the end of the body.
     */
    private static String fncsEnviar(CargarServlet poServlet, String psContentType, byte[] pbyCuerpo, String psNum,
                                     Runnable poPausa) throws Exception {
        ByteArrayInputStream voEntrada = new ByteArrayInputStream(pbyCuerpo);
        ByteArrayOutputStream voSalida = new ByteArrayOutputStream();
        HttpServletRequest voRequest = mock(HttpServletRequest.class);
        HttpServletResponse voResponse = mock(HttpServletResponse.class);
        when(voRequest.getContentType()).thenReturn(psContentType);
        when(voRequest.getParameter("vsNum")).thenReturn(psNum);
        when(voRequest.getInputStream()).thenReturn(new ServletInputStream() {
            public int read() {
                if (poPausa != null && voEntrada.available() == 10)
                    poPausa.run();
                return voEntrada.read();
            }
            public boolean isFinished() { return voEntrada.available() == 0; }
            public boolean isReady() { return true; }
            public void setReadListener(ReadListener poListener) { }
        });
        when(voResponse.getOutputStream()).thenReturn(new ServletOutputStream() {
            public void write(int piByte) { voSalida.write(piByte); }
            public boolean isReady() { return true; }
            public void setWriteListener(WriteListener poListener) { }
        });
        poServlet.doPost(voRequest, voResponse);
        return new String(voSalida.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    // file upload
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
    public void nombreConComillasYMarcasSeEscapaEnLaRespuesta() throws Exception {
        String vsDirectorio = goCarpeta.getRoot().getPath();
        String vsRespuesta = fncsEnviar("multipart/form-data; boundary=b1", fncbyCuerpo("b1", vsDirectorio, "Tom & Jerry's <1>.txt"), null);

        assertArrayEquals(ARCHIVO, Files.readAllBytes(new File(vsDirectorio, "Tom & Jerry's <1>.txt").toPath()));
        assertTrue(vsRespuesta, vsRespuesta.contains("<CENTER>parent.fjsCargado Tom &amp; Jerry&#39;s &lt;1&gt;.txt</CENTER>\r\n<SCRIPT language=JavaScript>\r\n"
                                                     + "parent.fjsCargado(self,'Tom & Jerry\\'s \\x3C1>.txt')\r\n</SCRIPT>"));
    }

    @Test
    public void dosCargasALaVezNoSeMezclan() throws Exception {
        CargarServlet voServlet = new CargarServlet();
        File voCarpetaA = goCarpeta.newFolder("a");
        File voCarpetaB = goCarpeta.newFolder("b");
        CountDownLatch voTerminada = new CountDownLatch(1);
        String[] vsRespuestaB = new String[1];
        Thread voOtra = new Thread(() -> {
            try {
                vsRespuestaB[0] = fncsEnviar(voServlet, "multipart/form-data; boundary=b1", fncbyCuerpo("b1", voCarpetaB.getPath(), "b.bin"), null, null);
            } catch (Exception poEXC) {
                vsRespuestaB[0] = poEXC.toString();
            }
            voTerminada.countDown();
        });
        // The second upload starts while the first one is still reading its body
        String vsRespuestaA = fncsEnviar(voServlet, "multipart/form-data; boundary=b1", fncbyCuerpo("b1", voCarpetaA.getPath(), "a.bin"), null, () -> {
            voOtra.start();
            try {
                voTerminada.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException poEXC) {
            }
        });
        voOtra.join();

        assertTrue(vsRespuestaA, vsRespuestaA.contains("parent.fjsCargado a.bin</CENTER>") && vsRespuestaA.contains("parent.fjsCargado(self,'a.bin')"));
        assertTrue(vsRespuestaB[0], vsRespuestaB[0].startsWith("<HTML>") && vsRespuestaB[0].contains("parent.fjsCargado(self,'b.bin')"));
        assertArrayEquals(ARCHIVO, Files.readAllBytes(new File(voCarpetaA, "a.bin").toPath()));
        assertArrayEquals(ARCHIVO, Files.readAllBytes(new File(voCarpetaB, "b.bin").toPath()));
    }

    @Test
    public void conNumeroEscribeNumDat() throws Exception {
        String vsDirectorio = goCarpeta.getRoot().getPath();
        fncsEnviar("multipart/form-data; boundary=b1", fncbyCuerpo("b1", vsDirectorio, "foto.bin"), "7");
        assertArrayEquals(ARCHIVO, Files.readAllBytes(new File(vsDirectorio, "7.dat").toPath()));
        assertFalse(new File(vsDirectorio, "foto.bin").exists());
    }

    @Test
    public void elArchivoQuedaEnSuCarpeta() throws Exception {
        File voCarpeta = goCarpeta.newFolder("sub");
        String vsRespuesta = fncsEnviar("multipart/form-data; boundary=b1", fncbyCuerpo("b1", voCarpeta.getPath(), "foto.bin"), "../fuera");
        assertTrue(vsRespuesta, vsRespuesta.startsWith("ERROR: No puede abrirse el archivo "));
        assertFalse(new File(goCarpeta.getRoot(), "fuera.dat").exists());

        vsRespuesta = fncsEnviar("multipart/form-data; boundary=b1", fncbyCuerpo("b1", voCarpeta.getPath() + "/..", "foto.bin"), null);
        assertTrue(vsRespuesta, vsRespuesta.startsWith("ERROR: No puede abrirse el archivo "));
        assertFalse(new File(goCarpeta.getRoot(), "foto.bin").exists());

        fncsEnviar("multipart/form-data; boundary=b1", fncbyCuerpo("b1", voCarpeta.getPath(), "otra/..\\foto.bin"), null);
        assertArrayEquals(ARCHIVO, Files.readAllBytes(new File(voCarpeta, "foto.bin").toPath()));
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
