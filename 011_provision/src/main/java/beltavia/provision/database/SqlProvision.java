/*
 * Maps Provision objects to the "Provision" table. initFields declares the scalar columns, the
 * child collections and the keys; createUpdateString turns an object's scalar fields into one
 * UPDATE statement; and loadObject reads a row back by id. Scalar references such as parent, firma
 * and stammdaten are stored as object ids and resolved through the database's queryCreateObject
 * when loading. Each child collection is rebuilt by selecting the rows of its own table whose
 * parent holds "Provision:" followed by this object's id. createObject supplies the instance that
 * loadObject then fills.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviStammdaten;
import beltavia.provision.komponente.Provision;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlKomponentenObject;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.teamwork.komponente.Firma;

public class SqlProvision extends SqlKomponentenObject {
  
  /**
   * Unlike the constructor below, sets neither name nor javaClassName, which every SQL string in
   * this class is built from.
   */
  public SqlProvision() {
  }

  public SqlProvision(MsObject parent) {
    super(parent);
    // name is the table used in UPDATE and SELECT, while javaClassName is the prefix of the parent
    // value that child rows are matched on, e.g. "Provision:42" for id 42.
    this.name = "Provision";
    this.javaClassName = "Provision";
  }

  /**
   * Returns a Provision carrying only the given id; the rest of its fields are filled when
   * loadObject reads the row.
   */
  public MsObject createObject(int id) {
    return new Provision(new Integer(id));
  }

  /**
   * The SET list follows the order of the six scalar columns in initFields. Collections get no SET
   * entry; they are reached through child rows whose parent points here, as loadObject shows.
   */
  public String createUpdateString(MsObject object) {
    Provision obj = (Provision)object;
    
    String result = "UPDATE " + this.name + " SET ";

    result +=       SqlInteger.toSqlString( obj.getId()               , "id"               ) + ", ";
    result +=       SqlObjectId.toSqlString( obj.getSqlParent()      , "parent"           ) + ", ";
    // Version number and date go through the FromDatabase getters, matching the setters that
    // loadObject fills them through.
    result +=       SqlString.toSqlString( obj.getVersionsNummerFromDatabase(), "versionsNummer" ) + ", ";
    result +=       SqlString.toSqlString( obj.getVersionsDatumFromDatabase(), "versionsDatum" ) + ", ";
    result +=       SqlObjectId.toSqlString( obj.getFirma()          , "firma"            ) + ", ";
    // This entry ends without ", ", so a column added after it needs the separator appended to
    // this line.
    result +=       SqlObjectId.toSqlString( obj.getStammdaten()     , "stammdaten"       );

    // id also appears in the SET list with its own value. The row is selected by the id quoted as
    // a string, e.g. WHERE id = '42'.
    result += " WHERE id = '" + obj.getId().get() + "'"; 
    return result;
  }
  
  /**
   * Each add registers one column or collection, and each SqlCollection names the child table its
   * rows come from, e.g. "Notizen" from table Notiz.
   */
  public void initFields() {
    this.add( new SqlInteger( this, "id", false, false, "", ""));
    this.add( new SqlObjectId( this, "parent", false, false, "", ""));
    this.add( new SqlString( this, "versionsNummer", false, false, "", ""));
    this.add( new SqlString( this, "versionsDatum", false, false, "", ""));
    this.add( new SqlObjectId( this, "firma", false, false, "", ""));
    this.add( new SqlObjectId( this, "stammdaten", false, false, "", ""));
    this.add( new SqlCollection( this, "anschriftVerwendungsArten", "ProviAnschriftVerwendungsArt"));
    this.add( new SqlCollection( this, "zahlungsWeisen", "ProviZahlungsWeise"));
    this.add( new SqlCollection( this, "empfänger", "ProviEmpfänger"));
    this.add( new SqlCollection( this, "provisionsStaffel", "ProviBetragProzent"));
    this.add( new SqlCollection( this, "abrechnungsturni", "ProviAbrechnungsturnus"));
    this.add( new SqlCollection( this, "berechnungsregeln", "ProviBerechnungsregel"));
    this.add( new SqlCollection( this, "empfängerStati", "ProviEmpfängerStatus"));
    this.add( new SqlCollection( this, "provisionsGruppen", "ProviProvisionsGruppe"));
    this.add( new SqlCollection( this, "proviBankKonten", "ProviBankKonto"));
    this.add( new SqlCollection( this, "mengenEinheiten", "MengenEinheit"));
    this.add( new SqlCollection( this, "preisEinheiten", "PreisEinheit"));
    this.add( new SqlCollection( this, "Notizen", "Notiz"));
    this.add( new SqlCollection( this, "Listen", "Liste"));
    // Besides the primary key on id, three keys with empty names cover the reference columns
    // parent, firma and stammdaten.
    this.addKey( "Primary", "id");
    this.addKey( "", "parent");
    this.addKey( "", "firma");
    this.addKey( "", "stammdaten");
  }

  public void loadObject(MsObject object) {
    Provision obj = (Provision)object;   
    
    try {
      // The whole row is read into one result set, and the collection queries below also run
      // through it via createObjects.
      MsResultSet result = new MsResultSet( this.connection, "SELECT * FROM " + this.name + " WHERE id = '" + obj.getId().get() + "'");
      try {

      obj. setId( result.getInteger( "id"));
      // Each stored object id is passed to queryCreateObject. firma and stammdaten are then cast
      // to their expected types, so a reference of another class throws ClassCastException, which
      // the SQLException catch does not handle.
      obj. setParent( this.getDatabase().queryCreateObject( result.getObjectId( "parent")));
      obj. setVersionsNummerFromDatabase( result.getString( "versionsNummer").get());
      obj. setVersionsDatumFromDatabase( result.getString( "versionsDatum").get());
      obj. setFirma( (Firma)this.getDatabase().queryCreateObject( result.getObjectId( "firma")));
      obj. setStammdaten( (ProviStammdaten)this.getDatabase().queryCreateObject( result.getObjectId( "stammdaten")));
      // Each collection comes from a second query on its child table, matching parent against
      // javaClassName, ":" and the id, so for id 42 the filter is parent = 'Provision:42'. The
      // second argument repeats the child table name.
      obj. setAnschriftVerwendungsArten( result.createObjects( "SELECT id FROM ProviAnschriftVerwendungsArt WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "ProviAnschriftVerwendungsArt"));
      obj. setZahlungsWeisen( result.createObjects( "SELECT id FROM ProviZahlungsWeise WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "ProviZahlungsWeise"));
      obj. setEmpfänger( result.createObjects( "SELECT id FROM ProviEmpfänger WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "ProviEmpfänger"));
      obj. setProvisionsStaffel( result.createObjects( "SELECT id FROM ProviBetragProzent WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "ProviBetragProzent"));
      obj. setAbrechnungsturni( result.createObjects( "SELECT id FROM ProviAbrechnungsturnus WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "ProviAbrechnungsturnus"));
      obj. setBerechnungsregeln( result.createObjects( "SELECT id FROM ProviBerechnungsregel WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "ProviBerechnungsregel"));
      obj. setEmpfängerStati( result.createObjects( "SELECT id FROM ProviEmpfängerStatus WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "ProviEmpfängerStatus"));
      obj. setProvisionsGruppen( result.createObjects( "SELECT id FROM ProviProvisionsGruppe WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "ProviProvisionsGruppe"));
      obj. setProviBankKonten( result.createObjects( "SELECT id FROM ProviBankKonto WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "ProviBankKonto"));
      obj. setMengenEinheiten( result.createObjects( "SELECT id FROM MengenEinheit WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "MengenEinheit"));
      obj. setPreisEinheiten( result.createObjects( "SELECT id FROM PreisEinheit WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "PreisEinheit"));
      obj. setNotizen( result.createObjects( "SELECT id FROM Notiz WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "Notiz"));
      obj. setListen( result.createObjects( "SELECT id FROM Liste WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "Liste"));
      
      // The result set is closed also if a read throws; the catch only prints the error and the object then
      // keeps whatever fields were already set.
      } finally {
      result.close();
      }
    } catch (SQLException e) {
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }
}
