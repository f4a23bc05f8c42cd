package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkAnschriftVerwendungsArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
	Diese Klasse repräsentiert die Tabelle <B>EinkAnschriftVerwendungsArt</B>.
*/
public class SqlEinkAnschriftVerwendungsArt extends SqlTable
{
	/** 
		Defaultkonstruktor
	*/
	public SqlEinkAnschriftVerwendungsArt () 
	{	super();
	}
	/** 
		Standardkonstruktor
		@param parent Das Databaseobjekt.
	*/
	public SqlEinkAnschriftVerwendungsArt (MsObject parent) 
	{	super(parent);
		// Both names are identical here, so SQL queries and object references use the same string.
		name = "EinkAnschriftVerwendungsArt";
		javaClassName = "EinkAnschriftVerwendungsArt";
	}
	/**
		Initialisiert alle Felder und Schlüssel der Tabelle EinkAnschriftVerwendungsArt.
	*/
	public void initFields () 
	{
		add(new SqlInteger(this,"id",false,false,"",""));
		// Order of fields matters only for readability; loadObject and createUpdateString address
		// columns by name.
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"name",false,false,"",""));
		addKey("Primary","id");
		addKey("","parent");
		addKey("", "name");
	}	
	/**
		Lädt das Objekt aus der Datenbank.
		@param object Das Objekt .
	*/
	public void loadObject (MsObject object) 
	{	EinkAnschriftVerwendungsArt obj = (EinkAnschriftVerwendungsArt) object;
		
		try
		{	MsResultSet result = new MsResultSet (connection,
				"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");

			try
			{	// The parent id is resolved into an object before it is set; the name is copied as a
				// plain string.
				obj.setParent(getDatabase().queryCreateObject (result.getObjectId ("parent")));			
				obj.setName(result.getString ("name"));			
			}
			finally
			{	result.close();
			}
		}
		catch (SQLException e)
		{	MsSystem.println ("EinkAnschriftVerwendungsArt::loadObject::SQLException "+e);
			// Errors are logged only, so the caller cannot tell a failed load from a successful
			// one.
			MsSystem.printStackTrace(e);
		}
	}
	/**
		Erzeugt einen SQL-UpdateString.
		@param object Das Objekt zum erzeugen des Updatestrings.
		@return Der String.
	*/
	public String createUpdateString (MsObject object)
	{	EinkAnschriftVerwendungsArt obj = (EinkAnschriftVerwendungsArt) object;
		String result = "UPDATE "+name+" SET "; 		
		result += SqlInteger.toSqlString(obj.getId(),"id")+", ";
		result += SqlObjectId.toSqlString(obj.getSqlParent(), "parent")+", ";
		// The last SET entry has no trailing comma, so a new column must be inserted before this
		// line with ", " appended to the previous one.
		result += SqlString.toSqlString(obj.getName(), "name");
		result += " WHERE id = '"+object.getId().get()+"'";
		
		return result;
	}
	/**
		Erzeugt das Databaseobjekt.
		@param integer Die Id des Databaseobjektes.
		@return Die Referenz auf das neue Datenbankobjekt.
	*/
	public MsObject createObject (int integer) 
	{	EinkAnschriftVerwendungsArt r = new EinkAnschriftVerwendungsArt(new Integer(integer));
		return r;
	}
}
