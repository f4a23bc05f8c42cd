/*
 * Maps MaterialSollData objects to the MaterialSollData table. initFields declares twelve columns.
 * loadObject fills an object either by querying its row by id or from a result set it is handed.
 * createUpdateString turns an object back into one UPDATE statement. Both load paths and the
 * update walk the columns in the same order as initFields, so a column added in one place must be
 * added in all four. Parent, kostenstelle and material are stored as object ids and are turned
 * back into objects through the database's queryCreateObject when loaded.
 */
package beltavia.nachkalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.nachkalkulation.komponente.MaterialSollData;
import beltavia.nachkalkulation.komponente.Nachkalkulationmaterial;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMaterialSollData extends SqlTable {

  /**
   * Sets neither name nor javaClassName, and every SQL string below is built from name.
   */
  public SqlMaterialSollData() {
  }



  /**
   * Binds the table to its owner and fixes the table name that both the SELECT and the UPDATE
   * concatenate, as in "SELECT * FROM MaterialSollData WHERE id = '42'".
   */
  public SqlMaterialSollData(MsObject ownerObject) {
    super(ownerObject);
    name = "MaterialSollData";
    javaClassName = "MaterialSollData";
  }



  /**
   * Declares the columns in storage order, and each one gets its own addKey call. Only id is
   * registered under "Primary", and every other key has an empty name. tagespreis and listenpreis
   * each come with an Aufschlag amount and an AufschlagVar fixed decimal.
   */
  public void initFields() {
    this.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
    this.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new beltavia.system.database.SqlBoolean(this, "isGelöscht", false, false, "", ""));
    this.add(new beltavia.system.database.SqlObjectId(this, "kostenstelle", false, false, "", "")); // Type: Kostenstelle   
    this.add(new beltavia.system.database.SqlObjectId(this, "material", false, false, "", "")); // Type: Nachkalkulationmaterial   
    this.add(new beltavia.system.database.SqlMenge(this, "menge", false, false, "", ""));
    this.add(new beltavia.system.database.SqlAmount(this, "tagespreis", false, false, "", ""));
    this.add(new beltavia.system.database.SqlAmount(this, "tagespreisAufschlag", false, false, "", ""));
    this.add(new beltavia.system.database.SqlFixedDecimal(this, "tagespreisAufschlagVar", false, false, "", ""));
    this.add(new beltavia.system.database.SqlAmount(this, "listenpreis", false, false, "", ""));
    this.add(new beltavia.system.database.SqlAmount(this, "listenpreisAufschlag", false, false, "", ""));
    this.add(new beltavia.system.database.SqlFixedDecimal(this, "listenpreisAufschlagVar", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "isGelöscht");
    addKey("", "kostenstelle");
    addKey("", "material");
    addKey("", "menge");
    addKey("", "tagespreis");
    addKey("", "tagespreisAufschlag");
    addKey("", "tagespreisAufschlagVar");
    addKey("", "listenpreis");
    addKey("", "listenpreisAufschlag");
    addKey("", "listenpreisAufschlagVar");
  }



  /**
   * Reads the single row whose id matches the owner's id, and the cast throws ClassCastException
   * for any other MsObject type. An SQLException is only printed, so fields set before the failure
   * keep their new values and the caller gets no signal.
   */
  public void loadObject(MsObject ownerObject) {
    MaterialSollData obj = (MaterialSollData) ownerObject;
    try {
      MsResultSet set = new MsResultSet(connection,
          "SELECT * FROM " + name + " WHERE id = '" + ownerObject.getId().get() + "'");
      // The finally block closes the result set even when a setter, or a cast of a resolved
      // reference, throws.
      try {
      obj.setId(set.getInteger("id"));
      obj.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
      obj.setIsGelöscht(set.getBoolean("isGelöscht"));
      // The resolved object is cast to Kostenstelle, so an id that resolves to another type fails
      // with ClassCastException instead of being stored.
      obj.setKostenstelle((Kostenstelle) getDatabase().queryCreateObject(set.getObjectId("kostenstelle"))); // Type: Kostenstelle  
      obj.setMaterial((Nachkalkulationmaterial) getDatabase().queryCreateObject(set.getObjectId("material"))); // Type: Nachkalkulationmaterial  
      obj.setMenge(set.getMenge("menge"));
      obj.setTagespreis(set.getAmount("tagespreis"));
      obj.setTagespreisAufschlag(set.getAmount("tagespreisAufschlag"));
      obj.setTagespreisAufschlagVar(set.getFixedDecimal("tagespreisAufschlagVar"));
      obj.setListenpreis(set.getAmount("listenpreis"));
      obj.setListenpreisAufschlag(set.getAmount("listenpreisAufschlag"));
      obj.setListenpreisAufschlagVar(set.getFixedDecimal("listenpreisAufschlagVar"));
      } finally {
      set.close();
      }
    } catch (SQLException e) {
      MsSystem.println("SQLMaterialSollData-SQLError in loadObject: " + e);
    }
  }



  /**
   * Concatenates each column's toSqlString fragment with ", " and puts no separator after the last
   * one, then appends the WHERE clause on the current id, so for id 42 the statement ends in "...
   * WHERE id = '42'". Parent is written from getSqlParent rather than from a getter of the object
   * set in loadObject.
   */
  public String createUpdateString(MsObject ownerObject)
  {
    MaterialSollData obj = (MaterialSollData) ownerObject;

    String result = "UPDATE " + name + " SET ";
    result = result + SqlInteger.toSqlString(obj.getId(), "id") + ", ";
    result = result + SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
    result = result + SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht") + ", ";
    result = result + SqlObjectId.toSqlString(obj.getKostenstelle(), "kostenstelle") + ", "; // Type: Kostenstelle    
    result = result + SqlObjectId.toSqlString(obj.getMaterial(), "material") + ", "; // Type: Nachkalkulationmaterial    
    result = result + SqlMenge.toSqlString(obj.getMenge(), "menge") + ", ";
    result = result + SqlAmount.toSqlString(obj.getTagespreis(), "tagespreis") + ", ";
    result = result + SqlAmount.toSqlString(obj.getTagespreisAufschlag(), "tagespreisAufschlag") + ", ";
    result = result + SqlFixedDecimal.toSqlString(obj.getTagespreisAufschlagVar(), "tagespreisAufschlagVar") + ", ";
    result = result + SqlAmount.toSqlString(obj.getListenpreis(), "listenpreis") + ", ";
    result = result + SqlAmount.toSqlString(obj.getListenpreisAufschlag(), "listenpreisAufschlag") + ", ";
    result = result + SqlFixedDecimal.toSqlString(obj.getListenpreisAufschlagVar(), "listenpreisAufschlagVar");
    // The id is also in the SET list, so the row is matched and rewritten with the same value.
    result = result + " WHERE id = '" + ownerObject.getId().get() + "'";
    return result;
  }



  /**
   * The new object is built from the id alone, and its columns are filled by one of the loadObject
   * methods.
   */
  public MsObject createObject(int id) {
    return new MaterialSollData(new Integer(id));
  }



  /**
   * Reads from a result set the caller already holds. id and parent are read with the
   * materialsolldata table prefix, while the other columns are read unqualified. No query is
   * opened and nothing is closed here, so the lifetime of set2 belongs to whoever passed it.
   */
  public void loadObject(MsObject ownerObject, ResultSet set2) {
    MaterialSollData obj = (MaterialSollData) ownerObject;
    try {
      MsResultSet set = new MsResultSet(connection, set2);
      obj.setId(set.getInteger("materialsolldata.id"));
      obj.setParent(getDatabase().queryCreateObject(set.getObjectId("materialsolldata.parent")));
      obj.setIsGelöscht(set.getBoolean("isGelöscht"));
      obj.setKostenstelle((Kostenstelle) getDatabase().queryCreateObject(set.getObjectId("kostenstelle"))); // Type: Kostenstelle  
      obj.setMaterial((Nachkalkulationmaterial) getDatabase().queryCreateObject(set.getObjectId("material"))); // Type: Nachkalkulationmaterial  
      obj.setMenge(set.getMenge("menge"));
      obj.setTagespreis(set.getAmount("tagespreis"));
      obj.setTagespreisAufschlag(set.getAmount("tagespreisAufschlag"));
      obj.setTagespreisAufschlagVar(set.getFixedDecimal("tagespreisAufschlagVar"));
      obj.setListenpreis(set.getAmount("listenpreis"));
      obj.setListenpreisAufschlag(set.getAmount("listenpreisAufschlag"));
      obj.setListenpreisAufschlagVar(set.getFixedDecimal("listenpreisAufschlagVar"));
    } catch (SQLException e) {
      MsSystem.println("SQLMaterialSollData-SQLError in loadObject: " + e);
    }
  }



  /**
   * These three flags are constants, the same for every instance and every row, and only
   * queryParentIndex answers true.
   */
  public boolean queryReleaseWhileImporting() {
    return false;
  }



  public boolean queryParentIndex() {
    return true;
  }



  public boolean queryStammdaten() {
    return false;
  }

}
