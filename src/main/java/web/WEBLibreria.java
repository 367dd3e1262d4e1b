/*
 * Maps short type codes to Spanish user messages (fncsBiblioteca), and to HTML font markup or
 * report sizes (fncsFormato), through static lookups on the constants declared here. Each lookup
 * normalizes its arguments with Comun.fncsNvl and walks a chain of prefix tests, then exact
 * matches. When no branch yields text, or an exception occurs, it falls back to the inherited
 * fncsERR. fncsFormato calls itself once to fetch the default font attribute that most of its
 * markup embeds, and the one-argument overloads pass an empty option.
 */
package web;

import java.io.Serializable;

import util.Cadenas;
import util.Comun;
import util.LibreriaObjeto;

public class WEBLibreria extends LibreriaObjeto implements Serializable
{
  //
  // Descriptores estaticos generales
  //
  private static final long serialVersionUID = 1L;
  // Descriptores estaticos del sistema
  public static final String SYS_PROGRAMADOR = "Carlos Ruiz Mendez cruiz@correo.example";
  public static final String SYS_VERSION = "web v5.2";
  // Descriptores estaticos de biblioteca
  public static final String BBL_ERRCTRDIMENSION = "ERRCTRDIMENSION";
  public static final String BBL_ERRCTRNOSIZE = "ERRCTRNOSIZE";
  public static final String BBL_ERRCTRSIZE = "ERRCTRSIZE";
  public static final String BBL_ERROBJDIMENSION = "ERROBJDIMENSION";
  public static final String BBL_ERROBJPOSICION = "ERROBJPOSICION";
  public static final String BBL_ERRARC = "ERRARC";
  public static final String BBL_ERRELM = "ERRELM";
  public static final String BBL_ERRNMB = "ERRNMB";
  public static final String BBL_ERRPRM = "ERRPRM";
  public static final String BBL_ERRSTD = "ERRSTD";
  public static final String BBL_ERRTPS = "ERRTPS";
  public static final String BBL_MSGADM = "MSGADM";
  public static final String BBL_MSGNOFRAME = "MSGNOFRAME";
  // Descriptores estaticos para los formatos
  public static final String FRM_FONTDEFAULT = "FONTDEFAULT";
  public static final String FRM_BTNCL = "BTNCL";
  public static final String FRM_MSGERROR = "MSGERROR";
  public static final String FRM_MSGTITULO = "MSGTITULO";
  public static final String FRM_MSGTEXTO = "MSGTEXTO";
  public static final String FRM_MSGTEXTOB = "MSGTEXTOB";
  /**
   * These constant names differ from their values (FRM_RVWIDTH holds "RPRVWIDTH"); fncsFormato
   * matches the value, whose RPR prefix selects the report branch.
   */
  public static final String FRM_RVWIDTH = "RPRVWIDTH";
  public static final String FRM_RVHEIGHT = "RPRVHEIGHT";
  public static final String FRM_RHWIDTH = "RPRHWIDTH";
  public static final String FRM_RHHEIGHT = "RPRHHEIGHT";

//******************************************************************************
//******************************************************************************
//******************************************************************************

  public static String fncsBiblioteca(String psTipo,String psOpcion)
  {
    // Definimos el dato de retorno
    String vsRetorno = "";

    // Normalizamos los parametros de entrada
    String vsTipo = Comun.fncsNvl(psTipo,"","TU");
    // The option is only embedded in some messages (ERRELM, ERRSTD, ERRTPS) and is otherwise
    // ignored.
    String vsOpcion = Comun.fncsNvl(psOpcion);

    // Definimos las encuestas a realizar
    try
    {
      // Si se buscan las opciones de error
      if (vsTipo.startsWith("ERRCTR"))
      {
        if (vsTipo.equals(BBL_ERRCTRDIMENSION))
        {
          vsRetorno = "Error en la definición de la dimensión verificar que sea (ancho[,alto (caso textarea)]>maxlength)";
        }
        else if (vsTipo.equals(BBL_ERRCTRNOSIZE))
        {
          vsRetorno = "El tipo de control no requiere de tamaño";
        }
        else if (vsTipo.equals(BBL_ERRCTRSIZE))
        {
          vsRetorno = "El tamaño del control no puede omitirse";
        }
      }
      else if (vsTipo.startsWith("ERROBJ"))
      {
        if (vsTipo.equals(BBL_ERROBJDIMENSION))
        {
          vsRetorno = "Error en la definición de la dimensión verificar que sea (ancho,alto)";
        }
        else if (vsTipo.equals(BBL_ERROBJPOSICION))
        {
          vsRetorno = "Error en la definición de la posición verificar que sea (X,Y)";
        }
      }
      else if (vsTipo.startsWith("ERR"))
      {
        if (vsTipo.equals(BBL_ERRARC))
        {
          vsRetorno = "El archivo no puede omitirse";
        }
        else if (vsTipo.equals(BBL_ERRELM))
        {
          // The option is bracketed even when empty, so an empty option yields "La creación de []
          // es incorrecta".
          vsRetorno = "La creación de [" + vsOpcion + "] es incorrecta";
        }
        else if (vsTipo.equals(BBL_ERRNMB))
        {
          vsRetorno = "El nombre no puede omitirse";
        }
        else if (vsTipo.equals(BBL_ERRPRM))
        {
          vsRetorno = "Los parametros son incorrectos";
        }
        else if (vsTipo.startsWith(BBL_ERRSTD))
        {
          vsRetorno = "El nombre es incorrecto " + Comun.fncsIF(vsOpcion.length() == 0,"","[" + vsOpcion + "]") + " XE: " +
              Cadenas.fncsReemplazar(vsTipo,BBL_ERRSTD,"").toLowerCase() + "Nombre";
        }
        else if (vsTipo.equals(BBL_ERRTPS))
        {
          vsRetorno = "El tipo [" + vsOpcion + "] no es valido";
        }
      }
      else if (vsTipo.startsWith("MSG"))
      {
        if (vsTipo.equals(BBL_MSGADM))
        {
          vsRetorno = "Comuniquese con el administrador del sistema en caso necesario. Tenga a la mano la información de esta pantalla para referencia";
        }
        else if (vsTipo.equals(BBL_MSGNOFRAME))
        {
          vsRetorno = "Tu navegador no soporta frames, este sitio web no podra ser visto apropiadamente. Instala Internet Explorer o Netscape en sus ultimas versiones.";
        }
      }

      // Verificamos los resultados
      vsRetorno = Comun.fncsNvl(vsRetorno);

      if (vsRetorno.length() == 0)
      {
        vsRetorno = fncsERR(WEBLibreria.class,"fncsBiblioteca",psTipo,vsOpcion);
      }
    }
    catch (Exception poEXC)
    {
      // The exception is handed to fncsERR together with the arguments, and its result is returned
      // in place of the message instead of propagating the exception.
      vsRetorno = fncsERR(WEBLibreria.class,"fncsBiblioteca",poEXC,psTipo,vsOpcion);
    }

    return vsRetorno;
  }

