/*
 * Maps Farbmischung objects onto the Farbmischung table. Each row links a parent to a Farbe
 * together with a fixed-decimal prozent value. loadObject reads a row by id and resolves the
 * parent and farbe ids through MsSystem.getDatabase(). createUpdateString writes all four columns
 * back, and createObject builds an instance for a given id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Farbe;
import beltavia.kalkulation.komponente.Farbmischung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFarbmischung extends SqlTable {

    public SqlFarbmischung() {
        super();
    }

    public SqlFarbmischung(MsObject parent) {
        super(parent);

        this.name = "Farbmischung";
        this.javaClassName = "Farbmischung";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "farbe", false, false, "", ""));
        add(new SqlFixedDecimal(this, "prozent", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "farbe");
        addKey("", "prozent");
    }

    /**
     * Returning true answers the framework's queryParentIndex check positively for this table.
     */
    public boolean queryParentIndex() {
        return true;
    }

    public void loadObject(MsObject obj) {
        Farbmischung bo
                = (Farbmischung) obj;

        // rs is declared outside the try so the catch block can still close it when a read after
        // the SELECT fails.
        MsResultSet rs = null;
        try {
            // This MsResultSet is built without a connection argument, and references resolve
            // through MsSystem.getDatabase() rather than the table's own getDatabase().
            rs =
                    new MsResultSet("SELECT * FROM " + name
                    + " WHERE id = '" + obj.getId().get() + "'");
            bo.setParent(MsSystem.getDatabase().queryCreateObject(
                    rs.getObjectId("parent")));
            bo.setFarbe(
                    (Farbe) MsSystem.getDatabase().queryCreateObject(
                    rs.getObjectId("farbe")));
            bo.setProzent(
                    rs.getFixedDecimal("prozent"));

            // Closed here on success; the catch below closes it only after an SQLException.
            rs.close();

        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
            // rs is still null when the SELECT itself failed, so close is attempted only for a
            // created result set. A failure while closing is logged as well.
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception ce) {
                    MsSystem.println("SQLError in loadObject: " + ce);
                }
            }
        }
    }

    public String createUpdateString(MsObject obj) {
        Farbmischung bo
                = (Farbmischung) obj;

        String sql = "UPDATE " + name + " SET ";
        sql += SqlInteger.toSqlString(bo.getId(), "id") + ", ";
        sql += SqlObjectId.toSqlString(bo.getSqlParent(), "parent") + ", ";
        sql += SqlObjectId.toSqlString(bo.getFarbe(), "farbe") + ", ";
        // For id 7 the result is "UPDATE Farbmischung SET " followed by the id, parent, farbe and
        // prozent assignments joined by ", ", then " WHERE id = '7'".
        sql += SqlFixedDecimal.toSqlString(bo.getProzent(), "prozent");
        sql += " WHERE id = '" + obj.getId().get() + "'";

        return sql;
    }

    public MsObject createObject(int id) {
        return new Farbmischung(
                new Integer(id));
    }
}
