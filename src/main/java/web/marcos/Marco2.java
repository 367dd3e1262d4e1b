/*
 * Writes a framed HTML layout to a JspWriter in six stacked sections. Each section has a one-call
 * method that opens, fills and closes it, plus Abrir and Cerrar methods so callers can print their
 * own content in between. Section 1 opens the outer table and then an inner full-width table.
 * Sections 2 to 5 add three-cell rows to the inner table, with section 5 closing it, and section 6
 * adds an optional row and closes the outer table. Tags balance only when sections come in that
 * order and every Abrir meets its Cerrar. Exceptions are caught where tags are printed and passed
 * to WEBERRProceso.prcERR with the style type and image URL, not rethrown.
 */
package web.marcos;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import util.Comun;

import web.WEBComun;
import web.controles.Controles;
import web.controles.Tablas;
import web.errores.WEBERRProceso;

/**
 * Holds no state besides serialVersionUID, and every method takes the request and writer as
 * arguments, so calls from different pages share nothing through this class.
 */
public class Marco2 implements Serializable {
    private static final long serialVersionUID = 1L;

///////////
//funciones
///////////
public static void prcSeccion1(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido, String strTablaAtributos, String strCeldaAtributos) 
	{
		// vsTipo becomes the suffix of CSS classes and image names. For strTPS "A", this section
		// uses class MRC2TA_S1, and section 2 uses images imgMRC2TA_11.gif to imgMRC2TA_13.gif
		// under vsURL. The raw strTPS is passed on, and each callee normalises it again.
		String vsTipo = Comun.fncsNvl(strTPS,"","TU");
		// vsURL is the base image URL taken from the request; in this method it is only used in
		// the error message.
		String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
		// vsHTML only decides whether there is content. When it is empty the content cell is
		// skipped, so an empty section 1 emits just the outer table start and the row that opens
		// the inner table.
		String vsHTML = Comun.fncsNvl(strHTMLContenido);
		try {
			// Passing the same emptiness flag to Abrir and Cerrar keeps the optional <tr><td> and
			// its closing tags paired.
			prcSeccion1Abrir(request, out, strTPS, strTablaAtributos, strCeldaAtributos, vsHTML.length()>0);
			if (vsHTML.length()>0) out.print(strHTMLContenido);
			prcSeccion1Cerrar(request, out, strTPS, vsHTML.length()>0);
		} catch(Exception exc){
			// The callees catch and log their own failures, so only an error while printing the
			// content itself reaches this handler.
			WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion1", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
		} 
	}
	
	/**
	 * Shorter overloads fill the missing attributes with empty strings.
	 */
	public static void prcSeccion1(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido, String strTablaAtributos) {
		prcSeccion1(request, out, strTPS, strHTMLContenido, strTablaAtributos, "");
	}
	
	public static void prcSeccion1(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido) {
		prcSeccion1(request, out, strTPS, strHTMLContenido, "", "");
	}

	public static void prcSeccion1(HttpServletRequest request, JspWriter out, String strTPS) {
		prcSeccion1(request, out, strTPS, "", "", "");
	}
/**
 * Private form that takes bCelda; the public Abrir overloads always pass true, so a caller using
 * them must print cell content and then call the public Cerrar, which also assumes an open cell.
 */
private static void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String strTPS, String strTablaAtributos, String strCeldaAtributos, boolean bCelda) 
	{
	String strTablaAtributos_N = Comun.fncsNvl(strTablaAtributos);
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		// Adds default padding only when the caller set none. The check is case-insensitive, so
		// "border=0" becomes "border=0 cellpadding=3" while "CellPadding=0" is kept as given.
		if (strTablaAtributos_N.toUpperCase().indexOf("CELLPADDING")==-1) strTablaAtributos_N += " cellpadding=3";
		// The outer table opened here stays open until section 6 closes it.
		out.println("<table" + MRCComun.fncsTablaAtributos(strTablaAtributos_N) + ">");
		if (bCelda) {
			out.print("<tr>");
			out.print("<td class=MRC2T" + vsTipo + "_S1" + MRCComun.fncsCeldaAtributos(strCeldaAtributos) + ">");
		}
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion1Abrir", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String strTPS, String strTablaAtributos, String strCeldaAtributos) {
	prcSeccion1Abrir(request, out, strTPS, strTablaAtributos, strCeldaAtributos, true);
}
public static void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String strTPS, String strTablaAtributos) {
	prcSeccion1Abrir(request, out, strTPS, strTablaAtributos, "", true);
}
public static void prcSeccion1Abrir(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion1Abrir(request, out, strTPS, "", "", true);
}
/**
 * Closes the optional content cell, then opens a row, a cell and a full-width centred inner table
 * that sections 2 to 5 fill; section 5's Cerrar closes these three.
 */
