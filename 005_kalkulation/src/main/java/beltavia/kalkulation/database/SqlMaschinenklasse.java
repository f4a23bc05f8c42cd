/*
 * Maps Maschinenklasse objects to the Maschinenklasse table with four columns: id, parent,
 * bezeichnung and maxFormat. initFields declares them and their indexes, createUpdateString writes
 * them back in one UPDATE, and loadObject reads one row by id. Unlike the other mappers here, it
 * loads no child collection. name and javaClassName are set only by the parent-taking constructor,
 * which has to be used before any SQL is built.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Maschinenklasse;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMaschinenklasse extends SqlTable {



    
    public SqlMaschinenklasse() {
    }

    public SqlMaschinenklasse(MsObject pParent) {
        super(pParent);
        name = "Maschinenklasse";
        javaClassName = "Maschinenklasse";
    }
    
    
    public MsObject createObject(int pId) {
        return new Maschinenklasse(new Integer(pId));
    }


    /**
     * Produces "UPDATE Maschinenklasse SET ..." with every column, id included, followed by WHERE
     * id = 'n'. maxFormat goes through SqlFormat, so its stored form is whatever that type emits.
     * The last SET entry carries no trailing comma.
     */
    public String createUpdateString(MsObject pMsObject) {
        Maschinenklasse mMaschinenklasse = (Maschinenklasse) pMsObject;
        String mString = "UPDATE " + name + " SET ";
        mString += SqlInteger.toSqlString(mMaschinenklasse.getId(), "id") + ", ";
        mString += SqlObjectId.toSqlString(mMaschinenklasse.getSqlParent(), "parent") + ", ";
        mString += SqlString.toSqlString(mMaschinenklasse.getBezeichnung(), "bezeichnung") + ", ";
        mString += SqlFormat.toSqlString(mMaschinenklasse.getMaxFormat(), "maxFormat");
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!
        mString += " WHERE id = '" + pMsObject.getId().get() + "'";
        return mString;
    }
    
    
    /**
     * id gets the key named "Primary" and every other column an unnamed key. No collection is
     * registered, matching loadObject.
     */
    public void initFields() {
        //Fields
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlString(this, "bezeichnung", false, false, "", ""));
        this.add(new SqlFormat(this, "maxFormat", false, false, "", ""));
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!            
        //Keys
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "bezeichnung");
        addKey("", "maxFormat");
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird
    }


    /**
     * Reads the row whose id matches the object's and copies each column in. parent is resolved to
     * an object via the database, and maxFormat is read with getFormat to match its SqlFormat
     * column.
     */
    public void loadObject(MsObject pMsObject) {
        Maschinenklasse mMaschinenklasse = (Maschinenklasse) pMsObject;
        try {
            MsResultSet mRs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + pMsObject.getId().get() + "'");
            try {
            mMaschinenklasse.setId(mRs.getInteger("id"));
            mMaschinenklasse.setParent(MsSystem.getDatabase().queryCreateObject(mRs.getObjectId("parent")));
            mMaschinenklasse.setBezeichnung(mRs.getString("bezeichnung"));
            mMaschinenklasse.setMaxFormat(mRs.getFormat("maxFormat"));
            // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!            
            } finally {
            // Closed in finally so a failing getter still releases the result set.
            mRs.close();
            }
        } catch (SQLException ex) {
            // SQLExceptions are printed and not rethrown, so loadObject returns normally either
            // way.
            MsSystem.println("SQLError in loadObject: " + ex);
        }
    }
}
