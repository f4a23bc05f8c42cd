/*
 * Maps Anschrift address objects to rows of the Anschrift table. initFields declares eleven
 * columns, each with a key. loadObject reads the row for the object's id, copies the text fields,
 * and resolves both the parent and the land references through the database. createUpdateString
 * writes the same eleven columns back in declaration order. A read error is printed and swallowed,
 * so callers see no failure.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Anschrift;
import beltavia.produktion.komponente.Land;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlAnschrift extends beltavia.system.database.SqlTable
{

  public SqlAnschrift()
  {}

  public SqlAnschrift( MsObject parent )
  {
    super( parent );
    name = "Anschrift";
    javaClassName = "Anschrift";
  }

  /**
   * Every column gets a key: id is the primary one, and each of the other ten gets an unnamed key.
   */
  public void initFields()
  {
    add( new SqlInteger( this, "id", false, false, "", "" ) );
    add( new SqlObjectId( this, "parent", false, false, "", "" ) );
    add( new SqlString( this, "name1", false, false, "", "" ) );
    add( new SqlString( this, "name2", false, false, "", "" ) );
    add( new SqlString( this, "name3", false, false, "", "" ) );
    add( new SqlString( this, "name4", false, false, "", "" ) );
    add( new SqlString( this, "strasse", false, false, "", "" ) );
    add( new SqlString( this, "plz", false, false, "", "" ) );
    add( new SqlString( this, "ort", false, false, "", "" ) );
    // Stores a reference to a Land object, not a plain value.
    add( new SqlObjectId( this, "land", false, false, "", "" ) );
    // The column name contains a non-ASCII letter and must match the name used in loadObject and
    // createUpdateString.
    add( new SqlBoolean( this, "isGelöscht", false, false, "", "" ) );
    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "name1" );
    addKey( "", "name2" );
    addKey( "", "name3" );
    addKey( "", "name4" );
    addKey( "", "strasse" );
    addKey( "", "plz" );
    addKey( "", "ort" );
    addKey( "", "land" );
    addKey( "", "isGelöscht" );
  }

  /**
   * The row is selected by the id the object already carries. The id is then also set again from
   * the row.
   */
  public void loadObject( MsObject object )
  {
    Anschrift anschrift = (Anschrift)object;
    try
    {
      MsResultSet set = new MsResultSet( connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'" );
      try
      {
      anschrift.setId( set.getInteger( "id" ) );
      // The parent is rebuilt from its stored reference by the database; the object is not
      // constructed here.
      anschrift.setParent( getDatabase().queryCreateObject( set.getObjectId( "parent" ) ) );
      anschrift.setName1( set.getString( "name1" ) );
      anschrift.setName2( set.getString( "name2" ) );
      anschrift.setName3( set.getString( "name3" ) );
      anschrift.setName4( set.getString( "name4" ) );
      anschrift.setStrasse( set.getString( "strasse" ) );
      anschrift.setPlz( set.getString( "plz" ) );
      anschrift.setOrt( set.getString( "ort" ) );
      // The resolved object is cast to Land. If the reference resolves to another type, the
      // ClassCastException passes the SQLException handler below.
      anschrift.setLand( (Land)getDatabase().queryCreateObject( set.getObjectId( "land" ) ) );
      anschrift.setIsGelöscht(set.getBoolean( "isGelöscht" ));
      }
      finally
      {
      // Closing in finally releases the result set whether or not a getter throws.
      set.close();
      }
    }
    catch( SQLException e )
    { MsSystem.println( "SQLError in loadObject: "+e ); }
  }

  /**
   * The SET list follows column declaration order. parent is written through getSqlParent, while
   * land passes the Land object straight to SqlObjectId.toSqlString.
   */
  public String createUpdateString( MsObject object )
  {
    Anschrift anschrift = (Anschrift)object;
    String s = "UPDATE "+name+" SET ";
        s+=SqlInteger                         .toSqlString( anschrift.getId             (), "id"                                          )+", ";
        s+=SqlObjectId                           .toSqlString( anschrift.getSqlParent             (), "parent"                            )+", ";
        s+=SqlString                            .toSqlString( anschrift.getName1            (), "name1"                                 )+", ";
        s+=SqlString                            .toSqlString( anschrift.getName2            (), "name2"                                 )+", ";
        s+=SqlString                            .toSqlString( anschrift.getName3            (), "name3"                                 )+", ";
        s+=SqlString                            .toSqlString( anschrift.getName4            (), "name4"                                 )+", ";
        s+=SqlString                            .toSqlString( anschrift.getStrasse          (), "strasse"                               )+", ";
        s+=SqlString                            .toSqlString( anschrift.getPlz              (), "plz"                                   )+", ";
        s+=SqlString                           .toSqlString( anschrift.getOrt            (), "ort"                                )+", ";
        s+=SqlObjectId                            .toSqlString( anschrift.getLand             (), "land"                                  )+", ";
        // The last assignment has no trailing comma because the WHERE clause follows directly.
        s+=SqlBoolean                            .toSqlString( anschrift.getIsGelöscht ( ), "isGelöscht"                                  );

    s += " WHERE id = '"+object.getId().get()+"'";
    return s;
  }

  /**
   * Only the id is set; loadObject fills the remaining fields.
   */
  public beltavia.system.MsObject createObject( int id )
  { return new Anschrift( new Integer( id ) ); }

}
