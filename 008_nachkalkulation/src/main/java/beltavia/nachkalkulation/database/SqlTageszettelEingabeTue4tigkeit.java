/*
 * Maps TageszettelEingabeTue4tigkeit objects to the table named "TageszettelEingabeTätigkeit".
 * initFields declares the fourteen columns and their keys. loadObject reads one row by id and
 * resolves each object-id column into its referenced object through the database.
 * createUpdateString builds the matching UPDATE from the object's getters. Each of these three
 * methods spells out the column names on its own, so adding or renaming a column means changing
 * all three. convert runs the 1.87 schema step only when the output version has reached 1.87 and
 * the system version is still below it.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.AbstractNachkalkulation;
import beltavia.nachkalkulation.komponente.EingabeSession;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.nachkalkulation.komponente.Lohnzuschlag;
import beltavia.nachkalkulation.komponente.Mitarbeiter;
import beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial;
import beltavia.nachkalkulation.komponente.TageszettelEingabeTue4tigkeit;
import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlTime;

public class SqlTageszettelEingabeTue4tigkeit extends SqlTable {
  /**
   * Unlike the parent constructor, this one sets neither name nor javaClassName.
   */
  public SqlTageszettelEingabeTue4tigkeit() {
  }

  public SqlTageszettelEingabeTue4tigkeit( MsObject parent ) {
    super( parent );
    // name is spliced directly into every SELECT and UPDATE this class builds.
    super.name = "TageszettelEingabeTätigkeit";
    super.javaClassName = "TageszettelEingabeTätigkeit";
  }

  public void initFields() {
    add( new SqlInteger( this, "id", false, false, "", "" ) );
    add( new SqlObjectId( this, "parent", false, false, "", "" ) );
    add( new SqlObjectId( this, "nachkalkulation", false, false, "", "" ) );
    add( new SqlObjectId( this, "mitarbeiter", false, false, "", "" ) );
    add( new SqlDate( this, "datum", false, false, "", "" ) );
    add( new SqlDate( this, "eingabeDatum", false, false, "", "" ) );
    add( new SqlBoolean( this, "isStorniert", false, false, "", "" ) );
    add( new SqlObjectId( this, "kostenstelle", false, false, "", "" ) );
    add( new SqlObjectId( this, "tätigkeit", false, false, "", "" ) );
    add( new SqlFixedDecimal( this, "zeitBlöcke", false, false, "", "" ) );
    add( new SqlTime( this, "zeitbedarf", false, false, "", "" ) );
    add( new SqlObjectId( this, "lohnzuschlag", false, false, "", "" ) );
    add( new SqlObjectId( this, "tageszettelEingabeMaterial", false, false, "", "" ) );
    add( new SqlObjectId( this, "eingabeSession", false, false, "", "" ) );

    // "id" is the only named key; every other column gets its own unnamed key.
    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "nachkalkulation" );
    addKey( "", "mitarbeiter" );
    addKey( "", "datum" );
    addKey( "", "eingabeDatum" );
    addKey( "", "isStorniert" );
    addKey( "", "kostenstelle" );
    addKey( "", "tätigkeit" );
    addKey( "", "zeitBlöcke" );
    addKey( "", "zeitbedarf" );
    addKey( "", "lohnzuschlag" );
    addKey( "", "tageszettelEingabeMaterial" );
    addKey( "", "eingabeSession" );

  }

  public void loadObject( MsObject _object ) {
    TageszettelEingabeTue4tigkeit object = ( TageszettelEingabeTue4tigkeit ) _object;
    try {
      // The row is selected by id, with the id written as a quoted literal, using this table's own
      // connection.
      MsResultSet rs = new MsResultSet( connection,
                                        "SELECT * FROM " + name + " WHERE id = '" + _object.getId().get() +
                                        "'" );
      try {
      // Each object-id column triggers its own queryCreateObject call, so loading one row also
      // loads each object it refers to. Only SQLException is caught, so a ClassCastException from
      // a cast that does not match the created object reaches the caller.
      object.setParent( ( MsObject ) getDatabase().queryCreateObject(rs.getObjectId( "parent" )));
      object.setNachkalkulation( ( AbstractNachkalkulation ) getDatabase().queryCreateObject(rs.getObjectId( "nachkalkulation" )) );
      object.setMitarbeiter( ( Mitarbeiter ) getDatabase().queryCreateObject(rs.getObjectId( "mitarbeiter" )) );
      object.setDatum( rs.getDate( "datum" ) );
      object.setEingabeDatum( rs.getDate( "eingabeDatum" ) );
      object.setIsStorniert( rs.getBoolean( "isStorniert" ) );
      object.setKostenstelle( ( Kostenstelle ) getDatabase().queryCreateObject(rs.getObjectId( "kostenstelle" )) );
      object.setTätigkeit( ( Tue4tigkeit ) getDatabase().queryCreateObject(rs.getObjectId( "tätigkeit" )) );
      object.setZeitBlöcke( rs.getFixedDecimal( "zeitBlöcke" ) );
      object.setZeitbedarf( rs.getTime( "zeitbedarf" ) );
      object.setLohnzuschlag( ( Lohnzuschlag ) getDatabase().queryCreateObject(rs.getObjectId( "lohnzuschlag" )) );
      object.setTageszettelEingabeMaterial( ( TageszettelEingabeMaterial ) getDatabase().queryCreateObject( rs.getObjectId( "tageszettelEingabeMaterial" )) );
      object.setEingabeSession((EingabeSession) getDatabase().queryCreateObject(rs.getObjectId("eingabeSession")));
      // The result set is closed in either case; after an SQLException the
      // object keeps whatever setters already ran.
      } finally {
      rs.close();
      }
    } catch( SQLException e ) {
      // The exception is printed with its stack trace and not rethrown, so loadObject returns
      // normally even when loading stopped partway.
      MsSystem.println( "TageszettelEingabeTätigkeit::loadObject::SQLException " + e );
      MsSystem.printStackTrace( e );
    }
  }

  public String createUpdateString( MsObject _object ) {
    TageszettelEingabeTue4tigkeit object = ( TageszettelEingabeTue4tigkeit ) _object;
    // Each toSqlString call yields one column assignment; the calls are joined with ", " in the
    // same order as initFields.
    String strSql = "UPDATE " + name + " SET ";
    strSql += SqlInteger.toSqlString( object.getId(), "id" ) + ", ";
    strSql += SqlObjectId.toSqlString( object.getSqlParent(), "parent" ) + ", ";
    strSql += SqlObjectId.toSqlString( object.getNachkalkulation(), "nachkalkulation" ) + ", ";
    strSql += SqlObjectId.toSqlString( object.getMitarbeiter(), "mitarbeiter" ) + ", ";
    strSql += SqlDate.toSqlString( object.getDatum(), "datum" ) + ", ";
    strSql += SqlDate.toSqlString( object.getEingabeDatum(), "eingabeDatum" ) + ", ";
    strSql += SqlBoolean.toSqlString( object.getIsStorniert(), "isStorniert" ) + ", ";
    strSql += SqlObjectId.toSqlString( object.getKostenstelle(), "kostenstelle" ) + ", ";
    strSql += SqlObjectId.toSqlString( object.getTätigkeit(), "tätigkeit" ) + ", ";
    strSql += SqlFixedDecimal.toSqlString( object.getZeitBlöcke(), "zeitBlöcke" ) + ", ";
    strSql += SqlTime.toSqlString( object.getZeitbedarf(), "zeitbedarf" ) + ", ";
    strSql += SqlObjectId.toSqlString( object.getLohnzuschlag(), "lohnzuschlag" ) + ", ";
    strSql += SqlObjectId.toSqlString( object.getTageszettelEingabeMaterial(), "tageszettelEingabeMaterial" ) + ", ";
    // Last assignment, so no separator follows and the WHERE clause comes directly after it.
    strSql += SqlObjectId.toSqlString( object.getEingabeSession(), "eingabeSession" );
    // The WHERE clause uses the same id that is also written back in the SET list.
    strSql += " WHERE id = '" + _object.getId().get() + "'";
    return strSql;
  }

  public MsObject createObject(int id) {
    // The int id is boxed into an Integer for the constructor.
    return new TageszettelEingabeTue4tigkeit(new Integer(id));
  }

  public void convert(MsString outputVersion, MsString systemVersion) {
    // Both tests must hold. For example, output version 1.87 with system version 1.86 runs
    // convertTo187, while output version 1.86 skips it.
    if (outputVersion.greaterOrEquals("1.87") && systemVersion.lower("1.87"))
      convertTo187();
  }

  // Adds the session and material columns when the table predates them
  public void convertTo187() {
    // The presence of the lower-case eingabesession column alone decides whether both ALTER
    // statements run.
    if (!getFieldsFromDatabase().contains("eingabesession")) {
      connection.executeUpdate("ALTER TABLE `tageszetteleingabetätigkeit`  ADD COLUMN `eingabesession` varchar(64) NULL DEFAULT NULL AFTER `eingabeDatum`");
      // Both columns are placed AFTER eingabeDatum. Because this statement runs second,
      // tageszettelEingabeMaterial ends up directly after eingabeDatum, ahead of eingabesession.
      connection.executeUpdate("ALTER TABLE `tageszetteleingabetätigkeit`  ADD COLUMN `tageszettelEingabeMaterial` varchar(64) NULL DEFAULT NULL AFTER `eingabeDatum`");
    }
  }
}
