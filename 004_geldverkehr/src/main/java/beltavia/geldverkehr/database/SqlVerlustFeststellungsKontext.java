/*
 * Maps VerlustFeststellungsKontext objects to their table and links each context to its
 * VerlustFeststellung records. loadObject reads the row by id, resolves parent and personenKonto
 * to objects through the database, and loads the child records whose parent column points back at
 * this context. createUpdateString writes the scalar columns and references back. createObject
 * gives the object from an id that loadObject fills, and the parent constructor sets the table
 * name the SQL uses.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.VerlustFeststellungsKontext;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVerlustFeststellungsKontext extends SqlTable {

    public SqlVerlustFeststellungsKontext() {
        super();
    }

    /**
     * Sets the table name used in the SELECT and UPDATE, and javaClassName, the prefix of the
     * reference that child rows are matched on.
     */
    public SqlVerlustFeststellungsKontext(MsObject parent) {
        super(parent);
        this.name = "VerlustFeststellungsKontext";
        this.javaClassName = "VerlustFeststellungsKontext";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "personenKonto", false, false, "", ""));
        add(new SqlString(this, "bemerkung", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        // verlustFeststellungen is not a stored column and gets no key; loadObject rebuilds it
        // from the parent column of the VerlustFeststellung table.
        add(new SqlCollection(this, "verlustFeststellungen", "VerlustFeststellung"));
   
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "personenKonto");
        addKey("", "bemerkung");
        addKey("", "isGelöscht");
    }

    public void loadObject(MsObject object) {
        VerlustFeststellungsKontext verlustFeststellungsKontext = (VerlustFeststellungsKontext)object;

        MsResultSet rs;
        try {
            rs = new MsResultSet(connection, 
                    "SELECT * FROM " + 
                    this.name + 
                    " WHERE id = '" + 
                    object.getId().get() + 
                    "'");
            try {
            verlustFeststellungsKontext.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            // The resolved object is cast to AbstractPersonenKonto, so a reference to any other
            // type throws ClassCastException, which the SQLException handler does not catch.
            verlustFeststellungsKontext.setPersonenKonto((AbstractPersonenKonto)this.getDatabase().queryCreateObject(rs.getObjectId("personenKonto")));
            verlustFeststellungsKontext.setBemerkung(rs.getString("bemerkung"));
            verlustFeststellungsKontext.setIsGelöscht(rs.getBoolean("isGelöscht"));
            // Child records are matched on class name, colon and id: for id 7 the query selects
            // VerlustFeststellung rows whose parent is 'VerlustFeststellungsKontext:7'.
            verlustFeststellungsKontext.setVerlustFeststellungen(rs.createObjects("SELECT id FROM VerlustFeststellung WHERE parent = '" + 
                    javaClassName + 
                    ":" + 
                    object.getId().get() + 
                    "'", "VerlustFeststellung"));      
            } finally {
                // Sits in finally so the result set is closed even if resolving a reference or the
                // child query throws.
                rs.close();
            }
        }   catch (SQLException sql) {
            // The error is only logged, so the caller gets no exception and the context may be
            // only partly filled.
            MsSystem.println("VerlustFeststellungsKontext::loadObject::SQLException " + sql);
            MsSystem.printStackTrace(sql);
        }
    }

    public String createUpdateString(MsObject object) {
        VerlustFeststellungsKontext verlustFeststellungsKontext = (VerlustFeststellungsKontext)object;

        String s = "UPDATE " + this.name + " SET ";
        // The assignments follow the column order of initFields, leaving out the collection, which
        // has no column to update.
        s += SqlInteger.toSqlString(verlustFeststellungsKontext.getId(), "id") + ", ";
        s += SqlObjectId.toSqlString(verlustFeststellungsKontext.getSqlParent(), "parent") + ", ";
        s += SqlObjectId.toSqlString(verlustFeststellungsKontext.getPersonenKonto(), "personenKonto") + ", ";
        s += SqlString.toSqlString(verlustFeststellungsKontext.getBemerkung(), "bemerkung") + ", ";
        s += SqlBoolean.toSqlString(verlustFeststellungsKontext.getIsGelöscht(), "isGelöscht");
        s += " WHERE id = '" + object.getId().get() + "'";
      
        return s;
    }

    public MsObject createObject(int id) {
        VerlustFeststellungsKontext verlustFeststellungsKontext = new VerlustFeststellungsKontext(new Integer(id));
        return verlustFeststellungsKontext;
    }

    /**
     * queryParentIndex - returns true if a column parent exists 
     * in the table indicating the parent of the object.
     */
    public boolean queryParentIndex() {
        return true;
    }

    public boolean queryStammdaten() {
        return false;
    }

}
