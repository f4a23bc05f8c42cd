/*
 * Links VorbelegungRollenbreite objects to the table VorbelegungRollenbreite, which has an integer
 * id, an object-id parent and a fixed-decimal column rollenbreite. A table object created with a
 * parent sets its table and class names, and initFields declares the three columns with one key
 * each. createObject produces an instance with only an id, loadObject completes it from the row
 * that has that id, and createUpdateString turns its current id, parent and width back into an
 * UPDATE of the same row. Every statement is plain concatenated text.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungRollenbreite;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/****************************************************************************/
/*																																					*/
/* Class:					SqlVorbelegungRollenbreite																*/
/*																																					*/
/* Description:		Datenbankanbindung Vorbelegung Rollenbreite								*/
/*																																					*/
/****************************************************************************/
public class SqlVorbelegungRollenbreite extends SqlTable
{

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRollenbreite                          */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVorbelegungRollenbreite()
	{
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRollenbreite                          */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVorbelegungRollenbreite(MsObject parent)
	{
		// SqlTable is given the parent before name is assigned. name then serves as the table name
		// in both the SELECT and the UPDATE, while javaClassName names the mapped object type.
		super(parent);
		name          = "VorbelegungRollenbreite";
		javaClassName = "VorbelegungRollenbreite";
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRollenbreite                          */
	/*                                                                          */
	/* Description:             Initfields															              */
	/*                                                                          */
	/****************************************************************************/
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// rollenbreite is the only fixed-decimal column among these tables. getFixedDecimal reads
		// it and SqlFixedDecimal.toSqlString writes it, so all three must change together.
		add(new SqlFixedDecimal(this, "rollenbreite", false, false, "", ""));
		// The key on id is named Primary; parent and rollenbreite each receive a separate key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "rollenbreite");
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRollenbreite																				*/
	/*																																					*/
	/* Description:		loadObject																						*/
	/*																																					*/
	/* Input:					VorbelegungRollenbreite: object																								*/
	/*																																					*/
	/* Output:				none																									*/
	/*																																					*/
	/****************************************************************************/
	public void loadObject(MsObject object)
	{
		// An object of any other type fails at this cast with a ClassCastException, which escapes
		// because only SQLException is caught below.
		VorbelegungRollenbreite rollenbreite = (VorbelegungRollenbreite)object;
		try
		{
			// The lookup uses the id the object already holds, wrapped in quotes; id 8 gives
			// SELECT * FROM VorbelegungRollenbreite WHERE id = '8'.
			MsResultSet set = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			rollenbreite.setId(set.getInteger("id"));
			// The parent column holds an object id, which queryCreateObject on the global database
			// turns into the object passed to setParent.
			rollenbreite.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
			rollenbreite.setRollenbreite(set.getFixedDecimal("rollenbreite"));
			}
			finally
			{
			// Putting close in finally releases the result set on every path out of the inner try.
			set.close();
			}
		}
		catch (SQLException exception)
		{
			// The exception is printed and swallowed. The object is left with whatever was set
			// before the failure, and the caller sees a normal return.
			MsSystem.println("SQLError in loadObject: " + exception);
		}
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRollenbreite																				*/
	/*																																					*/
	/* Description:		createUpdateString																		*/
	/*																																					*/
	/* Input:					VorbelegungRollenbreite: object																								*/
	/*																																					*/
	/* Output:				o: updatestring																		*/
	/*																																					*/
	/****************************************************************************/
	public String createUpdateString(MsObject object)
	{
		String             updateString;

		VorbelegungRollenbreite rollenbreite = (VorbelegungRollenbreite)object;

		// The assignments are added in the order id, parent, rollenbreite, each but the last
		// followed by a comma. For id 8 the string closes with WHERE id = '8'.
		updateString = "UPDATE " + name + " SET ";
		updateString += SqlInteger.toSqlString(rollenbreite.getId(), "id") + ", ";
		// getSqlParent gives the parent in the form SqlObjectId writes, mirroring how loadObject
		// resolves it.
		updateString += SqlObjectId.toSqlString(rollenbreite.getSqlParent(), "parent") + ", ";
		updateString += SqlFixedDecimal.toSqlString(rollenbreite.getRollenbreite(), "rollenbreite");
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return(updateString);

	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRollenbreite																*/
	/*																																					*/
	/* Description:		createObject																					*/
	/*																																					*/
	/* Input:					Object																								*/
	/*																																					*/
	/* Output:				o: VorbelegungRollenbreite																				*/
	/*																																					*/
	/****************************************************************************/
	public MsObject createObject(int id)
	{
		// Builds the instance that loadObject later fills, holding only the id until then.
		return(new VorbelegungRollenbreite(new Integer(id)));
	}

}
