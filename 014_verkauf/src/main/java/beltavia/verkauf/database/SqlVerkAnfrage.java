/*
 * Maps a VerkAnfrage object onto a table of the same name, with nine columns plus a positionen
 * collection whose rows sit in table VerkAnfragePosition. loadObject reads the row by id, resolves
 * each reference column to an object through getDatabase().queryCreateObject and casts it to the
 * component type the setter expects. It then fills positionen with a second query that selects the
 * child rows by parent. createUpdateString writes the columns back but has no clause for
 * positionen. createObject makes a new object for an id, and queryStammdaten always answers false.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.VerkAnfrage;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.VerkAnsprechpartner;
import beltavia.verkauf.komponente.VerkKontaktArt;
import beltavia.verkauf.komponente.VerkNummer;

public class SqlVerkAnfrage extends SqlTable {

public SqlVerkAnfrage () {}

public SqlVerkAnfrage (MsObject object) {
  super(object);
  super.name = "VerkAnfrage" ;
  super.javaClassName = "VerkAnfrage" ;
}

public void initFields() {

  this.add(new SqlInteger(this,"id",false,false,"",""));
  this.add(new SqlObjectId(this,"parent",false,false,"",""));
  this.add(new SqlObjectId(this,"nummer",false,false,"",""));
  this.add(new SqlDate(this,"datum",false,false,"",""));
  this.add(new SqlObjectId(this,"sachbearbeiter",false,false,"",""));
  this.add(new SqlObjectId(this,"ansprechPartner",false,false,"",""));
  this.add(new SqlObjectId(this,"kontaktArt",false,false,"",""));
  this.add(new SqlObjectId(this,"anschrift",false,false,"",""));
  this.add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
  this.add(new SqlInteger(this,"lastPositionsNummer",false,false,"",""));
  // The collection is not a column of this table: it gets no key below and no clause in
  // createUpdateString, and loadObject fills it from VerkAnfragePosition instead.
  this.add(new SqlCollection(this,"positionen","VerkAnfragePosition"));

  // Every plain column gets a key, with only id marked "Primary"; positionen is left out.
  addKey("Primary","id");
  addKey("","parent");
  addKey("","nummer");
  addKey("","datum");
  addKey("","sachbearbeiter");
  addKey("","ansprechPartner");
  addKey("","kontaktArt");
  addKey("","anschrift");
  addKey("","isGelöscht");
  addKey("","lastPositionsNummer");

}

public void loadObject(MsObject object) {

  VerkAnfrage myObject = (VerkAnfrage) object;

  try{
    MsResultSet resultSet = new MsResultSet(
    connection,
    new StringBuffer("SELECT * FROM ")
    .append(name).append(" WHERE id = '")
    .append(object.getId().get())
    .append("'").toString());
  try{

  myObject.setId(resultSet.getInteger("id"));
  // Parent is stored without a cast, while each later reference is cast to its component type; a
  // stored id that resolves to another type throws ClassCastException, which the SQLException
  // handler below does not catch.
  myObject.setParent(getDatabase().queryCreateObject(
    resultSet.getObjectId("parent")));
  myObject.setNummer((VerkNummer)getDatabase().queryCreateObject(
    resultSet.getObjectId("nummer")));
  myObject.setDatum(resultSet.getDate("datum"));
  myObject.setSachbearbeiter((Mitarbeiter)getDatabase().queryCreateObject(
    resultSet.getObjectId("sachbearbeiter")));
  myObject.setAnsprechPartner((VerkAnsprechpartner)getDatabase().queryCreateObject(
    resultSet.getObjectId("ansprechPartner")));
  myObject.setKontaktArt((VerkKontaktArt)getDatabase().queryCreateObject(
    resultSet.getObjectId("kontaktArt")));
  myObject.setAnschrift((VerkAnschrift)getDatabase().queryCreateObject(
    resultSet.getObjectId("anschrift")));
  myObject.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
  myObject.setLastPositionsNummer(resultSet.getInteger("lastPositionsNummer"));
  // Child rows store their parent as "<javaClassName>:<id>", so for request 42 this selects ids
  // WHERE parent = 'VerkAnfrage:42', and the class name VerkAnfragePosition is passed along with
  // the query.
  myObject.setPositionen(resultSet.createObjectsWithoutGelöschte(	      
  new StringBuffer("SELECT id FROM VerkAnfragePosition WHERE parent = '")
  .append(javaClassName).append(":")
  .append(object.getId().get())
  .append("'").toString(), "VerkAnfragePosition"));
  // This is reached also when an SQLException is thrown, so the result set is closed either way.
  }finally{
  resultSet.close();
  }

  }catch(SQLException e){
    // The error is logged with its stack trace and not rethrown, so the object keeps the fields
    // set before the failure.
    MsSystem.println(new StringBuffer("VerkAnfrage::loadObject::SQLException ")
      .append(e).toString());
      MsSystem.printStackTrace(e);
  }

}

public String createUpdateString(MsObject object) {

  VerkAnfrage myObject = (VerkAnfrage) object;

  // Clauses follow the column order of initFields, and id is rewritten with its own value.
  String string = new StringBuffer("UPDATE ")
  .append(name).append(" SET ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlInteger.toSqlString(myObject.getId(),"id"))
  .append(", ").toString();
  // Parent is written from getSqlParent, while the other references are passed as the objects
  // their getters return.
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getSqlParent(),"parent"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getNummer(),"nummer"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlDate.toSqlString(myObject.getDatum(),"datum"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getSachbearbeiter(),"sachbearbeiter"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getAnsprechPartner(),"ansprechPartner"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getKontaktArt(),"kontaktArt"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getAnschrift(),"anschrift"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlBoolean.toSqlString(myObject.getIsGelöscht(),"isGelöscht"))
  .append(", ").toString();
  // Only this last column has no trailing ", ", so the list ends right before WHERE; positionen
  // has no clause, so this statement leaves position rows untouched.
  string = new StringBuffer(String.valueOf(string))
  .append(SqlInteger.toSqlString(myObject.getLastPositionsNummer(),"lastPositionsNummer")).toString();
  return new StringBuffer(String.valueOf(string))
  .append(" WHERE id = '")
  .append(object.getId().get())
  .append("'").toString();

}

public MsObject createObject(int objectId) {

  return new VerkAnfrage(new Integer(objectId));

}

void newMethod() {}

/**
 * Constant false for this table.
 */
public boolean queryStammdaten() {return false;}

}
