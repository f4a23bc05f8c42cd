/*
 * Maps EinkFaxNummer objects to and from rows with the columns id, parent and nummer. initFields
 * declares the columns and keys, loadObject fills an existing object from its row, createObject
 * makes an instance for an id, and createUpdateString writes an object back as an UPDATE
 * statement.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkFaxNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Zeichnet <Code>EinkFaxNummer</Code> Objekte auf.
 */
public class SqlEinkFaxNummer extends SqlTable {
    /**
     * Constructor.
     */
    public SqlEinkFaxNummer() {
        // Unlike the owner constructor, this one sets neither name nor javaClassName.
        super();
    }

    /**
     * Constructor mit Parametern.
     */
    public SqlEinkFaxNummer(MsObject owner) {
        super(owner);
        name = "EinkFaxNummer";
        javaClassName = "EinkFaxNummer";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "nummer", false, false, "", ""));

        // Besides the primary key on id, parent and nummer each get an unnamed key.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "nummer");
    }

    public boolean queryParentIndex() {
        return true;
    }

    public void loadObject(MsObject object) {
        EinkFaxNummer einkFaxNummer = (EinkFaxNummer) object;

        try {
            MsResultSet rs = new MsResultSet(connection,
                "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {

            // The stored parent id is resolved to an object through the database; if that throws,
            // nummer stays unset.
            einkFaxNummer.setParent(getDatabase()
                         .queryCreateObject(rs.getObjectId("parent")));

            einkFaxNummer.setNummer(rs.getString("nummer"));
            } finally {
                rs.close();
            }
        } catch (SQLException e) {
            // Only logged, so the caller cannot tell a failed load from a successful one.
            MsSystem.println("EinkFaxNummer::loadObject::SQLException " + e);
            MsSystem.printStackTrace(e);
        }
    }

    public MsObject createObject(int id) {
        return new EinkFaxNummer(new Integer(id));
    }

    public String createUpdateString(MsObject object) {
        EinkFaxNummer einkFaxNummer = (EinkFaxNummer) object;
        String updateString = "UPDATE " + name + " SET ";

        updateString += SqlInteger.toSqlString(einkFaxNummer.getId(), "id") + ", ";
        updateString += SqlObjectId.toSqlString(einkFaxNummer.getSqlParent(), "parent") +
                        ", ";
        updateString += SqlString.toSqlString(einkFaxNummer.getNummer(), "nummer");
        // For id 7 the statement ends with WHERE id = '7', so only that row is changed.
        updateString += " WHERE id = '" + object.getId().get() + "'";

        return updateString;
    }

    void newMethod() {
    }
}
