/*
 * Maps MaterialMasseneingabenUsed objects to a table of the same name, holding a parent, a
 * material session and the name stored in abstractMaterialObject. loadObject resolves parent and
 * session into objects. It then fills materialMasseneingaben from a second query whose table and
 * class both come from the stored abstractMaterialObject string, so that column must hold a value
 * before the collection can load. createUpdateString writes only the four plain columns, and
 * open() removes a leftover column for the collection.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialMasseneingabenUsed;
import beltavia.kalkulation.komponente.MaterialSession;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMaterialMasseneingabenUsed extends SqlTable {

    public SqlMaterialMasseneingabenUsed() {
        super();
    }

    public SqlMaterialMasseneingabenUsed(MsObject parent) {
        super(parent);
        name = "MaterialMasseneingabenUsed";
        javaClassName = "MaterialMasseneingabenUsed";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        // This string serves as both table name and class name for the child query in loadObject.
        add(new SqlString(this, "abstractMaterialObject", false, false, "", ""));
        add(new SqlObjectId(this, "materialSession", false, false, "", ""));
        // This is a collection, not a column: it is filled in loadObject and never written by
        // createUpdateString.
        add(new SqlCollection(this, "materialMasseneingaben", "MaterialMasseneingabe"));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "abstractMaterialObject");
        addKey("", "materialSession");
    }

    public boolean queryParentIndex() {
        return true;
    }

    public boolean queryStammdaten() {
        return false;
    }

    public void loadObject(MsObject object) {
        MaterialMasseneingabenUsed p = (MaterialMasseneingabenUsed) object;
        try {
            MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {
            p.setId(resultSet.getInteger("id"));
            p.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            p.setAbstractMaterialObject(resultSet.getString("abstractMaterialObject"));
            // The resolved object is cast to MaterialSession, so a reference to any other type
            // fails here.
            p.setMaterialSession((MaterialSession) getDatabase().queryCreateObject(resultSet.getObjectId("materialSession")));
            // Example: if abstractMaterialObject holds X and this id is 5, the query is SELECT id
            // FROM X WHERE parent = 'MaterialMasseneingabenUsed:5', and createObjects builds X
            // objects. The string is used directly as the table name, without the searchClassname
            // lookup SqlMaterialKategorie does.
            p.setMaterialMasseneingaben(resultSet.createObjects("SELECT id FROM " + p.getAbstractMaterialObject().get() + " WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", p.getAbstractMaterialObject().get()));
            } finally {
            // Closing in finally releases the result set even if the child query throws.
            resultSet.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: "+e);
        }
    }

    public String createUpdateString(MsObject object) {
        MaterialMasseneingabenUsed p = (MaterialMasseneingabenUsed) object;
        String updateString = "UPDATE " + name + " SET ";
        updateString = updateString + SqlInteger.toSqlString(p.getId(), "id") + ", ";
        updateString = updateString + SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";
        updateString = updateString + SqlString.toSqlString(p.getAbstractMaterialObject(), "abstractMaterialObject") + ", ";
        updateString = updateString + SqlObjectId.toSqlString(p.getMaterialSession(), "materialSession");
        updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
        return updateString;
    }

    public MsObject createObject(int id) {
        return new MaterialMasseneingabenUsed(new Integer(id));
    }

    /**
     * The column check runs after super.open() and looks at the columns the database reports.
     */
    public void open() {
        super.open();
        // The collection is loaded via parent references, so an old column of that name is dropped
        if (this.getFieldsFromDatabase().contains("materialMasseneingaben")) {
            connection.executeUpdate("ALTER TABLE `"+name+"`DROP `materialMasseneingaben`");
        }
    }
}
