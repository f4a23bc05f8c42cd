/*
 * Maps SonstigeZahlung objects to the SonstigeZahlung table. initFields declares its columns and
 * keys. loadObject reads one row by the object's id, resolves the parent to an object and collects
 * the Zahlung children that refer back to it. createUpdateString turns the object's fields back
 * into one UPDATE statement. createObject makes the object from an id, which loadObject then
 * fills, and both SQL builders take the table name from the name field set by the parent
 * constructor.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.SonstigeZahlung;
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

public class SqlSonstigeZahlung extends SqlTable {

    public SqlSonstigeZahlung() {
        super();
    }

    /**
     * Sets name, the table in every statement built here, and javaClassName, the prefix of the
     * reference string that child Zahlung rows are matched on; the no-argument constructor sets
     * neither.
     */
    public SqlSonstigeZahlung(MsObject parent) {
        super(parent);
        this.name = "SonstigeZahlung";
        this.javaClassName = "SonstigeZahlung";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlAmount(this, "betrag", false, false, "", ""));
        add(new SqlDate(this, "datum", false, false, "", ""));
        // The zahlungen collection has no key and is not written by createUpdateString; its
        // members are found again by query each time loadObject runs.
        add(new SqlCollection(this, "zahlungen", "Zahlung"));
   
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "isGelöscht");
        addKey("", "betrag");
        addKey("", "datum");
    }

    public void loadObject(MsObject object) {
        SonstigeZahlung sonstigeZahlung = (SonstigeZahlung)object;

        MsResultSet rs;
        try {
            rs = new MsResultSet(connection, 
                    "SELECT * FROM " + 
                    this.name + 
                    " WHERE id = '" + 
                    object.getId().get() + 
                    "'");
            try {
            sonstigeZahlung.setId(rs.getInteger("id"));
            // parent is read as an object id and turned into an object through the database before
            // it is set.
            sonstigeZahlung.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            sonstigeZahlung.setIsGelöscht(rs.getBoolean("isGelöscht"));
            sonstigeZahlung.setBetrag(rs.getAmount("betrag"));
            sonstigeZahlung.setDatum(rs.getDate("datum"));
            // Children are matched on a reference built as class name, colon and id: for id 42 the
            // query selects Zahlung rows whose geschäftsvorfall is 'SonstigeZahlung:42'.
            sonstigeZahlung.setZahlungen(rs.createObjects("SELECT id FROM Zahlung WHERE geschäftsvorfall = '" + 
                    javaClassName + 
                    ":" + 
                    object.getId().get() + 
                    "'", "Zahlung"));      
            } finally {
                // Sits in finally so the result set is closed even when a setter or the child
                // query throws.
                rs.close();
            }
        }   catch (SQLException sql) {
            // An SQLException is only logged, so the caller gets no exception and the object keeps
            // the values of the setters that ran before the failure.
            MsSystem.println("SQLError in loadObject: " + sql);
            MsSystem.printStackTrace(sql);
        }
    }

    public String createUpdateString(MsObject object) {
        SonstigeZahlung sonstigeZahlung = (SonstigeZahlung)object;

        String s = "UPDATE " + this.name + " SET ";
        s += SqlInteger.toSqlString(sonstigeZahlung.getId(), "id") + ", ";
        s += SqlObjectId.toSqlString(sonstigeZahlung.getSqlParent(), "parent") + ", ";
        s += SqlBoolean.toSqlString(sonstigeZahlung.getIsGelöscht(), "isGelöscht") + ", ";
        s += SqlAmount.toSqlString(sonstigeZahlung.getBetrag(), "betrag") + ", ";
        s += SqlDate.toSqlString(sonstigeZahlung.getDatum(), "datum");
        // The row is matched on the object's id, the same value written to the id column in SET.
        s += " WHERE id = '" + object.getId().get() + "'";
      
        return s;
    }

    public MsObject createObject(int id) {
        SonstigeZahlung sonstigeZahlung = new SonstigeZahlung(new Integer(id));
        return sonstigeZahlung;
    }

    /**
     * queryParentIndex - returns true if a column parent exists 
     * in the table indicating the parent of the object.
     */
    public boolean queryParentIndex() {
        return true;
    }

    public boolean queryStammdaten() {
        return false;
    }

}
