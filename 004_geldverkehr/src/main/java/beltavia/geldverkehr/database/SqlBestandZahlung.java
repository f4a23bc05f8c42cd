/*
 * Maps BestandZahlung objects, which link a Bestand to a business case, to the BestandZahlung
 * table. initFields declares the columns and keys, and createObject gives an instance with only
 * its id. loadObject reads that instance's row and the Zahlung rows that refer back to it.
 * createUpdateString produces the UPDATE statement for the scalar columns. Unlike the sibling
 * mappings, a failed load here also prints the stack trace.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.geldverkehr.komponente.Bestand;
import beltavia.geldverkehr.komponente.BestandZahlung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBestandZahlung extends SqlTable {

    /**
     * Neither name nor javaClassName is set here, yet the SQL built later depends on both.
     */
    public SqlBestandZahlung() {
        super();
    }
    
    public SqlBestandZahlung(MsObject aParent) {
        super(aParent);
        name = "BestandZahlung";
        javaClassName = "BestandZahlung";
    }

    /**
     * The seventh scalar column is geschäftsVorfall, where the sibling tables have bewegung. id is
     * the primary key, and each other scalar column gets an unnamed key; zahlungen has none.
     */
    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlAmount(this, "betrag", false, false, "", ""));
        add(new SqlDate(this, "datum", false, false, "", ""));
        add(new SqlObjectId(this, "bestand", false, false, "", ""));
        add(new SqlObjectId(this, "geschäftsVorfall", false, false, "", ""));
        add(new SqlCollection(this, "zahlungen", "Zahlung"));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "isGelöscht");
        addKey("", "betrag");
        addKey("", "datum");
        addKey("", "bestand");
        addKey("", "geschäftsVorfall");
    }

    public boolean queryParentIndex() { return true; }

    public boolean queryStammdaten() { return false; }
    
    /**
     * Fetches the row by id and resolves parent, bestand and geschäftsVorfall into objects through
     * the database. It then loads zahlungen with a separate query. On an SQLException, the message
     * and stack trace are printed and the object keeps whatever was already set.
     */
    public void loadObject(MsObject aObject) {
        BestandZahlung o = (BestandZahlung)aObject;
        try {
            MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + aObject.getId().get() + "'");
            // The result set is closed in finally even if a lookup or cast throws.
            try {
            o.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            o.setIsGelöscht(rs.getBoolean("isGelöscht"));
            o.setBetrag(rs.getAmount("betrag"));
            o.setDatum(rs.getDate("datum"));
            o.setBestand((Bestand)getDatabase().queryCreateObject(rs.getObjectId("bestand")));
            o.setGeschäftsVorfall((AbstractGeschue4ftsVorfall)getDatabase().queryCreateObject(rs.getObjectId("geschäftsVorfall")));
            // Matches Zahlung rows whose parent is class name, colon and id; for id 15 that is
            // 'BestandZahlung:15'.
            o.setZahlungen(rs.createObjects("SELECT id FROM Zahlung WHERE parent = '" + javaClassName + ":" + aObject.getId().get() + "'", "Zahlung"));
            } finally {
                rs.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
            MsSystem.printStackTrace(e);
        }
    }
    
    /**
     * Builds one assignment per scalar column, joined by commas, with id both in SET and in WHERE.
     * zahlungen is not written, as its rows carry the link themselves.
     */
    public String createUpdateString(MsObject aObject) {
        BestandZahlung o = (BestandZahlung)aObject;
        String s = "UPDATE " + name + " SET ";
        s += SqlInteger.toSqlString(o.getId(), "id") + ", ";
        s += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
        s += SqlBoolean.toSqlString(o.getIsGelöscht(), "isGelöscht") + ", ";
        s += SqlAmount.toSqlString(o.getBetrag(), "betrag") + ", ";
        s += SqlDate.toSqlString(o.getDatum(), "datum") + ", ";
        s += SqlObjectId.toSqlString(o.getBestand(), "bestand") + ", ";
        s += SqlObjectId.toSqlString(o.getGeschäftsVorfall(), "geschäftsVorfall");
        s += " WHERE id = '" + o.getId().get() + "'";
        return s;
    }

    /**
     * Only the id is set; loadObject fills the other fields.
     */
    public MsObject createObject(int aId) {
        return new BestandZahlung(new Integer(aId));
    }

}
