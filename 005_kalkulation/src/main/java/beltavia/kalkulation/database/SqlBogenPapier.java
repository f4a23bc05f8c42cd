/*
 * Maps BogenPapier objects to the BogenPapier table. initFields declares the columns and keys, and
 * the two loadObject variants read one row into an object. One variant selects the row by id; the
 * other reads a result set the caller supplies. createUpdateString writes the same columns back as
 * one UPDATE. Five reference columns are turned into objects through the database's
 * queryCreateObject, while the four material and stock columns stay raw object ids both ways. The
 * list queries all run through getAllItemsFromSql.
 */
package beltavia.kalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.kalkulation.komponente.BogenPapier;
import beltavia.kalkulation.komponente.BogenPapiere;
import beltavia.kalkulation.komponente.FaserrichtungTyp;
import beltavia.kalkulation.komponente.Laufrichtung;
import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBogenPapier extends SqlTable
  {
  public SqlBogenPapier()
    {
    }

  public SqlBogenPapier(MsObject db)
    {
    super(db);
    this.name = "BogenPapier";
    this.javaClassName = "BogenPapier";
    }

  /**
   * Columns appear here in the same order that both loadObject variants read them and
   * createUpdateString writes them, so a new column needs an entry in all four places.
   */
  public void initFields()
    {
    this.add(new SqlInteger(this, "id", false, false, "", ""));
    this.add(new SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new SqlObjectId(this, "status", false, false, "", ""));
    this.add(new SqlObjectId(this, "eingabe", false, false, "",
        ""));
    this.add(new SqlObjectId(this, "lagerTeil", false, false, "",
        ""));
    this.add(new SqlObjectId(this, "produktionsMaterial",
        false, false, "", ""));
    this.add(new SqlObjectId(this, "einkaufsMaterial", false,
        false, "", ""));
    this.add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "",
        ""));
    this.add(new SqlObjectId(this, "laufrichtung", false, false,
        "", ""));
    this.add(new SqlObjectId(this, "faserrichtung", false, false,
        "", ""));
    // Only id is the named primary key; each other column gets one unnamed key of its own.
    this.addKey("Primary", "id");
    this.addKey("", "parent");
    this.addKey("", "status");
    this.addKey("", "eingabe");
    this.addKey("", "lagerTeil");
    this.addKey("", "produktionsMaterial");
    this.addKey("", "einkaufsMaterial");
    this.addKey("", "nachkalkulationsMaterial");
    this.addKey("", "laufrichtung");
    this.addKey("", "faserrichtung");
    }

  public void loadObject(MsObject o) {
    BogenPapier p = (BogenPapier) o;
    try
      {
      // The row is selected by the object's own id, quoted as a string; for id 7 the statement
      // ends in WHERE id = '7'.
      MsResultSet res = new MsResultSet(this.connection, "SELECT * FROM " +
          this.name + " WHERE id = '" +
          p.getId().get() + "'");
      try
        {
      // The casts throw ClassCastException if a stored reference resolves to another type, and
      // that escapes the SQLException handler below.
      p.setParent( ( (SqlTable) this).getDatabase().
                  queryCreateObject(res.getObjectId("parent")));
      p.setStatus( (MaterialStatus) this.getDatabase().queryCreateObject(res.getObjectId("status")));
      p.setEingabe( (MaterialMasseneingabe) ( (SqlTable) this).getDatabase().
                   queryCreateObject(res.getObjectId("eingabe")));
      // These four columns are kept as object ids rather than loaded objects, matching
      // createUpdateString, which writes them through SqlExternObjectId.
      p.setLagerTeil(res.getObjectId("lagerTeil"));
      p.setProduktionsMaterial(res.getObjectId("produktionsMaterial"));
      p.setEinkaufsMaterial(res.getObjectId("einkaufsMaterial"));
      p.setNachkalkulationsMaterial(res.getObjectId("nachkalkulationsMaterial"));
      p.setLaufrichtung( (Laufrichtung) this.getDatabase().queryCreateObject(
          res.getObjectId("laufrichtung")));
      p.setFaserrichtung( (FaserrichtungTyp) ( (SqlTable) this).getDatabase().
                         queryCreateObject(res.getObjectId("faserrichtung")));
        }
      finally
        {
        // Also runs when a getter or queryCreateObject throws, so the result set is always closed.
        res.close();
        }
      }
    catch (SQLException ex) {
      // The error is logged and swallowed, so the object keeps whatever the setters that ran
      // before the failure assigned.
      MsSystem.println("BogenPapier::loadObject::SQLException " + ex);
      MsSystem.printStackTrace(ex);
      }
  }

  /**
   * Ten assignments are joined with ", " with no comma after the last, then the WHERE clause; for
   * id 7 the string starts "UPDATE BogenPapier SET " and ends " WHERE id = '7'".
   */
  public String createUpdateString(MsObject o)
    {
    BogenPapier p = (BogenPapier) o;
    String update = "UPDATE " + this.name + " SET ";
    update +=
        SqlInteger.toSqlString(p.getId(),
        "id")
        + ", ";
    // parent is written from getSqlParent, not from the object that loadObject passed to
    // setParent.
    update +=
        SqlObjectId.toSqlString(p.getSqlParent(),
        "parent")
        + ", ";
    update +=
        SqlObjectId.toSqlString(p.getStatus(), "status") + ", ";
    update +=
        SqlObjectId.toSqlString(p.getEingabe(),
        "eingabe")
        + ", ";
    update +=
        SqlExternObjectId.toSqlString(p.getLagerTeil(),
        "lagerTeil")
        + ", ";
    update +=
        SqlExternObjectId.toSqlString(p.getProduktionsMaterial(),
        "produktionsMaterial")
        + ", ";
    update +=
        SqlExternObjectId.toSqlString(p.getEinkaufsMaterial(),
        "einkaufsMaterial")
        + ", ";
    update +=
        SqlExternObjectId.toSqlString(p.getNachkalkulationsMaterial(),
        "nachkalkulationsMaterial")
        + ", ";
    update +=
        SqlObjectId.toSqlString(p.getLaufrichtung(),
        "laufrichtung")
        + ", ";
    update +=
        SqlObjectId.toSqlString(p.getFaserrichtung(),
        "faserrichtung");
    update += " WHERE id = '" + o.getId().get() + "'";
    return update;
    }

  /**
   * The new instance carries only its id; the other fields stay unset until a loadObject call
   * fills them.
   */
  public MsObject createObject(int id) {
    return new BogenPapier(new Integer(id));
    }

  /**
   * Runs any full-row query and turns its rows into BogenPapier objects. If createObjects throws,
   * the trace is printed and the empty collection is returned, so callers cannot tell a failed
   * query from one with no matches.
   */
  public BogenPapiere getAllItemsFromSql(String sql) {
      BogenPapiere c = new BogenPapiere();
      try {
          MsResultSet res = new MsResultSet(this.connection, sql);
          try {
              c.addAll(res.createObjects(sql, "BogenPapier"));
          } finally {
              res.close();
          }
      } catch (Exception ex) {
          MsSystem.printStackTrace(ex, this.getShortClassname()+": getAllItemsFromSql");
      }
      return c;
  }

    public BogenPapiere getBenutztePapiere() {
        // Status references are stored as 'materialstatus:<id>'; if the used status has id 4, the
        // filter reads status = 'materialstatus:4'.
        String sql = "SELECT * FROM `bogenpapier` WHERE status = 'materialstatus:" +
                MaterialStatus.getStatusBenutzt().getIdAsInt() + "'";
        return this.getAllItemsFromSql(sql);

    }
    public boolean queryParentIndex() {
        return true;
    }


    /**
     * The result is built from the table's objects field instead of a query, so it holds only what
     * that field already contains.
     */
    public BogenPapiere getAllePapiere() {
        BogenPapiere c = new BogenPapiere();
        c.addAll(this.objects.getAllObjects());
        return c;
    }

    /**
     * Maps the same columns as the id-based loadObject, but from the caller's result set, which is
     * not closed here.
     */
    @Override
    public void loadObject(MsObject o, ResultSet rs) {
        BogenPapier p = (BogenPapier) o;
        try
        {
        MsResultSet res = new MsResultSet(this.connection, rs);
        p.setParent( ( (SqlTable) this).getDatabase().
                    queryCreateObject(res.getObjectId("parent")));
        p.setStatus( (MaterialStatus) this.getDatabase().queryCreateObject(res.getObjectId("status")));
        p.setEingabe( (MaterialMasseneingabe) ( (SqlTable) this).getDatabase().
                     queryCreateObject(res.getObjectId("eingabe")));
        p.setLagerTeil(res.getObjectId("lagerTeil"));
        p.setProduktionsMaterial(res.getObjectId("produktionsMaterial"));
        p.setEinkaufsMaterial(res.getObjectId("einkaufsMaterial"));
        p.setNachkalkulationsMaterial(res.getObjectId("nachkalkulationsMaterial"));
        p.setLaufrichtung( (Laufrichtung) this.getDatabase().queryCreateObject(
            res.getObjectId("laufrichtung")));
        p.setFaserrichtung( (FaserrichtungTyp) ( (SqlTable) this).getDatabase().
                           queryCreateObject(res.getObjectId("faserrichtung")));
        }
      catch (SQLException ex) {
        MsSystem.println("BogenPapier::loadObject::SQLException " + ex);
        MsSystem.printStackTrace(ex);
        }
    }


    public BogenPapiere getBogenPapiereOhneEinkaufsMaterial() {
        // Matches rows whose einkaufsmaterial column holds exactly ':0';
        // getBogenPapiereOhneLagerteil applies the same literal to lagerteil.
        String sql = "SELECT * FROM `bogenpapier` WHERE einkaufsmaterial = ':0'";
        return this.getAllItemsFromSql(sql);
    }

    public BogenPapiere getBogenPapiereOhneLagerteil() {
      String sql = "SELECT * FROM `bogenpapier` WHERE lagerteil = ':0'";
      return this.getAllItemsFromSql(sql);
    }

}
