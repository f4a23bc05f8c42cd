/*
 * Maps ProviGutschrift objects to the ProviGutschrift table. initFields declares eleven columns
 * with their keys, plus the gutschriftsPositionen collection. One loadObject overload queries the
 * row by id itself, and the other fills the object from a row the caller already holds.
 * createUpdateString writes the columns back. Most references become objects on load, with
 * sachbearbeiter taken from the Teamwork database, while geldGutschrift stays a plain id.
 * Positions are loaded from ProviGutschriftsPosition rows whose parent points at this object.
 */
package beltavia.provision.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.provision.komponente.ProviAnschrift;
import beltavia.provision.komponente.ProviAnsprechpartner;
import beltavia.provision.komponente.ProviGutschrift;
import beltavia.provision.komponente.ProviNummer;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;

public class SqlProviGutschrift extends SqlTable
{
  public SqlProviGutschrift()
  {
    super();
  }
  
  /**
   * The SQL built in this class depends on the name and javaClassName assigned here; the
   * no-argument constructor leaves both unset.
   */
  public SqlProviGutschrift(MsObject parent)
  {
    super(parent);
    name = "ProviGutschrift";
    javaClassName = "ProviGutschrift";
  }
  

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "nummer", false, false, "", ""));
    add(new SqlDate(this, "datum", false, false, "", ""));
    add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
    add(new SqlObjectId(this, "ansprechPartner", false, false, "", ""));
    add(new SqlObjectId(this, "anschrift", false, false, "", ""));
    add(new SqlInteger(this, "lastPositionsNummer", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlObjectId(this, "geldGutschrift", false, false, "", ""));
    add(new SqlAmount(this, "betrag", false, false, "", ""));
    add(new SqlCollection(this, "gutschriftsPositionen", "AbstractProviPosition"));
    // Only id is named as the primary key; every other column gets an unnamed key of its own, and
    // the collection gets none.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
    addKey("", "datum");
    addKey("", "sachbearbeiter");
    addKey("", "ansprechPartner");
    addKey("", "anschrift");
    addKey("", "lastPositionsNummer");
    addKey("", "isGelöscht");
    addKey("", "geldGutschrift");
    addKey("", "betrag");
  }
  
  public void loadObject(MsObject object)
  {
    ProviGutschrift sObject = (ProviGutschrift)object;
    try
    {
      // The result set is opened for this one row, and the finally block closes it even when a
      // getter throws, before the catch below prints the error.
      MsResultSet srs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try
      {
      
      sObject.setId(srs.getInteger("id"));

      sObject.setParent(MsSystem.getDatabase().queryCreateObject(srs.getObjectId("parent")));

      sObject.setNummer((ProviNummer)MsSystem.getDatabase().queryCreateObject(srs.getObjectId("nummer")));

      sObject.setDatum(srs.getDate("datum"));

      // the clerk lives in the Teamwork component's database
      sObject.setSachbearbeiter((Mitarbeiter)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(srs.getObjectId("sachbearbeiter")));

      sObject.setAnsprechPartner((ProviAnsprechpartner)MsSystem.getDatabase().queryCreateObject(srs.getObjectId("ansprechPartner")));

      sObject.setAnschrift((ProviAnschrift)MsSystem.getDatabase().queryCreateObject(srs.getObjectId("anschrift")));

      sObject.setLastPositionsNummer(srs.getInteger("lastPositionsNummer"));

      sObject.setIsGelöscht(srs.getBoolean("isGelöscht"));

      // geldGutschrift keeps the id itself instead of a resolved object, and createUpdateString
      // writes it back with SqlExternObjectId rather than SqlObjectId.
      sObject.setGeldGutschrift(srs.getObjectId("geldGutschrift"));

      sObject.setBetrag(srs.getAmount("betrag"));

      // For id 12 this matches parent = 'ProviGutschrift:12', and ProviGutschriftsPosition is
      // passed as the type of object to create for each id found.
      sObject.setGutschriftsPositionen(srs.createObjects( "SELECT id FROM ProviGutschriftsPosition WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviGutschriftsPosition"));

      }
      finally
      {
      srs.close();
      }
    }
    catch(SQLException e)
    {
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }
  
  /**
   * Reads the current row of a result set supplied by the caller and does not close it, so the
   * caller keeps ownership of rs and its cursor position.
   */
  public void loadObject(MsObject object, ResultSet rs)
  {
    ProviGutschrift sObject = (ProviGutschrift)object;
    try
    {
      MsResultSet srs = new MsResultSet(connection, rs);
      
      sObject.setId(srs.getInteger("id"));

      // This overload resolves references through this table's own database, except
      // sachbearbeiter, which, as in the single-row loader, is looked up in the Teamwork database.
      sObject.setParent(getDatabase().queryCreateObject(srs.getObjectId("parent")));

      sObject.setNummer((ProviNummer)getDatabase().queryCreateObject(srs.getObjectId("nummer")));

      sObject.setDatum(srs.getDate("datum"));

      sObject.setSachbearbeiter((Mitarbeiter)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(srs.getObjectId("sachbearbeiter")));

      sObject.setAnsprechPartner((ProviAnsprechpartner)getDatabase().queryCreateObject(srs.getObjectId("ansprechPartner")));

      sObject.setAnschrift((ProviAnschrift)getDatabase().queryCreateObject(srs.getObjectId("anschrift")));

      sObject.setLastPositionsNummer(srs.getInteger("lastPositionsNummer"));

      sObject.setIsGelöscht(srs.getBoolean("isGelöscht"));

      sObject.setGeldGutschrift(srs.getObjectId("geldGutschrift"));

      sObject.setBetrag(srs.getAmount("betrag"));

      // Even when rows come in from the caller, the positions need one more SELECT for each object
      // loaded this way.
      sObject.setGutschriftsPositionen(srs.createObjects( "SELECT id FROM ProviGutschriftsPosition WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviGutschriftsPosition"));
    }
    catch(SQLException e) 
    {
      // Unlike the single-row loader, this one also prints the stack trace; in both cases the
      // exception is swallowed and fields set before the failure keep their values.
      MsSystem.println("ProviGutschrift::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }
  
  /**
   * Builds "UPDATE ProviGutschrift SET" followed by one fragment per column in declaration order,
   * joined by ", ", and ends with WHERE id = '<id>'; the positions are not written here because
   * each one records its own parent.
   */
  public String createUpdateString(MsObject object)
  {
    ProviGutschrift sObject = (ProviGutschrift)object;
    String pdStr = "UPDATE " + name + " SET ";
    pdStr += SqlInteger.toSqlString(sObject.getId(), "id") + ", ";
    pdStr += SqlObjectId.toSqlString(sObject.getSqlParent(), "parent") + ", ";
    pdStr += SqlObjectId.toSqlString(sObject.getNummer(), "nummer") + ", ";
    pdStr += SqlDate.toSqlString(sObject.getDatum(), "datum") + ", ";
    pdStr += SqlObjectId.toSqlString(sObject.getSachbearbeiter(), "sachbearbeiter") + ", ";
    pdStr += SqlObjectId.toSqlString(sObject.getAnsprechPartner(), "ansprechPartner") + ", ";
    pdStr += SqlObjectId.toSqlString(sObject.getAnschrift(), "anschrift") + ", ";
    pdStr += SqlInteger.toSqlString(sObject.getLastPositionsNummer(), "lastPositionsNummer") + ", ";
    pdStr += SqlBoolean.toSqlString(sObject.getIsGelöscht(), "isGelöscht") + ", ";
    pdStr += SqlExternObjectId.toSqlString(sObject.getGeldGutschrift(), "geldGutschrift") + ", ";
    pdStr += SqlAmount.toSqlString(sObject.getBetrag(), "betrag");
    pdStr += " WHERE id = '" + object.getId().get() + "'";
    return pdStr;
  }
  
  public MsObject createObject(int id)
  {
    return new ProviGutschrift(new Integer(id));
  }
  
  void newMethod()
  {
  }
  
  public boolean queryParentIndex()
  {
    return true;
  }
  
  public boolean queryStammdaten()
  {
		return false;
  }
  
 	public boolean queryReleaseWhileImporting()
	{
		return false;
  }

  /**
   * The name returned here for imports, "provisionsgutschrift", differs from both name and
   * javaClassName.
   */
  public String getImportClassname()
  {
    return "provisionsgutschrift";
  }
}
