package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkAnsprechpartner;
import beltavia.einkauf.komponente.TwEMail;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
	Diese Klasse repräsentiert die Tabelle <B>EinkAnsprechpartner</B>.
*/
public class SqlEinkAnsprechpartner extends SqlTable
{
	/** 
		Defaultkonstruktor
	*/
	public SqlEinkAnsprechpartner () 
	{	super();
	}
	/** 
		Standardkonstruktor
		@param parent Das Databaseobjekt.
	*/
	public SqlEinkAnsprechpartner (MsObject parent) 
	{	super(parent);
		// javaClassName also forms the parent reference "EinkAnsprechpartner:<id>" used by the
		// telephone-number rows.
		name = "EinkAnsprechpartner";
		javaClassName = "EinkAnsprechpartner";
	}
	/**
		Initialisiert alle Felder und Schlüssel der Tabelle EinkAnsprechpartner.
	*/
	public void initFields () 
	{
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"name",false,false,"",""));
		add(new SqlString(this,"anrede",false,false,"",""));
		// email is stored as an object id, not as text; loadObject resolves it into a TwEMail.
		add(new SqlObjectId(this,"email",false,false,"",""));		
		add(new SqlDate(this,"geburtsDatum",false,false,"",""));	
		add(new SqlString(this,"bemerkungen",false,false,"",""));	
		add(new SqlBoolean(this,"isGelöscht",false,false,"",""));	
		// Telephone numbers are kept in EinkTelefonNummerUsed, not in a column of this table.
		add(new SqlCollection (this, "telefonNummern", "EinkTelefonNummerUsed"));
		
		// Every column except the collection is indexed on its own, and id is the primary key.
		addKey("Primary","id");
		addKey("","parent");
		addKey("", "name");
		addKey("", "anrede");
		addKey("", "email");
		addKey("", "geburtsDatum");
		addKey("", "bemerkungen");
		addKey("", "isGelöscht");
	}	
	/**
		Lädt das Objekt aus der Datenbank.
		@param object Das Objekt .
	*/
	public void loadObject (MsObject object) 
	{	EinkAnsprechpartner obj = (EinkAnsprechpartner) object;
		
		try
		{	MsResultSet result = new MsResultSet (connection,
				"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
			try
			{

			obj.setParent(getDatabase().queryCreateObject (result.getObjectId ("parent")));			
			obj.setName(result.getString ("name"));			
			obj.setAnrede(result.getString ("anrede"));			
			// The cast to TwEMail fails if the stored id refers to another object type, and that
			// error is not caught by the SQLException handler.
			obj.setEmail((TwEMail) getDatabase().queryCreateObject (result.getObjectId ("email")));			
			obj.setGeburtsDatum(result.getDate ("geburtsDatum"));			
			obj.setBemerkungen(result.getString ("bemerkungen"));			
			obj.setIsGelöscht(result.getBoolean ("isGelöscht"));			
			// The query matches rows whose parent is "EinkAnsprechpartner:<id>", so the class name
			// must match what the child rows stored.
			obj.setTelefonNummern (result.createObjects("SELECT id FROM EinkTelefonNummerUsed WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "EinkTelefonNummerUsed"));
			}
			finally
			{	result.close();
			}
		}
		catch (SQLException e)
		{	MsSystem.println ("EinkAnsprechpartner::loadObject::SQLException "+e);
			// Errors are logged only; the object may be left partly loaded.
			MsSystem.printStackTrace(e);
		}
	}
	/**
		Erzeugt einen SQL-UpdateString.
		@param object Das Objekt zum erzeugen des Updatestrings.
		@return Der String.
	*/
	public String createUpdateString (MsObject object)
	{	EinkAnsprechpartner obj = (EinkAnsprechpartner) object;
		String result = "UPDATE "+name+" SET "; 		
		result += SqlInteger.toSqlString(obj.getId(),"id")+", ";
		result += SqlObjectId.toSqlString(obj.getSqlParent(), "parent")+", ";
		result += SqlString.toSqlString(obj.getName(), "name")+", ";
		result += SqlString.toSqlString(obj.getAnrede(), "anrede")+", ";
		result += SqlObjectId.toSqlString(obj.getEmail(), "email")+", ";		
		result += SqlDate.toSqlString(obj.getGeburtsDatum(), "geburtsDatum")+", ";		
		result += SqlString.toSqlString(obj.getBemerkungen(), "bemerkungen")+", ";		
		// isGelöscht is the last SET entry and so carries no trailing comma.
		result += SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht");
		result += " WHERE id = '"+object.getId().get()+"'";
		
		return result;
	}
	/**
		Erzeugt das Databaseobjekt.
		@param integer Die Id des Databaseobjektes.
		@return Die Referenz auf das neue Datenbankobjekt.
	*/
	public MsObject createObject (int integer) 
	{	EinkAnsprechpartner r = new EinkAnsprechpartner(new Integer(integer));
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
}
