/*
 * Maps VorstufenKomponente objects to the VorstufenKomponente table. Each area of a component,
 * such as the input blocks, the sheet groups, vorstufe, formerstellung, druckarbeiten and
 * weiterverarbeitung, is stored as an object id column and rebuilt through the database on load.
 * The fremdkosten children are found through their own parent column instead. createUpdateString
 * writes every declared column back, including druckverfahren, which loadObject leaves untouched.
 * open follows the base open and puts one fixed druckverfahren reference into every row.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.kalkulation.komponente.Vorstufe;
import beltavia.kalkulation.komponente.VorstufenKomponente;
import beltavia.kalkulation.komponente.Weiterverarbeitung;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorstufenKomponente extends SqlTable
{
  public SqlVorstufenKomponente()
  {
  }

  public SqlVorstufenKomponente( MsObject parent )
  {
    // name is used in the SELECT and UPDATE statements, and javaClassName prefixes the parent
    // value that FremdkostenItem children are stored under.
    super( parent );

    name = "VorstufenKomponente";
    javaClassName = "VorstufenKomponente";
  }

  public void initFields()
  {
    // Seventeen columns: id, name, auflageProzent and fourteen object id columns. Unlike
    // VorstufenKalkulation, no SqlCollection is declared, although fremdkosten children are
    // loaded.
    add( new SqlInteger(  this,  "id", false, false, "", "" ) );

    add( new SqlObjectId( this,  "parent", false, false, "", "" ) );

    add( new SqlString(   this,  "name", false, false, "", "" ) );

    add( new SqlObjectId( this,  "druckverfahren", false, false, "", "" ) );

    add( new SqlObjectId( this,  "produktEingaben", false, false, "", "" ) );

    add( new SqlObjectId( this,  "farbEingaben", false, false, "", "" ) );

    add( new SqlObjectId( this,  "falzBogenGruppen", false, false, "", "" ) );

    add( new SqlObjectId( this,  "maschinenBogenGruppen", false, false, "", "" ) );

    add( new SqlObjectId( this,  "nutzenBogenGruppen", false, false, "", "" ) );

    add( new SqlObjectId( this,  "rohBogenGruppen", false, false, "", "" ) );

    add( new SqlObjectId( this,  "vorstufe", false, false, "", "" ) );

    add( new SqlObjectId( this,  "formerstellung", false, false, "", "" ) );

    add( new SqlObjectId( this,  "druckarbeiten", false, false, "", "" ) );

    add( new SqlObjectId( this,  "weiterverarbeitung", false, false, "", "" ) );

    add( new SqlProzent( this,   "auflageProzent", false, false, "", "" ) );

    add( new SqlObjectId( this,  "artikelKalkulationsKomponente", false, false, "", "" ) );

    add( new SqlObjectId( this,  "fremdkosten", false, false, "", "" ) );


    // Every column except fremdkosten gets an index, with id as the primary key.
    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "name" );
    addKey( "", "druckverfahren" );
    addKey( "", "produktEingaben" );
    addKey( "", "farbEingaben" );
    addKey( "", "falzBogenGruppen" );
    addKey( "", "maschinenBogenGruppen" );
    addKey( "", "nutzenBogenGruppen" );
    addKey( "", "rohBogenGruppen" );
    addKey( "", "vorstufe" );
    addKey( "", "formerstellung" );
    addKey( "", "druckarbeiten" );
    addKey( "", "weiterverarbeitung" );
    addKey( "", "auflageProzent" );
    addKey( "", "artikelKalkulationsKomponente" );
  }

  /**
   * Reads parent, name, the areas, auflageProzent and artikelKalkulationsKomponente from the row, plus the fremdkosten children.
   * druckverfahren is not read (open sets it for every row).
   */
  public void loadObject( MsObject obj )
  {
    VorstufenKomponente vorstufenKomponente = ( VorstufenKomponente )obj;

    try
    {
      MsResultSet resultSet = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'" );
      try
      {

      // The parent value is turned back into its object by the database, so the parent must be
      // loadable before this component is complete.
      vorstufenKomponente.setParent( this.getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );

      vorstufenKomponente.setName( resultSet.getString( "name" ) );

      // Each cast ties a column to one component type. A stored id of another class raises a
      // ClassCastException, which the SQLException handler does not catch, although finally still
      // closes the result set.
      vorstufenKomponente.setVorstufe( ( Vorstufe )this.getDatabase().queryCreateObject( resultSet.getObjectId( "vorstufe" ) ) );
      vorstufenKomponente.setProduktEingaben( ( ProduktEingaben )this.getDatabase().queryCreateObject( resultSet.getObjectId( "produktEingaben" ) ) );
      vorstufenKomponente.setFarbEingaben( ( FarbEingaben )this.getDatabase().queryCreateObject( resultSet.getObjectId( "farbEingaben" ) ) );
      vorstufenKomponente.setFalzBogenGruppen( ( FalzBogenGruppen )this.getDatabase().queryCreateObject( resultSet.getObjectId( "falzBogenGruppen" ) ) );
      vorstufenKomponente.setMaschinenBogenGruppen( ( MaschinenBogenGruppen )this.getDatabase().queryCreateObject( resultSet.getObjectId( "maschinenBogenGruppen" ) ) );
      vorstufenKomponente.setNutzenBogenGruppen( ( NutzenBogenGruppen )this.getDatabase().queryCreateObject( resultSet.getObjectId( "nutzenBogenGruppen" ) ) );
      vorstufenKomponente.setRohBogenGruppen( ( RohBogenGruppen )this.getDatabase().queryCreateObject( resultSet.getObjectId( "rohBogenGruppen" ) ) );
      vorstufenKomponente.setFormerstellung( ( Formerstellung )this.getDatabase().queryCreateObject( resultSet.getObjectId( "formerstellung" ) ) );
      vorstufenKomponente.setDruckarbeiten( ( Druckarbeiten )this.getDatabase().queryCreateObject( resultSet.getObjectId( "druckarbeiten" ) ) );
      vorstufenKomponente.setWeiterverarbeitung( ( Weiterverarbeitung )this.getDatabase().queryCreateObject( resultSet.getObjectId( "weiterverarbeitung" ) ) );

      // Read with the percent getter that matches the SqlProzent column declared for it.
      vorstufenKomponente.setAuflageProzent( resultSet.getProzent( "auflageProzent" ) );
      vorstufenKomponente.setArtikelKalkulationsKomponente( ( ArtikelKalkulationsKomponente )this.getDatabase().queryCreateObject( resultSet.getObjectId( "artikelKalkulationsKomponente" ) ) );

      // These come from FremdkostenItem rows whose parent is 'VorstufenKomponente:' plus the id,
      // for example 'VorstufenKomponente:15' for id 15, not from the fremdkosten column of this
      // row.
      vorstufenKomponente.setFremdkosten(
        resultSet.createObjects(
          "SELECT id FROM FremdkostenItem"
          + " WHERE parent = '"
          + javaClassName
          + ":" + obj.getId().get()
          + "'",
          "FremdkostenItem" ) );

      }
      finally
      {
      resultSet.close();
      }
    }
    catch( SQLException e )
    {
      // The message and stack trace are printed, and the object keeps the fields set before the
      // failure.
      MsSystem.println( "VorstufenKomponente::loadObject::SQLException " + e );
      MsSystem.printStackTrace( e );
    }
  }

  /**
   * Builds one UPDATE with all seventeen columns in the order initFields declares them.
   * druckverfahren is taken from the object, and loadObject never sets it. For id 15 the statement
   * ends with WHERE id = '15'.
   */
  public String createUpdateString( MsObject base )
  {
    VorstufenKomponente thisVorstufenKomponente = ( VorstufenKomponente )base;

    String sql = "UPDATE " + name + " SET ";

    sql += ( SqlInteger.toSqlString( thisVorstufenKomponente.getId(), "id" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getSqlParent(), "parent" ) + ", " );
    sql += ( SqlString.toSqlString( thisVorstufenKomponente.getName(), "name" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getDruckverfahren(), "druckverfahren" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getProduktEingaben(), "produktEingaben" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getFarbEingaben(), "farbEingaben" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getFalzBogenGruppen(), "falzBogenGruppen" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getMaschinenBogenGruppen(), "maschinenBogenGruppen" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getNutzenBogenGruppen(), "nutzenBogenGruppen" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getRohBogenGruppen(), "rohBogenGruppen" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getVorstufe(), "vorstufe" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getFormerstellung(), "formerstellung" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getDruckarbeiten(), "druckarbeiten" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getWeiterverarbeitung(), "weiterverarbeitung" ) + ", " );
    sql += ( SqlProzent.toSqlString( thisVorstufenKomponente.getAuflageProzent(), "auflageProzent" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente" ) + ", " );
    // Last term, without trailing comma; a new column goes before it or adds its own separator.
    sql += ( SqlObjectId.toSqlString( thisVorstufenKomponente.getFremdkosten(), "fremdkosten" ) );

    sql = sql + " WHERE id = '" + base.getId().get() + "'";

    return sql;
  }

  public MsObject createObject( int id )
  {
    // Creates an object carrying only its id; its fields are filled by loadObject.
    return new VorstufenKomponente( new Integer( id ) );
  }

  public boolean queryParentIndex()
  {
    return true;
  }

  public boolean queryStammdaten()
  {
    return false;
  }

  public void open()
  {
    // The base open runs first, and only then is the update issued on getConnection().
    super.open();

    //  Dummy Einträge für Druckverfahren bei alten Vorstufenkomponenten eintragen
    getConnection().executeUpdate( "UPDATE vorstufenkomponente SET druckverfahren= 'Druckverfahren:3'" );
  }
}
