/*
 * Maps VorbelegungVersandart objects to the table VorbelegungVersandart, with an integer id, an
 * object-id parent and a text column named string. initFields lays out those columns and keys.
 * loadObject selects the row matching the object's id and copies id, parent and string onto the
 * object. createUpdateString does the reverse, emitting an UPDATE for that id, and createObject
 * supplies a fresh instance that holds only the id. The table name in all of this SQL comes from
 * the name field, which only the parent-taking constructor sets.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungVersandart;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/****************************************************************************/
/*																																					*/
/* Class:					SqlVorbelegungVersandart																*/
/*																																					*/
/* Description:		Datenbankanbindung VorbelegungVersandart									*/
/*																																					*/
/****************************************************************************/
public class SqlVorbelegungVersandart extends SqlTable
{

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungVersandart                                */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVorbelegungVersandart()
	{
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungVersandart                                */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVorbelegungVersandart(MsObject parent)
	{
		// The parent is passed up to SqlTable. name then becomes the table used by every statement
		// here, and javaClassName the name of the mapped object type.
		super(parent);
		name          = "VorbelegungVersandart";
		javaClassName = "VorbelegungVersandart";
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungVersandart                                */
	/*                                                                          */
	/* Description:             Initfields															              */
	/*                                                                          */
	/****************************************************************************/
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// string is the value column; getString reads it in loadObject and SqlString.toSqlString
		// writes it in createUpdateString.
		add(new SqlString(this, "string", false, false, "", ""));
		// Only the id key carries the name Primary; parent and string are each keyed on their own.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungVersandart																			*/
	/*																																					*/
	/* Description:		loadObject																						*/
	/*																																					*/
	/* Input:					VorbelegungVersandart: object																								*/
	/*																																					*/
	/* Output:				none																									*/
	/*																																					*/
	/****************************************************************************/
	public void loadObject(MsObject object)
	{
		// A mismatched object type throws ClassCastException at this cast, outside the try, so the
		// catch below never sees it.
		VorbelegungVersandart rechenArt = (VorbelegungVersandart)object;
		try
		{
			// The object's existing id is the search value, in quotes; for id 4 this becomes
			// SELECT * FROM VorbelegungVersandart WHERE id = '4'.
			MsResultSet set = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			rechenArt.setId(set.getInteger("id"));
			// The stored object id for the parent is turned back into an object by the global
			// database's queryCreateObject.
			rechenArt.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
			rechenArt.setString(set.getString("string"));
			}
			finally
			{
			// The result set is closed in finally, whether or not one of the setters throws.
			set.close();
			}
		}
		catch (SQLException exception)
		{
			// Errors are printed and not rethrown, so the object may keep a mix of newly read and
			// earlier values while the caller carries on.
			MsSystem.println("SQLError in loadObject: " + exception);
		}
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungVersandart																			*/
	/*																																					*/
	/* Description:		createUpdateString																		*/
	/*																																					*/
	/* Input:					VorbelegungVersandart: object																								*/
	/*																																					*/
	/* Output:				o: updatestring																		*/
	/*																																					*/
	/****************************************************************************/
	public String createUpdateString(MsObject object)
	{
		String             updateString;

		VorbelegungVersandart rechenArt = (VorbelegungVersandart)object;

		// The columns are appended in initFields order, with commas between them and the WHERE
		// clause last; for id 4 the result ends in WHERE id = '4'.
		updateString = "UPDATE " + name + " SET ";
		// Both this value and the WHERE value come from the same object, so the id column is set
		// to the id the row is found by.
		updateString += SqlInteger.toSqlString(rechenArt.getId(), "id") + ", ";
		updateString += SqlObjectId.toSqlString(rechenArt.getSqlParent(), "parent") + ", ";
		updateString += SqlString.toSqlString(rechenArt.getString(), "string");
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return(updateString);

	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungVersandart																			*/
	/*																																					*/
	/* Description:		createObject																					*/
	/*																																					*/
	/* Input:					Object																								*/
	/*																																					*/
	/* Output:				o: VorbelegungVersandart																				*/
	/*																																					*/
	/****************************************************************************/
	public MsObject createObject(int id)
	{
		// Creates the bare instance, with just its id, that loadObject then fills from the
		// matching row.
		return(new VorbelegungVersandart(new Integer(id)));
	}

}