private static void prcSeccion1Cerrar(HttpServletRequest request, JspWriter out, String strTPS, boolean bCelda) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		if (bCelda) {
			out.print("</td>");
			out.print("</tr>");
		}
		out.print("<tr>");
		out.print("<td>");
		out.print("<table" + Tablas.fncsAtributos("","","100%","center") + ">");
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion1Cerrar", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
/**
 * Always writes </td></tr>, matching the public Abrir overloads, which always open the content
 * cell.
 */
public static void prcSeccion1Cerrar(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion1Cerrar(request, out, strTPS, true);
}
///////////
// SECCION2
///////////
public static void prcSeccion2(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido, String strCeldaAtributos) 
	{
	// Section 2 is the top edge: its single row spans three columns and holds a nested table of
	// its own, so its three cells are laid out apart from the columns of sections 3 to 5.
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		prcSeccion2Abrir(request, out, strTPS, strCeldaAtributos);
		// The fallback given to Comun.fncsNvl is the _12 image, the same file used as the middle
		// cell's background.
		out.print(Comun.fncsNvl(strHTMLContenido, Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_12.gif")));
		prcSeccion2Cerrar(request, out, strTPS);
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion2", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion2(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido) {
	prcSeccion2(request, out, strTPS, strHTMLContenido, "");
}
public static void prcSeccion2(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion2(request, out, strTPS, "", "");
}
/**
 * Opens the spanning cell, the nested table and its row, prints the left _11 image and opens the
 * middle cell, which stays open for the caller's content until prcSeccion2Cerrar.
 */
public static void prcSeccion2Abrir(HttpServletRequest request, JspWriter out, String strTPS, String strCeldaAtributos) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		out.print("<tr>");
		out.print("<td colspan=3>");
		out.print("<table" + Tablas.fncsAtributos("","","100%","center") + ">");
		out.print("<tr>");
		out.print("<td>" + Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_11.gif") + "</td>");
		// The middle cell takes width=100% so the side cells shrink to their images. The caller's
		// cell attributes are appended through MRCComun.fncsCeldaAtributos after the class and
		// background.
		out.print("<td class=MRC2T" + vsTipo + "_S2 width=100% background=" + vsURL + "imgMRC2T" + vsTipo + "_12.gif" + MRCComun.fncsCeldaAtributos(strCeldaAtributos)+">");
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion2Abrir", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion2Abrir(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion2Abrir(request, out, strTPS, "");
}
/**
 * Must follow prcSeccion2Abrir: closes the middle cell, adds the right _13 image, then closes the
 * nested table, the spanning cell and the row, in reverse of the order Abrir opened them.
 */
public static void prcSeccion2Cerrar(HttpServletRequest request, JspWriter out, String strTPS) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		out.print("</td>");
		out.print("<td>" + Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_13.gif") + "</td>");
		out.print("</tr>");
		out.print("</table>");
		out.print("</td>");
		out.print("</tr>");
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion2Cerrar", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
///////////
// SECCION3
///////////
public static void prcSeccion3(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido, String strCeldaAtributos) 
	{
	// Section 3 writes one three-cell row straight into the inner table, using _21 on the left,
	// _22 as middle background and fallback, and _23 on the right. For type "B" the left image is
	// imgMRC2TB_21.gif under the image URL.
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		prcSeccion3Abrir(request, out, strTPS, strCeldaAtributos);
		out.print(Comun.fncsNvl(strHTMLContenido, Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_22.gif")));
		prcSeccion3Cerrar(request, out, strTPS);
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion3", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion3(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido) {
	prcSeccion3(request, out, strTPS, strHTMLContenido, "");
}
public static void prcSeccion3(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion3(request, out, strTPS, "", "");
}
/**
 * Leaves the row and its middle cell open for the caller's content; prcSeccion3Cerrar closes both.
 */
public static void prcSeccion3Abrir(HttpServletRequest request, JspWriter out, String strTPS, String strCeldaAtributos) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		out.print("<tr>");
		out.print("<td>" + Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_21.gif") + "</td>");
		out.print("<td class=MRC2T" + vsTipo + "_S3 width=100% background=" + vsURL + "imgMRC2T" + vsTipo + "_22.gif" + MRCComun.fncsCeldaAtributos(strCeldaAtributos)+">");
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion3Abrir", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion3Abrir(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion3Abrir(request, out, strTPS, "");
}
/**
 * Closes only the cell and row from prcSeccion3Abrir; the inner table stays open for later
 * sections.
 */
public static void prcSeccion3Cerrar(HttpServletRequest request, JspWriter out, String strTPS) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		out.print("</td>");
		out.print("<td>" + Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_23.gif") + "</td>");
		out.print("</tr>");
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion3Cerrar", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
///////////
// SECCION4
///////////
public static void prcSeccion4(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido, String strCeldaAtributos) 
	{
	// Section 4 follows the same three-cell row pattern with images _31, _32 and _33.
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		prcSeccion4Abrir(request, out, strTPS, strCeldaAtributos);
		// Section 4 passes "&nbsp;" to Comun.fncsNvl as its second argument instead of a tile
		// image.
		out.print(Comun.fncsNvl(strHTMLContenido,"&nbsp;"));
		prcSeccion4Cerrar(request, out, strTPS);
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion4", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion4(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido) {
	prcSeccion4(request, out, strTPS, strHTMLContenido, "");
}
public static void prcSeccion4(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion4(request, out, strTPS, "", "");
}
public static void prcSeccion4Abrir(HttpServletRequest request, JspWriter out, String strTPS, String strCeldaAtributos) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		out.print("<tr>");
		// Unlike sections 3 and 5, the side cells here also use their image as the cell
		// background, so the edge keeps repeating downward when the content makes the row taller
		// than the image.
		out.print("<td background=" + vsURL + "imgMRC2T" + vsTipo + "_31.gif>" + Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_31.gif") + "</td>");
		out.print("<td class=MRC2T" + vsTipo + "_S4 width=100% background=" + vsURL + "imgMRC2T" + vsTipo + "_32.gif" + MRCComun.fncsCeldaAtributos(strCeldaAtributos)+">");
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion4Abrir", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion4Abrir(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion4Abrir(request, out, strTPS, "");
}
/**
 * Mirrors prcSeccion4Abrir: closes the middle cell and adds the right cell with _33 as both
 * background and image.
 */
public static void prcSeccion4Cerrar(HttpServletRequest request, JspWriter out, String strTPS) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		out.print("</td>");
		out.print("<td background=" + vsURL + "imgMRC2T" + vsTipo + "_33.gif>" + Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_33.gif") + "</td>");
		out.print("</tr>");
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion4Cerrar", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
///////////
// SECCION5
///////////
public static void prcSeccion5(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido, String strCeldaAtributos) 
	{
	// Section 5 is the bottom edge, with images _41 to _43. Its Cerrar also closes the inner
	// table, so after it only section 6 can follow with balanced tags.
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		prcSeccion5Abrir(request, out, strTPS, strCeldaAtributos);
		// The fallback is _42, the middle background image, as in sections 2 and 3.
		out.print(Comun.fncsNvl(strHTMLContenido, Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_42.gif")));
		prcSeccion5Cerrar(request, out, strTPS);
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion5", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion5(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido) {
	prcSeccion5(request, out, strTPS, strHTMLContenido, "");
}
public static void prcSeccion5(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion5(request, out, strTPS, "", "");
}
/**
 * Opens a row directly in the inner table, unlike section 2, which wraps its row in a table of its
 * own.
 */
public static void prcSeccion5Abrir(HttpServletRequest request, JspWriter out, String strTPS, String strCeldaAtributos) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		out.print("<tr>");
		out.print("<td>" + Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_41.gif") + "</td>");
		out.print("<td class=MRC2T" + vsTipo + "_S5 width=100% background=" + vsURL + "imgMRC2T" + vsTipo + "_42.gif" + MRCComun.fncsCeldaAtributos(strCeldaAtributos)+">");
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion5Abrir", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion5Abrir(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion5Abrir(request, out, strTPS, "");
}
public static void prcSeccion5Cerrar(HttpServletRequest request, JspWriter out, String strTPS) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		out.print("</td>");
		out.print("<td>" + Controles.fncsImagen(vsURL + "imgMRC2T" + vsTipo + "_43.gif") + "</td>");
		out.print("</tr>");
		// These three tags close the inner table, cell and row that prcSeccion1Cerrar opened,
		// returning to the outer table.
		out.print("</table>");
		out.print("</td>");
		out.print("</tr>");
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion5Cerrar", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
///////////
// SECCION6
///////////
public static void prcSeccion6(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido, String strCeldaAtributos) 
	{
	// Like section 1, section 6 emits its content row only when content is non-empty, and in both
	// cases closes the outer table.
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	String vsHTML = Comun.fncsNvl(strHTMLContenido);
	try {
		// The same flag goes to Abrir and Cerrar so the optional row's tags match.
		prcSeccion6Abrir(request, out, strTPS, strCeldaAtributos, vsHTML.length()>0);
		if (vsHTML.length()>0) out.print(strHTMLContenido);
		prcSeccion6Cerrar(request, out, strTPS, vsHTML.length()>0);
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion6", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion6(HttpServletRequest request, JspWriter out, String strTPS, String strHTMLContenido) {
	prcSeccion6(request, out, strTPS, strHTMLContenido, "");
}
public static void prcSeccion6(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion6(request, out, strTPS, "", "");
}
/**
 * Writes nothing when bCelda is false; the public overloads always pass true.
 */
private static void prcSeccion6Abrir(HttpServletRequest request, JspWriter out, String strTPS, String strCeldaAtributos, boolean bCelda) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		if (bCelda) {
			out.print("<tr>");
			out.print("<td class=MRC2T" + vsTipo + "_S6" + MRCComun.fncsCeldaAtributos(strCeldaAtributos) + ">");
		}
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion6Abrir", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
public static void prcSeccion6Abrir(HttpServletRequest request, JspWriter out, String strTPS, String strCeldaAtributos) {
	prcSeccion6Abrir(request, out, strTPS, strCeldaAtributos, true);
}
public static void prcSeccion6Abrir(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion6Abrir(request, out, strTPS, "", true);
}
private static void prcSeccion6Cerrar(HttpServletRequest request, JspWriter out, String strTPS, boolean bCelda) 
	{
	String vsTipo = Comun.fncsNvl(strTPS,"","TU");
	String vsURL = WEBComun.fncsURL(request, MRCComun.IMG_URL);
	try {
		if (bCelda) {
			out.print("</td>");
			out.print("</tr>");
		}
		// Printed whatever bCelda is, so the outer table from prcSeccion1Abrir is closed even for
		// an empty final section.
		out.print("</table>");
	} catch(Exception exc){
		WEBERRProceso.prcERR(out, Marco2.class, "prcSeccion6Cerrar", exc, "TPS:" + vsTipo + " URL:" + vsURL);					
	} 
}
/**
 * Always writes </td></tr> before closing the table, so it assumes the content cell was opened by
 * a public prcSeccion6Abrir.
 */
public static void prcSeccion6Cerrar(HttpServletRequest request, JspWriter out, String strTPS) {
	prcSeccion6Cerrar(request, out, strTPS, true);
}
}
