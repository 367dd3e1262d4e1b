/*
 * Turns error information into HTML for a servlet or JSP response. The output is either an inline
 * table listing each known error field, or a page whose script redirects the browser to an error
 * page with the fields in its query string. Callers can start from an ERRVO holder, a caught
 * Exception, or error text already split into strings. Every overload narrows to the
 * eleven-argument prcHTML for its writer type, which prints the string built by the ten-argument
 * fncsHTML; the branch choice and the markup live there. Failures while reporting are passed to
 * WEBERRProceso or ERRProceso instead of being thrown to the caller.
 */
package web.errores;

import java.io.PrintWriter;
import java.io.Serializable;

import javax.servlet.jsp.JspWriter;

import util.Comun;
import util.errores.ERRArchivo;
import util.errores.ERRComun;
import util.errores.ERRProceso;
import util.errores.ERRVO;

import web.WEBComun;
import web.WEBLibreria;
import web.controles.HTML;
import web.controles.Tablas;

/**
 * Holds only static methods. The JspWriter and PrintWriter overload sets mirror each other line
 * for line, so a change to one set's defaults or error labels should be repeated in the other to
 * keep JSP pages and servlets reporting alike.
 */
public class WEBERR implements Serializable {
	/**
	 * Unpacks an ERRVO field by field into the core JspWriter overload. A null poVO makes the
	 * first getter throw NullPointerException. That is caught and reported through the same writer
	 * under the label "Objeto ERR" instead of the usual name, file, class and process text.
	 */
	public static void prcHTML(JspWriter poOut, String psURL, String psPlataforma, ERRVO poVO) {
		try {
			prcHTML(poOut, psURL, psPlataforma, poVO.getNombre(), poVO.getArchivo(), poVO.getClase(), poVO.getProceso(), poVO.getError(), poVO.getDetalle(), poVO.getAdicional(), poVO.getLocalizacion());
		} catch (Exception poEXC) {
			WEBERRProceso.prcERR(poOut, WEBERR.class, "prcHTML", poEXC, "Objeto ERR");
		}
	}
	
	/**
	 * Exception variant without name or file: both are passed as empty strings, so the inline
	 * table leaves out the Nombre and Archivo rows.
	 */
	public static void prcHTML(JspWriter poOut, String psURL, String psPlataforma, Class poClase, String psProceso, Exception poError, String psAdicional) {
		prcHTML(poOut, psURL, psPlataforma, "", "", poClase, psProceso, poError, psAdicional);
	}
	
	/**
	 * Shortest Exception form; it adds an empty additional-information value, which likewise drops
	 * that row.
	 */
	public static void prcHTML(JspWriter poOut, String psURL, String psPlataforma, Class poClase, String psProceso, Exception poError) {
		prcHTML(poOut, psURL, psPlataforma, poClase, psProceso, poError, "");
	}
	
	/**
	 * Splits the exception into the three text fields the core method expects. toString() (class
	 * name plus message) becomes the error, getMessage() becomes the detail, and the trace built
	 * by ERRComun.fncsTrace from the localized message and stack becomes the location. A null
	 * poError throws at the first call, and the catch reports it through poOut, labelled with
	 * name, file, class and process.
	 */
	public static void prcHTML(JspWriter poOut, String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, Exception poError, String psAdicional) {
		try {
			prcHTML(poOut, psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, poError.toString(), poError.getMessage(), psAdicional, ERRComun.fncsTrace(poError.getLocalizedMessage(), poError.getStackTrace()));
		} catch (Exception poEXC) {
			WEBERRProceso.prcERR(poOut, WEBERR.class, "prcHTML", poEXC, ERRArchivo.fncsERR(psNombre, psArchivo, poClase, psProceso));
		}
	}
	
	public static void prcHTML(JspWriter poOut, String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, Exception poError) {
		prcHTML(poOut, psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, poError, "");
	}
	
