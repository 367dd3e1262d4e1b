package web;

import java.io.Serializable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import util.Cadenas;
import util.Comun;
import util.errores.ERRProceso;

/**
 * A holder of static helpers for request parameters, context init parameters, output formatting
 * and URL building. There is no instance state.
 */
public class WEBComun implements Serializable{
  private static final long serialVersionUID = 1L;
 
  public final static String FORMATO_DRCURL="DRCURL"; // Corrige barras de URL
  public final static String FORMATO_HTML="HTML"; // HTML
  public final static String FORMATO_TEXTO="TEXTO"; // HTML a TEXTO
  public final static String FORMATO_URL="URL"; // EN URL
  public final static String FORMATO_URLCAMPO="URLCAMPO"; // Campo para URL

  public final static String URL_CONTEXT         = "CONTEXT"; //Contexto de Aplicación
  public final static String URL_IPCONTEXT       = "IPCONTEXT"; //IP:Puerto/nombreAplicación

    /*****************************************************************
    *  fncsClienteIP()                                               *
    *                                                                *
    ******************************************************************
    *                                                                *
    *   OBJETIVO:                                                    *
    *        Lee la dirección IP del cliente                         *
    *                                                                *
    *   PARAMETROS:                                                  *
    *        poRequest -> Solicitud del cliente                      *
    *                                                                *
    *   VALOR DEVUELTO:                                              *
    *        Dirección IP del cliente                                *
    *                                                                *
    ******************************************************************/
    public static String fncsClienteIP(javax.servlet.http.HttpServletRequest poRequest){
        // Stays "" if reading the request fails.
        String vsRetorno="";
        // The WL-Proxy-Client-IP header is used when present. Otherwise the direct remote address
        // is used.
        try{
          //WebLogic IP detrás de un proxy
          vsRetorno = Comun.fncsNvl(poRequest.getHeader("WL-Proxy-Client-IP"),
                                                poRequest.getRemoteAddr());
        }catch(Exception poEXC){
           ERRProceso.prcImprimir(WEBComun.class,"fncsParametro",poEXC);
        }
        return vsRetorno;
      }

  /*****************************************************************
  *  fncsParametro()                                               *
  *                                                                *
  ******************************************************************
  *                                                                *
  *   OBJETIVO:                                                    *
  *        Obtiene el valor del parámetro del formulario           *
  *                                                                *
  *   PARAMETROS:                                                  *
  *        poRequest -> Objeto servlet para pedir el parametro de  *
  *                  -> la peticion del cliente                    *
  *        psParametro -> Nombre del parametro                     *
  *        psOpcional  -> Valor opcional                           *
  *        psOpciones  -> {P} Parametro Cadena Vacía               *
  *                    -> {F} Formato. Por defecto: {}             *
  *                  -> {C} Comprobación de la validez del valor   *
  *                    -> {T} Trim. Limpiar vals. Por defec: {}    *
  *                  -> {U} Convierte el parámetro a Mayusculas    *
  *                                                                *
  *   VALOR DEVUELTO:                                              *
  *        Valor del parametro.                                    *
  *                                                                *
  ******************************************************************/
 public static String fncsParametro(javax.servlet.http.HttpServletRequest poRequest,
                                     String psParametro, String psOpcional, String psOpciones) {
       // Stays "" if the lookup fails. The failure is logged together with the parameter name.
       String vsRetorno="";
   try{
    // An absent parameter (null from getParameter) is replaced by psOpcional, and psOpciones is
    // applied to the result.
    vsRetorno=Comun.fncsNvl(
                poRequest.getParameter(psParametro), psOpcional, psOpciones);
   } catch (Exception poEXC) {
          ERRProceso.prcImprimir(WEBComun.class,"fncsParametro",poEXC,
                                                 "PRM:" + psParametro);
   }
   return vsRetorno;
 }

