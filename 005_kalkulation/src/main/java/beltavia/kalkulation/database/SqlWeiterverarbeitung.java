/*
 * Maps Weiterverarbeitung objects to the Weiterverarbeitung table on top of SqlBereich. The row
 * holds parent, the queryActive and queryBestätigt flags and bemerkungen. loadObject reads these,
 * builds fremdkosten from FremdkostenItem rows and fills the object from WeiterverarbeitungAvg
 * rows; both child tables are matched by a parent of class name, colon and id. createUpdateString
 * writes id, parent, the two flags and bemerkungen but not fremdkosten.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Weiterverarbeitung;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlWeiterverarbeitung extends SqlBereich
{
  public SqlWeiterverarbeitung()
  {
  }

  public SqlWeiterverarbeitung( MsObject parent )
  {
    super( parent );

    name = "Weiterverarbeitung";
    javaClassName = "Weiterverarbeitung";
  }

  public MsObject createObject( int id )
  {
    return new Weiterverarbeitung( new Integer( id ) );
  }

  public String createUpdateString( MsObject base )
  {
    Weiterverarbeitung weiterverarbeitung = ( Weiterverarbeitung )base;

    String sql = "UPDATE " + name + " SET ";

    // The fremdkosten column and the items collection are not in this SET list; bemerkungen is
    // last and has no trailing comma.
    sql += SqlInteger.toSqlString( weiterverarbeitung.getId(), "id" ) + ", ";
    sql += SqlObjectId.toSqlString( weiterverarbeitung.getSqlParent(), "parent" ) + ", ";
    sql += SqlBoolean.toSqlString( weiterverarbeitung.getQueryActive(), "queryActive" ) + ", ";
    sql += SqlBoolean.toSqlString( weiterverarbeitung.getQueryBestätigt(), "queryBestätigt" ) + ", ";
    sql += SqlString.toSqlString( weiterverarbeitung.getBemerkungen(), "bemerkungen" );
    sql += " WHERE id = '" + base.getId().get() + "'";

    return sql;
  }

  /**
   * items is a collection of AbstractBereichObject children; the indexes cover every scalar column
   * except queryBestätigt.
   */
  public void initFields()
  {
    add( new SqlInteger( this, "id", false, false, "", "" ) );

    add( new SqlObjectId( this, "parent", false, false, "", "" ) );

    add( new SqlBoolean( this, "queryActive", false, false, "", "" ) );

    add( new SqlBoolean( this, "queryBestätigt", false, false, "", "" ) );

    add( new SqlObjectId( this, "fremdkosten", false, false, "", "" ) );

    add( new SqlString( this, "bemerkungen", false, false, "", "" ) );

    add( new SqlCollection( this, "items", "AbstractBereichObject" ) );

    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "queryActive" );
    addKey( "", "fremdkosten" );
    addKey( "", "bemerkungen" );
  }

  public void loadObject( MsObject obj )
  {
    Weiterverarbeitung weiterverarbeitung = ( Weiterverarbeitung )obj;

    try
    {
      MsResultSet resultSet
        = new MsResultSet(
          "SELECT * FROM "
          + name
          + " WHERE id = '"
          + obj.getId().get() + "'" );
      try
      {

      weiterverarbeitung.setId( resultSet.getInteger( "id" ) );

      weiterverarbeitung.setParent( MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );

      // For id 9 this builds the FremdkostenItem rows whose parent is 'Weiterverarbeitung:9'.
      weiterverarbeitung.setFremdkosten(
        resultSet.createObjects(
          "SELECT id FROM FremdkostenItem"
          + " WHERE parent = '"
          + javaClassName
          + ":" + obj.getId().get()
          + "'",
          "FremdkostenItem" ) );

      weiterverarbeitung.setQueryActive( resultSet.getBoolean( "queryActive" ) );

      weiterverarbeitung.setQueryBestätigt( resultSet.getBoolean( "queryBestätigt" ) );

      weiterverarbeitung.setBemerkungen( resultSet.getString( "bemerkungen" ) );

      // Unlike the id-only child queries, this one selects whole WeiterverarbeitungAvg rows. It
      // hands them to createObjectsOfTyp together with the class name and "avg", and fillFrom
      // receives what that returns.
      weiterverarbeitung.fillFrom(
        resultSet.createObjectsOfTyp(
          "SELECT * FROM WeiterverarbeitungAvg"
          + " WHERE parent = '"
          + javaClassName
          + ":" + obj.getId().get()
          + "'",
          "WeiterverarbeitungAvg",
          "avg" ) );

      }
      finally
      {
      resultSet.close();
      }
    }
    catch( SQLException e )
    {
      // Only the message is printed; the object keeps the fields already set when the error
      // occurred.
      MsSystem.println( "SqlWeiterverarbeitung - SQLError in loadObject: " + e );
    }
  }
}
