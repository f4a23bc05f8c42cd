/*
 * Table mapping for materials with child rows: it sets no name or columns itself and adds a
 * parent-index answer and a schema upgrade for 1.32.
 */
package beltavia.kalkulation.database;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.database.SqlTable;

public class SqlMaterialWithChilds extends beltavia.system.database.SqlTable {

    public SqlMaterialWithChilds() {
        super();
    }

    public SqlMaterialWithChilds(String table) {
        super(table);
    }

    public SqlMaterialWithChilds(beltavia.system.MsObject parent) {
        super(parent);
    }

    public SqlMaterialWithChilds(beltavia.system.MsObject parent, String theName) {
        super(parent, theName);
    }

    public SqlMaterialWithChilds(beltavia.system.MsObject parent, String theName, String superTyp) {
        super(parent, theName, superTyp);
    }

    public boolean queryParentIndex() {
        return true;
    }

    public void convert(MsString newVersion, MsString oldVersion) {
        // Example: old 1.31 with new 1.40 runs convertTo132; old 1.32, or new 1.31, does not.
        if (newVersion.greaterOrEquals("1.32") &&
                oldVersion.lower("1.32")) {
            convertTo132();
        }
    }

    public void convertTo132() {
        // Only einkaufsMaterial is checked. Both columns are added together, the second after the
        // first, so the order matters and a priorität column must exist.
        if (this.getFieldsFromDatabase().contains("einkaufsMaterial") == false) {
            connection.executeUpdate("ALTER TABLE " + name +
                    " ADD einkaufsMaterial VARCHAR(64) AFTER priorität");
            connection.executeUpdate("ALTER TABLE " + name +
                    " ADD nachkalkulationsMaterial VARCHAR(64)  " +
                    "AFTER einkaufsMaterial ");
        }
    }
}
