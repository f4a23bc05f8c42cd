/*
 * Maps Handelsmarke objects to the Handelsmarke table. The table holds seven columns, among them a
 * SqlPreis price and the flag isGelöscht, plus one collection of EinkLieferinformation rows.
 * loadObject reads the row by id, resolves kategorie and status into objects and fetches the
 * collection. createUpdateString writes the seven columns back to the row with the same id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.Handelsmarke;
import beltavia.einkauf.komponente.HandelsmarkenStatus;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlPreis;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlHandelsmarke extends SqlTable
{
    public SqlHandelsmarke() {
    }
    
    public SqlHandelsmarke(final MsObject object) {
        super(object);
        super.name = "Handelsmarke";
        super.javaClassName = "Handelsmarke";
    }
    
    /**
     * Every column carries a key, including the price and the flag: the Primary key on id and an
     * unnamed key on each of the others.
     */
    public void initFields() {
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlString(this, "name", false, false, "", ""));
        this.add(new SqlObjectId(this, "kategorie", false, false, "", ""));
        this.add(new SqlObjectId(this, "status", false, false, "", ""));
        this.add(new SqlPreis(this, "preisProEinheit", false, false, "", ""));
        this.add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        this.add(new SqlCollection(this, "lieferinformationen", "EinkLieferinformation"));
        this.addKey("Primary", "id");
        this.addKey("", "parent");
        this.addKey("", "name");
        this.addKey("", "kategorie");
        this.addKey("", "status");
        this.addKey("", "preisProEinheit");
        this.addKey("", "isGelöscht");
    }
    
    /**
     * Example for id 9: the row comes from WHERE id = '9'. status is cast to HandelsmarkenStatus
     * and kategorie to Kategorie. A reference to another type throws ClassCastException, which the
     * SQLException handler below does not catch.
     */
    public void loadObject(final MsObject obj) {
        final Handelsmarke handelsmarke = (Handelsmarke)obj;
        try {
            final MsResultSet msResultSet = new MsResultSet(super.connection, "SELECT * FROM " + super.name + " WHERE id = '" + obj.getId().get() + "'");
            try {
            handelsmarke.setParent(this.getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
            handelsmarke.setName(msResultSet.getString("name"));
            handelsmarke.setKategorie((Kategorie)this.getDatabase().queryCreateObject(msResultSet.getObjectId("kategorie")));
            handelsmarke.setStatus((HandelsmarkenStatus)this.getDatabase().queryCreateObject(msResultSet.getObjectId("status")));
            handelsmarke.setPreisProEinheit(msResultSet.getPreis("preisProEinheit"));
            handelsmarke.setIsGelöscht(msResultSet.getBoolean("isGelöscht"));
            // Lieferinformationen are matched on their handelsmarke column, for example
            // handelsmarke = 'Handelsmarke:9', not on parent.
            handelsmarke.setLieferinformationen(msResultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkLieferinformation WHERE handelsmarke = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkLieferinformation"));
            }
            finally {
                // The finally block closes the result set whether or not a setter or the child
                // query threw.
                msResultSet.close();
            }
        }
        catch (SQLException ex) {
            MsSystem.println("Handelsmarke::loadObject::SQLException " + ex);
            MsSystem.printStackTrace(ex);
        }
    }
    
    /**
     * isGelöscht is written as an ordinary column like the others. A flag changed on the object
     * reaches the table only when this update string is run.
     */
    public String createUpdateString(final MsObject obj) {
        final Handelsmarke handelsmarke = (Handelsmarke)obj;
        String sql = "UPDATE " + super.name + " SET ";
        sql = sql + SqlInteger.toSqlString(handelsmarke.getId(), "id") + ", ";
        sql = sql + SqlObjectId.toSqlString(handelsmarke.getSqlParent(), "parent") + ", ";
        sql = sql + SqlString.toSqlString(handelsmarke.getName(), "name") + ", ";
        sql = sql + SqlObjectId.toSqlString(handelsmarke.getKategorie(), "kategorie") + ", ";
        sql = sql + SqlObjectId.toSqlString(handelsmarke.getStatus(), "status") + ", ";
        sql = sql + SqlPreis.toSqlString(handelsmarke.getPreisProEinheit(), "preisProEinheit") + ", ";
        sql += SqlBoolean.toSqlString(handelsmarke.getIsGelöscht(), "isGelöscht");
        sql = sql + " WHERE id = '" + obj.getId().get() + "'";
        return sql;
    }
    
    /**
     * Creates the object from its id alone; columns and the collection are filled in loadObject.
     */
    public MsObject createObject(final int i) {
        return new Handelsmarke(new Integer(i));
    }
}
