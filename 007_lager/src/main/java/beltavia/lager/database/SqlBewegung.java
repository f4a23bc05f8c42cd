/*
 * Maps Bewegung objects to the Bewegung table, which has five columns. loadObject reads one row by
 * id and createUpdateString writes it back. The parent, bewegung and lagerTeil references are
 * stored as ids and resolved to objects through the database on load, with bewegung cast to
 * AbstractVorgang and lagerTeil cast to LagerTeil. The table name used by both queries is set only
 * in the one-argument constructor.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.AbstractVorgang;
import beltavia.lager.komponente.Bewegung;
import beltavia.lager.komponente.LagerTeil;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBewegung extends SqlTable {

    /**
     * Leaves the table name and class name unset.
     */
    public SqlBewegung() {
    }

    public SqlBewegung(MsObject theO) {
        super(theO);
        name = "Bewegung";
        javaClassName = "Bewegung";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "bewegung", false, false, "", ""));
        add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        // id is the Primary key; every other column gets an unnamed key entry.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "bewegung");
        addKey("", "lagerTeil");
        addKey("", "isGelöscht");
    }

    public void loadObject(MsObject theO) {
        Bewegung theX = (Bewegung) theO;
        try {
            MsResultSet theRes = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + theO.getId().get() + "'");
            try {
            theX.setId(theRes.getInteger("id"));
            theX.setParent(getDatabase().queryCreateObject(theRes.getObjectId("parent")));
            // If the stored id resolves to an object of another type, the cast throws
            // ClassCastException, which the SQLException handler below does not catch.
            theX.setBewegung((AbstractVorgang) (getDatabase().queryCreateObject(theRes.getObjectId("bewegung"))));
            theX.setLagerTeil((LagerTeil) (getDatabase().queryCreateObject(theRes.getObjectId("lagerteil"))));
            theX.setIsGelöscht(theRes.getBoolean("isGelöscht"));
            } finally {
            // Closes the result set whether or not the reads above succeed.
            theRes.close();
            }
        } catch (SQLException theE) {
            MsSystem.println("SQLError in loadObject: " + theE);
        }
    }

    public String createUpdateString(MsObject theO) {
        Bewegung theX = (Bewegung) theO;
        String theUPDATEString = "UPDATE " + name + " SET ";
        theUPDATEString += beltavia.system.database.SqlInteger.toSqlString(theX.getId(), "id") + ", ";
        theUPDATEString += beltavia.system.database.SqlObjectId.toSqlString(theX.getSqlParent(), "parent") + ", ";
        // bewegung and lagerTeil are written from the objects held, through SqlObjectId, the
        // reverse of the queryCreateObject lookups in loadObject.
        theUPDATEString += beltavia.system.database.SqlObjectId.toSqlString(theX.getBewegung(), "bewegung") + ", ";
        theUPDATEString += beltavia.system.database.SqlObjectId.toSqlString(theX.getLagerTeil(), "lagerTeil") + ", ";
        theUPDATEString += beltavia.system.database.SqlBoolean.toSqlString(theX.getIsGelöscht(), "isGelöscht");
        // Updates only the row whose id matches the object's id, given as a quoted literal.
        theUPDATEString += " WHERE id = '" + theO.getId().get() + "'";
        return theUPDATEString;
    }

    public MsObject createObject(int theId) {
        // Returns a Bewegung that carries only the given id.
        return new Bewegung(new Integer(theId));
    }

    public boolean queryReleaseWhileImporting() {
        return false;
    }

    public boolean queryStammdaten() {
        return false;
    }

}
