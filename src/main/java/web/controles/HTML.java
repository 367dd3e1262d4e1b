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

/******************************************************************************/
/**
Este bloque permite usar funciones para construir tags de html:
para empezar el html (comentario inicial, <HTML> y <HEAD>)
para imprimir archivos CSS y JavaScript que se usen en el sistema
para terminar el html (</BODY> y </HTML>)
**/
/******************************************************************************/
public class HTML implements Serializable{
    /**
     * All members are static and this constant is the only field, so an instance carries no state.
     * Each fncs method returns markup as a String. Each prc method prints the same markup to a
     * JspWriter and reports its errors into that writer.
     */
    private static final long serialVersionUID = 1L;

/******************************************************************************/

/**
Ésta función construye el principio del html para empezar un página web.
@param sTitulo Título de la página web
@param sDescripcion Descripción de la página web (para usar META)
@param sKeywords Palabras de búsqueda (para usar META)
@param sMeta Otros META en particular (ingresados directamente)
@param sParametros Cadena con cualquier parámetro para el <BODY>:
"TITLE=...","STYLE=vvv", "ONLOAD=ffffff()" etc.
@param sCliente Nombre del cliente (corporación o empresa o persona)
@param sSistema Nombre del sistema de software que respalda la página web
@param sVersion Versión del sistema
@param sPlataforma Descripción de la plataforma (se antepone a la del sistema)
@param sProveedor Nombre de la empresa que desarrolló el sistema
@param bDebug ¿Está el software en modo desarrollo?
@return Resultado
**/
public static String fncsInicio(String sTitulo,
                                String sDescripcion,
                                String sKeywords,
                                String sMeta,
                                String sParametros,
                                String sCliente,
                                String sSistema,
                                String sVersion,
                                String sPlataforma,
                                String sProveedor,
                                boolean bDebug
                               ){
    // Overloads without bInicio always open the page with <body>. Shorter overloads fill the
    // missing trailing text arguments with "" and bDebug with false. The header comment then holds
    // only the platform line and the "Producción" mode line.
    return fncsInicio(true,
                      sTitulo,
                      sDescripcion,
                      sKeywords,
                      sMeta,
                      sParametros,
                      sCliente,
                      sSistema,
                      sVersion,
                      sPlataforma,
                      sProveedor,
                      bDebug);
}
/**
 * Keeps sParametros but drops client, system, version, platform and provider. The header comment
 * shows only "Plataforma: util v4.8 web v5.2" and the production mode.
 */
public static String fncsInicio(String sTitulo,
                                String sDescripcion,
                                String sKeywords,
                                String sMeta,
                                String sParametros
                               ){
    return fncsInicio(true,
                      sTitulo,
                      sDescripcion,
                      sKeywords,
                      sMeta,
                      sParametros,
                      "",
                      "",
                      "",
                      "",
                      "",
                      false);
}
public static String fncsInicio(String sTitulo,
                                String sDescripcion,
                                String sKeywords,
                                String sMeta
                               ){
    return fncsInicio(true,
                      sTitulo,
                      sDescripcion,
                      sKeywords,
                      sMeta,
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      false);
}
public static String fncsInicio(String sTitulo,
                                String sDescripcion,
                                String sKeywords
                               ){
    return fncsInicio(true,
                      sTitulo,
                      sDescripcion,
                      sKeywords,
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      false);
}
public static String fncsInicio(String sTitulo,
                                String sDescripcion
                               ){
    return fncsInicio(true,
                      sTitulo,
                      sDescripcion,
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      false);
}
public static String fncsInicio(String sTitulo){
    return fncsInicio(true,
                      sTitulo,
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      false);
}

/******************************************************************************/

/**
Ésta función construye el principio del html para empezar un página web.
@param bInicio ¿Poner comienzo de página? (si no, se arma un bloque <noframes>)
@param sTitulo Título de la página web
@param sDescripcion Descripción de la página web (para usar META)
@param sKeywords Palabras de búsqueda (para usar META)
@param sMeta Otros META en particular (ingresados directamente)
@param sParametros Cadena con cualquier parámetro para el <BODY>:
"TITLE=...","STYLE=vvv", "ONLOAD=ffffff()" etc.
@param sCliente Nombre del cliente (corporación o empresa o persona)
@param sSistema Nombre del sistema de software que respalda la página web
@param sVersion Versión del sistema
@param sPlataforma Descripción de la plataforma (se antepone a la del sistema)
@param sProveedor Nombre de la empresa que desarrolló el sistema
@param bDebug ¿Está el software en modo desarrollo?
@return Resultado
**/
/******************************************************************************/

public static String fncsInicio(boolean bInicio,
                                String sTitulo,
                                String sDescripcion,
                                String sKeywords,
                                String sMeta,
                                String sParametros,
                                String sCliente,
                                String sSistema,
                                String sVersion,
                                String sPlataforma,
                                String sProveedor,
                                boolean bDebug
                               ){
//Retorno
String vsRet;

//sParametros:
String vsParametros;

//sPlataforma:
String vsPlataforma;

    // Only sParametros and the platform result pass through fncsNvl here; the other text fields
    // are used as they arrive.
    vsParametros = Comun.fncsNvl(sParametros);
    vsPlataforma = "util v4.8 " + WEBLibreria.SYS_VERSION;
    // sPlataforma is read before the try block, so it must not be null here, and a failure on this
    // line reaches the caller instead of being turned into error text. A non-empty value goes in
    // front of the fixed platform text with a space between: "Portal" gives "Portal util v4.8 web
    // v5.2", and "" gives "util v4.8 web v5.2".
    vsPlataforma = Comun.fncsNvl(Comun.fncsIF(sPlataforma.length() > 0,
                                              sPlataforma+" ",
                                              "")+vsPlataforma);
    vsRet = "";
    try{
        //Parametros por defecto:
        if (Cadenas.fncsParametro(vsParametros,
                                  " ",
                                  "=",
                                  "BGCOLOR").length() == 0)
            vsParametros = Cadenas.fncsParametroAsignar(vsParametros,
                                                        " ",
                                                        "=",
                                                        "bgcolor",
                                                        "#FFFFFF"); //Blanco

        // This default and the others around it (white background, zero margin under four
        // attribute names) are added only when the lookup for that key in the caller's list
        // returns an empty string. A key the caller already set in sParametros is left as given.
        if (Cadenas.fncsParametro(vsParametros,
                                  " ",
                                  "=",
                                  "MARGINWIDTH").length() == 0)
            vsParametros = Cadenas.fncsParametroAsignar(vsParametros,
                                                        " ",
                                                        "=",
                                                        "marginwidth",
                                                        "0"); //0Px

        if (Cadenas.fncsParametro(vsParametros,
                                  " ",
                                  "=",
                                  "MARGINHEIGHT").length() == 0)
            vsParametros = Cadenas.fncsParametroAsignar(vsParametros,
                                                        " ",
                                                        "=",
                                                        "marginheight",
                                                        "0"); //0Px

        if (Cadenas.fncsParametro(vsParametros,
                                  " ",
                                  "=",
                                  "TOPMARGIN").length() == 0)
            vsParametros = Cadenas.fncsParametroAsignar(vsParametros,
                                                        " ",
                                                        "=",
                                                        "topmargin",
                                                        "0"); //0Px

        if (Cadenas.fncsParametro(vsParametros,
                                  " ",
                                  "=",
                                  "LEFTMARGIN").length() == 0)
            vsParametros = Cadenas.fncsParametroAsignar(vsParametros,
                                                        " ",
                                                        "=",
                                                        "leftmargin",
                                                        "0"); //0Px

        // The leading space separates the attribute list from the tag name, because the <body>
        // line joins "<body" and vsParametros with nothing between them. This string is used only
        // when bInicio is true.
        vsParametros = " "+vsParametros;

        //Armar comentario con versiones y proveedor:
        vsRet += "<!\n";
        // sCliente, sSistema, sVersion and sProveedor are read with length(), so they must not be
        // null; the shorter overloads pass "" for them. An empty value only drops its line from
        // the header comment. A null here is caught below, and the error text is added after the
        // part already built.
        if (sCliente.length() > 0) vsRet += "Cliente: "+sCliente+"\n";
        if (sSistema.length() > 0) vsRet += "Sistema: "+sSistema+"\n";
        if (sVersion.length() > 0) vsRet += "Versi\u00f3n: "+sVersion+"\n";
        if (sProveedor.length() > 0) vsRet += "Proveedor: "+sProveedor+"\n";
        vsRet += "Plataforma: "+vsPlataforma+"\n";
        // bDebug changes only this line of the header comment: true writes "Desarrollo" and false
        // writes "Producción". Nothing else in the output depends on it.
        vsRet += "Modo del sistema: "+Comun.fncsIF(bDebug,
                                                   "Desarrollo",
                                                   "Producci\u00f3n")+"\n";
        vsRet += ">\n";

        //Empezar el html:
        vsRet += "<html>\n";
        vsRet += "<head>";
        // The <title> falls back to the fixed text passed to fncsNvl, but the title META below
        // uses sTitulo itself, and fncsMeta writes nothing for empty content. An empty title
        // therefore gives the fallback <title> and no title META.
        vsRet += "<title>"+Comun.fncsNvl(sTitulo, "Titulo Sistema")+"</title>";
        vsRet += fncsMeta("name","title",sTitulo);
        vsRet += fncsMeta("name","description",sDescripcion);
        vsRet += fncsMeta("name","keywords",sKeywords);
        vsRet += fncsMeta("http-equiv","Content-type","text/html; charset=iso-8859-1");
        vsRet += fncsMeta("http-equiv","Cache-Control","No-cache, must-revalidate");
        vsRet += fncsMeta("http-equiv","Content-Style-Type",
                          "text/css");
        vsRet += fncsMeta("http-equiv","Expires","-1");
        vsRet += fncsMeta("http-equiv","Pragma","No-cache");
        // sMeta is appended as given. Java string concatenation writes a null as the text "null",
        // so callers with no extra META pass "".
        vsRet += sMeta; //Agregar otros META
        vsRet += "</head>\n";
        // With bInicio false no <body> is opened. A <noframes> block follows </head> instead, with
        // a table of title, client, system, version and platform. Close such a page with
        // fncsFin(false) so that no unmatched </body> is written, and close a page opened with
        // bInicio true with fncsFin(true).
        if (bInicio) vsRet += "<body"+vsParametros+">\n";
        else{
            vsRet += "<noframes>\n";
            vsRet += "<table"+Tablas.fncsAtributos("1","1","","center",
                                                        "#FFFFFF")+">\n";
            vsRet += "<tr><td colspan=2>"+
                     WEBLibreria.fncsFormato("MSGTEXTOB",sTitulo)+
                     "</td></tr>\n";
            vsRet += "<tr><td colspan=2>"+
                     WEBLibreria.fncsFormato("MSGTEXTOB",sCliente)+
                     "</td></tr>\n";
            vsRet += "<tr><td colspan=2>"+
                     WEBLibreria.fncsFormato("MSGTEXTOB",sSistema)+
                     "</td></tr>\n";
            vsRet += "<tr>\n";
            vsRet += "<td align=right>"+
                     WEBLibreria.fncsFormato("MSGTITULO","Versi\u00f3n")+
                     "</td>\n";
            vsRet += "<td>"+WEBLibreria.fncsFormato("MSGTEXTO",sVersion)+
                     "</td>\n";
            vsRet += "</tr>\n";
            vsRet += "<tr>\n";
            vsRet += "<td align=right>"+
                     WEBLibreria.fncsFormato("MSGTITULO","Plataforma")+
                     "</td>\n";
            vsRet += "<td>"+WEBLibreria.fncsFormato("MSGTEXTO",vsPlataforma)+
                     "</td>\n";
            vsRet += "</tr>\n";
            // The closing row takes its message from the library lookup under this key and formats
            // it as an error. The text is not fixed in this class.
            vsRet += "<tr><td colspan=2>"+
                     WEBLibreria.fncsFormato("MSGERROR",
                                             WEBLibreria.fncsBiblioteca("MSGNOFRAME"))+
                     "</td></tr>\n";
            vsRet += "</table>\n";
            vsRet += "</noframes>\n";
        }
    }
    /**************************************************************************/
    catch (Exception poEXC){
        vsRet += ERRProceso.fncsERR(HTML.class,
                                    "fncsInicio",
                                    poEXC,
                                    "TTL:"+sTitulo);
        ERRProceso.prcImprimir(HTML.class,
                               "fncsInicio",
                               poEXC,
                               "TTL:"+sTitulo);
    }
    return vsRet;
}

/**
 * Same defaults as the overloads without bInicio, but the caller chooses between a <body> start
 * and the <noframes> block.
 */
public static String fncsInicio(boolean bInicio,
                                String sTitulo,
                                String sDescripcion,
                                String sKeywords,
                                String sMeta,
                                String sParametros
                               ){
    return fncsInicio(bInicio,
                      sTitulo,
                      sDescripcion,
                      sKeywords,
                      sMeta,
                      sParametros,
                      "",
                      "",
                      "",
                      "",
                      "",
                      false);
}
public static String fncsInicio(boolean bInicio,
                                String sTitulo,
                                String sDescripcion,
                                String sKeywords,
                                String sMeta
                               ){
    return fncsInicio(bInicio,
                      sTitulo,
                      sDescripcion,
                      sKeywords,
                      sMeta,
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      false);
}
public static String fncsInicio(boolean bInicio,
                                String sTitulo,
                                String sDescripcion,
                                String sKeywords
                               ){
    return fncsInicio(bInicio,
                      sTitulo,
                      sDescripcion,
                      sKeywords,
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      false);
}
public static String fncsInicio(boolean bInicio,
                                String sTitulo,
                                String sDescripcion
                               ){
    return fncsInicio(bInicio,
                      sTitulo,
                      sDescripcion,
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      false);
}
public static String fncsInicio(boolean bInicio,
                                String sTitulo
                               ){
    return fncsInicio(bInicio,
                      sTitulo,
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      "",
                      false);
}

/******************************************************************************/

/**
Ésta función construye el principio del html para empezar un página web.
@param poOut JspWriter para imprimir el resultado
@param sTitulo Título de la página web
@param sDescripcion Descripción de la página web (para usar META)
@param sKeywords Palabras de búsqueda (para usar META)
@param sMeta Otros META en particular (ingresados directamente)
@param sParametros Cadena con cualquier parámetro para el <BODY>:
"TITLE=...","STYLE=vvv", "ONLOAD=ffffff()" etc.
@param sCliente Nombre del cliente (corporación o empresa o persona)
@param sSistema Nombre del sistema de software que respalda la página web
@param sVersion Versión del sistema
@param sPlataforma Descripción de la plataforma (se antepone a la del sistema)
@param sProveedor Nombre de la empresa que desarrolló el sistema
@param bDebug ¿Está el software en modo desarrollo?
**/
/******************************************************************************/

public static void prcInicio(JspWriter poOut,
                             String sTitulo,
                             String sDescripcion,
                             String sKeywords,
                             String sMeta,
                             String sParametros,
                             String sCliente,
                             String sSistema,
                             String sVersion,
                             String sPlataforma,
                             String sProveedor,
                             boolean bDebug
                            ){
    // Delegates with bInicio true, like the fncsInicio overloads without bInicio.
    prcInicio(poOut,
              true,
              sTitulo,
              sDescripcion,
              sKeywords,
              sMeta,
              sParametros,
              sCliente,
              sSistema,
              sVersion,
              sPlataforma,
              sProveedor,
              bDebug);
}
public static void prcInicio(JspWriter poOut,
                             String sTitulo,
                             String sDescripcion,
                             String sKeywords,
                             String sMeta,
                             String sParametros
                            ){
    prcInicio(poOut,
              true,
              sTitulo,
              sDescripcion,
              sKeywords,
              sMeta,
              sParametros,
              "",
              "",
              "",
              "",
              "",
              false);
}
public static void prcInicio(JspWriter poOut,
                             String sTitulo,
                             String sDescripcion,
                             String sKeywords,
                             String sMeta
                            ){
    prcInicio(poOut,
              true,
              sTitulo,
              sDescripcion,
              sKeywords,
              sMeta,
              "",
              "",
              "",
              "",
              "",
              "",
              false);
}
public static void prcInicio(JspWriter poOut,
                             String sTitulo,
                             String sDescripcion,
                             String sKeywords
                            ){
    prcInicio(poOut,
              true,
              sTitulo,
              sDescripcion,
              sKeywords,
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              false);
}
public static void prcInicio(JspWriter poOut,
                             String sTitulo,
                             String sDescripcion
                            ){
    prcInicio(poOut,
              true,
              sTitulo,
              sDescripcion,
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              false);
}
public static void prcInicio(JspWriter poOut,
                             String sTitulo
                            ){
    prcInicio(poOut,
              true,
              sTitulo,
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              false);
}

/******************************************************************************/

/**
Ésta función construye el principio del html para empezar un página web.
@param poOut JspWriter para imprimir el resultado
@param bInicio ¿Poner comienzo de página? (si no, se arma un bloque <noframes>)
@param sTitulo Título de la página web
@param sDescripcion Descripción de la página web (para usar META)
@param sKeywords Palabras de búsqueda (para usar META)
@param sMeta Otros META en particular (ingresados directamente)
@param sParametros Cadena con cualquier parámetro para el <BODY>:
"TITLE=...","STYLE=vvv", "ONLOAD=ffffff()" etc.
@param sCliente Nombre del cliente (corporación o empresa o persona)
@param sSistema Nombre del sistema de software que respalda la página web
@param sVersion Versión del sistema
@param sPlataforma Descripción de la plataforma (se antepone a la del sistema)
@param sProveedor Nombre de la empresa que desarrolló el sistema
@param bDebug ¿Está el software en modo desarrollo?
**/
/******************************************************************************/

public static void prcInicio(JspWriter poOut,
                             boolean bInicio,
                             String sTitulo,
                             String sDescripcion,
                             String sKeywords,
                             String sMeta,
                             String sParametros,
                             String sCliente,
                             String sSistema,
                             String sVersion,
                             String sPlataforma,
                             String sProveedor,
                             boolean bDebug
                            ){
    try{
        // fncsInicio turns most of its own errors into text, so this catch mainly sees writer
        // failures and failures before fncsInicio's try. Those are reported into the same writer
        // through WEBERRProceso.prcERR, with the title as context.
        poOut.print(fncsInicio(bInicio,
                               sTitulo,
                               sDescripcion,
                               sKeywords,
                               sMeta,
                               sParametros,
                               sCliente,
                               sSistema,
                               sVersion,
                               sPlataforma,
                               sProveedor,
                               bDebug));
    }
    /**************************************************************************/
    catch (Exception poEXC){
        WEBERRProceso.prcERR(poOut,
                             HTML.class,
                             "prcInicio",
                             poEXC,
                             "TTL:"+sTitulo);
    }
}
/**
 * Like the fncsInicio overloads with bInicio, the missing fields become "" and bDebug becomes
 * false before printing.
 */
public static void prcInicio(JspWriter poOut,
                             boolean bInicio,
                             String sTitulo,
                             String sDescripcion,
                             String sKeywords,
                             String sMeta,
                             String sParametros
                            ){
    prcInicio(poOut,
              bInicio,
              sTitulo,
              sDescripcion,
              sKeywords,
              sMeta,
              sParametros,
              "",
              "",
              "",
              "",
              "",
              false);
}
public static void prcInicio(JspWriter poOut,
                             boolean bInicio,
                             String sTitulo,
                             String sDescripcion,
                             String sKeywords,
                             String sMeta
                            ){
    prcInicio(poOut,
              bInicio,
              sTitulo,
              sDescripcion,
              sKeywords,
              sMeta,
              "",
              "",
              "",
              "",
              "",
              "",
              false);
}
public static void prcInicio(JspWriter poOut,
                             boolean bInicio,
                             String sTitulo,
                             String sDescripcion,
                             String sKeywords
                            ){
    prcInicio(poOut,
              bInicio,
              sTitulo,
              sDescripcion,
              sKeywords,
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              false);
}
public static void prcInicio(JspWriter poOut,
                             boolean bInicio,
                             String sTitulo,
                             String sDescripcion
                            ){
    prcInicio(poOut,
              bInicio,
              sTitulo,
              sDescripcion,
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              false);
}
public static void prcInicio(JspWriter poOut,
                             boolean bInicio,
                             String sTitulo
                            ){
    prcInicio(poOut,
              bInicio,
              sTitulo,
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              false);
}

/******************************************************************************/
/**
Ésta función construye la finalización del html, para terminar un página web
@param bFin ¿Poner fin de página?
@return Resultado
**/
/******************************************************************************/

public static String fncsFin(boolean bFin){
//Retorno
String vsRet;

    vsRet = "";
    try{
        //Terminar el html:
        if (bFin) vsRet += "\n</body>";
        // "</html>" is always written, and "</body>" only when bFin is true, which matches pages
        // opened with bInicio true. Each piece begins with a newline, so the closing tags start on
        // fresh lines after the page content.
        vsRet += "\n</html>";
    }
    /**************************************************************************/
    catch (Exception poEXC){
        vsRet += ERRProceso.fncsERR(HTML.class,
                                    "fncsFin",
                                    poEXC);
        ERRProceso.prcImprimir(HTML.class,
                               "fncsFin",
                               poEXC);
    }
    return vsRet;
}
public static String fncsFin(){
    // Closes the body too, for pages opened with bInicio true.
    return fncsFin(true);
}

/******************************************************************************/
/**
Ésta función construye la finalización del html, para terminar un página web
@param poOut JspWriter para imprimir el resultado
@param bFin ¿Poner fin de página?
**/
/******************************************************************************/

public static void prcFin(JspWriter poOut, boolean bFin){
    try{
        // fncsFin reports its own errors as text, so this catch mainly sees failures of the
        // writer.
        poOut.print(fncsFin(bFin));
    }
    /**************************************************************************/
    catch (Exception poEXC){
        WEBERRProceso.prcERR(poOut,
                             HTML.class,
                             "prcFin",
                             poEXC);
    }
}
public static void prcFin(JspWriter poOut){
    // Closes the body too, for pages opened with bInicio true.
    prcFin(poOut, true);
}

/******************************************************************************/
/**
Ésta función construye un tag META: tipo (name, http-equiv), nombre y
a continuación el contenido del meta.
Si el contenido está vacío retorna una cadena vacía.
@param sTipo Tipo valores: name, http-equiv
@param sNombre Nombre del META
@param sContenido Contenido del META
@return Resultado
**/
/******************************************************************************/

public static String fncsMeta(String sTipo, String sNombre, String sContenido){
//Retorno
String vsRet;

//Parametros 2:
String vsTipo;
String vsNombre;

    vsTipo = Comun.fncsNvl(sTipo, "", "TL");
    vsNombre = Comun.fncsNvl(sNombre);
    vsRet = Comun.fncsNvl(sContenido);
    try{
        // With empty content the method returns "" and writes no tag, which lets fncsInicio always
        // call it for title, description and keywords. The content goes inside double quotes as
        // given, so it must not contain a double quote. Type and name are written unquoted, so
        // they must not contain spaces. Example: ("name", "keywords", "a,b") gives <meta
        // name=keywords content="a,b">.
        if (vsRet.length() > 0)
            vsRet = "<meta "+vsTipo+"="+vsNombre+" content=\""+
                    vsRet+"\">";
    }
    /**************************************************************************/
    catch (Exception poEXC){
        // Here the error text replaces the result instead of being appended, so a failing META
        // yields only the error text.
        vsRet = ERRProceso.fncsERR(HTML.class,
                                   "fncsMeta",
                                   poEXC,
                                   "TPS:"+sTipo+
                                   " NMB:"+sNombre+
                                   " CNT:"+sContenido);
        ERRProceso.prcImprimir(HTML.class,
                               "fncsMeta",
                               poEXC,
                               "TPS:"+sTipo+
                               " NMB:"+sNombre+
                               " CNT:"+sContenido);
    }
    return vsRet;
}

/******************************************************************************/
/**
Ésta función construye un tag META e imprime el resultado.
@param poOut JspWriter para imprimir el resultado
@param sTipo Tipo valores: name, http-equiv
@param sNombre Nombre del META
@param sContenido Contenido del META
**/
/******************************************************************************/

public static void prcMeta(JspWriter poOut,
                           String sTipo, String sNombre, String sContenido){
    try{
        // Errors here are reported into poOut; the content is left out of the context text.
        poOut.print(fncsMeta(sTipo,
                             sNombre,
                             sContenido));
    }
    /**************************************************************************/
    catch (Exception poEXC){
        WEBERRProceso.prcERR(poOut,
                             HTML.class,
                             "prcMeta",
                             poEXC,
                             "TPS:"+sTipo+
                             " NMB:"+sNombre);
    }
}

/******************************************************************************/
/**
Ésta función construye tag <LINK> y lo retorna.
@param sRel Atributo "rel" (habitualmente es STYLESHEET)
@param sArchivo Nombre del style sheet con extensión del archivo
@param sAtributos Atributos para enviar en el link (puede ir vacío)
@return Resultado
**/
/******************************************************************************/

public static String fncsLink(String sRel, String sArchivo, String sAtributos){
//Retorno
String vsRet;

//Parametros 2:
String vsRel;
String vsAtributos;

    vsRel = Comun.fncsNvl(sRel, "", "TL");
    vsAtributos = Comun.fncsNvl(sAtributos);
    vsRet = Comun.fncsNvl(sArchivo);
    try{
        // An empty file name returns "" and writes no tag. A space is put before the extra
        // attributes only when there are some. rel and href are quoted, and the extra attributes
        // are written as given. Example: ("stylesheet", "a.css", "type=text/css") gives <link
        // rel="stylesheet" href="a.css" type=text/css>.
        if (vsRet.length() > 0)
            vsRet = "<link rel=\""+vsRel+"\" href=\""+
                    vsRet+"\""+
                    Comun.fncsIF(vsAtributos.length() > 0, " ")+
                    vsAtributos+">";
    }
    /**************************************************************************/
    catch (Exception poEXC){
        // As in fncsMeta, the error text replaces the result instead of being appended.
        vsRet = ERRProceso.fncsERR(HTML.class,
                                   "fncsLink",
                                   poEXC,
                                   "REL:"+sRel+
                                   " ARC:"+sArchivo+
                                   " ATR:"+sAtributos);
        ERRProceso.prcImprimir(HTML.class,
                               "fncsLink",
                               poEXC,
                               "REL:"+sRel+
                               " ARC:"+sArchivo+
                               " ATR:"+sAtributos);
    }
    return vsRet;
}
public static String fncsLink(String sRel, String sArchivo){
    return fncsLink(sRel, sArchivo, "");
}

/******************************************************************************/
/**
Ésta función construye tag <LINK> y lo retorna.
@param poRequest HttpServletRequest (para armar la url base)
@param sRel Atributo "rel" (habitualmente es STYLESHEET)
@param sArchivo Nombre del style sheet con extensión y path dentro del contextpath
@param sAtributos Atributos para enviar en el link (puede ir vacío)
@return Resultado
**/
/******************************************************************************/

public static String fncsLink(HttpServletRequest poRequest,
                              String sRel, String sArchivo, String sAtributos){
    // WEBComun.fncsURL runs before fncsLink is entered, so an exception while building the URL is
    // not caught by fncsLink's try and reaches the caller.
    return fncsLink(sRel,
                    WEBComun.fncsURL(poRequest, sArchivo),
                    sAtributos);
}
public static String fncsLink(HttpServletRequest poRequest,
                              String sRel, String sArchivo){
    return fncsLink(sRel,
                    WEBComun.fncsURL(poRequest, sArchivo),
                    "");
}

/******************************************************************************/
/**
Ésta función construye tag <LINK> e imprime el resultado.
@param poRequest HttpServletRequest (para armar la url base)
@param poOut JspWriter para imprimir el resultado
@param sRel Atributo "rel" (habitualmente es STYLESHEET)
@param sArchivo Nombre del style sheet con extensión y path dentro del contextpath
@param sAtributos Atributos para enviar en el link (puede ir vacío)
**/
/******************************************************************************/

public static void prcLink(HttpServletRequest poRequest,
                           JspWriter poOut,
                           String sRel, String sArchivo, String sAtributos){
    // The URL is built before the called prcLink enters its try. An exception from
    // WEBComun.fncsURL is therefore not reported into poOut and reaches the caller.
    prcLink(poOut,
            sRel,
            WEBComun.fncsURL(poRequest, sArchivo),
            sAtributos);
}
public static void prcLink(HttpServletRequest poRequest,
                           JspWriter poOut,
                           String sRel, String sArchivo){
    prcLink(poOut,
            sRel,
            WEBComun.fncsURL(poRequest, sArchivo),
            "");
}

/******************************************************************************/
/**
Ésta función construye tag <LINK> e imprime el resultado.
@param poOut JspWriter para imprimir el resultado
@param sRel Atributo "rel" (habitualmente es STYLESHEET)
@param sArchivo Nombre del style sheet con extensión del archivo
@param sAtributos Atributos para enviar en el link (puede ir vacío)
**/
/******************************************************************************/

public static void prcLink(JspWriter poOut,
                           String sRel, String sArchivo, String sAtributos){
    try{
        // Prints "" when sArchivo is empty, as fncsLink returns.
        poOut.print(fncsLink(sRel,
                             sArchivo,
                             sAtributos));
    }
    /**************************************************************************/
    catch (Exception poEXC){
        WEBERRProceso.prcERR(poOut,
                             HTML.class,
                             "prcLink",
                             poEXC,
                             "REL:"+sRel+
                             " ARC:"+sArchivo+
                             " ATR:"+sAtributos);
    }
}
public static void prcLink(JspWriter poOut,
                           String sRel, String sArchivo){
    prcLink(poOut, sRel, sArchivo, "");
}

/******************************************************************************/
/**
Ésta función construye tag <LINK REL=STYLESHEET...> y lo retorna.
@param sArchivo Nombre del style sheet con extensión del archivo
@return Resultado
**/
/******************************************************************************/

public static String fncsCSS(String sArchivo){
    // Always uses rel "stylesheet" and the extra attribute type=text/css. An empty file name gives
    // "", as in fncsLink. Example: fncsCSS("a.css") gives <link rel="stylesheet" href="a.css"
    // type=text/css>.
    return fncsLink("stylesheet",sArchivo,"type=text/css");
}

/******************************************************************************/
/**
Ésta función construye tag <LINK REL=STYLESHEET...> y lo retorna.
@param poRequest HttpServletRequest (para armar la url base)
@param sArchivo Nombre del style sheet con extensión y path dentro del contextpath
@return Resultado
**/
/******************************************************************************/

public static String fncsCSS(HttpServletRequest poRequest, String sArchivo){
    // An exception from WEBComun.fncsURL happens outside fncsLink's try and reaches the caller.
    return fncsCSS(WEBComun.fncsURL(poRequest, sArchivo));
}

/******************************************************************************/
/**
Ésta función construye tag <LINK REL=STYLESHEET...> e imprime el resultado.
@param poRequest HttpServletRequest (para armar la url base)
@param poOut JspWriter para imprimir el resultado
@param sArchivo Nombre del style sheet con extensión y path dentro del contextpath
**/
/******************************************************************************/

public static void prcCSS(HttpServletRequest poRequest,
                          JspWriter poOut,
                          String sArchivo){
    // The URL is built before the called prcCSS enters its try, so a failure there is not written
    // into poOut.
    prcCSS(poOut, WEBComun.fncsURL(poRequest, sArchivo));
}

/******************************************************************************/
/**
Ésta función construye tag <LINK REL=STYLESHEET...> e imprime el resultado.
@param poOut JspWriter para imprimir el resultado
@param sArchivo Nombre del style sheet con extensión del archivo
**/
/******************************************************************************/

public static void prcCSS(JspWriter poOut, String sArchivo){
    try{
        // Errors while printing are reported into poOut with the file name as context.
        poOut.print(fncsCSS(sArchivo));
    }
    /**************************************************************************/
    catch (Exception poEXC){
        WEBERRProceso.prcERR(poOut,
                             HTML.class,
                             "prcCSS",
                             poEXC,
                             "ARC:"+sArchivo);
    }
}

/******************************************************************************/
/**
Ésta función construye tag <SCRIPT LANGUAGE=JAVASCRIPT SRC=...></SCRIPT> y lo retorna.
@param sArchivo Nombre del archivo JavaScript con extensión
@return Resultado
**/
/******************************************************************************/

public static String fncsJS(String sArchivo){
    // Unlike fncsLink, an empty name still gives a script tag, with src="". A null is written as
    // "null" by Java concatenation. Example: "a.js" gives <script language=JavaScript
    // type=text/javascript src="a.js"></script>.
    return  "<script language=JavaScript type=text/javascript src=\""+sArchivo+
            "\"></script>";
}

/******************************************************************************/
/**
Ésta función construye tag <SCRIPT LANGUAGE=JAVASCRIPT SRC=...></SCRIPT> y lo retorna.
@param poRequest HttpServletRequest (para armar la url base)
@param sArchivo Nombre del archivo JavaScript con extensión y path dentro del contextpath
@return Resultado
**/
/******************************************************************************/

public static String fncsJS(HttpServletRequest poRequest, String sArchivo){
    // An exception from WEBComun.fncsURL reaches the caller, because this method has no try.
    return fncsJS(WEBComun.fncsURL(poRequest, sArchivo));
}

/******************************************************************************/
/**
Ésta función construye tag <SCRIPT LANGUAGE=JAVASCRIPT SRC=...></SCRIPT> e imprime el resultado.
@param poRequest HttpServletRequest (para armar la url base)
@param poOut JspWriter para imprimir el resultado
@param sArchivo Nombre del archivo JavaScript con extensión y path dentro del contextpath
**/
/******************************************************************************/

public static void prcJS(HttpServletRequest poRequest,
                         JspWriter poOut,
                         String sArchivo){
    // The URL is built before the called prcJS enters its try, so a failure there is not written
    // into poOut.
    prcJS(poOut, WEBComun.fncsURL(poRequest, sArchivo));
}

/******************************************************************************/
/**
Ésta función construye tag <SCRIPT LANGUAGE=JAVASCRIPT SRC=...></SCRIPT> e imprime el resultado.
@param poOut JspWriter para imprimir el resultado
@param sArchivo Nombre del archivo JavaScript con extensión
**/
/******************************************************************************/

public static void prcJS(JspWriter poOut, String sArchivo){
    try{
        // Errors while printing are reported into poOut with the file name as context.
        poOut.print(fncsJS(sArchivo));
    }
    /**************************************************************************/
    catch (Exception poEXC){
        WEBERRProceso.prcERR(poOut,
                             HTML.class,
                             "prcJS",
                             poEXC,
                             "ARC:"+sArchivo);
    }
}

/******************************************************************************/
/**
Ésta función construye tag para iniciar JavaScript y lo retorna.
<script language=JavaScript type=text/javascript><!--
@param sParametros Parámetros del JavaScript a abrir
@return Resultado
**/
/******************************************************************************/

public static String fncsJSAbrir(String sParametros){
//Parametros 2:
String vsParametros;

    vsParametros = Comun.fncsNvl(sParametros);
    // The opener ends with "<!--" and a newline, so the script body sits inside an HTML comment
    // and starts on its own line; JavaScript reads the "<!--" line as a comment. Every opener must
    // be matched by fncsJSCerrar, whose "//-->" ends that comment. A space goes before sParametros
    // only when it is not empty: "id=x" gives "<script language=JavaScript type=text/javascript
    // id=x><!--".
    return  "<script language=JavaScript type=text/javascript"+
            Comun.fncsIF(vsParametros.length() == 0, "", " "+vsParametros)+
            "><!--\n";
}
public static String fncsJSAbrir(){
    // With no attributes the result is exactly "<script language=JavaScript
    // type=text/javascript><!--" followed by a newline.
    return fncsJSAbrir("");
}

/******************************************************************************/
/**
Ésta función construye tag para iniciar JavaScript e imprime el resultado.
<script language=JavaScript type=text/javascript><!--
@param poOut JspWriter para imprimir el resultado
@param sParametros Parámetros del JavaScript a abrir
**/
/******************************************************************************/

public static void prcJSAbrir(JspWriter poOut,
                              String sParametros){
    try{
        // Must be followed later by prcJSCerrar on the same writer, so that the script element and
        // its HTML comment are closed.
        poOut.print(fncsJSAbrir(sParametros));
    }
    /**************************************************************************/
    catch (Exception poEXC){
        WEBERRProceso.prcERR(poOut,
                             HTML.class,
                             "prcJSAbrir",
                             poEXC);
    }
}
public static void prcJSAbrir(JspWriter poOut){
    prcJSAbrir(poOut, "");
}

/******************************************************************************/
/**
Ésta función construye tag para terminar JavaScript y lo retorna.
//--></script>
@return Resultado
**/
/******************************************************************************/

public static String fncsJSCerrar(){
    // The leading newline puts "//-->" on its own line, so it never joins the last script line.
    // The "//" makes JavaScript read "-->" as a line comment, while the HTML parser sees it as the
    // end of the comment opened by fncsJSAbrir.
    return "\n//--></script>";
}

/******************************************************************************/
/**
Ésta función construye tag para terminar JavaScript e imprime el resultado.
//--></script>
@param poOut JspWriter para imprimir el resultado
**/
/******************************************************************************/

public static void prcJSCerrar(JspWriter poOut){
    try{
        // Pairs with an earlier prcJSAbrir on the same writer.
        poOut.print(fncsJSCerrar());
    }
    /**************************************************************************/
    catch (Exception poEXC){
        WEBERRProceso.prcERR(poOut,
                             HTML.class,
                             "prcJSCerrar",
                             poEXC);
    }
}

}
/******************************************************************************/
