/*
 * Maps EinkFolgePosition objects to rows holding two object references, parent and position,
 * besides the id. loadObject reads the row for an object's id and resolves both references through
 * the database, createObject makes an instance for an id, and createUpdateString writes the object
 * back as an UPDATE statement. Unlike the contact tables, this table also answers false to
 * queryStammdaten.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkFolgePosition;
import beltavia.einkauf.komponente.TwPosition;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * Zeichnet <Code>EinkFolgePosition</Code> Objekte auf.
 */
public class SqlEinkFolgePosition extends SqlTable {
    /**
     * Constructor.
     */
    public SqlEinkFolgePosition() {
        super();
    }

    /**
     * Constructor mit Parametern.
     */
    public SqlEinkFolgePosition(MsObject owner) {
        super(owner);
        name = "EinkFolgePosition";
        javaClassName = "EinkFolgePosition";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "position", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        // Each of the three columns carries a key: a named primary key on id and unnamed keys on
        // the two references.
        addKey("", "position");
    }

    public boolean queryParentIndex() {
        return true;
    }

    /**
     * Answers false for this table.
     */
    public boolean queryStammdaten() {
        return false;
    }

    public void loadObject(MsObject object) {
        EinkFolgePosition einkFolgePosition = (EinkFolgePosition) object;

        try {
            MsResultSet rs = new MsResultSet(connection,
                "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");

            try {
            einkFolgePosition.setParent(getDatabase()
                             .queryCreateObject(rs.getObjectId("parent")));

            // The resolved object is cast to TwPosition; a ClassCastException is not caught by the
            // SQLException handler below, though the finally block still closes the result set.
            einkFolgePosition.setPosition((TwPosition) getDatabase()
                                                         .queryCreateObject(rs.getObjectId(
                            "position")));

            } finally {
                rs.close();
            }
        } catch (SQLException e) {
            // Only logged; the object may keep a parent but no position.
            MsSystem.println("EinkFolgePosition::loadObject::SQLException " + e);
            MsSystem.printStackTrace(e);
        }
    }

    public MsObject createObject(int id) {
        return new EinkFolgePosition(new Integer(id));
    }

    public String createUpdateString(MsObject object) {
        EinkFolgePosition einkFolgePosition = (EinkFolgePosition) object;
        String updateString = "UPDATE " + name + " SET ";

        updateString += SqlInteger.toSqlString(einkFolgePosition.getId(), "id") + ", ";
        updateString += SqlObjectId.toSqlString(einkFolgePosition.getSqlParent(),
                                                "parent") + ", ";
        // The position is written through the same SqlObjectId conversion as the parent, which
        // instead comes from getSqlParent.
        updateString += SqlObjectId.toSqlString(einkFolgePosition.getPosition(),
                                                "position");
        updateString += " WHERE id = '" + object.getId().get() + "'";

        return updateString;
    }

    void newMethod() {
    }
}
