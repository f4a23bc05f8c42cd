/*
 * Connects VorbelegungRollenPapierFarbe objects with the table VorbelegungRollenPapierFarbe, which
 * holds an integer id, an object-id parent and a text column farbe. Constructing the table object
 * with a parent sets the table and class names. initFields then declares the columns and their
 * keys. The pieces form a round trip: createObject makes an instance with only an id, loadObject
 * fills it from the row with that id, and createUpdateString renders its current values as an
 * UPDATE of that row. The SQL is built by string concatenation around the inherited name field.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungRollenPapierFarbe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/****************************************************************************/
/*																																					*/
/* Class:					SqlVorbelegungRollenPapierFarbe																*/
/*																																					*/
/* Description:		Datenbankanbindung Vorbelegung Rollenpapierfarbe			*/
/*																																					*/
/****************************************************************************/
public class SqlVorbelegungRollenPapierFarbe extends SqlTable
{

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRollenPapierFarbe                         */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVorbelegungRollenPapierFarbe()
	{
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRollenPapierFarbe                         */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVorbelegungRollenPapierFarbe(MsObject parent)
	{
		// Once the parent has been handed to SqlTable, name is set to the table that every
		// statement below reads and writes. javaClassName records the object type mapped here.
		super(parent);
		name          = "VorbelegungRollenPapierFarbe";
		javaClassName = "VorbelegungRollenPapierFarbe";
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRollenPapierFarbe                         */
	/*                                                                          */
	/* Description:             Initfields															              */
	/*                                                                          */
	/****************************************************************************/
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// farbe is the one value column besides id and parent. It is read with getString and
		// written with SqlString.toSqlString, matching the SqlString declared here.
		add(new SqlString(this, "farbe", false, false, "", ""));
		// Primary is the name given to the key on id; parent and farbe are keyed separately.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "farbe");
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRollenPapierFarbe																*/
	/*																																					*/
	/* Description:		loadObject																						*/
	/*																																					*/
	/* Input:					VorbelegungRollenPapierFarbe: object																								*/
	/*																																					*/
	/* Output:				none																									*/
	/*																																					*/
	/****************************************************************************/
	public void loadObject(MsObject object)
	{
		// A wrong object type raises ClassCastException here, before the try, so neither the
		// finally nor the catch below runs.
		VorbelegungRollenPapierFarbe rechenArt = (VorbelegungRollenPapierFarbe)object;
		try
		{
			// The object's current id is the only search value, embedded in quotes; an id of 3
			// produces SELECT * FROM VorbelegungRollenPapierFarbe WHERE id = '3'.
			MsResultSet set = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			rechenArt.setId(set.getInteger("id"));
			// queryCreateObject on the global database rebuilds the parent from the object id
			// stored in the row, and createUpdateString stores it again through getSqlParent.
			rechenArt.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
			rechenArt.setFarbe(set.getString("farbe"));
			}
			finally
			{
			// The finally block closes the result set even if reading farbe or resolving the
			// parent throws.
			set.close();
			}
		}
		catch (SQLException exception)
		{
			// The error is only printed. loadObject still returns normally, so the caller cannot
			// tell a loaded object from one that kept part of its old state.
			MsSystem.println("SQLError in loadObject: " + exception);
		}
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRollenPapierFarbe																*/
	/*																																					*/
	/* Description:		createUpdateString																		*/
	/*																																					*/
	/* Input:					VorbelegungRollenPapierFarbe: object																								*/
	/*																																					*/
	/* Output:				o: updatestring																		*/
	/*																																					*/
	/****************************************************************************/
	public String createUpdateString(MsObject object)
	{
		String             updateString;

		VorbelegungRollenPapierFarbe rechenArt = (VorbelegungRollenPapierFarbe)object;

		// The pieces are appended in the column order of initFields: id, parent, farbe, separated
		// by commas. For id 3 the string ends with WHERE id = '3'.
		updateString = "UPDATE " + name + " SET ";
		// The same instance feeds both this assignment and the WHERE clause, so id is set to the
		// value the row is already matched by.
		updateString += SqlInteger.toSqlString(rechenArt.getId(), "id") + ", ";
		updateString += SqlObjectId.toSqlString(rechenArt.getSqlParent(), "parent") + ", ";
		updateString += SqlString.toSqlString(rechenArt.getFarbe(), "farbe");
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return(updateString);

	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRollenPapierFarbe																*/
	/*																																					*/
	/* Description:		createObject																					*/
	/*																																					*/
	/* Input:					Object																								*/
	/*																																					*/
	/* Output:				o: VorbelegungRollenPapierFarbe																				*/
	/*																																					*/
	/****************************************************************************/
	public MsObject createObject(int id)
	{
		// The new object knows only the id it was given; farbe and parent stay unset until
		// loadObject reads the row with that id.
		return(new VorbelegungRollenPapierFarbe(new Integer(id)));
	}

}
