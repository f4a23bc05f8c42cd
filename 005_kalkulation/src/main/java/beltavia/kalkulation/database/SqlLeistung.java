/*
 * Maps Leistung objects to the Leistung table, whose columns are id, parent, a typ reference, a
 * count, two time values and a flag. initFields declares these columns, loadObject reads one row
 * by id into an existing Leistung, and createUpdateString writes the same columns back in the same
 * order. A column added to one of these methods needs matching changes in the other two.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Leistung;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlTime;

public class SqlLeistung extends SqlTable {

    public SqlLeistung() {

    }

    public SqlLeistung(MsObject parent) {

        super(parent);
        name = "Leistung";
        javaClassName = "Leistung";

    }

    public void initFields() {

        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "typ", false, false, "", ""));
        add(new SqlInteger(this, "anzahl", false, false, "", ""));
        add(new SqlTime(this, "ausführen", false, false, "", ""));
        add(new SqlTime(this, "rüsten", false, false, "", ""));
        add(new SqlBoolean(this, "querySchwierigkeit", false, false, "", ""));

        // Every column gets a key entry, and only id is named Primary.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "typ");
        addKey("", "anzahl");
        addKey("", "ausführen");
        addKey("", "rüsten");
        addKey("", "querySchwierigkeit");

    }

    public void loadObject(MsObject object) {

        Leistung obj = (Leistung) object;

        try {
            MsResultSet result = new MsResultSet("SELECT * FROM " + name + " "
                    + "WHERE id = '" + object.getId().get() + "'");
            // The inner finally closes the result set even when a getter throws. The outer catch
            // only prints the SQLException, so a failed load can leave the object partly filled
            // without telling the caller.
            try {
            obj.setId(result.getInteger("id"));
            obj.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));

            // typ is stored as an object id and resolved to its object; the cast throws
            // ClassCastException if that id names something other than a LeistungDescription.
            obj.setTyp((LeistungDescription) MsSystem.getDatabase().queryCreateObject(result.getObjectId("typ")));
            obj.setAnzahl(result.getInteger("anzahl"));
            obj.setAusführen(result.getTime("ausführen"));
            obj.setRüsten(result.getTime("rüsten"));
            obj.setQuerySchwierigkeit(result.getBoolean("querySchwierigkeit"));
            } finally {
            result.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }

    }

    public String createUpdateString(MsObject object) {

        Leistung obj = (Leistung) object;

        String ret = "UPDATE " + name + " SET ";

        // id is written in the SET list as well as in the WHERE clause, and the WHERE clause uses
        // the id the object holds when the string is built.
        ret += SqlInteger.toSqlString(obj.getId(), "id") + ", ";

        ret += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";

        ret += SqlObjectId.toSqlString(obj.getTyp(), "typ") + ", ";
        ret += SqlInteger.toSqlString(obj.getAnzahl(), "anzahl") + ", ";
        ret += SqlTime.toSqlString(obj.getAusführen(), "ausführen") + ", ";
        ret += SqlTime.toSqlString(obj.getRüsten(), "rüsten") + ", ";
        ret += SqlBoolean.toSqlString(obj.getQuerySchwierigkeit(), "querySchwierigkeit");

        ret += " WHERE id = '" + object.getId().get() + "'";
        return ret;

    }

    public MsObject createObject(int classId) {

        return new Leistung(new Integer(classId));
    }

    public boolean queryParentIndex() {

        return true;
    }
}
