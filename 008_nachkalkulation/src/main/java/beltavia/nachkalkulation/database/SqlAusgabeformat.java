package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Ausgabeformat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
	Datenbank-Beschreibung eines Ausgabe-Satzes
@see beltavia.nachkalkulation.komponente.Ausgabeformat
<p>
	ID	<br>
	PARENT <br>
    NAME <br>	

*/
public class SqlAusgabeformat extends SqlTable {
    /**
    	Konstruktor.
    */
    public SqlAusgabeformat() { 
    }

    /**
    	Konstruktor.
    	<p>
    	Ruft den <i>Superkonstruktor</i> mit dem zu speichernden Objekt auf und setzt
    	    Tabellen- und Klassennamen.
    	@param		baseObject	das {@link beltavia.system.MsObject}, das gespeichert werden soll
    */
    public SqlAusgabeformat(MsObject baseObject) { 
        // The table and class names are set only after the superconstructor returns, so anything
        // the superconstructor does cannot yet see them.
        super(baseObject);
        name = "Ausgabeformat";
        javaClassName = "Ausgabeformat";
    }

    /**
    	Feld-Definitionen.
    	<p>
    	In dieser Methode werden diejenigen Objekte generiert, welche die Datenbankfelder
    	    und Schluessel der Tabelle beschreiben.
    */
    public void initFields() { 
        // Field order here matches the column order that loadObject reads and createUpdateString
        // writes; a new column has to be added in all three places.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        // Only id is the primary key; parent and name get plain keys so lookups by parent or by
        // name can use an index.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
    }

    /**
    	Laden eines Objekts aus der Datenbank.
    	<p>
    	@param		baseObject	ein {@link beltavia.system.MsObject Objekt}, das aus der Datenbank zurueckgewonnen werden soll
    	<p>
    	@see		beltavia.system.database.MsResultSet
    */
    public void loadObject(MsObject baseObject) { 
        Ausgabeformat self = (Ausgabeformat)baseObject;
        try {
            // This query uses the default connection, unlike the other tables here, which pass
            // their own connection.
            MsResultSet rs = new MsResultSet("SELECT * FROM " + 
                                                      name + 
                                                      " WHERE " + 
                                                      "id" + 
                                                      " = '" + 
                                                      baseObject.getId().get() + 
                                                      "'");
            try {
            // The SQLException is only printed, so a missing row leaves the object partly filled
            // and the caller gets no signal.
            self.setId(rs.getInteger("id"));
            // The parent is resolved to a full object through the database, so loading one row can
            // trigger further loads.
            self.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            self.setName(rs.getString("name"));
            // The result set is closed whether or not an exception occurs.
            } finally {
            rs.close();
            }
        }
        catch (SQLException e) {
            MsSystem.println("SQLAusgabeformat - SQLError in loadObject: " + e);
        }
    }

    /**
    	Erzeugen des UPDATE-Befehls fuer ein Objekt.
    	<p>
    	@param		baseObject	das {@link beltavia.system.MsObject Zielobjekt}, von dem die Feldinhalte uebernommen und als
    	                                konsolidierter {@link java.lang.String String-Befehl} generiert werden sollen
    	<p>
    	@return		ein {@link java.lang.String String}, der den UPDATE-Befehl enthaelt
    	<p>
    	@see		beltavia.system.database.SqlInteger
    */
    public String createUpdateString(MsObject baseObject) { 
        Ausgabeformat self = (Ausgabeformat)baseObject;
        String sqlString="";
        sqlString+="UPDATE " + name + " SET ";
        // id is written back into itself; the WHERE clause uses the same id, so the row key does
        // not change.
        sqlString+=SqlInteger.toSqlString(self.getId(),"id")+"" + 
                     ", ";
        sqlString+=SqlObjectId.toSqlString(self.getSqlParent(),"parent")+"" + 
                     ", ";
        sqlString+=SqlString.toSqlString(self.getName(),"name")+"";
        // The id is quoted as a string, the same as in the SELECT of loadObject.
        sqlString+=" WHERE id = '" + baseObject.getId().get() + "'";
        return sqlString;
    }

    /**
    	Erzeugen eines Objekts.
    	<p>
    	@param		baseId	die ID des Objekts
    	<p>
    	@return		ein neues Ausgabeformat mit dieser ID
    */
    public MsObject createObject(int baseId) { 
        return new Ausgabeformat(new Integer(baseId));
    }
}
