/*
 * Maps Multiflexband objects to the Multiflexband table on top of the material-with-children table
 * base. initFields declares ten columns, and loadObject fills an object from the row that matches
 * its id. createUpdateString writes the same columns back as one UPDATE statement, and
 * createObject yields a bare instance for an id, which loadObject fills later. The name, kurzName
 * and status fields are reached through the MaterialItemGenerated type and the material links
 * through AbstractMaterialWithoutFormatGenerated, so a Multiflexband must be usable as both.
 * Status and priorität are resolved to objects when loaded, while the four material links are kept
 * as plain ids.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.Multiflexband;
import beltavia.kalkulation.komponente.generated.AbstractMaterialWithoutFormatGenerated;
import beltavia.kalkulation.komponente.generated.MaterialItemGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlMultiflexband extends SqlMaterialWithChilds {

  public SqlMultiflexband() 
  { }

  public SqlMultiflexband(MsObject parent) 
  {
    super(parent);	
	name = "Multiflexband";
	javaClassName = "Multiflexband";
  }

  public MsObject createObject(int id)
  {
    return new Multiflexband(new Integer(id));
  }
  
  public String createUpdateString(MsObject object)
  {
    Multiflexband l= (Multiflexband) object;
    String updateString = "UPDATE " + name + " SET ";

    updateString = updateString.concat(beltavia.system.database.SqlInteger.toSqlString(l.getId(), "id")).concat(", ");
    updateString = updateString.concat(SqlObjectId.toSqlString(l.getSqlParent(), "parent")).concat(", ");
    updateString = updateString.concat(beltavia.system.database.SqlString.toSqlString(((MaterialItemGenerated) l).getName(), "name")).concat(", ");
    updateString = updateString.concat(beltavia.system.database.SqlString.toSqlString(((MaterialItemGenerated) l).getKurzName(), "kurzName")).concat(", ");
    // Status and priorität are written as ordinary object ids. The next four links are written
    // with SqlExternObjectId, and the last of them has no trailing comma, so the WHERE clause
    // follows it directly.
    updateString = updateString.concat(SqlObjectId.toSqlString(((MaterialItemGenerated) l).getStatus(), "status")).concat(", ");
    updateString = updateString.concat(SqlObjectId.toSqlString(((AbstractMaterialWithoutFormatGenerated) l).getPriorität(), "priorität")).concat(", ");
    updateString = updateString.concat(SqlExternObjectId.toSqlString(((AbstractMaterialWithoutFormatGenerated) l).getLagerTeil(), "lagerTeil")).concat(", ");
    updateString = updateString.concat(SqlExternObjectId.toSqlString(((AbstractMaterialWithoutFormatGenerated) l).getProduktionsMaterial(), "produktionsMaterial")).concat(", ");
    updateString = updateString.concat(SqlExternObjectId.toSqlString(((AbstractMaterialWithoutFormatGenerated) l).getEinkaufsMaterial(), "einkaufsMaterial")).concat(", ");
    updateString = updateString.concat(SqlExternObjectId.toSqlString(((AbstractMaterialWithoutFormatGenerated) l).getNachkalkulationsMaterial(), "nachkalkulationsMaterial"));

    return updateString.concat(" WHERE id = '" + object.getId().get() + "'");
  }

 public void initFields()
 {
   add(new SqlInteger(this, "id", false, false, "",""));
   add(new SqlObjectId(this, "parent", false, false, "",""));
   add(new SqlString(this, "name", false, false, "",""));
   add(new SqlString(this, "kurzName", false, false, "",""));
   add(new SqlObjectId(this, "status", false, false, "",""));
   add(new SqlObjectId(this, "priorität", false, false, "",""));
   add(new SqlObjectId(this, "lagerTeil", false, false, "",""));
   add(new SqlObjectId(this, "produktionsMaterial", false, false, "",""));
   add(new SqlObjectId(this, "einkaufsMaterial", false, false, "",""));
   add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "",""));

   // id is the primary key, and each of the nine other columns gets its own unnamed key.
   addKey("Primary", "id");
   addKey("", "parent");
   addKey("", "name");
   addKey("", "kurzName");
   addKey("", "status");
   addKey("", "priorität");
   addKey("", "lagerTeil");
   addKey("", "produktionsMaterial");
   addKey("", "einkaufsMaterial");
   addKey("", "nachkalkulationsMaterial");
 }

 public void loadObject(beltavia.system.MsObject object)
 {
   Multiflexband l = (Multiflexband) object;
   try
   {
    // This query runs on the table's own connection, and references are resolved through
    // getDatabase(), not MsSystem.getDatabase().
    beltavia.system.database.MsResultSet rs = new beltavia.system.database.MsResultSet(connection, "SELECT * FROM " + name  + " WHERE id = '" + object.getId().get() + "'");
    try
    {
    // The id is not read from the row, and the object keeps the id it was created with. Each cast
    // selects the generated layer that owns the setter, and only status and priorität go through
    // queryCreateObject.
    l.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
    ((MaterialItemGenerated) l).setName(rs.getString("name"));
    ((MaterialItemGenerated) l).setKurzName(rs.getString("kurzName"));
    ((MaterialItemGenerated) l).setStatus((beltavia.kalkulation.komponente.MaterialStatus) getDatabase().queryCreateObject(rs.getObjectId("status")));
    ((AbstractMaterialWithoutFormatGenerated) l).setPriorität((beltavia.kalkulation.komponente.Prioritaet) getDatabase().queryCreateObject(rs.getObjectId("priorität")));
    ((AbstractMaterialWithoutFormatGenerated) l).setLagerTeil(rs.getObjectId("lagerTeil"));
    ((AbstractMaterialWithoutFormatGenerated) l).setProduktionsMaterial(rs.getObjectId("produktionsMaterial"));
    ((AbstractMaterialWithoutFormatGenerated) l).setEinkaufsMaterial(rs.getObjectId("einkaufsMaterial"));
    ((AbstractMaterialWithoutFormatGenerated) l).setNachkalkulationsMaterial(rs.getObjectId("nachkalkulationsMaterial"));

    }
    finally
    {
    rs.close();
    }
   }
   catch (java.sql.SQLException e)
   {
        // Both the message and the stack trace are printed, and the exception is not rethrown. The
        // object stays filled only up to the setter that was running when the error occurred.
        MsSystem.println("Multiflexband::loadObject::SQLException " + e);
        MsSystem.printStackTrace(e);
   }
 }




}
