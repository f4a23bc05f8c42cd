/*
 * Persists Archivieren objects, which carry a parent and four boolean flags, in the Archivieren
 * table. initFields declares id, parent and the four flag columns. createObject supplies the empty
 * instance, loadObject copies one row into it, and createUpdateString writes every column back.
 * Each flag column gets its own key as well as the primary key on id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Archivieren;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlArchivieren extends SqlTable
{
  public SqlArchivieren()
  {
  }

  /**
   * Setting name here matters because every query in this class is built from it.
   */
  public SqlArchivieren( final MsObject parent )
  {
    super( parent );
    name = "Archivieren";
    javaClassName = "Archivieren";
  }

  public void initFields()
  {
    add( new SqlInteger( this, "id", false, false, "", "" ) );
    add( new SqlObjectId( this, "parent", false, false, "", "" ) );
    add( new SqlBoolean( this, "queryUngerippteMontagedaten", false, false, "", "" ) );
    add( new SqlBoolean( this, "queryGerippteMontagedaten", false, false, "", "" ) );
    add( new SqlBoolean( this, "queryMontagen", false, false, "", "" ) );
    add( new SqlBoolean( this, "queryPlatten", false, false, "", "" ) );

    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "queryUngerippteMontagedaten" );
    addKey( "", "queryGerippteMontagedaten" );
    addKey( "", "queryMontagen" );
    addKey( "", "queryPlatten" );
  }

  public void loadObject( final MsObject object )
  {
    final Archivieren archivieren = ( Archivieren )object;
    
    try
    {
			// The id is inserted in quotes, so id 12 yields "SELECT * FROM Archivieren WHERE id =
			// '12'".
			final MsResultSet rs = new MsResultSet( "SELECT * FROM "+name+
			                                              " WHERE id = '"+object.getId().get()+"'" );
			
      try
      {
        // The parent is rebuilt as an object through the global database, while the flags are
        // copied one to one from their columns.
        archivieren.setParent( MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
        archivieren.setQueryUngerippteMontagedaten( rs.getBoolean( "queryUngerippteMontagedaten" ) );
        archivieren.setQueryGerippteMontagedaten( rs.getBoolean( "queryGerippteMontagedaten" ) );
        archivieren.setQueryMontagen( rs.getBoolean( "queryMontagen" ) );
        archivieren.setQueryPlatten( rs.getBoolean( "queryPlatten" ) );
      }
      finally
      {
        // Closing in finally releases the result set even when a column read or a setter throws.
        rs.close();
      }
    }
    catch ( final SQLException e )
    {
      MsSystem.println( "SQLError in SqlArchivieren -loadObject: " + e );
    }
  }

  public String createUpdateString( final MsObject object )
  {
    Archivieren archivieren = ( Archivieren )object;
    String string;
    
    string = "UPDATE "+name+" SET ";
		string += SqlInteger.toSqlString( archivieren.getId(), "id" )+", ";
    string += SqlObjectId.toSqlString( archivieren.getSqlParent(), "parent" )+", ";
    // Each flag is appended with a trailing comma except the last. A new column added here must
    // keep that pattern and must also appear in initFields and loadObject.
    string += SqlBoolean.toSqlString( archivieren.getQueryUngerippteMontagedaten(), "queryUngerippteMontagedaten" )+", ";
    string += SqlBoolean.toSqlString( archivieren.getQueryGerippteMontagedaten(), "queryGerippteMontagedaten" )+", ";
    string += SqlBoolean.toSqlString( archivieren.getQueryMontagen(), "queryMontagen" )+", ";
    string += SqlBoolean.toSqlString( archivieren.getQueryPlatten(), "queryPlatten" );
    string += " WHERE id = '"+object.getId().get()+"'";
    
    return( string );
  }
  
  public MsObject createObject( final int id )
  {
    return( new Archivieren( new Integer( id ) ) );
  }
  
  
}
