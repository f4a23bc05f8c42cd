/*
 * Maps VerkDfufcNummer objects, which hold a string nummer under a parent, to a table named
 * VerkDfüNummer. initFields declares id, parent and nummer, each keyed. loadObject reads the row
 * with the object's id, createUpdateString builds the UPDATE, and createObject creates the object
 * for a row id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkDfufcNummer;

public class SqlVerkDfufcNummer extends SqlTable {

  public SqlVerkDfufcNummer() {
    super();
  }

  public SqlVerkDfufcNummer(MsObject parent) {
    super(parent);
    
    // The table and Java class names differ from this class's own name. Every statement below is
    // built from name, so they all address VerkDfüNummer.
    name = "VerkDfüNummer";
    javaClassName = "VerkDfüNummer";
  }

  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlString(this,"nummer",false,false,"",""));

    addKey("Primary","id");
    addKey("","parent");
    addKey("","nummer");
  }

  public void loadObject(MsObject obj) {
    VerkDfufcNummer object = (VerkDfufcNummer)obj;

    try {
      // Unlike the other tables, the error message printed on failure names the table. The error
      // is still swallowed after printing.
      MsResultSet resultset = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
      try {

      object.setId(resultset.getInteger("id"));
      object.setParent(MsSystem.getDatabase().queryCreateObject(resultset.getObjectId("parent")));
      object.setNummer(resultset.getString("nummer"));

      } finally {
      resultset.close();
      }
    }
    catch (SQLException e) { MsSystem.println("SQL VerkDfüNummer -- SQLError in loadObject: "+e); }
  }

  public String createUpdateString(MsObject obj) {
    VerkDfufcNummer object = (VerkDfufcNummer)obj;
    String string = "UPDATE "+name+" SET ";

    // The final assignment, nummer, has no trailing ", "; id is written back with its own value,
    // and the WHERE clause matches it.
    string += SqlInteger.toSqlString(object.getId(),"id")+", ";
    string += SqlObjectId.toSqlString(object.getSqlParent(),"parent")+", ";
      string += SqlString.toSqlString(object.getNummer(),"nummer");

    string += " WHERE id = '"+obj.getId().get()+"'";

    return string;
  }

  public MsObject createObject(int id) {
    return new VerkDfufcNummer(new Integer(id));
  }

	void newMethod() { 
	};
  /**
   * Answers true, like SqlVerkAuftragsPositionUsed and SqlVerkBetragProzent.
   */
  public boolean queryParentIndex() { return true; }

}
