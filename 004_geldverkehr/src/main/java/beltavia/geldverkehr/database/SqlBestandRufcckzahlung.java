/*
 * Maps BestandRufcckzahlung objects to a table named BestandRückzahlung. initFields lists the
 * columns and keys, and createObject yields an instance with only its id set. loadObject fills
 * that instance from its row, resolving the linked objects and the Zahlung rows whose parent names
 * it. createUpdateString builds the UPDATE that writes the scalar columns back. Table and class
 * names come from the one-argument constructor and are used in every query.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AbstractBewegung;
import beltavia.geldverkehr.komponente.Bestand;
import beltavia.geldverkehr.komponente.BestandRufcckzahlung;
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

public class SqlBestandRufcckzahlung extends SqlTable {

    /**
     * Leaves name and javaClassName untouched, though loadObject and createUpdateString put both
     * into their SQL.
     */
    public SqlBestandRufcckzahlung() {
        super();
    }
    
    public SqlBestandRufcckzahlung(MsObject aParent) {
        super(aParent);
        name = "BestandRückzahlung";
        javaClassName = "BestandRückzahlung";
    }

    /**
     * Seven scalar columns and the zahlungen collection; id is the primary key, and every other
     * scalar column gets its own unnamed key.
     */
    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlAmount(this, "betrag", false, false, "", ""));
        add(new SqlDate(this, "datum", false, false, "", ""));
        add(new SqlObjectId(this, "bestand", false, false, "", ""));
        add(new SqlObjectId(this, "bewegung", false, false, "", ""));
        add(new SqlCollection(this, "zahlungen", "Zahlung"));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "isGelöscht");
        addKey("", "betrag");
        addKey("", "datum");
        addKey("", "bestand");
        addKey("", "bewegung");

    }

    public boolean queryParentIndex() { return true; }

    public boolean queryStammdaten() { return false; }

    /**
     * Loads the single row for the object's id. The casts on bestand and bewegung throw
     * ClassCastException if the stored id resolves to another type, and the catch below does not
     * handle that. An SQLException is printed, and the object stays partly filled.
     */
    public void loadObject(MsObject aObject) {
        BestandRufcckzahlung o = (BestandRufcckzahlung)aObject;
        try {
            MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + aObject.getId().get() + "'");
            // Closing in finally frees the result set whichever setter fails.
            try {
            o.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            o.setIsGelöscht(rs.getBoolean("isGelöscht"));
            o.setBetrag(rs.getAmount("betrag"));
            o.setDatum(rs.getDate("datum"));
            o.setBestand((Bestand)getDatabase().queryCreateObject(rs.getObjectId("bestand")));
            o.setBewegung((AbstractBewegung)getDatabase().queryCreateObject(rs.getObjectId("bewegung")));
            // The back link is javaClassName, a colon and the id; for id 7 the query matches
            // parent = 'BestandRückzahlung:7'.
            o.setZahlungen(rs.createObjects("SELECT id FROM Zahlung WHERE parent = '" + javaClassName + ":" + aObject.getId().get() + "'", "Zahlung"));
            } finally {
                rs.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }
    
    /**
     * SET lists all scalar columns, including id, and WHERE matches on the same id. The zahlungen
     * collection has no column here, since it is read from the Zahlung table.
     */
    public String createUpdateString(MsObject aObject) {
        BestandRufcckzahlung o = (BestandRufcckzahlung)aObject;
        String s = "UPDATE " + name + " SET ";
        s += SqlInteger.toSqlString(o.getId(), "id") + ", ";
        s += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
        s += SqlBoolean.toSqlString(o.getIsGelöscht(), "isGelöscht") + ", ";
        s += SqlAmount.toSqlString(o.getBetrag(), "betrag") + ", ";
        s += SqlDate.toSqlString(o.getDatum(), "datum") + ", ";
        s += SqlObjectId.toSqlString(o.getBestand(), "bestand") + ", ";
        s += SqlObjectId.toSqlString(o.getBewegung(), "bewegung");
        s += " WHERE id = '" + o.getId().get() + "'";
        return s;
    }
    
    /**
     * Returns an id-only shell; loadObject supplies the rest.
     */
    public MsObject createObject(int aId) {
        return new BestandRufcckzahlung(new Integer(aId));
    }
}
