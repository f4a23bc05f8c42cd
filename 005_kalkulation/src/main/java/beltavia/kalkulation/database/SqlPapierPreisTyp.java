/*
 * Maps PapierPreisTyp objects to the PapierPreisTyp table, which has an id, a parent id and one
 * string column. loadObject reads the row by id, creates the parent object through the global
 * database and copies the string. createUpdateString writes the same three fields back as one
 * UPDATE statement, and createObject yields an empty instance for a given id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.PapierPreisTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlPapierPreisTyp extends SqlTable
{

	/**
	 * constructor
	 */
	public SqlPapierPreisTyp()
	{
		super();
	}

	/**
	 * constructor
	 * @param object the corresponding object
	 */
	public SqlPapierPreisTyp(MsObject object)
	{
		super(object);
		// name sets the table for both the SELECT and the UPDATE, and javaClassName the class name
		// recorded for this table.
		name = "PapierPreisTyp";
		javaClassName = "PapierPreisTyp";
	}

	/**
	 * Initialize the fields of this table
	 */
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		// id is the primary key, and parent and string each get an unnamed single-column key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	/**
	 * Loads the object from the database into the passed object
	 */
	public void loadObject(MsObject object)
	{
		PapierPreisTyp _object = (PapierPreisTyp) object;
		try {
			// The query is given as text only; for id 4 it reads SELECT * FROM PapierPreisTyp
			// WHERE id = '4'.
			MsResultSet result = new MsResultSet("SELECT * FROM " + name +
					" WHERE id = '" + object.getId().get() + "'");
			try {
			_object.setId(result.getInteger("id"));
			// The parent is looked up through MsSystem.getDatabase(), so loading a price type also
			// creates its parent object.
			_object.setParent(MsSystem.getDatabase().
							  queryCreateObject(result.getObjectId("parent")));
			_object.setString(result.getString("string"));
			// Close also runs when an SQLException is thrown, and the error is only printed.
			} finally {
			result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	/**
	 * Creates an update string
	 */
	public String createUpdateString(MsObject object)
	{
		PapierPreisTyp _object = (PapierPreisTyp) object;
		// The SET list repeats the id column, and only the last part has no trailing ", ".
		String String = "UPDATE " + name + " SET ";
		String = String + SqlInteger.toSqlString(_object.getId(), "id") + ", ";
		String = String +
				 SqlObjectId.toSqlString(_object.getSqlParent(), "parent") + ", ";
		String = String + SqlString.toSqlString(_object.getString(), "string");
		String = String + " WHERE id = '" + object.getId().get() + "'";
		return String;
	}

	public MsObject createObject(int id)
	{
		// Returns a PapierPreisTyp with only its id set; loadObject fills in the other fields.
		return new PapierPreisTyp(new Integer(id));
	}
}
