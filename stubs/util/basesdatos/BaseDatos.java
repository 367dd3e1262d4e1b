/*
 * Stand-in for the util library v4.8, which this project uses but does not ship.
 * Written from its callers in web.*: only the members they call.
 */
package util.basesdatos;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import util.Cadenas;
import util.errores.ERRProceso;

/**
 * A JDBC connection that runs the query in gsSQL and reads its rows. The token <ISNULL> in gsSQL
 * reaches the database as an IS NULL test.
 */
public class BaseDatos implements Serializable {
    private static final long serialVersionUID = 1L;
    public String gsSQL = "";
    private String gsURL;
    private String gsUsuario;
    private String gsClave;
    private transient Connection goConexion;
    private transient Statement goSentencia;
    private transient ResultSet goResultado;

    public BaseDatos(String psURL, String psUsuario, String psClave) throws SQLException {
        gsURL = psURL;
        gsUsuario = psUsuario;
        gsClave = psClave;
        goConexion = DriverManager.getConnection(psURL, psUsuario, psClave);
    }

    /**
     * Opens a connection of its own to the same database.
     */
    public BaseDatos(BaseDatos poBD) throws SQLException {
        this(poBD.gsURL, poBD.gsUsuario, poBD.gsClave);
    }

    public void prcSQLAbrir() throws SQLException {
        prcSQLCerrar();
        goSentencia = goConexion.createStatement();
        goResultado = goSentencia.executeQuery(Cadenas.fncsReemplazar(gsSQL, "<ISNULL>", " IS NULL", false));
    }

    public boolean fncbSQLSiguiente() throws SQLException {
        return goResultado.next();
    }

    /**
     * The column's value in the current row, "" for NULL.
     */
    public String fncsSQLValor(String psColumna) throws SQLException {
        String vsRetorno = goResultado.getString(psColumna);

        return (vsRetorno == null) ? "" : vsRetorno;
    }

    public void prcSQLCerrar() throws SQLException {
        if (goResultado != null) goResultado.close();
        if (goSentencia != null) goSentencia.close();
        goResultado = null;
        goSentencia = null;
    }

    /**
     * Closes the query and the connection; a failure is recorded, not thrown.
     */
    public void prcCerrar() {
        try {
            prcSQLCerrar();
            goConexion.close();
        } catch (SQLException poEXC) {
            ERRProceso.prcERR(BaseDatos.class, "prcCerrar", poEXC);
        }
    }
}
