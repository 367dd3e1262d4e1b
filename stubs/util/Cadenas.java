/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util;

import java.io.Serializable;
import java.util.Vector;

/**
 * Text helpers. The parameter functions read lists such as "BGCOLOR=#fff WIDTH=100" or
 * "SLC,OPCTDS": items split by a separator (not inside double quotes), each NAME or NAME=value,
 * names compared without regard to case.
 */
public class Cadenas implements Serializable {
    private static final long serialVersionUID = 1L;

    public static String fncsReemplazar(String psCadena, String psBuscar, String psPoner) {
        return fncsReemplazar(psCadena, psBuscar, psPoner, true);
    }

    /**
     * Replaces every occurrence; with pbMayusculas false, matches without regard to case.
     */
    public static String fncsReemplazar(String psCadena, String psBuscar, String psPoner, boolean pbMayusculas) {
        String vsCadena = (psCadena == null) ? "" : psCadena;
        StringBuffer voRetorno = new StringBuffer(vsCadena.length());
        int viPos = 0;

        if (psBuscar == null || psBuscar.length() == 0) {
            return vsCadena;
        }
        while (viPos < vsCadena.length()) {
            if (vsCadena.regionMatches(!pbMayusculas, viPos, psBuscar, 0, psBuscar.length())) {
                voRetorno.append(psPoner == null ? "" : psPoner);
                viPos += psBuscar.length();
            } else {
                voRetorno.append(vsCadena.charAt(viPos));
                viPos++;
            }
        }
        return voRetorno.toString();
    }

    /**
     * The value of the item NAME, "" when the item is absent or has no value.
     */
    public static String fncsParametro(String psCadena, String psSeparador, String psAsignador, String psNombre) {
        Vector<String> voElementos = fncoElementos(psCadena, psSeparador);
        int viPos = fnciBuscar(voElementos, psAsignador, psNombre);

        return (viPos < 0) ? "" : fncsValor(voElementos.get(viPos), psAsignador);
    }

    /**
     * Whether the list holds the item NAME, with or without a value.
     */
    public static boolean fncbParametro(String psCadena, String psSeparador, String psAsignador, String psNombre) {
        return fnciBuscar(fncoElementos(psCadena, psSeparador), psAsignador, psNombre) > -1;
    }

    /**
     * The list without the items NAME.
     */
    public static String fncsParametroEliminar(String psCadena, String psSeparador, String psAsignador, String psNombre) {
        Vector<String> voElementos = fncoElementos(psCadena, psSeparador);
        int viPos = fnciBuscar(voElementos, psAsignador, psNombre);

        while (viPos > -1) {
            voElementos.remove(viPos);
            viPos = fnciBuscar(voElementos, psAsignador, psNombre);
        }
        return fncsUnir(voElementos, psSeparador);
    }

    /**
     * The list with NAME set to the value: the first item NAME takes it, or NAME=value is added at
     * the end.
     */
    public static String fncsParametroAsignar(String psCadena, String psSeparador, String psAsignador, String psNombre, String psValor) {
        Vector<String> voElementos = fncoElementos(psCadena, psSeparador);
        int viPos = fnciBuscar(voElementos, psAsignador, psNombre);

        if (viPos < 0) {
            voElementos.add(psNombre + psAsignador + psValor);
        } else {
            voElementos.set(viPos, psNombre + psAsignador + psValor);
        }
        return fncsUnir(voElementos, psSeparador);
    }

    /**
     * Fills a number to the width of the mask with leading zeros: ("7", "99") gives "07".
     */
    public static String fncsFormato(String psValor, String psFormato) {
        String vsValor = Comun.fncsNvl(psValor);

        return fncsDuplicar("0", Comun.fncsNvl(psFormato).length() - vsValor.length()) + vsValor;
    }

    public static String fncsDuplicar(String psCadena, int piVeces) {
        StringBuffer voRetorno = new StringBuffer();

        for (int viAux = 0; viAux < piVeces; viAux++) {
            voRetorno.append(psCadena);
        }
        return voRetorno.toString();
    }

    public static int fnciOcurrencias(String psCadena, String psBuscar) {
        int viRetorno = 0;
        int viPos = (psCadena == null || psBuscar == null || psBuscar.length() == 0) ? -1 : psCadena.indexOf(psBuscar);

        while (viPos > -1) {
            viRetorno++;
            viPos = psCadena.indexOf(psBuscar, viPos + psBuscar.length());
        }
        return viRetorno;
    }

    private static Vector<String> fncoElementos(String psCadena, String psSeparador) {
        Vector<String> voRetorno = new Vector<String>();
        String vsCadena = (psCadena == null) ? "" : psCadena;
        boolean vbComillas = false;
        int viInicio = 0;
        int viPos = 0;

        while (viPos <= vsCadena.length()) {
            if (viPos == vsCadena.length() || (!vbComillas && vsCadena.startsWith(psSeparador, viPos))) {
                if (vsCadena.substring(viInicio, viPos).trim().length() > 0) {
                    voRetorno.add(vsCadena.substring(viInicio, viPos).trim());
                }
                viPos += (viPos == vsCadena.length()) ? 1 : psSeparador.length();
                viInicio = viPos;
            } else {
                if (vsCadena.charAt(viPos) == '"') {
                    vbComillas = !vbComillas;
                }
                viPos++;
            }
        }
        return voRetorno;
    }

    private static String fncsUnir(Vector<String> poElementos, String psSeparador) {
        StringBuffer voRetorno = new StringBuffer();

        for (int viAux = 0; viAux < poElementos.size(); viAux++) {
            voRetorno.append(viAux == 0 ? "" : psSeparador).append(poElementos.get(viAux));
        }
        return voRetorno.toString();
    }

    /**
     * The position of the first item NAME, -1 when there is none.
     */
    private static int fnciBuscar(Vector<String> poElementos, String psAsignador, String psNombre) {
        for (int viAux = 0; viAux < poElementos.size(); viAux++) {
            if (fncbNombre(poElementos.get(viAux), psAsignador, psNombre)) {
                return viAux;
            }
        }
        return -1;
    }

    private static boolean fncbNombre(String psElemento, String psAsignador, String psNombre) {
        int viPos = psElemento.indexOf(psAsignador);
        String vsNombre = (viPos < 0) ? psElemento : psElemento.substring(0, viPos);

        return vsNombre.trim().equalsIgnoreCase(Comun.fncsNvl(psNombre));
    }

    private static String fncsValor(String psElemento, String psAsignador) {
        int viPos = psElemento.indexOf(psAsignador);

        return (viPos < 0) ? "" : psElemento.substring(viPos + psAsignador.length()).trim();
    }
}
