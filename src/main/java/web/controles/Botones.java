package web.controles;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import util.Cadenas;
import util.Comun;
import util.errores.ERRProceso;

import web.WEBComun;
import web.WEBLibreria;
import web.errores.WEBERRProceso;

/*
** CLASE:        Botones (Implementacion de la Clase)
**
** PROPOSITO:    Objetos y metodos para el manejo de Botones para el usuario
**
*/
public class Botones implements Serializable {
	private static final long serialVersionUID = 1L;
	//Constantes del objeto
	//- Constantes de Configuracion
	public static final String IMG_URL      = "images/botones/";
	/**
	 * Option keys, looked up in the attribute text as KEY=value pairs separated by spaces.
	 */
	public static final String PRM_ALIGN    = "ALIGN";
	public static final String PRM_NAME     = "NAME";
	public static final String PRM_HEIGHT   = "HEIGHT";
	public static final String PRM_WIDTH    = "WIDTH";
	public static final String BTN_NAME     = "<NAME>";
	/**
	 * Type codes are matched by prefix or substring, so their overlaps matter: BTN is inside
	 * BTNTXT, and CTR and TBL are inside CTRTBL.
	 */
	public static final String BTN_BOTON    = "BTN";
	public static final String BTN_CONTROL  = "CTR";
	public static final String BTN_CONTROLTBL = "CTRTBL";
	public static final String BTN_IMAGEN   = "IMG";
	public static final String BTN_TABLA    = "TBL";
	public static final String BTN_TEXTO    = "BTNTXT";