  public static String fncsParametro(javax.servlet.http.HttpServletRequest poRequest,
                                   String psParametro, String psOpcional) {
    return fncsParametro(poRequest, psParametro, psOpcional, "");
  }

  public static String fncsParametro(javax.servlet.http.HttpServletRequest poRequest,
                                     String psParametro) {
    return fncsParametro(poRequest, psParametro, "", "");
  }

  public static String fncsParametro(javax.servlet.http.HttpServletRequest poRequest,
                                     String psParametro, int piIndice, String psOpcional,
                                     String psOpciones) {
    // Indexed fields are read as "name_index". For example, "campo" with index 3 reads "campo_3".
    return fncsParametro(poRequest, psParametro + "_" + piIndice, psOpcional, psOpciones);
  }

  public static String fncsParametro(javax.servlet.http.HttpServletRequest poRequest,
                                     String psParametro, int piIndice, String psOpcional) {
    return fncsParametro(poRequest, psParametro, piIndice, psOpcional, "");
  }

  public static String fncsParametro(javax.servlet.http.HttpServletRequest poRequest,
                                     String psParametro, int piIndice) {
    return fncsParametro(poRequest, psParametro, piIndice, "", "");
  }
    /*****************************************************************
 *  fncsAtributo()                                                *
 *                                                                *
 ******************************************************************
 *                                                                *
 *   OBJETIVO:                                                    *
 *        Obtiene el valor del atributo de la aplicación         *
 *                                                                *
  *   PARAMETROS:                                                  *
  *        poContext -> Objeto servlet para pedir el atributo de  *
  *        psParametro -> Nombre del atributo                     *
  *        psOpcional  -> Valor opcional                           *
  *        psOpciones  -> {P} Parametro Cadena Vacía               *
  *                    -> {F} Formato. Por defecto: {}             *
  *                    -> {C} Comprobación de la validez del valor *
  *                    -> {T} Trim. Limpiar vals. Por defec: {}    *
  *                    -> {U} Convierte el parámetro a Mayusculas  *
  *                                                                *
  *   VALOR DEVUELTO:                                              *
  *        Valor del atributo.                                    *
  *                                                                *
  ******************************************************************/
  public static String fncsAtributo(javax.servlet.ServletContext poContext,
                                       String psParametro, String psOpcional, String psOpciones) {
        // Stays "" if the lookup fails. The failure is logged together with the parameter name.
        String vsRetorno="";
    try{
     // Reads a context init parameter, not a context attribute. A missing parameter falls back to
     // psOpcional.
     vsRetorno=Comun.fncsNvl(
                 poContext.getInitParameter(psParametro), psOpcional, psOpciones);
    } catch (Exception poEXC) {
           ERRProceso.prcImprimir(WEBComun.class,"fncsAtributo",poEXC,
                                                  "PRM:" + psParametro);
    }
    return vsRetorno;
  }

   public static String fncsAtributo(javax.servlet.ServletContext poContext,
                                     String psParametro, String psOpcional) {
     return fncsAtributo(poContext, psParametro, psOpcional, "");
   }

   public static String fncsAtributo(javax.servlet.ServletContext poContext,
                                   String psParametro) {
     return fncsAtributo(poContext, psParametro, "", "");
   }

