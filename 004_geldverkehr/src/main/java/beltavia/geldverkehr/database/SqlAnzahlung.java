/*
 * Maps Anzahlung objects onto the Anzahlung table. initFields declares the columns and keys,
 * loadObject fills an existing object from its row and then fetches its Zahlung children, and
 * createUpdateString turns the object back into one UPDATE statement. References to other objects
 * are read as object ids and resolved through the database. The child collection is found by
 * querying Zahlung rows whose geschäftsvorfall column holds "Anzahlung:<id>". queryCreateIndizes
 * adds an offenerPosten index on top of the base class indexes.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AbstractKontext;
import beltavia.geldverkehr.komponente.Anzahlung;
import beltavia.geldverkehr.komponente.AnzahlungenFuerPosition;
import beltavia.geldverkehr.komponente.OffenerPosten;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlAnzahlung
  extends SqlTable
{
  public SqlAnzahlung()
  {
    super();
  }

  /**
   * Only this constructor sets the table name and the class name. javaClassName is also the prefix
   * of the "Class:id" reference that loadObject searches for, so it must stay "Anzahlung".
   */
  public SqlAnzahlung(MsObject object)
  {
    super(object);
    name = "Anzahlung";
    javaClassName = "Anzahlung";
  }

  @Override
  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlAmount(this, "betrag", false, false, "", ""));
    add(new SqlDate(this, "datum", false, false, "", ""));
    add(new SqlObjectId(this, "offenerPosten", false, false, "", ""));
    add(new SqlString(this, "anzahlungsNummer", false, false, "", ""));
    add(new SqlObjectId(this, "anzahlungenFuerPosition", false, false, "", ""));
    add(new SqlObjectId(this, "bankOderKasse", false, false, "", ""));
    add(new SqlObjectId(this, "zahlungsArt", false, false, "", ""));
    // The zahlungen collection gets no key here and no clause in createUpdateString. Its members
    // are found through the Zahlung table instead.
    add(new SqlCollection(this, "zahlungen", "Zahlung"));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "isGelöscht");
    addKey("", "betrag");
    addKey("", "datum");
    addKey("", "offenerPosten");
    addKey("", "anzahlungsNummer");
    addKey("", "anzahlungenFuerPosition");
    addKey("", "bankOderKasse");
    addKey("", "zahlungsArt");
  }

  @Override
  public void loadObject(MsObject object)
  {
    Anzahlung anzahlung = (Anzahlung)object;

    try
    {
      StringBuffer buffer = new StringBuffer();

      // For id 42 this builds SELECT * FROM Anzahlung WHERE id = '42'.
      buffer.append("SELECT * FROM ").append(name);
      buffer.append(" WHERE id = '").append(object.getId().get()).append("'");

      MsResultSet resultSet = new MsResultSet(connection, buffer.toString());
      try
      {

      // Each reference column comes back as an object id and is turned into an object by the
      // database, then cast to the type its setter expects. A row pointing at an object of another
      // type fails with a ClassCastException, which the SQLException handler below does not catch.
      anzahlung.setParent(super.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      anzahlung.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
      anzahlung.setBetrag(resultSet.getAmount("betrag"));
      anzahlung.setDatum(resultSet.getDate("datum"));
      anzahlung.setOffenerPosten((OffenerPosten)super.getDatabase().queryCreateObject(resultSet.getObjectId("offenerPosten")));
      anzahlung.setAnzahlungsNummer(resultSet.getString("anzahlungsNummer"));
      anzahlung.setAnzahlungenFuerPosition((AnzahlungenFuerPosition)super.getDatabase().queryCreateObject(resultSet.getObjectId("anzahlungenFuerPosition")));
      anzahlung.setBankOderKasse((AbstractKontext)super.getDatabase().queryCreateObject(resultSet.getObjectId("bankOderKasse")));
      anzahlung.setZahlungsArt((ZahlungsArt)super.getDatabase().queryCreateObject(resultSet.getObjectId("zahlungsArt")));

      buffer = new StringBuffer();
      buffer.append("SELECT id FROM Zahlung WHERE ");
      // Child payments are linked through geschäftsvorfall rather than parent. That column holds
      // the class name and id joined by a colon, e.g. Anzahlung:42.
      buffer.append("geschäftsvorfall = '").append(javaClassName).append(":").append(object.getId().get()).append("'");

      anzahlung.setZahlungen(resultSet.createObjects(buffer.toString(), "Zahlung"));

      }
      finally
      {
        // Closing in finally releases the result set even when a setter throws.
        resultSet.close();
      }
    }
    catch(SQLException sqlException)
    {
      // On an SQL error the failure is only logged and the method returns normally. Fields set
      // before the failure keep their new values.
      MsSystem.println("SQLError in loadObject: "+sqlException);
      MsSystem.printStackTrace(sqlException);
    }
  }

  @Override
  public String createUpdateString(MsObject object)
  {
    Anzahlung anzahlung = (Anzahlung)object;
    String returnStr;

    // Every scalar column is written, id included, but zahlungen is not, since those rows carry
    // their own geschäftsvorfall reference. The last clause has no trailing comma.
    returnStr = "UPDATE "+name+" SET ";
    returnStr += SqlInteger.toSqlString(anzahlung.getId(), "id")+", ";
    returnStr += SqlObjectId.toSqlString(anzahlung.getSqlParent(), "parent")+", ";
    returnStr += SqlBoolean.toSqlString(anzahlung.getIsGelöscht(), "isGelöscht")+", ";
    returnStr += SqlAmount.toSqlString(anzahlung.getBetrag(), "betrag")+", ";
    returnStr += SqlDate.toSqlString(anzahlung.getDatum(), "datum")+", ";
    returnStr += SqlObjectId.toSqlString(anzahlung.getOffenerPosten(), "offenerPosten")+", ";
    returnStr += SqlString.toSqlString(anzahlung.getAnzahlungsNummer(), "anzahlungsNummer")+", ";
    returnStr += SqlObjectId.toSqlString(anzahlung.getAnzahlungenFuerPosition(), "anzahlungenFuerPosition")+", ";
    returnStr += SqlObjectId.toSqlString(anzahlung.getBankOderKasse(), "bankOderKasse")+", ";
    returnStr += SqlObjectId.toSqlString(anzahlung.getZahlungsArt(), "zahlungsArt");

    returnStr += " WHERE id = '"+object.getId().get()+"'";

    return returnStr;
  }

  @Override
  public MsObject createObject(int id)
  {
    return new Anzahlung(new Integer(id));
  }

  @Override
  public boolean queryParentIndex()
  {
    return true;
  }

  @Override
  public void queryCreateIndizes()
  {
    super.queryCreateIndizes();

    // The index is added only if the table does not already list one named offenerPosten, so
    // calling this again does not try to create it twice.
    if(!getIndizes().contains("offenerPosten"))
    {
      StringBuffer buffer = new StringBuffer();

      buffer.append("ALTER TABLE ").append(name).append(" ADD INDEX offenerPosten (offenerPosten)");
      connection.executeUpdate(buffer.toString());
    }
  }

  @Override
  public boolean queryStammdaten()
  {
    return false;
  }

  @Override
  public boolean queryReleaseWhileImporting()
  {
    return false;
  }
}
