/*
 * Maps AplStatus objects to the AplStatus table, which has the columns id, parent and string.
 * initFields declares the columns and keys. createObject makes an empty object for an id,
 * loadObject fills it from the row with that id, and createUpdateString builds the UPDATE that
 * writes it back. All three must name the same columns.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AplStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlAplStatus extends SqlTable
{
  public SqlAplStatus()
  {
  }

  /**
   * Only this constructor sets the table and class names, and every SQL string below is built from
   * name.
   */
  public SqlAplStatus( final MsObject parent )
  {
    super( parent );
    name = "AplStatus";
    javaClassName = "AplStatus";
  }

  public void initFields()
  {
    add( new SqlInteger( this, "id", false, false, "", "" ) );
    add( new SqlObjectId( this, "parent", false, false, "", "" ) );
    add( new SqlString( this, "string", false, false, "", "" ) );

    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "string" );
  }

  public void loadObject( final MsObject object )
  {
    final AplStatus apl = ( AplStatus )object;
    
    try
    {
			final MsResultSet rs = new MsResultSet( this, "SELECT * FROM "+name+
			                                              " WHERE id = '"+object.getId().get()+"'" );
			
      try
      {
        // The stored parent id is turned back into an object through the database rather than kept
        // as an id.
        apl.setParent( getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
        apl.setString( rs.getString( "string" ) );
      }
      finally
      {
        rs.close();
      }
    }
    catch ( final SQLException e )
    {
      // A failed query is only printed, and fields not yet set keep their earlier values.
      MsSystem.println( "SQLError in SqlStatus - loadObject: " + e );
    }
  }

  public String createUpdateString( final MsObject object )
  {
    AplStatus apl = ( AplStatus )object;
    String string;
    
    string = "UPDATE "+name+" SET ";
		string += SqlInteger.toSqlString( apl.getId(), "id" )+", ";
    string += SqlObjectId.toSqlString( apl.getSqlParent(), "parent" )+", ";
    string += SqlString.toSqlString( apl.getString(), "string" );
    // For id 7 the statement ends "WHERE id = '7'". The id column is also rewritten, with its own
    // value.
    string += " WHERE id = '"+object.getId().get()+"'";
    
    return( string );
  }
  
  public MsObject createObject( final int id )
  {
    return( new AplStatus( new Integer( id ) ) );
  }
  
  
}
