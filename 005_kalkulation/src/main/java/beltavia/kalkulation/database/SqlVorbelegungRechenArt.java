/*
 * Maps VorbelegungRechenArt objects to the table VorbelegungRechenArt, which has an integer id, an
 * object-id parent and a text column named string. initFields declares those columns and their
 * keys. loadObject reads the row whose id matches the object it is given and copies the values
 * onto it. createUpdateString turns the object back into an UPDATE for the same row, and
 * createObject builds a bare object that holds only an id. Every statement is assembled as text
 * from the inherited name field, and of the two constructors only the one taking a parent sets
 * that field.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungRechenArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/****************************************************************************/
/*																																					*/
/* Class:					SqlVorbelegungRechenArt																*/
/*																																					*/
/* Description:		Datenbankanbindung Vorbelegung Rechenart							*/
/*																																					*/
/****************************************************************************/
public class SqlVorbelegungRechenArt extends SqlTable
{

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRechenArt                         */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVorbelegungRechenArt()
	{
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRechenArt                         */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVorbelegungRechenArt(MsObject parent)
	{
		// The parent is handed to SqlTable first. After that, name becomes the table name in every
		// SELECT and UPDATE below, and javaClassName names the object type this table serves.
		super(parent);
		name          = "VorbelegungRechenArt";
		javaClassName = "VorbelegungRechenArt";
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRechenArt                         */
	/*                                                                          */
	/* Description:             Initfields															              */
	/*                                                                          */
	/****************************************************************************/
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		// Only the id key is given the name Primary; parent and string each get a separate key of
		// their own.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRechenArt																*/
	/*																																					*/
	/* Description:		loadObject																						*/
	/*																																					*/
	/* Input:					Object																								*/
	/*																																					*/
	/* Output:				none																									*/
	/*																																					*/
	/****************************************************************************/
	public void loadObject(MsObject object)
	{
		// Passing any other MsObject subtype makes this cast throw ClassCastException, which the
		// SQLException handler below does not catch.
		VorbelegungRechenArt rechenArt = (VorbelegungRechenArt)object;
		try
		{
			// The row is picked by the id already on the object, written as a quoted literal. For
			// example, an id of 12 gives SELECT * FROM VorbelegungRechenArt WHERE id = '12'.
			MsResultSet set = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			rechenArt.setId(set.getInteger("id"));
			// The row stores the parent only as an object id. queryCreateObject on the global
			// database turns it back into an object, and createUpdateString writes it out again
			// through getSqlParent.
			rechenArt.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
			rechenArt.setString(set.getString("string"));
			}
			finally
			{
			// Closing the result set in finally releases it even when a setter or the parent
			// lookup throws.
			set.close();
			}
		}
		catch (SQLException exception)
		{
			// A failed query is only printed. The method returns normally, values set before the
			// failure stay on the object, and the remaining fields keep what they had.
			MsSystem.println("SQLError in loadObject: " + exception);
		}
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRechenArt																*/
	/*																																					*/
	/* Description:		createUpdateString																		*/
	/*																																					*/
	/* Input:					object																								*/
	/*																																					*/
	/* Output:				o: updatestring																		*/
	/*																																					*/
	/****************************************************************************/
	public String createUpdateString(MsObject object)
	{
		String             updateString;

		VorbelegungRechenArt rechenArt = (VorbelegungRechenArt)object;

		// Assignments follow the column order of initFields, with a comma after each one except
		// the last. For an object with id 12 the result is UPDATE VorbelegungRechenArt SET, then
		// the id, parent and string fragments, then WHERE id = '12'.
		updateString = "UPDATE " + name + " SET ";
		// rechenArt and object are the same instance, so this writes back the very id that the
		// WHERE clause matches.
		updateString += SqlInteger.toSqlString(rechenArt.getId(), "id") + ", ";
		updateString += SqlObjectId.toSqlString(rechenArt.getSqlParent(), "parent") + ", ";
		updateString += SqlString.toSqlString(rechenArt.getString(), "string");
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return(updateString);

	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRechenArt																*/
	/*																																					*/
	/* Description:		createObject																					*/
	/*																																					*/
	/* Input:					Object																								*/
	/*																																					*/
	/* Output:				o: VorbelegungRechenArt																				*/
	/*																																					*/
	/****************************************************************************/
	public MsObject createObject(int id)
	{
		// The new object carries nothing but its id. Its parent and string come later from
		// loadObject, which selects the row by that id.
		return(new VorbelegungRechenArt(new Integer(id)));
	}

}
