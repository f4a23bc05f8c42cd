/*
 * Maps VerkVorschneideAuftrag objects to the table of the same name. initFields declares the row's
 * columns and keys. loadObject selects one row by id, turns the parent and nummer references into
 * objects through the database's queryCreateObject, and fills positionen from
 * VerkVorschneideAuftragsPosition rows whose parent points back at this order. createUpdateString
 * writes the same scalar columns back. name and javaClassName, which both SQL builders read, are
 * set only by the constructor that takes a parent.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkNummer;
import beltavia.verkauf.komponente.VerkVorschneideAuftrag;

public class SqlVerkVorschneideAuftrag extends SqlTable {
  public SqlVerkVorschneideAuftrag() {
  }

  /**
   * The table name goes into SELECT and UPDATE, while javaClassName becomes the prefix of the
   * parent value that child rows carry.
   */
  public SqlVerkVorschneideAuftrag(MsObject parent) {
    super(parent);
    this.name = "VerkVorschneideAuftrag";
    this.javaClassName = "VerkVorschneideAuftrag";
  }

  public void initFields() {
    {
      SqlInteger sqlField = new SqlInteger(this, "id", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "parent", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "nummer", false, false, "","");
      add(sqlField);
    }
    {
      SqlDate sqlField = new SqlDate(this, "datum", false, false, "","");
      add(sqlField);
    }
    {
      // The ö is written as a Unicode escape, so the column name isGelöscht does not depend on the
      // source file's encoding; loadObject and createUpdateString build it the same way.
      SqlBoolean sqlField = new SqlBoolean(this, "isGel" + '\u00f6' + "scht", false, false, "","");
      add(sqlField);
    }
    {
      // positionen has no column of its own: it is not keyed below, not written by
      // createUpdateString, and is rebuilt from child rows on load.
      SqlCollection sqlField = new SqlCollection(this, "positionen", "VerkVorschneideAuftragsPosition" );
      add(sqlField);
    }
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
    addKey("", "datum");
    addKey("", "isGel" + '\u00f6' + "scht");
  }

  /**
   * Fills the given object from its row. On SQLException the error is only logged, so the object
   * may be left partly filled; rs is closed in a finally block.
   */
  public void loadObject(MsObject object) {
    VerkVorschneideAuftrag auftrag = (VerkVorschneideAuftrag)object;
    try {
      MsResultSet rs = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
      try {
      auftrag.setId(rs.getInteger("id"));
      auftrag.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      auftrag.setNummer((VerkNummer)getDatabase().queryCreateObject(rs.getObjectId("nummer")));
      auftrag.setDatum(rs.getDate("datum"));
      auftrag.setIsGelöscht(rs.getBoolean("isGel" + '\u00f6' + "scht"));
      // For an order with id 42 the child query is SELECT id FROM VerkVorschneideAuftragsPosition
      // WHERE parent = 'VerkVorschneideAuftrag:42'; it goes through createObjectsWithoutGelöschte
      // rather than createObjects.
      auftrag.setPositionen(rs.createObjectsWithoutGelöschte(new StringBuffer("SELECT id FROM VerkVorschneideAuftragsPosition WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "VerkVorschneideAuftragsPosition"));
      } finally {
      rs.close();
      }
    } catch (SQLException exception) {
      MsSystem.println(new StringBuffer("VerkVorschneideAuftrag::loadObject::SQLException ").append(exception).toString());
      MsSystem.printStackTrace(exception);
    }
  }

  public String createUpdateString(MsObject data) {
    VerkVorschneideAuftrag auftrag = (VerkVorschneideAuftrag)data;
    // Columns follow the order of initFields without the collection, each followed by ", " except
    // the last. The id is set to its own value, and the parent is taken from getSqlParent.
    String sqlString = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
    sqlString += SqlInteger.toSqlString(auftrag.getId(), "id") + ", ";
    sqlString += SqlObjectId.toSqlString(auftrag.getSqlParent(), "parent") + ", ";
    sqlString += SqlObjectId.toSqlString((auftrag).getNummer(), "nummer") + ", ";
    sqlString += SqlDate.toSqlString((auftrag).getDatum(), "datum") + ", ";
    sqlString += SqlBoolean.toSqlString((auftrag).getIsGelöscht(), "isGel" + '\u00f6' + "scht");
    sqlString += " WHERE id = '" + data.getId().get() + "'";
    return(sqlString);
  }

  public MsObject createObject(int key) {
    return(new VerkVorschneideAuftrag(new Integer(key)));
  }

  void newMethod() {
  }

  public boolean queryStammdaten() {
    return(false);
  }

}
