/*
 * Maps Auslieferung objects to the "Auslieferung" table. Of its thirteen columns, seven are
 * references to other objects (parent, partnerbetrieb, status, produktionsprozess, transport,
 * transportkostentyp, anschrift). loadObject rebuilds each reference through the system database's
 * queryCreateObject, and createUpdateString writes each one back as an object id. createObject
 * supplies an object holding only an id, which loadObject then fills. initFields, loadObject and
 * createUpdateString must list the same column names.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Anschrift;
import beltavia.produktion.komponente.Auslieferung;
import beltavia.produktion.komponente.Aussenbeziehungsstatus;
import beltavia.produktion.komponente.Logistikunternehmen;
import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.produktion.komponente.Transportkostentyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
* SqlTable fuer die Klasse Auslieferung. <br>
*/
public class SqlAuslieferung extends SqlTable {
    /**
     * Sets neither name nor javaClassName, so queries built from name use whatever SqlTable holds.
     */
    public SqlAuslieferung() {
    }
    /**
    * Konstruktor
    */
    public SqlAuslieferung(MsObject container) {
        super(container);
        // Table name used in the SELECT and UPDATE statements below.
        super.name = "Auslieferung";
        super.javaClassName = "Auslieferung";
    }
    /**
    * In dieser Funktion werden die Felder erzeugt.
    */
    public void initFields() {
        super.add(new SqlInteger(this, "id", false, false, "", ""));
        super.add(new SqlObjectId(this, "parent", false, false, "", ""));
        super.add(new SqlObjectId(this, "partnerbetrieb", false, false, "", ""));
        super.add(new SqlObjectId(this, "status", false, false, "", ""));
        super.add(new SqlString(this, "bemerkung", false, false, "", ""));
        super.add(new SqlObjectId(this, "produktionsprozess", false, false, "", ""));
        super.add(new SqlDate(this, "lieferdatum", false, false, "", ""));
        super.add(new SqlFormat(this, "format", false, false, "", ""));
        super.add(new SqlMenge(this, "menge", false, false, "", ""));
        super.add(new SqlObjectId(this, "transport", false, false, "", ""));
        super.add(new SqlObjectId(this, "transportkostentyp", false, false, "", ""));
        super.add(new SqlObjectId(this, "anschrift", false, false, "", ""));
        super.add(new SqlBoolean(this, "queryVorher", false, false, "", ""));
        // Only id is the "Primary" key; each of the other twelve columns gets an unnamed key.
        super.addKey("Primary", "id");
        super.addKey("", "parent");
        super.addKey("", "partnerbetrieb");
        super.addKey("", "status");
        super.addKey("", "bemerkung");
        super.addKey("", "produktionsprozess");
        super.addKey("", "lieferdatum");
        super.addKey("", "format");
        super.addKey("", "menge");
        super.addKey("", "transport");
        super.addKey("", "transportkostentyp");
        super.addKey("", "anschrift");
        super.addKey("", "queryVorher");
    }
    /**
    * Laden eines Objektes.
    * @param obj Referenz auf das Objekt welches geladen werden soll.
    */
    public void loadObject(MsObject obj) {
        Auslieferung objekt = (Auslieferung)obj;
        try {
            // The id is quoted, e.g. id 7 gives SELECT * FROM Auslieferung WHERE id = '7'.
            String query = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
            // Unlike SqlAusfallzeit, the result set is opened without this table's connection.
            MsResultSet result = new MsResultSet(query);
            try {

            // id is read back from the row and overwrites the object's id with the same value.
            objekt.setId(result.getInteger("id"));
            objekt.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
            // Each referenced object is fetched or created by queryCreateObject and cast to its
            // type; a row pointing at an object of another class throws ClassCastException, which
            // the SQLException handler does not catch.
            objekt.setPartnerbetrieb((Partnerbetrieb)MsSystem.getDatabase().queryCreateObject(result.getObjectId("partnerbetrieb")));
            objekt.setStatus((Aussenbeziehungsstatus)MsSystem.getDatabase().queryCreateObject(result.getObjectId("status")));
            objekt.setBemerkung(result.getString("bemerkung"));
            objekt.setProduktionsprozess((Produktionsprozess)MsSystem.getDatabase().queryCreateObject(result.getObjectId("produktionsprozess")));
            objekt.setLieferdatum(result.getDate("lieferdatum"));
            objekt.setFormat(result.getFormat("format"));
            objekt.setMenge(result.getMenge("menge"));
            // The transport column holds a Logistikunternehmen.
            objekt.setTransport((Logistikunternehmen)MsSystem.getDatabase().queryCreateObject(result.getObjectId("transport")));
            objekt.setTransportkostentyp((Transportkostentyp)MsSystem.getDatabase().queryCreateObject(result.getObjectId("transportkostentyp")));
            objekt.setAnschrift((Anschrift)MsSystem.getDatabase().queryCreateObject(result.getObjectId("anschrift")));
            objekt.setQueryVorher(result.getBoolean("queryVorher"));

            } finally {
            // Runs even when a getter throws, so the result set is always closed.
            result.close();
            }
        }
        catch(SQLException exc) {
            // Only the message is printed and the exception is swallowed; fields after the failing
            // getter keep their previous values.
            MsSystem.println("SQLError in loadObject: " + exc);
        }
    }
    /**
    * Erzeuge den update-String.
    * @param obj das Objekt für welches dieser String erzeugt werden soll.
    * @return String für das Update.
    */
    public String createUpdateString(MsObject obj) {
        Auslieferung objekt = (Auslieferung)obj;
        String query = "UPDATE " + name + " SET ";

            // Order and separators follow initFields; the last entry, queryVorher, has no trailing
            // comma.
            query += SqlInteger.toSqlString(objekt.getId(), "id") + ", ";
            query += SqlObjectId.toSqlString(objekt.getSqlParent(), "parent") + ", ";
            // Reference fields are written through SqlObjectId, and parent goes through
            // getSqlParent.
            query += SqlObjectId.toSqlString(objekt.getPartnerbetrieb(), "partnerbetrieb") + ", ";
            query += SqlObjectId.toSqlString(objekt.getStatus(), "status") + ", ";
            query += SqlString.toSqlString(objekt.getBemerkung(), "bemerkung") + ", ";
            query += SqlObjectId.toSqlString(objekt.getProduktionsprozess(), "produktionsprozess") + ", ";
            query += SqlDate.toSqlString(objekt.getLieferdatum(), "lieferdatum") + ", ";
            query += SqlFormat.toSqlString(objekt.getFormat(), "format") + ", ";
            query += SqlMenge.toSqlString(objekt.getMenge(), "menge") + ", ";
            query += SqlObjectId.toSqlString(objekt.getTransport(), "transport") + ", ";
            query += SqlObjectId.toSqlString(objekt.getTransportkostentyp(), "transportkostentyp") + ", ";
            query += SqlObjectId.toSqlString(objekt.getAnschrift(), "anschrift") + ", ";
            query += SqlBoolean.toSqlString(objekt.getQueryVorher(), "queryVorher");

        // Targets the row whose id equals the object's current id, the same value written to the
        // id column.
        query += " WHERE id = '" + obj.getId().get() + "'";

        return(query);
    }
    /**
    * Erzeuge ein Objekt dieser Tabelle.
    * @param id Id des zu ladenden Objektes
    * @return Referenz auf das erzeugte Objekt
    */
    public MsObject createObject(int id) {
        // The object holds only its id until loadObject fills it.
        return(new Auslieferung(new Integer(id)));
    }
    /**
     * Returns false for this table.
     */
    public boolean queryStammdaten() {
        return false;
    }
}
