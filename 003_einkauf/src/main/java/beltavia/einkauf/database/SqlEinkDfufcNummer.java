/*
 * Maps EinkDfufcNummer objects to and from rows with the columns id, parent and nummer. initFields
 * declares the columns and keys, loadObject fills an existing object from its row, createObject
 * makes an instance for an id, and createUpdateString writes an object back as an UPDATE
 * statement.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkDfufcNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Zeichnet <Code>EinkDfufcNummer</Code> Objekte auf.
 */
public class SqlEinkDfufcNummer extends SqlTable {
    /**
     * Constructor.
     */
    public SqlEinkDfufcNummer() {
        super();
    }

    /**
     * Constructor mit Parametern.
     */
    public SqlEinkDfufcNummer(MsObject owner) {
        super(owner);
        // name is the table name used in every SELECT and UPDATE built below.
        name = "EinkDfüNummer";
        javaClassName = "EinkDfüNummer";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "nummer", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "nummer");
    }

    public boolean queryParentIndex() {
        return true;
    }

    public void loadObject(MsObject object) {
        EinkDfufcNummer einkDfufcNummer = (EinkDfufcNummer) object;

        try {
            MsResultSet rs = new MsResultSet(connection,
                "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");

            try {
            // The stored parent id is resolved to an object through the database; if that throws,
            // nummer stays unset.
            einkDfufcNummer.setParent(getDatabase()
                      .queryCreateObject(rs.getObjectId("parent")));

            einkDfufcNummer.setNummer(rs.getString("nummer"));
            } finally {
                rs.close();
            }
        } catch (SQLException e) {
            // Failures are only logged, so the caller gets no exception and the object keeps any
            // fields set before the error.
            MsSystem.println("EinkDfüNummer::loadObject::SQLException " + e);
            MsSystem.printStackTrace(e);
        }
    }

    public MsObject createObject(int id) {
        return new EinkDfufcNummer(new Integer(id));
    }

    public String createUpdateString(MsObject object) {
        EinkDfufcNummer einkDfufcNummer = (EinkDfufcNummer) object;
        String updateString = "UPDATE " + name + " SET ";

        updateString += SqlInteger.toSqlString(einkDfufcNummer.getId(), "id") + ", ";
        updateString += SqlObjectId.toSqlString(einkDfufcNummer.getSqlParent(), "parent") +
                        ", ";
        updateString += SqlString.toSqlString(einkDfufcNummer.getNummer(), "nummer");
        // For id 7 the statement ends with WHERE id = '7'; the id column is also rewritten with
        // its own value.
        updateString += " WHERE id = '" + object.getId().get() + "'";

        return updateString;
    }

    void newMethod() {
    }
}
