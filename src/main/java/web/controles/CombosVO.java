/*
 * Holds one combo entry: the key that places it in the tree, the title shown as option text and
 * the value sent as the option value.
 */
package web.controles;

import java.io.Serializable;

import util.componentes.ObjetoVO;

/**
 * ObjetoVO para la clase Combos. 
 */
public class CombosVO extends ObjetoVO implements Serializable {
  private static final long serialVersionUID = 1L;
  /** Clave principal */
  private String gsClave = "";
  /** Titulo a mostrar en el Combo. */  
  private String gsTitulo = "";
  /** Valor oculto del Combo */
  private String gsValor = "";
  
  public String getClave() { return gsClave; }
  public void setClave(String psValor) { gsClave = psValor; }
  public String getTitulo() { return gsTitulo; }
  public void setTitulo(String psValor) { gsTitulo = psValor; }
  public String getValor() { return gsValor; }
  public void setValor(String psValor) { gsValor = psValor; }

  public CombosVO(String psClave, String psTitulo, String psValor) {
    super();
    gsClave = psClave;
    gsTitulo = psTitulo;
    gsValor = psValor;
  }

  /**
   * Leaves all three fields as empty strings, so the getters return "" rather than null until set.
   */
  public CombosVO() {
    super();
  }
  
}