  public static String fncsBiblioteca(String psTipo)
  {
    return fncsBiblioteca(psTipo,"");
  }

//******************************************************************************
//******************************************************************************
//******************************************************************************

  public static String fncsFormato(String psTipo,String psOpcion)
  {

    // Definimos el dato de retorno
    String vsRetorno = "";

    // Normalizamos los parametros de entrada
    String vsTipo = Comun.fncsNvl(psTipo,"","TU");
    String vsOpcion = Comun.fncsNvl(psOpcion);
    String vsFont = "";

    // Definimos las encuestas a realizar
    try
    {
      // Every type except FONT gets the default font attribute through a recursive call, unless
      // its option is FRM_FONTDEFAULT; the recursive call has type FONT, so the guard stops it
      // from recursing again. For example, ("MSGERROR","Falla") gives "<font color=#980000 size=1
      // face=Verdana,Tahoma,Arial><b>Falla</b>".
      if (!(vsTipo.equals("FONT") || vsOpcion.equals(FRM_FONTDEFAULT)))
      {
        vsFont = " " + fncsFormato("FONT",FRM_FONTDEFAULT);
      }

      // Si se buscan las opciones de FONT
      if (vsTipo.equals("FONT"))
      {
        // Only for FONT is the option normalized the same way as the type, so the option matches
        // the FRM_FONTDEFAULT constant.
        vsOpcion = Comun.fncsNvl(vsOpcion,"","TU");

        // Verificamos si es con respecto al control definido por default
        if (vsTipo.equals("FONT"))
        {
          // Si es el default se toma la opcion
          if ((vsOpcion.equals(FRM_FONTDEFAULT)))
          {
            vsRetorno = "face=Verdana,Tahoma,Arial";
          }
        }
      }
      // Formatos de botones
      else if (vsTipo.startsWith("BTN"))
      {
        // Si se buscan las opciones de botones
        if (vsTipo.equals(FRM_BTNCL))
        {
          // This markup, like the MSG formats, opens a font tag and leaves it open; the caller
          // must close it after the text.
          vsRetorno = "<font color=#000000 size=1" + vsFont + ">" + vsOpcion;
        }
      }
      // Formatos de mensaje
      else if (vsTipo.startsWith("MSG"))
      {
        // Si se buscan las opciones de formato de mensaje
        if (vsTipo.equals(FRM_MSGERROR))
        {
          vsRetorno = "<font color=#980000 size=1" + vsFont + "><b>" + vsOpcion + "</b>";
        }
        else if (vsTipo.equals(FRM_MSGTITULO))
        {
          vsRetorno = "<font color=#007200 size=1" + vsFont + "><b>" + vsOpcion + "</b>";
        }
        else if (vsTipo.equals(FRM_MSGTEXTO))
        {
          vsRetorno = "<font color=#555555 size=1" + vsFont + ">" + vsOpcion;
        }
        else if (vsTipo.equals(FRM_MSGTEXTOB))
        {
          vsRetorno = "<font color=#555555 size=1" + vsFont + "><b>" + vsOpcion + "</b>";
        }
      }
      // Si se buscan las opciones de reportes
      if (vsTipo.startsWith("RPR"))
      {
        if (vsTipo.equals(FRM_RVWIDTH))
        {
          vsRetorno = "650";
        }
        else if (vsTipo.equals(FRM_RVHEIGHT))
        {
          vsRetorno = "1050";
        }
        else if (vsTipo.equals(FRM_RHWIDTH))
        {
          vsRetorno = "1050";
        }
        else if (vsTipo.equals(FRM_RHHEIGHT))
        {
          vsRetorno = "650";
        }
      }

      // Verificamos los resultados
      if (vsRetorno.length() == 0)
      {
        vsRetorno = fncsERR(WEBLibreria.class,"fncsFormato",psTipo,vsOpcion);
      }
    }
    catch (Exception poEXC)
    {
      vsRetorno = fncsERR(WEBLibreria.class,"fncsFormato",poEXC,psTipo,vsOpcion);
    }

    return vsRetorno;
  }

  public static String fncsFormato(String psTipo)
  {
    return fncsFormato(psTipo,"");
  }

}
