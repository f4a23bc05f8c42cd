/*
 * Maps FarbenMakro objects onto the FarbenMakro table. initFields declares the scalar columns,
 * their indexes and two child collections. loadObject reads one row by id, turns some references
 * into objects and loads the children whose parent value is "FarbenMakro:<id>". createUpdateString
 * writes the same scalar columns back as one UPDATE statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FarbenMakro;
import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.WaschFaktor;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFarbenMakro extends SqlTable
{
	public SqlFarbenMakro()
	{
	}
	
	/**
	 * name is the table name used in every SQL string here, and javaClassName is the prefix of the
	 * parent value that the child rows carry.
	 */
	public SqlFarbenMakro( MsObject parent )
	{
		super( parent );
		name = "FarbenMakro";
		javaClassName = "FarbenMakro";
	}
	
	public void initFields()
	{
		// The column order here matches the order loadObject reads and createUpdateString writes.
		add( new SqlInteger( this, "id", false, false, "", "" ) );
		add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		add( new SqlInteger( this, "verbrauch", false, false, "", "" ) );
		add( new SqlObjectId( this, "farbwechsel", false, false, "", "" ) );
		add( new SqlObjectId( this, "waschen", false, false, "", "" ) );
		add( new SqlString( this, "nummer", false, false, "", "" ) );
		add( new SqlInteger( this, "rgb", false, false, "", "" ) );
		add( new SqlObjectId( this, "lagerTeil", false, false, "", "" ) );
		add( new SqlObjectId( this, "produktionsMaterial", false, false, "", "" ) );
		add( new SqlObjectId( this, "einkaufsMaterial", false, false, "", "" ) );
		add( new SqlObjectId( this, "nachkalkulationsMaterial", false, false, "", "" ) );
		add( new SqlString( this, "name", false, false, "", "" ) );
		add( new SqlString( this, "kurzName", false, false, "", "" ) );
		add( new SqlObjectId( this, "status", false, false, "", "" ) );
		// The two collections name the child tables Farbmischung and FarbeUndProzent, which
		// loadObject queries by parent; they get no addKey entry below.
		add( new SqlCollection( this, "farbmischungen", "Farbmischung" ) );
		add( new SqlCollection( this, "farbenUndProzente", "FarbeUndProzent" ) );
		
		// Only id is the primary key; every other scalar column gets an unnamed index.
		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "verbrauch" );
		addKey( "", "farbwechsel" );
		addKey( "", "waschen" );
		addKey( "", "nummer" );
		addKey( "", "rgb" );
		addKey( "", "lagerTeil" );
		addKey( "", "produktionsMaterial" );
		addKey( "", "einkaufsMaterial" );
		addKey( "", "nachkalkulationsMaterial" );
		addKey( "", "name" );
		addKey( "", "kurzName" );
		addKey( "", "status" );
	}

	public void loadObject( MsObject obj )
	{
		FarbenMakro o = (FarbenMakro)obj;

		try
		{
			// Selects the single row whose id equals the object's id; the finally block closes the
			// result set even when a getter or a cast throws.
			MsResultSet rs = new MsResultSet( "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'" );
			try
			{
						
			// parent, farbwechsel, waschen and status are turned into objects through
			// queryCreateObject; a referenced object of another type makes the cast throw
			// ClassCastException.
			o.setParent( MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
					
			o.setVerbrauch( rs.getInteger( "verbrauch" ) );

			o.setFarbwechsel((FarbwechselFaktor) MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "farbwechsel" ) ) );
					
			o.setWaschen((WaschFaktor) MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "waschen" ) ) );
					
			o.setNummer( rs.getString( "nummer" ) );
					
			o.setRgb( rs.getInteger( "rgb" ) );

			// The four material references stay as raw object ids and are not loaded as objects.
			o.setLagerTeil( rs.getObjectId( "lagerTeil" ) );
					
			o.setProduktionsMaterial( rs.getObjectId( "produktionsMaterial" ) );
					
			o.setEinkaufsMaterial( rs.getObjectId( "einkaufsMaterial" ) );
					
			o.setNachkalkulationsMaterial( rs.getObjectId( "nachkalkulationsMaterial" ) );
							
			o.setName( rs.getString( "name" ) );
					
			o.setKurzName( rs.getString( "kurzName" ) );
					
			o.setStatus((MaterialStatus) MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "status" ) ) );
					
			// For an object with id 7, the children are the rows whose parent equals
			// 'FarbenMakro:7'.
			o.setFarbmischungen( rs.createObjects( "SELECT id FROM Farbmischung WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Farbmischung" ) );
					
			o.setFarbenUndProzente( rs.createObjects( "SELECT id FROM FarbeUndProzent WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "FarbeUndProzent" ) );
					
			}
			finally
			{
				rs.close();
			}
		}
		catch( SQLException ex )
		{
			// An SQLException is only printed, so the object keeps whatever fields were set before
			// the failure.
			MsSystem.println( "SQLError in loadObject: " + ex );
		}
	}
		
	public String createUpdateString( MsObject obj )
	{
		FarbenMakro o = (FarbenMakro)obj;
		
		String result = "UPDATE " + name + " SET ";
		
		// Every scalar column is written, id included, but not the two collections.
		result += SqlInteger.toSqlString( o.getId(), "id" ) + ", ";
		
		// parent is written from getSqlParent, not from the loaded parent object.
		result += SqlObjectId.toSqlString( o.getSqlParent(), "parent" ) + ", ";
					
		result += SqlInteger.toSqlString( o.getVerbrauch(), "verbrauch" ) + ", ";
					
		result += SqlObjectId.toSqlString( o.getFarbwechsel(), "farbwechsel" ) + ", ";
					
		result += SqlObjectId.toSqlString( o.getWaschen(), "waschen" ) + ", ";
					
		result += SqlString.toSqlString( o.getNummer(), "nummer" ) + ", ";
					
		result += SqlInteger.toSqlString( o.getRgb(), "rgb" ) + ", ";
					
		// The material fields use SqlExternObjectId because loadObject keeps them as raw ids.
		result += SqlExternObjectId.toSqlString( o.getLagerTeil(), "lagerTeil" ) + ", ";
					
		result += SqlExternObjectId.toSqlString( o.getProduktionsMaterial(), "produktionsMaterial" ) + ", ";
					
		result += SqlExternObjectId.toSqlString( o.getEinkaufsMaterial(), "einkaufsMaterial" ) + ", ";
					
		result += SqlExternObjectId.toSqlString( o.getNachkalkulationsMaterial(), "nachkalkulationsMaterial" ) + ", ";
			
		result += SqlString.toSqlString( o.getName(), "name" ) + ", ";
					
		result += SqlString.toSqlString( o.getKurzName(), "kurzName" ) + ", ";
					
		// status is the last column, so no comma follows it before the WHERE clause.
		result += SqlObjectId.toSqlString( o.getStatus(), "status" );
					
		// Only the row whose id matches the object's current id is updated.
		result += " WHERE id = '" + obj.getId().get() + "'";
		
		return result;
	}

	public MsObject createObject( int intId )
	{
		// Creates a new FarbenMakro with the given id; no table data is read here.
		return new FarbenMakro( new Integer( intId ) );
	}	
}
