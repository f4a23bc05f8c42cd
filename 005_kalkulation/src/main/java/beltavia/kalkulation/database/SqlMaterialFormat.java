/*
 * Maps material format objects to the MaterialFormat table. initFields declares the id, parent,
 * four material-reference and format columns and indexes each of them. loadObject reads one row by
 * id into a MaterialFormat, and createUpdateString turns such an object back into an UPDATE over
 * the same columns. createObject makes the empty instance for an id that loadObject can then fill.
 * Both loadObject and createUpdateString cast their argument to MaterialFormat, so any other
 * MsObject fails with a ClassCastException.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMaterialFormat extends SqlTable {

    public SqlMaterialFormat() {
        super();
    }

    public SqlMaterialFormat(MsObject parent) {
        super(parent);
        name = "MaterialFormat";
        javaClassName = "MaterialFormat";
    }

    /**
     * Only id is the primary key; every other column gets its own unnamed key.
     */
    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
        add(new SqlObjectId(this, "produktionsMaterial", false, false, "", ""));
        add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
        add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
        add(new SqlFormat(this, "format", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "lagerTeil");
        addKey("", "produktionsMaterial");
        addKey("", "einkaufsMaterial");
        addKey("", "nachkalkulationsMaterial");
        addKey("", "format");
    }

    /**
     * Returns true, in line with the index on parent declared in initFields.
     */
    public boolean queryParentIndex() {
        return true;
    }

    public void loadObject(MsObject object) {
        MaterialFormat p = (MaterialFormat) object;
        try {
            // The id is compared as a quoted literal, e.g. id 12 gives WHERE id = '12'.
            MsResultSet resultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {
            p.setId(resultSet.getInteger("id"));
            // Only parent is turned into an object through the database; the four material
            // references are kept as object ids.
            p.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            p.setLagerTeil(resultSet.getObjectId("lagerTeil"));
            p.setProduktionsMaterial(resultSet.getObjectId("produktionsMaterial"));
            p.setEinkaufsMaterial(resultSet.getObjectId("einkaufsMaterial"));
            p.setNachkalkulationsMaterial(resultSet.getObjectId("nachkalkulationsMaterial"));
            p.setFormat(resultSet.getFormat("format"));
            } finally {
            resultSet.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: "+e);
        }
    }

    /**
     * Example: for id 12 the result is UPDATE MaterialFormat SET followed by the seven column
     * fragments joined by commas, in initFields order, then WHERE id = '12'; the last fragment has
     * no trailing comma.
     */
    public String createUpdateString(MsObject object) {
        MaterialFormat p = (MaterialFormat) object;
        String updateString = "UPDATE " + name + " SET ";
        updateString = updateString + SqlInteger.toSqlString(p.getId(), "id") + ", ";
        updateString = updateString + SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";
        updateString = updateString + SqlExternObjectId.toSqlString(p.getLagerTeil(), "lagerTeil") + ", ";
        updateString = updateString + SqlExternObjectId.toSqlString(p.getProduktionsMaterial(), "produktionsMaterial") + ", ";
        updateString = updateString + SqlExternObjectId.toSqlString(p.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
        updateString = updateString + SqlExternObjectId.toSqlString(p.getNachkalkulationsMaterial(), "nachkalkulationsMaterial") + ", ";
        updateString = updateString + SqlFormat.toSqlString(p.getFormat(), "format");
        updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
        return updateString;
    }

    public MsObject createObject(int id) {
        return new MaterialFormat(new Integer(id));
    }
}
