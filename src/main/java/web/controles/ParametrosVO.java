/*
 * Carries a single named string value; both fields start as empty strings.
 */
package web.controles;

import java.io.Serializable;

import util.componentes.ObjetoVO;

/**
 * Par nombre/valor de un parametro. 
 */

public class ParametrosVO extends ObjetoVO implements Serializable {
  private static final long serialVersionUID = 1L;
  private String gsNombre = "";
  private String gsValor = "";

  public String getNombre() { return gsNombre; }
  public void setNombre(String psValor) { gsNombre = psValor; }
  public String getValor() { return gsValor; }
  public void setValor(String psValor) { gsValor = psValor; }
  
  public ParametrosVO(String psNombre, String psValor) {
    super();
    gsNombre = psNombre;
    gsValor = psValor;
 }

  /**
   * Leaves the value as an empty string.
   */
  public ParametrosVO(String psNombre) {
    this(psNombre, "");
 }
  
  /**
   * Keeps both fields at their empty-string defaults.
   */
  public ParametrosVO() {
    super();
  }
  
}
