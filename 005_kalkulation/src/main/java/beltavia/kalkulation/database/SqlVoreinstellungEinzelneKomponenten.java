/*
 * Maps VoreinstellungEinzelneKomponenten objects to and from the table of that name. initFields
 * declares the columns, and loadObject reads one row by id, turning each object-id column back
 * into an object through the database. createUpdateString writes the same columns back as a single
 * UPDATE, so a new column has to appear in all three. convert runs the schema step convertTo200,
 * which adds the vorbelegungbeschnittDD column and creates the row it points at.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.LaufrichtungTyp;
import beltavia.kalkulation.komponente.VorbelegungBeschnitt;
import beltavia.kalkulation.komponente.VorbelegungKonfektionieren;
import beltavia.kalkulation.komponente.VoreinstellungEinzelneKomponenten;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVoreinstellungEinzelneKomponenten extends SqlTable
{
  /**
   * This constructor sets neither name nor javaClassName, and every SQL string below concatenates
   * name, so those methods then use whatever value the superclass leaves.
   */
  public SqlVoreinstellungEinzelneKomponenten()
  {

  }

  public SqlVoreinstellungEinzelneKomponenten(MsObject parent)
  {
    super(parent);
    // name is the table name that every SQL string in this class is built from.
    name = "VoreinstellungEinzelneKomponenten";
    this.javaClassName = "VoreinstellungEinzelneKomponenten";
  }

  public void initFields()
  {
    // id is the only column registered under the "Primary" key, and each other column is added and
    // then given its own unnamed key, so a new column needs both an add and an addKey call.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "vorbelegungBeschnitt", false, false, "", ""));
    add(new SqlObjectId(this, "vorbelegungBeschnittDD", false, false, "", ""));
    add(new SqlObjectId(this, "vorbelegungKonfektionieren", false, false, "", ""));
    add(new SqlObjectId(this, "vbPapierlaufrichtungBroschurBuch", false, false, "", ""));
    add(new SqlObjectId(this, "vbPapierlaufrichtungS\u00e4tzeUndBlocks", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "vorbelegungBeschnitt");
    addKey("", "vorbelegungBeschnittDD");
    addKey("", "vorbelegungKonfektionieren");
    addKey("", "vbPapierlaufrichtungBroschurBuch");
    addKey("", "vbPapierlaufrichtungS\u00e4tzeUndBlocks");
  }

  public void loadObject(MsObject object)
  {
    VoreinstellungEinzelneKomponenten voreinstellungEinzelneKomponenten = (VoreinstellungEinzelneKomponenten)object;
    try
    {
      // The row is selected by the object's own id, written as a quoted string; unlike the other
      // two tables here, id is not copied back from the row.
      MsResultSet rs = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try
      {

      // Each reference column is read as an object id and passed to queryCreateObject, and the
      // result is cast to the setter's type. A mismatching type throws ClassCastException, which
      // the SQLException handler does not catch, though finally still closes the result set.
      voreinstellungEinzelneKomponenten.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      voreinstellungEinzelneKomponenten.setVorbelegungBeschnitt((VorbelegungBeschnitt)getDatabase().queryCreateObject(rs.getObjectId("vorbelegungBeschnitt")));
      voreinstellungEinzelneKomponenten.setVorbelegungBeschnittDD((VorbelegungBeschnitt)getDatabase().queryCreateObject(rs.getObjectId("vorbelegungBeschnittDD")));
      voreinstellungEinzelneKomponenten.setVorbelegungKonfektionieren((VorbelegungKonfektionieren)getDatabase().queryCreateObject(rs.getObjectId("vorbelegungKonfektionieren")));
      voreinstellungEinzelneKomponenten.setVbPapierlaufrichtungBroschurBuch((LaufrichtungTyp)getDatabase().queryCreateObject(rs.getObjectId("vbPapierlaufrichtungBroschurBuch")));
      voreinstellungEinzelneKomponenten.setVbPapierlaufrichtungSätzeUndBlocks((LaufrichtungTyp)getDatabase().queryCreateObject(rs.getObjectId("vbPapierlaufrichtungS\u00e4tzeUndBlocks")));

      // The result set is closed whether or not an exception was thrown before this line.
      }
      finally
      {
      rs.close();
      }
    }
    catch (SQLException e)
    {
      // Setters that already ran keep their values, so an SQLException can leave the object partly
      // loaded; the error is only printed along with its stack trace.
      MsSystem.println("VoreinstellungEinzelneKomponenten::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }
  public String createUpdateString(MsObject child)
  {
    VoreinstellungEinzelneKomponenten voreinstellungEinzelneKomponenten = (VoreinstellungEinzelneKomponenten)child;
    // The result has the form UPDATE VoreinstellungEinzelneKomponenten SET <id>, <parent>, …,
    // <last> WHERE id = '7' for id 7. Every assignment but the last ends in ", ", so appending a
    // column means adding a comma after the current last one.
    String sqlValue = "UPDATE " + name + " SET ";
    sqlValue += SqlInteger.toSqlString(voreinstellungEinzelneKomponenten.getId(), "id") + ", ";
    // The parent is written from getSqlParent, not from the object that loadObject passes to
    // setParent.
    sqlValue += SqlObjectId.toSqlString(voreinstellungEinzelneKomponenten.getSqlParent(), "parent") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungEinzelneKomponenten.getVorbelegungBeschnitt(), "vorbelegungBeschnitt") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungEinzelneKomponenten.getVorbelegungBeschnittDD(), "vorbelegungBeschnittDD") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungEinzelneKomponenten.getVorbelegungKonfektionieren(), "vorbelegungKonfektionieren") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungEinzelneKomponenten.getVbPapierlaufrichtungBroschurBuch(), "vbPapierlaufrichtungBroschurBuch") + ", ";
    sqlValue += SqlObjectId.toSqlString(voreinstellungEinzelneKomponenten.getVbPapierlaufrichtungSätzeUndBlocks(), "vbPapierlaufrichtungS\u00e4tzeUndBlocks");
    sqlValue += " WHERE id = '" + voreinstellungEinzelneKomponenten.getId().get() + "'";
    return sqlValue;
  }
  /**
   * This only wraps the id in an Integer for the constructor; no row is read here.
   */
  public MsObject createObject(int id)
  {
    return new VoreinstellungEinzelneKomponenten(new Integer(id));
  }

  public void convert(MsString oldVer, MsString newVer)
  {
    // convertTo200 runs only when oldVer is at least "2.00" and newVer is lower than "2.00" by
    // MsString's comparisons; in every other case nothing happens.
    if(oldVer.greaterOrEquals("2.00") && newVer.lower("2.00"))
    {
      convertTo200();
    }
  }
  /**
   * The order of steps matters: the row with id 2 is inserted into vorbelegungbeschnitt before the
   * UPDATE that gives it the parent 'KalkulationsParameter:1'. The new column in row 1 refers to
   * that row as 'vorbelegungbeschnitt:2'.
   */
  public void convertTo200()
  {
    // This check makes the step run once, because after the ALTER the column exists and later
    // calls skip the block; the name is spelled with a lowercase b, as in the ALTER.
    if(!getFieldsFromDatabase().contains("vorbelegungbeschnittDD"))
    {
//veränderung der Tabelle
      connection.executeUpdate("ALTER TABLE "+ name + " ADD `vorbelegungbeschnittDD` VARCHAR(64) AFTER `vorbelegungbeschnitt`");
//Eintrag in der Datenbank vornehmen
      connection.executeUpdate("UPDATE "+ name + " SET `vorbelegungbeschnittDD` = 'vorbelegungbeschnitt:2' WHERE `id`=1");
//neues VorbelegungBeschnitt-Objekt erstellen
      connection.executeUpdate("INSERT INTO `kalkulation`.`vorbelegungbeschnitt` SET `id`=2");
//neues Vorbelegung einen Parent geben
      connection.executeUpdate("UPDATE `kalkulation`.`vorbelegungbeschnitt` SET `parent`='KalkulationsParameter:1' WHERE `id`=2");
    }
  }
  void newMethod()
  {
  }
}
