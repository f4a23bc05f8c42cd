/*
 * Maps RohBogenGruppen objects to the RohBogenGruppen table. The MsObject constructor sets the
 * table and class names that every query and parent reference below is built from. initFields
 * declares the columns and keys. loadObject reads one row by id and then fetches the child
 * FremdkostenItem and RohBogenGruppe rows whose parent column names this group. createUpdateString
 * writes the scalar columns back as one UPDATE statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

/**
* kalkulation.database.SqlRohBogenGruppen
* Usecase of SqlClass
**/
public class SqlRohBogenGruppen extends SqlBereich
{

  public SqlRohBogenGruppen()
  {
  }

  /**
   * Sets name and javaClassName. The no-argument constructor leaves them unset, and loadObject and
   * createUpdateString both build their SQL from name.
   */
  public SqlRohBogenGruppen(MsObject object)
  {
    super(object);
    name = "RohBogenGruppen";
    javaClassName = "RohBogenGruppen";
  }

  public MsObject createObject(int id)
  {
    return new RohBogenGruppen(new Integer(id));
  }

  public String createUpdateString(MsObject obj)
  {
    RohBogenGruppen object = (RohBogenGruppen)obj;
    // The SET list covers id, parent, both flags and bemerkungen. For an object with id 7, the
    // statement ends in WHERE id = '7'.
    String string = "UPDATE " + name + " SET ";
    string += SqlInteger.toSqlString(object.getId(), "id") + ", ";
    string += SqlObjectId.toSqlString(object.getSqlParent(),"parent") + ", ";
    string += SqlBoolean.toSqlString(object.getQueryActive(),"queryActive") + ", ";
    string += SqlBoolean.toSqlString(object.getQueryBestätigt(),"queryBestätigt") + ", ";
    string += SqlString.toSqlString(object.getBemerkungen(),"bemerkungen");
    return string + " WHERE id = '" + obj.getId().get() + "'";
  }

  public void initFields()
  {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlBoolean(this,"queryActive",false,false,"",""));
    add(new SqlBoolean(this,"queryBestätigt",false,false,"",""));
    add(new SqlObjectId(this,"fremdkosten",false,false,"",""));
    add(new SqlString(this,"bemerkungen",false,false,"",""));
    add(new SqlCollection(this,"items","AbstractBereichObject"));
    addKey("Primary","id");
    addKey("","parent");
    addKey("","queryActive");
    addKey("","fremdkosten");
    addKey("","bemerkungen");
  }

  public void loadObject(MsObject obj)
  {
    RohBogenGruppen object = (RohBogenGruppen)obj;
    MsResultSet result = null;
    String query = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
    try
    {
      result = new MsResultSet(query);
      try
      {
      object.setId(result.getInteger("id"));
      object.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      object.setQueryActive(result.getBoolean("queryActive"));
      object.setQueryBestätigt(result.getBoolean("queryBestätigt"));
      object.setBemerkungen(result.getString("bemerkungen"));
      // Child rows are matched on a parent value of the form class name, colon, id, such as
      // RohBogenGruppen:7. Here that value is passed apart from the query text for its ?
      // placeholder, while query2 below writes it straight into the SQL.
      object.setFremdkosten(result.createObjects("SELECT id FROM FremdkostenItem WHERE parent = ?", "FremdkostenItem", javaClassName + ":" + obj.getId().get()));

      String query2 = "SELECT id FROM rohbogengruppe WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'";
      object.setItems(result.createObjects(query2,"RohBogenGruppe"));
      }
      finally
      {
      // The result set is closed even when a setter or child query throws. A SQLException is then
      // only printed, so the object keeps whatever fields were set before it.
      result.close();
      }
    }
    catch(SQLException sqle) { MsSystem.println("SQLError in loadObject: " + sqle); }
  }

}
