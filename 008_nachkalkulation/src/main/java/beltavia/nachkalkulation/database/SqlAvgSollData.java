package beltavia.nachkalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.AvgSollData;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlTime;

/**
	@see beltavia.nachkalkulation.komponente.AvgSollData
*/
public class SqlAvgSollData extends SqlTable {
    /**
    	Konstruktor.
    */
    public SqlAvgSollData() { 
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
    public SqlAvgSollData(MsObject baseObject) { 
        super(baseObject);
	    name = "AvgSollData";
	    javaClassName = "AvgSollData";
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
        // The umlaut is spelled as a Unicode escape so the column name stays the same whatever
        // encoding the source file is read in.
        add(new SqlBoolean(this, "isGel\u00f6scht", false, false, "", ""));
        add(new SqlObjectId(this, "kostenstelle", false, false, "", ""));
        add(new SqlObjectId(this, "t\u00e4tigkeit", false, false, "", ""));
        add(new SqlTime(this, "zeitbedarf", false, false, "", ""));
        add(new SqlAmount(this, "kostenStundenSatz1", false, false, "", ""));
        add(new SqlAmount(this, "kostenStundenSatz2", false, false, "", ""));
        // Every column gets its own key, so each single-column filter can use an index at the cost
        // of slower writes.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "isGel\u00f6scht");
        addKey("", "kostenstelle");
        addKey("", "t\u00e4tigkeit");
        addKey("", "zeitbedarf");
        addKey("", "kostenStundenSatz1");
        addKey("", "kostenStundenSatz2");
    }

    /**
    	Laden eines Objekts aus der Datenbank.
    	<p>
    	@param		baseObject	ein {@link beltavia.system.MsObject Objekt}, das aus der Datenbank zurueckgewonnen werden soll
    	<p>
    	@see		beltavia.system.database.MsResultSet
    */
    public void loadObject(MsObject baseObject) { 
        AvgSollData self = (AvgSollData)baseObject;
	try {
            // Here the query runs on this table's own connection, not the default one.
            MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + 
                                                      name + 
                                                      " WHERE " + 
                                                      "id" + 
                                                      " = '" + 
                                                      baseObject.getId().get() + 
                                                      "'");
            try {
            self.setId(rs.getInteger("id"));
            // Parent, Kostenstelle and Tätigkeit are each resolved to a full object, so one load
            // can start three more lookups.
            self.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            self.setIsGelöscht(rs.getBoolean("isGel\u00f6scht"));
            // The casts fail at runtime if the stored id points to an object of another class.
            self.setKostenstelle((Kostenstelle)getDatabase().queryCreateObject(rs.getObjectId("kostenstelle")));
            self.setTätigkeit((Tue4tigkeit)getDatabase().queryCreateObject(rs.getObjectId("t\u00e4tigkeit")));
            self.setZeitbedarf(rs.getTime("zeitbedarf"));
            self.setKostenStundenSatz1(rs.getAmount("kostenStundenSatz1"));
            self.setKostenStundenSatz2(rs.getAmount("kostenStundenSatz2"));
            } finally {
            rs.close();
            }
        }
        catch (SQLException e) {
            MsSystem.println("SQLAvgSollData - SQLError in loadObject: " + e);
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
        AvgSollData self = (AvgSollData)baseObject;
        String sqlString="";
        sqlString+="UPDATE " + name + " SET ";
        sqlString+=SqlInteger.toSqlString(self.getId(),"id")+"" + 
                     ", ";
        sqlString+=SqlObjectId.toSqlString(self.getSqlParent(),"parent")+"" + 
                     ", ";
        // The setters read and write the column with the umlaut, while the SQL name is escaped;
        // both must stay the same column.
        sqlString+=SqlBoolean.toSqlString(self.getIsGelöscht(),"isGel\u00f6scht")+"" + 
                     ", ";
        sqlString+=SqlObjectId.toSqlString(self.getKostenstelle(),"kostenstelle")+"" + 
                     ", ";
        sqlString+=SqlObjectId.toSqlString(self.getTätigkeit(),"t\u00e4tigkeit")+"" + 
                     ", ";
        sqlString+=SqlTime.toSqlString(self.getZeitbedarf(),"zeitbedarf")+"" + 
                     ", ";
        sqlString+=SqlAmount.toSqlString(self.getKostenStundenSatz1(),"kostenStundenSatz1")+"" + 
                     ", ";
        // The last field has no trailing comma, since the WHERE clause follows directly.
        sqlString+=SqlAmount.toSqlString(self.getKostenStundenSatz2(),"kostenStundenSatz2")+"";
        sqlString+=" WHERE id = '" + baseObject.getId().get() + "'";
	return sqlString;
    }

    /**
    	Erzeugen eines Objekts.
    	<p>
    	@param		baseId	die ID des Objekts
    	<p>
    	@return		ein neues AvgSollData-Objekt mit dieser ID
    */
    public MsObject createObject(int baseId) { 
        return new AvgSollData(new Integer(baseId));
    }

    /**
    	Fuellt das Objekt aus einem bereits vorliegenden {@link java.sql.ResultSet ResultSet}.
    	<p>
    	@param		baseObject Ein {@link beltavia.system.MsObject Objekt}, das gefuellt werden
    	            	soll.
    	@param		baseSet Ein {@link java.sql.ResultSet ResultSet}, das das Ergebnis enthaelt.
    */
    public void loadObject(MsObject baseObject, ResultSet baseSet) { 
        // This overload fills the object from a result set the caller already has and does not
        // close it; the caller keeps ownership.
        AvgSollData self = (AvgSollData)baseObject;
        try {
            MsResultSet rs = new MsResultSet(connection, baseSet);
            // Only id and parent carry the table prefix, presumably because a join returns those
            // names from more than one table; the other columns are taken unprefixed.
            self.setId(rs.getInteger("avgsolldata.id"));
            self.setParent(getDatabase().queryCreateObject(rs.getObjectId("avgsolldata.parent")));
            self.setIsGelöscht(rs.getBoolean("isGel\u00f6scht"));
            self.setKostenstelle((Kostenstelle)getDatabase().queryCreateObject(rs.getObjectId("kostenstelle")));
            self.setTätigkeit((Tue4tigkeit)getDatabase().queryCreateObject(rs.getObjectId("t\u00e4tigkeit")));
            self.setZeitbedarf(rs.getTime("zeitbedarf"));
            self.setKostenStundenSatz1(rs.getAmount("kostenStundenSatz1"));
            self.setKostenStundenSatz2(rs.getAmount("kostenStundenSatz2"));
        }
        catch (SQLException e) {
            MsSystem.println("SQLAvgSollData - SQLError in loadObject: " + e);
        }
    }

    /**
    	Indikator ob dieses Objekt die ParentID als Index verwendet.
    	<p>
    	@return		<b>true</b> wenn dieses Objekt die ParentID als Index verwendet.
    */
    public boolean queryParentIndex() { 
	// Returns true, so parent is treated as an index for this table.
	return true;
    }

    /**
    	Indikator ob es sich bei dieser Tabelle um eine Stammdatentabelle handelt
    	<p>
    	@return		<b>true</b> wenn es sich um eine Stammdatentabelle handelt
    */
    public boolean queryStammdaten() { 
	// Returns false: these rows are not master data.
	return false;
    }

    /**
    	Indikator ob das Objekt nach einem Import freizugeben ist.
    	<p>
    	@return		true wenn das Objekt freigegeben werden muss.
    */
    public boolean queryReleaseWhileImporting() { 
	// Returns false: objects are not released after an import.
	return false;
    }
}
