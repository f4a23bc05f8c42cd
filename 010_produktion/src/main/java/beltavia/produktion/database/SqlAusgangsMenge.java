package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.AusgangsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
* SqlTable fuer die Klasse AusgangsMenge. <br>
*/
public class SqlAusgangsMenge extends SqlTable {
    public SqlAusgangsMenge() {
    }
    /**
    * Konstruktor
    */
    public SqlAusgangsMenge(MsObject container) {
        super(container);
        super.name = "AusgangsMenge";
        super.javaClassName = "AusgangsMenge";
    }
    /**
    * In dieser Funktion werden die Felder erzeugt.
    */
    public void initFields() {
        super.add(new SqlInteger(this, "id", false, false, "", ""));
        super.add(new SqlObjectId(this, "parent", false, false, "", ""));
        super.add(new SqlMenge(this, "menge", false, false, "", ""));
        super.add(new SqlFormat(this, "format", false, false, "", ""));
        super.addKey("Primary", "id");
        super.addKey("", "parent");
        super.addKey("", "menge");
        super.addKey("", "format");
    }
    /**
    * Laden eines Objektes.
    * @param obj Referenz auf das Objekt welches geladen werden soll.
    */
    public void loadObject(MsObject obj) {
        AusgangsMenge objekt = (AusgangsMenge)obj;
        try {
            String query = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
            MsResultSet result = new MsResultSet(query);
            try {

            objekt.setId(result.getInteger("id"));
            objekt.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
            objekt.setMenge(result.getMenge("menge"));
            objekt.setFormat(result.getFormat("format"));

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
        AusgangsMenge objekt = (AusgangsMenge)obj;
        String query = "UPDATE " + name + " SET ";

            query += SqlInteger.toSqlString(objekt.getId(), "id") + ", ";
            query += SqlObjectId.toSqlString(objekt.getSqlParent(), "parent") + ", ";
            query += SqlMenge.toSqlString(objekt.getMenge(), "menge") + ", ";
            query += SqlFormat.toSqlString(objekt.getFormat(), "format");

        query += " WHERE id = '" + obj.getId().get() + "'";

        return(query);
    }
    /**
    * Erzeuge ein Objekt dieser Tabelle.
    * @param id Id des zu ladenden Objektes
    * @return Referenz auf das erzeugte Objekt
    */
    public MsObject createObject(int id) {
        return(new AusgangsMenge(new Integer(id)));
    }
    public boolean queryStammdaten() {
        return false;
    }
}
