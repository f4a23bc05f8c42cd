/*
 * Maps Leistung objects to the Leistung table with five columns. loadObject fills an existing
 * Leistung from the row matching its id, createUpdateString writes the same columns back as one
 * UPDATE, and createObject makes the blank object for an id. convert adds a one-off data step:
 * when both of its version checks hold, it runs convertTo188, which adds four fixed rows through
 * the table's connection.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Leistung;
import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLeistung extends SqlTable
{
	public SqlLeistung()
	{
		
	}
	
	public SqlLeistung( MsObject leistung )
	{
		super( leistung );		
		super.name = "Leistung";
		super.javaClassName = "Leistung";
	}
	
	public void initFields()
	{
		// Column order here matches the read order in loadObject and the write order in
		// createUpdateString. Only id is a primary key; every other column gets an unnamed key.
		add( new SqlInteger( this, "id", false, false, "", "" ) );
		add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		add( new SqlObjectId( this, "arbeitsvorgangId", false, false, "", "" ) );
		add( new SqlString( this, "arbeitsvorgang", false, false, "", "" ) );
		add( new SqlObjectId( this, "tätigkeit", false, false, "", "" ) );
		
		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "arbeitsvorgangId" );
		addKey( "", "arbeitsvorgang" );
		addKey( "", "tätigkeit" );
	}
	
	public void loadObject( MsObject anObject )
	{
		Leistung leistung = (Leistung)anObject;
		
		try
		{
			String selectString = "SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet( selectString );
			try
			{
			
			leistung.setId( resultSet.getInteger( "id" ) );
			leistung.setParent( MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );
			leistung.setArbeitsvorgangId( resultSet.getObjectId( "arbeitsvorgangId" ) );
			leistung.setArbeitsvorgang( resultSet.getString( "arbeitsvorgang" ) );
			// tätigkeit is resolved to an object through the system database and cast to
			// Tue4tigkeit. A stored id naming another class would raise a ClassCastException,
			// which the SQLException catch below does not handle.
			leistung.setTätigkeit( (Tue4tigkeit)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "tätigkeit" ) ) );
			}
			finally
			{
			// This runs whether or not the setters succeed. A failed read is only printed, and the
			// object keeps whatever fields were already set.
			resultSet.close();
			}
		}
		catch( SQLException e )
		{
			MsSystem.println ( "SQLLeistung -SQLError in loadObject: " + e );
		}
	}
	
	public String createUpdateString( MsObject anObject )
	{
		Leistung leistung = (Leistung)anObject;
		
		String updateString = "UPDATE " + name + " SET ";
		
		updateString += SqlInteger.toSqlString( leistung.getId(), "id" ) + ", ";
		updateString += SqlObjectId.toSqlString( leistung.getSqlParent(), "parent" ) + ", ";
		updateString += SqlExternObjectId.toSqlString( leistung.getArbeitsvorgangId(), "arbeitsvorgangId" ) + ", ";
		updateString += SqlString.toSqlString( leistung.getArbeitsvorgang(), "arbeitsvorgang" ) + ", ";
		// The last fragment has no trailing comma, so the WHERE clause can follow directly.
		updateString += SqlObjectId.toSqlString( leistung.getTätigkeit(), "tätigkeit" );
		
		updateString += " WHERE id = '" + anObject.getId().get() + "'";

		return updateString;	
	}
	
	public MsObject createObject( int anId )
	{
		return new Leistung( new Integer( anId ) );
	}
	public void convert(MsString fromVersion, MsString toVersion)
    {
		// Both conditions must hold; for any other pair of versions the table is left unchanged.
		if(fromVersion.greaterOrEquals("1.88") && toVersion.lower("1.88"))
		{
			convertTo188();
		}    	
    }
	
	public void convertTo188()
	{
		// Each row is created in two steps: an INSERT with only the id, then an UPDATE that fills
		// parent, arbeitsvorgangId, arbeitsvorgang and tätigkeit for that id. The ids run from 258
		// to 261, and the statements run strictly in this order.
		connection.executeUpdate("INSERT INTO `nachkalkulation`.`leistung` SET `id`=258");
		connection.executeUpdate("UPDATE `nachkalkulation`.`leistung` SET `parent`='AplKategorie:6', `arbeitsvorgangId`='LeistungDescription:149', `arbeitsvorgang`='Teile montieren vorbereiten', `tätigkeit`='Tätigkeit:2' WHERE `id`=258");
		connection.executeUpdate("INSERT INTO `nachkalkulation`.`leistung` SET `id`=259");
		connection.executeUpdate("UPDATE `nachkalkulation`.`leistung` SET `parent`='AplKategorie:6', `arbeitsvorgangId`='LeistungDescription:149', `arbeitsvorgang`='Teile montieren', `tätigkeit`='Tätigkeit:3' WHERE `id`=259");
		connection.executeUpdate("INSERT INTO `nachkalkulation`.`leistung` SET `id`=260");
		connection.executeUpdate("UPDATE `nachkalkulation`.`leistung` SET `parent`='AplKategorie:6', `arbeitsvorgangId`='LeistungDescription:150', `arbeitsvorgang`='Dateneingangsprüfung vorbereiten', `tätigkeit`='Tätigkeit:2' WHERE `id`=260");
		connection.executeUpdate("INSERT INTO `nachkalkulation`.`leistung` SET `id`=261");
		connection.executeUpdate("UPDATE `nachkalkulation`.`leistung` SET `parent`='AplKategorie:6', `arbeitsvorgangId`='LeistungDescription:150', `arbeitsvorgang`='Dateneingangsprüfung', `tätigkeit`='Tätigkeit:3' WHERE `id`=261");
	}
}
