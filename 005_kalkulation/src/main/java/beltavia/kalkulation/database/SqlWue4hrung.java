/*
 * Maps Wue4hrung objects to the table Währung, storing an id, a parent, a name, a short name and a
 * flag called queryNachkomma. initFields declares those five columns. loadObject reads the row for
 * the object's id and fills the object, resolving the parent through the system database.
 * createUpdateString writes the same columns back as one UPDATE limited to that id. No schema
 * conversion is defined for this table.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Datenbankanbindungsobjekt für Währung
 */

public class SqlWue4hrung extends SqlTable {

    public SqlWue4hrung() {
	super();
    }
    
    public SqlWue4hrung (MsObject meta) 
    { 
		super (meta); 
		// Both names use the umlaut spelling rather than the class name Wue4hrung, so queries
		// address the table Währung.
		name = "Währung"; 
		javaClassName = "Währung"; 
    } 

    /**
	 * Initialisiert Anbindungsobjekt
     *
      */
    public void initFields () { 
		add (new SqlInteger (this, "id", false, false, "", ""));
		add (new SqlObjectId (this, "parent", false, false, "", ""));
		add (new SqlString (this, "name", false, false, "", ""));
		add (new SqlString (this, "kurzName", false, false, "", ""));
		add (new SqlBoolean (this, "queryNachkomma", false, false, "", ""));
		// id is the primary key; every other column is registered with an empty key name.
		addKey ("Primary", "id");
		addKey ("", "parent");
		addKey ("", "name");
		addKey ("", "kurzName");
		addKey ("", "queryNachkomma");
    }

    /**
     * Lädt die Werte dieses Anbindungsobjektes aus der
     * Datenbank in das zugehörige Währung-Element
     * @param meta  Währung
     */
    public void loadObject(MsObject meta) {
	
		Wue4hrung wer = (Wue4hrung)meta;
	
		try {
		    
	    	MsResultSet result = new MsResultSet (
				"SELECT * FROM "+name+" WHERE id = '"+meta.getId().get()+"'");
	    	try {
	    
			// Columns are read in declaration order. Only the parent is converted to an object;
			// the others are set as plain values.
			wer.setId (result.getInteger("id"));
			wer.setParent (MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			wer.setName (result.getString("name"));
			wer.setKurzName (result.getString("kurzName"));
			wer.setQueryNachkomma (result.getBoolean("queryNachkomma"));
			// The result set is closed whether or not every getter succeeded.
			} finally {
			result.close();
			}
	    
		} catch (SQLException e) {
	    	// Only the message is printed, without a stack trace, and the caller receives no
	    	// exception.
	    	MsSystem.println ("SQLError in loadObject: "+e);
		} 
    }

    /**
     * Erzeugt den Update-String zum Speichern des
     * Währung-Elementes dieses Anbindungsobjektes
     * @param meta   Währung
    @return Update-String
     */
	public String createUpdateString (MsObject meta) {
	
		Wue4hrung wer = (Wue4hrung) meta;

		String result;

		result = "UPDATE "+name+" SET ";

		// With five columns the SET list has four commas; queryNachkomma closes it without one
		// before the WHERE clause.
		result += SqlInteger.toSqlString(wer.getId(),"id")+", ";
		result += SqlObjectId.toSqlString(wer.getSqlParent(),"parent")+", ";	
		result += SqlString.toSqlString(wer.getName(), "name")+", ";
		result += SqlString.toSqlString(wer.getKurzName(), "kurzName")+", ";
		result += SqlBoolean.toSqlString(wer.getQueryNachkomma(),"queryNachkomma");
		result += " WHERE id = '"+meta.getId().get()+"'"; 

		return result; 
	}

	/**
	 * Erzeugt ein Meta-Objekt zu der ihm übergebenen ID
	 */
	public MsObject createObject (int dbid) {
		// Only the id is passed on; no row is read here.
		return new Wue4hrung(new Integer(dbid));
	}
	
}
