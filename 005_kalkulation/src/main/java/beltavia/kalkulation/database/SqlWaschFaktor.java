/*
 * Maps WaschFaktor objects, each a fixed-decimal faktor under a parent, to the WaschFaktor table.
 * initFields declares the three columns, loadObject reads them back from the row with the object's
 * id, and createUpdateString writes them into one UPDATE statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.WaschFaktor;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlWaschFaktor extends SqlTable
{
  public SqlWaschFaktor()
  {
  }

  public SqlWaschFaktor( MsObject parent )
  {
    super( parent );

    name = "WaschFaktor";
    javaClassName = "WaschFaktor";
  }

  public void initFields()
  {
    add( new SqlInteger(       this,  "id", false, false, "", "" ) );

    add( new SqlObjectId(      this,  "parent", false, false, "", "" ) );

    add( new SqlFixedDecimal(  this,  "faktor", false, false, "", "" ) );

    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "faktor" );
  }

  public void loadObject( MsObject obj )
  {
    WaschFaktor faktor = ( WaschFaktor )obj;

    try
    {
      // This result set is opened without the connection argument, and the parent below is built
      // through MsSystem.getDatabase() rather than getDatabase().
      MsResultSet resultSet = new MsResultSet(
        "SELECT * FROM "
        + name
        + " WHERE id = '"
        + obj.getId().get() + "'" );
      try
      {

      // The id is taken again from the row, so after loading it holds the stored value.
      faktor.setId( resultSet.getInteger( "id" ) );

      faktor.setParent( MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );

      faktor.setFaktor( resultSet.getFixedDecimal( "faktor" ) );

      }
      finally
      {
      resultSet.close();
      }
    }
    catch( SQLException e )
    {
      // Only the message is printed, without a stack trace; the object keeps what was set before
      // the error.
      MsSystem.println( "SQLError in loadObject: " + e );
    }
  }

  public String createUpdateString( MsObject base )
  {
    WaschFaktor faktor = ( WaschFaktor )base;

    String sql = "UPDATE " + name + " SET ";

    sql += ( SqlInteger.toSqlString( faktor.getId(), "id" ) + ", " );
    sql += ( SqlObjectId.toSqlString( faktor.getSqlParent(), "parent" ) + ", " );
    // faktor is the last term and so carries no trailing comma.
    sql += ( SqlFixedDecimal.toSqlString( faktor.getFaktor(), "faktor" ) );

    sql = sql + " WHERE id = '" + base.getId().get() + "'";

    return sql;
  }

  public MsObject createObject( int id )
  {
    return new WaschFaktor( new Integer( id ) );
  }
}
