/*
 * Maps EinkaufVorgue4nge objects to the EinkaufVorgänge table and back. Only id and parent are
 * stored in this table. Six child collections live in other tables. loadObject fills an object
 * either by querying its own row or from a row the caller already holds. In both cases each
 * collection is fetched by matching child rows whose parent column equals javaClassName, a colon
 * and the id. createUpdateString writes back only id and parent, so the collections are never part
 * of this table's update.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkaufVorgue4nge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinkaufVorgue4nge extends SqlTable
{
    /**
     * Leaves name and javaClassName as SqlTable sets them, while every query below reads those two
     * fields.
     */
    public SqlEinkaufVorgue4nge() {
    }
    
    /**
     * name is the table used in FROM and UPDATE; javaClassName is the prefix written into
     * children's parent references. Both hold the same string here.
     */
    public SqlEinkaufVorgue4nge(final MsObject object) {
        super(object);
        super.name = "EinkaufVorgänge";
        super.javaClassName = "EinkaufVorgänge";
    }
    
    /**
     * Each SqlCollection pairs a property with the child table holding its rows, and none of them
     * adds a column here. Besides the Primary key on id, an unnamed key is added on parent.
     */
    public void initFields() {
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlCollection(this, "anfragen", "EinkAnfrage"));
        this.add(new SqlCollection(this, "angebote", "EinkAngebot"));
        this.add(new SqlCollection(this, "bestellungen", "EinkBestellung"));
        this.add(new SqlCollection(this, "lieferungen", "EinkLieferung"));
        this.add(new SqlCollection(this, "rechnungen", "EinkRechnung"));
        this.add(new SqlCollection(this, "gutschriften", "EinkGutschrift"));
        this.addKey("Primary", "id");
        this.addKey("", "parent");
    }
    
    /**
     * Reads this object's row by id, then fills the children. Example for id 42: the row comes
     * from WHERE id = '42', and each of the six child tables is searched for parent =
     * 'EinkaufVorgänge:42'. The stored parent id is turned into an object through the database's
     * queryCreateObject.
     */
    public void loadObject(final MsObject obj) {
        final EinkaufVorgue4nge einkaufVorgue4nge = (EinkaufVorgue4nge)obj;
        try {
            final MsResultSet msResultSet = new MsResultSet(super.connection, "SELECT * FROM " + super.name + " WHERE id = '" + obj.getId().get() + "'");
            try {
                einkaufVorgue4nge.setParent(this.getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
                einkaufVorgue4nge.setAnfragen(msResultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkAnfrage WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkAnfrage"));
                einkaufVorgue4nge.setAngebote(msResultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkAngebot WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkAngebot"));
                einkaufVorgue4nge.setBestellungen(msResultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkBestellung WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkBestellung"));
                einkaufVorgue4nge.setLieferungen(msResultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkLieferung WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkLieferung"));
                einkaufVorgue4nge.setRechnungen(msResultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkRechnung WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkRechnung"));
                einkaufVorgue4nge.setGutschriften(msResultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkGutschrift WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkGutschrift"));
            }
            finally {
                // Closing in finally releases the result set even when a setter or child query
                // throws.
                msResultSet.close();
            }
        }
        catch (SQLException ex) {
            // Errors are only logged and the method returns normally. The object keeps whatever
            // was set before the failure.
            MsSystem.println("EinkaufVorgänge::loadObject::SQLException " + ex);
            MsSystem.printStackTrace(ex);
        }
    }
    
    /**
     * Yields, for id 42, UPDATE EinkaufVorgänge SET <id part>, <parent part> WHERE id = '42'. The
     * comma sits only between the SET parts, so a new column must be added before the last part
     * with its own separator.
     */
    public String createUpdateString(final MsObject obj) {
        final EinkaufVorgue4nge einkaufVorgue4nge = (EinkaufVorgue4nge)obj;
        String sql = "UPDATE " + super.name + " SET ";
        sql = sql + SqlInteger.toSqlString(einkaufVorgue4nge.getId(), "id") + ", ";
        sql += SqlObjectId.toSqlString(einkaufVorgue4nge.getSqlParent(), "parent");
        sql = sql + " WHERE id = '" + obj.getId().get() + "'";
        return sql;
    }
    
    /**
     * Passes only the id to the new object; columns and collections are set through loadObject.
     */
    public MsObject createObject(final int i) {
        return new EinkaufVorgue4nge(new Integer(i));
    }
    
    void newMethod() {
    }
    
    /**
     * Fixed answers for this table: true here, and false for queryReleaseWhileImporting below.
     */
    public boolean queryParentIndex() {
        return true;
    }
    
    public boolean queryReleaseWhileImporting() {
        return false;
    }
    
    /**
     * Works on a row the caller already positioned: it wraps r instead of querying by id, and this
     * method does not close it. The child lookups call the static createObjectsWithoutGelöschte
     * with the connection and database passed in, using the same 'EinkaufVorgänge:<id>' match as
     * the other overload.
     */
    public void loadObject(final MsObject obj, final ResultSet r) {
        final EinkaufVorgue4nge einkaufVorgue4nge = (EinkaufVorgue4nge)obj;
        try {
            final MsResultSet msResultSet = new MsResultSet(super.connection, r);
            einkaufVorgue4nge.setParent(this.getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
            einkaufVorgue4nge.setAnfragen(MsResultSet.createObjectsWithoutGelöschte(super.connection, this.getDatabase(), "SELECT id FROM EinkAnfrage WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkAnfrage"));
            einkaufVorgue4nge.setAngebote(MsResultSet.createObjectsWithoutGelöschte(super.connection, this.getDatabase(), "SELECT id FROM EinkAngebot WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkAngebot"));
            einkaufVorgue4nge.setBestellungen(MsResultSet.createObjectsWithoutGelöschte(super.connection, this.getDatabase(), "SELECT id FROM EinkBestellung WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkBestellung"));
            einkaufVorgue4nge.setLieferungen(MsResultSet.createObjectsWithoutGelöschte(super.connection, this.getDatabase(), "SELECT id FROM EinkLieferung WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkLieferung"));
            einkaufVorgue4nge.setRechnungen(MsResultSet.createObjectsWithoutGelöschte(super.connection, this.getDatabase(), "SELECT id FROM EinkRechnung WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkRechnung"));
            einkaufVorgue4nge.setGutschriften(MsResultSet.createObjectsWithoutGelöschte(super.connection, this.getDatabase(), "SELECT id FROM EinkGutschrift WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkGutschrift"));
        }
        catch (SQLException ex) {
            // Same handling as the other overload: the error is logged and the object stays partly
            // filled.
            MsSystem.println("EinkaufVorgänge::loadObject::SQLException " + ex);
            MsSystem.printStackTrace(ex);
        }
    }
}
