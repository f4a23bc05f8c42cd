/*
 * Maps MaschinenBogenGruppen objects to the maschinenbogengruppen table. initFields declares the
 * columns and indexes, createUpdateString writes an object's values back as one UPDATE, and
 * loadObject reads a row by id and then fills the child collection with a second query. The
 * parent-taking constructor has to be used, because name and javaClassName are set only there.
 * They supply the table name and the "Class:id" prefix that child rows store in their parent
 * column. convertTo129 adjusts an existing table when the database version moves to 129.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlMaschinenBogenGruppen extends SqlBereich {



    
    /**
     * Leaves name and javaClassName unassigned; only the constructor below sets them.
     */
    public SqlMaschinenBogenGruppen() {
    }

    public SqlMaschinenBogenGruppen(MsObject pParent) {
        super(pParent);
        name = "MaschinenBogenGruppen";
        javaClassName = "MaschinenBogenGruppen";
    }
    
    /**
     * Runs the base conversion first, then drops fremdkosten only if the live table still has that
     * column. Calling it on a table that already lacks the column therefore issues no ALTER.
     */
    public void convertTo129() {
        super.convertTo129();
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!            
        
        String alterString;
        if (getFieldsFromDatabase().contains("fremdkosten")) {
            // Dieses Feld muss entfernt werden!
            alterString = "ALTER TABLE `maschinenbogengruppen` DROP `fremdkosten`";
            connection.executeUpdate(alterString);
        }   
    }   

    
    public MsObject createObject(int pId) {
        return new MaschinenBogenGruppen(new Integer(pId));
    }


    /**
     * Every column, id included, goes into one SET list, and the last entry has no trailing ", ".
     * A field added at the end needs a comma appended to the entry before it. For id 7 the
     * statement ends in WHERE id = '7'. The items collection is not written here.
     */
    public String createUpdateString(MsObject pMsObject) {
        MaschinenBogenGruppen mMaschinenBogenGruppen = (MaschinenBogenGruppen) pMsObject;
        String mString = "UPDATE " + name + " SET ";
        mString += SqlInteger.toSqlString(mMaschinenBogenGruppen.getId(), "id") + ", ";
        mString += SqlObjectId.toSqlString(mMaschinenBogenGruppen.getSqlParent(), "parent") + ", ";
        mString += SqlBoolean.toSqlString(mMaschinenBogenGruppen.getQueryActive(), "queryActive") + ", ";
        mString += SqlBoolean.toSqlString(mMaschinenBogenGruppen.getQueryBestätigt(), "queryBestätigt") + ", ";
        mString += SqlString.toSqlString(mMaschinenBogenGruppen.getBemerkungen(), "bemerkungen");
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!
        mString += " WHERE id = '" + pMsObject.getId().get() + "'";
        return mString;
    }
    
    
    /**
     * items has no column of its own; loadObject fills it with a separate query. id gets the key
     * named "Primary", while parent, queryActive and bemerkungen get unnamed keys.
     */
    public void initFields() {
        //Fields
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlBoolean(this, "queryActive", false, false, "", ""));
        this.add(new SqlBoolean(this, "queryBestätigt", false, false, "", ""));
        this.add(new SqlString(this, "bemerkungen", false, false, "", ""));
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird!            
        this.add(new SqlCollection(this, "items", "AbstractBereichObject"));
        //Keys
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "queryActive");
        addKey("", "bemerkungen");
        // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird
    }


    /**
     * Reads the row whose id matches the object's, copies each column in and resolves parent into
     * an object through the database. Items are then the MaschinenBogenGruppe rows whose parent
     * column holds javaClassName, ":" and this id, e.g. 'MaschinenBogenGruppen:7' for id 7.
     */
    public void loadObject(MsObject pMsObject) {
        MaschinenBogenGruppen mMaschinenBogenGruppen = (MaschinenBogenGruppen) pMsObject;
        try {
            MsResultSet mResultSet = new MsResultSet(connection, "SELECT * FROM " + name
                    + " WHERE id = '" + pMsObject.getId().get() + "'");
            try {
            mMaschinenBogenGruppen.setId(mResultSet.getInteger("id"));
            mMaschinenBogenGruppen.setParent(getDatabase().queryCreateObject(mResultSet.getObjectId("parent")));
            mMaschinenBogenGruppen.setQueryActive(mResultSet.getBoolean("queryActive"));
            mMaschinenBogenGruppen.setQueryBestätigt(mResultSet.getBoolean("queryBestätigt"));
            mMaschinenBogenGruppen.setBemerkungen(mResultSet.getString("bemerkungen"));
            // Hier ein weiteres Feld einfügen / entfernen wenn die Datenbankversion erhöht wird
            String mQueryClassName = "MaschinenBogenGruppe";
            mMaschinenBogenGruppen.setItems(mResultSet.createObjects(
                    "SELECT id FROM " + mQueryClassName + " WHERE parent = '"
                            + javaClassName + ":" + pMsObject.getId().get() + "'", mQueryClassName));
            } finally {
            // Closing in finally also covers a setter or the child query throwing.
            mResultSet.close();
            }
        } catch (SQLException ex) {
            // The exception is printed and not rethrown, so the object keeps whatever fields were
            // set before the failure.
            MsSystem.println("SQLError in loadObject: " + ex);
        }
    }


}
