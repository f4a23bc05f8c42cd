/*
 * Maps a Bestellvorschlue4geVersandArt object to its table row, which has three columns: id,
 * parent and name. initFields declares those columns and their indexes. loadObject reads the row
 * for the object's id and fills the object. createUpdateString builds the matching UPDATE
 * statement. Both SQL methods build their text from the name field, so the object must come from
 * the one-argument constructor, which sets that field.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.Bestellvorschlue4geVersandArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

//--------------------------------------------------------------------------------------------------
public class SqlBestellvorschlue4geVersandArt extends SqlTable
{
	public SqlBestellvorschlue4geVersandArt()
	{
		// Sets neither name nor javaClassName, so an instance built this way has no table name for
		// the SQL methods below.
		super();
	}
	public SqlBestellvorschlue4geVersandArt(final MsObject object)
	{
		super(object);
		name = "Bestellvorschl\u00E4geVersandArt";
		javaClassName = "Bestellvorschl\u00E4geVersandArt";
	}
	//----------------------------------------------------------------------------------------------
	public void loadObject(MsObject object)
	{
		Bestellvorschlue4geVersandArt complexObject = (Bestellvorschlue4geVersandArt) object;
		try {
			// The id is compared as a quoted literal, so object 7 gives "... WHERE id = '7'".
			MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			// The parent is stored as an object id and turned back into a live object through the
			// database, so loading one object can also create or fetch its parent.
			complexObject.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			complexObject.setName(resultSet.getString("name"));
			}
			finally {
				// Closing in finally releases the result set even when a getter throws.
				resultSet.close();
			}
			}
		catch (SQLException sqlEpt) {
			// The error is logged, not rethrown, so the caller gets an object that keeps whatever
			// fields were set before the failure.
			MsSystem.println("Bestellvorschl\u00E4geVersandArt::loadObject::SQLException " + sqlEpt);
			MsSystem.printStackTrace(sqlEpt);}
		}
	public MsObject createObject(int id)
	{
		// This only builds an empty object for the id; loadObject fills its fields later.
		return new Bestellvorschlue4geVersandArt(new Integer(id));
	}
	public void initFields()
	{
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"name",false,false,"",""));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","name");
	}
	public String createUpdateString(MsObject object)
		{
		Bestellvorschlue4geVersandArt complexObject = (Bestellvorschlue4geVersandArt) object;
		String expression = "UPDATE " + name   + " SET ";
		// id is also written in SET, with the same value the WHERE clause matches, so the row
		// keeps its key.
		expression = expression + SqlInteger.toSqlString(complexObject.getId(),"id") + ", ";
		expression = expression + SqlObjectId.toSqlString(complexObject.getSqlParent(),"parent") + ", ";
		expression = expression + SqlString.toSqlString(complexObject.getName(),"name");
		expression = expression + " WHERE id = '" + object.getId().get() + "'";
		return expression;
	}}
//--------------------------------------------------------------------------------------------------
