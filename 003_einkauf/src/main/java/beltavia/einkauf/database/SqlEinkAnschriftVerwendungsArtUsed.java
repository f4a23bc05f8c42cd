package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkAnschriftVerwendungsArtUsed;
import beltavia.einkauf.komponente.TwAnschriftVerwendungsArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
	Diese Klasse repräsentiert die Tabelle <B>EinkAnschriftVerwendungsArtUsed</B>.
*/
public class SqlEinkAnschriftVerwendungsArtUsed extends SqlTable
{
	/** 
		Defaultkonstruktor
	*/
	public SqlEinkAnschriftVerwendungsArtUsed () 
	{	super();
	}
	/** 
		Standardkonstruktor
		@param parent Das Databaseobjekt.
	*/
	public SqlEinkAnschriftVerwendungsArtUsed (MsObject parent) 
	{	super(parent);
		// Rows of this table are the entries of the verwendungsArten collection of EinkAnschrift,
		// linked through their parent field.
		name = "EinkAnschriftVerwendungsArtUsed";
		javaClassName = "EinkAnschriftVerwendungsArtUsed";
	}
	/**
		Initialisiert alle Felder und Schlüssel der Tabelle EinkAnschriftVerwendungsArtUsed.
	*/
	public void initFields () 
	{
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		// verwendungsArt holds an object id that loadObject turns into a
		// TwAnschriftVerwendungsArt.
		add(new SqlObjectId(this,"verwendungsArt",false,false,"",""));		
		addKey("Primary","id");
		addKey("","parent");
		addKey("", "verwendungsArt");		
	}	
	/**
		Lädt das Objekt aus der Datenbank.
		@param object Das Objekt .
	*/
	public void loadObject (MsObject object) 
	{	EinkAnschriftVerwendungsArtUsed obj = (EinkAnschriftVerwendungsArtUsed) object;
		
		try
		{	MsResultSet result = new MsResultSet (connection,
				"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
			try
			{
			// parent is a reference of the form "EinkAnschrift:<id>" as written by the owning
			// address; it is resolved into the owning object.
			obj.setParent(getDatabase().queryCreateObject (result.getObjectId ("parent")));			
			// The cast fails with a ClassCastException if the stored id refers to an object of
			// another type.
			obj.setVerwendungsArt((TwAnschriftVerwendungsArt) getDatabase().queryCreateObject (result.getObjectId ("verwendungsArt")));			
			}
			finally
			{	result.close();
			}
		}
		catch (SQLException e)
		{	MsSystem.println ("EinkAnschriftVerwendungsArtUsed::loadObject::SQLException "+e);
			// Only SQLException is caught; a failing cast above propagates to the caller.
			MsSystem.printStackTrace(e);
		}
	}
	/**
		Erzeugt einen SQL-UpdateString.
		@param object Das Objekt zum erzeugen des Updatestrings.
		@return Der String.
	*/
	public String createUpdateString (MsObject object)
	{	EinkAnschriftVerwendungsArtUsed obj = (EinkAnschriftVerwendungsArtUsed) object;
		String result = "UPDATE "+name+" SET "; 		
		result += SqlInteger.toSqlString(obj.getId(),"id")+", ";
		result += SqlObjectId.toSqlString(obj.getSqlParent(), "parent")+", ";
		// The last SET entry has no trailing comma; new columns belong before it.
		result += SqlObjectId.toSqlString(obj.getVerwendungsArt(), "verwendungsArt");
		result += " WHERE id = '"+object.getId().get()+"'";
		
		return result;
	}
	/**
		Erzeugt das Databaseobjekt.
		@param integer Die Id des Databaseobjektes.
		@return Die Referenz auf das neue Datenbankobjekt.
	*/
	public MsObject createObject (int integer) 
	{	EinkAnschriftVerwendungsArtUsed r = new EinkAnschriftVerwendungsArtUsed(new Integer(integer));
		return r;
	}
}
