/*
 * Maps ProofMaterial objects to the ProofMaterial table, building on SqlMaterialWithChilds. A row
 * holds an id, a parent, two names, references to status, priority and proof type, and two
 * material ids. The list of formats lives in MaterialFormat rows whose parent points back to this
 * row. loadObject resolves most references to objects but keeps the two material ids as plain ids.
 * createUpdateString writes the columns back and leaves the formats to their own table.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.ProofMaterial;
import beltavia.kalkulation.komponente.ProofTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlProofMaterial extends SqlMaterialWithChilds
{
  public SqlProofMaterial()
  {
  }
  public MsObject createObject(int id)
  {
    return new ProofMaterial(id);
  }
  /**
   * loadObject uses javaClassName as the prefix that MaterialFormat rows store in their parent
   * column, so it must match what those rows hold.
   */
  public SqlProofMaterial(MsObject ownerObject)
  {
    super(ownerObject);
    name =  "ProofMaterial";
    javaClassName = "ProofMaterial";
  }
  public String createUpdateString(MsObject sqlObject)
  {
    ProofMaterial theObject = (ProofMaterial)sqlObject;
    String str = "UPDATE "+name+" SET ";
    str += SqlInteger.toSqlString(theObject.getId(), "id")+", ";
    str += SqlObjectId.toSqlString(theObject.getSqlParent(), "parent")+", ";
    str += SqlString.toSqlString(theObject.getName(), "name")+", ";
    str += SqlString.toSqlString(theObject.getKurzName(), "kurzName")+", ";
    str += SqlObjectId.toSqlString(theObject.getStatus(), "status")+", ";
    str += SqlObjectId.toSqlString(theObject.getPriorität(), "priorität")+", ";
    // The two material references are written with SqlExternObjectId, matching loadObject, which
    // stores them as plain ids without resolving them.
    str += SqlExternObjectId.toSqlString(theObject.getEinkaufsMaterial(), "einkaufsMaterial")+", ";
    str += SqlExternObjectId.toSqlString(theObject.getNachkalkulationsMaterial(), "nachkalkulationsMaterial")+", ";
    str += SqlObjectId.toSqlString(theObject.getProofTyp(), "proofTyp");
    str += " WHERE id = '"+sqlObject.getId().get()+"'";
    return str;
  }
  public void initFields()
  {
    this.add(new SqlInteger(this, "id", false, false, "", ""));
    this.add(new SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new SqlString(this, "name", false, false, "", ""));
    this.add(new SqlString(this, "kurzName", false, false, "", ""));
    this.add(new SqlObjectId(this, "status", false, false, "", ""));
    this.add(new SqlObjectId(this, "priorität", false, false, "", ""));
    this.add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
    this.add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
    this.add(new SqlObjectId(this, "proofTyp", false, false, "", ""));
    // formate is a collection backed by the MaterialFormat table, not a column of this table, so
    // it gets no key below and no entry in the update string.
    add(new SqlCollection(this, "formate", "MaterialFormat" ));
    addKey("Primary","id");
    addKey("","parent");
    addKey("","name");
    addKey("","kurzName");
    addKey("","status");
    addKey("","priorität");
    addKey("","einkaufsMaterial");
    addKey("","nachkalkulationsMaterial");
    addKey("","proofTyp");
  }
  public void loadObject(MsObject sqlObject)
  {
    ProofMaterial theObject = (ProofMaterial)sqlObject;
    try
    {
      // This query runs on the table's own connection, and references are resolved through
      // getDatabase(). The id column is not read back, so the object keeps its current id.
      MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+sqlObject.getId().get()+"'");
      try
      {
      theObject.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      theObject.setName(rs.getString("name"));
      theObject.setKurzName(rs.getString("kurzName"));
      theObject.setStatus((MaterialStatus)getDatabase().queryCreateObject(rs.getObjectId("status")));
      theObject.setPriorität((Prioritaet)getDatabase().queryCreateObject(rs.getObjectId("priorität")));
      theObject.setEinkaufsMaterial(rs.getObjectId("einkaufsMaterial"));
      theObject.setNachkalkulationsMaterial(rs.getObjectId("nachkalkulationsMaterial"));
      theObject.setProofTyp((ProofTyp)getDatabase().queryCreateObject(rs.getObjectId("proofTyp")));
      // Child formats come from a second query on the parent column in the form javaClassName:id,
      // for example ProofMaterial:7 for id 7. Each match becomes a MaterialFormat object.
      theObject.setFormate(rs.createObjects("SELECT id FROM MaterialFormat WHERE parent = '"+javaClassName+":"+sqlObject.getId().get()+"'", "MaterialFormat"));
      }
      finally
      {
      rs.close();
      }
    }
    catch(SQLException e)
    {
      // After the error is logged and its stack trace printed, the object keeps only the fields
      // set before the failure.
      MsSystem.println("ProofMaterial::loadObject::SQLException "+e);
      MsSystem.printStackTrace(e);
    }
  }
}
