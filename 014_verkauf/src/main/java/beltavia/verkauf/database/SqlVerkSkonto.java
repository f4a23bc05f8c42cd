/*
 * Maps VerkSkonto objects to the VerkSkonto table, with a parent reference, a fixed-decimal
 * prozent, and integer tage and position. initFields declares the columns and keys, loadObject
 * reads a row by id and createUpdateString writes it back. Unlike SqlVerkSerie, the parent is
 * looked up through this table's own getDatabase(), and there are no child collections or version
 * conversion.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkSkonto;

public class  SqlVerkSkonto extends SqlTable
{

  public SqlVerkSkonto()
    {
	}

  public SqlVerkSkonto(MsObject p)
    {
    super(p);
    // name becomes the table name in the SELECT and UPDATE statements; the no-argument constructor
    // leaves it unset.
    name="VerkSkonto"; 
    javaClassName = "VerkSkonto";
	}


  public void initFields()
		{
    add(new SqlInteger(this, "id", false, false,"",""));
    add(new SqlObjectId(this, "parent", false, false,"",""));
    add(new SqlFixedDecimal(this, "prozent", false, false,"",""));
    add(new SqlInteger(this, "tage", false, false,"",""));
    add(new SqlInteger(this, "position", false, false,"",""));

    // Each non-primary column gets its own unnamed key, in the same order as the fields.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "prozent");
    addKey("", "tage");
    addKey("", "position");
		}


  void newMethod()
    {
  	}


  /**
   * The id is quoted as a string in the WHERE clause: id 7 gives SELECT * FROM VerkSkonto WHERE id
   * = '7'.
   */
  public void loadObject(MsObject p)
    {
    VerkSkonto a = (VerkSkonto) p;

    try
      {
      MsResultSet rs  = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(p.getId().get()).append("'").toString());
      try
      {

      a.setId(rs.getInteger("id"));
      // The parent is looked up in this table's database rather than through MsSystem.
      a.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      a.setProzent(rs.getFixedDecimal("prozent"));
      a.setTage(rs.getInteger("tage"));
      a.setPosition(rs.getInteger("position"));

      // The result set is closed also when an SQLException occurs. Errors are only printed, which
      // can leave the object partly filled.
      }
      finally
      {
      rs.close();
      }
      }
    catch(SQLException e)
      {
      MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(e).toString());
      }
    }


  public boolean queryReleaseWhileImporting()
    {
    return false;
    }


  public boolean queryStammdaten()
    {
    return false;
    }


  public MsObject createObject(int id)
    {
    return new VerkSkonto(new Integer(id));
    }


  public boolean queryParentIndex()
    {
    return true;
    }

  
  /**
   * Writes the fields in initFields order, with no comma after position before the WHERE clause;
   * adding a column means inserting its fragment before the last one and moving the missing comma.
   */
  public String createUpdateString(MsObject p)
    {
    VerkSkonto a = (VerkSkonto) p;
    
    String query = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
    
    query = new StringBuffer(query).append(SqlInteger.toSqlString(a.getId(), "id")).append(", ").toString();
    query = new StringBuffer(query).append(SqlObjectId.toSqlString(a.getSqlParent(), "parent")).append(", ").toString();
    query = new StringBuffer(query).append(SqlFixedDecimal.toSqlString(a.getProzent(), "prozent")).append(", ").toString();
    query = new StringBuffer(query).append(SqlInteger.toSqlString(a.getTage(), "tage")).append(", ").toString();
    query = new StringBuffer(query).append(SqlInteger.toSqlString(a.getPosition(), "position")).toString();
    query = new StringBuffer(query).append(" WHERE id = '").append(p.getId().get()).append("'").toString();

    return query;
    }
  
}
