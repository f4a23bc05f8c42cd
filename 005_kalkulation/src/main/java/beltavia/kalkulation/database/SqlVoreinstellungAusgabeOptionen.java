/*
 * Persists VoreinstellungAusgabeOptionen objects in the table VoreinstellungAusgabeOptionen.
 * Besides id and parent, each row holds two object-id references, one cast on load to
 * VorbelegungBerichteStundenBetrue4ge and one to VorbelegungBerichteKurzLangform, plus three
 * boolean flags. initFields, loadObject and createUpdateString must list the same columns in the
 * same spelling, since each refers to them only by name. Unlike the other table classes, this one
 * reads through the inherited connection and getDatabase(). It also carries a schema step: convert
 * decides by comparing two version strings whether to call convertTo146, and convertTo146 adds
 * columns to an existing table with MySQL ALTER TABLE statements.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungBerichteKurzLangform;
import beltavia.kalkulation.komponente.VorbelegungBerichteStundenBetrue4ge;
import beltavia.kalkulation.komponente.VoreinstellungAusgabeOptionen;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/****************************************************************************/
/*																																					*/
/* Class:					SqlVoreinstellungAusgabeOptionen											*/
/*																																					*/
/* Description:		Datenbankanbindung VoreinstellungAusgabeOptionen.java																	*/
/*																																					*/
/****************************************************************************/
public class SqlVoreinstellungAusgabeOptionen extends SqlTable
{

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVoreinstellungAusgabeOptionen                         */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVoreinstellungAusgabeOptionen()
	{
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVoreinstellungAusgabeOptionen                         */
	/*                                                                          */
	/* Description:             Konstruktor														              */
	/*                                                                          */
	/****************************************************************************/
	public SqlVoreinstellungAusgabeOptionen(MsObject parent)
	{
		// Once SqlTable has the parent, name is set to the table used in the SELECT and UPDATE
		// statements, and javaClassName to the mapped object type.
		super(parent);
		name          = "VoreinstellungAusgabeOptionen";
		javaClassName = "VoreinstellungAusgabeOptionen";
	}

	/****************************************************************************/
	/*                                                                          */
	/* Class:                   SqlVoreinstellungAusgabeOptionen                         */
	/*                                                                          */
	/* Description:             Initfields															              */
	/*                                                                          */
	/****************************************************************************/
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// The column names here, including the umlaut in beträgeUndStunden, are repeated verbatim
		// as literals in loadObject and createUpdateString, so renaming one means changing all
		// three places.
		add(new SqlObjectId(this, "beträgeUndStunden", false, false, "", ""));
		add(new SqlObjectId(this, "berichteKurzLangform", false, false, "", ""));
		// The three flags are declared as SqlBoolean, read with getBoolean and written with
		// SqlBoolean.toSqlString.
		add(new SqlBoolean(this, "queryPreisMitAusgeben", false, false, "", ""));
		add(new SqlBoolean(this, "queryAuftragskopf", false, false, "", ""));
    add(new SqlBoolean(this, "queryProduktbeschreibung", false, false, "", ""));
		
		// Primary names only the key on id; every other column, the flags included, is given a key
		// of its own.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "beträgeUndStunden");
		addKey("", "berichteKurzLangform");
		addKey("", "queryPreisMitAusgeben");
    addKey("", "queryAuftragskopf");
    addKey("", "queryProduktbeschreibung");
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVoreinstellungAusgabeOptionen														*/
	/*																																					*/
	/* Description:		loadObject																						*/
	/*																																					*/
	/* Input:					VoreinstellungAusgabeOptionen: object																								*/
	/*																																					*/
	/* Output:				none																									*/
	/*																																					*/
	/****************************************************************************/
	public void loadObject(MsObject object)
	{
    VoreinstellungAusgabeOptionen  voreinstellungAusgabeOptionen = (VoreinstellungAusgabeOptionen)object;
		try
		{
			// Unlike the sibling tables, this query runs on the inherited connection rather than
			// the single-argument MsResultSet constructor. The row is still matched by the
			// object's id in quotes, for example WHERE id = '9'.
			MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			// Here the parent is resolved through getDatabase() rather than
			// MsSystem.getDatabase(). The id column is not copied back onto the object; it keeps
			// the id it was looked up by.
			voreinstellungAusgabeOptionen.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
      // queryCreateObject returns a plain object, so this cast and the one on the next line throw
      // ClassCastException if the stored id belongs to another class. That exception passes
      // through the SQLException handler uncaught.
      voreinstellungAusgabeOptionen.setBeträgeUndStunden((VorbelegungBerichteStundenBetrue4ge)getDatabase().queryCreateObject(set.getObjectId("beträgeUndStunden")));
      voreinstellungAusgabeOptionen.setBerichteKurzLangform((VorbelegungBerichteKurzLangform)getDatabase().queryCreateObject(set.getObjectId("berichteKurzLangform")));
      voreinstellungAusgabeOptionen.setQueryPreisMitAusgeben(set.getBoolean("queryPreisMitAusgeben"));
      voreinstellungAusgabeOptionen.setQueryAuftragskopf(set.getBoolean("queryAuftragskopf"));
      // The three flags are copied straight from the row in the order they were declared.
      voreinstellungAusgabeOptionen.setQueryProduktbeschreibung(set.getBoolean("queryProduktbeschreibung"));
			}
			finally
			{
			// The finally closes the result set even when one of the casts or lookups above
			// throws.
			set.close();
			}
		}
		catch (SQLException exception)
		{
			// Besides the message, the stack trace is printed. The exception is then dropped, and
			// loadObject returns with the object partly filled.
			MsSystem.println("VoreinstellungAusgabeOptionen::loadObject::SQLException " + exception);
			MsSystem.printStackTrace(exception);
		}
	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVoreinstellungAusgabeOptionen																	*/
	/*																																					*/
	/* Description:		createUpdateString																		*/
	/*																																					*/
	/* Input:					VoreinstellungAusgabeOptionen: object																								*/
	/*																																					*/
	/* Output:				o: updatestring																		*/
	/*																																					*/
	/****************************************************************************/
	public String createUpdateString(MsObject object)
	{
		String             updateString;

		VoreinstellungAusgabeOptionen   voreinstellungAusgabeOptionen = (VoreinstellungAusgabeOptionen)object;

		// Seven assignments are appended in initFields order, with commas between them, followed
		// by the WHERE clause. For id 9 the statement ends in WHERE id = '9'.
		updateString = "UPDATE " + name + " SET ";
		updateString += SqlInteger.toSqlString(voreinstellungAusgabeOptionen.getId(), "id") + ", ";
		// The parent goes through getSqlParent, while the two referenced presets on the next lines
		// are passed to SqlObjectId.toSqlString as the objects themselves.
		updateString += SqlObjectId.toSqlString(voreinstellungAusgabeOptionen.getSqlParent(), "parent") + ", ";
    updateString += SqlObjectId.toSqlString(voreinstellungAusgabeOptionen.getBeträgeUndStunden(), "beträgeUndStunden") + ", ";
    updateString += SqlObjectId.toSqlString(voreinstellungAusgabeOptionen.getBerichteKurzLangform(), "berichteKurzLangform") + ", ";
    updateString += SqlBoolean.toSqlString(voreinstellungAusgabeOptionen.getQueryPreisMitAusgeben(), "queryPreisMitAusgeben") + ", ";
    updateString += SqlBoolean.toSqlString(voreinstellungAusgabeOptionen.getQueryAuftragskopf(), "queryAuftragskopf") + ", ";
    updateString += SqlBoolean.toSqlString(voreinstellungAusgabeOptionen.getQueryProduktbeschreibung(), "queryProduktbeschreibung");
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return(updateString);

	}

	/****************************************************************************/
	/*																																					*/
	/* Class:					SqlVoreinstellungAusgabeOptionen																	*/
	/*																																					*/
	/* Description:		createObject																					*/
	/*																																					*/
	/* Input:					Object																								*/
	/*																																					*/
	/* Output:				o: VoreinstellungAusgabeOptionen																				*/
	/*																																					*/
	/****************************************************************************/
	public MsObject createObject(int id)
	{
		// The new object holds only its id; the references and flags are set later by loadObject.
		return(new VoreinstellungAusgabeOptionen(new Integer(id)));
	}

  /**************************************************************************/
  /*																																					*/
  /* Class:					SqlVoreinstellungAusgabeOptionen																*/
  /*																																					*/
  /* Description:		convert																						*/
  /*																																					*/
  /* Input:				  MsString von, MsString nach                                                       */
  /*																																					*/
  /* Output:				void																									*/
  /*																																					*/
  /**************************************************************************/
  public void convert(MsString von, MsString nach)
  {
    // ab Version 1.46
    // zwei Felder hinzugefügt
    if ( (von.greaterOrEquals("1.46")) && (nach.lower("1.46")) )
    {
      // The check above compares von and nach as MsString values against the literal 1.46 and
      // calls convertTo146 only when both comparisons hold; any other pair leaves the table
      // unchanged.
      convertTo146();
    }
  }
  
  /**************************************************************************/
  /*																																					*/
  /* Class:					SqlVoreinstellungAusgabeOptionen																*/
  /*																																					*/
  /* Description:		convertTo146																						*/
  /*																																					*/
  /* Input:				  void                                                       */
  /*																																					*/
  /* Output:				void																									*/
  /*																																					*/
  /**************************************************************************/
  public void convertTo146()
  {
    // queryAuftragskopf
    if (getFieldsFromDatabase().contains("queryAuftragskopf") == false)
    {
      // hinzufügen
      connection.executeUpdate("ALTER TABLE `voreinstellungausgabeoptionen` ADD `queryAuftragskopf` TINYINT UNSIGNED AFTER `queryPreisMitAusgeben`");
      // Both ALTER statements run only when getFieldsFromDatabase() does not list
      // queryAuftragskopf. Their order matters, because queryProduktbeschreibung is placed AFTER
      // queryAuftragskopf, which the first statement has just created.
      connection.executeUpdate("ALTER TABLE `voreinstellungausgabeoptionen` ADD `queryProduktbeschreibung` TINYINT UNSIGNED AFTER `queryAuftragskopf`");
    }
  }
}
