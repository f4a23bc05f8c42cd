/*
 * Stores VorbelegungRollenGrammatur objects in the table VorbelegungRollenGrammatur, whose columns
 * are an integer id, an object-id parent and an integer grammatur. A table object built with a
 * parent names itself after that table. initFields registers the three columns and a key on each.
 * loadObject fetches one row by the object's own id and sets id, parent and grammatur from it.
 * createUpdateString writes the same three values back as an UPDATE aimed at that id. createObject
 * gives loadObject its starting point: a new instance that knows only its id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungRollenGrammatur;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/****************************************************************************/
/*																																					*/
/* Class:					SqlVorbelegungRollenGrammatur													*/
/*																																					*/
/* Description:		Datenbankanbindung Vorbelegung Rollengrammatur				*/
/*																																					*/
/****************************************************************************/
public class SqlVorbelegungRollenGrammatur extends SqlTable
{

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRollenGrammatur                   */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVorbelegungRollenGrammatur()
	{
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRollenGrammatur                   */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVorbelegungRollenGrammatur(MsObject parent)
	{
		// SqlTable receives the parent before name and javaClassName are set. The SQL in this
		// class uses name as the table name; the no-argument constructor leaves both fields
		// untouched.
		super(parent);
		name          = "VorbelegungRollenGrammatur";
		javaClassName = "VorbelegungRollenGrammatur";
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVorbelegungRollenGrammatur                   */
	/*                                                                          */
	/* Description:             Initfields															              */
	/*                                                                          */
	/****************************************************************************/
	public void initFields()
	{
		// grammatur is declared as an integer column. loadObject reads it with getInteger, and
		// createUpdateString writes it with SqlInteger, so all three places have to agree if its
		// type changes.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlInteger(this, "grammatur", false, false, "", ""));
		// The id key is the only one named Primary; parent and grammatur each get their own key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "grammatur");
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRollenGrammatur																*/
	/*																																					*/
	/* Description:		loadObject																						*/
	/*																																					*/
	/* Input:					VorbelegungRollenGrammatur: object																								*/
	/*																																					*/
	/* Output:				none																									*/
	/*																																					*/
	/****************************************************************************/
	public void loadObject(MsObject object)
	{
		// The cast fails with a ClassCastException, not an SQLException, when the object is of
		// another type, so the catch below does not cover it.
		VorbelegungRollenGrammatur grammatur = (VorbelegungRollenGrammatur)object;
		try
		{
			// The object must already carry an id, because it is the only search value; an id of 5
			// yields WHERE id = '5' against VorbelegungRollenGrammatur.
			MsResultSet set = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			grammatur.setId(set.getInteger("id"));
			// Only an object id is kept in the parent column. The global database's
			// queryCreateObject resolves it into the object that setParent expects.
			grammatur.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
			grammatur.setGrammatur(set.getInteger("grammatur"));
			}
			finally
			{
			// The result set is closed in finally, so it is released whether the three setters
			// succeed or one of them throws.
			set.close();
			}
		}
		catch (SQLException exception)
		{
			// The SQLException is written out and then dropped. The caller gets no signal, and the
			// object may hold a mix of loaded and earlier values.
			MsSystem.println("SQLError in loadObject: " + exception);
		}
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRollenGrammatur																*/
	/*																																					*/
	/* Description:		createUpdateString																		*/
	/*																																					*/
	/* Input:					VorbelegungRollenGrammatur: object																								*/
	/*																																					*/
	/* Output:				o: updatestring																		*/
	/*																																					*/
	/****************************************************************************/
	public String createUpdateString(MsObject object)
	{
		String             updateString;

		VorbelegungRollenGrammatur grammatur = (VorbelegungRollenGrammatur)object;

		// The statement is assembled piece by piece in the order id, parent, grammatur, with
		// commas between the assignments. An object with id 5 ends with WHERE id = '5'.
		updateString = "UPDATE " + name + " SET ";
		updateString += SqlInteger.toSqlString(grammatur.getId(), "id") + ", ";
		// getSqlParent supplies the parent in the form SqlObjectId writes, the counterpart of the
		// lookup done in loadObject.
		updateString += SqlObjectId.toSqlString(grammatur.getSqlParent(), "parent") + ", ";
		updateString += SqlInteger.toSqlString(grammatur.getGrammatur(), "grammatur");
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return(updateString);

	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVorbelegungRollenGrammatur																*/
	/*																																					*/
	/* Description:		createObject																					*/
	/*																																					*/
	/* Input:					Object																								*/
	/*																																					*/
	/* Output:				o: VorbelegungRollenGrammatur																				*/
	/*																																					*/
	/****************************************************************************/
	public MsObject createObject(int id)
	{
		// The returned instance holds just the id, which is enough for loadObject to find its row
		// and fill in parent and grammatur.
		return(new VorbelegungRollenGrammatur(new Integer(id)));
	}

}
