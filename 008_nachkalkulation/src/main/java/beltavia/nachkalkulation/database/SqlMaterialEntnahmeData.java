/*
 * Maps MaterialEntnahmeData objects to and from a database table of the same name. initFields
 * declares fourteen columns and their keys, the two loadObject variants copy one row into an
 * object, and createUpdateString turns an object back into an UPDATE statement. Object-id columns
 * are resolved through getDatabase().queryCreateObject into the referenced parent, Kostenstelle,
 * Mitarbeiter, Nachkalkulationmaterial and TageszettelEingabeMaterial on load, and are written
 * back from those objects on update. The column lists in initFields, both loaders and
 * createUpdateString run in the same order and must be changed together. A SQLException in either
 * loader is printed and not passed to the caller.
 */
package beltavia.nachkalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.nachkalkulation.komponente.MaterialEntnahmeData;
import beltavia.nachkalkulation.komponente.Mitarbeiter;
import beltavia.nachkalkulation.komponente.Nachkalkulationmaterial;
import beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMaterialEntnahmeData extends SqlTable 
{
	/**
	 * Sets neither name nor javaClassName, and every SQL string built below uses name as the table
	 * name.
	 */
	public SqlMaterialEntnahmeData() 
	{
	}
		
	/**
	 * Attaches the table to msParent and sets both name, used as the table name in SELECT and
	 * UPDATE, and javaClassName to MaterialEntnahmeData.
	 */
	public SqlMaterialEntnahmeData( MsObject msParent )
	{
		super(msParent);
		name = "MaterialEntnahmeData";
		javaClassName = "MaterialEntnahmeData";
	}

	/**
	 * Each add declares one column with its SQL type wrapper; parent, kostenstelle, mitarbeiter,
	 * nachkalkulationMaterial and tageszetteleingabematerial are object-id columns that the
	 * loaders resolve into objects.
	 */
	public void initFields()
	{
		this.add( new SqlInteger(this, "id", false, false, "", "") );
		this.add( new SqlObjectId(this, "parent", false, false, "", "") );
		this.add( new SqlBoolean(this, "isGelöscht", false, false, "", "") );
		this.add( new SqlObjectId(this, "kostenstelle", false, false, "", "") );
		this.add( new SqlObjectId(this, "mitarbeiter", false, false, "", "") );
		this.add( new SqlDate(this, "datum", false, false, "", "") );
		this.add( new SqlObjectId(this, "nachkalkulationMaterial", false, false, "", "") );
		this.add( new SqlMenge(this, "menge", false, false, "", "") );
		this.add( new SqlAmount(this, "tagespreisMitAuf", false, false, "", "") );
		this.add( new SqlAmount(this, "tagespreisOhneAuf", false, false, "", "") );
		this.add( new SqlAmount(this, "listenpreisMitAuf", false, false, "", "") );
		this.add( new SqlAmount(this, "listenpreisOhneAuf", false, false, "", "") );
		this.add( new SqlBoolean(this, "queryPreis", false, false, "", "") );
		this.add( new SqlObjectId(this, "tageszetteleingabematerial", false, false, "", "") );				
		// id is the only key named Primary; every other column, including menge and the four price
		// amounts, gets its own key with an empty name.
		this.addKey( "Primary", "id" );
		this.addKey( "", "parent" );
		this.addKey( "", "isGelöscht" );
		this.addKey( "", "kostenstelle" );
		this.addKey( "", "mitarbeiter" );
		this.addKey( "", "datum" );
		this.addKey( "", "nachkalkulationMaterial" );
		this.addKey( "", "menge" );
		this.addKey( "", "tagespreisMitAuf" );
		this.addKey( "", "tagespreisOhneAuf" );
		this.addKey( "", "listenpreisMitAuf" );
		this.addKey( "", "listenpreisOhneAuf" );
		this.addKey( "", "queryPreis" );
		this.addKey( "", "tageszetteleingabematerial" );
	}
	
	/**
	 * This and the next two queries return constants that depend on no state: true here, false for
	 * queryReleaseWhileImporting and queryStammdaten.
	 */
	public boolean queryParentIndex()
	{
		return true;
	}
	
	public boolean queryReleaseWhileImporting()
	{
		return false;	
	}
	
	public boolean queryStammdaten()
	{
		return false;	
	}
		
	/**
	 * Selects the single row whose id equals msObject's id and fills each field in column order;
	 * the casts require each referenced id to resolve to an object of the named type.
	 */
	public void loadObject( MsObject msObject )
	{
		MaterialEntnahmeData materialEntnahmeData = (MaterialEntnahmeData)msObject;
		try 
		{
			// The id is embedded as a quoted literal, so for id 7 the query reads SELECT * FROM
			// MaterialEntnahmeData WHERE id = '7'.
			MsResultSet msResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = \'" + msObject.getId().get() + "\'");						
			try
			{
			materialEntnahmeData.setId( msResultSet.getInteger("id") );
			// Object-id columns go through queryCreateObject, so the setters receive the
			// referenced objects rather than raw ids.
			materialEntnahmeData.setParent( getDatabase().queryCreateObject( msResultSet.getObjectId("parent") ) );
			materialEntnahmeData.setIsGelöscht( msResultSet.getBoolean("isGelöscht") );			
			materialEntnahmeData.setKostenstelle( (Kostenstelle)getDatabase().queryCreateObject( msResultSet.getObjectId("kostenstelle") ) );
			materialEntnahmeData.setMitarbeiter( (Mitarbeiter)getDatabase().queryCreateObject( msResultSet.getObjectId("mitarbeiter") ) );
			materialEntnahmeData.setDatum( msResultSet.getDate("datum") );
			materialEntnahmeData.setNachkalkulationMaterial( (Nachkalkulationmaterial)getDatabase().queryCreateObject( msResultSet.getObjectId("nachkalkulationMaterial") ) );
			materialEntnahmeData.setMenge( msResultSet.getMenge("menge") );
			materialEntnahmeData.setTagespreisMitAuf( msResultSet.getAmount("tagespreisMitAuf") );
			materialEntnahmeData.setTagespreisOhneAuf( msResultSet.getAmount("tagespreisOhneAuf") );
			materialEntnahmeData.setListenpreisMitAuf( msResultSet.getAmount("listenpreisMitAuf") );
			materialEntnahmeData.setListenpreisOhneAuf( msResultSet.getAmount("listenpreisOhneAuf") );
			materialEntnahmeData.setQueryPreis( msResultSet.getBoolean("queryPreis") );
			materialEntnahmeData.setTageszetteleingabematerial( (TageszettelEingabeMaterial)getDatabase().queryCreateObject( msResultSet.getObjectId("tageszetteleingabematerial") ) );			
			// The result set is closed in either case; if a getter throws SQLException, the error
			// is only printed, leaving the object partly filled.
			}
			finally
			{
			msResultSet.close();
			}
		} 
		catch ( SQLException sqlException )
		{
			MsSystem.println("MaterialEntnahmeData::loadObject::SQLException " + sqlException);
			MsSystem.printStackTrace(sqlException);
		}
	}	
	
	/**
	 * Builds one UPDATE that sets all fourteen columns from the object's getters, each rendered by
	 * the matching type's toSqlString with its column name and separated by commas; id is
	 * rewritten with its own value.
	 */
	public String createUpdateString( MsObject msObject )
	{
		MaterialEntnahmeData materialEntnahmeData = (MaterialEntnahmeData)msObject;
		String s = "UPDATE " + name + " SET ";
		s += SqlInteger.toSqlString( materialEntnahmeData.getId(), "id" ) + ", ";
		// parent is written from getSqlParent, while the loaders fill it through setParent.
		s += SqlObjectId.toSqlString( materialEntnahmeData.getSqlParent(), "parent" ) + ", ";
		s += SqlBoolean.toSqlString( materialEntnahmeData.getIsGelöscht(), "isGelöscht" ) + ", ";
		s += SqlObjectId.toSqlString( materialEntnahmeData.getKostenstelle(), "kostenstelle" ) + ", ";
		s += SqlObjectId.toSqlString( materialEntnahmeData.getMitarbeiter(), "mitarbeiter" ) + ", ";
		s += SqlDate.toSqlString( materialEntnahmeData.getDatum(), "datum" ) + ", ";
		s += SqlObjectId.toSqlString( materialEntnahmeData.getNachkalkulationMaterial(), "nachkalkulationMaterial" ) + ", ";
		s += SqlMenge.toSqlString( materialEntnahmeData.getMenge(), "menge" ) + ", ";
		s += SqlAmount.toSqlString( materialEntnahmeData.getTagespreisMitAuf(), "tagespreisMitAuf" ) + ", ";
		s += SqlAmount.toSqlString( materialEntnahmeData.getTagespreisOhneAuf(), "tagespreisOhneAuf" ) + ", ";
		s += SqlAmount.toSqlString( materialEntnahmeData.getListenpreisMitAuf(), "listenpreisMitAuf" ) + ", ";
		s += SqlAmount.toSqlString( materialEntnahmeData.getListenpreisOhneAuf(), "listenpreisOhneAuf" ) + ", ";
		s += SqlBoolean.toSqlString( materialEntnahmeData.getQueryPreis(), "queryPreis" ) + ", ";
		s += SqlObjectId.toSqlString( materialEntnahmeData.getTageszetteleingabematerial(), "tageszetteleingabematerial" );										
		// Uses the same quoted-id form as the loader, so read and write address the same row.
		s += " WHERE id = \'" + msObject.getId().get() + "\'";
		return s;
	}
	
	/**
	 * Only wraps the id in a new MaterialEntnahmeData; no column is read here, loadObject fills
	 * the fields.
	 */
	public MsObject createObject( int id )
	{
		return new MaterialEntnahmeData( new Integer( id ) );
	}
		
	/**
	 * Copies fields from a ResultSet the caller supplies; unlike the id-based loader it runs no
	 * query and never closes the result set, so the caller keeps ownership of it.
	 */
	public void loadObject( MsObject msObject, ResultSet resultSet )
	{
		MaterialEntnahmeData materialEntnahmeData = (MaterialEntnahmeData)msObject;
		try 
		{
			MsResultSet msResultSet = new MsResultSet( connection, resultSet );			
			materialEntnahmeData.setId( msResultSet.getInteger("id") );
			materialEntnahmeData.setParent( getDatabase().queryCreateObject( msResultSet.getObjectId("parent") ) );
			materialEntnahmeData.setIsGelöscht( msResultSet.getBoolean("isGelöscht") );			
			materialEntnahmeData.setKostenstelle( (Kostenstelle)getDatabase().queryCreateObject( msResultSet.getObjectId("kostenstelle") ) );
			materialEntnahmeData.setMitarbeiter( (Mitarbeiter)getDatabase().queryCreateObject( msResultSet.getObjectId("mitarbeiter") ) );
			materialEntnahmeData.setDatum( msResultSet.getDate("datum") );
			materialEntnahmeData.setNachkalkulationMaterial( (Nachkalkulationmaterial)getDatabase().queryCreateObject( msResultSet.getObjectId("nachkalkulationMaterial") ) );
			materialEntnahmeData.setMenge( msResultSet.getMenge("menge") );
			materialEntnahmeData.setTagespreisMitAuf( msResultSet.getAmount("tagespreisMitAuf") );
			materialEntnahmeData.setTagespreisOhneAuf( msResultSet.getAmount("tagespreisOhneAuf") );
			materialEntnahmeData.setListenpreisMitAuf( msResultSet.getAmount("listenpreisMitAuf") );
			materialEntnahmeData.setListenpreisOhneAuf( msResultSet.getAmount("listenpreisOhneAuf") );
			materialEntnahmeData.setQueryPreis( msResultSet.getBoolean("queryPreis") );
			materialEntnahmeData.setTageszetteleingabematerial( (TageszettelEingabeMaterial)getDatabase().queryCreateObject( msResultSet.getObjectId("tageszetteleingabematerial") ) );			
		} 
		catch ( SQLException sqlException )
		{
			// A SQLException stops the copying at the failing column, so later fields keep
			// whatever values they had before.
			MsSystem.println("MaterialEntnahmeData::loadObject::SQLException " + sqlException);
			MsSystem.printStackTrace(sqlException);
		}
	}
		
}
