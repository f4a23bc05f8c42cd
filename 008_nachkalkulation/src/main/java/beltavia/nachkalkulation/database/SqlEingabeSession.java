package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.EingabeSession;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
	Datenbank-Beschreibung einer Eingabe-Session
<p>
	ID <br>
	PARENT <br>
	USER <br>
	EINGABE_DATUM <br>
	DRUCK_DATUM <br>
	<p>
*/
public class SqlEingabeSession extends SqlTable {
    /**
    	Konstruktor.
    */
    public SqlEingabeSession() { 
    }

    /**
    	Konstruktor.
    	<p>
    	Ruft den <i>Superkonstruktor</i> mit dem zu speichernden Objekt auf und setzt
    	    Tabellen- und Klassennamen.
    	@param		baseObject	das {@link beltavia.system.MsObject}, das gespeichert werden soll
    	<p>
    	@see		beltavia.system.MsObject
    */
    public SqlEingabeSession(MsObject baseObject) { 
        super(baseObject);
	name = "EingabeSession";
	javaClassName = "EingabeSession";
    }

    /**
    	Feld-Definitionen.
    	<p>
    	In dieser Methode werden diejenigen Objekte generiert, welche die Datenbankfelder
    	    und Schluessel der Tabelle beschreiben.
    */
    public void initFields() { 
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        // user is declared as an internal object id here but written as an external id in
        // createUpdateString.
        add(new SqlObjectId(this, "user", false, false, "", ""));
        add(new SqlDate(this, "eingabeDatum", false, false, "", ""));
        add(new SqlDate(this, "druckDatum", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "user");
        addKey("", "eingabeDatum");
        addKey("", "druckDatum");
    }

    /**
    	Laden eines Objekts aus der Datenbank.
    	<p>
    	@param		baseObject	ein {@link beltavia.system.MsObject Objekt}, das aus der Datenbank zurueckgewonnen werden soll
    	<p>
    	@see		beltavia.system.database.MsResultSet
    */
    public void loadObject(MsObject baseObject) { 
        EingabeSession self = (EingabeSession)baseObject;
        try {
            MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + 
                                                      name + 
                                                      " WHERE " + 
                                                      "id" + 
                                                      " = '" + 
                                                      baseObject.getId().get() + 
                                                      "'");
            try {
            // id is not read back here; the object keeps the id it was passed in with, which also
            // selected the row.
            self.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            // user stays a bare id and is not resolved to an object.
            self.setUser(rs.getObjectId("user"));
            self.setEingabeDatum(rs.getDate("eingabeDatum"));
            self.setDruckDatum(rs.getDate("druckDatum"));
            } finally {
            rs.close();
            }
        } catch (SQLException e) {
            MsSystem.println("EingabeSession::loadObject::SQLException " + e);
            // Unlike the other tables, the stack trace is printed too; the error is still
            // swallowed.
            MsSystem.printStackTrace(e);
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
        EingabeSession self = (EingabeSession)baseObject;
        String sqlString="";
        sqlString+="UPDATE " + name + " SET ";
        sqlString+=SqlInteger.toSqlString(self.getId(),"id")+"" + 
                     ", ";
        sqlString+=SqlObjectId.toSqlString(self.getSqlParent(),"parent")+"" + 
                     ", ";
        sqlString+=SqlExternObjectId.toSqlString(self.getUser(),"user")+"" + 
                     ", ";
        sqlString+=SqlDate.toSqlString(self.getEingabeDatum(),"eingabeDatum")+"" + 
                     ", ";
        // Both dates go through SqlDate, so their format matches what getDate reads in loadObject.
        sqlString+=SqlDate.toSqlString(self.getDruckDatum(),"druckDatum")+"";
        sqlString+=" WHERE id = '" + baseObject.getId().get() + "'";
	return sqlString;
    }

    /**
    	Erzeugen eines Objekts.
    	<p>
    	@param		baseId	die ID des Objekts
    	<p>
    	@return		eine neue EingabeSession mit dieser ID
    */
    public MsObject createObject(int baseId) { 
        return new EingabeSession(new Integer(baseId));
    }
}
