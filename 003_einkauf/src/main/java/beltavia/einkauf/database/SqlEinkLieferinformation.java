/*
 * Maps EinkLieferinformation objects to the database table of the same name. initFields declares
 * the stored columns, the child collections and the keys. loadObject reads one row by id and
 * copies it into the object, turning object-id columns back into objects through the database and
 * loading two child lists. createUpdateString writes the same fields back in the same order. The
 * remaining overrides supply a new instance for an id, an extra index on lieferant, and a helper
 * that gathers query results into an EinkLieferinformationen collection.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkLieferStatus;
import beltavia.einkauf.komponente.EinkLieferant;
import beltavia.einkauf.komponente.EinkLieferinformation;
import beltavia.einkauf.komponente.EinkLieferinformationen;
import beltavia.einkauf.komponente.Handelsmarke;
import beltavia.einkauf.komponente.LieferFrist;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkLieferinformation
  extends SqlTable
{
  /**
   * Sets neither name nor javaClassName, unlike the owner constructor, so SQL built from those
   * fields depends on what SqlTable leaves in them.
   */
  public SqlEinkLieferinformation()
  {
  }

  public SqlEinkLieferinformation(MsObject owner)
  {
    super(owner);
    // name is the table used in every SELECT, UPDATE and ALTER here; javaClassName is the prefix
    // of child references such as "EinkLieferinformation:42".
    this.name = "EinkLieferinformation";
    this.javaClassName = "EinkLieferinformation";
  }

  @Override
  public void initFields()
  {
    // The order of these stored fields matches the SET clause in createUpdateString, so a new
    // column must be added in both places and read in loadObject.
    this.add(new SqlInteger(this, "id", false, false, "", ""));
    this.add(new SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new SqlObjectId(this, "lieferant", false, false, "", ""));
    this.add(new SqlString(this, "bezeichnung", false, false, "", ""));
    this.add(new SqlString(this, "spezifikation", false, false, "", ""));
    this.add(new SqlObjectId(this, "status", false, false, "", ""));
    this.add(new SqlString(this, "artikelNummer", false, false, "", ""));
    this.add(new SqlFixedDecimal(this, "rollenlänge", false, false, "", ""));
    this.add(new SqlFixedDecimal(this, "packungsinhalt", false, false, "", ""));
    this.add(new SqlInteger(this, "mindestabnahme", false, false, "", ""));
    this.add(new SqlBoolean(this, "queryVielfaches", false, false, "", ""));
    this.add(new SqlObjectId(this, "lieferfrist", false, false, "", ""));
    this.add(new SqlString(this, "bemerkungen", false, false, "", ""));
    this.add(new SqlObjectId(this, "handelsmarke", false, false, "", ""));
    this.add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    // The four SqlCollection entries name child classes rather than stored values; loadObject
    // fills only listenPreise and angebotsPositionen, and createUpdateString writes none of them.
    this.add(new SqlCollection(this, "listenPreise", "EinkListenPreisMenge"));
    this.add(new SqlCollection(this, "anfragePositionen", "EinkAnfragePosition"));
    this.add(new SqlCollection(this, "angebotsPositionen", "EinkAngebotsPosition"));
    this.add(new SqlCollection(this, "bestellPositionen", "EinkBestellPosition"));
    // id is the primary key; every other stored field gets an unnamed key, and the collections get
    // none.
    this.addKey("Primary", "id");
    this.addKey("", "parent");
    this.addKey("", "lieferant");
    this.addKey("", "bezeichnung");
    this.addKey("", "spezifikation");
    this.addKey("", "status");
    this.addKey("", "artikelNummer");
    this.addKey("", "rollenlänge");
    this.addKey("", "packungsinhalt");
    this.addKey("", "mindestabnahme");
    this.addKey("", "queryVielfaches");
    this.addKey("", "lieferfrist");
    this.addKey("", "bemerkungen");
    this.addKey("", "handelsmarke");
    this.addKey("", "isGelöscht");
  }

  @Override
  public void loadObject(MsObject object)
  {
    // A caller passing any other MsObject type gets a ClassCastException before any query runs.
    EinkLieferinformation lieferinformation = (EinkLieferinformation)object;
    try
    {
      // The id is inserted as a quoted string, and the result set is expected to hold exactly the
      // one matching row.
      MsResultSet query = new MsResultSet(this.connection, "SELECT * FROM " + this.name
           + " WHERE id = '" + object.getId().get() + "'");
      try
      {
      // Object-id columns are resolved by queryCreateObject; parent stays an untyped MsObject,
      // while the other references are cast to their expected classes.
      lieferinformation.setParent(getDatabase().queryCreateObject(query.getObjectId("parent")));
      lieferinformation.setLieferant((EinkLieferant)getDatabase().queryCreateObject(query.getObjectId("lieferant")));
      lieferinformation.setBezeichnung(query.getString("bezeichnung"));
      lieferinformation.setSpezifikation(query.getString("spezifikation"));
      lieferinformation.setStatus((EinkLieferStatus)getDatabase().queryCreateObject(query.getObjectId("status")));
      lieferinformation.setArtikelNummer(query.getString("artikelNummer"));
      lieferinformation.setRollenlänge(query.getFixedDecimal("rollenlänge"));
      lieferinformation.setPackungsinhalt(query.getFixedDecimal("packungsinhalt"));
      lieferinformation.setMindestabnahme(query.getInteger("mindestabnahme"));
      lieferinformation.setQueryVielfaches(query.getBoolean("queryVielfaches"));
      lieferinformation.setLieferfrist((LieferFrist)getDatabase().queryCreateObject(query.getObjectId("lieferfrist")));
      lieferinformation.setBemerkungen(query.getString("bemerkungen"));
      lieferinformation.setHandelsmarke((Handelsmarke)getDatabase().queryCreateObject(query.getObjectId("handelsmarke")));
      lieferinformation.setIsGelöscht(query.getBoolean("isGelöscht"));
      // For id 42 this selects the EinkListenPreisMenge rows whose parent column equals
      // "EinkLieferinformation:42".
      lieferinformation.setListenPreise(query.createObjects("SELECT id FROM EinkListenPreisMenge"
                + " WHERE parent = '" + this.javaClassName + ":" + object.getId().get() + "'",
                "EinkListenPreisMenge"));
      // Offer positions point back through their lieferinformation column rather than parent, and
      // they are loaded with createObjectsWithoutGelöschte instead of createObjects.
      lieferinformation.setAngebotsPositionen(query.createObjectsWithoutGelöschte("SELECT id FROM EinkAngebotsPosition"
                + " WHERE lieferinformation = '" + this.javaClassName + ":" + object.getId().get() + "'",
                "EinkAngebotsPosition"));
      } finally {
        // Closing in finally releases the result set even when a setter or a nested query throws.
        query.close();
      }
    } catch (SQLException ex) {
      // The exception is only logged, so the caller gets no signal and the object keeps whatever
      // fields were set before the failure.
      MsSystem.println("EinkLieferinformation::loadObject::SQLException " + ex);
      MsSystem.printStackTrace(ex);
    }
  }

  @Override
  public String createUpdateString(MsObject object)
  {
    // Builds "UPDATE EinkLieferinformation SET id = …, parent = …, …" with a comma after every
    // assignment except the last.
    String statement = new String();
    EinkLieferinformation lieferinformation = (EinkLieferinformation)object;
    statement = "UPDATE " + this.name + " SET ";
    // id is also assigned in SET, to the same value the WHERE clause matches, so the row keeps its
    // key.
    statement = statement + SqlInteger.toSqlString(object.getId(), "id") + ", ";
    statement = statement + SqlObjectId.toSqlString(lieferinformation.getSqlParent(), "parent") + ", ";
    statement = statement + SqlObjectId.toSqlString(lieferinformation.getLieferant(), "lieferant") + ", ";
    statement = statement + SqlString.toSqlString(lieferinformation.getBezeichnung(), "bezeichnung") + ", ";
    statement = statement + SqlString.toSqlString(lieferinformation.getSpezifikation(), "spezifikation") + ", ";
    statement = statement + SqlObjectId.toSqlString(lieferinformation.getStatus(), "status") + ", ";
    statement = statement + SqlString.toSqlString(lieferinformation.getArtikelNummer(), "artikelNummer") + ", ";
    statement = statement + SqlFixedDecimal.toSqlString(lieferinformation.getRollenlänge(), "rollenlänge") + ", ";
    statement = statement + SqlFixedDecimal.toSqlString(lieferinformation.getPackungsinhalt(), "packungsinhalt") + ", ";
    statement = statement + SqlInteger.toSqlString(lieferinformation.getMindestabnahme(), "mindestabnahme") + ", ";
    statement = statement + SqlBoolean.toSqlString(lieferinformation.getQueryVielfaches(), "queryVielfaches") + ", ";
    statement = statement + SqlObjectId.toSqlString(lieferinformation.getLieferfrist(), "lieferfrist") + ", ";
    statement = statement + SqlString.toSqlString(lieferinformation.getBemerkungen(), "bemerkungen") + ", ";
    statement = statement + SqlObjectId.toSqlString(lieferinformation.getHandelsmarke(), "handelsmarke") + ", ";
    statement = statement + SqlBoolean.toSqlString(lieferinformation.getIsGelöscht(), "isGelöscht");
    // The WHERE clause limits the update to the single row with this object's id.
    statement = statement + " WHERE id = '" + object.getId().get() + "'";
    return statement;
  }

  @Override
  public MsObject createObject(int id)
  {
    // The new object carries only its id, and all other fields keep their defaults until something
    // such as loadObject fills them.
    return new EinkLieferinformation(new Integer(id));
  }
  
  @Override
  public String getImportClassname()
  {
    // A fixed class name is returned here instead of javaClassName.
    return "Material";
  }
  
  void newMethod()
  {
  }
  
  @Override
  public void queryCreateIndizes()
  {
    // The base indexes are created first. The lieferant index is then added only when getIndizes
    // lacks that name, so repeated calls do not try to create it twice.
    super.queryCreateIndizes();
    
    if (!(this.getIndizes().contains("lieferant"))) {
      this.connection.executeUpdate("ALTER TABLE " + this.name
              + " ADD INDEX lieferant (lieferant)");
    }
  }
  
  @Override
  public boolean queryParentIndex()
  {
    return true;
  }
  
  public EinkLieferinformationen getAllItemsFromSql(String statement)
  {
    // A fresh collection is made on each call and filled by addAllItemsFromSql, so a statement
    // with no matching rows returns an empty collection rather than null.
    EinkLieferinformationen lieferinformationen = new EinkLieferinformationen();
    this.addAllItemsFromSql(lieferinformationen, statement);
    return lieferinformationen;
  }

}
