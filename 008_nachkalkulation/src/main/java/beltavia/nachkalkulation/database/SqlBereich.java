package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Bereich;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
	@see beltavia.nachkalkulation.komponente.Bereich
*/
public class SqlBereich extends SqlTable {
    /**
    	Konstruktor.
    */
    public SqlBereich() { 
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
    public SqlBereich(MsObject baseObject) { 
        super(baseObject);
	name = "Bereich";
	javaClassName = "Bereich";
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
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlString(this, "bemerkung", false, false, "", ""));
        add(new SqlObjectId(this, "kostenstelle", false, false, "", ""));
        // kalkId is declared as an internal object id but written through SqlExternObjectId in
        // createUpdateString; both sides have to stay consistent.
        add(new SqlObjectId(this, "kalkId", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        // bemerkung is a free-text column but still gets its own key.
        addKey("", "bemerkung");
        addKey("", "kostenstelle");
        addKey("", "kalkId");
    }

    /**
    	Laden eines Objekts aus der Datenbank.
    	<p>
    	@param		baseObject	ein {@link beltavia.system.MsObject Objekt}, das aus der Datenbank zurueckgewonnen werden soll
    	<p>
    	@see		beltavia.system.database.MsResultSet
    */
    public void loadObject(MsObject baseObject) { 
        Bereich self = (Bereich)baseObject;
	try {
            MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + 
                                                      name + 
                                                      " WHERE " + 
                                                      "id" + 
                                                      " = '" + 
                                                      baseObject.getId().get() + 
                                                      "'");
            try {
            self.setId(rs.getInteger("id"));
            self.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            self.setName(rs.getString("name"));
            self.setBemerkung(rs.getString("bemerkung"));
            // The Kostenstelle is loaded as a full object, while kalkId below stays a bare id and
            // is not resolved.
            self.setKostenstelle((Kostenstelle)getDatabase().queryCreateObject(rs.getObjectId("kostenstelle")));
            // Only the id is stored, so the referenced object has to be loaded separately when
            // needed.
            self.setKalkId(rs.getObjectId("kalkId"));
            } finally {
            rs.close();
            }
	}
	catch (SQLException e) {
            MsSystem.println("SQLBereich - SQLError in loadObject: " + e);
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
        Bereich self = (Bereich)baseObject;
        String sqlString="";
        sqlString+="UPDATE " + name + " SET ";
        sqlString+=SqlInteger.toSqlString(self.getId(),"id")+"" + 
                     ", ";
        sqlString+=SqlObjectId.toSqlString(self.getSqlParent(),"parent")+"" + 
                     ", ";
        sqlString+=SqlString.toSqlString(self.getName(),"name")+"" + 
                     ", ";
        sqlString+=SqlString.toSqlString(self.getBemerkung(),"bemerkung")+"" + 
                     ", ";
        sqlString+=SqlObjectId.toSqlString(self.getKostenstelle(),"kostenstelle")+"" + 
                     ", ";
        // The bare kalkId is written as an external id, the counterpart of the raw read in
        // loadObject.
        sqlString+=SqlExternObjectId.toSqlString(self.getKalkId(),"kalkId")+"";
        sqlString+=" WHERE id = '" + baseObject.getId().get() + "'";
	return sqlString;
    }

    /**
    	Erzeugen eines Objekts.
    	<p>
    	@param		baseId	die ID des Objekts
    	<p>
    	@return		ein neuer Bereich mit dieser ID
    */
    public MsObject createObject(int baseId) { 
        return new Bereich(new Integer(baseId));
    }
}
