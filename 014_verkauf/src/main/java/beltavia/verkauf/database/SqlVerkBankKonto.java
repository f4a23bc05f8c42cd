/*
 * Maps VerkBankKonto objects to the VerkBankKonto table: initFields declares six columns with a
 * key on each, loadObject fills an object from the row with its id, createUpdateString writes the
 * object back as an UPDATE, and createObject builds the object for a row id. References come from
 * three places: parent is looked up in the system database, bank in the Teamwork database, and
 * geldBankKonto stays a bare object id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Bank;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.VerkBankKonto;

public class SqlVerkBankKonto extends SqlTable {

  /**
   * name and javaClassName stay unset here, so the statements below need an instance made with the
   * parent constructor.
   */
  public SqlVerkBankKonto() {
    super();
  }

  public SqlVerkBankKonto(MsObject parent) {
    super(parent);
    
    name = "VerkBankKonto";
    javaClassName = "VerkBankKonto";
  }

  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlObjectId(this,"bank",false,false,"",""));
    add(new SqlString(this,"kontoNummer",false,false,"",""));
    add(new SqlString(this,"inhaber",false,false,"",""));
    add(new SqlObjectId(this,"geldBankKonto",false,false,"",""));

    addKey("Primary","id");
    addKey("","parent");
    addKey("","bank");
    addKey("","kontoNummer");
    addKey("","inhaber");
    addKey("","geldBankKonto");
  }

  public void loadObject(MsObject obj) {
    VerkBankKonto object = (VerkBankKonto)obj;

    try {
      // An SQLException is printed and swallowed, so a failed load can leave the object partly
      // filled.
      MsResultSet resultset = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
      try {

      object.setId(resultset.getInteger("id"));
      object.setParent(MsSystem.getDatabase().queryCreateObject(resultset.getObjectId("parent")));
      // bank is looked up in the Teamwork database, not the one from MsSystem, and is cast to
      // Bank.
      object.setBank((Bank)Teamwork.getTeamwork().getDatabase().queryCreateObject(resultset.getObjectId("bank")));
      object.setKontoNummer(resultset.getString("kontoNummer"));
      object.setInhaber(resultset.getString("inhaber"));
      // geldBankKonto is kept as the raw id rather than a loaded object. This is why
      // createUpdateString writes it with SqlExternObjectId instead of SqlObjectId.
      object.setGeldBankKonto(resultset.getObjectId("geldBankKonto"));

      } finally {
      resultset.close();
      }
    }
    catch (SQLException e) { MsSystem.println("SQLError in loadObject: "+e); }
  }

  public String createUpdateString(MsObject obj) {
    VerkBankKonto object = (VerkBankKonto)obj;
    String string = "UPDATE "+name+" SET ";

    // Each assignment ends in ", " except the last one, geldBankKonto; id is written back
    // unchanged, and the WHERE clause matches it.
    string += SqlInteger.toSqlString(object.getId(),"id")+", ";
    string += SqlObjectId.toSqlString(object.getSqlParent(),"parent")+", ";
    string += SqlObjectId.toSqlString(object.getBank(),"bank")+", ";
    string += SqlString.toSqlString(object.getKontoNummer(),"kontoNummer")+", ";
    string += SqlString.toSqlString(object.getInhaber(),"inhaber")+", ";
      string += SqlExternObjectId.toSqlString(object.getGeldBankKonto(),"geldBankKonto");

    string += " WHERE id = '"+obj.getId().get()+"'";

    return string;
  }

  public MsObject createObject(int id) {
    return new VerkBankKonto(new Integer(id));
  }

}
