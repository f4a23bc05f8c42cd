/*
 * Maps VerkBeschreibung objects, which carry a free-text erläuterungen column besides id and
 * parent, to the VerkBeschreibung table. initFields declares the columns and keys, loadObject
 * reads the row with the object's id, createUpdateString writes the object back as an UPDATE, and
 * createObject builds the object for a row id.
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
import beltavia.verkauf.komponente.VerkBeschreibung;

public class SqlVerkBeschreibung extends SqlTable {

  /**
   * Sets neither name nor javaClassName, so SQL built from such an instance has no table name.
   */
  public SqlVerkBeschreibung() {
    super();
  }

  public SqlVerkBeschreibung(MsObject parent) {
    super(parent);
    
    name = "VerkBeschreibung";
    javaClassName = "VerkBeschreibung";
  }

  /**
   * All three columns get a key, and only id is Primary.
   */
  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlString(this,"erläuterungen",false,false,"",""));

    addKey("Primary","id");
    addKey("","parent");
    addKey("","erläuterungen");
  }

  public void loadObject(MsObject obj) {
    VerkBeschreibung object = (VerkBeschreibung)obj;

    try {
      // If the query or a getter fails, the message is printed and the object keeps whatever was
      // set before the failure.
      MsResultSet resultset = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
      try {

      object.setId(resultset.getInteger("id"));
      object.setParent(MsSystem.getDatabase().queryCreateObject(resultset.getObjectId("parent")));
      object.setErläuterungen(resultset.getString("erläuterungen"));

      } finally {
      resultset.close();
      }
    }
    catch (SQLException e) { MsSystem.println("SQLError in loadObject: "+e); }
  }

  public String createUpdateString(MsObject obj) {
    VerkBeschreibung object = (VerkBeschreibung)obj;
    String string = "UPDATE "+name+" SET ";

    // id is part of the SET list with its own value, and the WHERE clause matches it. The final
    // column has no ", " after it.
    string += SqlInteger.toSqlString(object.getId(),"id")+", ";
    string += SqlObjectId.toSqlString(object.getSqlParent(),"parent")+", ";
      string += SqlString.toSqlString(object.getErläuterungen(),"erläuterungen");

    string += " WHERE id = '"+obj.getId().get()+"'";

    return string;
  }

  public MsObject createObject(int id) {
    return new VerkBeschreibung(new Integer(id));
  }

	void newMethod() { 
	};
	/**
	 * Both answers are fixed at false for this table, as in SqlVerkAuftragsPositionUsed.
	 */
	public boolean queryStammdaten() { return false; }
	public boolean queryReleaseWhileImporting() { return false; }
}
