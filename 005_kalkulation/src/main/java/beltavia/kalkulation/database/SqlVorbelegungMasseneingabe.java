/*
 * Maps the VorbelegungMasseneingabe table to VorbelegungMasseneingabe objects for the SqlTable
 * framework. initFields declares the nineteen columns and their keys, and loadObject reads one row
 * by id into an existing object. createUpdateString builds the UPDATE statement that writes the
 * object back, and createObject makes an instance for a given id. The column list is written out
 * in all three places, so a new column needs a field, a key, a setter call and a SET fragment kept
 * in step. Columns that refer to other objects are stored as object ids and turned back into
 * objects through the database on load.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FaserrichtungTyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.VorbelegungMasseneingabe;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungMasseneingabe extends SqlTable {

// -----------------------------------------------------------------------

  public SqlVorbelegungMasseneingabe() {
    // Leaves name and javaClassName as SqlTable sets them; only the parent constructor below sets
    // the table name that loadObject and createUpdateString splice into their SQL.
    super();
  }

  /**
   * Fixes both the SQL table name and the Java class name to VorbelegungMasseneingabe; name is the
   * value the SELECT and UPDATE strings use.
   */
  public SqlVorbelegungMasseneingabe(MsObject parent) {
    super(parent);
    name = "VorbelegungMasseneingabe";
    javaClassName = "VorbelegungMasseneingabe";
  }

// -----------------------------------------------------------------------

  public void initFields() {
    // Registers one typed column descriptor per stored field. The trailing flags and strings are
    // identical for every column, so the columns differ only in type and name: plain numbers use
    // SqlInteger or SqlFixedDecimal, flags use SqlBoolean, and references to other objects use
    // SqlObjectId.
    this.add(new SqlInteger(this,"id",false,false,"",""));
    this.add(new SqlObjectId(this,"parent",false,false,"",""));
    this.add(new SqlBoolean(this,"queryAuftragsbezogenBestellen",false,false,"",""));
    this.add(new SqlBoolean(this,"queryLagersorte",false,false,"",""));
    this.add(new SqlBoolean(this,"queryKeineBestandsführung",false,false,"",""));
    this.add(new SqlInteger(this,"minBestand",false,false,"",""));
    this.add(new SqlInteger(this,"maxBestand",false,false,"",""));
    this.add(new SqlInteger(this,"mindestabnahme",false,false,"",""));
    this.add(new SqlObjectId(this,"preisEinheit",false,false,"",""));
    this.add(new SqlObjectId(this,"mengenEinheit",false,false,"",""));
    this.add(new SqlObjectId(this,"lieferfrist",false,false,"",""));
    this.add(new SqlObjectId(this,"währung",false,false,"",""));
    this.add(new SqlInteger(this,"bogenFalzerschwernis",false,false,"",""));
    this.add(new SqlInteger(this,"bogenDruckerschwernis",false,false,"",""));
    this.add(new SqlObjectId(this,"bogenFaserrichtung",false,false,"",""));
    this.add(new SqlFixedDecimal(this,"bogenVolumen",false,false,"",""));
    this.add(new SqlInteger(this,"rolleFalzerschwernis",false,false,"",""));
    this.add(new SqlInteger(this,"rolleDruckerschwernis",false,false,"",""));
    this.add(new SqlFixedDecimal(this,"rolleVolumen",false,false,"",""));

    // id is the only key named Primary; every other column gets its own unnamed key, one addKey
    // per column, in the same order as the field list.
    addKey("Primary", "id");
    addKey("","parent");
    addKey("","queryAuftragsbezogenBestellen");
    addKey("","queryLagersorte");
    addKey("","queryKeineBestandsführung");
    addKey("","minBestand");
    addKey("","maxBestand");
    addKey("","mindestabnahme");
    addKey("","preisEinheit");
    addKey("","mengenEinheit");
    addKey("","lieferfrist");
    addKey("","währung");
    addKey("","bogenFalzerschwernis");
    addKey("","bogenDruckerschwernis");
    addKey("","bogenFaserrichtung");
    addKey("","bogenVolumen");
    addKey("","rolleFalzerschwernis");
    addKey("","rolleDruckerschwernis");
    addKey("","rolleVolumen");
  }

