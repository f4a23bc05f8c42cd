/*
 * Maps KleinmaterialTyp objects to the KleinmaterialTyp table with three columns, id, parent and
 * name, each given a key, with id as the primary key. loadObject reads one row by id and turns the
 * parent id into an object, and createUpdateString writes the same three columns back.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.KleinmaterialTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKleinmaterialTyp extends SqlTable {

    public SqlKleinmaterialTyp() {}

    public SqlKleinmaterialTyp(MsObject obj) {
        super(obj);
        name = "KleinmaterialTyp";
        javaClassName =       "KleinmaterialTyp";
    }

    public void initFields() {
        add(new SqlInteger(this,  "id", false, false,  "", ""));
        add(new SqlObjectId(this,  "parent", false, false,  "", ""));
        add(new SqlString(this,  "name", false, false,  "", ""));

	addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
    }

    public void loadObject(MsObject obj) {
        KleinmaterialTyp o = (KleinmaterialTyp)obj;
        try {
            // Unlike SqlKleinmaterial, the result set is opened without this table's connection,
            // and the parent is resolved through MsSystem.getDatabase() rather than getDatabase().
            MsResultSet result = new MsResultSet("SELECT * FROM " + name +" WHERE id = '" + obj.getId().get() + "'");
            try {
            o.setId(result.getInteger("id"));         
            o.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
            o.setName(result.getString("name"));
            } finally {
            result.close();
            }
        } catch(SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }
  
    public String createUpdateString(MsObject obj) {
        KleinmaterialTyp o = (KleinmaterialTyp)obj;
        String str = "UPDATE " +name +" SET ";
        str += SqlInteger.toSqlString(o.getId(), "id") + ", ";
	str += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
        // name is the last column, so no comma follows it before the WHERE clause.
        str += SqlString.toSqlString(o.getName(), "name");
        str += " WHERE id = '" + obj.getId().get() + "'";
        return str;
    }
  
    public MsObject createObject(int id) {
        return new KleinmaterialTyp(new Integer(id));
    }
   
}