  /*****************************************************************
   *  fncsFormato()                                                 *
   *                                                                *
   ******************************************************************
   *                                                                *
   *   OBJETIVO:                                                    *
   *        Devuelve un valor formateado para utilizarlo en HTML    *
   *        formatos conocidos.                                     *
   *                                                                *
   *   PARAMETROS:                                                  *
   *                                                                *
   *         psCadena->Cadena a formatear.                          *
   *         psOpcion->Tipos de formato de salida                   *
   *                                      {FORMATO_URL}             *
   *                                      {FORMATO_URLCAMPO}        *
   *                                      {FORMATO_HTML}            *
   *                                      {FORMATO_TEXTO}           *
   *                                      {FORMATO_DRCURL}          *
   *                                                                *
   *   VALOR DEVUELTO:                                              *
   *                                                                *
   *         String. Cadena formateada                              *
   *                                                                *
   ******************************************************************/
  public static String fncsFormato(String psCadena, String psOpcion) {
    String vsCadena=psCadena;
    // The option is compared against the uppercase FORMATO_ constants. Per the documented {T} and
    // {U} options, the value is trimmed and uppercased first, so "html" selects FORMATO_HTML.
    String vsOpcion=Comun.fncsNvl(psOpcion, "", "TU"); // Comprobar que si está vacío, asigna texto. Si está blanco permite el blanco y pasa todo a Mayúscula
    try {
      if (vsOpcion.equals(FORMATO_DRCURL)) {
              //Normaliza las barras de la URL conservando el protocolo
              vsCadena = Cadenas.fncsReemplazar(vsCadena, "\\","/");
              vsCadena = Cadenas.fncsReemplazar(vsCadena, "https://","<https>", false);
              vsCadena = Cadenas.fncsReemplazar(vsCadena, "http://","<http>", false);
              vsCadena = Cadenas.fncsReemplazar(vsCadena, "//","/");
              vsCadena = Cadenas.fncsReemplazar(vsCadena, "<https>","https://", false);
              vsCadena = Cadenas.fncsReemplazar(vsCadena, "<http>","http://", false);
         } else {
        if (vsOpcion.equals(FORMATO_HTML)) {
          // "&" goes first, so the entities added below are not escaped again.
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "&", "&amp;");
          // Only runs of two spaces are converted, so a single space stays a plain space.
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "  ", "&nbsp;&nbsp;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "<", "&lt;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, ">", "&gt;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "\"", "&quot;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "'", "&#39;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "á", "&aacute;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "é", "&eacute;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "í", "&iacute;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "ó", "&oacute;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "ú", "&uacute;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "Á", "&Aacute;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "É", "&Eacute;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "Í", "&Iacute;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "Ó", "&Oacute;");
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "Ú", "&Uacute;");
          // Two-character line breaks are replaced before single "\r" and "\n", CR/LF first. This
          // way a CR/LF pair becomes one "<br>" instead of two.
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "\r\n", "<br>", false);
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "\n\r", "<br>", false);
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "\r", "<br>", false);
          vsCadena = Cadenas.fncsReemplazar(vsCadena, "\n", "<br>", false);
        } else {
          if (vsOpcion.equals(FORMATO_TEXTO)) { //Convierte las entidades HTML en texto
            // "&nbsp;" maps back to one space, and "<br>" maps back to "\n" only. An
            // HTML-then-TEXTO round trip therefore keeps two spaces as two spaces, but turns every
            // line break into "\n".
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&nbsp;", " ", false);
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&lt;", "<");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&gt;", ">");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&quot;", "\"");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&#39;", "'");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "acute;", "acute;", false);
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&aacute;", "á");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&eacute;", "é");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&iacute;", "í");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&oacute;", "ó");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&uacute;", "ú");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&Aacute;", "Á");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&Eacute;", "É");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&Iacute;", "Í");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&Oacute;", "Ó");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&Uacute;", "Ú");
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "<br>", "\n", false);
            // "&amp;" goes last, so an escaped "&amp;lt;" gives back "&lt;" and not "<".
            vsCadena = Cadenas.fncsReemplazar(vsCadena, "&amp;", "&");
          } else {
            if (vsOpcion.equals(FORMATO_URL)) {
              // Newlines are turned into spaces before spaces are encoded, so each newline ends up
              // as "%20".
              vsCadena = Cadenas.fncsReemplazar(vsCadena, "\n", " ", false);
              vsCadena = Cadenas.fncsReemplazar(vsCadena, " ", "%20");
              vsCadena = Cadenas.fncsReemplazar(vsCadena, "\"", "%22");
              vsCadena = Cadenas.fncsReemplazar(vsCadena, "'", "%27");
            } else {
              if (vsOpcion.equals(FORMATO_URLCAMPO)) {
                // "%" must be escaped before any other replacement. Otherwise the "%XX" codes
                // added below would be escaped a second time.
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "%", "%25");
                // Each accented letter becomes a single "%XX" code.
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "á", "%E1");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "é", "%E9");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "í", "%ED");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "ó", "%F3");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "ú", "%FA");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "Á", "%C1");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "É", "%C9");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "Í", "%CD");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "Ó", "%D3");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "Ú", "%DA");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "ñ", "%F1");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "Ñ", "%D1");
                // The "&" and "=" replacements come after the accent codes, which contain neither
                // character, so their order among these steps does not matter.
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "&", "%26");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "\n", "%0A", false);
                vsCadena = Cadenas.fncsReemplazar(vsCadena, " ", "%20");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "=", "%3D");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "\"", "%22");
                vsCadena = Cadenas.fncsReemplazar(vsCadena, "'", "%27");
              } else {
                // Any option that matches none of the formats returns error text in place of the
                // input. This includes an empty or null option, which normalizes to "".
                vsCadena = ERRProceso.fncsERR(
                    WEBComun.class, "fncsFormato", "Error de conversión",
                    WEBLibreria.fncsBiblioteca("ERRTPS", vsOpcion));
              }
            }
          }
        }
      }
    } catch (Exception poEXC) {
      // On an exception the caller receives the partly converted string with the error text
      // appended. The exception is also logged.
      vsCadena += ERRProceso.fncsERR(WEBComun.class, "fncsFormato",
                                        poEXC, "OPC:" + vsOpcion);
      ERRProceso.prcImprimir(WEBComun.class,"fncsFormato",poEXC,"OPC:" + vsOpcion);
    }

    return vsCadena;
  }

  /*****************************************************************
 *  fncsURL()                                                     *
 *                                                                *
 ******************************************************************
 *                                                                *
 *   OBJETIVO:                                                    *
 *        Devuelve una URL(path) completa para acceder a un       *
 *        directorio del DRC.                                     *
 *                                                                *
 *   PARAMETROS:                                                  *
 *                                                                *
 *     poRequest->Objeto servlet para pedir el parametro de la    *
 *                peticion del cliente (contiene la URL actual)   *
 *    pbServidor->True. La URL empieza por :IP-Puerto-nombre.     *
 *               False. La URL empieza por el contexto.           *
 *                                                                *
 *   VALOR DEVUELTO:                                              *
 *         URL completa o relativa.                               *
 *            URL_IPCONTEXT. ://IPServer:port/nombreAplicacion    *
 *            URL_CONTEXT. nombreAplicacion                       *
 ******************************************************************/
 
 public static String fncsURL(javax.servlet.http.HttpServletRequest poRequest, boolean pbServidor) {
       // true selects URL_IPCONTEXT and false selects URL_CONTEXT. psURL is empty, so only the
       // base with its trailing slash is returned.
       return fncsURL(poRequest, "", Comun.fncsIF(pbServidor, URL_IPCONTEXT, URL_CONTEXT));
  }

 
