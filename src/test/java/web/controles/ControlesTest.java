/*
 * Checks the HTML that Controles writes for form inputs, for forms carrying hidden parameters, for
 * page objects (div, img, iframe, applet, flash object), and for the date, color and hour pickers.
 * The dimension text is size>maxlength for text types, cols,rows>max for textareas, and
 * width,height for objects. A wrong name, size, file or type prints an error line built from
 * WEBLibreria messages, and the element is often still written after it. WEBModulo is used to show
 * that parameters set on it become hidden fields when its form opens. Output collects in goTexto
 * and is emptied after each assertion.
 */
package web.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.jsp.JspWriter;

import org.junit.Test;

import web.Pruebas;
import web.WEBModulo;

public class ControlesTest {
    private final StringBuilder goTexto = new StringBuilder();
    private final JspWriter goOut = Pruebas.fncoSalida(goTexto);

    // form controls
    @Test
    public void controlesDeFormulario() {
        // "11>10" gives size 11 and maxlength 10, and the value is HTML-escaped inside the quotes.
        Controles.prcControl(goOut, "text", "txtA", "a\"b<", "11>10");
        // TEXTI writes the given attributes first and then a right-aligned style.
        Controles.prcControl(goOut, "TEXTI", "txtN", "5", "6>5", "class=n");
        Controles.prcControl(goOut, "PASSWORD", "pwd", "", "8>8");
        // FILE takes only a size, so no maxlength is written.
        Controles.prcControl(goOut, "FILE", "cFile", "", "30");
        Controles.prcControl(goOut, "HIDDEN", "h", "v");
        // The text before the fncsValor part is the value and the part it adds is the chosen
        // value; the checkbox is checked only when the two match. On the radio below, A differs
        // from B, so it is left unchecked.
        Controles.prcControl(goOut, "CHECKBOX", "chk", "S" + Controles.fncsValor("S"));
        Controles.prcControl(goOut, "RADIO", "rad", "A<SLC>B</SLC>");
        assertEquals("<input type=text name=txtA id=txtA value=\"a&quot;b&lt;\" size=11 maxlength=10>"
                     + "<input type=text name=txtN id=txtN value=\"5\" size=6 maxlength=5 class=n style=text-align:right;>"
                     + "<input type=password name=pwd id=pwd value=\"\" size=8 maxlength=8>"
                     + "<input type=file name=cFile id=cFile value=\"\" size=30>"
                     + "<input type=hidden name=h id=h value=\"v\">"
                     + "<input type=checkbox name=chk id=chk value=\"S\" checked>"
                     + "<input type=radio name=rad id=rad value=\"A\">", Pruebas.fncsVaciar(goTexto));

        Controles.prcControl(goOut, "SELECT", "sel");
        // The <slc> marker is accepted in lower case. Uno has value 1 and chosen 1, so it is
        // selected; Dos has value 2, so it is not.
        Controles.prcControl(goOut, "OPTION", "Uno", "1<slc>1</slc>");
        Controles.prcControl(goOut, "OPTION", "Dos", "2<SLC>1</SLC>");
        Controles.prcControl(goOut, "/SELECT");
        // "40,5>100" gives cols 40 and rows 5, plus an onkeyup that cuts the text to 100
        // characters. The content is escaped and preceded by a newline.
        Controles.prcControl(goOut, "TEXTAREA", "txa", "<hola>", "40,5>100");
        assertEquals("<select name=sel id=sel>\n<option value=\"1\" selected>Uno\n<option value=\"2\">Dos\n</select>"
                     + "<textarea name=txa id=txa cols=40 rows=5 onkeyup=\"if (this.value.length>100) this.value=this.value.substring(0,100)\" style=overflow:auto;>\n&lt;hola&gt;</textarea>",
                     Pruebas.fncsVaciar(goTexto));
    }

