package web.marcos;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import util.Comun;

import web.WEBComun;
import web.controles.Controles;
import web.errores.WEBERRProceso;

/**
 * Marco 1:<br>
 * Pinta el marco por secciones.
 */
public class Marco1 implements Serializable {

	/**
	 * Sections are meant to be written in order, 1 to 5. Each is either a single call or an
	 * Abrir/Cerrar pair with the caller's content printed between them. Section 1 opens the table
	 * and section 5 closes it, so every frame needs both.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Pinta toda la sección 1 pasando una cadena HTML, utilizando los atributos pasados por parámetro.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 * @param atributosMarco Atributos para el marco1.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static public void prcSeccion1(HttpServletRequest request, JspWriter out, String tipo, String html, String atributosMarco, String atributosCelda) {
		// vsTipo and vsURL are computed before the try so the handler can include them in its report.
		// An exception thrown while computing them is not caught here.
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ,vsHTML = Comun.fncsNvl(html) ;
		try {
			// The same flag goes to the open and the close. With no HTML, only <table> is written
			// and section 1 adds no row at all, rather than an empty one.
			prcSeccion1Abrir(request,out,tipo,atributosMarco,atributosCelda,(vsHTML.length()>0)) ;
			if(vsHTML.length()>0)
				out.print(html) ;
			// This must receive the same flag as the open call. Passing true after a false open
			// would print </td></tr> with no matching start tags.
			prcSeccion1Cerrar(request,out,tipo,(vsHTML.length()>0)) ;
		} catch(Exception err) {
			// Errors are reported into the response and not rethrown, so markup already printed
			// stays and the caller goes on to the next section. The nested open and close calls
			// report their own print errors, so this handler is reached by failures outside their
			// try blocks, such as printing html.
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion1",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Pinta toda la seccion pasando una cadena HTML, utilizando los atributos pasados por parámetro.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 * @param atributosMarco Atributos para el marco1.
	 */
	static public void prcSeccion1(HttpServletRequest request, JspWriter out, String tipo, String html, String atributosMarco) {
		prcSeccion1(request,out,tipo,html,atributosMarco,"") ;
	}

	/**
	 * Pinta toda la sección 1 pasando una cadena HTML, utilizando los atributos por defecto.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 */
	static public void prcSeccion1(HttpServletRequest request, JspWriter out, String tipo, String html) {
		prcSeccion1(request,out,tipo,html,"","") ;
	}

