/*
 * Checks how Combos.prcCrear writes select lists to a JspWriter from String arrays, Vectors,
 * CombosVO arrays, an Arbol tree, and SQL results read through BaseDatos. Output lands in goTexto
 * through Pruebas.fncoSalida and is emptied at each check, so each assertion sees only the calls
 * made since the previous one. On bad input an error line is printed, and in some cases an empty
 * or option-only select follows it.
 */
package web.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Vector;

import javax.servlet.jsp.JspWriter;

import org.junit.Test;

import util.arbol.Arbol;
import util.basesdatos.BaseDatos;
import web.Pruebas;

public class CombosTest {
    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory H2 database alive after a connection closes, so
     * BaseDatos, which opens its own connection, sees the table created on the test's connection.
     */
    private static final String BD_URL = "jdbc:h2:mem:combos;DB_CLOSE_DELAY=-1";
    private final StringBuilder goTexto = new StringBuilder();
    private final JspWriter goOut = Pruebas.fncoSalida(goTexto);

    // combos from data
    @Test
    public void combosDeArregloVectorYArbol() {
        // Each string in an array is both the value and the text. "b" matches a value and is
        // marked selected, and the fifth argument is copied into the select tag.
        Combos.prcCrear(goOut, new String[] {"a", "b"}, "cmbA", "b", "class=x");
        Vector<CombosVO> voElementos = new Vector<CombosVO>();
        // The option uses the CombosVO's second field as its text and the third as its value,
        // giving value K1 and text Ka.
        voElementos.add(new CombosVO("k", "Ka", "K1"));
        Combos.prcCrear(goOut, voElementos, "cmbB");
        Combos.prcCrear(goOut, new CombosVO[] {new CombosVO("1", "Uno", "u"), new CombosVO("2", "Dos", "d")}, "cmbC", "d");
        assertEquals("<select name=cmbA id=cmbA class=x>\n<option value=\"a\">a\n<option value=\"b\" selected>b\n</select>"
                     + "<select name=cmbB id=cmbB>\n<option value=\"K1\">Ka\n</select>"
                     + "<select name=cmbC id=cmbC>\n<option value=\"u\">Uno\n<option value=\"d\" selected>Dos\n</select>", Pruebas.fncsVaciar(goTexto));

        // Nodes 1 and 4 are roots, 2 hangs under 1, and 3 under 2. Output walks each node's
        // children straight after it, puts "+ " before nodes that have children, and indents with
        // four &nbsp; per level.
        Arbol voArbol = new Arbol();
        voArbol.prcAgregar("1", "", true, true, true, new CombosVO("1", "Uno", "v1"));
        voArbol.prcAgregar("4", "", true, true, true, new CombosVO("4", "Cuatro", "v4"));
        voArbol.prcAgregar("2", "1", true, true, true, new CombosVO("2", "Dos", "v2"));
        voArbol.prcAgregar("3", "2", true, true, true, new CombosVO("3", "Tres", "v3"));
        // The selected value matches the value field (v2), and "opcsa" adds a Sin Asignar option
        // with value OPCSA at the top.
        Combos.prcCrear(goOut, voArbol, "cmbD", "v2", "", "opcsa");
        assertEquals("<select name=cmbD id=cmbD>\n<option value=\"OPCSA\">Sin Asignar\n<option value=\"v1\">+ Uno\n<option value=\"v2\" selected>&nbsp;&nbsp;&nbsp;&nbsp;+ Dos\n"
                     + "<option value=\"v3\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Tres\n<option value=\"v4\">Cuatro\n</select>", Pruebas.fncsVaciar(goTexto));
    }

    @Test
    public void opcionesAdicionalesAlInicio() {
        Combos.prcCrear(goOut, new String[] {"a"}, "cmbA", "", "", "opcsa, Vacio,OPCTDS,slc");
        assertEquals("<select name=cmbA id=cmbA>\n<option value=\"\">\n<option value=\"\">Seleccionar\n<option value=\"OPCTDS\">Todos\n<option value=\"OPCSA\">Sin Asignar\n"
                     + "<option value=\"a\">a\n</select>", Pruebas.fncsVaciar(goTexto));
    }

