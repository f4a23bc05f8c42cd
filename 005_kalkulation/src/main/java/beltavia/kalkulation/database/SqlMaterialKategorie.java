/*
 * Maps material categories to the MaterialKategorie table, with a name, a parent and four material
 * references as columns, plus a materialien collection that has no column of its own. loadObject
 * reads the category row by id. It then runs a second query that collects the child materials from
 * the table of the element class MaterialKategorie.getElementType returns for this category's id.
 * createUpdateString writes back only the plain columns. The child list is therefore rebuilt from
 * the children's parent values on every load and is never stored with the category.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialKategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMaterialKategorie extends SqlTable {

    public SqlMaterialKategorie() {
        super();
    }

    public SqlMaterialKategorie(MsObject parent) {
        super(parent);
        name = "MaterialKategorie";
        javaClassName = "MaterialKategorie";
    }

    public MsObject createObject(int id) {
        return new MaterialKategorie(new Integer(id));
    }

    /**
     * materialien is not part of the update; children point at the category through their own
     * parent column.
     */
    public String createUpdateString(MsObject object) {
        MaterialKategorie p = (MaterialKategorie) object;
        String updateString = "UPDATE " + name + " SET ";
        updateString = updateString + SqlInteger.toSqlString(p.getId(), "id") + ", ";
        updateString = updateString + SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";
        updateString = updateString + SqlString.toSqlString(p.getName(), "name") + ", ";
        updateString = updateString + SqlExternObjectId.toSqlString(p.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
        updateString = updateString + SqlExternObjectId.toSqlString(p.getNachkalkulationsMaterial(), "nachkalkulationsMaterial") + ", ";
        updateString = updateString + SqlExternObjectId.toSqlString(p.getProduktionsMaterial(), "produktionsMaterial") + ", ";
        // The last column has no trailing comma, so the WHERE clause follows it directly.
        updateString = updateString + SqlExternObjectId.toSqlString(p.getLagerTeil(), "lagerTeil");
        updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
        return updateString;
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
        add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
        add(new SqlObjectId(this, "produktionsMaterial", false, false, "", ""));
        add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
        // The collection is declared with AbstractMaterial as element type, while loadObject asks
        // for the concrete class of each category.
        add(new SqlCollection(this, "materialien", "AbstractMaterial"));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "einkaufsMaterial");
        addKey("", "nachkalkulationsMaterial");
        addKey("", "produktionsMaterial");
        addKey("", "lagerTeil");
    }

    public void loadObject(MsObject object) {
        MaterialKategorie p = (MaterialKategorie) object;
        try {
            // This query runs on this table's own connection.
            MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {
            p.setId(resultSet.getInteger("id"));
            p.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            p.setName(resultSet.getString("name"));
            p.setEinkaufsMaterial(resultSet.getObjectId("einkaufsMaterial"));
            p.setNachkalkulationsMaterial(resultSet.getObjectId("nachkalkulationsMaterial"));
            p.setLagerTeil(resultSet.getObjectId("lagerTeil"));
            p.setProduktionsMaterial(resultSet.getObjectId("produktionsMaterial"));
            // The material class is chosen from the numeric category id; a null result leaves
            // materialien untouched.
            Class theCollClass = MaterialKategorie.getElementType(p.getIdAsInt());
            // The table is the one of the simple class name, e.g. "a.b.Blech" gives "Blech" (the
            // category "unbestimmt" has none). Children are matched by a parent value of the form
            // "MaterialKategorie:<id>".
            if (theCollClass != null) {
                String theClassName = theCollClass.getName().substring(theCollClass.getName().lastIndexOf(".") + 1).trim();
                // Example: for element class Blech and category 3, searchClassname maps Blech to
                // its table. The query selects the ids whose parent is 'MaterialKategorie:3', and
                // createObjects builds Blech objects for those ids.
                p.setMaterialien(resultSet.createObjects("SELECT id FROM " + getDatabase().searchClassname(theClassName).getSqlName() + " WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", theClassName));
            }
            } finally {
            resultSet.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: "+e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean queryParentIndex() {
        return true;
    }
}