	// **************************************************************************************
	//Metodos Publicos del Objeto
	// **************************************************************************************
	//Creacion de Botones con Imagen/Texto/ECMAScript
	//- Creacion de un Boton con todos los parametros
	public static String fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo, String psTarget, String psAtributos) {
		//Declaracion de Variables
		String vsAccion;
		String vsAlign;
		String vsAtributos;
		String vsAux;
		String vsAux1;
		String vsHeight;
		String vsImagen;
		String vsNombre;
		String vsRetorno;
		String vsTarget;
		String vsTBLParametros;
		String vsTexto;
		String vsTipo;
		String vsTitulo;
		String vsURL;
		String vsWidth;
		String vsWrap;

		//Preparacion de Variables
		//- Generales
		vsTipo = Comun.fncsNvl(psTipo,"","TU");
		vsTexto = Comun.fncsNvl(psTexto);
		vsAccion = Comun.fncsNvl(psAccion,"","N");
		vsImagen = Comun.fncsNvl(psImagen);
		// The tooltip defaults to the text. Control types set it again once their text may come
		// from the derived name.
		vsTitulo = Comun.fncsNvl(psTitulo, vsTexto);
		vsTarget = Comun.fncsNvl(psTarget);
		vsAtributos = Comun.fncsNvl(psAtributos);
		vsTBLParametros = "";
		//- Valores por default
		vsNombre = "";
		vsWrap = "";
		vsWidth = "";
		vsHeight = "";
		vsAlign = "";
		vsURL = "";
		vsRetorno = "";
		vsAux = "";
		vsAux1 = "";
		try {
			//Pre-Proceso de Parametros Opcionales
			vsNombre = Cadenas.fncsParametro(vsAtributos," ","=",PRM_NAME);
			// Each option is read and then removed, so the text left over holds only the extra
			// attributes copied onto the anchor. HEIGHT defaults to "1" and ALIGN to "center".
			vsAtributos = Cadenas.fncsParametroEliminar(vsAtributos," ","=",PRM_NAME);
			vsWidth = Cadenas.fncsParametro(vsAtributos," ","=",PRM_WIDTH);
			vsAtributos = Cadenas.fncsParametroEliminar(vsAtributos," ","=",PRM_WIDTH);
			//- - Height
			vsHeight = Comun.fncsNvl(Cadenas.fncsParametro(vsAtributos," ","=",PRM_HEIGHT),"1");
			vsAtributos = Cadenas.fncsParametroEliminar(vsAtributos," ","=",PRM_HEIGHT);
			//- - Align
			vsAlign = " align=" + Comun.fncsNvl(Cadenas.fncsParametro(vsAtributos, " ","=",PRM_ALIGN),"center");
			vsAtributos = Cadenas.fncsParametroEliminar(vsAtributos, " ","=",PRM_ALIGN);
			//Preparacion de los Parametros para los Controles/Botones
			if (vsTipo.startsWith(BTN_CONTROL)) {
				//- - Obtencion del Nombre (Basado en el Tipo de Control)
				vsAux = "";
				if (vsTipo.startsWith(BTN_CONTROLTBL)) {
					vsAux = BTN_TABLA;
				} //End if (vsTipo.startsWith(BTN_CONTROLTBL))
				// Derives the control name from the type by dropping the CTR or CTRTBL prefix and
				// cutting at any BTN or TBL that follows. For example, "CTRSAVEBTN1" gives "SAVE",
				// and "CTRTBLDELETE" gives "DELETE" with vsAux set to "TBL".
				vsNombre = Cadenas.fncsReemplazar(vsTipo,BTN_CONTROL + vsAux,"");
				if (vsNombre.indexOf(BTN_BOTON) > -1) {
					vsNombre = vsNombre.substring(0,vsNombre.indexOf(BTN_BOTON));
				} else if (vsNombre.indexOf(BTN_TABLA) > -1) {
						vsNombre = vsNombre.substring(0,vsNombre.indexOf(BTN_TABLA));
					} //End if (vsNombre.indexOf(BTN_TABLA) > -1)
				// Capitalizes only the first letter, so "SAVE" becomes "Save". An empty name, as
				// from the type "CTR", makes substring throw, and the catch below returns error
				// markup.
				vsNombre = vsNombre.substring(0,1).toUpperCase() + Comun.fncsIF(vsNombre.length() > 1,vsNombre.substring(1).toLowerCase(),"");
				//- - Identificacion de Opciones para el Control en Base del Nombre/Texto/Accion
				vsTexto = Comun.fncsNvl(vsTexto,vsNombre);
				//- - Analisis de la Accion
				vsAux1 = vsAccion.toUpperCase();
				if (!(vsAux1.startsWith("JAVASCRIPT:") | vsAux1.startsWith("HTTP:") | vsAux1.startsWith("EMAIL:") | vsAux1.startsWith("FTP:"))) {
					// An action without a known scheme is taken as the argument list of a page
					// function named after the control. "CTRSAVE" with action "3" becomes
					// "javascript:fjsSave(3)". The scheme test ignores case.
					vsAccion = "javascript:fjs" + vsNombre + "(" + vsAccion + ")";
				} //End if (!(vsAux1.startsWith("JAVASCRIPT:")...
				//- - Titulo, Imagen y Nombre del Control
				vsTitulo = Comun.fncsNvl(vsTitulo, vsTexto);
				// The default image follows images/botones/img[TBL]<Name>.gif, e.g. imgSave.gif or
				// imgTBLDelete.gif. The element name gets the same "img" prefix.
				vsImagen = Comun.fncsNvl(vsImagen,IMG_URL + "img" + vsAux + vsNombre + ".gif");
				vsNombre = "img" + vsNombre;
				//- - Definicion del Tipo
				if (vsTipo.indexOf(BTN_BOTON) > -1) {
					// A control keeps the BTN part of its type as its button style, so
					// "CTRSAVEBTN1" becomes "BTN1". Without BTN it is drawn as a bare image.
					vsTipo = vsTipo.substring(vsTipo.indexOf(BTN_BOTON));
				} else {
					vsTipo = BTN_IMAGEN;
				} //End if (vsTipo.indexOf(BTN_BOTON) > -1)
			} //End if (vsTipo.startsWith(BTN_CONTROL))
			//Preparacion de Parametros para la Conversion
			//- Sustitucion del Nombre del Control/Boton en el Atributo
			vsAtributos = Cadenas.fncsReemplazar(vsAtributos, BTN_NAME, vsNombre, false);
			//- Preparacion de la URL
			vsURL = WEBComun.fncsURL(poRequest);
			if (vsImagen.length() > 0) {
				// The caller's image path is made absolute against the request URL before vsURL is
				// extended with IMG_URL. The frame images below are built from the extended value.
				vsImagen = WEBComun.fncsFormato(vsURL + vsImagen, "DRCURL");
			} //End if (vsImagen.length() > 0)
			//- Preparacion de todos los demás parámetros
			vsURL += IMG_URL;
			//- Si no se especifica un Ancho, se utiliza NOWRAP
			if (vsWidth.length() == 0) {
				// Without a width the text cell must not wrap, which keeps the button on one line.
				vsWrap = " nowrap";
			} //End if (vsWidth.length() == 0)
			//- Si no se asigno un texto y se trata de un botón, se asigna uno
			if (vsTexto.length() == 0 && vsTipo.equals(BTN_TEXTO)) {
				vsTexto = "Texto no asignado";
			} //End if (vsTexto.length() == 0...
			//- Si no se asigno una acción, se asigna
			if (vsAccion.length() == 0) {
				vsAccion = "javascript:void(0)";
			} //End if (vsAccion.length() == 0)
			//- Si se asigno un título, se prepara
			if (vsTitulo.length() > 0) {
				vsTitulo = " title=" + "\"" + vsTitulo + "\"";
			} //End if (vsTitulo.length() > 0
			//- Preparacion de Atributos adicionales para el HREF
			if (vsAtributos.length() > 0) {
				vsAtributos = " " + vsAtributos;
			} //End if (vsAtributos.length() > 0)
			//- Preparacion del OnClick para los botones (ni Imagen ni Texto)
			if (!(vsTipo.startsWith(BTN_IMAGEN) || vsTipo.startsWith(BTN_TEXTO))) {
				//- - Valor de la Acción
				vsAux = Cadenas.fncsReemplazar(vsAccion,"javascript:","");
				if (vsAccion.toUpperCase().indexOf("JAVASCRIPT:") == -1) {
					if (vsTarget.length() > 0) {
						vsAux = "window.open('" + vsAux + "','" + vsTarget + "')";
					} else {
						vsAux = "location.href='" + vsAux + "'";
					} //End if (vsTarget.length() > 0)
				} //End if (vsAccion.toUpperCase().indexOf("JAVASCRIPT...
				//- - Accion para el control
				vsTBLParametros += " onclick=" + "\"" + vsAux + "\"";
				//- - Siempre que se use el OnClick, ires al método Void
				vsAccion = "#VOID";
				vsTarget = "";
			} //End if (!(vsTipo.startsWith(BTN_IMAGEN) || vsTipo.startsWith(BTN_TEXTO)))
			if (vsAccion.length() > 0) {
				vsAccion = " href=" + "\"" + vsAccion + "\"";
			} //End if (vsAccion.length() > 0)
			if (vsTarget.length() > 0) {
				vsTarget = " target=" + vsTarget;
			} //End if (vsTarget.length() > 0)
			//- Si hay imagen y texto, se requiere una tabla
			vsAux = "";
			vsAux1 = "";
			// Decided before the missing-image fallback below changes the type. A layout table is
			// used only when both an image and text are drawn.
			if (vsImagen.length() > 0 && vsTipo.indexOf(BTN_IMAGEN) == -1) {
				vsAux1 = "OK";
			} //End if (vsImagen.length() > 0
			//- Si se pide imagen, pero no hay, se pone un botón especial
			if (vsTipo.indexOf(BTN_IMAGEN) > -1 && vsImagen.length() == 0) {
				vsTexto = "Imagen no asignada";
				vsTipo = BTN_TEXTO;
			} //End if (vsTipo.indexOf(BTN_IMAGEN) > -1 && vsImagen.length() == 0)
			if (vsAux1.length() > 0) {
				vsAux += "<table" + Tablas.fncsAtributos() + ">";
				vsAux += "<tr>";
			} //End if (vsAux1.length() > 0)
			if (vsImagen.length() > 0) {
				vsAux += Comun.fncsIF(vsAux1.length() == 0,"","<td>");
				vsAux += "<a" + vsAccion + vsTitulo + vsTarget + vsAtributos + ">";
				// The tooltip reaches the image as plain text: ' title="Save"' becomes " Save".
				vsAux += Controles.fncsImagen(vsImagen, vsNombre, Cadenas.fncsReemplazar(Cadenas.fncsReemplazar(vsTitulo, "title=",""), "\"", ""));
				vsAux += "</a>";
				vsAux += Comun.fncsIF(vsAux1.length() == 0,"","</td>");
			} //End if (vsImagen.length() > 0)
			if (vsTipo.indexOf(BTN_IMAGEN) == -1) {
				vsAux += Comun.fncsIF(vsAux1.length() == 0,"","<td class=" + vsTipo + vsWrap + ">");
				vsAux += "<a class=" + vsTipo + vsAccion + vsTitulo + vsTarget + vsAtributos + ">" + vsTexto + "</a>";
				vsAux += Comun.fncsIF(vsAux1.length() == 0,"","</td>");
			} //End if (vsTipo.indexOf(BTN_IMAGEN) == -1)
			if (vsAux1.length() > 0) {
				vsAux += "</tr>";
				vsAux += "</table>";
			} //End if (vsAux1.length() > 0)
			// This test must stay ahead of the BTN branch, since BTNTXT also starts with BTN and
			// would otherwise be taken for a framed button.
			if (vsTipo.startsWith(BTN_IMAGEN) || vsTipo.startsWith(BTN_TEXTO)) {
				//Si es un Tipo Imagen o texto, se devuelve tal cual
				vsRetorno += vsAux;
			} else {
				if (vsTipo.startsWith(BTN_TABLA)) {
					//Si es un boton tipo tabla, se genera todo el codigo html
					//- Preparacion de Elementos Generales del Boton
					vsRetorno = "<table class=" + BTN_BOTON + Tablas.fncsAtributos("","", vsWidth + "," + vsHeight) + vsTBLParametros + ">";
					//- Columna 1 (Extremo izquierdo del botón)
					vsRetorno += "<tr>";
					vsRetorno += "<td width=1>";
					//- - Imagen 1-1 (Esquina superior izquierda)
					vsRetorno += "<table" + Tablas.fncsAtributos("","", ",100%") + ">";
					vsRetorno += "<tr><td height=1>" + Controles.fncsImagen(vsURL + "img" + vsTipo + "_11.gif") + "</td></tr>";
					vsRetorno += "<tr><td background=" + vsURL + "img" + vsTipo + "_21.gif>" + Controles.fncsImagen(vsURL + "img" + vsTipo + "_21.gif") + "</td></tr>";
					vsRetorno += "<tr><td height=1 valign=bottom>" + Controles.fncsImagen(vsURL + "img" + vsTipo + "_31.gif") + "</td></tr>";
					vsRetorno += "</table>";
					vsRetorno += "</td>";
					//- Columna 2 (Centro del botón, manteniendo proporción por el ancho si lo tiene)
					vsRetorno += "<td>";
					vsRetorno += "<table" + Tablas.fncsAtributos("","","100%,100%") + ">";
					vsRetorno += "<tr><td height=1 background=" + vsURL + "img" + vsTipo + "_12.gif>" + Controles.fncsImagen(vsURL + "img" + vsTipo + "_12.gif") + "</td></tr>";
					vsRetorno += "<tr><td class=" + vsTipo + vsWrap + vsAlign + " background=" + vsURL + "img" + vsTipo + "_22.gif>" + vsAux + "</td></tr>";
					vsRetorno += "<tr><td height=1 background=" + vsURL + "img" + vsTipo + "_32.gif>" + Controles.fncsImagen(vsURL + "img" + vsTipo + "_32.gif") + "</td></tr>";
					vsRetorno += "</table>";
					vsRetorno += "</td>";
					//- Columna 3 (Extremo derecho del botón)
					vsRetorno += "<td width=1>";
					//- - Imagen 1-3 (Esquina superior derecha)
					vsRetorno += "<table" + Tablas.fncsAtributos("","", ",100%") + ">";
					vsRetorno += "<tr><td height=1>" + Controles.fncsImagen(vsURL + "img" + vsTipo + "_13.gif") + "</td></tr>";
					vsRetorno += "<tr><td background=" + vsURL + "img" + vsTipo + "_23.gif>" + Controles.fncsImagen(vsURL + "img" + vsTipo + "_23.gif") + "</td></tr>";
					vsRetorno += "<tr><td height=1 valign=bottom>" + Controles.fncsImagen(vsURL + "img" + vsTipo + "_33.gif") + "</td></tr>";
					vsRetorno += "</table>";
					vsRetorno += "</td>";
					//- Cerrar Tabla
					vsRetorno += "</tr>";
					vsRetorno += "</table>";
				} else {
					if (vsTipo.startsWith(BTN_BOTON)) {
						// BTN buttons are a single row. _1 is the left cap, _2 is the background
						// of the padding and text cells, and _3 is the right cap. Only the width
						// is applied.
						vsRetorno = "<table class=" + BTN_BOTON + Tablas.fncsAtributos("","", vsWidth) + vsTBLParametros + ">";
						vsRetorno += "<tr>";
						//- Columna 1 (Extremo izquierdo del botón)
						vsRetorno += "<td width=1>" + Controles.fncsImagen(vsURL + "img" + vsTipo + "_1.gif") + "</td>";
						//- Columna 2 (Centro del botón, manteniendo proporción por el ancho si lo tiene)
						vsRetorno += "<td class=" + vsTipo + " width=1 background=" + vsURL + "img" + vsTipo + "_2.gif>&nbsp;</td>";
						vsRetorno += "<td class=" + vsTipo + vsWrap + vsAlign + " background=" + vsURL + "img" + vsTipo + "_2.gif>" + vsAux + "</td>";
						vsRetorno += "<td class=" + vsTipo + " width=1 background=" + vsURL + "img" + vsTipo + "_2.gif>&nbsp;</td>";
						//- Columna 3 (Extremo derecho del botón)
						vsRetorno += "<td width=1 nowrap>" + Controles.fncsImagen(vsURL + "img" + vsTipo + "_3.gif") + "</td>";
						//- Cerrar Tabla
						vsRetorno += "</tr>";
						vsRetorno += "</table>";
					} else {
						//Error: Tipo de Boton incorrecto
						vsRetorno += ERRProceso.fncsERR(Botones.class,"fncsCrear",WEBLibreria.fncsBiblioteca("ERRELM", psTipo),WEBLibreria.fncsBiblioteca("ERRTPS", vsTipo));
					} //End if (vsTipo.startsWith(BTN_BOTON))
				} //End if (vsTipo.startsWith(BTN_TABLA))
			} //End if (vsTipo.startsWith(BTN_IMAGEN) || vsTipo.startsWith(BTN_TEXTO))
		} catch (Exception poEXC) {
			//Error Generado por la Programacion
			vsRetorno += ERRProceso.fncsERR(Botones.class,"fncsCrear",poEXC,"TPS:" + psTipo + " TXT:" + psTexto);
			ERRProceso.prcERR(Botones.class,"fncsCrear",poEXC,"TPS:" + psTipo + " TXT:" + psTexto);
		} //End try
		return vsRetorno;
	}
	
	/**
	 * Each shorter overload passes an empty string for every omitted trailing argument.
	 */
	public static String fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo, String psTarget) {
		return fncsCrear(poRequest, psTipo, psTexto, psAccion, psImagen, psTitulo, psTarget,"");
	} //End fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo, String psTarget)
	
	public static String fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo) {
		return fncsCrear(poRequest, psTipo, psTexto, psAccion, psImagen, psTitulo, "","");
	} //End fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo)
	
	public static String fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto, String psAccion, String psImagen) {
		return fncsCrear(poRequest, psTipo, psTexto, psAccion, psImagen, "", "","");
	} //End fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto, String psAccion, String psImagen)
	
	public static String fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto, String psAccion) {
		return fncsCrear(poRequest, psTipo, psTexto, psAccion, "", "", "","");
	} //End fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto, String psAccion)
	
	public static String fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto) {
		return fncsCrear(poRequest, psTipo, psTexto, "", "", "", "","");
	} //End fncsCrear(HttpServletRequest poRequest, String psTipo, String psTexto)
	
	public static String fncsCrear(HttpServletRequest poRequest, String psTipo) {
		return fncsCrear(poRequest, psTipo, "", "", "", "", "","");
	} //End fncsCrear(HttpServletRequest poRequest, String psTipo)
	//Creacion de Botones con Imagen/Texto/ECMAScript (Escritura en pantalla)
	//- Creacion de un Boton con todos los parametros
	public static void prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo, String psTarget, String psAtributos) {
		try {
			// A failure while writing is reported through the same writer instead of being thrown.
			poOut.print(fncsCrear(poRequest, psTipo, psTexto, psAccion, psImagen, psTitulo, psTarget, psAtributos));
		} catch (Exception poEXC) {
			WEBERRProceso.prcERR(poOut,Botones.class,"prcCrear",poEXC);
		} //End try
	} //End prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo, String psTarget, String psAtributos)
	//- Creacion de un Boton sin parametro de Atributos
	public static void prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo, String psTarget) {
		prcCrear(poRequest, poOut, psTipo, psTexto, psAccion, psImagen, psTitulo, psTarget, "");
	} //End prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo, String psTarget)
	
	public static void prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo) {
		prcCrear(poRequest, poOut, psTipo, psTexto, psAccion, psImagen, psTitulo, "","");
	} //End prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto, String psAccion, String psImagen, String psTitulo)
	//- Creacion de un Boton sin parametros de Target, Titulo o Atributos
	public static void prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto, String psAccion, String psImagen) {
		prcCrear(poRequest, poOut, psTipo, psTexto, psAccion, psImagen, "", "","");
	} //End prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto, String psAccion, String psImagen)
	//- Creacion de un Boton sin parametros de Target, Titulo, Imagen o Atributos
	public static void prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto, String psAccion) {
		prcCrear(poRequest, poOut, psTipo, psTexto, psAccion, "", "", "","");
	} //End prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto, String psAccion)
	//- Creacion de un Boton sin parametros de Target, Titulo, Accion, Imagen o Atributos
	public static void prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto) {
		prcCrear(poRequest, poOut, psTipo, psTexto, "", "", "", "","");
	} //End prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psTexto)
	//- Creacion de un Boton sin parametros de Target, Titulo, Accion, Texto, Imagen o Atributos
	public static void prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo) {
		prcCrear(poRequest, poOut, psTipo, "", "", "", "", "","");
	} //End prcCrear(HttpServletRequest poRequest, JspWriter poOut, String psTipo)
} //End Public Class Botones((Implementacion de la Clase)
