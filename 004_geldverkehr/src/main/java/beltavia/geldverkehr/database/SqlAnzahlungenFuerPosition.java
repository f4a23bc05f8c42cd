/*
 * Maps AnzahlungenFuerPosition objects onto the table of the same name, which groups Anzahlung
 * rows. loadObject reads the row's scalar fields and then collects every Anzahlung whose
 * anzahlungenFuerPosition column holds "AnzahlungenFuerPosition:<id>". createUpdateString writes
 * only the scalar fields back, so the collection itself is never written here.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AnzahlungenFuerPosition;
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

public class SqlAnzahlungenFuerPosition
  extends SqlTable
{
  public SqlAnzahlungenFuerPosition()
  {
    super();
  }

  public SqlAnzahlungenFuerPosition(MsObject object)
  {
    super(object);
    // javaClassName also forms the prefix that loadObject searches for in
    // Anzahlung.anzahlungenFuerPosition. If it differs from what those rows hold, no Anzahlung is
    // found.
    name = "AnzahlungenFuerPosition";
    javaClassName = "AnzahlungenFuerPosition";
  }

  @Override
  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "auftragsPosition", false, false, "", ""));
    add(new SqlString(this, "auftragsnummer", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlCollection(this, "anzahlungen", "Anzahlung"));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "auftragsPosition");
    addKey("", "auftragsnummer");
    addKey("", "isGelöscht");
  }

  @Override
  public void loadObject(MsObject object)
  {
    AnzahlungenFuerPosition anzahlungenFuerPosition = (AnzahlungenFuerPosition)object;

    try
    {
      StringBuffer buffer = new StringBuffer();

      buffer.append("SELECT * FROM ").append(name);
      buffer.append(" WHERE id = '").append(object.getId().get()).append("'");

      MsResultSet resultSet = new MsResultSet(connection, buffer.toString());
      try
      {

      anzahlungenFuerPosition.setParent(super.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      // Unlike parent, auftragsPosition is kept as the raw object id and is not resolved to an
      // object. createUpdateString writes it back with SqlExternObjectId rather than SqlObjectId.
      anzahlungenFuerPosition.setAuftragsPosition(resultSet.getObjectId("auftragsPosition"));
      anzahlungenFuerPosition.setAuftragsnummer(resultSet.getString("auftragsnummer"));
      anzahlungenFuerPosition.setIsGelöscht(resultSet.getBoolean("isGelöscht"));

      buffer = new StringBuffer();
      buffer.append("SELECT id FROM Anzahlung WHERE ");
      // For id 7 this selects Anzahlung rows whose anzahlungenFuerPosition equals
      // 'AnzahlungenFuerPosition:7'.
      buffer.append("anzahlungenFuerPosition = '").append(javaClassName).append(":").append(object.getId().get()).append("'");

      anzahlungenFuerPosition.setAnzahlungen(resultSet.createObjects(buffer.toString(), "Anzahlung"));

      }
      finally
      {
        // Released in finally even if a setter throws.
        resultSet.close();
      }
    }
    catch(SQLException sqlException)
    {
      // Errors are logged without a stack trace. The object keeps whatever fields were set before
      // the failure.
      MsSystem.println("SQLError in loadObject: "+sqlException);
    }
  }

  @Override
  public String createUpdateString(MsObject object)
  {
    AnzahlungenFuerPosition anzahlungenFuerPosition = (AnzahlungenFuerPosition)object;
    String returnStr;

    // Five columns are written in declaration order, id included, with no comma after the last
    // one.
    returnStr = "UPDATE "+name+" SET ";
    returnStr += SqlInteger.toSqlString(anzahlungenFuerPosition.getId(), "id")+", ";
    returnStr += SqlObjectId.toSqlString(anzahlungenFuerPosition.getSqlParent(), "parent")+", ";
    returnStr += SqlExternObjectId.toSqlString(anzahlungenFuerPosition.getAuftragsPosition(), "auftragsPosition")+", ";
    returnStr += SqlString.toSqlString(anzahlungenFuerPosition.getAuftragsnummer(), "auftragsnummer")+", ";
    returnStr += SqlBoolean.toSqlString(anzahlungenFuerPosition.getIsGelöscht(), "isGelöscht");

    returnStr += " WHERE id = '"+object.getId().get()+"'";

    return returnStr;
  }

  @Override
  public MsObject createObject(int id)
  {
    return new AnzahlungenFuerPosition(new Integer(id));
  }

  @Override
  public boolean queryParentIndex()
  {
    return true;
  }

  @Override
  public boolean queryStammdaten()
  {
    return false;
  }
}
