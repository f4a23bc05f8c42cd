package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Aussenbeziehungsstatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
* SqlTable fuer die Klasse Aussenbeziehungsstatus. <br>
*/
public class SqlAussenbeziehungsstatus extends SqlTable {
    public SqlAussenbeziehungsstatus() {
    }
    /**
    * Konstruktor
    */
    public SqlAussenbeziehungsstatus(MsObject container) {
        super(container);
        super.name = "Aussenbeziehungsstatus";
        super.javaClassName = "Aussenbeziehungsstatus";
    }
    /**
    * In dieser Funktion werden die Felder erzeugt.
    */
    public void initFields() {
        super.add(new SqlInteger(this, "id", false, false, "", ""));
        super.add(new SqlObjectId(this, "parent", false, false, "", ""));
        super.add(new SqlString(this, "status", false, false, "", ""));
        super.addKey("Primary", "id");
        super.addKey("", "parent");
        super.addKey("", "status");
    }
    /**
    * Laden eines Objektes.
    * @param obj Referenz auf das Objekt welches geladen werden soll.
    */
    public void loadObject(MsObject obj) {
        Aussenbeziehungsstatus objekt = (Aussenbeziehungsstatus)obj;
        try {
            String query = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
            MsResultSet result = new MsResultSet(query);
            try {

            objekt.setId(result.getInteger("id"));
            objekt.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
            objekt.setStatus(result.getString("status"));

            } finally {
            result.close();
            }
        }
        catch(SQLException exc) {
            MsSystem.println("SQLError in loadObject: " + exc);
        }
    }
    /**
    * Erzeuge den update-String.
    * @param obj das Objekt für welches dieser String erzeugt werden soll.
    * @return String für das Update.
    */
    public String createUpdateString(MsObject obj) {
        Aussenbeziehungsstatus objekt = (Aussenbeziehungsstatus)obj;
        String query = "UPDATE " + name + " SET ";

            query += SqlInteger.toSqlString(objekt.getId(), "id") + ", ";
            query += SqlObjectId.toSqlString(objekt.getSqlParent(), "parent") + ", ";
            query += SqlString.toSqlString(objekt.getStatus(), "status");

        query += " WHERE id = '" + obj.getId().get() + "'";

        return(query);
    }
    /**
    * Erzeuge ein Objekt dieser Tabelle.
    * @param id Id des zu ladenden Objektes
    * @return Referenz auf das erzeugte Objekt
    */
    public MsObject createObject(int id) {
        return(new Aussenbeziehungsstatus(new Integer(id)));
    }
}
