/*
 * Copies one VoreinstellungRechenoptionen row to or from its object, keyed by id. loadObject reads
 * id as an integer, resolves eight object-id columns into objects through MsSystem.getDatabase(),
 * and reads the two flags as booleans. createUpdateString writes all eleven columns back in the
 * same order. The result set is opened without passing a connection, and the database is taken
 * from MsSystem instead of getDatabase().
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.TagespreiseLimit;
import beltavia.kalkulation.komponente.VorbelegungFertigungskosten;
import beltavia.kalkulation.komponente.VorbelegungPreisArt;
import beltavia.kalkulation.komponente.VorbelegungRechenArt;
import beltavia.kalkulation.komponente.VoreinstellungRechenoptionen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * Maps VoreinstellungRechenoptionen objects onto the table of the same name. It mixes object
 * references and two flags.
 */
public class SqlVoreinstellungRechenoptionen extends SqlTable
{
  /**
   * This constructor sets neither name nor javaClassName, although every SQL string here
   * concatenates name.
   */
  public SqlVoreinstellungRechenoptionen()
  {
  }

  public SqlVoreinstellungRechenoptionen(MsObject parent)
  {
    super(parent);
    // name doubles as the table name in every SELECT and UPDATE this class builds.
    name = "VoreinstellungRechenoptionen";
    this.javaClassName = "VoreinstellungRechenoptionen";
  }

  public void initFields()
  {
    // The order of the eleven columns matches loadObject and createUpdateString; each column,
    // including the two booleans, gets a key, and only id gets the "Primary" one.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "fertigungskosten", false, false, "", ""));
    add(new SqlObjectId(this, "bogenPapierPreis", false, false, "", ""));
    add(new SqlObjectId(this, "rollenPapierPreis", false, false, "", ""));
    add(new SqlObjectId(this, "druckfarbenPreis", false, false, "", ""));
    add(new SqlObjectId(this, "sonstigesMaterialPreis", false, false, "", ""));
      add(new SqlBoolean(this, "queryPapierMindestabnahme", false, false, "", ""));
    add(new SqlBoolean(this, "queryMaterialKostenMitAufschlag", false, false, "", ""));
    add(new SqlObjectId(this, "tagesPreiseLimit", false, false, "", ""));
    add(new SqlObjectId(this, "vorbelegungRechenArt", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "fertigungskosten");
    addKey("", "bogenPapierPreis");
    addKey("", "rollenPapierPreis");
    addKey("", "druckfarbenPreis");
    addKey("", "sonstigesMaterialPreis");
    addKey("", "queryPapierMindestabnahme");
    addKey("", "queryMaterialKostenMitAufschlag");
    addKey("", "tagesPreiseLimit");
    addKey("", "vorbelegungRechenArt");
  }

  public void loadObject(MsObject object)
  {
    VoreinstellungRechenoptionen voreinstellungRechenoptionen = (VoreinstellungRechenoptionen)object;
    try
    {
      // The id is embedded as a quoted string, so the SELECT matches at most the row with this
      // object's id.
      MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try
      {

      // id is copied back from the row, so the object keeps the stored value even if it was
      // created with another one.
      voreinstellungRechenoptionen.setId(rs.getInteger("id"));
      // Each reference column yields an object id for queryCreateObject, and the result is cast to
      // the setter's type. A wrong type throws ClassCastException, which escapes the SQLException
      // handler after finally has closed the result set.
      voreinstellungRechenoptionen.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      voreinstellungRechenoptionen.setFertigungskosten((VorbelegungFertigungskosten)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("fertigungskosten")));
      voreinstellungRechenoptionen.setBogenPapierPreis((VorbelegungPreisArt)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("bogenPapierPreis")));
      voreinstellungRechenoptionen.setRollenPapierPreis((VorbelegungPreisArt)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("rollenPapierPreis")));
      voreinstellungRechenoptionen.setDruckfarbenPreis((VorbelegungPreisArt)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckfarbenPreis")));
      voreinstellungRechenoptionen.setSonstigesMaterialPreis((VorbelegungPreisArt)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("sonstigesMaterialPreis")));
      // The two flags are read directly as booleans, with no lookup through the database.
      voreinstellungRechenoptionen.setQueryPapierMindestabnahme(rs.getBoolean("queryPapierMindestabnahme"));
      voreinstellungRechenoptionen.setQueryMaterialKostenMitAufschlag(rs.getBoolean("queryMaterialKostenMitAufschlag"));
      voreinstellungRechenoptionen.setTagesPreiseLimit((TagespreiseLimit)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("tagespreiseLimit")));
      voreinstellungRechenoptionen.setVorbelegungRechenArt((VorbelegungRechenArt)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("vorbelegungRechenArt")));
      // Closed whether or not every setter above succeeded.
      }
      finally
      {
      rs.close();
      }

    }
    catch (SQLException e)
    {
      // Only the message is printed, without a stack trace, and setters that already ran keep
      // their values, leaving the object partly loaded.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }
  public String createUpdateString(MsObject child)
  {
    VoreinstellungRechenoptionen voreinstellungRechenoptionen = (VoreinstellungRechenoptionen)child;
    // For id 3 this yields UPDATE VoreinstellungRechenoptionen SET <id>, <parent>, …,
    // <vorbelegungRechenArt> WHERE id = '3', with the id column reassigned to its own value.
    String sqlValue = "UPDATE " + name + " SET ";
    sqlValue += SqlInteger.toSqlString(voreinstellungRechenoptionen.getId(), "id") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungRechenoptionen.getSqlParent(), "parent") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungRechenoptionen.getFertigungskosten(), "fertigungskosten") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungRechenoptionen.getBogenPapierPreis(), "bogenPapierPreis") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungRechenoptionen.getRollenPapierPreis(), "rollenPapierPreis") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungRechenoptionen.getDruckfarbenPreis(), "druckfarbenPreis") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungRechenoptionen.getSonstigesMaterialPreis(), "sonstigesMaterialPreis") + ", ";
    // SqlBoolean.toSqlString formats the flags, while the other columns go through SqlObjectId or
    // SqlInteger.
    sqlValue += SqlBoolean.toSqlString(voreinstellungRechenoptionen.getQueryPapierMindestabnahme(), "queryPapierMindestabnahme") + ", ";
    sqlValue += SqlBoolean.toSqlString(voreinstellungRechenoptionen.getQueryMaterialKostenMitAufschlag(), "queryMaterialKostenMitAufschlag") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungRechenoptionen.getTagesPreiseLimit(), "tagesPreiseLimit") + ", ";
    // As the last assignment, this one gets no trailing ", "; a column added after it must put the
    // comma back here.
    sqlValue += SqlObjectId.toSqlString(voreinstellungRechenoptionen.getVorbelegungRechenArt(), "vorbelegungRechenArt");
    sqlValue += " WHERE id = '" + voreinstellungRechenoptionen.getId().get() + "'";
    return sqlValue;
  }
  public MsObject createObject(int id)
  {
    // This only wraps the id in an Integer; loading the row is left to loadObject.
    return new VoreinstellungRechenoptionen(new Integer(id));
  }
}
