/*
 * Maps PapierKategorie objects to the PapierKategorie table: initFields declares the columns and
 * keys, and both loadObject variants copy one row into the object. The parent id is turned into an
 * object through the database, while the two material ids stay raw ids. The sorten collection is
 * not read from the row but from a second query on PapierSorte, matching the parent text
 * "PapierKategorie:<id>". createUpdateString writes the same scalar fields back as one UPDATE
 * statement, and createObject supplies an empty instance for a given id.
 */
package beltavia.kalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.kalkulation.komponente.PapierKategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlPapierKategorie extends SqlTable
{

	/**
	 * constructor
	 */
	public SqlPapierKategorie()
	{
		super();
	}

	/**
	 * constructor
	 * @param object the corresponding object
	 */
	public SqlPapierKategorie(MsObject object)
	{
		super(object);
		// name is the table used in every SELECT and UPDATE here, and javaClassName is the prefix
		// children store in their parent column, so a category with id 7 is referenced as
		// "PapierKategorie:7".
		name = "PapierKategorie";
		javaClassName = "PapierKategorie";
	}

	/**
	 * Initialize the fields of this table
	 */
	public void initFields()
	{
		// The six scalar fields map to columns that loadObject reads by the same names; renaming
		// one here also means changing the getter calls in loadObject.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlBoolean(this, "queryOberflächenGleich", false, false, "", ""));
		add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
		add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
		// sorten is a collection of PapierSorte rows rather than a column of this row; loadObject
		// fills it with a separate query.
		add(new SqlCollection(this, "sorten", "PapierSorte"));
		// id is the primary key, and every other scalar column gets its own unnamed single-column
		// key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "queryOberflächenGleich");
		addKey("", "einkaufsMaterial");
		addKey("", "nachkalkulationsMaterial");
	}

	/**
	 * Loads the object from the database into the passed object
	 */
	public void loadObject(MsObject object)
	{
		PapierKategorie _object = (PapierKategorie) object;
		try {
			// The id is inserted as a quoted literal, so id 7 gives SELECT * FROM PapierKategorie
			// WHERE id = '7'.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " +
				name + " WHERE id = '" + object.getId().get() + "'");
			try {
			_object.setId(result.getInteger("id"));
			// The stored parent id is turned into a live object through the database, so loading a
			// category also creates its parent.
			_object.setParent(getDatabase().queryCreateObject(result.
				getObjectId("parent")));
			_object.setName(result.getString("name"));
			_object.setQueryOberflächenGleich(result.getBoolean(
				"queryOberflächenGleich"));
			// Both material references are kept as raw object ids and are not resolved here;
			// createUpdateString writes them back with SqlExternObjectId.
			_object.setEinkaufsMaterial(result.getObjectId(
				"einkaufsMaterial"));
			_object.setNachkalkulationsMaterial(result.getObjectId(
				"nachkalkulationsMaterial"));
			// For id 7, this selects the ids of PapierSorte rows whose parent is
			// 'PapierKategorie:7' and creates one PapierSorte object for each of them.
			_object.setSorten(result.createObjects(
				"SELECT id FROM PapierSorte WHERE parent = '" + javaClassName +
				":" + object.getId().get() + "'", "PapierSorte"));
			// The result set is closed in either case; after an SQLException
			// the object is left partly filled.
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
		PapierKategorie _object = (PapierKategorie) object;
		// Each assignment ends with ", " except the last one, so a new column needs its separator
		// added on the previous line.
		String String = "UPDATE " + name + " SET ";
		String = String + SqlInteger.toSqlString(_object.getId(), "id") + ", ";
		// The parent is written from getSqlParent, the stored id form, not from the parent object
		// set in loadObject.
		String = String + SqlObjectId.toSqlString(_object.getSqlParent(), "parent") + ", ";
		String = String + SqlString.toSqlString(_object.getName(), "name") + ", ";
		String = String + SqlBoolean.toSqlString(
			_object.getQueryOberflächenGleich(), "queryOberflächenGleich") + ", ";
		// sorten is not written; its rows carry their own parent reference.
		String = String + SqlExternObjectId.toSqlString(_object.getEinkaufsMaterial(),
			"einkaufsMaterial") + ", ";
		String = String + SqlExternObjectId.toSqlString(
			_object.getNachkalkulationsMaterial(), "nachkalkulationsMaterial");
		String = String + " WHERE id = '" + object.getId().get() + "'";
		return String;
	}

	public MsObject createObject(int id)
	{
		// Only the id is set; the fields stay empty until a loadObject call fills them.
		return new PapierKategorie(new Integer(id));
	}

	/**
	 * returns true if there is a index specified depending on the parent field
	 */
	public boolean queryParentIndex()
	{
		// Matches the key declared on parent in initFields.
		return true;
	}

	/**
	 * Loads the object from the passing resultset into the passed object
	 */
	public void loadObject(MsObject object, ResultSet result)
	{
		PapierKategorie _object = (PapierKategorie) object;
		try {
			// The passed row is only wrapped and not closed here, so closing it stays with the
			// caller.
			MsResultSet _result = new MsResultSet(connection, result);
			_object.setId(_result.getInteger("id"));
			_object.setParent(getDatabase().queryCreateObject(_result.getObjectId(
				"parent")));
			_object.setName(_result.getString("name"));
			_object.setQueryOberflächenGleich(_result.getBoolean(
				"queryOberflächenGleich"));
			_object.setEinkaufsMaterial(_result.getObjectId("einkaufsMaterial"));
			_object.setNachkalkulationsMaterial(_result.getObjectId(
				"nachkalkulationsMaterial"));
			// The children come from a separate query on the same connection, not from the passed
			// result set.
			_object.setSorten(MsResultSet.createObjects(connection, getDatabase(),
				"SELECT id FROM PapierSorte WHERE parent = '" + javaClassName +
				":" + object.getId().get() + "'", "PapierSorte"));
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
}
