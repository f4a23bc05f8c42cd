/*
 * Maps Bestellung objects to and from a table of the same name. initFields declares the eleven
 * columns and their keys, loadObject reads one row by id into an existing Bestellung, and
 * createUpdateString builds the UPDATE statement that writes it back. Both loadObject and
 * createUpdateString use the inherited name field, which only the one-argument constructor sets,
 * so that constructor must have run before either is called. The parent reference is stored as an
 * id and turned back into an object on load, while vorgang stays a bare id.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.Bestellung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBestellung extends SqlTable {

    /**
     * Sets neither name nor javaClassName, so the SQL built below gets no table name from this
     * class.
     */
    public SqlBestellung() {
    }

    /**
     * Sets the table name put into every SELECT and UPDATE built here, and the class name paired
     * with it.
     */
    public SqlBestellung(MsObject theO) {
        super(theO);
        name = "Bestellung";
        javaClassName = "Bestellung";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "vorgang", false, false, "", ""));
        add(new SqlString(this, "vorgangBezeichnung", false, false, "", ""));
        add(new SqlMenge(this, "ausgangsMenge", false, false, "", ""));
        add(new SqlDate(this, "date", false, false, "", ""));
        add(new SqlString(this, "bemerkung", false, false, "", ""));
        add(new SqlMenge(this, "menge", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlString(this, "lieferant", false, false, "", ""));
        add(new SqlString(this, "lieferinformation", false, false, "", ""));
        // The id column is the one key named Primary; each remaining column gets its own key entry
        // with an empty name.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "vorgang");
        addKey("", "vorgangBezeichnung");
        addKey("", "ausgangsMenge");
        addKey("", "date");
        addKey("", "bemerkung");
        addKey("", "menge");
        addKey("", "isGelöscht");
        addKey("", "lieferant");
        addKey("", "lieferinformation");
    }

    public void loadObject(MsObject theO) {
        Bestellung theX = (Bestellung) theO;
        try {
            // Selects the row whose id equals the object's current id, quoted as a string literal;
            // for example, id 42 gives WHERE id = '42'.
            MsResultSet theRes = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + theO.getId().get() + "'");
            try {
            theX.setId(theRes.getInteger("id"));
            // The stored parent id is resolved to an object through the database, while vorgang on
            // the next line is kept as an id.
            theX.setParent(getDatabase().queryCreateObject(theRes.getObjectId("parent")));
            theX.setVorgang(theRes.getObjectId("vorgang"));
            theX.setVorgangBezeichnung(theRes.getString("vorgangBezeichnung"));
            theX.setAusgangsMenge(theRes.getMenge("ausgangsMenge"));
            theX.setDate(theRes.getDate("date"));
            theX.setBemerkung(theRes.getString("bemerkung"));
            theX.setMenge(theRes.getMenge("menge"));
            theX.setIsGelöscht(theRes.getBoolean("isGelöscht"));
            theX.setLieferant(theRes.getString("lieferant"));
            theX.setLieferinformation(theRes.getString("lieferinformation"));
            } finally {
            // Closes the result set even when a getter throws, before the catch below handles the
            // exception.
            theRes.close();
            }
        } catch (SQLException theE) {
            MsSystem.println("SQLError in loadObject: " + theE);
        }
    }

    public String createUpdateString(MsObject theO) {
        Bestellung theX = (Bestellung) theO;
        String theUPDATEString = "UPDATE " + name + " SET ";
        // Each column adds one toSqlString fragment followed by a comma, and the last fragment has
        // none, so a new column needs a comma on the fragment before it.
        theUPDATEString += beltavia.system.database.SqlInteger.toSqlString(theX.getId(), "id") + ", ";
        theUPDATEString += beltavia.system.database.SqlObjectId.toSqlString(theX.getSqlParent(), "parent") + ", ";
        theUPDATEString += beltavia.system.database.SqlExternObjectId.toSqlString(theX.getVorgang(), "vorgang") + ", ";
        theUPDATEString += beltavia.system.database.SqlString.toSqlString(theX.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
        theUPDATEString += beltavia.system.database.SqlMenge.toSqlString(theX.getAusgangsMenge(), "ausgangsMenge") + ", ";
        theUPDATEString += beltavia.system.database.SqlDate.toSqlString(theX.getDate(), "date") + ", ";
        theUPDATEString += beltavia.system.database.SqlString.toSqlString(theX.getBemerkung(), "bemerkung") + ", ";
        theUPDATEString += beltavia.system.database.SqlMenge.toSqlString(theX.getMenge(), "menge") + ", ";
        theUPDATEString += beltavia.system.database.SqlBoolean.toSqlString(theX.getIsGelöscht(), "isGelöscht") + ", ";
        theUPDATEString += beltavia.system.database.SqlString.toSqlString(theX.getLieferant(), "lieferant") + ", ";
        theUPDATEString += beltavia.system.database.SqlString.toSqlString(theX.getLieferinformation(), "lieferinformation");
        // Limits the update to the row with the object's id, matched in the same quoted form as in
        // loadObject.
        theUPDATEString += " WHERE id = '" + theO.getId().get() + "'";
        return theUPDATEString;
    }

    public MsObject createObject(int theId) {
        // Builds a Bestellung that holds only the given id; no column values are read here.
        return new Bestellung(new Integer(theId));
    }

    /**
     * This flag and queryStammdaten below are both fixed to false for this table.
     */
    public boolean queryReleaseWhileImporting() {
        return false;
    }

    public boolean queryStammdaten() {
        return false;
    }

}
