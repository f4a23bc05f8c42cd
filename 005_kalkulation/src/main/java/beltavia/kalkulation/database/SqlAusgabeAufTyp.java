/*
 * Persists AusgabeAufTyp objects, each a single string under a parent, in the AusgabeAufTyp table.
 * The table has the same id, parent and string layout as AplStatus. loadObject reads a row by id,
 * createUpdateString writes it back, and createObject provides the empty object to fill.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AusgabeAufTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlAusgabeAufTyp extends SqlTable
{
  public SqlAusgabeAufTyp()
  {
  }

  public SqlAusgabeAufTyp( final MsObject parent )
  {
    super( parent );
    name = "AusgabeAufTyp";
    javaClassName = "AusgabeAufTyp";
  }

  /**
   * createUpdateString writes the columns in the order given here, and each column besides id gets
   * its own key.
   */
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
    final AusgabeAufTyp apl = ( AusgabeAufTyp )object;
    
    try
    {
			final MsResultSet rs = new MsResultSet( "SELECT * FROM "+name+
			                                              " WHERE id = '"+object.getId().get()+"'" );
			
      try
      {
        // The parent is resolved through the global MsSystem database, not through the table's own
        // getDatabase.
        apl.setParent( MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
        apl.setString( rs.getString( "string" ) );
      }
      finally
      {
        rs.close();
      }
    }
    catch ( final SQLException e )
    {
      MsSystem.println( "qlAusgabeAufTyp - SQLError in loadObject: " + e );
    }
  }

  public String createUpdateString( final MsObject object )
  {
    AusgabeAufTyp aplStatus = ( AusgabeAufTyp )object;
    String string;
    
    string = "UPDATE "+name+" SET ";
		string += SqlInteger.toSqlString( aplStatus.getId(), "id" )+", ";
    string += SqlObjectId.toSqlString( aplStatus.getSqlParent(), "parent" )+", ";
    string += SqlString.toSqlString( aplStatus.getString(), "string" );
    // For an object with id 9 the statement ends "WHERE id = '9'", so the row with that id is
    // overwritten.
    string += " WHERE id = '"+object.getId().get()+"'";
    
    return( string );
  }
  
  public MsObject createObject( final int id )
  {
    // Returns an unfilled object that carries only the given id.
    return( new AusgabeAufTyp( new Integer( id ) ) );
  }
  
  
}
