/*
 * Maps ProofTyp objects, which carry a single text value, to the ProofTyp table with id, parent
 * and string columns. loadObject reads the row for an object's id and resolves parent through the
 * system database. createUpdateString writes all three columns back in an UPDATE keyed by the
 * current id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ProofTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProofTyp extends SqlTable
{
  public SqlProofTyp()
  {
  }
  public MsObject createObject(int id)
  {
    return new ProofTyp(id);
  }
  public SqlProofTyp(MsObject ownerObject)
  {
    super(ownerObject);
    super.name =  "ProofTyp";
    javaClassName = "ProofTyp";
  }
  public void initFields()
  {
    this.add(new SqlInteger(this, "id", false, false, "", ""));
    this.add(new SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new SqlString(this, "string", false, false, "", ""));
    addKey("Primary","id");
    addKey("","parent");
    addKey("","string");
  }
  public void loadObject(MsObject sqlObject)
  {
    ProofTyp theObject = (ProofTyp)sqlObject;
    try
    {
      // If reading fails, the SQLException is only logged, and the object keeps what was set
      // before the failure. The finally block still closes the result set.
      MsResultSet rs = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+sqlObject.getId().get()+"'");
      try
      {
      theObject.setId(rs.getInteger("id"));
      theObject.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      theObject.setString(rs.getString("string"));
      }
      finally
      {
      rs.close();
      }
    }
    catch(SQLException e)
    {
      MsSystem.println("SQLError in loadObject: "+e);
    }
  }
  public String createUpdateString(MsObject sqlObject)
  {
    ProofTyp theObject = (ProofTyp)sqlObject;
    String str = "UPDATE "+name+" SET ";
    str += SqlInteger.toSqlString(theObject.getId(), "id")+", ";
    str += SqlObjectId.toSqlString(theObject.getSqlParent(), "parent")+", ";
    str += SqlString.toSqlString(theObject.getString(), "string");
    // For id 3 this appends WHERE id = '3', so the row whose id matches the object's current id is
    // the one updated.
    str += " WHERE id = '"+sqlObject.getId().get()+"'";
    return str;
  }
}
