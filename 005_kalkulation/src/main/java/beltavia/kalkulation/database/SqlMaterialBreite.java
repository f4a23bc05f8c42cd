/*
 * Maps MaterialBreite objects to the MaterialBreite table. initFields declares seven columns (id,
 * parent, lagerTeil, produktionsMaterial, einkaufsMaterial, nachkalkulationsMaterial, breite) and
 * an index on each. createUpdateString writes all of them in one UPDATE, and loadObject fills an
 * object from the row with its id. Only parent is turned into an object on load; the four material
 * references stay as object ids. queryParentIndex answers true for this table.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialBreite;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMaterialBreite extends SqlTable {



    
    public SqlMaterialBreite() {
    }

    public SqlMaterialBreite(MsObject pParent) {
        super(pParent);
        name = "MaterialBreite";
        javaClassName = "MaterialBreite";
    }
    
    
    public MsObject createObject(int pId) {
        return new MaterialBreite(new Integer(pId));
    }


    /**
     * The four material references are written with SqlExternObjectId, while parent uses
     * SqlObjectId. The list ends with breite, which has no trailing comma, so a new last field
     * needs one added before it. For id 12 the statement ends in WHERE id = '12'.
     */
    public String createUpdateString(MsObject pMsObject) {
        MaterialBreite mMaterialBreite = (MaterialBreite) pMsObject;
        String mString = "UPDATE " + name + " SET ";
        mString += SqlInteger.toSqlString(mMaterialBreite.getId(), "id") + ", ";
        mString += SqlObjectId.toSqlString(mMaterialBreite.getSqlParent(), "parent") + ", ";
        mString += SqlExternObjectId.toSqlString(mMaterialBreite.getLagerTeil(), "lagerTeil") + ", ";
        mString += SqlExternObjectId.toSqlString(mMaterialBreite.getProduktionsMaterial(), "produktionsMaterial") + ", ";
        mString += SqlExternObjectId.toSqlString(mMaterialBreite.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
        mString += SqlExternObjectId.toSqlString(mMaterialBreite.getNachkalkulationsMaterial(), "nachkalkulationsMaterial") + ", ";
        mString += SqlInteger.toSqlString(mMaterialBreite.getBreite(), "breite");
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!
        mString += " WHERE id = '" + pMsObject.getId().get() + "'";
        return mString;
    }
    
    
    /**
     * The material columns are declared as SqlObjectId; every column, breite included, gets an
     * index, id the one named "Primary".
     */
    public void initFields() {
        //Fields
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
        this.add(new SqlObjectId(this, "produktionsMaterial", false, false, "", ""));
        this.add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
        this.add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
        this.add(new SqlInteger(this, "breite", false, false, "", ""));
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!            
        //Keys
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "lagerTeil");
        addKey("", "produktionsMaterial");
        addKey("", "einkaufsMaterial");
        addKey("", "nachkalkulationsMaterial");
        addKey("", "breite");
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird
    }


    /**
     * Selects the row with the object's id. parent is resolved to an object through
     * MsSystem.getDatabase(), the material references are stored as the ids read, and breite is
     * read as an Integer.
     */
    public void loadObject(MsObject pMsObject) {
        MaterialBreite mMaterialBreite = (MaterialBreite) pMsObject;
        try {
            MsResultSet mRs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + pMsObject.getId().get() + "'");
            try {
            mMaterialBreite.setId(mRs.getInteger("id"));
            mMaterialBreite.setParent(MsSystem.getDatabase().queryCreateObject(mRs.getObjectId("parent")));
            mMaterialBreite.setLagerTeil(mRs.getObjectId("lagerTeil"));
            mMaterialBreite.setProduktionsMaterial(mRs.getObjectId("produktionsMaterial"));
            mMaterialBreite.setEinkaufsMaterial(mRs.getObjectId("einkaufsMaterial"));
            mMaterialBreite.setNachkalkulationsMaterial(mRs.getObjectId("nachkalkulationsMaterial"));
            mMaterialBreite.setBreite(mRs.getInteger("breite"));
            // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!            
            } finally {
            // finally closes the result set even if a setter throws.
            mRs.close();
            }
        } catch (SQLException ex) {
            // Failures are only printed, leaving the object with whatever was set before the
            // exception.
            MsSystem.println("SQLError in loadObject: " + ex);
        }
    }
    
    /**
     * Returns true for every instance; what that enables is up to the base class.
     */
    public boolean queryParentIndex() {
        return true;
    }
}
