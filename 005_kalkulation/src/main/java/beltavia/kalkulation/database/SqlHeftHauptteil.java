/*
 * Maps HeftHauptteil objects to rows of the HeftHauptteil table, in the same way as the other
 * SqlTable subclasses. initFields declares seventeen fields: an integer id, a string name, a
 * percent auflageProzent and fourteen object-id references. loadObject reads one row by id. It
 * resolves each reference into an object through the shared database and fills fremdkosten from
 * FremdkostenItem child rows. createUpdateString writes the row back, and createObject supplies
 * the empty object that loadObject fills. The table name and the parent prefix come from name and
 * javaClassName, which only the one-argument constructor assigns.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.HeftHauptteil;
import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.kalkulation.komponente.Vorstufe;
import beltavia.kalkulation.komponente.Weiterverarbeitung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlHeftHauptteil extends SqlTable
{
  /**
   * Sets neither name nor javaClassName, although loadObject and createUpdateString both need
   * them.
   */
  public SqlHeftHauptteil()
  {
  }

  public SqlHeftHauptteil(MsObject parent)
  {
    super(parent);

    // javaClassName forms the parent value, such as HeftHauptteil:7, that FremdkostenItem rows
    // must hold to be loaded for this object.
    name = "HeftHauptteil";
    javaClassName = "HeftHauptteil";
  }


  public void initFields()
  {
    // The order is id, parent, name, eleven references to calculation parts, the percent column,
    // then fremdkosten and artikelKalkulationsKomponente.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlObjectId(this, "druckverfahren", false, false, "", ""));
    add(new SqlObjectId(this, "produktEingaben", false, false, "", ""));
    add(new SqlObjectId(this, "farbEingaben", false, false, "", ""));
    add(new SqlObjectId(this, "falzBogenGruppen", false, false, "", ""));
    add(new SqlObjectId(this, "maschinenBogenGruppen", false, false, "", ""));
    add(new SqlObjectId(this, "nutzenBogenGruppen", false, false, "", ""));
    add(new SqlObjectId(this, "rohBogenGruppen", false, false, "", ""));
    add(new SqlObjectId(this, "vorstufe", false, false, "", ""));
    add(new SqlObjectId(this, "formerstellung", false, false, "", ""));
    add(new SqlObjectId(this, "druckarbeiten", false, false, "", ""));
    add(new SqlObjectId(this, "weiterverarbeitung", false, false, "", ""));
    add(new SqlProzent(this, "auflageProzent", false, false, "", ""));
    add(new SqlObjectId(this, "fremdkosten", false, false, "", ""));
    add(new SqlObjectId(this, "artikelKalkulationsKomponente", false, false, "", ""));

    // Each of the seventeen fields gets a key, and only id is primary.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "druckverfahren");
    addKey("", "produktEingaben");
    addKey("", "farbEingaben");
    addKey("", "falzBogenGruppen");
    addKey("", "maschinenBogenGruppen");
    addKey("", "nutzenBogenGruppen");
    addKey("", "rohBogenGruppen");
    addKey("", "vorstufe");
    addKey("", "formerstellung");
    addKey("", "druckarbeiten");
    addKey("", "weiterverarbeitung");
    addKey("", "auflageProzent");
    addKey("", "fremdkosten");
    addKey("", "artikelKalkulationsKomponente");
  }



  public void loadObject(MsObject obj)
  {
    try
    {
      HeftHauptteil comp = (HeftHauptteil) obj;

      StringBuffer sql = new StringBuffer();
      // The id is quoted. For example, id 7 gives SELECT * FROM HeftHauptteil WHERE id = '7'.
      sql.append( "SELECT * FROM " ).append(name).append( " WHERE id = '").append( obj.getId().get() ).append("'");

      MsResultSet res;
      res = new MsResultSet( sql.toString() );
      try
      {
      // Every reference column is resolved into an object by the database. A cast throws
      // ClassCastException if the stored id refers to another type.
      comp.setParent( MsSystem.getDatabase().queryCreateObject( res.getObjectId( "parent" )));
      // name is read directly as a string and needs no lookup.
      comp.setName( res.getString("name"));
      comp.setDruckverfahren( (Druckverfahren) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "druckverfahren" )));
      comp.setProduktEingaben( (ProduktEingaben) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "produktEingaben" )));
      comp.setFarbEingaben( (FarbEingaben) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "farbEingaben" )));
      comp.setFalzBogenGruppen( (FalzBogenGruppen) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "falzBogenGruppen" )));
      comp.setMaschinenBogenGruppen( (MaschinenBogenGruppen) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "maschinenBogenGruppen" )));
      comp.setNutzenBogenGruppen( (NutzenBogenGruppen) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "nutzenBogenGruppen" )));
      comp.setRohBogenGruppen( (RohBogenGruppen) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "rohBogenGruppen" )));
      comp.setVorstufe( (Vorstufe) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "vorstufe" )));
      comp.setFormerstellung( (Formerstellung) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "formerstellung" )));
      comp.setDruckarbeiten( (Druckarbeiten) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "druckarbeiten" )));
      comp.setWeiterverarbeitung( (Weiterverarbeitung) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "weiterverarbeitung" )));
      // auflageProzent is read as a percent value. The next call fills fremdkosten from
      // FremdkostenItem rows whose parent names this object, not from the fremdkosten column.
      comp.setAuflageProzent( res.getProzent("auflageProzent"));
      // child rows reference their parent as "<javaClassName>:<id>"
      comp.setFremdkosten( res.createObjects( "SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "FremdkostenItem"));
      // The cast to ArtikelKalkulationsKomponente has the same failure as the casts above if the
      // id points elsewhere.
      comp.setArtikelKalkulationsKomponente( (ArtikelKalkulationsKomponente) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "artikelKalkulationsKomponente" )));
      }
      finally
      {
        // Runs whether or not a read above throws, so the result set is closed before the catch
        // prints the error.
        res.close();
      }
    }
    catch( SQLException e )
    {
      // On a SQLException the object stays partly loaded; the error is only printed.
      MsSystem.println("SQLError in loadObject: " + e );
    }
  }

  public String createUpdateString(MsObject obj)
  {
    HeftHauptteil comp = (HeftHauptteil) obj;
    String result = "UPDATE " + name + " SET ";

    // Sets every declared column except fremdkosten, in the field order of initFields. Each piece
    // except the last ends with a comma, so a new column needs a comma added before it.
    result += SqlInteger.toSqlString( comp.getId(), "id" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getSqlParent(),"parent" ) + ", ";
    result += SqlString.toSqlString( comp.getName(), "name" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getDruckverfahren(), "druckverfahren" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getProduktEingaben(), "produktEingaben" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getFarbEingaben(), "farbEingaben" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getFalzBogenGruppen(), "falzBogenGruppen" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getMaschinenBogenGruppen(), "maschinenBogenGruppen" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getNutzenBogenGruppen(), "nutzenBogenGruppen" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getRohBogenGruppen(), "rohBogenGruppen" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getVorstufe(), "vorstufe" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getFormerstellung(), "formerstellung" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getDruckarbeiten(), "druckarbeiten" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getWeiterverarbeitung(), "weiterverarbeitung" ) + ", ";
    result += SqlProzent.toSqlString( comp.getAuflageProzent(), "auflageProzent" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente" );

    // The id also appears in SET with its current value, so the row keeps its id.
    result += " WHERE id = '" + obj.getId().get() + "'";
    return result;
  }


  public MsObject createObject(int id)
  {
    // Returns a HeftHauptteil with only its id set; loadObject fills in the rest.
    return new HeftHauptteil(new Integer(id));
  }


  /**
   * Always true for this table, whatever the row or object.
   */
  public boolean queryParentIndex()
  {
    return true;
  }

  /**
   * Always false for this table, whatever the row or object.
   */
  public boolean queryStammdaten()
  {
    return false;
  }
}
