/*
 * Maps RollenPapierFarbe objects to the RollenPapierFarbe table. The MsObject constructor sets the
 * table and class names. initFields declares the scalar columns plus the papiere collection of
 * RollenPapier children. loadObject fills one object from its row and then loads those children
 * through their parent reference. createUpdateString writes the scalar columns back.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.RollenPapierFarbe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
* kalkulation.database.SqlRollenPapierFarbe
* Usecase of SqlClass
**/
public class SqlRollenPapierFarbe extends SqlTable
{

  public SqlRollenPapierFarbe()
  {
  }

  /**
   * Sets name and javaClassName. The no-argument constructor leaves them unset, and every query
   * here is built from them.
   */
  public SqlRollenPapierFarbe(MsObject object)
  {
    super(object);
    name = "RollenPapierFarbe";
    javaClassName = "RollenPapierFarbe";
  }

  public boolean queryParentIndex()
  {
    return true;
  }

  public void initFields()
  {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlObjectId(this,"einkaufsMaterial",false,false,"",""));
    add(new SqlObjectId(this,"nachkalkulationsMaterial",false,false,"",""));
    add(new SqlString(this,"bezeichnung",false,false,"",""));
    add(new SqlCollection(this,"papiere","RollenPapier"));
    addKey("Primary","id");
    addKey("","parent");
    addKey("","einkaufsMaterial");
    addKey("","nachkalkulationsMaterial");
    addKey("","bezeichnung");
  }

  public void loadObject(MsObject obj)
  {
    RollenPapierFarbe object = (RollenPapierFarbe)obj;
    MsResultSet result = null;
    String query = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
    try
    {
      result = new MsResultSet(query);
      try
      {
      object.setId(result.getInteger("id"));
      object.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      // Both material columns are kept as ids, matching the SqlExternObjectId calls in
      // createUpdateString.
      object.setEinkaufsMaterial(result.getObjectId("einkaufsMaterial"));
      object.setNachkalkulationsMaterial(result.getObjectId("nachkalkulationsMaterial"));
      object.setBezeichnung(result.getString("bezeichnung"));

      // Children are found by reference text. For id 5 the query asks for parent =
      // 'RollenPapierFarbe:5', so RollenPapier rows must hold that form in their parent column to
      // be listed.
      String query2 = "SELECT id FROM RollenPapier WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'";
      object.setPapiere(result.createObjects(query2,"RollenPapier"));
      }
      finally
      {
      // The result set is released even if loading the children throws. A SQLException is only
      // printed and leaves the object partly filled.
      result.close();
      }
    }
    catch(SQLException sqle) { MsSystem.println("SQLError in loadObject: " + sqle); }
  }

  public String createUpdateString(MsObject obj)
  {
    RollenPapierFarbe object = (RollenPapierFarbe)obj;
    String string = "UPDATE " + name + " SET ";
    string += SqlInteger.toSqlString(object.getId(), "id") + ", ";
    string += SqlObjectId.toSqlString(object.getSqlParent(),"parent") + ", ";
    string += SqlExternObjectId.toSqlString(object.getEinkaufsMaterial(),"einkaufsMaterial") + ", ";
    string += SqlExternObjectId.toSqlString(object.getNachkalkulationsMaterial(),"nachkalkulationsMaterial") + ", ";
    // papiere is not part of the UPDATE. Those children live as their own RollenPapier rows that
    // point back through parent.
    string += SqlString.toSqlString(object.getBezeichnung(),"bezeichnung");
    return string + " WHERE id = '" + obj.getId().get() + "'";
  }

  public MsObject createObject(int id)
  {
    return new RollenPapierFarbe(new Integer(id));
  }

}
