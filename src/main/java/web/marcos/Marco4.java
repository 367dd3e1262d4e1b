/*
 * Writes a framed section as a one-row HTML table: a narrow left cell with an edge image, a
 * content cell styled by the type, and a narrow right cell with another edge image.
 * prcSeccionAbrir stops with the content cell still open and prcSeccionCerrar closes it, so the
 * two must be paired around the caller's output; prcSeccion pairs them around one HTML fragment.
 */
package web.marcos;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import util.Comun;

import web.WEBComun;
import web.controles.Controles;
import web.errores.WEBERRProceso;

public class Marco4 implements Serializable
	{
	private static final long serialVersionUID = 1L;
	
	public static void prcSeccion(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psHTML, String psAtributosCelda)
		{
		// The type picks the image set and CSS class; it is normalised here only for the error
		// message, since the raw psTipo is passed on to prcSeccionAbrir and prcSeccionCerrar,
		// which normalise it themselves.
		String vsTipo					= Comun.fncsNvl(psTipo, "", "TU");
		String vsURL					= WEBComun.fncsURL(poRequest, MRCComun.IMG_URL);

		try
			{
			prcSeccionAbrir(poRequest, poOut, psTipo, "", psAtributosCelda);
			poOut.print(Comun.fncsNvl(psHTML, Controles.fncsImagen(vsURL + "imgMRC4T" + vsTipo + "_2.gif")));
			prcSeccionCerrar(poRequest, poOut, psTipo);
			}
		catch(Exception poEXC)
			{
			// Failures are not rethrown; the writer, method name and a context string with the
			// type and image URL go to the error handler instead.
			WEBERRProceso.prcERR(poOut, Marco4.class, "prcSeccion", poEXC, "TPS:" + vsTipo + " URL:" + vsURL);
			}
		}
		
	public static void prcSeccion(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psHTML)
		{
		prcSeccion(poRequest, poOut, psTipo, psHTML, "");
		}
		
	public static void prcSeccion(HttpServletRequest poRequest, JspWriter poOut, String psTipo)
		{
		prcSeccion(poRequest, poOut, psTipo, "", "");
		}
		
	public static void prcSeccionAbrir(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psAtributosMarco, String psAtributosCelda)
		{
		String vsTipo					= Comun.fncsNvl(psTipo, "", "TU");
		String vsURL					= WEBComun.fncsURL(poRequest, MRCComun.IMG_URL);

		try
			{
			poOut.println("<table" + MRCComun.fncsTablaAtributos(psAtributosMarco) + ">");
			poOut.print("<tr>");
			// For a type of X this writes imgMRC4TX_1.gif in the left cell; the content cell then
			// gets class MRC4TX and imgMRC4TX_2.gif as its background.
			poOut.print("<td width=1>" + Controles.fncsImagen(vsURL + "imgMRC4T" + vsTipo + "_1.gif") + "</td>");
			poOut.print("<td class=MRC4T" + vsTipo + " background=" + vsURL + "imgMRC4T" + vsTipo + "_2.gif" + MRCComun.fncsCeldaAtributos(psAtributosCelda) + ">");
			}
		catch(Exception poEXC)
			{
			WEBERRProceso.prcERR(poOut, Marco4.class, "prcSeccionAbrir", poEXC, "TPS:" + vsTipo + " URL:" + vsURL);
			}
		}
		
	public static void prcSeccionAbrir(HttpServletRequest poRequest, JspWriter poOut, String psTipo, String psAtributosMarco)
		{
		prcSeccionAbrir(poRequest, poOut, psTipo, psAtributosMarco, "");
		}
		
	public static void prcSeccionAbrir(HttpServletRequest poRequest, JspWriter poOut, String psTipo)
		{
		prcSeccionAbrir(poRequest, poOut, psTipo, "", "");
		}

	public static void prcSeccionCerrar(HttpServletRequest poRequest, JspWriter poOut, String psTipo)
		{
		String vsTipo					= Comun.fncsNvl(psTipo, "", "TU");
		String vsURL					= WEBComun.fncsURL(poRequest, MRCComun.IMG_URL);

		try
			{
			poOut.print("</td>");
			poOut.print("<td width=1>" + Controles.fncsImagen(vsURL + "imgMRC4T" + vsTipo + "_3.gif") + "</td>");
			poOut.print("</tr>");
			poOut.print("</table>");
			}
		catch(Exception poEXC)
			{
			WEBERRProceso.prcERR(poOut, Marco4.class, "prcSeccionCerrar", poEXC, "TPS:" + vsTipo + " URL:" + vsURL);
			}
		}
	}
