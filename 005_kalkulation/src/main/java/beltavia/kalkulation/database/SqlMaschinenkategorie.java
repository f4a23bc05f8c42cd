/*
 * Maps Maschinenkategorie objects to the Maschinenkategorie table. initFields declares columns and
 * indexes, createUpdateString writes them back in one UPDATE, and loadObject reads one row by id.
 * On load, the stored name also serves as the name of a second table whose rows become the apls,
 * so that name must first pass isTableName. The LeistungDescription children are fetched by a
 * parent reference built from javaClassName and the id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Maschinenkategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMaschinenkategorie extends SqlTable {



    
    public SqlMaschinenkategorie() {
    }

    /**
     * Sets name, the table used in every statement, and javaClassName, the prefix children store
     * in their parent column.
     */
    public SqlMaschinenkategorie(MsObject pParent) {
        super(pParent);
        name = "Maschinenkategorie";
        javaClassName = "Maschinenkategorie";
    }
    
    
    public MsObject createObject(int pId) {
        return new Maschinenkategorie(new Integer(pId));
    }


    /**
     * Writes id, parent, name and apls, ending in WHERE id = 'n' for the object's id;
     * leistungDescriptions has no column and is not written.
     */
    public String createUpdateString(MsObject pMsObject) {
        Maschinenkategorie mMaschinenkategorie = (Maschinenkategorie) pMsObject;
        String mString = "UPDATE " + name + " SET ";
        mString += SqlInteger.toSqlString(mMaschinenkategorie.getId(), "id") + ", ";
        mString += SqlObjectId.toSqlString(mMaschinenkategorie.getSqlParent(), "parent") + ", ";
        mString += SqlString.toSqlString(mMaschinenkategorie.getName(), "name") + ", ";
        mString += SqlObjectId.toSqlString(mMaschinenkategorie.getApls(), "apls");
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!
        mString += " WHERE id = '" + pMsObject.getId().get() + "'";
        return mString;
    }
    
    
    /**
     * leistungDescriptions is registered as a collection of LeistungDescription, not a column.
     * Every listed column gets an index, id the one named "Primary".
     */
    public void initFields() {
        //Fields
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlString(this, "name", false, false, "", ""));
        this.add(new SqlObjectId(this, "apls", false, false, "", ""));
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!            
        this.add(new SqlCollection(this, "leistungDescriptions", "LeistungDescription"));
        //Keys
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "apls");
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird
    }


    public void loadObject(MsObject pMsObject) {
        Maschinenkategorie mMaschinenkategorie = (Maschinenkategorie) pMsObject;
        try {
            MsResultSet mRs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + pMsObject.getId().get() + "'");
            try {
            mMaschinenkategorie.setId(mRs.getInteger("id"));
            // parent is turned from its stored object id into an object via
            // MsSystem.getDatabase().
            mMaschinenkategorie.setParent(MsSystem.getDatabase().queryCreateObject(mRs.getObjectId("parent")));
            mMaschinenkategorie.setName(mRs.getString("name"));
            // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!            
            // The apls are loaded from the table whose name is stored in "name"
            String mTableName = mRs.getString("name").get();            
            // A name that is null or empty, starts with a digit, or contains a space or hyphen
            // throws here. The catch below only prints it, leaving id, parent and name set but
            // apls and leistungDescriptions not loaded.
            if (!isTableName(mTableName)) {
                throw new SQLException("Invalid table name: " + mTableName);
            }
            // Every row of the named table becomes an apl; no WHERE clause narrows it to this
            // category.
            mMaschinenkategorie.setApls(mRs.createObjects("SELECT id FROM " + mTableName, mTableName));                    
            String mQueryClassName = "LeistungDescription";
            // Children are LeistungDescription rows whose parent column equals e.g.
            // 'Maschinenkategorie:3' for id 3.
            mMaschinenkategorie.setLeistungDescriptions(mRs.createObjects("SELECT id FROM " + mQueryClassName + " WHERE parent = '" + javaClassName + ":" + pMsObject.getId().get() + "'", mQueryClassName));
            } finally {
            mRs.close();
            }
        } catch (SQLException ex) {
            MsSystem.println("SQLError in loadObject: " + ex);
        }
    }
    
    public boolean queryParentIndex() {
        return true;
    }

    /**
     * Accepts only strings shaped like a Java identifier. The first char must pass
     * isJavaIdentifierStart, and every char must pass isJavaIdentifierPart without being
     * identifier-ignorable. "Apl_Offset" passes, "1Apl" fails at the first char and "Apl Offset"
     * fails at the space.
     */
    private static boolean isTableName(String pName) {
        if (pName == null || pName.length() == 0 || !Character.isJavaIdentifierStart(pName.charAt(0))) {
            return false;
        }
        for (int i = 0; i < pName.length(); i++) {
            char c = pName.charAt(i);
            if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)) {
                return false;
            }
        }
        return true;
    }
}
