/*
 * Maps NutzenBogenGruppe objects to the table of that name. initFields declares the columns, and
 * createObject makes an object holding only an id. loadObject fills that object from its row and
 * gathers its MBogenInstance children with a second query. createUpdateString returns an UPDATE
 * statement for the plain columns without running it.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.NutzenBogenGruppe;
import beltavia.kalkulation.komponente.generated.AbstractBereichObjectWithIndexGenerated;
import beltavia.kalkulation.komponente.generated.NutzenBogenGruppeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAnordnung;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlNutzenBogenGruppe extends SqlTable {

  public SqlNutzenBogenGruppe() {
  }

  public SqlNutzenBogenGruppe(MsObject owner) {
    super(owner);

    name = "NutzenBogenGruppe";
    javaClassName = "NutzenBogenGruppe";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlInteger(this, "nummer", false, false, "", ""));
    add(new SqlObjectId(this, "theSource", false, false, "", ""));
    add(new SqlFormat(this, "format", false, false, "", ""));
    add(new SqlAnordnung(this, "nutzen", false, false, "", ""));
    add(new SqlFormat(this, "zielFormat", false, false, "", ""));
    // instances gets no key and is absent from createUpdateString; loadObject fills it from
    // MBogenInstance rows instead of from a column of this table.
    add(new SqlCollection(this, "instances", "MBogenInstance"));


    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
    addKey("", "theSource");
    addKey("", "format");
    addKey("", "nutzen");
    addKey("", "zielFormat");

  }

  public void loadObject(MsObject object) {
    NutzenBogenGruppe me = (NutzenBogenGruppe) object;
    try {
      // For id 7 this reads SELECT * FROM NutzenBogenGruppe WHERE id = '7'. An SQLException caught
      // below is only printed, leaving the object partly filled.
      MsResultSet res = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {


      me.setId(res.getInteger("id"));
      // The instances come from a second query on MBogenInstance, whose nutzenBogenGruppe column
      // holds javaClassName and the id joined by a colon; for id 7 it matches
      // 'NutzenBogenGruppe:7'. Columns are read by name, so the order of the setters below does
      // not matter.
      me.setParent(getDatabase().queryCreateObject(res.getObjectId("parent")));
      ((AbstractBereichObjectWithIndexGenerated)me).setNummer(res.getInteger("nummer"));
      ((NutzenBogenGruppeGenerated)me).setFormat(res.getFormat("format"));
      ((NutzenBogenGruppeGenerated)me).setNutzen(res.getAnordnung("nutzen"));
      ((NutzenBogenGruppeGenerated)me).setZielFormat(res.getFormat("zielFormat"));
      ((NutzenBogenGruppeGenerated)me).setTheSource((AbstractBereichObject)getDatabase().queryCreateObject(res.getObjectId("theSource")));
      ((NutzenBogenGruppeGenerated)me).setInstances(res.createObjects("SELECT id FROM MBogenInstance WHERE nutzenBogenGruppe = '" + javaClassName + ":" + object.getId().get() + "'", "MBogenInstance"));


      // The result set is closed on the normal path and after an SQLException alike.
      } finally {
      res.close();
      }
    }
    catch(SQLException s) {
      MsSystem.println("SQLError in loadObject: " + s);
    }
  }

  /**
   * Writes id, parent, nummer, theSource, format, nutzen and zielFormat. The instances collection
   * is not part of the statement.
   */
  public String createUpdateString(MsObject object) {

    NutzenBogenGruppe me = (NutzenBogenGruppe) object;

    String sqlString = "UPDATE " + this.name + " SET ";

    sqlString += SqlInteger.toSqlString(me.getId(), "id") + ", ";
    sqlString += SqlObjectId.toSqlString(me.getSqlParent(), "parent") + ", ";
    // nummer is read and written through AbstractBereichObjectWithIndexGenerated, so the object
    // must extend that class as well as NutzenBogenGruppeGenerated.
    sqlString += SqlInteger.toSqlString(((AbstractBereichObjectWithIndexGenerated)me).getNummer(), "nummer") + ", ";
    sqlString += SqlObjectId.toSqlString(((NutzenBogenGruppeGenerated)me).getTheSource(), "theSource") + ", ";
    sqlString += SqlFormat.toSqlString(me.getFormat(), "format") + ", ";
    sqlString += SqlAnordnung.toSqlString(((NutzenBogenGruppeGenerated)me).getNutzen(), "nutzen") + ", ";
    // The last assignment carries no trailing ", ", so a column appended after it must add one
    // here.
    sqlString += SqlFormat.toSqlString(((NutzenBogenGruppeGenerated)me).getZielFormat(), "zielFormat");

    sqlString += " WHERE id = '" + object.getId().get() + "'";

    return sqlString;

  }

  /**
   * createObject(7) gives an object with id 7 only; loadObject supplies the rest, including the
   * instances.
   */
  public MsObject createObject(int anId) {

    return new NutzenBogenGruppe(new Integer(anId));
  }

  public boolean queryStammdaten() {
    return false;
  }
  /**
   * Returns true unconditionally; the MultiflexbandMasseneingabe table class does not declare this
   * method.
   */
  public boolean queryParentIndex() {
    return true;
  }
}
