/*
 * Stores ArchivierenTyp objects, a named entry under a parent, in the ArchivierenTyp table. The
 * object's name travels through the column called string. loadObject reads it into setName, and
 * createUpdateString writes getName back into it alongside id and the parent.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArchivierenTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlArchivierenTyp extends SqlTable
{
  public SqlArchivierenTyp()
  {
  }

  /**
   * Only the constructor that takes a parent fixes the table name used in every SQL string below.
   */
  public SqlArchivierenTyp( final MsObject parent )
  {
    super( parent );
    name = "ArchivierenTyp";
    javaClassName = "ArchivierenTyp";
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
    final ArchivierenTyp archivierenTyp = ( ArchivierenTyp )object;
    
    try
    {
			final MsResultSet rs = new MsResultSet( "SELECT * FROM "+name+
			                                              " WHERE id = '"+object.getId().get()+"'" );
			
      try
      {
        archivierenTyp.setParent( MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
        // The column is called string but holds the type's name, so renaming either side breaks
        // the mapping.
        archivierenTyp.setName( rs.getString( "string" ) );
      }
      finally
      {
        rs.close();
      }
    }
    catch ( final SQLException e )
    {
      MsSystem.println( "SQLError in SqlArchivierenTyp - loadObject: " + e );
    }
  }

  public String createUpdateString( final MsObject object )
  {
    ArchivierenTyp archivierenTyp = ( ArchivierenTyp )object;
    String string;
    
    string = "UPDATE "+name+" SET ";
		string += SqlInteger.toSqlString( archivierenTyp.getId(), "id" )+", ";
    string += SqlObjectId.toSqlString( archivierenTyp.getSqlParent(), "parent" )+", ";
    string += SqlString.toSqlString( archivierenTyp.getName(), "string" );
    // For id 3 the statement ends "WHERE id = '3'". Each column pair before it is formatted by its
    // Sql column class.
    string += " WHERE id = '"+object.getId().get()+"'";
    
    return( string );
  }
  
  public MsObject createObject( final int id )
  {
    // Returns an object with only its id set; its fields come from a later loadObject.
    return( new ArchivierenTyp( new Integer( id ) ) );
  }
  
  
}
