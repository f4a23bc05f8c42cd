/*
 * Maps Laufrichtung objects to the table of the same name, which holds an id, a parent reference
 * and one string column. initFields, loadObject and createUpdateString walk these three columns in
 * the same order.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Laufrichtung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLaufrichtung extends SqlTable {

  public SqlLaufrichtung() { }

  public SqlLaufrichtung(MsObject owner) {
	super(owner);

	name = "Laufrichtung";
	javaClassName = "Laufrichtung";
  }


  public void initFields() {

		add(new SqlInteger(this, "id", false, false,"", ""));
		add(new SqlObjectId(this, "parent", false, false,"", ""));
		add(new SqlString(this, "string", false, false,"", ""));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","string");
  }



	public void loadObject(MsObject o) {
		Laufrichtung aLaufrichtung = (Laufrichtung)o;
		try {
			
			String statement = 	"SELECT " +
								"* " +
								"FROM " + name +
								" WHERE id = '" + o.getId().get()+ "'";
 		// The result set is opened from the statement alone, without the connection argument
 		// SqlLackeMasseneingabe passes. The parent is resolved through MsSystem.getDatabase()
 		// rather than getDatabase().
 		MsResultSet resultSet = new MsResultSet(statement);
 		try {
 		aLaufrichtung.setId(resultSet.getInteger("id"));
 		aLaufrichtung.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
 		aLaufrichtung.setString(resultSet.getString("string"));
			} finally {
			resultSet.close();
			}
		}
		catch (SQLException e) {
			// Errors are only printed; the object keeps any fields already set and the caller is
			// not told.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}



    public String createUpdateString(MsObject aObject) {
        Laufrichtung aLaufrichtung = (Laufrichtung) aObject;
        String statement = "UPDATE ";
        statement += name;
        statement += " SET ";

        statement += SqlInteger.toSqlString(aLaufrichtung.getId(),"id");
        statement += ", ";

        statement += SqlObjectId.toSqlString(aLaufrichtung.getSqlParent(),"parent");
        statement += ", ";

        // The string column closes the SET list without a comma, and the WHERE clause follows. For
        // id 7 the text ends in " WHERE id = '7'".
        statement += SqlString.toSqlString(aLaufrichtung.getString(),"string");

        statement += " WHERE id = '" + aObject.getId().get() + "'";
        return statement;
    }

 	public MsObject createObject(int id) { return new Laufrichtung(new Integer(id)); }
	public boolean queryParentIndex() { return true; }


}
