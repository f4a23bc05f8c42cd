/*
 * Maps Ausfallzeit objects to the "Ausfallzeit" table. initFields declares six columns and their
 * keys. loadObject fills an existing object from the row with its id, and createUpdateString
 * builds the matching UPDATE statement. createObject makes an Ausfallzeit that carries only an id,
 * which loadObject can then fill. Each method names the columns by string, so a column renamed in
 * one place must be renamed in all of them.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Ausfallzeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
* SqlTable fuer die Klasse Ausfallzeit. <br>
*/
public class SqlAusfallzeit extends SqlTable {
    /**
     * Sets neither name nor javaClassName, so the SQL built in loadObject and createUpdateString
     * uses whatever name SqlTable holds.
     */
    public SqlAusfallzeit() {
    }
    /**
    * Konstruktor
    */
    public SqlAusfallzeit(MsObject container) {
        super(container);
        // name is the table name placed into every SELECT and UPDATE below.
        super.name = "Ausfallzeit";
        super.javaClassName = "Ausfallzeit";
    }
    /**
    * In dieser Funktion werden die Felder erzeugt.
    */
    public void initFields() {
        super.add(new SqlInteger(this, "id", false, false, "", ""));
        super.add(new SqlObjectId(this, "parent", false, false, "", ""));
        super.add(new SqlDate(this, "von", false, false, "", ""));
        super.add(new SqlDate(this, "bis", false, false, "", ""));
        super.add(new SqlString(this, "bemerkung", false, false, "", ""));
        super.add(new SqlBoolean(this, "queryComplete", false, false, "", ""));
        // Only id gets the "Primary" key name; every other column gets a key with an empty name.
        super.addKey("Primary", "id");
        super.addKey("", "parent");
        super.addKey("", "von");
        super.addKey("", "bis");
        super.addKey("", "bemerkung");
        super.addKey("", "queryComplete");
    }
    /**
    * Laden eines Objektes.
    * @param obj Referenz auf das Objekt welches geladen werden soll.
    */
    public void loadObject(MsObject obj) {
        Ausfallzeit objekt = (Ausfallzeit)obj;
        try {
            // The id is quoted in the WHERE clause, e.g. id 42 gives SELECT * FROM Ausfallzeit
            // WHERE id = '42'.
            String query = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
            // Reads through this table's own connection field.
            MsResultSet result = new MsResultSet(connection, query);
            try {

            // The stored parent id becomes an object through the table's database; id itself is
            // not read back, so the object keeps the id the query used.
            objekt.setParent(super.getDatabase().queryCreateObject(result.getObjectId("parent")));
            objekt.setVon(result.getDate("von"));
            objekt.setBis(result.getDate("bis"));
            objekt.setBemerkung(result.getString("bemerkung"));
            objekt.setQueryComplete(result.getBoolean("queryComplete"));

            } finally {
            // Closes the result set even when one of the getters above throws.
            result.close();
            }
        }
        catch(SQLException exc) {
            // The exception is printed with its stack trace and not rethrown, so the caller keeps
            // an object with only the fields set before the failure.
            MsSystem.println("Ausfallzeit::loadObject::SQLException " + exc);
            MsSystem.printStackTrace(exc);
        }
    }
    /**
    * Erzeuge den update-String.
    * @param obj das Objekt für welches dieser String erzeugt werden soll.
    * @return String für das Update.
    */
    public String createUpdateString(MsObject obj) {
        Ausfallzeit objekt = (Ausfallzeit)obj;
        String query = "UPDATE " + name + " SET ";

            // Entries are joined with ", " and the last has none; a new column must keep that
            // pattern. id is written in SET with the same value used in WHERE.
            query += SqlInteger.toSqlString(objekt.getId(), "id") + ", ";
            query += SqlObjectId.toSqlString(objekt.getSqlParent(), "parent") + ", ";
            query += SqlDate.toSqlString(objekt.getVon(), "von") + ", ";
            query += SqlDate.toSqlString(objekt.getBis(), "bis") + ", ";
            query += SqlString.toSqlString(objekt.getBemerkung(), "bemerkung") + ", ";
            query += SqlBoolean.toSqlString(objekt.getQueryComplete(), "queryComplete");

        query += " WHERE id = '" + obj.getId().get() + "'";

        return(query);
    }
    /**
    * Erzeuge ein Objekt dieser Tabelle.
    * @param id Id des zu ladenden Objektes
    * @return Referenz auf das erzeugte Objekt
    */
    public MsObject createObject(int id) {
        // The new object holds only its id; its other fields stay unset until loadObject runs.
        return(new Ausfallzeit(new Integer(id)));
    }
}
