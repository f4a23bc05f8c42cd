/*
 * Maps Heft objects to rows of the Heft table and back. initFields declares the columns and keys,
 * createObject makes an empty Heft that holds only an id, and loadObject fills it from its row and
 * from child tables. loadObject turns stored object ids into objects through the shared database.
 * It finds child rows whose parent column holds javaClassName and the id. createUpdateString
 * builds an UPDATE statement for the plain columns. Every statement reads name and javaClassName,
 * which only the one-argument constructor sets.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BuBi;
import beltavia.kalkulation.komponente.Heft;
import beltavia.kalkulation.komponente.Versand;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlHeft extends SqlTable
{
  /**
   * Sets neither name nor javaClassName, and every query in this class reads both.
   */
  public SqlHeft()
  {
  }

  public SqlHeft(MsObject parent)
  {
    super(parent);

    // name is the table used in SELECT and UPDATE. javaClassName is the prefix that child tables
    // store in their parent column, so changing it changes which child rows are found.
    name = "Heft";
    javaClassName = "Heft";
  }


  public void initFields()
  {
    // komponenten is registered as a collection of AbstractKomponente rather than as a single
    // object id like the fields above it.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "bubi", false, false, "", ""));
    add(new SqlObjectId(this, "versand", false, false, "", ""));
    add(new SqlObjectId(this, "fremdkosten", false, false, "", ""));
    add(new SqlCollection(this, "komponenten", "AbstractKomponente"));

    // Only id is marked primary; every other key passes an empty first argument.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "auftrag");
    addKey("", "auftragsNachkalkulation");
    addKey("", "auflage");
    addKey("", "titel");
    addKey("", "bubi");
    addKey("", "versand");
    addKey("", "fremdkosten");
  }



  public void loadObject(MsObject obj)
  {
    try
    {
      Heft comp = (Heft) obj;

      StringBuffer sql = new StringBuffer();
      // The id is quoted as a string literal. For example, id 42 gives SELECT * FROM Heft WHERE id
      // = '42'.
      sql.append( "SELECT * FROM " ).append(name).append( " WHERE id = '").append( obj.getId().get() ).append("'");

      MsResultSet res;
      res = new MsResultSet( sql.toString() );
      try
      {
      // Each stored object id becomes an object through the database. The casts below throw
      // ClassCastException if an id refers to an object of another type.
      comp.setParent( MsSystem.getDatabase().queryCreateObject( res.getObjectId( "parent" )));
      comp.setBubi( (BuBi) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "bubi" )));
      comp.setVersand( (Versand) MsSystem.getDatabase().queryCreateObject( res.getObjectId( "versand" )));
      // child rows reference their parent as "<javaClassName>:<id>"
      comp.setFremdkosten( res.createObjects( "SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "FremdkostenItem"));
      comp.setAggregate( res.createObjects( "SELECT id FROM Aggregat WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Aggregat"));
      comp.addProduktteile( res.createObjects( "SELECT id FROM Produktteil WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Produktteil"));
      // setKomponenten runs before the three addKomponenten calls, so HeftHauptteil rows come
      // first and the other kinds follow in this call order.
      comp.setKomponenten( res.createObjects( "SELECT id FROM HeftHauptteil WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "HeftHauptteil"));
      comp.addKomponenten( res.createObjects( "SELECT id FROM UmschlagHeft WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "UmschlagHeft"));
      comp.addKomponenten( res.createObjects( "SELECT id FROM EinzelblattKomponente WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "EinzelblattKomponente"));
      comp.addKomponenten( res.createObjects( "SELECT id FROM FaltblattKomponente WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "FaltblattKomponente"));
      }
      finally
      {
        // On a SQLException the object stays partly loaded; the error is only printed.
        res.close();
      }
    }
    catch( SQLException e )
    {
      MsSystem.println("SQLError in loadObject: " + e );
    }
  }

  public String createUpdateString(MsObject obj)
  {
    Heft comp = (Heft) obj;
    String result = "UPDATE " + name + " SET ";

    // Only id, parent, bubi and versand are written. Every piece except the last ends with a
    // comma, so a new column needs a comma on the line before it.
    result += SqlInteger.toSqlString( comp.getId(), "id" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getSqlParent(),"parent" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getBubi(), "bubi" ) + ", ";
    result += SqlObjectId.toSqlString( comp.getVersand(), "versand" );

    result += " WHERE id = '" + obj.getId().get() + "'";
    return result;
  }


  public MsObject createObject(int id)
  {
    // Returns a Heft with only its id set; loadObject supplies the rest.
    return new Heft(new Integer(id));
  }


  public boolean queryParentIndex()
  {
    return true;
  }

  public boolean queryStammdaten()
  {
    return false;
  }
}