    @Test
    public void controlSinNombreOConDimensionIncorrectaEscribeElError() {
        // Each row holds type, name, dimension and a fragment the error must contain. "11" lacks
        // the >, "8,2>3" puts a comma in a password size, and "40>3" lacks rows. HIDDEN and
        // CHECKBOX reject any size, and BOTON is not a known type.
        String[][] vsCasos = {
            {"TEXT", "", "11>10", "La creación de [] es incorrecta: El nombre no puede omitirse"},
            {"TEXT", "txt", "", "El tamaño del control no puede omitirse"},
            {"TEXT", "txt", "11", "Error en la definición de la dimensión"},
            {"PASSWORD", "pwd", "8,2>3", "Error en la definición de la dimensión"},
            {"TEXTAREA", "txa", "40>3", "Error en la definición de la dimensión"},
            {"HIDDEN", "h", "3", "El tipo de control no requiere de tamaño"},
            {"CHECKBOX", "c", "3", "El tipo de control no requiere de tamaño"},
            {"BOTON", "b", "", "El tipo [BOTON] no es valido"}};

        for (String[] vsCaso : vsCasos) {
            Controles.prcControl(goOut, vsCaso[0], vsCaso[1], "x", vsCaso[2]);
            String vsSalida = Pruebas.fncsVaciar(goTexto);
            assertTrue(vsSalida, vsSalida.startsWith("ERROR [web.controles.Controles.prcControl]: "));
            assertTrue(vsSalida, vsSalida.contains(vsCaso[3]));
        }
    }

    // forms
    @Test
    public void formaConParametrosOcultos() {
        // The query string turns into hidden inputs and is removed from the action. The empty c=
        // is skipped, and method=post is added by default.
        Controles.prcForma(goOut, "frmA", "", "", "", "pagina.jsp?a=1&b=dos&c=");
        assertEquals("<form name=frmA id=frmA action=pagina.jsp method=post><input type=hidden name=a id=a value=\"1\">"
                     + "<input type=hidden name=b id=b value=\"dos\"></form>", Pruebas.fncsVaciar(goTexto));

        WEBModulo voModulo = new WEBModulo(goOut);
        // Null entries in the parameter array are skipped when the form opens.
        voModulo.setParametrosVO(new ParametrosVO[] {new ParametrosVO("x", "1"), null, new ParametrosVO("y", "2")});
        voModulo.prcFormaAbrir("frmB", "b.jsp", "_blank");
        voModulo.prcFormaCerrar();
        assertEquals("<form name=frmB id=frmB action=b.jsp target=_blank method=post><input type=hidden name=x id=x value=\"1\">"
                     + "<input type=hidden name=y id=y value=\"2\"></form>", Pruebas.fncsVaciar(goTexto));
        // Successive fncsStyle calls alternate between ON and OFF, starting with ON.
        assertEquals("ONOFFON", voModulo.fncsStyle() + voModulo.fncsStyle() + voModulo.fncsStyle());
    }

    @Test
    public void formaRespetaElMetodoDado() {
        // A method given in the options, in either case, replaces the default post.
        Controles.prcFormaAbrir(goOut, "frmA", "a.jsp", "", "method=get");
        assertEquals("<form name=frmA id=frmA action=a.jsp method=get>", Pruebas.fncsVaciar(goTexto));
        Controles.prcFormaAbrir(goOut, "frmA", "a.jsp", "", "class=f METHOD=GET");
        assertEquals("<form name=frmA id=frmA action=a.jsp class=f METHOD=GET>", Pruebas.fncsVaciar(goTexto));
    }

