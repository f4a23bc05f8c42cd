/*
 * Maps BewegungsTyp objects to the BewegungsTyp table, with the columns id, parent, string and
 * typ. loadObject reads one row by id, resolves parent to an object through the database, and
 * copies the two string columns. createUpdateString writes the same columns back in the same order
 * in an UPDATE keyed on id, and createObject makes an empty BewegungsTyp for a given id.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.BewegungsTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBewegungsTyp extends SqlTable {

    public SqlBewegungsTyp() { }

	/** Constructor with MsObject */
    public SqlBewegungsTyp(MsObject obj) {
        super(obj);
        // name of the table in the database
		name = "BewegungsTyp";
		javaClassName = "BewegungsTyp";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "string", false, false, "", ""));
        add(new SqlString(this, "typ", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "string");
        addKey("", "typ");
	}

	public void loadObject(MsObject obj) {
        BewegungsTyp bewtyp = (BewegungsTyp)obj;
        try {
        	String query = "SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'";
			MsResultSet results = new MsResultSet(connection, query);
			// Closing in finally releases the result set even when a setter throws.
			try {
			bewtyp.setParent(getDatabase().queryCreateObject(results.getObjectId("parent")));
            bewtyp.setString(results.getString("string"));
            bewtyp.setTyp(results.getString("typ"));
			} finally {
				results.close();
			}
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: "+e);
        }
	}

    public String createUpdateString(MsObject obj) {
		BewegungsTyp myObj = (BewegungsTyp)obj;
        String query;
        query = "UPDATE "+name+" SET ";
        // Columns follow the initFields order, and typ is last, without a comma, because the WHERE
        // clause comes next.
        query += SqlInteger.toSqlString(myObj.getId(), "id")+", ";
        query += SqlObjectId.toSqlString(myObj.getSqlParent(), "parent")+", ";
        query += SqlString.toSqlString(myObj.getString(), "string")+", ";
        query += SqlString.toSqlString(myObj.getTyp(), "typ");
        query += " WHERE id = '"+obj.getId().get()+"'";
        return query;
    }

    public MsObject createObject(int id) {
        return new BewegungsTyp(new Integer(id));
	}

	public boolean queryParentIndex() {
		return true;
	}
	
}
