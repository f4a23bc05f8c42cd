/*
 * Maps DocumentStatus objects, each with an id, a parent reference and a name, to the
 * DocumentStatus table and carries a one-off data migration. loadObject and createUpdateString
 * find the row by the quoted id, as the other table classes here do. convert adds a fixed status
 * row when crossing version 1.30.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.DocumentStatus;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlDocumentStatus extends SqlTable
{
  public SqlDocumentStatus()
  {
  }

  public SqlDocumentStatus(MsObject parent)
  {
    super(parent);
    this.name = "DocumentStatus";
    this.javaClassName = "DocumentStatus";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
  }

  public void loadObject(MsObject object)
  {
    DocumentStatus documentStatus = (DocumentStatus)object;
    try
    {
      MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try
      {
      // Unlike name, parent is turned into an object by queryCreateObject from its stored object
      // id.
      documentStatus.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
      documentStatus.setName(set.getString("name"));
      }
      finally
      {
      set.close();
      }
    }
    catch(SQLException exception)
    {
      MsSystem.println("DocumentStatus::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }
  }

  public String createUpdateString(MsObject object)
  {
    DocumentStatus documentStatus = (DocumentStatus)object;
    String sql = "UPDATE " + name + " SET ";
    sql += SqlInteger.toSqlString(documentStatus.getId(), "id") + ", ";
    sql += SqlObjectId.toSqlString(documentStatus.getSqlParent(), "parent") + ", ";
    sql += SqlString.toSqlString(documentStatus.getName(), "name");
    sql += " WHERE id = '" + object.getId().get() + "'";
    return sql;
  }

  public MsObject createObject(int id)
  {
      return new DocumentStatus(new Integer(id));
  }

  public void convert(MsString fromVersion, MsString toVersion)
  {
    // Runs only when fromVersion is greaterOrEquals 1.30 and toVersion is lower than 1.30; any
    // other pair leaves the table unchanged.
    if(fromVersion.greaterOrEquals("1.30") && toVersion.lower("1.30"))
      convertTo130();
  }

  public void convertTo130() {
    // Writes to the schema-qualified printengine.documentstatus table rather than the name field;
    // row 20 is created with only its id and filled by the next two updates, so all three must run
    // in this order.
    connection.executeUpdate("INSERT INTO `printengine`.`documentstatus` SET `id`=20;");
    connection.executeUpdate("UPDATE `printengine`.`documentstatus` SET `parent`='MsPrintEngine:1' WHERE `id`=20;");
    connection.executeUpdate("UPDATE `printengine`.`documentstatus` SET `name`='Importiert' WHERE  `id`=20;");
  }

}