    @Test
    public void prefijosDeNombreDeFormaYDestino() {
        // A form name not starting with frm, or a target not starting with fra, gives the error
        // with the expected pattern (XE: frmNombre or XE: fraNombre), but the form tag is still
        // written.
        Controles.prcFormaAbrir(goOut, "forma", "a.jsp");
        assertTrue(Pruebas.fncsVaciar(goTexto).startsWith("ERROR [web.controles.Controles.prcFormaAbrir]: La creación de [forma] es incorrecta: El nombre es incorrecto  XE: frmNombre\n<form"));
        Controles.prcFormaAbrir(goOut, "frmA", "a.jsp", "ventana");
        assertTrue(Pruebas.fncsVaciar(goTexto).contains("XE: fraNombre\n<form"));
        Controles.prcFormaAbrir(goOut, "frmA", "a.jsp", "fraA");
        assertEquals("<form name=frmA id=frmA action=a.jsp target=fraA method=post>", Pruebas.fncsVaciar(goTexto));
    }

    // page objects
    @Test
    public void objetosDePagina() {
        // "10,20" becomes left and top, false writes visibility:hidden, and the color fills both
        // background properties.
        Controles.prcDIV(goOut, "objA", "hola", "A", false, "class=c", "#fff", "10,20");
        Controles.prcImagen(goOut, "a.gif", "imgA", "Titulo", "width=3");
        // "100,200" gives width and height, "S" gives scrolling=yes and "1" gives the frameborder.
        // The iframe body holds the no-frames message in the msgerror font.
        Controles.prcIFRAME(goOut, "fraA", "x.jsp", "100,200", "S", "1");
        assertEquals("<div name=objA id=objA class=c style=\"position:absolute; visibility:hidden; left:10; top:20; background-color:#fff; layer-background-color:#fff;\">hola</div>"
                     + "<img name=imgA id=imgA src=\"a.gif\" alt=\"Titulo\" width=3 border=0>"
                     + "<iframe name=fraA id=fraA src=x.jsp width=100 height=200 scrolling=yes frameborder=1 marginwidth=0 marginheight=0 topmargin=0 leftmargin=0>"
                     + "<font color=#980000 size=1 face=Verdana,Tahoma,Arial><b>Tu navegador no soporta frames, este sitio web no podra ser visto apropiadamente. Instala Internet Explorer o Netscape en sus ultimas versiones.</b></iframe>",
                     Pruebas.fncsVaciar(goTexto));

        // A .class file selects an applet, and "100,50" becomes its width and height.
        // prcObjetoCerrar needs the same file name so that it writes the matching closing tag.
        Controles.prcObjetoAbrir(goOut, "objA", "Applet.class", "100,50");
        Controles.prcObjetoParametro(goOut, "p", "v");
        Controles.prcObjetoCerrar(goOut, "Applet.class");
        assertEquals("<applet name=objA id=objA code=Applet.class width=100 height=50 codebase=\".\" viewastext><param name=p value=\"v\"></applet>", Pruebas.fncsVaciar(goTexto));

        // A .swf file selects an object with an inner embed. The options go into the object tag
        // and are also repeated as param entries.
        Controles.prcObjetoAbrir(goOut, "objF", "movie.swf", "", "", "menu=true");
        Controles.prcObjetoCerrar(goOut, "movie.swf");
        String vsSalida = Pruebas.fncsVaciar(goTexto);
        assertTrue(vsSalida, vsSalida.startsWith("<object name=objF id=objF menu=true codebase="));
        assertTrue(vsSalida, vsSalida.contains("<param name=movie value=\"movie.swf\"><param name=src value=\"movie.swf\"><param name=menu value=true><param name=bgcolor value=false>"));
        assertTrue(vsSalida, vsSalida.endsWith("type=application/x-shockwave-flash pluginspage=http://www.macromedia.com/shockwave/download/index.cgi?P1_Prod_Version=ShockwaveFlash></embed></object>"));
    }