	/**
	 * Pinta toda la sección 1 sin pasar ninguna cadena HTML, utilizando los atributos por defecto.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion1(HttpServletRequest request, JspWriter out, String tipo) {
		prcSeccion1(request,out,tipo,"","","") ;
	}

	/**
	 * This always writes the opening <table>, and the first row's <tr> and spanning cell only when
	 * actualizar is true. The cell is left open, so prcSeccion1Cerrar with the same flag must
	 * follow to keep the tags balanced.
	 */
	static private void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String tipo, String atributosMarco, String atributosCelda, boolean actualizar) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
			out.println("<table"+MRCComun.fncsTablaAtributos(atributosMarco)+">") ;
			if(actualizar) {
				out.print("<tr>") ;
					// colspan=3 matches the three cells written in each row of sections 2, 3 and
					// 4. Changing the cell count there means changing it here and in section 5.
					// With vsTipo "TU" the class becomes MRC1TTU_S1.
					out.print("<td class=MRC1T"+vsTipo+"_S1 height=1 colspan=3"+MRCComun.fncsCeldaAtributos(atributosCelda)+">") ;
			}
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion1Abrir",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Primera apertura del marco1 insertando atributos en el marco y en sus celdas.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param atributosMarco Atributos para el marco1.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static public void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String tipo, String atributosMarco, String atributosCelda) {
		prcSeccion1Abrir(request,out,tipo,atributosMarco,atributosCelda,true) ;
	}

	/**
	 * Primera apertura del marco1 insertando atributos en el marco.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param atributosMarco Atributos para el marco1.
	 */
	static public void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String tipo, String atributosMarco) {
		prcSeccion1Abrir(request,out,tipo,atributosMarco,"",true) ;
	}

	/**
	 * Primera apertura del marco1 con los atributos por defecto.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String tipo) {
		prcSeccion1Abrir(request,out,tipo,"","",true) ;
	}

	/**
	 * This closes the cell and row opened by prcSeccion1Abrir when actualizar is true. It never
	 * touches the table tag.
	 */
	static private void prcSeccion1Cerrar(HttpServletRequest request, JspWriter out, String tipo, boolean actualizar) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
			if(actualizar) {
					out.print("</td>") ;
				out.print("</tr>") ;
			}
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion1Cerrar",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Previamente tiene que estar realizado el prcSeccion1Abrir previo.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion1Cerrar(HttpServletRequest request, JspWriter out, String tipo) {
		// This always passes true, so it belongs after one of the public prcSeccion1Abrir
		// overloads, which also always write the row.
		prcSeccion1Cerrar(request,out,tipo,true) ;
	}

	/**
	 * Pinta toda la sección 2 del marco1, pasando una cadena HTML, utilizando los atributos de celda pasados por parámetro.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static public void prcSeccion2(HttpServletRequest request, JspWriter out, String tipo, String html, String atributosCelda) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
			prcSeccion2Abrir(request,out,tipo,atributosCelda) ;
				// The frame image is the alternate value given to Comun.fncsNvl, used as content
				// for the middle cell in place of html.
				out.print(Comun.fncsNvl(html,Controles.fncsImagen(vsURL+"imgMRC1T"+vsTipo+".gif"))) ;
			prcSeccion2Cerrar(request,out,tipo) ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion2",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Pinta toda la sección 2 del marco1, pasando una cadena HTML.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 */
	static public void prcSeccion2(HttpServletRequest request, JspWriter out, String tipo, String html) {
		prcSeccion2(request,out,tipo,html,"") ;
	}

	/**
	 * Pinta toda la sección 2 del marco1, sin pasar ninguna cadena HTML.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion2(HttpServletRequest request, JspWriter out, String tipo) {
		prcSeccion2(request,out,tipo,"","") ;
	}

	/**
	 * Apertura de la sección 2 del marco (Si se modifica, hay que cambiar en prcSeccion2 para que funcione correctamente.)
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static public void prcSeccion2Abrir(HttpServletRequest request, JspWriter out, String tipo, String atributosCelda) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
			// Section 2 writes three cells: a 1x1 image cell, the content cell opened below and
			// left open, and a matching 1x1 image cell written by prcSeccion2Cerrar.
			out.print("<tr>") ;
				out.print("<td width=1 height=1>"+Controles.fncsImagen(vsURL+"imgMRC1T"+vsTipo+".gif")+"</td>") ;
				// width=100% lets the content cell take all the spare width, so the side cells
				// stay one pixel wide. The frame image is tiled behind the content. With vsTipo "TU"
				// the class is MRC1TTU_S2 and the background is vsURL followed by imgMRC1TTU.gif.
				out.print("<td class=MRC1T"+vsTipo+"_S2 width=100% background="+vsURL+"imgMRC1T"+vsTipo+".gif"+MRCComun.fncsCeldaAtributos(atributosCelda)+">") ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion2Abrir",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Apertura de la sección 2 del marco con los atributos por defecto.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion2Abrir(HttpServletRequest request, JspWriter out, String tipo) {
		prcSeccion2Abrir(request,out,tipo,"") ;
	}

	/**
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion2Cerrar(HttpServletRequest request, JspWriter out, String tipo) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
					out.print("</td>") ;
			// This is the right-hand counterpart of the left image cell in prcSeccion2Abrir. The
			// row must end with three cells to fit the colspan=3 of sections 1 and 5.
			out.print("<td width=1 height=1>"+Controles.fncsImagen(vsURL+"imgMRC1T"+vsTipo+".gif")+"</td>") ;
				out.print("</tr>") ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion2Cerrar",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Pinta toda la sección 3 del marco1, pasando una cadena HTML, utilizando los atributos de celda pasados por parámetro.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static public void prcSeccion3(HttpServletRequest request, JspWriter out, String tipo, String html, String atributosCelda) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
			prcSeccion3Abrir(request,out,tipo,atributosCelda) ;
				// "&nbsp;" is the alternate value. It keeps the content cell from being printed as
				// an empty cell.
				out.print(Comun.fncsNvl(html,"&nbsp;")) ;
			prcSeccion3Cerrar(request,out,tipo) ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion3",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Pinta toda la sección 3 del marco1, pasando una cadena HTML.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 */
	static public void prcSeccion3(HttpServletRequest request, JspWriter out, String tipo, String html) {
		prcSeccion3(request,out,tipo,html,"") ;
	}

	/**
	 * Pinta toda la sección 3 del marco1, sin pasar ninguna cadena HTML.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion3(HttpServletRequest request, JspWriter out, String tipo) {
		prcSeccion3(request,out,tipo,"","") ;
	}

	/**
	 * Apertura de la sección 3 del marco1 (Si se modifica, hay que cambiar en prcSeccion3 para que funcione correctamente.)
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static public void prcSeccion3Abrir(HttpServletRequest request, JspWriter out, String tipo, String atributosCelda) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
			out.print("<tr>") ;
			// Unlike sections 2 and 4, the side cells here carry the frame image as a tiled
			// background at width 1, so the image runs the full height of the row whatever the
			// content height. The middle cell has no background.
			out.print("<td background="+vsURL+"imgMRC1T"+vsTipo+".gif width=1>"+Controles.fncsImagen(vsURL+"imgMRC1T"+vsTipo+".gif")+"</td>") ;
			out.print("<td class=MRC1T"+vsTipo+"_S3  width=100%"+MRCComun.fncsCeldaAtributos(atributosCelda)+">") ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion3Abrir",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Apertura de la sección 3 del marco1 con los atributos por defecto.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion3Abrir(HttpServletRequest request, JspWriter out, String tipo) {
		prcSeccion3Abrir(request,out,tipo,"") ;
	}

	/**
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion3Cerrar(HttpServletRequest request, JspWriter out, String tipo) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
					out.print("</td>") ;
			// This must mirror the left cell written by prcSeccion3Abrir so both sides of the row
			// match.
			out.print("<td background="+vsURL+"imgMRC1T"+vsTipo+".gif width=1>"+Controles.fncsImagen(vsURL+"imgMRC1T"+vsTipo+".gif")+"</td>") ;
				out.print("</tr>") ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion3Cerrar",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Pinta la sección 4 del marco1, pasando una cadena HTML, utilizando los atributos de celda pasados por parámetro.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static public void prcSeccion4(HttpServletRequest request, JspWriter out, String tipo, String html, String atributosCelda) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
			prcSeccion4Abrir(request,out,tipo,atributosCelda) ;
				// Same rule as section 2: the frame image is the alternate content for the middle
				// cell.
				out.print(Comun.fncsNvl(html,Controles.fncsImagen(vsURL+"imgMRC1T"+vsTipo+".gif"))) ;
			prcSeccion4Cerrar(request,out,tipo) ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion4",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Pinta la sección 4 del marco1, pasando una cadena HTML.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 */
	static public void prcSeccion4(HttpServletRequest request, JspWriter out, String tipo, String html) {
		prcSeccion4(request,out,tipo,html,"") ;
	}

	/**
	 * Pinta la sección 4 del marco1, sin pasar ninguna cadena HTML.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion4(HttpServletRequest request, JspWriter out, String tipo) {
		prcSeccion4(request,out,tipo,"","") ;
	}

	/**
	 * Apertura de la sección 4 del marco1 (Si se modifica, hay que cambiar en prcSeccion4 para que funcione correctamente.)
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static public void prcSeccion4Abrir(HttpServletRequest request, JspWriter out, String tipo, String atributosCelda) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
			out.print("<tr>") ;
				out.print("<td width=1 height=1>"+Controles.fncsImagen(vsURL+"imgMRC1T"+vsTipo+".gif")+"</td>") ;
				// Same three-cell layout as section 2, with class suffix _S4 instead of _S2.
				out.print("<td class=MRC1T"+vsTipo+"_S4 width=100% background="+vsURL+"imgMRC1T"+vsTipo+".gif"+MRCComun.fncsCeldaAtributos(atributosCelda)+">") ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion4Abrir",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Apertura de la sección 4 del marco1 con los atributos por defecto.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion4Abrir(HttpServletRequest request, JspWriter out, String tipo) {
		prcSeccion4Abrir(request,out,tipo,"") ;
	}

	/**
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion4Cerrar(HttpServletRequest request, JspWriter out, String tipo) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
					out.print("</td>") ;
			// This closes the row with the right-hand 1x1 image cell, keeping three cells per row.
			out.print("<td width=1 height=1>"+Controles.fncsImagen(vsURL+"imgMRC1T"+vsTipo+".gif")+"</td>") ;
				out.print("</tr>") ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion4Cerrar",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Pinta toda la sección 5 del marco1, pasando una cadena HTML, utilizando los atributos de celda pasados por parámetro.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static public void prcSeccion5(HttpServletRequest request, JspWriter out, String tipo, String html, String atributosCelda) {
		// Section 5 follows the pattern of section 1. The row is written only when html has
		// content, but the table is closed either way.
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ,vsHTML = Comun.fncsNvl(html) ;
		try {
			// The open and close must get the same flag, for the same reason as in prcSeccion1.
			prcSeccion5Abrir(request,out,tipo,atributosCelda,(vsHTML.length()>0)) ;
			if(vsHTML.length()>0)
				out.print(html) ;
			prcSeccion5Cerrar(request,out,tipo,(vsHTML.length()>0)) ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion5",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Pinta toda la sección 5 del marco1, pasando una cadena HTML, utilizando los atributos por defecto.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param html Cadena HTML a pintar.
	 */
	static public void prcSeccion5(HttpServletRequest request, JspWriter out, String tipo, String html) {
		prcSeccion5(request,out,tipo,html,"") ;
	}

	/**
	 * Pinta toda la sección 5 del marco1, sin pasar ninguna cadena HTML, utilizando los atributos por defecto.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion5(HttpServletRequest request, JspWriter out, String tipo) {
		prcSeccion5(request,out,tipo,"","") ;
	}

	/**
	 * Apertura de la sección 5 del marco1 (Si se modifica, hay que cambiar en prcSeccion5 para que funcione correctamente.)
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static private void prcSeccion5Abrir(HttpServletRequest request, JspWriter out, String tipo, String atributosCelda, boolean actualizar) {
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
			if(actualizar) {
				out.print("<tr>") ;
					// colspan=3 spans the three cells of the rows in sections 2 to 4.
					out.print("<td class=MRC1T"+vsTipo+"_S5 height=1 colspan=3"+MRCComun.fncsCeldaAtributos(atributosCelda)+">") ;
			}
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion5Abrir",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * Apertura de la sección 5 del marco1, utilizando los atributos de celda pasados por parámetro.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 * @param atributosCelda Atributos para las celdas del marco1.
	 */
	static public void prcSeccion5Abrir(HttpServletRequest request, JspWriter out, String tipo, String atributosCelda) {
		prcSeccion5Abrir(request,out,tipo,atributosCelda,true) ;
	}

	/**
	 * Apertura de la sección 5 del marco1, utilizando los atributos por defecto.
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion5Abrir(HttpServletRequest request, JspWriter out, String tipo) {
		prcSeccion5Abrir(request,out,tipo,"",true) ;
	}

	/**
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static private void prcSeccion5Cerrar(HttpServletRequest request, JspWriter out, String tipo, boolean actualizar) {
		// This closes the optional row and then always closes the table.
		String vsTipo = Comun.fncsNvl(tipo,"","TU") ,vsURL = WEBComun.fncsURL(request,MRCComun.IMG_URL) ;
		try {
			if(actualizar) {
					out.print("</td>") ;
				out.print("</tr>") ;
			}
			// This is outside the if, so the table opened in prcSeccion1Abrir is closed even when
			// section 5 has no row. Calling prcSeccion5 or prcSeccion5Cerrar more than once per
			// frame prints an extra </table>.
			out.print("</table>") ;
		} catch(Exception err) {
			WEBERRProceso.prcERR(out,Marco1.class,"prcSeccion5Cerrar",err,"TPS:"+vsTipo+" URL:"+vsURL) ;
		}
	}

	/**
	 * @param request HttpServletRequest.
	 * @param out JspWriter de respuesta.
	 * @param tipo Tipo del marco1.
	 */
	static public void prcSeccion5Cerrar(HttpServletRequest request, JspWriter out, String tipo) {
		// This always passes true, so it must follow one of the public prcSeccion5Abrir overloads,
		// which always open the row.
		prcSeccion5Cerrar(request,out,tipo,true) ;
	}

}
