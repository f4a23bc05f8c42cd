/*
 * Maps Vorprodukt objects, each holding a parent and one text value, onto the Vorprodukt table.
 * initFields declares the three columns and their keys. loadObject reads the row with the object's
 * id and resolves the parent through the global database, and createUpdateString writes all three
 * columns back in one UPDATE keyed by id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Vorprodukt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorprodukt extends SqlTable {

public SqlVorprodukt() {}

public SqlVorprodukt (MsObject pParent) {
	super(pParent);
	name          = "Vorprodukt";
	javaClassName = "Vorprodukt";
}

public void initFields() {
	add(new SqlInteger (this, "id"                       , false, false, "", ""));
	add(new SqlObjectId(this, "parent"                   , false, false, "", ""));
	add(new SqlString  (this, "string"                   , false, false, "", ""));	
		

	addKey("Primary"     , "id"    );
	addKey(""            , "parent");
	addKey(""            , "string");		
	
}

/**
 * Reports a parent index to the SqlTable base, as SqlVorkalkulation does.
 */
public boolean queryParentIndex () {return true;}

/*---------------------------------------------------------------
   Öffentliche Methoden ...
  ---------------------------------------------------------------*/

public void loadObject(MsObject pObject) {
		Vorprodukt vorprodukt = (Vorprodukt) pObject;
		try {
			// Opened without a connection argument, like SqlVoreinstellungen2 and unlike
			// SqlVorkalkulation.
			MsResultSet resultSet = new MsResultSet(
				"SELECT * FROM " + name + " WHERE id = '"+pObject.getId().get()+"'");
			try {
			vorprodukt.setId                   (resultSet.getInteger       ("id"));
			vorprodukt.setParent               (MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			vorprodukt.setString(resultSet.getString("string"));			
			
			} finally {
			// Closing in finally releases the result set even if a setter throws.
			resultSet.close();
			}
		}
     catch (SQLException e) {
     	// Failures are only printed; the object keeps any fields set before the error.
     	MsSystem.println("SQLError in loadObject: " + e);
    }
}

public String createUpdateString(MsObject pObject) {
	Vorprodukt vorprodukt = (Vorprodukt) pObject;
	String updateString = "UPDATE " + name + " SET ";
	updateString += SqlInteger.toSqlString   (vorprodukt.getId()                    , "id"                  ) + ", ";
	updateString += SqlObjectId.toSqlString  (vorprodukt.getSqlParent()             , "parent"              ) + ", ";
	// As the last column it has no trailing comma, so for id 3 the statement ends in
	// string-assignment followed by WHERE id = '3'.
	updateString += SqlString.toSqlString  (vorprodukt.getString()             , "string"              );	
	updateString += " WHERE id = '"+pObject.getId().get()+"'";
	return updateString;
}

public MsObject createObject (int pId) {
	// Only the id is supplied; loadObject fills parent and string.
	return new Vorprodukt (new Integer(pId));
}

}
