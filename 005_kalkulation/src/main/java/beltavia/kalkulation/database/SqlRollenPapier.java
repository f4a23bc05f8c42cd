/*
 * Maps RollenPapier objects to the RollenPapier table and lists papers by SQL query. initFields
 * declares id, parent, status, eingabe, four material references and the fixed-decimal columns
 * rollenbreite and rollengewicht, and keys each of them. loadObject reads one row through this
 * table's own connection and getDatabase(). It resolves status and eingabe into objects but keeps
 * the material columns as plain ids. createUpdateString writes everything back. getBenutztePapiere
 * builds a status filter and passes it to getAllItemsFromSql, which collects the matching rows
 * into a RollenPapiere list.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractPapiere;
import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.RollenPapier;
import beltavia.kalkulation.komponente.RollenPapiere;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
* kalkulation.database.SqlRollenPapier <br>
* Usecase of SqlClass
**/
public class SqlRollenPapier extends SqlTable
{

  public SqlRollenPapier()
  {
  }

  public SqlRollenPapier(MsObject object)
  {
    super(object);
    name = "RollenPapier";
    javaClassName = "RollenPapier";
  }

  public void initFields()
  {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlObjectId(this,"status",false,false,"",""));
    add(new SqlObjectId(this,"eingabe",false,false,"",""));
    add(new SqlObjectId(this,"lagerTeil",false,false,"",""));
    add(new SqlObjectId(this,"produktionsMaterial",false,false,"",""));
    add(new SqlObjectId(this,"einkaufsMaterial",false,false,"",""));
    add(new SqlObjectId(this,"nachkalkulationsMaterial",false,false,"",""));
    add(new SqlFixedDecimal(this,"rollenbreite",false,false,"",""));
    add(new SqlFixedDecimal(this,"rollengewicht",false,false,"",""));
    addKey("Primary","id");
    addKey("","parent");
    addKey("","status");
    addKey("","eingabe");
    addKey("","lagerTeil");
    addKey("","produktionsMaterial");
    addKey("","einkaufsMaterial");
    addKey("","nachkalkulationsMaterial");
    addKey("","rollenbreite");
    addKey("","rollengewicht");
  }

  public void loadObject(MsObject obj)
  {
    RollenPapier object = (RollenPapier)obj;
    MsResultSet result = null;
    String query = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
    try
    {
      // Unlike the neighbouring tables, this opens the result set on the connection field and
      // resolves references through getDatabase() instead of MsSystem.getDatabase().
      result = new MsResultSet(connection,query);
      try
      {
      object.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
      object.setStatus((MaterialStatus)getDatabase().queryCreateObject(result.getObjectId("status")));
      object.setEingabe((MaterialMasseneingabe)getDatabase().queryCreateObject(result.getObjectId("eingabe")));
      // The four material columns stay object ids and are not turned into objects.
      // createUpdateString writes them back with SqlExternObjectId to match.
      object.setLagerTeil(result.getObjectId("lagerTeil"));
      object.setProduktionsMaterial(result.getObjectId("produktionsMaterial"));
      object.setEinkaufsMaterial(result.getObjectId("einkaufsMaterial"));
      object.setNachkalkulationsMaterial(result.getObjectId("nachkalkulationsMaterial"));
      object.setRollenbreite(result.getFixedDecimal("rollenbreite"));
      object.setRollengewicht(result.getFixedDecimal("rollengewicht"));
      }
      finally
      {
      // Closed in finally. A SQLException is printed with its stack trace, and the object keeps
      // only the fields set before the failure.
      result.close();
      }
    }
    catch(SQLException sqle) { MsSystem.println("RollenPapier::loadObject::" + "SQLException " + sqle); MsSystem.printStackTrace(sqle); }
  }

  public String createUpdateString(MsObject obj)
  {
    RollenPapier object = (RollenPapier)obj;
    String string = "UPDATE " + name + " SET ";
    string += SqlInteger.toSqlString(object.getId(), "id") + ", ";
    string += SqlObjectId.toSqlString(object.getSqlParent(),"parent") + ", ";
    string += SqlObjectId.toSqlString(object.getStatus(),"status") + ", ";
    string += SqlObjectId.toSqlString(object.getEingabe(),"eingabe") + ", ";
    string += SqlExternObjectId.toSqlString(object.getLagerTeil(),"lagerTeil") + ", ";
    string += SqlExternObjectId.toSqlString(object.getProduktionsMaterial(),"produktionsMaterial") + ", ";
    string += SqlExternObjectId.toSqlString(object.getEinkaufsMaterial(),"einkaufsMaterial") + ", ";
    string += SqlExternObjectId.toSqlString(object.getNachkalkulationsMaterial(),"nachkalkulationsMaterial") + ", ";
    string += SqlFixedDecimal.toSqlString(object.getRollenbreite(),"rollenbreite") + ", ";
    string += SqlFixedDecimal.toSqlString(object.getRollengewicht(),"rollengewicht");
    return string + " WHERE id = '" + obj.getId().get() + "'";
  }

  public boolean queryParentIndex()
  {
    return true;
  }

  public MsObject createObject(int id)
  {
    return new RollenPapier(new Integer(id));
  }

  /**
   * Any Exception is only logged, so a failing query gives back an empty RollenPapiere rather than
   * null. The same SQL text is handed both to MsResultSet and to createObjects.
   */
  public AbstractPapiere getAllItemsFromSql(String sql)
  {
    RollenPapiere items = new RollenPapiere();
    try
    {
      MsResultSet resultset = new MsResultSet(connection,sql);
      try
      {
      items.addAll(resultset.createObjects(sql,"RollenPapier"));
      }
      finally
      {
      resultset.close();
      }
    } catch(Exception e) { MsSystem.printStackTrace(e,getShortClassname() + ": getAllItemsFromSql"); }
    return items;
  }

  public AbstractPapiere getBenutztePapiere()
  {
    // Matches the stored reference text. If the used status has id 3, the condition becomes status
    // = 'materialstatus:3'. The table name here is written in lower case and back-quoted instead
    // of being taken from name.
    String query = "SELECT * FROM `rollenpapier` WHERE status = 'materialstatus:"+(MaterialStatus.getStatusBenutzt()).getIdAsInt()+"'";
    return getAllItemsFromSql(query);
  }

}
