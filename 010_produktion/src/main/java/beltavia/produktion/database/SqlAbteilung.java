/*
 * Maps Abteilung objects to rows of the Abteilung table. initFields declares the stored columns
 * and keys. loadObject reads one row by id and fills the object, resolving the parent reference
 * through the database. It fills the two collections by querying child tables whose parent column
 * holds this class name and the id. createUpdateString builds the UPDATE text for the stored
 * columns.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Abteilung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlAbteilung extends beltavia.system.database.SqlTable
{

  public SqlAbteilung()
  {}

  /**
   * name is used as the table name in SQL, while javaClassName prefixes the parent references that
   * child rows store.
   */
  public SqlAbteilung( MsObject parent )
  {
    super( parent );
    name = "Abteilung";
    javaClassName = "Abteilung";
  }

  /**
   * The two collections are filled in loadObject from the named child tables. Besides the primary
   * key on id, parent and name each get an unnamed key.
   */
  public void initFields()
  {
    add( new SqlInteger( this, "id", false, false, "", "" ) );
    add( new SqlObjectId( this, "parent", false, false, "", "" ) );
    add( new SqlString( this, "name", false, false, "", "" ) );
    add( new SqlCollection( this, "alleArbeitsbereichCluster", "ArbeitsbereichCluster" ) );
    add( new SqlCollection( this, "planlaufzeiten", "Planlaufzeit" ) );
    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "name" );
  }

  public void loadObject( MsObject object )
  {
    Abteilung abteilung = (Abteilung)object;
    try
    {
      MsResultSet set = new MsResultSet( connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'" );
      try
      {
      // The id is not read back from the row; the object keeps the id it was called with.
      abteilung.setParent( getDatabase().queryCreateObject( set.getObjectId( "parent" ) ) );
      abteilung.setName( set.getString( "name" ) );
      // Child rows point back as class name, colon, id. For id 7 this selects
      // ArbeitsbereichCluster rows with parent 'Abteilung:7'.
      abteilung.setAlleArbeitsbereichCluster ( set.createObjects( "SELECT id FROM ArbeitsbereichCluster WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "ArbeitsbereichCluster" ) );
      abteilung.setPlanlaufzeiten ( set.createObjects( "SELECT id FROM Planlaufzeit WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "Planlaufzeit" ) );
      // The result set is closed in the finally block also when an SQLException occurs; the object stays
      // partly loaded and nothing is rethrown.
      }
      finally
      {
      set.close();
      }
    }
    catch( SQLException e )
    {
        MsSystem.println( "Abteilung::loadObject::SQLException "+e );
        MsSystem.printStackTrace( e );
    }
  }

  /**
   * Writes only id, parent and name; the collections are not part of the statement. The last
   * assignment has no trailing comma before the WHERE clause.
   */
  public String createUpdateString( MsObject object )
  {
    Abteilung abteilung = (Abteilung)object;
    String s = "UPDATE "+name+" SET ";
        s+=SqlInteger                         .toSqlString( abteilung.getId              (), "id"                                         )+", ";
        s+=SqlObjectId                        .toSqlString( abteilung.getSqlParent          (), "parent"                               )+", ";
        s+=SqlString                         .toSqlString( abteilung.getName             (), "name"                                  );
    s += " WHERE id = '"+object.getId().get()+"'";
    return s;
  }

  /**
   * Builds an empty object with only the id set; loadObject fills the rest.
   */
  public beltavia.system.MsObject createObject( int id )
  { return new Abteilung( new Integer( id ) ); }

}
