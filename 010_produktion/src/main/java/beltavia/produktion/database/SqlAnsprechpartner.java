/*
 * Maps Ansprechpartner contact objects to rows of the Ansprechpartner table. initFields declares
 * nine columns with a key each. loadObject reads the row for the object's id and copies every
 * column into the object, resolving only the parent reference through the database.
 * createUpdateString builds the matching UPDATE statement in the same column order. SQL errors
 * while loading are printed and not passed on.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Ansprechpartner;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlAnsprechpartner extends SqlTable
{

  public SqlAnsprechpartner()
  {}

  /**
   * Sets both the table name used in SQL and the class name to Ansprechpartner.
   */
  public SqlAnsprechpartner( MsObject parent )
  {
    super( parent );
    name = "Ansprechpartner";
    javaClassName = "Ansprechpartner";
  }

  /**
   * The primary key is on id; each of the other eight columns gets an unnamed key of its own.
   */
  public void initFields()
  {
    add( new SqlInteger( this, "id", false, false, "", "" ) );
    add( new SqlObjectId( this, "parent", false, false, "", "" ) );
    add( new SqlString( this, "name", false, false, "", "" ) );
    // The column name holds a non-ASCII letter, so all three methods must spell it the same way.
    add( new SqlBoolean( this, "isGelöscht", false, false, "", "" ) );
    add( new SqlString( this, "anrede", false, false, "", "" ) );
    add( new SqlString( this, "fon", false, false, "", "" ) );
    add( new SqlString( this, "fax", false, false, "", "" ) );
    add( new SqlString( this, "mobil", false, false, "", "" ) );
    add( new SqlString( this, "eMail", false, false, "", "" ) );
    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "name" );
    addKey( "", "isGelöscht" );
    addKey( "", "anrede" );
    addKey( "", "fon" );
    addKey( "", "fax" );
    addKey( "", "mobil" );
    addKey( "", "eMail" );
  }

  public void loadObject( MsObject object )
  {
    Ansprechpartner ansprechpartner = (Ansprechpartner)object;
    try
    {
      // The row is selected by the object's current id, quoted as a string in the WHERE clause.
      MsResultSet set = new MsResultSet( connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'" );
      try
      {
      // Overwrites the id with the value read from the row.
      ansprechpartner.setId( set.getInteger( "id" ) );
      // parent is the only column resolved to an object; the rest are copied as plain values.
      ansprechpartner.setParent( getDatabase().queryCreateObject( set.getObjectId( "parent" ) ) );
      ansprechpartner.setName( set.getString( "name" ) );
      ansprechpartner.setIsGelöscht(set.getBoolean( "isGelöscht" ));
      ansprechpartner.setAnrede( set.getString( "anrede" ) );
      ansprechpartner.setFon( set.getString( "fon" ) );
      ansprechpartner.setFax( set.getString( "fax" ) );
      ansprechpartner.setMobil( set.getString( "mobil" ) );
      ansprechpartner.setEMail( set.getString( "eMail" ) );
      }
      finally
      {
      // The finally block closes the result set even when reading a column fails.
      set.close();
      }
    }
    catch( SQLException e )
    { MsSystem.println( "SQLError in loadObject: "+e ); }
  }

  /**
   * Both id and the WHERE clause use the object's current id, so the row keeps its key. The final
   * assignment ends without a comma before WHERE.
   */
  public String createUpdateString( MsObject object )
  {
    Ansprechpartner ansprechpartner = (Ansprechpartner)object;
    String s = "UPDATE "+name+" SET ";
        s+=SqlInteger                           .toSqlString( ansprechpartner.getId       (), "id"            )+", ";
        s+=SqlObjectId                            .toSqlString( ansprechpartner.getSqlParent       (), "parent"      )+", ";
        s+=SqlString                           .toSqlString( ansprechpartner.getName     (), "name"          )+", ";
        s+=SqlBoolean                            .toSqlString( ansprechpartner.getIsGelöscht     (), "isGelöscht"            )+", ";
        s+=SqlString                            .toSqlString( ansprechpartner.getAnrede   (), "anrede"        )+", ";
        s+=SqlString                           .toSqlString( ansprechpartner.getFon      (), "fon"           )+", ";
        s+=SqlString                           .toSqlString( ansprechpartner.getFax      (), "fax"           )+", ";
        s+=SqlString                           .toSqlString( ansprechpartner.getMobil    (), "mobil"         )+", ";
        s+=SqlString                           .toSqlString( ansprechpartner.getEMail    (), "eMail"         );
    s += " WHERE id = '"+object.getId().get()+"'";
    return s;
  }

  /**
   * The new object carries only its id until loadObject fills it.
   */
  public beltavia.system.MsObject createObject( int id )
  { return new Ansprechpartner( new Integer( id ) ); }

}
