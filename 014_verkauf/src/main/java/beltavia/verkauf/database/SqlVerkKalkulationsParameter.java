/*
 * Maps VerkKalkulationsParameter objects to the table of the same name. initFields declares eight
 * columns with their keys, loadObject reads the row for an object's id back into that object, and
 * createUpdateString writes the same columns out as an UPDATE. Both statements use name, which
 * only the MsObject constructor sets.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkKalkulationsParameter;
import beltavia.verkauf.komponente.VerkKostenBerechnungStundensatz;
import beltavia.verkauf.komponente.VerkMaterialKostenGrundlage;
import beltavia.verkauf.komponente.VerkMaterialPreisAufschlag;

public class SqlVerkKalkulationsParameter extends SqlTable
{

public SqlVerkKalkulationsParameter ()
{
 super();
}

/**
 * Sets the table name used by the SELECT and the UPDATE, along with javaClassName; the no-argument
 * constructor leaves both as SqlTable sets them.
 */
public SqlVerkKalkulationsParameter (MsObject pObject)
{
 super(pObject);
 super.name = "VerkKalkulationsParameter";
 super.javaClassName = "VerkKalkulationsParameter";
}

public void initFields()
{
 add(new SqlInteger(this, "id"                        , false, false, "", ""));
 add(new SqlObjectId(this, "parent"                      , false, false, "", ""));
 add(new SqlObjectId(this, "materialPreisAufschlag"      , false, false, "", ""));
 add(new SqlObjectId(this, "materialKostenGrundlage"     , false, false, "", ""));
 add(new SqlObjectId(this, "kostenBerechnungStundensatz" , false, false, "", ""));
 add(new SqlBoolean(this, "queryProdVarsZuordnen"       , false, false, "", ""));
 add(new SqlBoolean(this, "queryMindestMenge"           , false, false, "", ""));
 add(new SqlObjectId(this, "prodVar"                     , false, false, "", ""));
 // id is the Primary key, and each other column gets an unnamed key of its own.
 addKey("Primary", "id");
 addKey("", "parent");
 addKey("", "materialPreisAufschlag");
 addKey("", "materialKostenGrundlage");
 addKey("", "kostenBerechnungStundensatz");
 addKey("", "queryProdVarsZuordnen");
 addKey("", "queryMindestMenge");
 addKey("", "prodVar");
}

public void loadObject(MsObject pObject)
{
 VerkKalkulationsParameter lObject = (VerkKalkulationsParameter)pObject;
 try
 {
  // Reads the single row whose id matches the object's id, quoted as a string literal.
  MsResultSet lResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + pObject.getId().get() + "'");
  try
  {
  lObject.setId(lResultSet.getInteger("id"));
  // parent and the three reference columns below are resolved into objects with queryCreateObject,
  // and the three are cast to their types; prodVar stays a raw object id, matching the
  // SqlExternObjectId used to write it.
  lObject.setParent(getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
  lObject.setMaterialPreisAufschlag((VerkMaterialPreisAufschlag)getDatabase().queryCreateObject(lResultSet.getObjectId("materialPreisAufschlag")));
  lObject.setMaterialKostenGrundlage((VerkMaterialKostenGrundlage)getDatabase().queryCreateObject(lResultSet.getObjectId("materialKostenGrundlage")));
  lObject.setKostenBerechnungStundensatz((VerkKostenBerechnungStundensatz)getDatabase().queryCreateObject(lResultSet.getObjectId("kostenBerechnungStundensatz")));
  lObject.setQueryProdVarsZuordnen(lResultSet.getBoolean("queryProdVarsZuordnen"));
  lObject.setQueryMindestMenge(lResultSet.getBoolean("queryMindestMenge"));
  lObject.setProdVar(lResultSet.getObjectId("prodVar"));
  }
  finally
  {
  // Closing in finally releases the result set even when a read throws.
  lResultSet.close();
  }
 }
 catch(SQLException e)
 {
  // Errors are printed, not thrown, so a failed read can leave the object partly filled with no
  // sign to the caller.
  MsSystem.println("SQLError in loadObject: " + e);
 }
}

/**
 * Emits the columns in initFields order, taking parent from getSqlParent, and ends with prodVar,
 * which has no trailing comma before the WHERE id clause.
 */
public String createUpdateString(MsObject pObject)
{
 VerkKalkulationsParameter lObject = (VerkKalkulationsParameter)pObject;
 String lSql = "UPDATE " + name + " SET ";
 lSql += SqlInteger.toSqlString(lObject.getId(), "id") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getSqlParent(), "parent") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getMaterialPreisAufschlag(), "materialPreisAufschlag") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getMaterialKostenGrundlage(), "materialKostenGrundlage") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getKostenBerechnungStundensatz(), "kostenBerechnungStundensatz") + ", ";
 lSql += SqlBoolean.toSqlString(lObject.getQueryProdVarsZuordnen(), "queryProdVarsZuordnen") + ", ";
 lSql += SqlBoolean.toSqlString(lObject.getQueryMindestMenge(), "queryMindestMenge") + ", ";
 lSql += SqlExternObjectId.toSqlString(lObject.getProdVar(), "prodVar");
 lSql += " WHERE id = '" + pObject.getId().get() + "'";
 return lSql;
}

public MsObject createObject(int pId)
{
 // Creates an instance for pId with no column values loaded.
 return new VerkKalkulationsParameter(new Integer(pId));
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
}
