/*
 * Maps a VerkAnfragePosition object onto a table of the same name with nine columns plus two
 * collections, folgePositionen held in VerkFolgePosition and preiseMengen held in VerkPreisMenge.
 * Its rows are found from VerkAnfrage through the parent column. loadObject reads the row by id
 * and resolves ausgangsPosition, status and beschreibung to typed objects, but it does not fill
 * the two collections. createUpdateString writes the nine columns only. createObject makes a new
 * object for an id, and queryStammdaten always answers false.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.TwPosStatus;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkAnfragePosition;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;

public class SqlVerkAnfragePosition extends SqlTable {


public SqlVerkAnfragePosition() {}

public SqlVerkAnfragePosition(MsObject object) {
  super(object);
  super.name = "VerkAnfragePosition" ;
  super.javaClassName = "VerkAnfragePosition";
}

public void initFields() {

  this.add(new SqlInteger(this,"id",false,false,"",""));
  this.add(new SqlObjectId(this,"parent",false,false,"",""));
  this.add(new SqlObjectId(this,"ausgangsPosition",false,false,"",""));
  // Here nummer is a plain integer, read and written with SqlInteger rather than resolved as a
  // reference.
  this.add(new SqlInteger(this,"nummer",false,false,"",""));
  this.add(new SqlObjectId(this,"status",false,false,"",""));
  this.add(new SqlString(this,"bezeichnung",false,false,"",""));
  this.add(new SqlObjectId(this,"beschreibung",false,false,"",""));
  this.add(new SqlString(this,"fremdeNummer",false,false,"",""));
  this.add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
  // Both collections get no key below and appear neither in loadObject nor in the UPDATE string.
  this.add(new SqlCollection(this,"folgePositionen","VerkFolgePosition"));
  this.add(new SqlCollection(this,"preiseMengen","VerkPreisMenge"));

  // Only id is marked "Primary"; each other plain column gets a key with an empty name.
  addKey("Primary","id");
  addKey("","parent");
  addKey("","ausgangsPosition");
  addKey("","nummer");
  addKey("","status");
  addKey("","bezeichnung");
  addKey("","beschreibung");
  addKey("","fremdeNummer");
  addKey("","isGelöscht");

}

public void loadObject(MsObject object) {

  VerkAnfragePosition myObject = (VerkAnfragePosition) object;

  try{
    MsResultSet resultSet = new MsResultSet(
     connection,
     new StringBuffer("SELECT * FROM ")
     .append(name).append(" WHERE id = '")
     .append(object.getId().get())
     .append("'").toString());
  try{

  myObject.setId(resultSet.getInteger("id"));
  myObject.setParent(getDatabase().queryCreateObject(
     resultSet.getObjectId("parent")));
  // Each reference is cast to the type its setter expects, so a stored id that resolves to another
  // class throws ClassCastException, which the SQLException handler does not catch.
  myObject.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(
     resultSet.getObjectId("ausgangsPosition")));
  myObject.setNummer(resultSet.getInteger("nummer"));
  myObject.setStatus((TwPosStatus)getDatabase().queryCreateObject(
            resultSet.getObjectId("status")));
  myObject.setBezeichnung(resultSet.getString("bezeichnung"));
  myObject.setBeschreibung((VerkProduktBeschreibung)getDatabase().queryCreateObject(
            resultSet.getObjectId("beschreibung")));
  myObject.setFremdeNummer(resultSet.getString("fremdeNummer"));
  // Loading ends here, so folgePositionen and preiseMengen keep whatever the object already held.
  myObject.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
  }finally{
  resultSet.close();
  }

  }catch(SQLException e){
    // The error is logged with its stack trace and not rethrown, leaving the fields set before the
    // failure.
    MsSystem.println(new StringBuffer("VerkAnfragePosition::loadObject::SQLException ")
      .append(e).toString());
      MsSystem.printStackTrace(e);
  }

}

/**
 * Builds, for id 5, UPDATE VerkAnfragePosition SET id..., parent..., ..., isGelöscht... WHERE id =
 * '5', with clauses in initFields order.
 */
public String createUpdateString(MsObject object) {
  VerkAnfragePosition myObject = (VerkAnfragePosition) object;

  String string = new StringBuffer("UPDATE ")
  .append(name).append(" SET ")
  .toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlInteger.toSqlString(myObject.getId(),"id"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getSqlParent(),"parent"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getAusgangsPosition(),"ausgangsPosition"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlInteger.toSqlString(myObject.getNummer(),"nummer"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getStatus(),"status"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlString.toSqlString(myObject.getBezeichnung(),"bezeichnung"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getBeschreibung(),"beschreibung"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlString.toSqlString(myObject.getFremdeNummer(),"fremdeNummer"))
  .append(", ").toString();
  // The last column has no trailing ", ", so the SET list ends before WHERE.
  string = new StringBuffer(String.valueOf(string))
  .append(SqlBoolean.toSqlString(myObject.getIsGelöscht(),"isGelöscht")).toString();
  return new StringBuffer(String.valueOf(string)).append(" WHERE id = '")
  .append(object.getId().get())
  .append("'").toString();

}

public MsObject createObject(int objectId) {

  return new VerkAnfragePosition(new Integer(objectId));

}

void newMethod() {}

/**
 * Constant false for this table.
 */
public boolean queryStammdaten() {return false;}

}
