/*
 * Maps VerkBetragProzent objects, which hold an amount (betrag) and a percentage (prozent), to the
 * VerkBetragProzent table. initFields declares the four columns with a key on each, loadObject
 * fills an object from the row with its id, createUpdateString builds the matching UPDATE, and
 * createObject creates the object for a row id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkBetragProzent;

public class SqlVerkBetragProzent extends SqlTable {

  public SqlVerkBetragProzent() {
    super();
  }

  public SqlVerkBetragProzent(MsObject parent) {
    super(parent);
    
    name = "VerkBetragProzent";
    javaClassName = "VerkBetragProzent";
  }

  /**
   * Answers true, as SqlVerkAuftragsPositionUsed and SqlVerkDfufcNummer do; the other tables in
   * this package keep the answer from SqlTable.
   */
  public boolean queryParentIndex() { return true; }
  
  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    // betrag and prozent use different column types, SqlAmount and SqlFixedDecimal.
    add(new SqlAmount(this,"betrag",false,false,"",""));
    add(new SqlFixedDecimal(this,"prozent",false,false,"",""));

    addKey("Primary","id");
    addKey("","parent");
    addKey("","betrag");
    addKey("","prozent");
  }

  public void loadObject(MsObject obj) {
    VerkBetragProzent object = (VerkBetragProzent)obj;

    try {
      // A failure is printed and not rethrown, so callers receive no sign of it.
      MsResultSet resultset = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
      try {

      object.setId(resultset.getInteger("id"));
      object.setParent(MsSystem.getDatabase().queryCreateObject(resultset.getObjectId("parent")));
      // Reading with getAmount and getFixedDecimal matches the SqlAmount and SqlFixedDecimal
      // writers in createUpdateString, so values keep the same type in both directions.
      object.setBetrag(resultset.getAmount("betrag"));
      object.setProzent(resultset.getFixedDecimal("prozent"));

      } finally {
      resultset.close();
      }
    }
    catch (SQLException e) { MsSystem.println("SQLError in loadObject: "+e); }
  }

  public String createUpdateString(MsObject obj) {
    VerkBetragProzent object = (VerkBetragProzent)obj;
    String string = "UPDATE "+name+" SET ";

    // Assignments are joined by ", " with none after prozent; id is rewritten unchanged, and the
    // WHERE clause matches it.
    string += SqlInteger.toSqlString(object.getId(),"id")+", ";
    string += SqlObjectId.toSqlString(object.getSqlParent(),"parent")+", ";
    string += SqlAmount.toSqlString(object.getBetrag(),"betrag")+", ";
      string += SqlFixedDecimal.toSqlString(object.getProzent(),"prozent");

    string += " WHERE id = '"+obj.getId().get()+"'";

    return string;
  }

  public MsObject createObject(int id) {
    return new VerkBetragProzent(new Integer(id));
  }

	void newMethod() { 
	};
}
