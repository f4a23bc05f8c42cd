/*
 * Maps VorstufenKalkulation objects to their table. initFields declares the columns, child
 * collections and indexes. loadObject fills an object from its row and from three child tables,
 * and createUpdateString turns the object back into one UPDATE statement. Child rows point back
 * through a parent value made of class name, colon and id, so this row stores no child ids. commit
 * removes objects before committing the collection held in objects.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Versand;
import beltavia.kalkulation.komponente.VorstufenKalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVorstufenKalkulation extends SqlTable
{
  public SqlVorstufenKalkulation()
  {
  }

  /**
   * Assigns the table name used in SELECT and UPDATE, and the class name that prefixes the parent
   * value of child rows; the no-argument constructor assigns neither.
   */
  public SqlVorstufenKalkulation( MsObject parent )
  {
    super( parent );

    name = "VorstufenKalkulation";
    javaClassName = "VorstufenKalkulation";
  }

  /**
   * The SqlObjectId columns hold single references. Each SqlCollection names the class whose rows
   * carry this object as parent. fremdkosten appears both as a column and as a collection under
   * one name.
   */
  public void initFields()
  {
    add( new SqlInteger( this, "id", false, false, "", "" ) );

    add( new SqlObjectId( this, "parent", false, false, "", "" ) );

    add( new SqlObjectId( this, "bubi", false, false, "", "" ) );

    add( new SqlObjectId( this, "versand", false, false, "", "" ) );

    add( new SqlObjectId( this, "fremdkosten", false, false, "", "" ) );

    add( new SqlCollection( this, "komponenten", "AbstractKomponente" ) );

    add( new SqlCollection( this, "aggregate", "Aggregat" ) );

    add( new SqlCollection( this, "fremdkosten", "FremdkostenItem" ) );

    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "bubi" );
    addKey( "", "versand" );
  }

  public void loadObject( MsObject obj )
  {
    VorstufenKalkulation vorstufenKalkulation = ( VorstufenKalkulation )obj;

    try
    {
      // Only parent and versand are read from this row. The child collections below are found by
      // their parent column, not by columns of this row.
      MsResultSet resultSet
        = new MsResultSet(
          connection,
          "SELECT * FROM " + name
          + " WHERE id = '"
          + obj.getId().get() + "'" );
      try
      {

      vorstufenKalkulation.setParent( getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );
      vorstufenKalkulation.setVersand( ( Versand )getDatabase().queryCreateObject( resultSet.getObjectId( "versand" ) ) );

      // The parent filter is javaClassName, a colon and the id. For id 42 this selects
      // Vorstufenkomponente rows whose parent is 'VorstufenKalkulation:42', and createObjects
      // builds them as VorstufenKomponente.
      vorstufenKalkulation.setKomponenten(
        resultSet.createObjects(
          "SELECT id FROM Vorstufenkomponente"
          + " WHERE parent = '"
          + javaClassName
          + ":" + obj.getId().get()
          + "'",
          "VorstufenKomponente" ) );

      vorstufenKalkulation.setAggregate(
        resultSet.createObjects(
          "SELECT id FROM Aggregat"
          + " WHERE parent = '"
          + javaClassName
          + ":" + obj.getId().get()
          + "'",
          "Aggregat" ) );

      vorstufenKalkulation.setFremdkosten(
        resultSet.createObjects(
          "SELECT id FROM FremdkostenItem"
          + " WHERE parent = '"
          + javaClassName
          + ":" + obj.getId().get()
          + "'",
          "FremdkostenItem" ) );

      }
      finally
      {
      // Closing in finally releases the result set even when a child query throws.
      resultSet.close();
      }
    }
    catch( SQLException e )
    {
      // On an SQLException only logging happens, so the object keeps whatever setters had already
      // run.
      MsSystem.println( "VorstufenKalkulation::loadObject::SQLException " + e );
      MsSystem.printStackTrace( e );
    }
  }

  /**
   * The SET list holds id, parent, bubi, versand and fremdkosten; the three child collections are
   * not written here. Only the last term lacks a trailing comma, so a new column must go before it
   * or bring its own separator.
   */
  public String createUpdateString( MsObject base )
  {
    VorstufenKalkulation thisVorstufenKalkulation = ( VorstufenKalkulation )base;

    String sql = "UPDATE " + name + " SET ";

    sql += ( SqlInteger.toSqlString( thisVorstufenKalkulation.getId(), "id" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKalkulation.getSqlParent(), "parent" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKalkulation.getBubi(), "bubi" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKalkulation.getVersand(), "versand" ) + ", " );
    sql += ( SqlObjectId.toSqlString( thisVorstufenKalkulation.getFremdkosten(), "fremdkosten" ) );

    sql = sql + " WHERE id = '" + base.getId().get() + "'";

    return sql;
  }

  public MsObject createObject( int id )
  {
    return new VorstufenKalkulation( new Integer( id ) );
  }

  public boolean queryParentIndex()
  {
    return true;
  }

  public boolean queryStammdaten()
  {
    return false;
  }

  public void commit( MsTransaction trans )
  {
    // Removals run first, then the objects collection is committed in the same transaction.
    removeObjects( trans );
    objects.commit( this, trans );
  }
}
