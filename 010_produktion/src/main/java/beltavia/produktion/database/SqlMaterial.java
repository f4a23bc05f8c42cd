/*
 * Maps Material objects to the Material table. initFields declares five columns with one key each,
 * id as primary; loadObject fills an existing Material from the row with its id; and
 * createUpdateString turns its fields back into an UPDATE for that same row. Only parent is
 * resolved into an object, while kalkulationsId and lagerteilId are kept as ids and written with
 * SqlExternObjectId. Unlike the other tables here, loading goes through MsSystem rather than this
 * table's own connection and database.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Material;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/** 
 * Class for the Table Material
 */
public class SqlMaterial extends SqlTable {

    /** 
     * Empty Constructor to create new SqlTable
     */
    public SqlMaterial() {
    }


    /** 
     * Constructor for an Object
     * @param baseObject Object for which this Table is to construct
     */
    public SqlMaterial(MsObject baseObject) {
        super(baseObject);
        name = "Material";
        javaClassName = "Material";

    }

    /** 
     * Initializes all the Fields
     */
    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "bezeichnung", false, false, "", ""));
        add(new SqlObjectId(this, "kalkulationsId", false, false, "", ""));
        add(new SqlObjectId(this, "lagerteilId", false, false, "", ""));
        // Each column gets a key: "Primary" marks id, and the others are passed with an empty
        // first argument.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "bezeichnung");
        addKey("", "kalkulationsId");
        addKey("", "lagerteilId");
    }

    /** 
     * loads a Material
     * @param object Material that shall be loaded
     */
    public void loadObject(MsObject object) {
        Material baseObj = (Material) object;
        try {
            // No connection is passed, unlike the other loadObject methods. The id is inserted as
            // a quoted literal, so id 12 gives WHERE id = '12'.
            MsResultSet result = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
            try {

            baseObj.setId(result.getInteger("id"));
            // Resolved through MsSystem.getDatabase(), not through this table's getDatabase().
            baseObj.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
            baseObj.setBezeichnung(result.getString("bezeichnung"));
            baseObj.setKalkulationsId(result.getObjectId("kalkulationsId"));
            baseObj.setLagerteilId(result.getObjectId("lagerteilId"));

            } finally {
            // Closed in finally so a failed read does not leave the result set open; an
            // SQLException is then only printed, and the Material stays partly filled.
            result.close();
            }

        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: "+e);
        }

    }

    /** 
     * creates the Update-String of a Material
     * @param object Material that shall be updated
     */
    public String createUpdateString(MsObject object){
        Material baseObject = (Material) object;
        String updateString = "UPDATE " + this.name + " SET ";
    
    String commaSeparator = "";
    
    // The first column is appended without a comma and each later one is preceded by ", ". This
    // gives UPDATE Material SET id..., parent..., bezeichnung..., kalkulationsId...,
    // lagerteilId... WHERE id = '12'.
    updateString += commaSeparator;
    updateString += SqlInteger.toSqlString(baseObject.getId(), "id"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlObjectId.toSqlString(baseObject.getSqlParent(), "parent"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlString.toSqlString(baseObject.getBezeichnung(), "bezeichnung"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlExternObjectId.toSqlString(baseObject.getKalkulationsId(), "kalkulationsId"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlExternObjectId.toSqlString(baseObject.getLagerteilId(), "lagerteilId"); 

    updateString += " WHERE id = '" + object.getId().get() + "'";
        
    return updateString;
    }

    /**
     * creates new Material with specified DataId
     * @param id DataId of the MsObject
     */
    public MsObject createObject(int id) {
        return new Material(new Integer(id));
    }
}
