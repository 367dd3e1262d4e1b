<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
         import="web.WEBComun,web.controles.*,web.marcos.Marco3" %><%
    String vsNombre = WEBComun.fncsParametro(request, "txtNombre");
    String vsColor = WEBComun.fncsParametro(request, "cmbColor");

    HTML.prcInicio(out, "Ejemplo web 5.2");
    HTML.prcJSAbrir(out);
%>function fjsCargado(poVentana, psArchivo) {
  document.getElementById('objCarga').innerHTML = 'Archivo cargado: ' + psArchivo;
}<%
    HTML.prcJSCerrar(out);

    Marco3.prcSeccion1(request, out, "A", "Ejemplo", "WIDTH=400 BORDER=1");
    Marco3.prcSeccion2Abrir(request, out, "A");
    Controles.prcFormaAbrir(out, "frmEjemplo", "index.jsp");
    out.print("Nombre: ");
    Controles.prcControl(out, "TEXT", "txtNombre", vsNombre, "20>40");
    out.print(" Color: ");
    Combos.prcCrear(out, new String[] {"Rojo", "Verde", "Azul"}, "cmbColor", vsColor, "", "SLC");
    Botones.prcCrear(request, out, "BTNTXT", "Enviar", "javascript:document.frmEjemplo.submit()");
    Controles.prcFormaCerrar(out);
    Marco3.prcSeccion2Cerrar(request, out, "A");
    Marco3.prcSeccion3(request, out, "A", "Recibido: " + WEBComun.fncsFormato(vsNombre, "HTML") + " " + WEBComun.fncsFormato(vsColor, "HTML"));
    Marco3.prcSeccion4Abrir(request, out, "A");
    Controles.prcFormaAbrir(out, "frmArchivo", "cargar", "fraCarga", "enctype=multipart/form-data");
    Controles.prcControl(out, "HIDDEN", "cDirectorio", System.getProperty("java.io.tmpdir"));
    Controles.prcControl(out, "HIDDEN", "cRetorno", "parent.fjsCargado");
    Controles.prcControl(out, "FILE", "cFile", "", "30");
    Botones.prcCrear(request, out, "BTNTXT", "Cargar", "javascript:document.frmArchivo.submit()");
    Controles.prcFormaCerrar(out);
    Controles.prcDIV(out, "objCarga", "");
    Controles.prcIFRAME(out, "fraCarga", "", "300,60", "N");
    Marco3.prcSeccion4Cerrar(request, out, "A");
    Marco3.prcSeccion5(request, out, "A");

    HTML.prcFin(out);
%>
