/*
 * Maps Direktpreis objects to the Direktpreis table, which has just id, parent and anfrage.
 * loadObject reads the row with the object's id, resolves parent into an object and keeps anfrage
 * as a plain id. createUpdateString writes those three values back as one UPDATE with the same id
 * in its WHERE clause. createObject builds an instance carrying only the id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Direktpreis;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlDirektpreis extends SqlTable {

    public SqlDirektpreis() {
        super();
    }

    public SqlDirektpreis(MsObject parent) {
        super(parent);
        name = "Direktpreis";
        javaClassName = "Direktpreis";
    }

    public void initFields() {
    	add(new SqlInteger(this, "id", false, false, "", ""));
    	add(new SqlObjectId(this, "parent", false, false, "", ""));
    	add(new SqlObjectId(this, "anfrage", false, false, "", ""));
    	addKey("Primary", "id");
    	addKey("", "parent");
    	addKey("", "anfrage");
    }

    public void loadObject(MsObject source) {
    	Direktpreis object = (Direktpreis) source;
    	try {
    		// The result set is built from the SQL text alone, and the parent is resolved through
    		// MsSystem.getDatabase() rather than this table's getDatabase().
    		MsResultSet resultSet= new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
    		try {
    		object.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
    		// anfrage stays a raw id here and is written with SqlExternObjectId, so no object is
    		// resolved for it.
    		object.setAnfrage(resultSet.getObjectId("anfrage"));
    		} finally {
    			resultSet.close();
    		}
    	} catch (SQLException e) {
    		// Failures are printed and swallowed, leaving the object partly filled.
    		MsSystem.println("SQLError in loadObject: "+e);
    	}
    }

    public String createUpdateString(MsObject source) {
    	Direktpreis object = (Direktpreis) source;
    	String text="UPDATE "+name+" SET ";
    	text+=SqlInteger.toSqlString(object.getId(), "id") + ", ";
    	text+=SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
    	// This is the final column, so it carries no comma before the WHERE clause.
    	text+=SqlExternObjectId.toSqlString(object.getAnfrage(), "anfrage");
    	text+=" WHERE id = '"+source.getId().get()+"'";
    	return text;
    }

    public MsObject createObject(int objectId) {
    	return new Direktpreis(new Integer(objectId));
    }

	public boolean queryParentIndex() {
		return true;
	}

	public boolean queryStammdaten() {
		return false;
	}
}
