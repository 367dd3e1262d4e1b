/*
 * Checks the HTML that Botones.fncsCrear builds for image links, text links, table-framed buttons,
 * and CTR buttons whose image, title and JavaScript call come from the type name. The shared
 * request for /dir/p.jsp sits one directory deep, so every relative image path is expected with a
 * single ../ prefix. Invalid types come back as error text and not as exceptions.
 */
package web.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import web.Pruebas;

public class BotonesTest {
    private final HttpServletRequest goRequest = Pruebas.fncoRequest("/dir/p.jsp");

    // buttons
    @Test
    public void enlaceImagenYBotonDeUnaFila() {
        // NAME=imgX in the options becomes both name and id on the img, and the title doubles as
        // the alt text.
        assertEquals("<a href=\"pag.jsp\" title=\"Tit\" target=_blank><img name=imgX id=imgX src=\"../img/x.gif\" alt=\"Tit\" border=0></a>",
                     Botones.fncsCrear(goRequest, "IMG", "", "pag.jsp", "img/x.gif", "Tit", "_blank", "NAME=imgX"));
        // An empty URL becomes javascript:void(0), and the id option is copied onto the link.
        assertEquals("<a class=BTNTXT href=\"javascript:void(0)\" title=\"Texto\" id=btnA>Texto</a>",
                     Botones.fncsCrear(goRequest, "btntxt", "Texto", "", "", "", "", "id=btnA"));
        // BTN1 builds a five-cell row from the images imgBTN1_1 to imgBTN1_3. WIDTH goes on the
        // table and ALIGN on the text cell. The target turns the URL into a window.open onclick,
        // and <NAME> in id=<NAME> is replaced by the NAME value, btnG.
        assertEquals("<table class=BTN cellpadding=0 cellspacing=0 width=100 border=0 onclick=\"window.open('pag.jsp','fraX')\"><tr>"
                     + "<td width=1><img src=\"../images/botones/imgBTN1_1.gif\" border=0></td>"
                     + "<td class=BTN1 width=1 background=../images/botones/imgBTN1_2.gif>&nbsp;</td>"
                     + "<td class=BTN1 align=left background=../images/botones/imgBTN1_2.gif><a class=BTN1 href=\"#VOID\" title=\"Guardar\" id=btnG>Guardar</a></td>"
                     + "<td class=BTN1 width=1 background=../images/botones/imgBTN1_2.gif>&nbsp;</td>"
                     + "<td width=1 nowrap><img src=\"../images/botones/imgBTN1_3.gif\" border=0></td></tr></table>",
                     Botones.fncsCrear(goRequest, "BTN1", "Guardar", "pag.jsp", "", "", "fraX", "WIDTH=100 ALIGN=left NAME=btnG id=<NAME>"));
    }

    @Test
    public void botonEnmarcadoEnTabla() {
        // A javascript: URL loses its prefix and becomes the table's onclick, so fjsOk() runs on
        // click.
        String vsBoton = Botones.fncsCrear(goRequest, "TBL1", "Ok", "javascript:fjsOk()", "", "", "", "WIDTH=80 HEIGHT=20");

        assertTrue(vsBoton, vsBoton.startsWith("<table class=BTN cellpadding=0 cellspacing=0 width=80 height=20 border=0 onclick=\"fjsOk()\"><tr><td width=1>"
                                               + "<table cellpadding=0 cellspacing=0 height=100% border=0><tr><td height=1><img src=\"../images/botones/imgTBL1_11.gif\" border=0></td></tr>"));
        assertTrue(vsBoton, vsBoton.contains("<tr><td class=TBL1 align=center background=../images/botones/imgTBL1_22.gif><a class=TBL1 href=\"#VOID\" title=\"Ok\">Ok</a></td></tr>"));
        assertTrue(vsBoton, vsBoton.endsWith("<tr><td height=1 valign=bottom><img src=\"../images/botones/imgTBL1_33.gif\" border=0></td></tr></table></td></tr></table>"));
        // Splitting with limit -1 counts every occurrence: four opening and four closing table
        // tags, so the nested frame tables are balanced.
        assertEquals(4, vsBoton.split("<table", -1).length - 1);
        assertEquals(4, vsBoton.split("</table>", -1).length - 1);
    }

    @Test
    public void controlDerivaNombreImagenYFuncion() {
        // From CTRSAVEBTN1 the button gets the name Save, the image imgSave and the call fjsSave
        // with the third argument, 3, in BTN1 style. The empty title falls back to Save.
        String vsBoton = Botones.fncsCrear(goRequest, "CTRSAVEBTN1", "", "3");

        assertTrue(vsBoton, vsBoton.startsWith("<table class=BTN cellpadding=0 cellspacing=0 border=0 onclick=\"fjsSave(3)\"><tr>"));
        assertTrue(vsBoton, vsBoton.contains("<td class=BTN1 nowrap align=center background=../images/botones/imgBTN1_2.gif><table cellpadding=0 cellspacing=0 border=0><tr><td>"
                                             + "<a href=\"#VOID\" title=\"Save\"><img name=imgSave id=imgSave src=\"../images/botones/imgSave.gif\" alt=\"Save\" border=0></a></td>"
                                             + "<td class=BTN1 nowrap><a class=BTN1 href=\"#VOID\" title=\"Save\">Save</a></td></tr></table></td>"));

        // The TBL part selects the imgTBLDelete image and a bare link, and the argument 'a' is
        // passed to fjsDelete.
        assertEquals("<a href=\"javascript:fjsDelete('a')\" title=\"Borrar\"><img name=imgDelete id=imgDelete src=\"../images/botones/imgTBLDelete.gif\" alt=\"Borrar\" border=0></a>",
                     Botones.fncsCrear(goRequest, "CTRTBLDELETE", "Borrar", "'a'"));
        // A URL argument is used directly as the href in place of a fjs call.
        assertEquals("<a href=\"http://x.org/\" title=\"Ir\"><img name=imgIr id=imgIr src=\"../images/botones/imgIr.gif\" alt=\"Ir\" border=0></a>",
                     Botones.fncsCrear(goRequest, "CTRIR", "", "http://x.org/"));
    }

    @Test
    public void tiposSinImagenOIncorrectos() {
        // A missing image or missing text gives placeholder wording in a BTNTXT link.
        assertEquals("<a class=BTNTXT href=\"javascript:void(0)\" title=\"t\">Imagen no asignada</a>", Botones.fncsCrear(goRequest, "IMG", "t"));
        assertEquals("<a class=BTNTXT href=\"javascript:void(0)\">Texto no asignado</a>", Botones.fncsCrear(goRequest, "BTNTXT"));
        assertEquals("ERROR [web.controles.Botones.fncsCrear]: La creación de [xyz] es incorrecta: El tipo [XYZ] no es valido", Botones.fncsCrear(goRequest, "xyz", "t"));
        // A bare CTR with nothing after it is expected to give error text carrying the
        // StringIndexOutOfBoundsException raised inside.
        assertTrue(Botones.fncsCrear(goRequest, "CTR").startsWith("ERROR [web.controles.Botones.fncsCrear]: java.lang.StringIndexOutOfBoundsException"));
    }
}
