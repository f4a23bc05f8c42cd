/*
 * Maps ChargenReservierungWgProduktion objects to the table of the same name. Its first nine
 * columns match the Bestellung table, plus an einkaufBestellung column. initFields declares the
 * columns, loadObject copies one row found by id into an existing object, and createUpdateString
 * builds the matching UPDATE. Only parent is resolved to an object on load; vorgang and
 * einkaufBestellung stay ids and are written back through SqlExternObjectId. Both SQL builders
 * depend on the table name set by the one-argument constructor.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.ChargenReservierungWgProduktion;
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

public class SqlChargenReservierungWgProduktion extends SqlTable {

    /**
     * Sets no table name or class name, unlike the constructor below.
     */
    public SqlChargenReservierungWgProduktion() {
    }

    /**
     * Sets the table name used by the SELECT and UPDATE text and the class name paired with it.
     */
    public SqlChargenReservierungWgProduktion(MsObject theO) {
        super(theO);
        name = "ChargenReservierungWgProduktion";
        javaClassName = "ChargenReservierungWgProduktion";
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
        add(new SqlObjectId(this, "einkaufBestellung", false, false, "", ""));
        // id is the key named Primary; each of the other nine columns gets its own key entry with
        // an empty name.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "vorgang");
        addKey("", "vorgangBezeichnung");
        addKey("", "ausgangsMenge");
        addKey("", "date");
        addKey("", "bemerkung");
        addKey("", "menge");
        addKey("", "isGelöscht");
        addKey("", "einkaufBestellung");
    }

    public void loadObject(MsObject theO) {
        ChargenReservierungWgProduktion theX = (ChargenReservierungWgProduktion) theO;
        try {
            // Fetches the single row with the object's id; an id of 7, for example, produces WHERE
            // id = '7'.
            MsResultSet theRes = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + theO.getId().get() + "'");
            try {
            theX.setId(theRes.getInteger("id"));
            // parent becomes an object looked up through the database from its stored id.
            theX.setParent(getDatabase().queryCreateObject(theRes.getObjectId("parent")));
            theX.setVorgang(theRes.getObjectId("vorgang"));
            theX.setVorgangBezeichnung(theRes.getString("vorgangBezeichnung"));
            theX.setAusgangsMenge(theRes.getMenge("ausgangsMenge"));
            theX.setDate(theRes.getDate("date"));
            theX.setBemerkung(theRes.getString("bemerkung"));
            theX.setMenge(theRes.getMenge("menge"));
            theX.setIsGelöscht(theRes.getBoolean("isGelöscht"));
            // einkaufBestellung is kept as the raw id read from the row, not resolved to an
            // object.
            theX.setEinkaufBestellung(theRes.getObjectId("einkaufBestellung"));
            } finally {
            // Runs whether or not a getter throws, so the result set is always closed before any
            // exception leaves the inner block.
            theRes.close();
            }
        } catch (SQLException theE) {
            // The error is printed and swallowed, so the caller cannot tell a failed load from a
            // successful one.
            MsSystem.println("SQLError in loadObject: " + theE);
        }
    }

    public String createUpdateString(MsObject theO) {
        ChargenReservierungWgProduktion theX = (ChargenReservierungWgProduktion) theO;
        // The statement is built by concatenation: one toSqlString fragment per column, separated
        // by commas, with no comma after the last fragment.
        String theUPDATEString = "UPDATE " + name + " SET ";
        theUPDATEString += beltavia.system.database.SqlInteger.toSqlString(theX.getId(), "id") + ", ";
        theUPDATEString += beltavia.system.database.SqlObjectId.toSqlString(theX.getSqlParent(), "parent") + ", ";
        theUPDATEString += beltavia.system.database.SqlExternObjectId.toSqlString(theX.getVorgang(), "vorgang") + ", ";
        theUPDATEString += beltavia.system.database.SqlString.toSqlString(theX.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
        theUPDATEString += beltavia.system.database.SqlMenge.toSqlString(theX.getAusgangsMenge(), "ausgangsMenge") + ", ";
        theUPDATEString += beltavia.system.database.SqlDate.toSqlString(theX.getDate(), "date") + ", ";
        theUPDATEString += beltavia.system.database.SqlString.toSqlString(theX.getBemerkung(), "bemerkung") + ", ";
        theUPDATEString += beltavia.system.database.SqlMenge.toSqlString(theX.getMenge(), "menge") + ", ";
        theUPDATEString += beltavia.system.database.SqlBoolean.toSqlString(theX.getIsGelöscht(), "isGelöscht") + ", ";
        // This last fragment has no trailing comma; a column appended after it needs a comma added
        // here.
        theUPDATEString += beltavia.system.database.SqlExternObjectId.toSqlString(theX.getEinkaufBestellung(), "einkaufBestellung");
        // Restricts the update to the row with the object's id, in the same quoted form used by
        // loadObject.
        theUPDATEString += " WHERE id = '" + theO.getId().get() + "'";
        return theUPDATEString;
    }

    public MsObject createObject(int theId) {
        // Creates the object with only its id set; loadObject fills the remaining fields.
        return new ChargenReservierungWgProduktion(new Integer(theId));
    }

    public boolean queryReleaseWhileImporting() {
        return false;
    }

    public boolean queryStammdaten() {
        return false;
    }

}
