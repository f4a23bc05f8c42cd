/*
 * Maps MaterialDurchmesser objects to the MaterialDurchmesser table, in the same layout as the
 * MaterialBreite mapper but with durchmesser in place of breite. initFields declares id, parent,
 * four material reference columns and durchmesser. createUpdateString writes all seven back in a
 * single UPDATE, and loadObject reads the row with the object's id. The parent-taking constructor
 * sets name and javaClassName, which the SQL in both methods relies on.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialDurchmesser;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMaterialDurchmesser extends SqlTable {



    
    public SqlMaterialDurchmesser() {
    }

    /**
     * name is the table name built into every statement; javaClassName is assigned too, though no
     * statement in this mapper reads it.
     */
    public SqlMaterialDurchmesser(MsObject pParent) {
        super(pParent);
        name = "MaterialDurchmesser";
        javaClassName = "MaterialDurchmesser";
    }
    
    
    public MsObject createObject(int pId) {
        return new MaterialDurchmesser(new Integer(pId));
    }


    /**
     * Material references are written through SqlExternObjectId, parent through SqlObjectId.
     * durchmesser closes the SET list without a comma, and the WHERE clause matches the object's
     * own id, e.g. WHERE id = '4' for id 4.
     */
    public String createUpdateString(MsObject pMsObject) {
        MaterialDurchmesser mMaterialDurchmesser = (MaterialDurchmesser) pMsObject;
        String mString = "UPDATE " + name + " SET ";
        mString += SqlInteger.toSqlString(mMaterialDurchmesser.getId(), "id") + ", ";
        mString += SqlObjectId.toSqlString(mMaterialDurchmesser.getSqlParent(), "parent") + ", ";
        mString += SqlExternObjectId.toSqlString(mMaterialDurchmesser.getLagerTeil(), "lagerTeil") + ", ";
        mString += SqlExternObjectId.toSqlString(mMaterialDurchmesser.getProduktionsMaterial(), "produktionsMaterial") + ", ";
        mString += SqlExternObjectId.toSqlString(mMaterialDurchmesser.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
        mString += SqlExternObjectId.toSqlString(mMaterialDurchmesser.getNachkalkulationsMaterial(), "nachkalkulationsMaterial") + ", ";
        mString += SqlInteger.toSqlString(mMaterialDurchmesser.getDurchmesser(), "durchmesser");
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!
        mString += " WHERE id = '" + pMsObject.getId().get() + "'";
        return mString;
    }
    
    
    /**
     * Seven columns, each with an index; only id carries the key name "Primary". No collection is
     * registered, so loadObject issues no child query.
     */
    public void initFields() {
        //Fields
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
        this.add(new SqlObjectId(this, "produktionsMaterial", false, false, "", ""));
        this.add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
        this.add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
        this.add(new SqlInteger(this, "durchmesser", false, false, "", ""));
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!            
        //Keys
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "lagerTeil");
        addKey("", "produktionsMaterial");
        addKey("", "einkaufsMaterial");
        addKey("", "nachkalkulationsMaterial");
        addKey("", "durchmesser");
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird
    }


    /**
     * One SELECT by id; parent becomes an object via MsSystem.getDatabase(). lagerTeil and the
     * three other material references are stored on the object as raw object ids, and durchmesser
     * is read as an Integer.
     */
    public void loadObject(MsObject pMsObject) {
        MaterialDurchmesser mMaterialDurchmesser = (MaterialDurchmesser) pMsObject;
        try {
            MsResultSet mRs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + pMsObject.getId().get() + "'");
            try {
            mMaterialDurchmesser.setId(mRs.getInteger("id"));
            mMaterialDurchmesser.setParent(MsSystem.getDatabase().queryCreateObject(mRs.getObjectId("parent")));
            mMaterialDurchmesser.setLagerTeil(mRs.getObjectId("lagerTeil"));
            mMaterialDurchmesser.setProduktionsMaterial(mRs.getObjectId("produktionsMaterial"));
            mMaterialDurchmesser.setEinkaufsMaterial(mRs.getObjectId("einkaufsMaterial"));
            mMaterialDurchmesser.setNachkalkulationsMaterial(mRs.getObjectId("nachkalkulationsMaterial"));
            mMaterialDurchmesser.setDurchmesser(mRs.getInteger("durchmesser"));
            // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!            
            } finally {
            // Runs whether or not a getter or setter above throws, so the result set is always
            // closed.
            mRs.close();
            }
        } catch (SQLException ex) {
            // The exception ends here after printing; the caller gets no signal and the object may
            // be only partly filled.
            MsSystem.println("SQLError in loadObject: " + ex);
        }
    }
    
    /**
     * Answers true unconditionally for this table.
     */
    public boolean queryParentIndex() {
        return true;
    }
}