public static String fncsURL(javax.servlet.http.HttpServletRequest poRequest) {
      // With no options the result is the relative "../" prefix for the current servlet path.
      return fncsURL(poRequest, "", "");
}

/*****************************************************************
 *  fncsURL()                                                     *
 *                                                                *
 ******************************************************************
 *                                                                *
 *   OBJETIVO:                                                    *
 *        Recibe un ultimo directorio de la URL correcta          *
 *        y lo completa con los demás.                            *
 *                                                                *
 *   PARAMETROS:                                                  *
 *                                                                *
 *     poRequest->Objeto servlet para pedir el parametro de la    *
 *                peticion del cliente (contiene la URL actual)   *
 *         psURL->URL hasta un directorio sin la barra final.     *
 *               o un parametro fncsBiblioteca.                   *
 *    psOpciones->{URL_CONTEXT} nombreAplicación                  *
 *               ->{URL_IPCONTEXT} ://IPServer:port/nombreApp     *
 *                                                                *
 *   VALOR DEVUELTO:                                              *
 *                                                                *
 *  Error -> Mensaje de error                                     *
 *  Path relativo del IP o del contexto con la barra final        *
 *  siguiente del path requerido si no está vacío                 *
 *                - IP:     http://IPServer:puerto/nombreApp/     *
 *                - CONTEXT:/nombreApp/                           *
 ******************************************************************/
 public static String fncsURL(javax.servlet.http.HttpServletRequest poRequest,
                                 String psURL, String psOpciones) {
    // The option is trimmed and uppercased the same way, so "context" matches URL_CONTEXT. An
    // empty value selects the relative "../" prefix.
    psOpciones=Comun.fncsNvl(psOpciones,"", "TU");
    String vsRetorno="";
    int viAux=0, viAux1=0;

    try {
       // Only paths without a scheme get a prefix. Anything containing "://" or ":\\" is taken as
       // absolute and is only slash-normalized below. A null psURL throws here, is logged in the
       // catch and yields "".
       if (psURL.indexOf("://") == -1 && psURL.indexOf(":\\\\") == -1){
          if (psOpciones.length()==0){
               vsRetorno = poRequest.getServletPath();
               vsRetorno=Cadenas.fncsReemplazar(vsRetorno,"\\","/");
               // One "../" per directory level below the root of the servlet path. For example,
               // "/a/b/page.jsp" has 3 slashes, so the count is 2 and the prefix is "../../".
               // "/page.jsp" gives no prefix, and an empty servlet path gives -1, so the loop does
               // not run.
               viAux=Cadenas.fnciOcurrencias(vsRetorno,"/")-1;
               // The servlet path was only needed for the count, so the buffer is cleared before
               // the "../" segments are built.
               vsRetorno="";
             for (viAux1=0;viAux1<viAux; viAux1++){
                vsRetorno+="../";
             }
          }       
          else {
             if (psOpciones.equals(URL_CONTEXT)){
                vsRetorno=poRequest.getContextPath();
                vsRetorno+="/";
             }
             else {
               if(psOpciones.equals(URL_IPCONTEXT)){
                 vsRetorno=poRequest.getRequestURL().toString();
                 // Cut at the first "/" after the host: the path starts there with the context
                 vsRetorno=vsRetorno.substring(0, vsRetorno.indexOf("/", vsRetorno.indexOf("://") + 3))
                              + poRequest.getContextPath();
                 vsRetorno+="/";
               }
               else{
                 // For an unknown option the error text becomes the prefix. psURL is still
                 // appended below and run through DRCURL.
                 vsRetorno=ERRProceso.fncsERR(WEBComun.class,"fncsURL",
                       WEBLibreria.fncsBiblioteca("ERRPRM"),
                         WEBLibreria.fncsBiblioteca("ERRTPS",psOpciones),""," : ");
               }
             }
          }
       }
       // This runs for every branch, including absolute URLs, which skip the prefix step.
       vsRetorno += psURL;
       // The prefix ends in "/", so a psURL that starts with "/" would leave a double slash. The
       // DRCURL pass collapses it. For example, "/app/" + "/img" gives "/app//img", which becomes
       // "/app/img". Backslashes in psURL also become "/".
       vsRetorno = fncsFormato(vsRetorno,FORMATO_DRCURL);
    } catch  (Exception poEXC){
         ERRProceso.prcImprimir(WEBComun.class, "fncsURL",poEXC, "URL:"+psURL);
    }
    return vsRetorno;
 } // -----------------------------------------------------------------------------

 
 /**
  * Relative form: psURL is prefixed with one "../" per directory level of the current servlet
  * path.
  */
 public static String fncsURL(javax.servlet.http.HttpServletRequest poRequest, String psURL) {
      return fncsURL(poRequest, psURL, "");
 }
 
}
