/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util.arbol;

import java.io.Serializable;
import java.util.Vector;

/**
 * A tree of keyed nodes, walked depth first: each node, then its children in order.
 */
public class Arbol implements Serializable {
    private static final long serialVersionUID = 1L;
    private Vector<NodoVO> goRaices = new Vector<NodoVO>();
    private Vector<NodoVO> goRecorrido = new Vector<NodoVO>();
    private int giActual = -1;

    /**
     * Adds a node under the node keyed psPadre, at the end of its children; a root when psPadre is
     * "" or names no node. The three flags, which the callers always pass as true, are not used by
     * this stand-in.
     */
    public void prcAgregar(String psClave, String psPadre, boolean pbFlag1, boolean pbFlag2, boolean pbFlag3, Object poObjeto) {
        prcAgregar(-1, psClave, psPadre, pbFlag1, pbFlag2, pbFlag3, poObjeto);
    }

    /**
     * Same, at position piPosicion among the parent's children (at the end when out of range).
     */
    public void prcAgregar(int piPosicion, String psClave, String psPadre, boolean pbFlag1, boolean pbFlag2, boolean pbFlag3, Object poObjeto) {
        NodoVO voPadre = fncoBuscar(goRaices, psPadre);
        Vector<NodoVO> voLista = (voPadre == null) ? goRaices : voPadre.goHijos;
        NodoVO voNodo = new NodoVO(psClave, poObjeto, (voPadre == null) ? 0 : voPadre.giNivel + 1);

        if (piPosicion < 0 || piPosicion > voLista.size()) {
            voLista.add(voNodo);
        } else {
            voLista.add(piPosicion, voNodo);
        }
    }

    /**
     * Starts a walk; fncbSiguiente then moves to each node in turn and getNodo gives it.
     */
    public void prcInicio() {
        goRecorrido.clear();
        prcRecorrer(goRaices);
        giActual = -1;
    }

    public boolean fncbSiguiente() {
        giActual++;
        return giActual < goRecorrido.size();
    }

    public NodoVO getNodo() {
        return goRecorrido.get(giActual);
    }

    private void prcRecorrer(Vector<NodoVO> poNodos) {
        for (int viAux = 0; viAux < poNodos.size(); viAux++) {
            goRecorrido.add(poNodos.get(viAux));
            prcRecorrer(poNodos.get(viAux).goHijos);
        }
    }

    private NodoVO fncoBuscar(Vector<NodoVO> poNodos, String psClave) {
        NodoVO voRetorno = null;

        if (psClave == null || psClave.length() == 0) {
            return null;
        }
        for (int viAux = 0; viAux < poNodos.size() && voRetorno == null; viAux++) {
            voRetorno = psClave.equals(poNodos.get(viAux).gsClave) ? poNodos.get(viAux) : fncoBuscar(poNodos.get(viAux).goHijos, psClave);
        }
        return voRetorno;
    }
}
