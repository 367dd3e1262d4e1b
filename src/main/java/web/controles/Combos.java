/*
 * Renders an HTML select control into a JSP page from a tree of CombosVO entries. Each full
 * prcCrear overload turns its source (a ready Arbol, a String array, a CombosVO array, a Vector of
 * CombosVO, or an SQL query) into an Arbol and hands it to prcImprimir, while the shorter
 * overloads fill the missing value, attributes and parameters with empty strings. prcImprimir
 * first adds optional extra entries through prcAdicionales, then walks the tree and writes one
 * indented option per node. The SQL builder reruns its query, substituting the keys found in each
 * pass, to load deeper levels. Failures are caught and written to the page through WEBERRProceso.
 */
package web.controles;

import java.io.Serializable;
import java.util.Vector;

import javax.servlet.jsp.JspWriter;

import util.Cadenas;
import util.Comun;
import util.arbol.Arbol;
import util.arbol.NodoVO;
import util.basesdatos.BaseDatos;
import util.errores.ERR;
import util.errores.ERRProceso;

import web.WEBLibreria;
import web.errores.WEBERRProceso;

public class Combos implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Column labels that each row of the prcCrear SQL must provide, read through fncsSQLValor.
   */
  public static final String ETQ_CLAVE = "CLAVE";
  public static final String ETQ_PADRE = "PADRE";
  public static final String ETQ_TITULO = "TITULO";
  public static final String ETQ_VALOR = "VALOR";
  /**
   * Marker in the caller's SQL that each pass replaces with a key condition such as ='A' or in
   * ('A','B'), or with CMB_CLAVES_VACIAS when the key list is empty.
   */
  public static final String CMB_CLAVES = "<CLAVES>";
  public static final String CMB_CLAVES_VACIAS = "<ISNULL>";
  /**
   * A PADRE column equal to this value, ignoring case, puts the row at the root and keeps its key
   * out of the next pass.
   */
  public static final String CMB_PADRE_OFF = "OFF";
  /**
   * These markers wrap the selected value, which is appended to every option value for
   * Controles.prcControl to read.
   */
  public static final String CMB_VALOR_OPEN = "<SLC>";
  public static final String CMB_VALOR_CLOSE = "</SLC>";
  /**
   * Option codes looked up in psParametros by prcAdicionales; each code also becomes the key of
   * its extra entry.
   */
  public static final String OPC_VACIO = "VACIO";
  public static final String OPC_SELECCIONAR = "SLC";
  public static final String OPC_SINASIGNAR = "OPCSA";
  public static final String OPC_TODOS = "OPCTDS";

  /**
   * Agregar opciones adicionales al inicio del arbol segun los parametros.
   * OPCSA=Sin asignar.
   * OPCTDS=Todos.
   * SLC=Seleccionar.
   * VACIO=Opcion vacia.
   */
  private static void prcAdicionales(Arbol poArbol, String psOpciones) {
    // The option list is split into entries by the ',' and '=' separators that are passed to
    // Cadenas.fncbParametro below.
    String vsOpciones = Comun.fncsNvl(psOpciones, "", "UT");
    CombosVO voCombosVO = null;

    try {
      // Poner "Sin asignar"
      if (Cadenas.fncbParametro(vsOpciones, ",", "=", OPC_SINASIGNAR)) {
        voCombosVO = new CombosVO(OPC_SINASIGNAR, "Sin Asignar",
                                  OPC_SINASIGNAR);
        // Added with an empty parent like any root row; its value equals its code, so a form that
        // submits this entry receives OPCSA.
        poArbol.prcAgregar(0, voCombosVO.getClave(), "", true, true, true,
                           voCombosVO);
      }

      // Poner "Todos"
      if (Cadenas.fncbParametro(vsOpciones, ",", "=", OPC_TODOS)) {
        voCombosVO = new CombosVO(OPC_TODOS, "Todos", OPC_TODOS);
        poArbol.prcAgregar(0, voCombosVO.getClave(), "", true, true, true,
                           voCombosVO);
      }

      // Poner "Seleccionar"
      if (Cadenas.fncbParametro(vsOpciones, ",", "=", OPC_SELECCIONAR)) {
        // Seleccionar carries an empty value, so submitting it sends the same empty value as the
        // blank entry.
        voCombosVO = new CombosVO(OPC_SELECCIONAR, "Seleccionar", "");
        poArbol.prcAgregar(0, voCombosVO.getClave(), "", true, true, true,
                           voCombosVO);
      }

      // Poner "Opción vacia"
      if (Cadenas.fncbParametro(vsOpciones, ",", "=", OPC_VACIO)) {
        voCombosVO = new CombosVO(OPC_VACIO, "", "");
        poArbol.prcAgregar(0, voCombosVO.getClave(), "", true, true, true,
                           voCombosVO);
      }
    }
    catch (Exception poEXC) {
      // Errors here are only logged, not written to the page, so the select is still printed,
      // possibly without some extras.
      ERRProceso.prcImprimir(Combos.class, "prcAdicionales", poEXC);
    }
  }


