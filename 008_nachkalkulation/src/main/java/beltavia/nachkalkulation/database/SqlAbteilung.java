/*
 * Maps Abteilung objects to rows with the columns id, parent, name and bemerkung. initFields
 * declares the columns and keys, and createObject makes a bare object holding only its id.
 * loadObject then fills that object from the row selected by id, and createUpdateString writes the
 * object back as a single UPDATE statement.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Abteilung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlAbteilung extends SqlTable	{

  public SqlAbteilung() {}

  public SqlAbteilung(MsObject parent) {
     super(parent);
     super.name = "Abteilung";
     super.javaClassName = "Abteilung";
    }

  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));

    add(new SqlString(this,"name",false,false,"",""));
    add(new SqlString(this,"bemerkung",false,false,"",""));

     // The "Primary" key makes id the primary key; every other column is registered with an empty
     // key name.
     addKey("Primary","id");
     addKey("","parent");

    addKey("","name");
    addKey("","bemerkung");
    }


   /**
    * The parent is resolved through the global database from MsSystem, not through this table's
    * own database. An SQLException is only printed, which can leave the object partly filled. The
    * finally block closes the result set either way.
    */
   public void loadObject(MsObject element) {
    Abteilung abteilung = (Abteilung) element;
    try	{
      MsResultSet result = new MsResultSet(
		  "SELECT * FROM "+name+" WHERE id = '"+element.getId().get()+"'");
      try {
      abteilung.setId(result.getInteger("id"));
      abteilung.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));

    abteilung.setName(result.getString("name"));
    abteilung.setBemerkung(result.getString("bemerkung"));

      } finally {
      result.close();
      }
  		}
  	catch(SQLException s)	{
  		MsSystem.println("SQLAbteilung- SQLError in loadObject: "+s);
  		}
    }


  /**
   * Sets every column, id included, in the order of initFields and matches the row by the object's
   * current id; for id 7 the statement ends with WHERE id = '7'.
   */
  public String createUpdateString(MsObject element) {
	Abteilung abteilung = (Abteilung) element;
    String sql = "UPDATE "+name+" SET ";
    sql += SqlInteger.toSqlString(abteilung.getId(),"id")+", ";
    sql += SqlObjectId.toSqlString(abteilung.getSqlParent(),"parent")+", ";

    sql += SqlString.toSqlString(abteilung.getName(),"name")+", ";
    sql += SqlString.toSqlString(abteilung.getBemerkung(),"bemerkung");

    sql += 	" WHERE id = '"+element.getId().get()+"'";
    return sql;
    }

  /**
   * Only the id is set; the other fields stay empty until loadObject runs.
   */
  public MsObject createObject(int id) {
    return new Abteilung(new Integer(id));
    }

	}
