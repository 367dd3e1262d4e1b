/*
 * Checks the text tables in WEBLibreria. fncsBiblioteca turns message codes into Spanish messages
 * and fills in a bracketed argument where the message has one. fncsFormato returns HTML font
 * openings and fixed report sizes. Codes are trimmed and matched regardless of case, and an
 * unknown code returns error text that echoes the code and the option.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WEBLibreriaTest {

    // message texts
    @Test
    public void bibliotecaDaLosTextos() {
        // " errnmb " shows that surrounding spaces and lower case are accepted.
        assertEquals("El nombre no puede omitirse", WEBLibreria.fncsBiblioteca(" errnmb "));
        assertEquals("El tipo de control no requiere de tamaño", WEBLibreria.fncsBiblioteca(WEBLibreria.BBL_ERRCTRNOSIZE));
        assertEquals("Error en la definición de la posición verificar que sea (X,Y)", WEBLibreria.fncsBiblioteca("ERROBJPOSICION"));
        assertEquals("La creación de [txtA] es incorrecta", WEBLibreria.fncsBiblioteca("ERRELM", "txtA"));
        assertEquals("El tipo [Q] no es valido", WEBLibreria.fncsBiblioteca("ERRTPS", "Q"));
        assertTrue(WEBLibreria.fncsBiblioteca("MSGNOFRAME").startsWith("Tu navegador no soporta frames"));
    }

    @Test
    public void bibliotecaERRSTDNombraElCampo() {
        // An ERRSTD code takes the rest of the code, lower-cases it and appends Nombre, so CLIENTE
        // gives clienteNombre. Without an argument the bracket part vanishes and leaves two
        // spaces.
        assertEquals("El nombre es incorrecto [x] XE: clienteNombre", WEBLibreria.fncsBiblioteca("ERRSTDCLIENTE", "x"));
        assertEquals("El nombre es incorrecto  XE: objNombre", WEBLibreria.fncsBiblioteca("ERRSTDOBJ"));
    }

    @Test
    public void codigoDesconocidoDaTextoDeError() {
        // TPS echoes the code, and OPC is appended only when an option is given.
        assertEquals("ERROR [web.WEBLibreria.fncsBiblioteca]: TPS:ERRXYZ: OPC:a", WEBLibreria.fncsBiblioteca("ERRXYZ", "a"));
        assertEquals("ERROR [web.WEBLibreria.fncsBiblioteca]: TPS:", WEBLibreria.fncsBiblioteca(""));
        assertEquals("ERROR [web.WEBLibreria.fncsFormato]: TPS:XYZ", WEBLibreria.fncsFormato("XYZ"));
        // fncsFormato upper-cases the option before echoing it, so otro shows as OTRO.
        assertEquals("ERROR [web.WEBLibreria.fncsFormato]: TPS:FONT: OPC:OTRO", WEBLibreria.fncsFormato("FONT", "otro"));
    }

    @Test
    public void formatosConFuentePorDefecto() {
        assertEquals("<font color=#980000 size=1 face=Verdana,Tahoma,Arial><b>Falta</b>", WEBLibreria.fncsFormato("msgerror", "Falta"));
        assertEquals("<font color=#000000 size=1 face=Verdana,Tahoma,Arial>Ok", WEBLibreria.fncsFormato(WEBLibreria.FRM_BTNCL, "Ok"));
        assertEquals("face=Verdana,Tahoma,Arial", WEBLibreria.fncsFormato("FONT", WEBLibreria.FRM_FONTDEFAULT));
        // The replace strips the default face so that only color and size are compared.
        assertEquals("<font color=#555555 size=1>x", WEBLibreria.fncsFormato("MSGTEXTO", "x" ).replace(" face=Verdana,Tahoma,Arial", ""));
    }

    @Test
    public void tamanosDeReporte() {
        // The vertical report's width equals the horizontal report's height, and the reverse.
        assertEquals("650", WEBLibreria.fncsFormato(WEBLibreria.FRM_RVWIDTH));
        assertEquals("1050", WEBLibreria.fncsFormato(WEBLibreria.FRM_RVHEIGHT));
        assertEquals("1050", WEBLibreria.fncsFormato(WEBLibreria.FRM_RHWIDTH));
        assertEquals("650", WEBLibreria.fncsFormato(WEBLibreria.FRM_RHHEIGHT));
    }
}