/**
 * Prints a tree the caller already built; that same tree gains the extra entries from
 * psParametros, because prcImprimir adds them to it in place.
 */
public static void prcCrear(JspWriter poOut, Arbol poArbol, String psNombre, String psValor, String psAtributos, String psParametros) {
    try {
      // A null tree writes an element and parameter error instead of a select.
      if (poArbol == null) {
        WEBERRProceso.prcERR(poOut, Combos.class, "prcCrear", WEBLibreria.fncsBiblioteca("ERRELM", psNombre), WEBLibreria.fncsBiblioteca("ERRPRM"));
      }
      else {
        prcImprimir(poOut, psNombre, psValor, psAtributos, psParametros,
                    poArbol);
      }
    }
    catch (Exception poEXC) {
      WEBERRProceso.prcERR(poOut, Combos.class, "prcCrear",
                           poEXC,
                           "NMB:" + psNombre);
    }
  }
  
  /**
   * This overload and the shorter ones below default every missing argument to an empty string.
   */
  public static void prcCrear(JspWriter poOut, Arbol poArbol, String psNombre, String psValor, String psAtributos) {
    prcCrear(poOut, poArbol, psNombre, psValor, psAtributos, "");
  }
              
  public static void prcCrear(JspWriter poOut, Arbol poArbol, String psNombre, String psValor) {
    prcCrear(poOut, poArbol, psNombre, psValor, "", "");    
  }
  
  public static void prcCrear(JspWriter poOut, Arbol poArbol, String psNombre) {
    prcCrear(poOut, poArbol, psNombre, "", "", "");    
  }

  /**
   * Each string serves at once as key, title and value, so "Lima" gives an option titled Lima
   * whose value is Lima; every entry gets an empty parent.
   */
  public static void prcCrear(JspWriter poOut, String[] psElementos, String psNombre, String psValor, String psAtributos, String psParametros){
    Arbol voArbol = null;
    CombosVO voCombosVO = null;
    int viAux = 0;
      
    try{
      voArbol = new Arbol();
      
      if(psElementos != null){    
        for(viAux=0; viAux < psElementos.length; viAux++){
          voCombosVO = new CombosVO(psElementos[viAux], psElementos[viAux], psElementos[viAux]);
          voArbol.prcAgregar(psElementos[viAux], "", true, true, true, voCombosVO);
        }
      }
      else{
        // A null array writes the error and then still prints a select that holds only the
        // requested extras.
        WEBERRProceso.prcERR(poOut, Combos.class, "prcCrear", WEBLibreria.fncsBiblioteca("ERRELM", psNombre), WEBLibreria.fncsBiblioteca("ERRPRM"));
      }
      
      prcImprimir(poOut, psNombre, psValor, psAtributos, psParametros, voArbol);
    }          
    catch(Exception poEXC){
      WEBERRProceso.prcERR(poOut, Combos.class, "prcCrear", poEXC, "NMB:" + psNombre);
    } 
  }
  
  public static void prcCrear(JspWriter poOut, String[] psElementos, String psNombre, String psValor, String psAtributos){
    prcCrear(poOut, psElementos, psNombre, psValor, psAtributos, "");          
  }
  
  public static void prcCrear(JspWriter poOut, String[] psElementos, String psNombre, String psValor){
    prcCrear(poOut, psElementos, psNombre, psValor, "", "");          
  }

  public static void prcCrear(JspWriter poOut, String[] psElementos, String psNombre){
    prcCrear(poOut, psElementos, psNombre, "", "", "");          
  }

  /**
   * Copies each entry into a new CombosVO, so later changes to the caller's objects do not reach
   * the tree.
   */
  public static void prcCrear(JspWriter poOut, CombosVO[] poVO, String psNombre, String psValor, String psAtributos, String psParametros){
    Arbol voArbol = null;
    CombosVO voCombosVO = null;
    int viAux = 0;
      
    try{
      voArbol = new Arbol();
      
      if(poVO != null){    
        for(viAux=0; viAux < poVO.length; viAux++){
          voCombosVO = new CombosVO(poVO[viAux].getClave(), poVO[viAux].getTitulo(), poVO[viAux].getValor());
          voArbol.prcAgregar(poVO[viAux].getClave(), "", true, true, true, voCombosVO);
        }
      }
      else{
        WEBERRProceso.prcERR(poOut, Combos.class, "prcCrear", WEBLibreria.fncsBiblioteca("ERRELM", psNombre), WEBLibreria.fncsBiblioteca("ERRPRM"));
      }
      
      prcImprimir(poOut, psNombre, psValor, psAtributos, psParametros, voArbol);
    }          
    catch(Exception poEXC){
      WEBERRProceso.prcERR(poOut, Combos.class, "prcCrear", poEXC, "NMB:" + psNombre);
    } 
  }
  
  public static void prcCrear(JspWriter poOut, CombosVO[] poVO, String psNombre, String psValor, String psAtributos){
    prcCrear(poOut, poVO, psNombre, psValor, psAtributos, "");
  }
  
  public static void prcCrear(JspWriter poOut, CombosVO[] poVO, String psNombre, String psValor){
    prcCrear(poOut, poVO, psNombre, psValor, "", "");
  }
  
  public static void prcCrear(JspWriter poOut, CombosVO[] poVO, String psNombre){
    prcCrear(poOut, poVO, psNombre, "", "", "");
  }

  /**
   * Unlike the array overload, the caller's CombosVO objects go into the tree as they are; an
   * element of any other type fails the cast, and only the error is printed.
   */
  public static void prcCrear(JspWriter poOut, Vector poElementos, String psNombre, String psValor, String psAtributos, String psParametros){
    Arbol voArbol = null;
    CombosVO voCombosVO = null;
    int viAux = 0;
      
    try{
      voArbol = new Arbol();
      
      if(poElementos != null){    
        for(viAux=0; viAux < poElementos.size(); viAux++){
          voCombosVO = (CombosVO) poElementos.get(viAux);
          voArbol.prcAgregar(voCombosVO.getClave(), "", true, true, true, voCombosVO);
        }
      }
      else{
        WEBERRProceso.prcERR(poOut, Combos.class, "prcCrear", WEBLibreria.fncsBiblioteca("ERRELM", psNombre), WEBLibreria.fncsBiblioteca("ERRPRM"));
      }

      prcImprimir(poOut, psNombre, psValor, psAtributos, psParametros, voArbol);
    }          
    catch(Exception poEXC){
      WEBERRProceso.prcERR(poOut, Combos.class, "prcCrear", poEXC, "NMB:" + psNombre);
    } 
  }
  
  public static void prcCrear(JspWriter poOut, Vector poElementos, String psNombre, String psValor, String psAtributos){
    prcCrear(poOut, poElementos, psNombre, psValor, psAtributos, "");    
  }
  
  public static void prcCrear(JspWriter poOut, Vector poElementos, String psNombre, String psValor){
    prcCrear(poOut, poElementos, psNombre, psValor, "", "");    
  }

  public static void prcCrear(JspWriter poOut, Vector poElementos, String psNombre){
    prcCrear(poOut, poElementos, psNombre, "", "", "");    
  }

  /**
   * Columnas esperadas en el SQL:
   * CLAVE;PADRE;TITULO;VALOR;
   */
  public static void prcCrear(JspWriter poOut, BaseDatos poBD, String psSQL, String psNombre, String psValor, String psAtributos, String psParametros) {
    // Builds the tree level by level: each pass runs the SQL with the keys read in the previous
    // pass in place of CMB_CLAVES, so children are loaded under rows fetched before them.
    BaseDatos voBD = null;
    Arbol voArbol = null;
    CombosVO voCombosVO = null;
    // Starts as a single space so the loop runs at least once; the normalized value then decides
    // the first substitution.
    String vsClaves = " ";
    String vsSQL = "";
    String vsAux = "";

    try {
      voArbol = new Arbol();

      // A null SQL throws here, and the catch reports it with SQL:null.
      if (psSQL.length() > 0) {
        // Se crea una base de datos propia para los combos
        voBD = new BaseDatos(poBD);

        // Concatenar las claves de los combos
        while (vsClaves.length() > 0) {
          vsClaves = Comun.fncsNvl(vsClaves);

          // Empty list gives CMB_CLAVES_VACIAS; one key 'A' gives ='A'; keys 'A','B' give in
          // ('A','B').
          if (vsClaves.length() == 0) {
            vsClaves = CMB_CLAVES_VACIAS;
          }
          else if (vsClaves.indexOf(",") > -1) {
            vsClaves = " in (" + vsClaves + ")";
          }
          else {
            vsClaves = "=" + vsClaves;
          }

          voBD.gsSQL = Cadenas.fncsReemplazar(psSQL, CMB_CLAVES, vsClaves, false);
          // Cleared before the query so that only keys read in this pass drive the next one; if
          // the list is still empty afterwards, the loop ends.
          vsClaves = "";

          // If substitution yields the same SQL as the previous pass, nothing runs and the key
          // list stays empty, which stops the loop instead of reloading the same rows.
          if (!vsSQL.equals(voBD.gsSQL)) {
            vsSQL = voBD.gsSQL;

            if (voBD.gsSQL.length() > 0) {
              voBD.prcSQLAbrir();

              while (voBD.fncbSQLSiguiente()) {
                voCombosVO = new CombosVO(voBD.fncsSQLValor(ETQ_CLAVE), voBD.fncsSQLValor(ETQ_TITULO), voBD.fncsSQLValor(ETQ_VALOR));
                vsAux = voBD.fncsSQLValor(ETQ_PADRE);

                // OFF makes the row a root; a PADRE that differs from the row's own key marks the
                // row as a possible parent, so its key is quote-doubled, quoted and collected for
                // the next pass. A row whose PADRE equals its own key is added with itself as
                // parent and is not collected.
                if (vsAux.toUpperCase().equals(CMB_PADRE_OFF)) {
                  vsAux = "";
                }
                else if (!vsAux.equals(voCombosVO.getClave())) {
                  // Guardar la clave para buscar sus hijos en la siguiente consulta
                  vsClaves = vsClaves + Comun.fncsIF(vsClaves.length() == 0, "", ",") + "'" + fncsLiteral(voCombosVO.getClave()) + "'";
                }

                // The PADRE key links this row under a node from an earlier pass, and prcImprimir
                // indents it by its level.
                voArbol.prcAgregar(voCombosVO.getClave(), vsAux, true, true, true, voCombosVO);
              }

              voBD.prcSQLCerrar();
            }
          }
        }
      }
      else {
        WEBERRProceso.prcERR(poOut, Combos.class, "prcCrear", WEBLibreria.fncsBiblioteca("ERRELM", psNombre), WEBLibreria.fncsBiblioteca("ERRPRM"));
      }

      prcImprimir(poOut, psNombre, psValor, psAtributos, psParametros, voArbol);
    }
    catch (Exception poEXC) {
      WEBERRProceso.prcERR(poOut, Combos.class, "prcCrear", poEXC, "NMB:" + psNombre + " SQL:" + psSQL);
    }
    finally {
      // Closes only the copy made above; poBD itself is not closed here.
      if (voBD != null) voBD.prcCerrar();
    }
  }

  /**
   * Duplica las comillas simples para usar el valor dentro de un literal SQL.
   */
  private static String fncsLiteral(String psValor) {
    // For example, O'Neil becomes O''Neil, which the caller then wraps in single quotes.
    return psValor == null ? null : psValor.replace("'", "''");
  }

  public static void prcCrear(JspWriter poOut, BaseDatos poBD, String psSQL, String psNombre, String psValor, String psAtributos) {
    prcCrear(poOut, poBD, psSQL, psNombre, psValor, psAtributos, "");
  }
  
  public static void prcCrear(JspWriter poOut, BaseDatos poBD, String psSQL, String psNombre, String psValor){
    prcCrear(poOut, poBD, psSQL, psNombre, psValor, "", "");
  }
  
  public static void prcCrear(JspWriter poOut, BaseDatos poBD, String psSQL, String psNombre){
    prcCrear(poOut, poBD, psSQL, psNombre, "", "", "");
  }

  /**
   * Writes the formatted error for element psNombre and type psTipo to the page, then records the
   * same texts in poERR; a failure in either step is reported through WEBERRProceso.
   */
  public static void prcERR(JspWriter poOut, ERR poERR, Class poClase, String psProceso, String psNombre, String psTipo) {
    try {
      poOut.println(ERRProceso.fncsERR(poClase, psProceso, WEBLibreria.fncsBiblioteca("ERRELM", psNombre), WEBLibreria.fncsBiblioteca("ERRTPS",
          psTipo)));
      poERR.prcERR(poClase, psProceso, WEBLibreria.fncsBiblioteca("ERRELM", psNombre), WEBLibreria.fncsBiblioteca("ERRTPS", psTipo));
    }
    catch (Exception poEXC) {
      WEBERRProceso.prcERR(poOut, Combos.class, "prcERR",
                           poEXC,
                           ERRProceso.fncsERR(poClase, psProceso) + " NMB:" + psNombre + " TPS:" + psTipo);
    }
  }
  
  /**
   * Output order is the SELECT opening tag with psAtributos, then one OPTION per node in traversal
   * order, then the closing tag.
   */
  private static void prcImprimir(JspWriter poOut, String psNombre, String psValor, String psAtributos, String psParametros, Arbol poArbol){
    NodoVO voNodoVO = null;
    CombosVO voCombosVO = null;
    String vsAux = "";
    int viIndentado = 4;
       
    try{
      // The extras are added to the given tree itself before the traversal starts.
      prcAdicionales(poArbol, psParametros);
      Controles.prcControl(poOut, "SELECT", psNombre, "", "", psAtributos);
      poArbol.prcInicio();

      while(poArbol.fncbSiguiente()){
        voNodoVO = poArbol.getNodo();
        voCombosVO = (CombosVO) voNodoVO.getObjeto();
           
        // Indentar las opciones
        vsAux = Cadenas.fncsDuplicar("&nbsp;", voNodoVO.getNivel() * viIndentado);
        
        // Indicar que el registro posee hijos, indicar el registro como una agrupacion
        if (voNodoVO.getHijos() > 0) {
          // Indentation is the node level times 4 non-breaking spaces, so a level-2 node with
          // children shows 8 &nbsp; then "+ " before its title, marking it as a group.
          vsAux = vsAux + "+ ";
        }

        // With psValor 7 and option value 7, the value passed is 7<SLC>7</SLC>; with an empty
        // psValor, the option value passes alone. A null psValor throws, and the catch reports it.
        Controles.prcControl(poOut, "OPTION", vsAux + voCombosVO.getTitulo(), voCombosVO.getValor() + Comun.fncsIF(psValor.length() == 0, "", CMB_VALOR_OPEN + psValor + CMB_VALOR_CLOSE));
      }
      
      Controles.prcControl(poOut, "/SELECT");
    }
    catch(Exception poEXC){
      WEBERRProceso.prcERR(poOut, Combos.class, "prcImprimir", poEXC,  "NMB:" + psNombre);
    }    
  }
  
}