	/**
	 * String variants take error text already prepared by the caller; no stack trace is available,
	 * so the location is always empty here.
	 */
	public static void prcHTML(JspWriter poOut, String psURL, String psPlataforma, Class poClase, String psProceso, String psError, String psDetalle, String psAdicional) {
		prcHTML(poOut, psURL, psPlataforma, "", "", poClase, psProceso, psError, psDetalle, psAdicional, "");
	}
	
	public static void prcHTML(JspWriter poOut, String psURL, String psPlataforma, Class poClase, String psProceso, String psError, String psDetalle) {
		prcHTML(poOut, psURL, psPlataforma, "", "", poClase, psProceso, psError, psDetalle, "", "");
	}
	
	/**
	 * Core JspWriter method that every JspWriter overload funnels into; it prints the built HTML
	 * in a single call. If printing fails, the report goes to ERRProceso without the writer rather
	 * than to WEBERRProceso with poOut, because the writer may be what just failed.
	 */
	public static void prcHTML(JspWriter poOut, String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, String psError, String psDetalle, String psAdicional, String psLocalizacion) {
		try {
			poOut.print(fncsHTML(psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, psError, psDetalle, psAdicional, psLocalizacion));
		} catch (Exception poEXC) {
			ERRProceso.prcERR(WEBERR.class, "prcHTML", poEXC, ERRArchivo.fncsERR(psNombre, psArchivo, poClase, psProceso));
		}
	}
	
	public static void prcHTML(JspWriter poOut, String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, String psError, String psDetalle, String psAdicional) {
		prcHTML(poOut, psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, psError, psDetalle, psAdicional, "");
	}
	
	public static void prcHTML(JspWriter poOut, String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, String psError, String psDetalle) {
		prcHTML(poOut, psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, psError, psDetalle, "", "");
	}
	
	/**
	 * PrintWriter counterparts of the methods above, for servlet responses; they differ only in
	 * writer type and otherwise behave the same, fallbacks included.
	 */
	public static void prcHTML(PrintWriter poOut, String psURL, String psPlataforma, ERRVO poVO) {
		try {
			prcHTML(poOut, psURL, psPlataforma, poVO.getNombre(), poVO.getArchivo(), poVO.getClase(), poVO.getProceso(), poVO.getError(), poVO.getDetalle(), poVO.getAdicional(), poVO.getLocalizacion());
		} catch (Exception poEXC) {
			WEBERRProceso.prcERR(poOut, WEBERR.class, "prcHTML", poEXC, "Objeto ERR");
		}
	}
	
	public static void prcHTML(PrintWriter poOut, String psURL, String psPlataforma, Class poClase, String psProceso, Exception poError, String psAdicional) {
		prcHTML(poOut, psURL, psPlataforma, "", "", poClase, psProceso, poError, psAdicional);
	}
	
	public static void prcHTML(PrintWriter poOut, String psURL, String psPlataforma, Class poClase, String psProceso, Exception poError) {
		prcHTML(poOut, psURL, psPlataforma, poClase, psProceso, poError, "");
	}
	
	public static void prcHTML(PrintWriter poOut, String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, Exception poError, String psAdicional) {
		try {
			prcHTML(poOut, psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, poError.toString(), poError.getMessage(), psAdicional, ERRComun.fncsTrace(poError.getLocalizedMessage(), poError.getStackTrace()));
		} catch (Exception poEXC) {
			WEBERRProceso.prcERR(poOut, WEBERR.class, "prcHTML", poEXC, ERRArchivo.fncsERR(psNombre, psArchivo, poClase, psProceso));
		}
	}
	
	public static void prcHTML(PrintWriter poOut, String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, Exception poError) {
		prcHTML(poOut, psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, poError, "");
	}
	
	public static void prcHTML(PrintWriter poOut, String psURL, String psPlataforma, Class poClase, String psProceso, String psError, String psDetalle, String psAdicional) {
		prcHTML(poOut, psURL, psPlataforma, "", "", poClase, psProceso, psError, psDetalle, psAdicional, "");
	}
	