// -----------------------------------------------------------------------

  public void loadObject(MsObject object) {
    // For any other MsObject the cast throws ClassCastException, and only SQLException is caught
    // below, so that exception reaches the caller.
    VorbelegungMasseneingabe obj= (VorbelegungMasseneingabe) object;
    try {
      // Selects the row whose id equals the id the object already carries, so the id must be set
      // before this is called.
      MsResultSet result = new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
      try {
      obj.setId(result.getInteger("id"));
      // Reference columns hold object ids that queryCreateObject turns back into objects. parent
      // is passed on uncast, but the later lookups are cast to the setter's type, so a stored id
      // of another type ends the load with a ClassCastException.
      obj.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      obj.setQueryAuftragsbezogenBestellen(result.getBoolean("queryAuftragsbezogenBestellen"));
      obj.setQueryLagersorte(result.getBoolean("queryLagersorte"));
      obj.setQueryKeineBestandsführung(result.getBoolean("queryKeineBestandsführung"));
      obj.setMinBestand(result.getInteger("minBestand"));
      obj.setMaxBestand(result.getInteger("maxBestand"));
      obj.setMindestabnahme(result.getInteger("mindestabnahme"));
      obj.setPreisEinheit( (PreisEinheit) MsSystem.getDatabase().queryCreateObject(result.getObjectId("preisEinheit")));
      obj.setMengenEinheit( (MengenEinheit) MsSystem.getDatabase().queryCreateObject(result.getObjectId("mengenEinheit")));
      obj.setLieferfrist( (Lieferfrist) MsSystem.getDatabase().queryCreateObject(result.getObjectId("lieferfrist")));
      obj.setWährung( (Wue4hrung) MsSystem.getDatabase().queryCreateObject(result.getObjectId("währung")));
      obj.setBogenFalzerschwernis(result.getInteger("bogenFalzerschwernis"));
      obj.setBogenDruckerschwernis(result.getInteger("bogenDruckerschwernis"));
      obj.setBogenFaserrichtung( (FaserrichtungTyp) MsSystem.getDatabase().queryCreateObject(result.getObjectId("bogenFaserrichtung")));
      obj.setBogenVolumen(result.getFixedDecimal("bogenVolumen"));
      obj.setRolleFalzerschwernis(result.getInteger("rolleFalzerschwernis"));
      obj.setRolleDruckerschwernis(result.getInteger("rolleDruckerschwernis"));
      obj.setRolleVolumen(result.getFixedDecimal("rolleVolumen"));
      // If a getter throws, close still runs and the object keeps whatever fields were already
      // set.
      } finally {
      result.close();
      }
    }
    catch(SQLException e) {
      // Errors from the query or the getters are only printed; the caller gets no signal, and any
      // field not yet reached keeps its previous value.
      MsSystem.println("SQLError in loadObject: "+e);
    }
  }

// -----------------------------------------------------------------------

  public String createUpdateString(MsObject object) {
    // Builds an UPDATE statement without running it. The statement rewrites every column, id
    // included, with ", " between fragments and none after the last; each fragment comes from its
    // column type's toSqlString with the column name.
    VorbelegungMasseneingabe obj= (VorbelegungMasseneingabe) object;
    String s;
    s = "UPDATE "+name+" SET ";
    s += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
    // parent is written from getSqlParent, not from the object that loadObject passed to
    // setParent.
    s += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
    s += SqlBoolean.toSqlString(obj.getQueryAuftragsbezogenBestellen(), "queryAuftragsbezogenBestellen") + ", ";
    s += SqlBoolean.toSqlString(obj.getQueryLagersorte(), "queryLagersorte") + ", ";
    s += SqlBoolean.toSqlString(obj.getQueryKeineBestandsführung(), "queryKeineBestandsführung") + ", ";
    s += SqlInteger.toSqlString(obj.getMinBestand(), "minBestand") + ", ";
    s += SqlInteger.toSqlString(obj.getMaxBestand(), "maxBestand") + ", ";
    s += SqlInteger.toSqlString(obj.getMindestabnahme(), "mindestabnahme") + ", ";
    s += SqlObjectId.toSqlString(obj.getPreisEinheit(), "preisEinheit") + ", ";
    s += SqlObjectId.toSqlString(obj.getMengenEinheit(), "mengenEinheit") + ", ";
    s += SqlObjectId.toSqlString(obj.getLieferfrist(), "lieferfrist") + ", ";
    s += SqlObjectId.toSqlString(obj.getWährung(), "währung") + ", ";
    s += SqlInteger.toSqlString(obj.getBogenFalzerschwernis(), "bogenFalzerschwernis") + ", ";
    s += SqlInteger.toSqlString(obj.getBogenDruckerschwernis(), "bogenDruckerschwernis") + ", ";
    s += SqlObjectId.toSqlString(obj.getBogenFaserrichtung(), "bogenFaserrichtung") + ", ";
    s += SqlFixedDecimal.toSqlString(obj.getBogenVolumen(), "bogenVolumen") + ", ";
    s += SqlInteger.toSqlString(obj.getRolleFalzerschwernis(), "rolleFalzerschwernis") + ", ";
    s += SqlInteger.toSqlString(obj.getRolleDruckerschwernis(), "rolleDruckerschwernis") + ", ";
    s += SqlFixedDecimal.toSqlString(obj.getRolleVolumen(), "rolleVolumen");
    // Picks the row by the object's current id, so for an id of 42 the string ends in WHERE id =
    // '42'. Because id is also in the SET list, the row keeps the same id.
    s += " WHERE id = '" + object.getId().get() + "'";
    return s;
  }

// -----------------------------------------------------------------------

  public MsObject createObject(int id) {
    // Only the id is passed to the constructor; the remaining columns are filled by loadObject.
    return new VorbelegungMasseneingabe(new Integer(id));
  }

}
