/*
 * Maps MaterialKategorie objects to a table of the same name with the columns id, parent, name,
 * einheit and kalkulationsId, loading one row by its quoted id and writing an object back as a
 * single UPDATE. parent and einheit are resolved into objects on load, while kalkulationsId stays
 * a raw id and is written through SqlExternObjectId. convert runs a one-time data step,
 * convertTo187, that creates the category row with id 21 when its version test passes.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.MaterialKategorie;
import beltavia.nachkalkulation.komponente.Mengeneinheit;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMaterialKategorie extends SqlTable 
{
	public SqlMaterialKategorie() 
	{

	}
		
	public SqlMaterialKategorie( MsObject msParent ) 
	{
		super(msParent);
		name = "MaterialKategorie";
		javaClassName = "MaterialKategorie";
	}

	/**
	 * Columns are declared in the same order that loadObject and createUpdateString use; only id
	 * has the key named Primary.
	 */
	public void initFields()
	{
		this.add( new SqlInteger(this, "id", false, false, "", "") );
		this.add( new SqlObjectId(this, "parent", false, false, "", "") );
		this.add( new SqlString(this, "name", false, false, "", "") );
		this.add( new SqlObjectId(this, "einheit", false, false, "", "") );
		this.add( new SqlObjectId(this, "kalkulationsId", false, false, "", "") );							
		this.addKey( "Primary", "id" );
		this.addKey( "", "parent" );
		this.addKey( "", "name" );
		this.addKey( "", "einheit" );
		this.addKey( "", "kalkulationsId" );
	}
	
	public void loadObject( MsObject msObject )
	{
		MaterialKategorie materialKategorie = (MaterialKategorie)msObject;
		try 
		{
			MsResultSet msResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = \'" + msObject.getId().get() + "\'");						
			try
			{
			materialKategorie.setId( msResultSet.getInteger("id") );
			materialKategorie.setParent( getDatabase().queryCreateObject( msResultSet.getObjectId("parent") ) );
			materialKategorie.setName( msResultSet.getString("name") );
			materialKategorie.setEinheit( (Mengeneinheit)getDatabase().queryCreateObject( msResultSet.getObjectId("einheit") ) );
			// kalkulationsId is stored as the id itself and is not passed through
			// queryCreateObject like parent and einheit.
			materialKategorie.setKalkulationsId( msResultSet.getObjectId("kalkulationsId") );																	
			}
			finally
			{
			msResultSet.close();
			}
		} 
		catch ( SQLException sqlException )
		{
			// Only a message is printed, without stack trace.
			MsSystem.println("SQLMaterialKategorie - SQLError in loadObject: " + sqlException);
		}
	}
	
	public String createUpdateString( MsObject msObject )
	{
		MaterialKategorie materialKategorie = (MaterialKategorie)msObject;
		String s = "UPDATE " + name + " SET ";
		s += SqlInteger.toSqlString( materialKategorie.getId(), "id" ) + ", ";
		s += SqlObjectId.toSqlString( materialKategorie.getSqlParent(), "parent" ) + ", ";
		s += SqlString.toSqlString( materialKategorie.getName(), "name" ) + ", ";
		s += SqlObjectId.toSqlString( materialKategorie.getEinheit(), "einheit" ) + ", ";
		// Written with SqlExternObjectId rather than SqlObjectId, in line with kalkulationsId
		// being kept as an id; as the last column it gets no trailing comma.
		s += SqlExternObjectId.toSqlString( materialKategorie.getKalkulationsId(), "kalkulationsId" );												
		s += " WHERE id = \'" + msObject.getId().get() + "\'";
		return s;
	}
	
	public MsObject createObject( int id )
	{
		// Only wraps the id; loadObject supplies the fields.
		return new MaterialKategorie( new Integer( id ) );
	}
	
	/**
	 * Calls convertTo187 only when minComponentVersion.greaterOrEquals("1.87") and
	 * componentVersion.lower("1.87") both hold; any other pair of versions does nothing.
	 */
	public void convert( MsString minComponentVersion, MsString componentVersion )
	{
		if ( minComponentVersion.greaterOrEquals("1.87" ) && componentVersion.lower("1.87"))
		{
			convertTo187();
		}
	}	
	
	/**
	 * Legt für die Version 1.87 die Kategorie für Fremdkosten an.
	 */
	public void convertTo187()
	{
		// Addresses the schema-qualified table directly instead of through name; the INSERT must
		// run first because each following UPDATE touches only the row with id 21.
		connection.executeUpdate("INSERT INTO `nachkalkulation`.`materialkategorie` SET `id`=21");
		connection.executeUpdate("UPDATE `nachkalkulation`.`materialkategorie` SET `parent`='nachkalkulation:1' WHERE `id`=21");
		connection.executeUpdate("UPDATE `nachkalkulation`.`materialkategorie` SET `name`='Fremdkosten' WHERE `id`=21");
		connection.executeUpdate("UPDATE `nachkalkulation`.`materialkategorie` SET `einheit`='mengeneinheit:1' WHERE `id`=21");
		// The value 'materialKategorie:21' names the same id 21 as the row being filled.
		connection.executeUpdate("UPDATE `nachkalkulation`.`materialkategorie` SET `kalkulationsId`='materialKategorie:21' WHERE `id`=21");
	}
}
