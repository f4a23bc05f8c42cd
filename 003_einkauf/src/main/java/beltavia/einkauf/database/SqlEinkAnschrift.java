package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkAnschrift;
import beltavia.system.MsCountry;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
	Diese Klasse repräsentiert die Tabelle <B>EinkAnschrift</B>.
*/
public class SqlEinkAnschrift extends SqlTable
{
	/** 
		Defaultkonstruktor
	*/
	public SqlEinkAnschrift () 
	{	super();
	}
	/** 
		Standardkonstruktor
		@param parent Das Databaseobjekt.
	*/
	public SqlEinkAnschrift (MsObject parent) 
	{	super(parent);
		// The table name and the Java class name are set together and are used in the generated
		// SQL; the class name also forms the parent reference of collection rows.
		name = "EinkAnschrift";
		javaClassName = "EinkAnschrift";
	}
	/**
		Initialisiert alle Felder und Schlüssel der Tabelle EinkAnschrift.
	*/
	public void initFields () 
	{	add(new SqlInteger(this,"id",false,false,"",""));
		// The order of the added fields mirrors the columns read in loadObject and written in
		// createUpdateString, so a new column must be added in all three places.
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"name1",false,false,"",""));
		add(new SqlString(this,"name2",false,false,"",""));
		add(new SqlString(this,"name3",false,false,"",""));
		add(new SqlString(this,"name4",false,false,"",""));
		add(new SqlString(this,"strasse",false,false,"",""));
		add(new SqlString(this,"plz",false,false,"",""));
		add(new SqlString(this,"ort",false,false,"",""));
		add(new SqlObjectId(this,"land",false,false,"",""));	
		add(new SqlBoolean(this,"isGelöscht",false,false,"",""));		
		// The collection is not a column of this table; its entries live in
		// EinkAnschriftVerwendungsArtUsed and are found through their parent field.
		add(new SqlCollection (this, "verwendungsArten", "EinkAnschriftVerwendungsArtUsed"));
		// Every column except the collection gets its own single-column key, and id is the primary
		// key.
		addKey("Primary","id");
		addKey("","parent");
		addKey("", "name1");
		addKey("", "name2");
		addKey("", "name3");
		addKey("", "name4");
		addKey("", "strasse");
		addKey("", "plz");
		addKey("", "ort");
		addKey("", "land");
		addKey("", "isGelöscht");
	}	
	/**
		Lädt das Objekt aus der Datenbank.
		@param object Das Objekt .
	*/
	public void loadObject (MsObject object) 
	{	EinkAnschrift obj = (EinkAnschrift) object;
		
		try
		{	MsResultSet result = new MsResultSet (connection,
				"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
			try
			{

			// A parent or land id is turned back into an object through the database, so the
			// referenced object is created or looked up before it is set.
			obj.setParent(getDatabase().queryCreateObject (result.getObjectId ("parent")));			
			obj.setName1(result.getString ("name1"));
			obj.setName2(result.getString ("name2"));
			obj.setName3(result.getString ("name3"));
			obj.setName4(result.getString ("name4"));
			obj.setStrasse(result.getString ("strasse"));
			obj.setPlz(result.getString ("plz"));
			obj.setOrt(result.getString ("ort"));
			obj.setLand((MsCountry) getDatabase().queryCreateObject (result.getObjectId ("land")));
			obj.setIsGelöscht(result.getBoolean ("isGelöscht"));
			// Collection rows store their parent as "EinkAnschrift:<id>", for example
			// "EinkAnschrift:17", so the query must use the class name together with the id.
			obj.setVerwendungsArten (result.createObjects("SELECT id FROM EinkAnschriftVerwendungsArtUsed WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "EinkAnschriftVerwendungsArtUsed"));
			}
			finally
			{	result.close();
			}
		}
		catch (SQLException e)
		{	MsSystem.println ("EinkAnschrift::loadObject::SQLException "+e);
			// On an SQL error the message is only logged; fields not yet read keep their previous
			// values and no exception reaches the caller.
			MsSystem.printStackTrace(e);
		}
	}
	/**
		Erzeugt einen SQL-UpdateString.
		@param object Das Objekt zum erzeugen des Updatestrings.
		@return Der String.
	*/
	public String createUpdateString (MsObject object)
	{	EinkAnschrift obj = (EinkAnschrift) object;
		// The SET list must end without a trailing comma, which is why isGelöscht, the last field,
		// is appended without ", ".
		String result = "UPDATE "+name+" SET "; 		
		result += SqlInteger.toSqlString(obj.getId(),"id")+", ";
		result += SqlObjectId.toSqlString(obj.getSqlParent(), "parent")+", ";
		result += SqlString.toSqlString(obj.getName1(), "name1")+", ";
		result += SqlString.toSqlString(obj.getName2(), "name2")+", ";
		result += SqlString.toSqlString(obj.getName3(), "name3")+", ";
		result += SqlString.toSqlString(obj.getName4(), "name4")+", ";
		result += SqlString.toSqlString(obj.getStrasse(), "strasse")+", ";
		result += SqlString.toSqlString(obj.getPlz(), "plz")+", ";
		result += SqlString.toSqlString(obj.getOrt(), "ort")+", ";		
		result += SqlObjectId.toSqlString(obj.getLand(), "land")+", ";
		result += SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht");
		// The row is matched by its current id even though id also appears in the SET list.
		result += " WHERE id = '"+object.getId().get()+"'";
		
		return result;
	}
	/**
		Erzeugt das Databaseobjekt.
		@param integer Die Id des Databaseobjektes.
		@return Die Referenz auf das neue Datenbankobjekt.
	*/
	public MsObject createObject (int integer) 
	{	EinkAnschrift r = new EinkAnschrift(new Integer(integer));
		return r;
	}
	/**
		Erzeugt einen String, des den Namen der Java-Klasse des importierten Objektes angibt, falls dieses existiert.
		@return Der String.
	*/
	public String getImportClassname ()
	{	return getImportClassnameWithoutPrefix();
	}
	/**
	 * This method has an empty body and package visibility.
	 */
	void newMethod ()
	{	
	}
	/**
		Prüft ob die Tabelle über einen Index auf das Parentfeld verfügt.
		@return Ergebnis der Abfrage.
	*/
	public boolean queryParentIndex ()
	{	return true;
	}
	/** 
		Konvertiert die Daten aus einer alten Versionsnummer in eine neue Versionsnummer ein.
		@param oldVersion Die alte Versionsnummer.
		@param newVersion Die neue Versionsnummer.
	*/
	public void convert (MsString oldVersion, MsString newVersion)
	{	if (oldVersion.greaterOrEquals("1.79") && newVersion.lower("1.79"))
		{	convertTo179();
		}
	}	
	/** 
		Konvertiert die Tabelle auf die Version 1.79 (Textfelder auf VARCHAR(64)).
	*/
	public void convertTo179 ()
	{	connection.executeUpdate("ALTER TABLE `einkanschrift` CHANGE `name1` `name1` VARCHAR(64)  NOT NULL");
		// Each column is changed by its own statement; plz is left unchanged by this conversion.
		connection.executeUpdate("ALTER TABLE `einkanschrift` CHANGE `name2` `name2` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `einkanschrift` CHANGE `name3` `name3` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `einkanschrift` CHANGE `name4` `name4` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `einkanschrift` CHANGE `strasse` `strasse` VARCHAR(64)  NOT NULL");		
		connection.executeUpdate("ALTER TABLE `einkanschrift` CHANGE `ort` `ort` VARCHAR(64)  NOT NULL");
	}
	
}
