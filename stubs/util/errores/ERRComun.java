/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util.errores;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import util.Comun;

/**
 * Records error texts: appended to the file named by psLOG, or to standard error when there is
 * none or it cannot be written.
 */
public class ERRComun implements Serializable {
    private static final long serialVersionUID = 1L;

    public static void prcERR(String psCadena, String psLOG) {
        String vsLinea = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + psCadena;
        String vsLOG = Comun.fncsNvl(psLOG);

        if (vsLOG.length() > 0) {
            try (FileWriter voArchivo = new FileWriter(vsLOG, true)) {
                voArchivo.write(vsLinea + System.lineSeparator());
                return;
            } catch (IOException poEXC) {
                System.err.println("LOG:" + vsLOG + " " + poEXC);
            }
        }
        System.err.println(vsLinea);
    }

    /**
     * The message followed by one "at" line per stack element.
     */
    public static String fncsTrace(String psMensaje, StackTraceElement[] poTraza) {
        StringBuffer voRetorno = new StringBuffer(Comun.fncsNvl(psMensaje));

        if (poTraza != null) {
            for (int viAux = 0; viAux < poTraza.length; viAux++) {
                voRetorno.append(voRetorno.length() == 0 ? "" : "\n").append("\tat ").append(poTraza[viAux]);
            }
        }
        return voRetorno.toString();
    }
}
