/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util.arbol;

import java.io.Serializable;
import java.util.Vector;

/**
 * One node of an Arbol: its key, the object it carries, its level (0 for roots) and its children.
 */
public class NodoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    String gsClave;
    Object goObjeto;
    int giNivel;
    Vector<NodoVO> goHijos = new Vector<NodoVO>();

    NodoVO(String psClave, Object poObjeto, int piNivel) {
        gsClave = psClave;
        goObjeto = poObjeto;
        giNivel = piNivel;
    }

    public Object getObjeto() { return goObjeto; }
    public int getNivel() { return giNivel; }

    /**
     * The number of children.
     */
    public int getHijos() { return goHijos.size(); }
}
