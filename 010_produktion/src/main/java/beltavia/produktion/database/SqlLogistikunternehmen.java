package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Logistikunternehmen;
import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/** 
 * Class for the Table Logistikunternehmen
 */
public class SqlLogistikunternehmen extends SqlTable {

    /** 
     * Empty Constructor to create new SqlTable
     */
    public SqlLogistikunternehmen() {
    }


    /** 
     * Constructor for an Object
     * @param baseObject Object for which this Table is to construct
     */
    public SqlLogistikunternehmen(MsObject baseObject) {
        // The base constructor runs first, so name and javaClassName are only set after it
        // returns. Code inside SqlTable's constructor sees their earlier values.
        super(baseObject);
        // Used as the table name in every SELECT and UPDATE this class builds, so it must match
        // the database table exactly.
        name = "Logistikunternehmen";
        javaClassName = "Logistikunternehmen";

    }

    /** 
     * Initializes all the Fields
     */
    public void initFields() {
        // Each field name must equal a column name, because loadObject reads the same names back
        // from the result set.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlObjectId(this, "partnerbetrieb", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        // Only id is the primary key. The other keys are unnamed, one per column.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "partnerbetrieb");
        addKey("", "isGelöscht");
    }

    /** 
     * loads a Logistikunternehmen
     * @param object Logistikunternehmen that shall be loaded
     */
    public void loadObject(MsObject object) {
        Logistikunternehmen baseObj = (Logistikunternehmen) object;
        try {
            // The id is inserted as a quoted literal. For id 5 the query is SELECT * FROM
            // Logistikunternehmen WHERE id = '5'.
            MsResultSet result = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
            try {

            baseObj.setId(result.getInteger("id"));
            // The stored parent reference is turned back into a live object through this table's
            // database, not the global one.
            baseObj.setParent(((SqlTable)this).getDatabase().queryCreateObject(result.getObjectId("parent")));
            baseObj.setName(result.getString("name"));
            // The cast requires that the stored reference points to a Partnerbetrieb; any other
            // type throws ClassCastException, which is not caught here.
            baseObj.setPartnerbetrieb((Partnerbetrieb)((SqlTable)this).getDatabase().queryCreateObject(result.getObjectId("partnerbetrieb")));
            baseObj.setIsGelöscht(result.getBoolean("isGelöscht"));

            // If a read above throws, the result set is still closed and the object stays partly filled.
            } finally {
            result.close();
            }

        } catch (SQLException e) {
            // Errors are only printed. The caller gets no signal that the load failed.
            MsSystem.println("SQLError in loadObject: "+e);
        }

    }

    /** 
     * creates the Update-String of a Logistikunternehmen
     * @param object Logistikunternehmen that shall be updated
     */
    public String createUpdateString(MsObject object){
        Logistikunternehmen baseObject = (Logistikunternehmen) object;
        String updateString = "UPDATE " + this.name + " SET ";
    
    // Starts empty so the first assignment gets no leading comma; from the second on, ", "
    // separates them.
    String commaSeparator = "";
    
    updateString += commaSeparator;
    updateString += SqlInteger.toSqlString(baseObject.getId(), "id"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlObjectId.toSqlString(baseObject.getSqlParent(), "parent"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlString.toSqlString(baseObject.getName(), "name"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlObjectId.toSqlString(baseObject.getPartnerbetrieb(), "partnerbetrieb"); 
    commaSeparator = ", ";
    updateString += commaSeparator;
    updateString += SqlBoolean.toSqlString(baseObject.getIsGelöscht(), "isGelöscht"); 

    // For id 5 the result is UPDATE Logistikunternehmen SET <id>, <parent>, <name>,
    // <partnerbetrieb>, <isGelöscht> WHERE id = '5'.
    updateString += " WHERE id = '" + object.getId().get() + "'";
        
    return updateString;
    }

    /**
     * creates new Logistikunternehmen with specified DataId
     * @param id DataId of the MsObject
     */
    public MsObject createObject(int id) {
        // Only builds an empty object with this id. Its fields are filled later by loadObject.
        return new Logistikunternehmen(new Integer(id));
    }
}