    @Test
    public void datosNulosOIncorrectosEscribenElError() {
        // A null array still yields the select with its extra options after the error line,
        // whereas a null Arbol yields only the error line.
        Combos.prcCrear(goOut, (String[]) null, "cmbA", "", "", "SLC");
        assertEquals("ERROR [web.controles.Combos.prcCrear]: La creación de [cmbA] es incorrecta: Los parametros son incorrectos\n"
                     + "<select name=cmbA id=cmbA>\n<option value=\"\">Seleccionar\n</select>", Pruebas.fncsVaciar(goTexto));
        Combos.prcCrear(goOut, (Arbol) null, "cmbB");
        assertEquals("ERROR [web.controles.Combos.prcCrear]: La creación de [cmbB] es incorrecta: Los parametros son incorrectos\n", Pruebas.fncsVaciar(goTexto));
        // Exceptions inside are caught and printed as error text that starts with the exception
        // class.
        Combos.prcCrear(goOut, new CombosVO[] {null}, "cmbC");
        assertTrue(Pruebas.fncsVaciar(goTexto).startsWith("ERROR [web.controles.Combos.prcCrear]: java.lang.NullPointerException"));
        Vector<String> voTextos = new Vector<String>();
        voTextos.add("x");
        // A Vector holding Strings where CombosVO items are read is reported as a
        // ClassCastException.
        Combos.prcCrear(goOut, voTextos, "cmbD");
        assertTrue(Pruebas.fncsVaciar(goTexto).startsWith("ERROR [web.controles.Combos.prcCrear]: java.lang.ClassCastException"));
        // A null selected value is reported from prcImprimir while the list is being printed.
        Combos.prcCrear(goOut, new String[] {"a"}, "cmbE", null);
        assertTrue(Pruebas.fncsVaciar(goTexto).contains("ERROR [web.controles.Combos.prcImprimir]: java.lang.NullPointerException"));
    }

    // combos from SQL
    @Test
    public void comboDeSQLPorNiveles() throws Exception {
        // Each row holds key, parent, title and value. The quote in B'1 exercises the next level's
        // query for that key, which the expected output shows runs without an error line.
        String[][] vsFilas = {{"A", null, "Alfa", "1"}, {"B", null, "Beta", "2"}, {"A1", "A", "Alfa uno", "11"}, {"A2", "A", "Alfa dos", "12"},
                              {"B'1", "B", "Beta uno", "21"}, {"A11", "A1", "Alfa uno uno", "111"}};
        try (Connection voConexion = DriverManager.getConnection(BD_URL, "sa", "")) {
            voConexion.createStatement().execute("CREATE TABLE ARBOL (CLAVE VARCHAR(10), PADRE VARCHAR(10), TITULO VARCHAR(40), VALOR VARCHAR(10))");
            PreparedStatement voInsertar = voConexion.prepareStatement("INSERT INTO ARBOL VALUES (?, ?, ?, ?)");
            for (String[] vsFila : vsFilas) {
                for (int viAux = 0; viAux < vsFila.length; viAux++)
                    voInsertar.setString(viAux + 1, vsFila[viAux]);
                voInsertar.executeUpdate();
            }
            BaseDatos voBD = new BaseDatos(BD_URL, "sa", "");
            // <claves> stands for the parent condition of each level. The expected output nests
            // each row's children right after it in CLAVE order, and 111 marks the third-level row
            // selected.
            Combos.prcCrear(goOut, voBD, "SELECT CLAVE, PADRE, TITULO, VALOR FROM ARBOL WHERE PADRE<claves> ORDER BY CLAVE", "cmbA", "111", "", "SLC");
            assertEquals("<select name=cmbA id=cmbA>\n<option value=\"\">Seleccionar\n<option value=\"1\">+ Alfa\n<option value=\"11\">&nbsp;&nbsp;&nbsp;&nbsp;+ Alfa uno\n"
                         + "<option value=\"111\" selected>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Alfa uno uno\n<option value=\"12\">&nbsp;&nbsp;&nbsp;&nbsp;Alfa dos\n"
                         + "<option value=\"2\">+ Beta\n<option value=\"21\">&nbsp;&nbsp;&nbsp;&nbsp;Beta uno\n</select>", Pruebas.fncsVaciar(goTexto));

            // With no <claves> marker, the rows come out flat in the query's own descending order,
            // with no + or indentation.
            Combos.prcCrear(goOut, voBD, "SELECT CLAVE, 'off' AS PADRE, TITULO, VALOR FROM ARBOL WHERE CLAVE LIKE 'A%' ORDER BY CLAVE DESC", "cmbB");
            assertEquals("<select name=cmbB id=cmbB>\n<option value=\"12\">Alfa dos\n<option value=\"111\">Alfa uno uno\n<option value=\"11\">Alfa uno\n<option value=\"1\">Alfa\n</select>",
                         Pruebas.fncsVaciar(goTexto));

            Combos.prcCrear(goOut, voBD, "SELECT CLAVE FROM NADA WHERE PADRE<CLAVES>", "cmbC");
            // The driver's own exception class is printed when the table does not exist.
            assertTrue(Pruebas.fncsVaciar(goTexto).startsWith("ERROR [web.controles.Combos.prcCrear]: org.h2.jdbc.JdbcSQLSyntaxErrorException"));
            Combos.prcCrear(goOut, voBD, "", "cmbD");
            // Empty SQL gives the parameter error followed by an empty select.
            assertEquals("ERROR [web.controles.Combos.prcCrear]: La creación de [cmbD] es incorrecta: Los parametros son incorrectos\n<select name=cmbD id=cmbD>\n</select>", Pruebas.fncsVaciar(goTexto));
            voBD.prcCerrar();
        }
    }
}
