/*
 * Persists ArchivierenTypUsed links in the ArchivierenTypUsed table; each link ties a parent
 * object to one ArchivierenTyp. loadObject resolves both stored ids to objects, and
 * createUpdateString writes them back as ids. convert adjusts the table schema when the data moves
 * from below version 1.51 to 1.51 or later.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArchivierenTyp;
import beltavia.kalkulation.komponente.ArchivierenTypUsed;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlArchivierenTypUsed extends SqlTable
{

    public SqlArchivierenTypUsed()
    {
    }

    public SqlArchivierenTypUsed( final MsObject parent )
    {
        super( parent );
        name = "ArchivierenTypUsed";
        javaClassName = "ArchivierenTypUsed";
    }

    public void initFields()
    {
        add( new SqlInteger( this, "id", false, false, "", "" ) );
        add( new SqlObjectId( this, "parent", false, false, "", "" ) );
        add( new SqlObjectId( this, "typ", false, false, "", "" ) );

        addKey("Primary", "id" );
        addKey("", "parent" );
        addKey("", "typ" );
    }
    
    /**
     * Answers true for every instance of this table.
     */
    public boolean queryParentIndex()
    {
      return( true );
    }

    public void loadObject( final MsObject object )
    {
        final ArchivierenTypUsed used = ( ArchivierenTypUsed )object;

        try
        {
            // The query runs on this table's connection field, the same one that convertTo151
            // alters.
            final MsResultSet rs = new MsResultSet( connection, "SELECT * FROM "+name+
                    " WHERE id = '"+object.getId().get()+"'" );

            try
            {
                used.setParent( getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
                // The typ reference must resolve to an ArchivierenTyp. Any other object type makes
                // the cast throw a ClassCastException, which the SQLException handler below does
                // not catch.
                used.setTyp( ( ArchivierenTyp )getDatabase().queryCreateObject( rs.getObjectId( "typ" ) ) );
            }
            finally
            {
                rs.close();
            }
        }
        catch ( final SQLException e )
        {
            MsSystem.println( "ArchivierenTypUsed - SQLError in loadObject: " + e );
            // Besides the one-line message, the stack trace is printed, and the object keeps any
            // fields not yet set.
            e.printStackTrace();
        }
    }

    public String createUpdateString( final MsObject object )
    {
        ArchivierenTypUsed used = ( ArchivierenTypUsed)object;
        String string;

        string = "UPDATE "+name+" SET ";
        string += SqlInteger.toSqlString( used.getId(), "id" )+", ";
        string += SqlObjectId.toSqlString( used.getSqlParent(), "parent" )+", ";
        string += SqlObjectId.toSqlString( used.getTyp(), "typ" );
        string += " WHERE id = '"+object.getId().get()+"'";

        return( string );
    }

    public MsObject createObject( final int id )
    {
        return( new ArchivierenTypUsed( new Integer( id ) ) );
    }

    public void convert( final MsString newVersion, final MsString oldVersion )
    {
      // The conversion runs only when the version crosses 1.51 under MsString's comparisons. Going
      // from "1.50" to "1.52" runs it, while going from "1.51" to "1.52" skips it.
      if ( newVersion.greaterOrEquals( "1.51" ) && oldVersion.lower( "1.51" ) )
        convertTo151();
    }
    
    public void convertTo151()
    {
      // Redefines id as int(10), NOT NULL with default 0. The lowercase, backquoted table name is
      // written out here instead of being taken from name.
      connection.executeUpdate( "ALTER TABLE `archivierentypused`  CHANGE COLUMN `id` `id` int(10) NOT NULL DEFAULT 0" );
    }
}
