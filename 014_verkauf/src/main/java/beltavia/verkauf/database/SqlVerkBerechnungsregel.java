/*
 * Maps VerkBerechnungsregel objects to the VerkBerechnungsregel table, with columns id, parent and
 * string, each keyed. loadObject reads the row with the object's id, createUpdateString builds the
 * UPDATE for it, and createObject makes the object for a row id. convert runs a one-time data step
 * for 1.66 that renames the two standard rules and adds a third one.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkBerechnungsregel;
import beltavia.verkauf.komponente.Verkauf;

public class SqlVerkBerechnungsregel extends SqlTable {

  public SqlVerkBerechnungsregel() {
    super();
  }

  public SqlVerkBerechnungsregel(MsObject parent) {
    super(parent);
    
    name = "VerkBerechnungsregel";
    javaClassName = "VerkBerechnungsregel";
  }

  /**
   * The text of a rule is held in a column called string.
   */
  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlString(this,"string",false,false,"",""));

    addKey("Primary","id");
    addKey("","parent");
    addKey("","string");
  }

  public void loadObject(MsObject obj) {
    VerkBerechnungsregel object = (VerkBerechnungsregel)obj;

    try {
      // Load errors are printed and not rethrown, so the caller cannot tell a failed load from a
      // good one.
      MsResultSet resultset = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
      try {

      object.setId(resultset.getInteger("id"));
      object.setParent(MsSystem.getDatabase().queryCreateObject(resultset.getObjectId("parent")));
      object.setString(resultset.getString("string"));

      } finally {
      resultset.close();
      }
    }
    catch (SQLException e) { MsSystem.println("SQLError in loadObject: "+e); }
  }

  public String createUpdateString(MsObject obj) {
    VerkBerechnungsregel object = (VerkBerechnungsregel)obj;
    String string = "UPDATE "+name+" SET ";

    // The last assignment has no trailing ", "; a new column must add one to the line before it.
    string += SqlInteger.toSqlString(object.getId(),"id")+", ";
    string += SqlObjectId.toSqlString(object.getSqlParent(),"parent")+", ";
      string += SqlString.toSqlString(object.getString(),"string");

    string += " WHERE id = '"+obj.getId().get()+"'";

    return string;
  }

  public MsObject createObject(int id) {
    return new VerkBerechnungsregel(new Integer(id));
  }

  void newMethod() { 
  };
  
  //
  // Convertieren der Klassenstruktur
  //
  public void convert(MsString oldVersion,MsString newVersion) {

    // convertTo166 runs only when both comparisons with "1.66" hold; otherwise nothing changes.
    if (oldVersion.greaterOrEquals("1.66") && newVersion.lower("1.66"))
      convertTo166();
  }
  
  //
  // Für 1.66 --> sinnvolle Berechnungsregelbezeichnungen
  //
  public void convertTo166() {

    // Only a database with exactly two rules is changed, so a list that already has some other
    // number of entries is left alone. Rows 1 and 2 are renamed by raw SQL using fixed ids.
    if (Verkauf.getVerkauf().getBerechnungsregeln().size() == 2) {
      connection.executeUpdate("UPDATE verkberechnungsregel SET string= 'Prov. auf kalkulierten Preis' WHERE id=1");
      connection.executeUpdate("UPDATE verkberechnungsregel SET string= 'Prov. auf fakturierten Preis' WHERE id=2");
      
      // The third rule is made through the object layer, with Verkauf as its parent, rather than
      // by an SQL INSERT.
      new VerkBerechnungsregel(Verkauf.getVerkauf()).setName("Prov. auf Eigenleistung");
    }
            
  }
}
