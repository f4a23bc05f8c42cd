/*
 * Maps Materialbedarf objects to their table, which has thirteen columns besides id. initFields
 * declares each column and gives every one a key; loadObject reads the row with the object's id
 * and copies each column into the object; and createUpdateString writes the same columns back, in
 * the same order, into one UPDATE for that row. The columns material and status become objects
 * through this table's database and are cast to Material and MaterialbedarfStatus.
 * reservierungsid, anfragebezug and erwarteteKundenlieferung stay plain ids. queryParentIndex and
 * queryStammdaten always return fixed values.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Material;
import beltavia.produktion.komponente.Materialbedarf;
import beltavia.produktion.komponente.MaterialbedarfStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/** 
 * Class for the Table Materialbedarf
 */
public class SqlMaterialbedarf extends SqlTable {

    /** 
     * Empty Constructor to create new SqlTable
     */
    public SqlMaterialbedarf() {
    }


    /** 
     * Constructor for an Object
     * @param baseObject Object for which this Table is to construct
     */
    public SqlMaterialbedarf(MsObject baseObject) {
        super(baseObject);
        name = "Materialbedarf";
        javaClassName = "Materialbedarf";

    }

    /** 
     * Initializes all the Fields
     */
    public void initFields() {
        // Columns are added in the same order in which loadObject reads them and
        // createUpdateString writes them. A column added here is read and written by this class
        // only if it is also added to those two methods.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "material", false, false, "", ""));
        // menge and reservierteMenge are read with getMenge and written with SqlMenge.toSqlString.
        add(new SqlMenge(this, "menge", false, false, "", ""));
        add(new SqlObjectId(this, "reservierungsid", false, false, "", ""));
        add(new SqlBoolean(this, "chargenrein", false, false, "", ""));
        add(new SqlObjectId(this, "status", false, false, "", ""));
        add(new SqlDate(this, "bereitstellung", false, false, "", ""));
        add(new SqlString(this, "bemerkung", false, false, "", ""));
        add(new SqlMenge(this, "reservierteMenge", false, false, "", ""));
        add(new SqlBoolean(this, "queryAngefordert", false, false, "", ""));
        add(new SqlObjectId(this, "anfragebezug", false, false, "", ""));
        add(new SqlObjectId(this, "erwarteteKundenlieferung", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "material");
        addKey("", "menge");
        addKey("", "reservierungsid");
        addKey("", "chargenrein");
        addKey("", "status");
        addKey("", "bereitstellung");
        addKey("", "bemerkung");
        addKey("", "reservierteMenge");
        addKey("", "queryAngefordert");
        addKey("", "anfragebezug");
        addKey("", "erwarteteKundenlieferung");
        addKey("", "isGelöscht");
    }

    /** 
     * loads a Materialbedarf
     * @param object Materialbedarf that shall be loaded
     */
    public void loadObject(MsObject object) {
        Materialbedarf baseObj = (Materialbedarf) object;
        try {
            // Selects the row by its id as a quoted literal through this table's connection; id 42
            // gives SELECT * FROM Materialbedarf WHERE id = '42'.
            MsResultSet result = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
            try {

            baseObj.setId(result.getInteger("id"));
            baseObj.setParent(((SqlTable)this).getDatabase().queryCreateObject(result.getObjectId("parent")));
            // The cast to Material fails with a ClassCastException if the stored reference
            // resolves to an object of another class.
            baseObj.setMaterial((Material)((SqlTable)this).getDatabase().queryCreateObject(result.getObjectId("material")));
            baseObj.setMenge(result.getMenge("menge"));
            // Kept as an unresolved id, as are anfragebezug and erwarteteKundenlieferung below;
            // all three are written back with SqlExternObjectId.
            baseObj.setReservierungsid(result.getObjectId("reservierungsid"));
            baseObj.setChargenrein(result.getBoolean("chargenrein"));
            // Same resolution and cast as for material, here to MaterialbedarfStatus.
            baseObj.setStatus((MaterialbedarfStatus)((SqlTable)this).getDatabase().queryCreateObject(result.getObjectId("status")));
            baseObj.setBereitstellung(result.getDate("bereitstellung"));
            baseObj.setBemerkung(result.getString("bemerkung"));
            baseObj.setReservierteMenge(result.getMenge("reservierteMenge"));
            baseObj.setQueryAngefordert(result.getBoolean("queryAngefordert"));
            baseObj.setAnfragebezug(result.getObjectId("anfragebezug"));
            baseObj.setErwarteteKundenlieferung(result.getObjectId("erwarteteKundenlieferung"));
            baseObj.setIsGelöscht(result.getBoolean("isGelöscht"));

            } finally {
            // Runs even when a getter throws. An SQLException then only reaches the print below,
            // so the object keeps the columns that were set before the failure.
            result.close();
            }

        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: "+e);
        }

    }

    /** 
     * creates the Update-String of a Materialbedarf
     * @param object Materialbedarf that shall be updated
     */
    public String createUpdateString(MsObject object){
        Materialbedarf baseObject = (Materialbedarf) object;
        String updateString = "UPDATE " + this.name + " SET ";
    
    String commaSeparator = "";
    
    // commaSeparator is empty only before id, so the list starts without a comma. For id 42 the
    // result has the shape UPDATE Materialbedarf SET id..., parent..., ..., isGelöscht... WHERE id
    // = '42'.
    updateString += commaSeparator;
    updateString += SqlInteger.toSqlString(baseObject.getId(), "id"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlObjectId.toSqlString(baseObject.getSqlParent(), "parent"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    // Material and status are written via SqlObjectId from their objects, matching how loadObject
    // resolves them.
    updateString += SqlObjectId.toSqlString(baseObject.getMaterial(), "material"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlMenge.toSqlString(baseObject.getMenge(), "menge"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlExternObjectId.toSqlString(baseObject.getReservierungsid(), "reservierungsid"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlBoolean.toSqlString(baseObject.getChargenrein(), "chargenrein"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlObjectId.toSqlString(baseObject.getStatus(), "status"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlDate.toSqlString(baseObject.getBereitstellung(), "bereitstellung"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlString.toSqlString(baseObject.getBemerkung(), "bemerkung"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlMenge.toSqlString(baseObject.getReservierteMenge(), "reservierteMenge"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlBoolean.toSqlString(baseObject.getQueryAngefordert(), "queryAngefordert"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlExternObjectId.toSqlString(baseObject.getAnfragebezug(), "anfragebezug"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlExternObjectId.toSqlString(baseObject.getErwarteteKundenlieferung(), "erwarteteKundenlieferung"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlBoolean.toSqlString(baseObject.getIsGelöscht(), "isGelöscht"); 

    // The WHERE clause uses object.getId(), the same id that is also written into the id column
    // above.
    updateString += " WHERE id = '" + object.getId().get() + "'";
        
    return updateString;
    }

    /**
     * creates new Materialbedarf with specified DataId
     * @param id DataId of the MsObject
     */
    public MsObject createObject(int id) {
        return new Materialbedarf(new Integer(id));
    }

    /** 
     * @return true, falls die Klasse eine Liste ihrer Objekte im Parent hält
     */
    public boolean queryParentIndex() {
        // Always true; per its comment, the parent holds a list of its Materialbedarf objects.
        return true;
    }

    /** 
     * Liest die Stammdaten bei nachladen des Objektes mit aus
     * @return true, falls diese Tabelle Stammdaten besitzt
     */
    public boolean queryStammdaten() {
        // Always false, so per the method's description no master data is read along when the
        // object is reloaded.
        return false;
    }
}
