/*
 * Maps LeistungDescription objects to the LeistungDescription table and carries a version
 * migration for it. Besides the column, load and update methods it shares with the sibling tables,
 * it can fill an object from a result set the caller has already positioned. It reads through this
 * table's own connection and getDatabase() rather than MsSystem's global ones. convert is the
 * migration entry point: it chooses convertTo170 from the pair of versions, and convertTo170 then
 * edits rows directly with fixed SQL.
 */
package beltavia.kalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLeistungDescription extends SqlTable {

    public SqlLeistungDescription() {

    }

    public SqlLeistungDescription(MsObject parent) {

        super(parent);
        name = "LeistungDescription";
        javaClassName = "LeistungDescription";

    }

    public void initFields() {

        // The column order here matches the read order in both loadObject overloads and the SET
        // order in createUpdateString.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "avg", false, false, "", ""));
        add(new SqlString(this, "avgBezeichnung", false, false, "", ""));
        add(new SqlString(this, "bezeichnung", false, false, "", ""));
        add(new SqlString(this, "bezeichnungAusführen", false, false, "", ""));
        add(new SqlString(this, "bezeichnungRüsten", false, false, "", ""));
        add(new SqlInteger(this, "anzahl", false, false, "", ""));
        add(new SqlBoolean(this, "queryRüsten", false, false, "", ""));
        add(new SqlObjectId(this, "nkalkRüstenId", false, false, "", ""));
        add(new SqlObjectId(this, "nkalkAusführenId", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "avg");
        addKey("", "avgBezeichnung");
        addKey("", "bezeichnung");
        addKey("", "bezeichnungAusführen");
        addKey("", "bezeichnungRüsten");
        addKey("", "anzahl");
        addKey("", "queryRüsten");
        addKey("", "nkalkRüstenId");
        addKey("", "nkalkAusführenId");

    }

    public void loadObject(MsObject object) {

        LeistungDescription obj = (LeistungDescription) object;

        try {
            MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " "
                    + "WHERE id = '" + object.getId().get() + "'");
            // The result set is closed in the finally block. An SQLException from the query or
            // from any getter is only printed, so the object may be left partly loaded.
            try {
            obj.setId(result.getInteger("id"));
            obj.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));

            obj.setAvg(result.getString("avg"));
            obj.setAvgBezeichnung(result.getString("avgBezeichnung"));
            obj.setBezeichnung(result.getString("bezeichnung"));
            obj.setBezeichnungAusführen(result.getString("bezeichnungAusführen"));
            obj.setBezeichnungRüsten(result.getString("bezeichnungRüsten"));
            obj.setAnzahl(result.getInteger("anzahl"));
            obj.setQueryRüsten(result.getBoolean("queryRüsten"));
            // The two nkalk ids are kept as object ids and are not resolved to objects, unlike
            // parent, which goes through queryCreateObject.
            obj.setNkalkRüstenId(result.getObjectId("nkalkRüstenId"));
            obj.setNkalkAusführenId(result.getObjectId("nkalkAusführenId"));
            } finally {
            result.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }

    }

    public String createUpdateString(MsObject object) {

        LeistungDescription obj = (LeistungDescription) object;

        String ret = "UPDATE " + name + " SET ";

        ret += SqlInteger.toSqlString(obj.getId(), "id") + ", ";

        ret += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";

        ret += SqlString.toSqlString(obj.getAvg(), "avg") + ", ";
        ret += SqlString.toSqlString(obj.getAvgBezeichnung(), "avgBezeichnung") + ", ";
        ret += SqlString.toSqlString(obj.getBezeichnung(), "bezeichnung") + ", ";
        ret += SqlString.toSqlString(obj.getBezeichnungAusführen(), "bezeichnungAusführen") + ", ";
        ret += SqlString.toSqlString(obj.getBezeichnungRüsten(), "bezeichnungRüsten") + ", ";
        ret += SqlInteger.toSqlString(obj.getAnzahl(), "anzahl") + ", ";
        ret += SqlBoolean.toSqlString(obj.getQueryRüsten(), "queryRüsten") + ", ";
        // The nkalk ids are written with SqlExternObjectId while parent uses SqlObjectId, so the
        // two kinds of reference are rendered by different helpers.
        ret += SqlExternObjectId.toSqlString(obj.getNkalkRüstenId(), "nkalkRüstenId") + ", ";
        ret += SqlExternObjectId.toSqlString(obj.getNkalkAusführenId(), "nkalkAusführenId");

        ret += " WHERE id = '" + object.getId().get() + "'";
        return ret;

    }

    public MsObject createObject(int classId) {

        return new LeistungDescription(new Integer(classId));
    }

    public boolean queryParentIndex() {

        return true;
    }

    /**
     * Fills obj from a row the caller has already selected and positioned, without issuing a query
     * of its own. The result set is wrapped but not closed here, so the caller keeps ownership of
     * result0 and must close it.
     */
    public void loadObject(MsObject object, ResultSet result0) {

        LeistungDescription obj = (LeistungDescription) object;

        try {
            MsResultSet result = new MsResultSet(connection, result0);
            obj.setId(result.getInteger("id"));
            obj.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));

            obj.setAvg(result.getString("avg"));
            obj.setAvgBezeichnung(result.getString("avgBezeichnung"));
            obj.setBezeichnung(result.getString("bezeichnung"));
            obj.setBezeichnungAusführen(result.getString("bezeichnungAusführen"));
            obj.setBezeichnungRüsten(result.getString("bezeichnungRüsten"));
            obj.setAnzahl(result.getInteger("anzahl"));
            obj.setQueryRüsten(result.getBoolean("queryRüsten"));
            obj.setNkalkRüstenId(result.getObjectId("nkalkRüstenId"));
            obj.setNkalkAusführenId(result.getObjectId("nkalkAusführenId"));
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }

    public void convert(MsString toVersion, MsString fromVersion) {

        // The migration runs only when the upgrade crosses 1.70. A database below 1.70 that is
        // brought to 1.70 or higher gets it. One already at 1.70 or above, or one that stays below
        // it, does not.
        if (toVersion.greaterOrEquals("1.70") && fromVersion.lower("1.70")) {

            convertTo170();
        }
    }

    /**
     * Adds the entries "Teile montieren" and "Dateneingangsprüfung" and
     * updates the Nachkalkulation ids of the entries 146 to 148.
     */
    public void convertTo170() {

        // Each new row is first inserted with only its id and then filled by an UPDATE on that id.
        // Each UPDATE depends on the INSERT before it, so every pair must stay in this order.
        connection.executeUpdate("INSERT INTO `kalkulation`.`leistungdescription` SET `id`=149");
        // The new rows set every column except bezeichnungAusführen, which keeps whatever value
        // the INSERT left in it.
        connection.executeUpdate("UPDATE `kalkulation`.`leistungdescription` SET `parent`='Maschinenkategorie:6', `avg`='Teile montieren', `avgBezeichnung`='Teile montieren', `bezeichnung`='Teile montieren', `bezeichnungRüsten`='Teile montieren vorbereiten', `anzahl`=1, `queryRüsten`=0, `nkalkRüstenId`='Leistung:258', `nkalkAusführenId`='Leistung:259'  WHERE `id`=149");
        connection.executeUpdate("INSERT INTO `kalkulation`.`leistungdescription` SET `id`=150");
        connection.executeUpdate("UPDATE `kalkulation`.`leistungdescription` SET `parent`='Maschinenkategorie:6', `avg`='Dateneingangsprüfung', `avgBezeichnung`='Dateneingangsprüfung', `bezeichnung`='Dateneingangsprüfung', `bezeichnungRüsten`='Dateneingangsprüfung vorbereiten', `anzahl`=1, `queryRüsten`=0, `nkalkRüstenId`='Leistung:260', `nkalkAusführenId`='Leistung:261'  WHERE `id`=150");
        // The last three statements only change the nkalk references of existing rows, and row 148
        // gets the same value for both of them.
        connection.executeUpdate("UPDATE `kalkulation`.`leistungdescription` SET `nkalkRüstenId`='Leistung:222', `nkalkAusführenId`='Leistung:223' WHERE `id`=146");
        connection.executeUpdate("UPDATE `kalkulation`.`leistungdescription` SET `nkalkRüstenId`='Leistung:224', `nkalkAusführenId`='Leistung:225' WHERE `id`=147");
        connection.executeUpdate("UPDATE `kalkulation`.`leistungdescription` SET `nkalkRüstenId`='Leistung:25', `nkalkAusführenId`='Leistung:25' WHERE `id`=148");
    }
}
