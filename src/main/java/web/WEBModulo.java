/*
 * Writes HTML forms to a JSP page through the static helpers of Controles, adding a hidden control
 * for each ParametrosVO set beforehand, and keeps an alternating ON/OFF style value and a width
 * attribute. The constructors store either a JspWriter or a PrintWriter, but the form methods
 * write only to the JspWriter; the PrintWriter is just held and returned by getPWOut. Callers set
 * the parameters, call prcFormaAbrir, write the form body and then call prcFormaCerrar. Failures
 * are reported to the inherited goERR rather than thrown.
 */
package web;

import java.io.PrintWriter;
import java.io.Serializable;

import javax.servlet.jsp.JspWriter;

import util.Comun;
import util.componentes.Objeto;
import util.errores.ERR;

import web.controles.Controles;
import web.controles.ParametrosVO;

public class WEBModulo extends Objeto implements Serializable
{
  //
  // Descriptores estaticos generales
  //
  private static final long serialVersionUID = 1L;
  /**
   * TBL_ON and TBL_OFF are the two values that fncsStyle alternates between.
   */
  public static final String TBL_ON = "ON";
  public static final String TBL_OFF = "OFF";
  public static final String TBL_SELECCION = "SLC";
  //
  // Descriptores de propiedades privadas
  //
  private JspWriter goJWOut = null;
  private PrintWriter goPWOut = null;
  private String gsTipo = "";
  private ParametrosVO[] goParametrosVO = null;
  /**
   * The leading space lets the attribute be appended straight after a tag name, as in "<td" +
   * getWidth().
   */
  private String gsWidth = " width=120";
  private String gsStyle = "";

//******************************************************************************
//******************************************************************************
//******************************************************************************

  public JspWriter getJWOut()
  {
    return goJWOut;
  }

  public PrintWriter getPWOut()
  {
    return goPWOut;
  }

  public String getTipo()
  {
    return gsTipo;
  }

  public void setTipo(String psValor)
  {
    gsTipo = Comun.fncsNvl(psValor,"","TU");
  }

  public ParametrosVO[] getParametrosVO()
  {
    return goParametrosVO;
  }

  public void setParametrosVO(ParametrosVO[] poValor)
  {
    goParametrosVO = poValor;
  }

  public String getWidth()
  {
    return gsWidth;
  }

  public void setWidth(String psValor)
  {
    // A space is prefixed here, so callers pass "width=200" and get " width=200".
    gsWidth = " " + Comun.fncsNvl(psValor,gsWidth);
  }

  public String getStyle()
  {
    return gsStyle;
  }

//******************************************************************************
//******************************************************************************
//******************************************************************************

  public WEBModulo(ERR poERR)
  {
    super(poERR);
  }

  public WEBModulo()
  {
    super();
  }

  /**
   * An instance built with a PrintWriter leaves goJWOut null, and it is goJWOut that prcFormaAbrir
   * and prcFormaCerrar hand to Controles.
   */
  public WEBModulo(PrintWriter poOut,ERR poERR)
  {
    this(poERR);
    goPWOut = poOut;
  }

  public WEBModulo(PrintWriter poOut)
  {
    this();
    goPWOut = poOut;
  }

  public WEBModulo(JspWriter poOut,ERR poERR)
  {
    this(poERR);
    goJWOut = poOut;
  }

  public WEBModulo(JspWriter poOut)
  {
    this();
    goJWOut = poOut;
  }

//******************************************************************************
//******************************************************************************
//******************************************************************************

  public void finalize()
  {
    // Only the references are dropped; the writers are not flushed or closed here, so their owner
    // must do that.
    prcFinalizar();
  }

  private void prcFinalizar()
  {
    // Nos aseguramos de liberar los recursos primarios
    goPWOut = null;
    goJWOut = null;
  }

//******************************************************************************
//******************************************************************************
//******************************************************************************

  public void prcFormaAbrir(String psNombre,String psAccion,String psTarget,String psAtributos,String psParametros)
  {
    // Definimos los indices de uso general
    int viAux = 0;

    try
    {

      // abrimos la forma
      Controles.prcFormaAbrir(goJWOut,psNombre,psAccion,psTarget,psAtributos,psParametros);
      // A null array skips the hidden controls but still opens the form; null entries are skipped,
      // and the others are written in array order right after the opening tag.
      if (goParametrosVO != null)
      {
        // Agregamos los parametros como controles ocultos
        for (viAux = 0 ; viAux < goParametrosVO.length ; viAux++)
        {
          if (goParametrosVO[viAux] != null)
          {
            Controles.prcControl(goJWOut,"HIDDEN",goParametrosVO[viAux].getNombre(),goParametrosVO[viAux].getValor());
          }
        }
      }
    }
    catch (Exception poEXC)
    {
      // Any failure in opening the form or writing a hidden control is reported to goERR, and the
      // method returns normally.
      goERR.prcERR(this.getClass(),"prcFormaAbrir",poEXC);
    }
  }

  public void prcFormaAbrir(String psNombre,String psAccion,String psTarget,String psAtributos)
  {
    // The shorter overloads fill each omitted argument with an empty string.
    prcFormaAbrir(psNombre,psAccion,psTarget,psAtributos,"");
  }

  public void prcFormaAbrir(String psNombre,String psAccion,String psTarget)
  {
    prcFormaAbrir(psNombre,psAccion,psTarget,"","");
  }

  public void prcFormaAbrir(String psNombre,String psAccion)
  {
    prcFormaAbrir(psNombre,psAccion,"","","");
  }

  public void prcFormaAbrir(String psNombre)
  {
    prcFormaAbrir(psNombre,"","","","");
  }

//******************************************************************************
//******************************************************************************
//******************************************************************************

  public void prcFormaCerrar()
  {

    try
    {
      Controles.prcFormaCerrar(goJWOut);
    }
    catch (Exception poEXC)
    {
      goERR.prcERR(this.getClass(),"prcFormaCerrar",poEXC);
    }
  }

//******************************************************************************
//******************************************************************************
//******************************************************************************

  public String fncsStyle()
  {

    // Alternamos el estilo entre ON y OFF
    try
    {
      // gsStyle starts empty, so the first call returns ON, then OFF, ON and so on; any value
      // other than ON becomes ON. The state belongs to the instance and carries over between
      // calls.
      gsStyle = Comun.fncsIF(gsStyle.equals(TBL_ON),TBL_OFF,TBL_ON);
    }
    catch (Exception poEXC)
    {
      goERR.prcERR(this.getClass(),"fncsStyle",poEXC);
    }

    return gsStyle;
  }

//******************************************************************************
//******************************************************************************
//******************************************************************************

}