    @Test
    public void objetosConNombreOArchivoIncorrectoEscribenElError() {
        // Div names must start with obj, and "10" lacks the Y part of the position.
        Controles.prcDIV(goOut, "divA", "x");
        assertTrue(Pruebas.fncsVaciar(goTexto).contains("La creación de [divA] es incorrecta: El nombre es incorrecto  XE: objNombre\n"));
        Controles.prcDIV(goOut, "objA", "x", "A", true, "", "", "10");
        assertTrue(Pruebas.fncsVaciar(goTexto).contains("Error en la definición de la posición verificar que sea (X,Y)\n"));
        Controles.prcIFRAME(goOut, "ifrA", "x.jsp");
        assertTrue(Pruebas.fncsVaciar(goTexto).contains("XE: fraNombre\n<iframe"));
        Controles.prcIFRAME(goOut, "fraA", "x.jsp", "100");
        assertTrue(Pruebas.fncsVaciar(goTexto).contains("Error en la definición de la dimensión verificar que sea (ancho,alto)\n<iframe"));
        Controles.prcObjetoAbrir(goOut, "miObjeto", "a.class");
        assertTrue(Pruebas.fncsVaciar(goTexto).contains("XE: objNombre\n<applet"));
        // An empty file and an unknown extension are both reported, and closing an unknown type
        // also gives error text.
        Controles.prcObjetoAbrir(goOut, "objA", "");
        assertTrue(Pruebas.fncsVaciar(goTexto).contains("El archivo no puede omitirse\n"));
        Controles.prcObjetoAbrir(goOut, "objA", "video.avi");
        assertTrue(Pruebas.fncsVaciar(goTexto).endsWith("El tipo [video.avi] no es valido\n"));
        Controles.prcObjetoCerrar(goOut, "video.avi");
        assertTrue(Pruebas.fncsVaciar(goTexto).startsWith("ERROR [web.controles.Controles.prcObjetoCerrar]"));
    }

    // compound controls
    @Test
    public void calendarioColorYHora() {
        // The page sits one directory deep, so the script path and image get ../. Only the date
        // part of the value is kept, and the form name builds the document.frmDatos.txtFecha
        // reference.
        Controles.prcCalendario(Pruebas.fncoRequest("/dir/p.jsp"), goOut, "txtFecha", "01/02/2003 10:00", "", "frmDatos");
        assertEquals("<table cellpadding=0 cellspacing=0 border=0><tr><td><input type=text name=txtFecha id=txtFecha value=\"01/02/2003\" size=11 maxlength=10></td><td>"
                     + "<table cellpadding=0 cellspacing=0 border=0><tr><td><a href=\"javascript:fjsCalendario('../','document.frmDatos.txtFecha')\" title=\"Calendario\">"
                     + "<img src=\"../images/botones/imgCalendario.gif\" alt=\"Calendario\" border=0></a></td><td class=BTNTXTCLN nowrap>"
                     + "<a class=BTNTXTCLN href=\"javascript:fjsCalendario('../','document.frmDatos.txtFecha')\" title=\"Calendario\">dd/mm/yyyy</a></td></tr></table></td></tr></table>",
                     Pruebas.fncsVaciar(goTexto));

        // A page at the root gets no prefix, and an empty form name falls back to frmPrincipal.
        // The color swatch is a div named obj plus the field name.
        Controles.prcColor(Pruebas.fncoRequest("/p.jsp"), goOut, "txtColor", "#FF0000", "", "", "", false);
        String vsSalida = Pruebas.fncsVaciar(goTexto);
        assertTrue(vsSalida, vsSalida.startsWith("<table cellpadding=0 cellspacing=0 border=0><tr><td><input type=text name=txtColor id=txtColor value=\"#FF0000\" size=8 maxlength=7 onkeypress="));
        assertTrue(vsSalida, vsSalida.contains("<div name=objtxtColor id=objtxtColor class=BTNTXTCLR style=\"position:relative; background-color:#FF0000; layer-background-color:#FF0000;\">&nbsp;&nbsp;&nbsp;&nbsp;</div>"));
        assertTrue(vsSalida, vsSalida.endsWith("<td><a href=\"javascript:fjsPaleta('','document.frmPrincipal.txtColor','objtxtColor')\" title=\"Paleta de Colores\"><img src=\"images/botones/imgPaleta.gif\" alt=\"Paleta de Colores\" border=0></a></td></tr></table>"));
        // A null color gives no error and a swatch without any background style.
        Controles.prcColor(Pruebas.fncoRequest("/p.jsp"), goOut, "txtColor", null);
        vsSalida = Pruebas.fncsVaciar(goTexto);
        assertTrue(vsSalida, !vsSalida.contains("ERROR") && vsSalida.contains("<div name=objtxtColor id=objtxtColor class=BTNTXTCLR style=\"position:relative;\">&nbsp;"));

        // HHMI with a date-time value puts 07:30 in a hidden field and builds two selects,
        // txtHora_HH and txtHora_MI, each starting with an empty option. Their onchange joins the
        // two values with a colon into the hidden field.
        Controles.prcHora(goOut, "HHMI", "txtHora", "2003-01-01 07:30");
        vsSalida = Pruebas.fncsVaciar(goTexto);
        assertTrue(vsSalida, vsSalida.startsWith("<input type=hidden name=txtHora id=txtHora value=\"07:30\"><table cellpadding=0 cellspacing=0 border=0><tr><td class=BTNTXTHR>"
                                                 + "<select name=txtHora_HH id=txtHora_HH onchange=document.frmPrincipal.txtHora.value=fjsCTRValor(document.frmPrincipal.txtHora_HH)+':'+fjsCTRValor(document.frmPrincipal.txtHora_MI)>\n<option value=\"\">\n<option value=\"00\">00\n"));
        assertTrue(vsSalida, vsSalida.contains("<option value=\"07\" selected>07\n<option value=\"08\">08\n"));
        assertTrue(vsSalida, vsSalida.contains("<option value=\"23\">23\n</select></td><td class=BTNTXTHR><select name=txtHora_MI"));
        assertTrue(vsSalida, vsSalida.contains("<option value=\"30\" selected>30\n"));
        assertTrue(vsSalida, vsSalida.endsWith("<option value=\"59\">59\n</select></td><td class=BTNTXTHR> hh:mi</td></tr></table>"));
    }

