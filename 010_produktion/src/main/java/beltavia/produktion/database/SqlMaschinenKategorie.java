/*
 * Maps MaschinenKategorie objects to the table of the same name. initFields declares the stored
 * columns and their keys, loadObject reads one row by id into an existing object, and
 * createUpdateString builds the matching UPDATE statement. The parent column is resolved into an
 * object through the table's database, while kalkulationsId stays a raw object id. The vorkalkApls
 * collection has no column of its own: it is filled by a second query over VorkalkApl rows whose
 * parent points back here, and it is left out of the UPDATE.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.MaschinenKategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/** 
 * Class for the Table MaschinenKategorie
 */
public class SqlMaschinenKategorie extends SqlTable {

    /** 
     * Empty Constructor to create new SqlTable
     */
    public SqlMaschinenKategorie() {
    }


    /** 
     * Constructor for an Object
     * @param baseObject Object for which this Table is to construct
     */
    public SqlMaschinenKategorie(MsObject baseObject) {
        super(baseObject);
        // name is the table used in every SELECT and UPDATE here; javaClassName forms the prefix
        // of parent references, as in the VorkalkApl query in loadObject.
        name = "MaschinenKategorie";
        javaClassName = "MaschinenKategorie";

    }

    /** 
     * Initializes all the Fields
     */
    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlObjectId(this, "kalkulationsId", false, false, "", ""));
        // A collection, not a column: it gets no key below and no column in the UPDATE built by
        // createUpdateString.
        add(new SqlCollection(this, "vorkalkApls", "VorkalkApl"));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "kalkulationsId");
    }

    /** 
     * loads a MaschinenKategorie
     * @param object MaschinenKategorie that shall be loaded
     */
    public void loadObject(MsObject object) {
        MaschinenKategorie baseObj = (MaschinenKategorie) object;
        try {
            MsResultSet result = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
            try {

            // The id column is not read back here; baseObj keeps whatever id it already had, which
            // is the id the WHERE clause above used.
            baseObj.setParent(((SqlTable)this).getDatabase().queryCreateObject(result.getObjectId("parent")));
            baseObj.setName(result.getString("name"));
            baseObj.setKalkulationsId(result.getObjectId("kalkulationsId"));
            // Child rows are found by a parent string made of class name, colon and id; for id 7
            // this queries parent = 'MaschinenKategorie:7'.
            baseObj.setVorkalkApls(result.createObjects("SELECT id FROM VorkalkApl WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "VorkalkApl"));

            } finally {
            result.close();
            }

        } catch (SQLException e) {
            MsSystem.println("MaschinenKategorie::loadObject::SQLException "+e);
            MsSystem.printStackTrace(e);
        }

    }

    /** 
     * creates the Update-String of a MaschinenKategorie
     * @param object MaschinenKategorie that shall be updated
     */
    public String createUpdateString(MsObject object){
        MaschinenKategorie baseObject = (MaschinenKategorie) object;
        String updateString = "UPDATE " + this.name + " SET ";
    
    String commaSeparator = "";
    
    // The separator is empty for the first column and ", " afterwards, so id gets no leading
    // comma.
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
    // It is read back as a plain id in loadObject and is written through SqlExternObjectId here.
    updateString += SqlExternObjectId.toSqlString(baseObject.getKalkulationsId(), "kalkulationsId"); 

    updateString += " WHERE id = '" + object.getId().get() + "'";
        
    return updateString;
    }

    /**
     * creates new MaschinenKategorie with specified DataId
     * @param id DataId of the MsObject
     */
    public MsObject createObject(int id) {
        return new MaschinenKategorie(new Integer(id));
    }
}