	public static void prcHTML(PrintWriter poOut, String psURL, String psPlataforma, Class poClase, String psProceso, String psError, String psDetalle) {
		prcHTML(poOut, psURL, psPlataforma, "", "", poClase, psProceso, psError, psDetalle, "", "");
	}
	
	/**
	 * Core PrintWriter method, with the same single print and the same writer-free error report as
	 * the JspWriter core.
	 */
	public static void prcHTML(PrintWriter poOut, String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, String psError, String psDetalle, String psAdicional, String psLocalizacion) {
		try {
			poOut.print(fncsHTML(psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, psError, psDetalle, psAdicional, psLocalizacion));
		} catch (Exception poEXC) {
			ERRProceso.prcERR(WEBERR.class, "prcHTML", poEXC, ERRArchivo.fncsERR(psNombre, psArchivo, poClase, psProceso));
		}
	}
	
	public static void prcHTML(PrintWriter poOut, String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, String psError, String psDetalle, String psAdicional) {
		prcHTML(poOut, psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, psError, psDetalle, psAdicional, "");
	}
	
	public static void prcHTML(PrintWriter poOut, String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, String psError, String psDetalle) {
		prcHTML(poOut, psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, psError, psDetalle, "", "");
	}
	
	/**
	 * Builds the markup from an ERRVO without writing it. If poVO is null or any getter fails, it
	 * logs through ERRProceso and returns the empty string.
	 */
	public static String fncsHTML(String psURL, String psPlataforma, ERRVO poVO) {
		String vsRetorno = "";
		try {
			vsRetorno = fncsHTML(psURL, psPlataforma, poVO.getNombre(), poVO.getArchivo(), poVO.getClase(), poVO.getProceso(), poVO.getError(), poVO.getDetalle(), poVO.getAdicional(), poVO.getLocalizacion());
		} catch (Exception poEXC) {
			ERRProceso.prcERR(WEBERR.class, "fncsHTML", poEXC, "Objeto ERR");
		}
		return vsRetorno;
	}
	
	public static String fncsHTML(String psURL, String psPlataforma, Class poClase, String psProceso, Exception poError, String psAdicional) {
		return fncsHTML(psURL, psPlataforma, "", "", poClase, psProceso, poError, psAdicional);
	}
	
	public static String fncsHTML(String psURL, String psPlataforma, Class poClase, String psProceso, Exception poError) {
		return fncsHTML(psURL, psPlataforma, poClase, psProceso, poError, "");
	}
	
	/**
	 * Splits an exception the same way as the prcHTML version (toString, message, trace), except
	 * that the message passes through Comun.fncsNvl here. A failure returns the empty string.
	 */
	public static String fncsHTML(String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, Exception poError, String psAdicional) {
		String vsRetorno = "";
		try {
			vsRetorno = fncsHTML(psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, poError.toString(), Comun.fncsNvl(poError.getMessage()), psAdicional, ERRComun.fncsTrace(poError.getLocalizedMessage(), poError.getStackTrace()));
		} catch (Exception poEXC) {
			ERRProceso.prcERR(WEBERR.class, "fncsHTML", poEXC, ERRArchivo.fncsERR(psNombre, psArchivo, poClase, psProceso));
		}
		return vsRetorno;
	}
	
	public static String fncsHTML(String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, Exception poError) {
		return fncsHTML(psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, poError, "");
	}
	
	public static String fncsHTML(String psURL, String psPlataforma, Class poClase, String psProceso, String psError, String psDetalle, String psAdicional) {
		return fncsHTML(psURL, psPlataforma, "", "", poClase, psProceso, psError, psDetalle, psAdicional, "");
	}
	
	public static String fncsHTML(String psURL, String psPlataforma, Class poClase, String psProceso, String psError, String psDetalle) {
		return fncsHTML(psURL, psPlataforma, "", "", poClase, psProceso, psError, psDetalle, "", "");
	}
	
