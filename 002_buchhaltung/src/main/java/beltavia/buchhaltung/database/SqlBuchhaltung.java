/*
 * Maps a Buchhaltung object to the database table "Buchhaltung" and back. initFields declares six
 * scalar columns, 36 child collections and four keys. createUpdateString turns the scalar values
 * of an object into one UPDATE statement. loadObject reads the row with the object's id into those
 * scalars, then fills each child collection by querying that child's own table for rows whose
 * parent column holds "Buchhaltung:<id>". Only loadObject touches the collections:
 * createUpdateString writes none of them. The table name and that parent prefix are set only in
 * the one-argument constructor.
 */
package beltavia.buchhaltung.database;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

/**
 * Persistence mapping for one component type; the superclass supplies add, addKey, name and
 * javaClassName, which the methods below fill in or read.
 */
public class SqlBuchhaltung extends beltavia.system.database.SqlKomponentenObject {

  /**
   * Calls only super(), so name and javaClassName stay as the superclass leaves them; the SQL
   * built below reads both, so an instance made this way has no table name or parent prefix set by
   * this class.
   */
  public SqlBuchhaltung() {
    super();
  }

  /**
   * Passes o on to the superclass, then fixes both strings that every statement in this class is
   * built from.
   */
  public SqlBuchhaltung(MsObject o) {
    super(o);
    // Used as the table name in both the UPDATE and the SELECT, so renaming the table means
    // changing this value.
    this.name         = "Buchhaltung";
    // Forms the prefix of child parent keys: for id 42, loadObject looks for child rows whose
    // parent is 'Buchhaltung:42'. Changing it would stop existing child rows from matching.
    javaClassName = "Buchhaltung";
  }

  /**
   * Hands the id, boxed as an Integer, to the Buchhaltung constructor.
   */
  public MsObject createObject(int id) {
    return new beltavia.buchhaltung.komponente.Buchhaltung(new Integer(id));
  }