    @Test
    public void horaSoloHorasOSoloMinutos() {
        // Lower-case hh is accepted and builds only the hours select, so the onchange copies just
        // that value.
        Controles.prcHora(goOut, "hh", "txtH", "09", "", "", false);
        String vsSalida = Pruebas.fncsVaciar(goTexto);
        assertTrue(vsSalida, vsSalida.contains("onchange=document.frmPrincipal.txtH.value=fjsCTRValor(document.frmPrincipal.txtH_HH)>"));
        assertTrue(vsSalida, vsSalida.contains("<option value=\"09\" selected>09\n"));
        assertTrue(vsSalida, vsSalida.endsWith("</select></td></tr></table>"));

        // MI builds only the minutes select, and the label after it shows mi alone.
        Controles.prcHora(goOut, "MI", "txtM", "45");
        vsSalida = Pruebas.fncsVaciar(goTexto);
        assertTrue(vsSalida, !vsSalida.contains("_HH") && vsSalida.contains("<option value=\"45\" selected>45\n"));
        assertTrue(vsSalida, vsSalida.endsWith("<td class=BTNTXTHR> mi</td></tr></table>"));
    }

    @Test
    public void controlesCompuestosValidanNombreYForma() {
        // An empty name gives only the error line with no HTML, while a wrong form name gives the
        // error followed by the picker table.
        Controles.prcCalendario(Pruebas.fncoRequest("/p.jsp"), goOut, "");
        assertEquals("ERROR [web.controles.Controles.prcCalendario]: La creación de [] es incorrecta: El nombre no puede omitirse\n", Pruebas.fncsVaciar(goTexto));
        Controles.prcColor(Pruebas.fncoRequest("/p.jsp"), goOut, "txtC", "", "", "forma");
        assertTrue(Pruebas.fncsVaciar(goTexto).startsWith("ERROR [web.controles.Controles.prcColor]: La creación de [txtC] es incorrecta: El nombre es incorrecto  XE: frmNombre\n<table"));
    }
}
