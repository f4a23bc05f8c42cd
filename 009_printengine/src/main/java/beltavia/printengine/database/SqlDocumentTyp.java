/*
 * Maps DocumentTyp objects to the DocumentTyp table and seeds it with fixed document types as the
 * schema version moves. convert calls the version steps in ascending threshold order, each guarded
 * by fromVersion greaterOrEquals and toVersion lower than its threshold. The steps for 1.18 to
 * 1.21 insert rows with fixed ids and then pass the print engine to the database's loadObject, so
 * it is read back after the inserts; convertTo121 counts its document types after those calls.
 * loadObject and createUpdateString find the row by the quoted id.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.DocumentTyp;
import beltavia.printengine.komponente.MsPrintEngine;
import beltavia.printengine.komponente.generated.MsPrintEngineGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlDocumentTyp extends SqlTable
{
  public SqlDocumentTyp()
  {
  }

  public SqlDocumentTyp(MsObject parent)
  {
    super(parent);
    this.name = "DocumentTyp";
    this.javaClassName = "DocumentTyp";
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
    DocumentTyp documentTyp = (DocumentTyp)object;
    try
    {
      // The id is quoted into the SQL text, so for id 12 the query reads SELECT * FROM DocumentTyp
      // WHERE id = '12'.
      MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try
      {
      documentTyp.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
      documentTyp.setName(set.getString("name"));
      }
      finally
      {
      set.close();
      }
    }
    catch(SQLException exception)
    {
      MsSystem.println("DocumentTyp::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }
  }

  public String createUpdateString(MsObject object)
  {
    DocumentTyp documentTyp = (DocumentTyp)object;
    String sql = "UPDATE " + name + " SET ";
    // id is part of the SET list too; the WHERE clause still matches the object's current id.
    sql += SqlInteger.toSqlString(documentTyp.getId(), "id") + ", ";
    sql += SqlObjectId.toSqlString(documentTyp.getSqlParent(), "parent") + ", ";
    sql += SqlString.toSqlString(documentTyp.getName(), "name");
    sql += " WHERE id = '" + object.getId().get() + "'";
    return sql;
  }

  public MsObject createObject(int id)
  {
      return new DocumentTyp(new Integer(id));
  }

  public void convert(MsString fromVersion, MsString toVersion)
  {
    // convertTo121 reads the document-type count after the earlier steps' loadObject calls, so
    // these calls stay in this order.
    if(fromVersion.greaterOrEquals("1.18") && toVersion.lower("1.18"))
      convertTo118();
    if(fromVersion.greaterOrEquals("1.19") && toVersion.lower("1.19"))
      convertTo119();
    if(fromVersion.greaterOrEquals("1.20") && toVersion.lower("1.20"))
      convertTo120();
    if(fromVersion.greaterOrEquals("1.21") && toVersion.lower("1.21"))
      convertTo121();
    if(fromVersion.greaterOrEquals("1.29") && toVersion.lower("1.29"))
      convertTo129();
  }

  public void convertTo118()
  {
    // Rows 66 to 68 get fixed ids and the parent reference 'MsPrintEngine:1'; running a step twice
    // repeats the same ids against the primary key on id.
    connection.executeUpdate("INSERT INTO " + name + " " +
      "(id, parent, name) VALUES " +
      "(66, 'MsPrintEngine:1', 'Materialbereitstellung')");
    connection.executeUpdate("INSERT INTO " + name + " " +
      "(id, parent, name) VALUES " +
      "(67, 'MsPrintEngine:1', 'Serienbriefe')");
    connection.executeUpdate("INSERT INTO " + name + " " +
      "(id, parent, name) VALUES " +
      "(68, 'MsPrintEngine:1', 'Etiketten')");

    // Passes the print engine to the database's loadObject after the inserts, so it is read back
    // with the new rows.
    getDatabase().loadObject(MsPrintEngine.getPrintEngine());
  }

  public void convertTo119()
  {
    connection.executeUpdate("INSERT INTO " + name + " " +
      "(id, parent, name) VALUES " +
      "(69, 'MsPrintEngine:1', 'Offene Posten Debitoren')");
    connection.executeUpdate("INSERT INTO " + name + " " +
      "(id, parent, name) VALUES " +
      "(70, 'MsPrintEngine:1', 'Offene Posten Kreditoren')");

    getDatabase().loadObject(MsPrintEngine.getPrintEngine());
  }

  public void convertTo120()
  {
    connection.executeUpdate("INSERT INTO " + name + " " +
      "(id, parent, name) VALUES " +
      "(71, 'MsPrintEngine:1', 'Liste nicht fakturierter Aufträge')");
    connection.executeUpdate("INSERT INTO " + name + " " +
      "(id, parent, name) VALUES " +
      "(72, 'MsPrintEngine:1', 'Wiederholserie')");

    getDatabase().loadObject(MsPrintEngine.getPrintEngine());
  }

  public void convertTo121()
  {
    // Only when the print engine holds exactly 38 document types are rows 71 and 72 inserted here,
    // the same rows convertTo120 adds; with any other count they are skipped and only rows 73 to
    // 75 follow.
    if(((MsAbstractCollection)(((MsPrintEngineGenerated)MsPrintEngine.getPrintEngine()).getDocumentTypes())).size() == 38)
    {
      connection.executeUpdate("INSERT INTO " + name + " " +
        "(id, parent, name) VALUES " +
        "(71, 'MsPrintEngine:1', 'Liste nicht fakturierter Aufträge')");
      connection.executeUpdate("INSERT INTO " + name + " " +
        "(id, parent, name) VALUES " +
        "(72, 'MsPrintEngine:1', 'Wiederholserie')");
    }
    connection.executeUpdate("INSERT INTO " + name + " " +
      "(id, parent, name) VALUES " +
      "(73, 'MsPrintEngine:1', 'Umsätze pro Lieferant')");
    connection.executeUpdate("INSERT INTO " + name + " " +
      "(id, parent, name) VALUES " +
      "(74, 'MsPrintEngine:1', 'Umsätze pro Kostengruppe')");
    connection.executeUpdate("INSERT INTO " + name + " " +
      "(id, parent, name) VALUES " +
      "(75, 'MsPrintEngine:1', 'Erträge pro Erlösgruppe')");
    getDatabase().loadObject(MsPrintEngine.getPrintEngine());
  }
  
  public void convertTo129() {
    // Uses the schema-qualified printengine.documenttyp table; row 76 is inserted with only its
    // id, then given parent and name, and unlike the earlier steps no loadObject call follows.
    connection.executeUpdate("INSERT INTO `printengine`.`documenttyp` SET `id`=76");
    connection.executeUpdate("UPDATE `printengine`.`documenttyp` SET `parent`='MsPrintEngine:1', `name`='Fremde Rechnung' WHERE `id`=76");    
  }

}