	/**
	 * Central builder behind every overload: an empty URL selects the inline table, and any other
	 * URL selects the redirect page. Example: URL "error.jsp", name "Alta", no class and
	 * everything else empty produces a script that sets self.location.href to
	 * error.jsp?cNombre=…&cArchivo=…&cProceso=…&cERR=…&cDetalle=…&cAdicional=…, with each value
	 * formatted in URL mode.
	 */
	public static String fncsHTML(String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, String psError, String psDetalle, String psAdicional, String psLocalizacion) {
		// Every argument except poClase goes through Comun.fncsNvl first, and all length checks
		// below test these copies, not the raw parameters. These calls sit outside the try, so the
		// catch at the end does not cover them.
		String vsURL = Comun.fncsNvl(psURL), vsPlataforma = Comun.fncsNvl(psPlataforma), vsNombre = Comun.fncsNvl(psNombre), vsArchivo = Comun.fncsNvl(psArchivo), vsProceso = Comun.fncsNvl(psProceso), vsError = Comun.fncsNvl(psError), vsDetalle = Comun.fncsNvl(psDetalle), vsAdicional = Comun.fncsNvl(psAdicional), vsLocalizacion = Comun.fncsNvl(psLocalizacion), vsRetorno = "";
		try {
			// Sin URL se genera la tabla de error en línea; con URL se redirige a la página de errores
			if (vsURL.length() == 0) {
				// The string grows with += throughout. If an exception occurs part way, the rows
				// already added are kept and returned without the closing table tag.
				vsRetorno += "<table" + Tablas.fncsAtributos("2", "2", "100%", "", "#FFFFFF") + ">";
				vsRetorno += "<tr><td colspan=2>" + WEBLibreria.fncsFormato("MSGERROR", "Sección de ERROR") + "</td></tr>";
				// The platform row is always present. Its text is the platform name plus a space
				// when one is given, then the fixed library tag and WEBLibreria.SYS_VERSION. For
				// example, platform "Ventas" yields "Ventas util v4.8 " followed by the version,
				// while an empty platform starts directly at "util".
				vsRetorno += "<tr><td align=right>" + WEBLibreria.fncsFormato("MSGTITULO", "Plataforma") + "</td><td>" + WEBLibreria.fncsFormato("MSGTEXTOB", WEBComun.fncsFormato(Comun.fncsIF(vsPlataforma.length() == 0, "", vsPlataforma + " ") + "util v4.8 " + WEBLibreria.SYS_VERSION, "HTML")) + "</td>";
				// Optional rows: each appears only when its normalised value is non-empty (for the
				// class, only when poClase is not null), so callers that pass "" simply omit the
				// row. Every value is formatted in HTML mode before insertion.
				if (vsNombre.length() > 0) vsRetorno += "<tr><td align=right valign=top>" + WEBLibreria.fncsFormato("MSGTITULO", "Nombre") + "</td><td>" + WEBLibreria.fncsFormato("MSGTEXTOB", WEBComun.fncsFormato(vsNombre, "HTML")) + "</td>";
				if (vsArchivo.length() > 0) vsRetorno += "<tr><td align=right valign=top>" + WEBLibreria.fncsFormato("MSGTITULO", "Archivo") + "</td><td>" + WEBLibreria.fncsFormato("MSGTEXTO", WEBComun.fncsFormato(vsArchivo, "HTML")) + "</td>";
				if (poClase != null) vsRetorno += "<tr><td align=right valign=top>" + WEBLibreria.fncsFormato("MSGTITULO", "Clase") + "</td><td>" + WEBLibreria.fncsFormato("MSGTEXTO", WEBComun.fncsFormato(poClase.getName(), "HTML")) + "</td>";
				if (vsProceso.length() > 0) vsRetorno += "<tr><td align=right valign=top>" + WEBLibreria.fncsFormato("MSGTITULO", "Proceso") + "</td><td>" + WEBLibreria.fncsFormato("MSGTEXTO", WEBComun.fncsFormato(vsProceso, "HTML")) + "</td>";
				if (vsError.length() > 0) vsRetorno += "<tr><td align=right valign=top>" + WEBLibreria.fncsFormato("MSGTITULO", "Error") + "</td><td>" + WEBLibreria.fncsFormato("MSGTEXTO", WEBComun.fncsFormato(vsError, "HTML")) + "</td>";
				if (vsDetalle.length() > 0) vsRetorno += "<tr><td align=right valign=top>" + WEBLibreria.fncsFormato("MSGTITULO", "Detalle") + "</td><td>" + WEBLibreria.fncsFormato("MSGTEXTO", WEBComun.fncsFormato(vsDetalle, "HTML")) + "</td>";
				if (vsAdicional.length() > 0) vsRetorno += "<tr><td align=right valign=top>" + WEBLibreria.fncsFormato("MSGTITULO", "Información Adicional") + "</td><td>" + WEBLibreria.fncsFormato("MSGTEXTO", WEBComun.fncsFormato(vsAdicional, "HTML")) + "</td>";
				if (vsLocalizacion.length() > 0) vsRetorno += "<tr><td align=right valign=top>" + WEBLibreria.fncsFormato("MSGTITULO", "Localización") + "</td><td>" + WEBLibreria.fncsFormato("MSGTEXTO", WEBComun.fncsFormato(vsLocalizacion, "HTML")) + "</td>";
				vsRetorno += "</table>";
			} else {
				// Redirect branch: builds a complete page whose only content is a script assigning
				// self.location.href, so the browser loads the error page with the fields in the
				// query string.
				vsRetorno = HTML.fncsInicio("Control de Errores");
				vsRetorno += HTML.fncsJSAbrir();
				vsRetorno += "self.location.href='" + vsURL;
				// cNombre must stay first because it alone carries the "?" separator; every later
				// parameter starts with "&". Each value is formatted in URL mode before being
				// appended.
				vsRetorno += "?cNombre=" + WEBComun.fncsFormato(vsNombre, "URL");
				vsRetorno += "&cArchivo=" + WEBComun.fncsFormato(vsArchivo, "URL");
				// cClase is the only parameter left out when absent; the others are always sent,
				// even when empty.
				if (poClase != null) vsRetorno += "&cClase=" + WEBComun.fncsFormato(poClase.getName(), "URL");
				vsRetorno += "&cProceso=" + WEBComun.fncsFormato(vsProceso, "URL");
				vsRetorno += "&cERR=" + WEBComun.fncsFormato(vsError, "URL");
				vsRetorno += "&cDetalle=" + WEBComun.fncsFormato(vsDetalle, "URL");
				// Platform and location are not forwarded, so they appear only in the inline table
				// and the stack trace never reaches the redirect URL.
				vsRetorno += "&cAdicional=" + WEBComun.fncsFormato(vsAdicional, "URL");
				// Closes the single-quoted JavaScript string opened before vsURL.
				vsRetorno += "'";
				vsRetorno += HTML.fncsJSCerrar();
				vsRetorno += HTML.fncsFin();
			}
		} catch (Exception poEXC) {
			// Logged with the normalised name, file and process; whatever was built before the
			// failure is still returned.
			ERRProceso.prcERR(WEBERR.class, "fncsHTML", poEXC, ERRArchivo.fncsERR(vsNombre, vsArchivo, poClase, vsProceso));
		}
		return vsRetorno;
	}
	
	public static String fncsHTML(String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, String psError, String psDetalle, String psAdicional) {
		return fncsHTML(psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, psError, psDetalle, psAdicional, "");
	}
	
	public static String fncsHTML(String psURL, String psPlataforma, String psNombre, String psArchivo, Class poClase, String psProceso, String psError, String psDetalle) {
		return fncsHTML(psURL, psPlataforma, psNombre, psArchivo, poClase, psProceso, psError, psDetalle, "", "");
	}
	
	/**
	 * Fixed serialization version for the Serializable declaration.
	 */
	private static final long serialVersionUID = 1L;
}
