/*
 * Maps EinkEMail objects to and from rows with the columns id, parent and adresse. initFields
 * declares the columns and keys, loadObject fills an existing object from the row with its id,
 * createObject makes an instance for an id, and createUpdateString writes an object back as an
 * UPDATE statement.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkEMail;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Zeichnet <Code>EinkEMail</Code> Objekte auf.
 */
public class SqlEinkEMail extends SqlTable {
    /**
     * Constructor.
     */
    public SqlEinkEMail() {
        super();
    }

    /**
     * Constructor mit Parametern.
     */
    public SqlEinkEMail(MsObject owner) {
        super(owner);
        // name is the table name used in every SELECT and UPDATE built below.
        name = "EinkEMail";
        javaClassName = "EinkEMail";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "adresse", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "adresse");
    }

    public boolean queryParentIndex() {
        return true;
    }

    public void loadObject(MsObject object) {
        EinkEMail einkEMail = (EinkEMail) object;

        try {
            MsResultSet rs = new MsResultSet(connection,
                "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");

            try {
                // The parent is stored as an object id and resolved through the database before
                // adresse is read.
                einkEMail.setParent(getDatabase()
                          .queryCreateObject(rs.getObjectId("parent")));

                einkEMail.setAdresse(rs.getString("adresse"));
            } finally {
                // Closes the result set whether or not one of the setters throws.
                rs.close();
            }
        } catch (SQLException e) {
            // The error is only logged; loadObject returns normally with the object possibly half
            // filled.
            MsSystem.println("EinkEMail::loadObject::SQLException " + e);
            MsSystem.printStackTrace(e);
        }
    }

    public MsObject createObject(int id) {
        return new EinkEMail(new Integer(id));
    }

    public String createUpdateString(MsObject object) {
        EinkEMail einkEMail = (EinkEMail) object;
        String updateString = "UPDATE " + name + " SET ";

        updateString += SqlInteger.toSqlString(einkEMail.getId(), "id") + ", ";
        updateString += SqlObjectId.toSqlString(einkEMail.getSqlParent(), "parent") +
                        ", ";
        updateString += SqlString.toSqlString(einkEMail.getAdresse(), "adresse");
        updateString += " WHERE id = '" + object.getId().get() + "'";

        return updateString;
    }

    void newMethod() {
    }
}
