/*
 * Maps Kuvertiermaterial objects to their table, building on SqlMaterialWithChilds, which supplies
 * the connection and getDatabase used during loading. initFields declares the columns, with
 * formate as a collection of Packformat rows. loadObject reads one row by id, turns status and
 * priorität into objects and loads the formate children. createUpdateString writes the plain
 * columns back as one UPDATE statement.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.Kuvertiermaterial;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsObject;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlKuvertiermaterial extends SqlMaterialWithChilds {

  public SqlKuvertiermaterial() {
    // nur da
  }

  public SqlKuvertiermaterial(MsObject parent) { // for sql
    super(parent);
    name = "Kuvertiermaterial";
    javaClassName = "Kuvertiermaterial";
  }

  /**
   * Wraps the id in an Integer for the constructor; loadObject fills the other fields.
   */
  public MsObject createObject(int id) {
    return new Kuvertiermaterial(new Integer(id));
  }

  public String createUpdateString(MsObject object) {
    Kuvertiermaterial myObject = (Kuvertiermaterial)object;
    String result = "UPDATE " + name + " SET ";
    result += SqlInteger.toSqlString(myObject.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(myObject.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(myObject.getName(), "name") + ", ";
    result += SqlString.toSqlString(myObject.getKurzName(), "kurzName") + ", ";
    // status and priorität go through SqlObjectId because loadObject resolves them into objects,
    // while the two material references use SqlExternObjectId and stay raw ids.
    result += SqlObjectId.toSqlString(myObject.getStatus(), "status") + ", ";
    result += SqlObjectId.toSqlString(myObject.getPriorität(), "priorität") + ", ";
    result += SqlExternObjectId.toSqlString(myObject.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
    // This is the last column, so no comma precedes the WHERE clause; the formate collection is
    // not written.
    result += SqlExternObjectId.toSqlString(myObject.getNachkalkulationsMaterial(), "nachkalkulationsMaterial");
    result += " WHERE id = '" + object.getId().get() + "'";
    return result;
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlString(this, "kurzName", false, false, "", ""));
    add(new SqlObjectId(this, "status", false, false, "", ""));
    add(new SqlObjectId(this, "priorität", false, false, "", ""));
    add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
    add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
    // Declares the Packformat child collection, filled in loadObject by a query on the parent
    // column.
    add(new SqlCollection(this, "formate", "Packformat"));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "kurzName");
    addKey("", "status");
    addKey("", "priorität");
    addKey("", "einkaufsMaterial");
    addKey("", "nachkalkulationsMaterial");
  }

  public void loadObject(MsObject object) {
    Kuvertiermaterial myObject = (Kuvertiermaterial)object;

    try {
      // Unlike the other tables, this result set is opened on the connection field inherited from
      // the base class.
      MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {

      myObject.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      myObject.setName(resultSet.getString("name"));
      myObject.setKurzName(resultSet.getString("kurzName"));
      myObject.setStatus((MaterialStatus)getDatabase().queryCreateObject(resultSet.getObjectId("status")));
      // The cast expects a Prioritaet at this id; another type fails with a ClassCastException the
      // handler below does not catch.
      myObject.setPriorität((Prioritaet)getDatabase().queryCreateObject(resultSet.getObjectId("priorität")));
      myObject.setEinkaufsMaterial(resultSet.getObjectId("einkaufsMaterial"));
      myObject.setNachkalkulationsMaterial(resultSet.getObjectId("nachkalkulationsMaterial"));
      // For id 5 the query matches parent = 'Kuvertiermaterial:5'.
      myObject.setFormate(resultSet.createObjects("SELECT id FROM Packformat WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Packformat"));
      } finally {
      resultSet.close();
      }
    } catch (java.sql.SQLException sqlError) {
      beltavia.system.MsSystem.println("Kuvertiermaterial::loadObject::SQLException " + sqlError);
      // Besides the message, the full stack trace is printed; the exception is not rethrown.
      beltavia.system.MsSystem.printStackTrace(sqlError);
    }
  }

}
