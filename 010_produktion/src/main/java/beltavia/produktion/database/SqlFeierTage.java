package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.FeierTage;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
* SqlTable fuer die Klasse FeierTage. <br>
*/
public class SqlFeierTage extends SqlTable {
    public SqlFeierTage() {
    }
    /**
    * Konstruktor
    */
    public SqlFeierTage(MsObject container) {
        super(container);
        super.name = "FeierTage";
        super.javaClassName = "FeierTage";
    }
    /**
    * In dieser Funktion werden die Felder erzeugt.
    */
    public void initFields() {
        super.add(new SqlInteger(this, "id", false, false, "", ""));
        super.add(new SqlObjectId(this, "parent", false, false, "", ""));
        super.add(new SqlDateRange(this, "zeitraum", false, false, "", ""));
        super.add(new SqlString(this, "bemerkung", false, false, "", ""));
        super.addKey("Primary", "id");
        super.addKey("", "parent");
        super.addKey("", "zeitraum");
        super.addKey("", "bemerkung");
    }
    /**
    * Laden eines Objektes.
    * @param obj Referenz auf das Objekt welches geladen werden soll.
    */
    public void loadObject(MsObject obj) {
        FeierTage objekt = (FeierTage)obj;
        try {
            String query = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
            MsResultSet result = new MsResultSet(connection, query);
            try {

            objekt.setParent(super.getDatabase().queryCreateObject(result.getObjectId("parent")));
            objekt.setZeitraum(result.getDateRange("zeitraum"));
            objekt.setBemerkung(result.getString("bemerkung"));

            } finally {
            result.close();
            }
        }
        catch(SQLException exc) {
            MsSystem.println("FeierTage::loadObject::SQLException " + exc);
            MsSystem.printStackTrace(exc);
        }
    }
    /**
    * Erzeuge den update-String.
    * @param obj das Objekt für welches dieser String erzeugt werden soll.
    * @return String für das Update.
    */
    public String createUpdateString(MsObject obj) {
        FeierTage objekt = (FeierTage)obj;
        String query = "UPDATE " + name + " SET ";

            query += SqlInteger.toSqlString(objekt.getId(), "id") + ", ";
            query += SqlObjectId.toSqlString(objekt.getSqlParent(), "parent") + ", ";
            query += SqlDateRange.toSqlString(objekt.getZeitraum(), "zeitraum") + ", ";
            query += SqlString.toSqlString(objekt.getBemerkung(), "bemerkung");

        query += " WHERE id = '" + obj.getId().get() + "'";

        return(query);
    }
    /**
    * Erzeuge ein Objekt dieser Tabelle.
    * @param id Id des zu ladenden Objektes
    * @return Referenz auf das erzeugte Objekt
    */
    public MsObject createObject(int id) {
        return(new FeierTage(new Integer(id)));
    }
}
