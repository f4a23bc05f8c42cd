/*
 * Maps each BuhaFibuErhalteneSkontiKonto object to one table row. initFields declares the seven
 * columns and their keys, loadObject fills an existing object from its row, and createUpdateString
 * turns an object back into an UPDATE statement. Both load and update find the row by the object's
 * id. On load, the parent and umsatzSteuer columns hold object ids that
 * getDatabase().queryCreateObject turns into objects. When upgrading from an older version,
 * convert applies the schema steps for 1.10, 1.11 and 1.14 in ascending order.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaFibuErhalteneSkontiKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuErhalteneSkontiKonto extends SqlTable
{
  //-----------------------------------------------------------------

  public SqlBuhaFibuErhalteneSkontiKonto()
  {
  }

  //-----------------------------------------------------------------

  public SqlBuhaFibuErhalteneSkontiKonto(MsObject parent)
  {
    super(parent);
    // name is the table used by the SELECT and UPDATE statements built below, and javaClassName
    // holds the matching component class name.
    name = "BuhaFibuErhalteneSkontiKonto";
    javaClassName = "BuhaFibuErhalteneSkontiKonto";
  }

  //-----------------------------------------------------------------

  public void initFields()
  {
    // The column order here matches the SET list in createUpdateString, so a column added here
    // also needs a line there and one in loadObject.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "nummer", false, false, "", ""));
    add(new SqlString(this, "buchungsschlüssel", false, false, "", ""));
    add(new SqlString(this, "bezeichnung", false, false, "", ""));
    add(new SqlObjectId(this, "umsatzSteuer", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));

    // id is the primary key, and each other column gets its own unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
    addKey("", "buchungsschlüssel");
    addKey("", "bezeichnung");
    addKey("", "umsatzSteuer");
    addKey("", "isGelöscht");
  }

  //-----------------------------------------------------------------

  public void loadObject(MsObject object)
  {
    BuhaFibuErhalteneSkontiKonto abstractObject = (BuhaFibuErhalteneSkontiKonto) object;

    // lade Objekt aus der Datenbank
    try
    {
      // The id is quoted as a string literal, and the finally block closes the result set even if
      // a getter throws.
      MsResultSet dbObject = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = " + "'" + object.getId().get() + "'");
      try
      {

      // parent and umsatzSteuer are stored as object ids and resolved through the database, so
      // loading this row may create further objects.
      abstractObject.setParent(getDatabase().queryCreateObject(dbObject.getObjectId("parent")));
      abstractObject.setNummer(dbObject.getString("nummer"));
      abstractObject.setBuchungsschlüssel(dbObject.getString("buchungsschlüssel"));
      abstractObject.setBezeichnung(dbObject.getString("bezeichnung"));
      abstractObject.setUmsatzSteuer((BuhaUmsatzSteuerArt) getDatabase().queryCreateObject(dbObject.getObjectId("umsatzSteuer")));
      abstractObject.setIsGelöscht(dbObject.getBoolean("isGelöscht"));

      }
      finally
      {
        dbObject.close();
      }

    }
    catch (SQLException exception)
    {
      // A failed query is only printed, and the object keeps whatever fields were set before the
      // exception.
      MsSystem.println("BuhaFibuErhalteneSkontiKonto::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }
  }

  public String createUpdateString(MsObject object)
  {
    String result;
    BuhaFibuErhalteneSkontiKonto casted = (BuhaFibuErhalteneSkontiKonto) object;

    result = "UPDATE " + name + " SET ";

    // The id column is written back with its own value, so the UPDATE keeps the object on the same
    // row.
    result += SqlInteger.toSqlString(casted.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(casted.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(casted.getNummer(), "nummer") + ", ";
    result += SqlString.toSqlString(casted.getBuchungsschlüssel(), "buchungsschlüssel") + ", ";
    result += SqlString.toSqlString(casted.getBezeichnung(), "bezeichnung") + ", ";
    result += SqlObjectId.toSqlString(casted.getUmsatzSteuer(), "umsatzSteuer") + ", ";
    // The last column has no trailing comma because the WHERE clause follows.
    result += SqlBoolean.toSqlString(casted.getIsGelöscht(), "isGelöscht");

    result += " WHERE id = " + "'" + object.getId().get() + "'";

    return result;
  }

  public MsObject createObject(int id)
  {
    return new BuhaFibuErhalteneSkontiKonto(new Integer(id));
  }

  public void convert(MsString newVersion, MsString oldVersion)
  {
	  // Each step runs only when its version lies above the old version and at or below the new
	  // one. For example, old 1.10 and new 1.14 run convertTo111 and convertTo114 but not
	  // convertTo110, since 1.10 is not lower than 1.10.
	  if ((newVersion.greaterOrEquals("1.10")) && (oldVersion.lower("1.10")))
	  {
		  convertTo110();
	  }
	  if ((newVersion.greaterOrEquals("1.11")) && (oldVersion.lower("1.11")))
	  {
		  convertTo111();
	  }
	  if ((newVersion.greaterOrEquals("1.14")) && (oldVersion.lower("1.14")))
	  {
	    convertTo114();
	  }
  }

  void newMethod()
  {
  }

  
  public void convertTo110()
  {
	// The column check lets this step run on a table that already has buchungsschlüssel without
	// failing.
	if (!getFieldsFromDatabase().contains("buchungsschlüssel"))
		connection.executeUpdate("ALTER TABLE `buhafibuerhalteneskontikonto` ADD `buchungsschlüssel` VARCHAR(2)  NOT NULL AFTER `nummer`");
  }

  public void convertTo111()
  {
		// Redefines three columns with the widths given, and unlike convertTo110 it runs without a
		// guard.
		connection.executeUpdate("ALTER TABLE `buhafibuerhalteneskontikonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `buhafibuerhalteneskontikonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `buhafibuerhalteneskontikonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
  }
  
  public void convertTo114()
  {
    // Only the row with id 1 gets the new label, and every other row keeps its bezeichnung.
    connection.executeUpdate("UPDATE buhafibuerhalteneskontikonto SET bezeichnung= 'Skontokonto fehlt (erh.)' WHERE id=1");
  }
}
