package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AContoVereinbarung;
import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.BankKonto;
import beltavia.geldverkehr.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Maps AContoVereinbarung objects to the table of the same name. Object references are stored as
 * ids, and collections are loaded through separate queries.
 */
public class SqlAContoVereinbarung
    extends SqlTable {

  /**
   * Erzeugt eine leere Datenbanktabelle.
   */
  public SqlAContoVereinbarung() {
  }

  /**
   * Erzeugt eine Datenbanktabelle.
   *
   * @param database die Datenbank, zu der die Tabelle gehört
   */
  public SqlAContoVereinbarung(MsObject database) {
    super(database);
    // name is used as the table name in SQL. javaClassName is the prefix of reference values in
    // other tables, for example "AContoVereinbarung:7".
    name = "AContoVereinbarung";
    javaClassName = "AContoVereinbarung";
  }

  /**
   * Initialisiert die Felder der Tabelle.
   */
  public void initFields() {
      // Collections are not written by createUpdateString, and only bewegungen is loaded in
      // loadObject. Every scalar column other than id gets its own non-primary key.
      add(new SqlInteger(this,"id",false,false,"",""));
      add(new SqlObjectId(this,"parent",false,false,"",""));
      add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
      add(new SqlObjectId(this,"personenKonto",false,false,"",""));
      add(new SqlBoolean(this,"isAktiv",false,false,"",""));
      add(new SqlObjectId(this,"bankKonto",false,false,"",""));
      add(new SqlObjectId(this,"währung",false,false,"",""));
      add(new SqlString(this,"bemerkung",false,false,"",""));
      add(new SqlCollection(this,"bewegungen","AbstractBewegung"));
      add(new SqlCollection(this,"ansprechPartner","GVAnsprechpartner"));
      addKey("Primary","id");
      addKey("","parent");
      addKey("","isGelöscht");
      addKey("","personenKonto");
      addKey("","isAktiv");
      addKey("","bankKonto");
      addKey("","währung");
      addKey("","bemerkung");
  }

  /**
   * Laedt ein Objekt der Klasse aus der Datenbank.
   *
   * @param object das Objekt
   */
  public void loadObject(MsObject object) {
    AContoVereinbarung o = (AContoVereinbarung)object;
    try {
      // Reads the row by id. The id is inserted into the statement as a quoted string.
      MsResultSet rs = new MsResultSet(connection,
          "SELECT * FROM " + name + " WHERE id = '" + (object.getId().get()) + "'");
      try {
      // References are resolved through the database. The casts below throw ClassCastException if
      // a stored id points to an object of a different type.
      o.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      o.setIsGelöscht(rs.getBoolean("isGelöscht"));
      o.setPersonenKonto((AbstractPersonenKonto)getDatabase().queryCreateObject(rs.getObjectId("personenKonto")));
      o.setIsAktiv(rs.getBoolean("isAktiv"));
      o.setBankKonto((BankKonto)getDatabase().queryCreateObject(rs.getObjectId("bankKonto")));
      o.setWährung((Wue4hrung)getDatabase().queryCreateObject(rs.getObjectId("währung")));
      o.setBemerkung(rs.getString("bemerkung"));
      // Movements are found in GeldBewegung by rückAcontoKontext equal to
      // "AContoVereinbarung:<id>". ansprechPartner is not loaded here.
      o.setBewegungen(rs.createObjects("SELECT id FROM GeldBewegung WHERE rückAcontoKontext = '" + javaClassName +":" + object.getId().get() + "'","GeldBewegung"));
      } finally {
        rs.close();
      }
    }
    catch (SQLException e) {
      // SQL errors are only logged, so the object can be left partly filled.
      MsSystem.println("SQLError in loadObject: "+e);
      MsSystem.printStackTrace(e);
    }
  }

  /**
   * Erzeugt eine UPDATE String für ein Objekt der Klasse.
   *
   * @param object das Objekt
   * @return der UPDATE String
   */
  public String createUpdateString(MsObject object) {
    AContoVereinbarung o = (AContoVereinbarung)object;
    String ret = "UPDATE " + name + " SET ";
    // id is written as well. Each assignment ends with ", " except the last one, so a new column
    // must keep that pattern.
    ret += SqlInteger.toSqlString(o.getId(),"id") + ", ";
    ret += SqlObjectId.toSqlString(o.getSqlParent(),"parent") + ", ";
    ret += SqlBoolean.toSqlString(o.getIsGelöscht(),"isGelöscht") + ", ";
    ret += SqlObjectId.toSqlString(o.getPersonenKonto(),"personenKonto") + ", ";
    ret += SqlBoolean.toSqlString(o.getIsAktiv(),"isAktiv") + ", ";
    ret += SqlObjectId.toSqlString(o.getBankKonto(),"bankKonto") + ", ";
    ret += SqlObjectId.toSqlString(o.getWährung(),"währung") + ", ";
    // bemerkung is the last assignment, so it has no trailing comma before WHERE.
    ret += SqlString.toSqlString(o.getBemerkung(),"bemerkung") ;
    ret += " WHERE id = '" + (object.getId().get()) + "'";
    return ret;
  }

  /**
   * Erzeugt ein Objekt der Klasse mit einer bestimmter Id.
   *
   * @param id die Id des Objekts
   * @return das Objekt
   */
  public MsObject createObject(int id) {
    // Only the id is set. The other fields are filled later by loadObject.
    return new AContoVereinbarung(new Integer(id));
  }

  /**
   * Gibt an, ob die Tabelle einen Parent-Index hat.
   *
   * @return Parent Index ?
   */
  public boolean queryParentIndex() {
    // The table has a parent index, matching the key on parent in initFields.
    return true;
  }

  /**
   * Gibt an, ob die Tabelle Stammdaten enthält.
   *
   * @return Stammdaten ?
   */
  public boolean queryStammdaten() {
    // The table is not master data.
    return false;
  }

}