  /**
   * Builds "UPDATE Buchhaltung SET <six column assignments> WHERE id = '<id>'" in the same column
   * order that initFields declares the scalars. Each fragment comes from the matching Sql type's
   * static toSqlString, so how a value is quoted or formatted is decided there.
   */
  public String createUpdateString(MsObject o) {

    String updateString;
    // Throws ClassCastException if o is not a Buchhaltung; the caller must pass the type this
    // mapping is for.
    beltavia.buchhaltung.komponente.Buchhaltung buchhaltung = (beltavia.buchhaltung.komponente.Buchhaltung)o;

    updateString = "UPDATE "+ name +" SET ";

    // The id column is also written into the SET list. It gets the same value the WHERE clause
    // matches on, so the row keeps its key.
    updateString += SqlInteger.toSqlString(buchhaltung.getId(), "id") + ", ";
    // The parent goes through getSqlParent, and SqlObjectId formats it.
    updateString += SqlObjectId.toSqlString(buchhaltung.getSqlParent(), "parent")+ ", ";
    updateString += SqlString.toSqlString(buchhaltung.getVersionsNummerFromDatabase(), "versionsNummer")+ ", ";
    updateString += SqlString.toSqlString(buchhaltung.getVersionsDatumFromDatabase(), "versionsDatum")+ ", ";
    // zeitraum and parameter are read through the BuchhaltungGenerated type, the same type
    // loadObject uses to set them.
    updateString += SqlDateRange.toSqlString(((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).getZeitraum(), "zeitraum")+ ", ";
    // The last assignment has no trailing comma. Any column added after it must put the separator
    // back here, or the SQL will not parse.
    updateString += SqlObjectId.toSqlString(((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).getParameter(), "parameter");

    // The id is put into the statement as a quoted string, the same way loadObject writes it in
    // its SELECT.
    updateString += " WHERE id = '"+o.getId().get()+"'";
    return updateString;
  }

// "buchhaltung" Felder
  public void initFields() {
    // The six scalar columns come first and must match the assignments in createUpdateString; the
    // four trailing arguments are the same for all six.
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlString(this,"versionsNummer",false,false,"",""));
    add(new SqlString(this,"versionsDatum",false,false,"",""));
    add(new SqlDateRange(this,"zeitraum",false,false,"",""));
    add(new SqlObjectId(this,"parameter",false,false,"",""));
    // Each SqlCollection pairs a property name with the child table that holds its rows. There is
    // no column for it in this table: loadObject fills it by querying the child table for the
    // parent key.
    add(new SqlCollection(this,"poolBuchungen","BuhaBuchung"));
    add(new SqlCollection(this,"perioden","BuhaPeriode"));
    add(new SqlCollection(this,"erlösBereiche","BuhaErlösBereich"));
    add(new SqlCollection(this,"erlösGruppen","BuhaErlösGruppe"));
    add(new SqlCollection(this,"erlösGruppeBereiche","BuhaErlösGruppeBereich"));
    add(new SqlCollection(this,"warenGruppen","BuhaWarenGruppe"));
    add(new SqlCollection(this,"provisionsGruppen","BuhaProvisionsGruppe"));
    add(new SqlCollection(this,"geschäftsjahre","BuhaGeschäftsjahr"));
    add(new SqlCollection(this,"alleGeschäftsjahrstatus","BuhaGeschäftsjahrStatus"));
    // loadObject fills this collection from the BuhaDatev table, not from the table named here.
    add(new SqlCollection(this,"buhaFibus","BuhaAbstractFibu"));
    add(new SqlCollection(this,"umsatzSteuerArten","BuhaUmsatzSteuerArt"));
    add(new SqlCollection(this,"umsatzSteuerSätze","BuhaUmsatzSteuerSatz"));
    add(new SqlCollection(this,"kassen","BuhaFibuKasse"));
    add(new SqlCollection(this,"banken","BuhaFibuBank"));
    add(new SqlCollection(this,"debitoren","BuhaFibuDebitor"));
    add(new SqlCollection(this,"kreditoren","BuhaFibuKreditor"));
    add(new SqlCollection(this,"alleProviempfänger","BuhaFibuProvisionsempfänger"));
    add(new SqlCollection(this,"turni","BuhaTurnus"));
    add(new SqlCollection(this,"alleKontenrahmen","BuhaKontenrahmen"));
    add(new SqlCollection(this,"pathNamen","BuhaPathName"));
    add(new SqlCollection(this,"erlösGruppeKonten","BuhaFibuErlösGruppeKonto"));
    add(new SqlCollection(this,"warenGruppeKonten","BuhaFibuWarenGruppeKonto"));
    add(new SqlCollection(this,"provisionGruppeKonten","BuhaFibuProvisionGruppeKonto"));
    add(new SqlCollection(this,"kasseKonten","BuhaFibuKasseKonto"));
    add(new SqlCollection(this,"bankKonten","BuhaFibuBankKonto"));
    add(new SqlCollection(this,"debitorKonten","BuhaFibuDebitorKonto"));
    add(new SqlCollection(this,"kreditorKonten","BuhaFibuKreditorKonto"));
    add(new SqlCollection(this,"mahnkostenKonten","BuhaFibuMahnkostenKonto"));
    add(new SqlCollection(this,"mahngebührenKonten","BuhaFibuMahngebührenKonto"));
    add(new SqlCollection(this,"verrechnungKonten","BuhaFibuVerrechnungKonto"));
    add(new SqlCollection(this,"gewährteSkontiKonten","BuhaFibuGewährteSkontiKonto"));
    add(new SqlCollection(this,"erhalteneSkontiKonten","BuhaFibuErhalteneSkontiKonto"));
    add(new SqlCollection(this,"forderungsverlustKonten","BuhaFibuForderungsverlustKonto"));
    add(new SqlCollection(this,"versandkostenKonten","BuhaFibuVersandkostenKonto"));
    add(new SqlCollection(this,"kontoArten","BuhaKontoArt"));
    add(new SqlCollection(this,"buhaKostenGruppenTypen","BuhaKostenGruppenTyp"));
    // One key named "Primary" on id, plus unnamed keys on parent, zeitraum and parameter, the
    // columns this table refers to other data by.
    addKey("Primary","id");
    addKey("","parent");
    addKey("","zeitraum");
    addKey("","parameter");
  }

  /**
   * Fills an existing object in a fixed order: parent, version strings, zeitraum, parameter, then
   * the 36 collections. Only SQLException is caught. It is printed and the method returns
   * normally, so any setter that ran before the failure keeps its value and the rest are left as
   * they were.
   */
  public void loadObject(MsObject o) {
    // Cast done once up front; a wrong type throws ClassCastException before any query runs.
    beltavia.buchhaltung.komponente.Buchhaltung buchhaltung = (beltavia.buchhaltung.komponente.Buchhaltung)o;
    try {
      // Selects the whole row for this id. The row's column values are read through rs, and rs
      // also runs every child query below.
      MsResultSet rs = new MsResultSet("SELECT * FROM "+name +" WHERE id = '"+o.getId().get() + "'");
      try {
      // The stored object id is turned into a live object through the database's queryCreateObject
      // before it is set as parent; parameter further down is resolved the same way and then cast
      // to BuhaParameter.
      buchhaltung.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      // get() unwraps the value that rs.getString returns into the plain form that the
      // FromDatabase setter expects.
      buchhaltung.setVersionsNummerFromDatabase(rs.getString("versionsNummer").get());
      buchhaltung.setVersionsDatumFromDatabase(rs.getString("versionsDatum").get());
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setZeitraum(rs.getDateRange("zeitraum"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setParameter((beltavia.buchhaltung.komponente.BuhaParameter)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parameter")));
      // Every collection query has the same shape, "SELECT id FROM <child table> WHERE parent =
      // 'Buchhaltung:<id>'", with the table name passed a second time as the type to create.
      // Kassen, Banken, Debitoren, Kreditoren, AlleProviempfänger and the Fibu Konto collections
      // use createObjectsWithoutGelöschte, except DebitorKonten and KreditorKonten, which like all
      // the rest use createObjects.
      buchhaltung.setPoolBuchungen(rs.createObjects("SELECT id FROM " + "BuhaBuchung" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaBuchung"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setPerioden(rs.createObjects("SELECT id FROM " + "BuhaPeriode" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaPeriode"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setErlösBereiche(rs.createObjects("SELECT id FROM " + "BuhaErlösBereich" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaErlösBereich"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setErlösGruppen(rs.createObjects("SELECT id FROM " + "BuhaErlösGruppe" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaErlösGruppe"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setErlösGruppeBereiche(rs.createObjects("SELECT id FROM " + "BuhaErlösGruppeBereich" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaErlösGruppeBereich"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setWarenGruppen(rs.createObjects("SELECT id FROM " + "BuhaWarenGruppe" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaWarenGruppe"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setProvisionsGruppen(rs.createObjects("SELECT id FROM " + "BuhaProvisionsGruppe" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaProvisionsGruppe"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setGeschäftsjahre(rs.createObjects("SELECT id FROM " + "BuhaGeschäftsjahr" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaGeschäftsjahr"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setAlleGeschäftsjahrstatus(rs.createObjects("SELECT id FROM " + "BuhaGeschäftsjahrStatus" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaGeschäftsjahrStatus"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setUmsatzSteuerArten(rs.createObjects("SELECT id FROM " + "BuhaUmsatzSteuerArt" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaUmsatzSteuerArt"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setUmsatzSteuerSätze(rs.createObjects("SELECT id FROM " + "BuhaUmsatzSteuerSatz" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaUmsatzSteuerSatz"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setKassen(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuKasse" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuKasse"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setBanken(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuBank" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuBank"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setDebitoren(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuDebitor" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuDebitor"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setKreditoren(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuKreditor" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuKreditor"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setAlleProviempfänger(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuProvisionsempfänger" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuProvisionsempfänger"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setTurni(rs.createObjects("SELECT id FROM " + "BuhaTurnus" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaTurnus"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setAlleKontenrahmen(rs.createObjects("SELECT id FROM " + "BuhaKontenrahmen" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaKontenrahmen"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setPathNamen(rs.createObjects("SELECT id FROM " + "BuhaPathName" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaPathName"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setErlösGruppeKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuErlösGruppeKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuErlösGruppeKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setWarenGruppeKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuWarenGruppeKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuWarenGruppeKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setProvisionGruppeKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuProvisionGruppeKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuProvisionGruppeKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setKasseKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuKasseKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuKasseKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setBankKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuBankKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuBankKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setDebitorKonten(rs.createObjects("SELECT id FROM " + "BuhaFibuDebitorKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuDebitorKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setKreditorKonten(rs.createObjects("SELECT id FROM " + "BuhaFibuKreditorKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuKreditorKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setMahnkostenKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuMahnkostenKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuMahnkostenKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setMahngebührenKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuMahngebührenKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuMahngebührenKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setVerrechnungKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuVerrechnungKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuVerrechnungKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setGewährteSkontiKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuGewährteSkontiKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuGewährteSkontiKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setErhalteneSkontiKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuErhalteneSkontiKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuErhalteneSkontiKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setForderungsverlustKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuForderungsverlustKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuForderungsverlustKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setVersandkostenKonten(rs.createObjectsWithoutGelöschte("SELECT id FROM " + "BuhaFibuVersandkostenKonto" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaFibuVersandkostenKonto"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setKontoArten(rs.createObjects("SELECT id FROM " + "BuhaKontoArt" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaKontoArt"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setBuhaFibus(rs.createObjects("SELECT id FROM " + "BuhaDatev" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaDatev"));
      ((beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated)buchhaltung).setBuhaKostenGruppenTypen(rs.createObjects("SELECT id FROM " + "BuhaKostenGruppenTyp" + " WHERE parent = '"+ javaClassName + ":" +o.getId().get()+"'" , "BuhaKostenGruppenTyp"));

      // The result set is closed whether or not a query above throws; the catch then takes over.
      } finally {
        rs.close();
      }
    } catch(java.sql.SQLException e) {
      // The message names this class and method, so a failed load can be traced in the output even
      // though nothing is thrown on to the caller.
      MsSystem.println("SqlBuchhaltung - SQLError in loadObject: "+e);
    }
  }

}
