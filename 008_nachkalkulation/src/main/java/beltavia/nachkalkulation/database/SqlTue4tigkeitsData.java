/*
 * Maps Tue4tigkeitsData objects to a database table of fourteen columns. initFields declares the
 * columns and their keys. Both loadObject methods fill an object from a row, either one queried by
 * id or the current row of a given ResultSet. Each object-id column is resolved to its referenced
 * object through the database's queryCreateObject. createUpdateString builds the UPDATE statement
 * that writes an object back, and convert widens one column when a database older than 1.79 meets
 * a 1.79 or newer application.
 */
package beltavia.nachkalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.nachkalkulation.komponente.Lohnzuschlag;
import beltavia.nachkalkulation.komponente.Mitarbeiter;
import beltavia.nachkalkulation.komponente.TageszettelEingabeTue4tigkeit;
import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.nachkalkulation.komponente.Tue4tigkeitsData;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlTime;

public class SqlTue4tigkeitsData extends SqlTable {

    public SqlTue4tigkeitsData(){
	super();
    }

    /**
     * Only this constructor sets name and javaClassName; name is the table name that both
     * loadObject and createUpdateString put into their SQL.
     */
    public SqlTue4tigkeitsData(MsObject parent){
	super(parent);
	name = "TätigkeitsData";
	javaClassName = "TätigkeitsData";
	
    }

    public void initFields(){
	// definition of database-fields
	add(new SqlInteger(this, "id", false, false,  "", ""));
	// SqlObjectId columns store references to other objects; both loadObject methods turn them
	// back into objects via queryCreateObject.
	add(new SqlObjectId(this, "parent", false, false,  "", ""));
	add(new SqlBoolean(this, "isGelöscht", false, false,  "", ""));
 	add(new SqlObjectId(this, "kostenstelle", false, false,  "", ""));
	add(new SqlObjectId(this, "mitarbeiter", false, false, "", ""));
 	add(new SqlDate(this, "datum", false, false, "", ""));
	add(new SqlObjectId(this, "tätigkeit", false, false,  "", ""));
	add(new SqlTime(this, "zeitbedarf", false, false,  "", ""));
	add(new SqlFixedDecimal(this, "zeitBlöcke", false, false,  "", ""));
	add(new SqlAmount(this, "lohnKosten", false, false,  "", ""));
	add(new SqlAmount(this, "platzKosten", false, false,  "", ""));
	add(new SqlObjectId(this, "lohnzuschlag", false, false,  "", ""));
  	add(new SqlObjectId(this, "tageszetteleingabetätigkeit", false, false,  "", ""));
	add(new SqlBoolean(this, "isStorniert", false, false,  "", ""));
 

	// definition of keys
	addKey("Primary", "id");
	// Every column besides id gets its own unnamed key, while id alone is the primary key.
	addKey("", "parent");
	addKey("", "isGelöscht");
	addKey("", "kostenstelle");
	addKey("", "mitarbeiter");
	addKey("", "datum");
	addKey("", "tätigkeit");
	addKey("", "zeitbedarf");
	addKey("", "zeitBlöcke");
	addKey("", "lohnKosten");
	addKey("", "platzKosten");
	addKey("", "lohnzuschlag");
	addKey("", "tageszetteleingabetätigkeit");
	addKey("", "isStorniert");
	

	
    }
    
    public void loadObject(MsObject data1){
	Tue4tigkeitsData data = (Tue4tigkeitsData) data1;
	MsResultSet     result;
	
	try {
	    // The row is chosen by the id already held in data, so the object must carry its id before
	    // this call; this overload never sets the id itself.
	    result = new MsResultSet( connection, "SELECT * FROM "+ name +" WHERE id = '"+ data.getId().get() +"'");
	    try {
	    
	    // parent is set uncast, while the other references are cast to their component types; a
	    // reference of another type throws ClassCastException, which the SQLException handler
	    // below does not catch.
	    data.setParent( getDatabase().queryCreateObject(result.getObjectId ( "parent" )));
	    data.setIsGelöscht( result.getBoolean ( "isGelöscht" ));
	    data.setKostenstelle( (Kostenstelle) getDatabase().queryCreateObject(result.getObjectId ( "kostenstelle" )));
	    data.setMitarbeiter ( (Mitarbeiter)getDatabase().queryCreateObject(result.getObjectId ( "mitarbeiter" )));
	    data.setDatum( result.getDate ( "datum" ));
	    data.setTätigkeit(  (Tue4tigkeit)  getDatabase().queryCreateObject(result.getObjectId ( "tätigkeit" )));
	    data.setZeitbedarf( result.getTime("zeitbedarf"));
	    data.setZeitBlöcke( result.getFixedDecimal("zeitBlöcke"));
	    data.setLohnKosten( result.getAmount("lohnKosten"));
	    data.setPlatzKosten( result.getAmount("platzKosten")); 
	    data.setLohnzuschlag( (Lohnzuschlag)  getDatabase().queryCreateObject(result.getObjectId ( "lohnzuschlag" )));
	    data.setTageszetteleingabetätigkeit( (TageszettelEingabeTue4tigkeit) getDatabase().queryCreateObject(result.getObjectId ( "tageszetteleingabetätigkeit" )));
	    data.setIsStorniert( result.getBoolean ( "isStorniert" ));

	    } finally {
	    // The result set is closed even when a setter or cast throws.
	    result.close();
	    }
	} catch (SQLException e) {
	    // A failed query is only logged, so data keeps whatever fields were set before the error
	    // and the caller receives no exception.
	    MsSystem.println ( "TätigkeitsData::loadObject::SQLException "+e);
	    MsSystem.printStackTrace ( e );
	}
	
    }

    public String createUpdateString(MsObject data1){
	Tue4tigkeitsData data = (Tue4tigkeitsData) data1;

	// create UpdateString
	String           updateString = "UPDATE "+ name +" SET ";
	
	// id is written in the SET list with the same value used in the WHERE clause, so the row keeps
	// its id.
	updateString += SqlInteger.toSqlString ( data.getId(), "id" ) +", ";
	updateString += SqlObjectId.toSqlString ( data.getSqlParent(), "parent") +", ";
	updateString += SqlBoolean.toSqlString ( data.getIsGelöscht(), "isGelöscht") +", ";
	updateString += SqlObjectId.toSqlString ( data.getKostenstelle(), "kostenstelle") +", ";
	updateString += SqlObjectId.toSqlString ( data.getMitarbeiter(), "mitarbeiter") +", ";
	updateString += SqlDate.toSqlString ( data.getDatum(), "datum") +", ";
	updateString += SqlObjectId.toSqlString ( data.getTätigkeit(), "tätigkeit") +", ";
	updateString += SqlTime.toSqlString ( data.getZeitbedarf(), "zeitbedarf") +", ";
	updateString += SqlFixedDecimal.toSqlString ( data.getZeitBlöcke(), "zeitBlöcke") +", ";
	updateString += SqlAmount.toSqlString ( data.getLohnKosten(), "lohnKosten") +", ";
	updateString += SqlAmount.toSqlString ( data.getPlatzKosten(), "platzKosten") +", ";
	updateString += SqlObjectId.toSqlString ( data.getLohnzuschlag(), "lohnzuschlag") +", ";
	updateString += SqlObjectId.toSqlString ( data.getTageszetteleingabetätigkeit(), "tageszetteleingabetätigkeit") +", ";
	// The last column has no trailing comma; a new column needs a comma added here plus matching
	// entries in initFields and in both loadObject methods.
	updateString += SqlBoolean.toSqlString ( data.getIsStorniert(), "isStorniert");
	updateString += " WHERE id = '"+ data.getId().get() +"'";
	
	return( updateString );
    }

    public MsObject createObject(int pid){
	// Creates only an empty object carrying pid as its id; its fields are filled afterwards by
	// loadObject.
	return ( new Tue4tigkeitsData (new Integer (pid)));
    }

    /** converts the table to the 1.79 datamodel when the
     * application is at least 1.79 and the database is older
     * @param version           version of applicationobjekts 
     * @param databaseVersion   version of database 
     */
    public void convert(MsString version, MsString databaseVersion){
	// With application version 1.80 and database version 1.75 the conversion runs; with database
	// version 1.79 or newer nothing is changed.
	if ( version.greaterOrEquals( "1.79" ) && databaseVersion.lower( "1.79" )){
	    convertTo179();
	}
    }

    public void convertTo179(){
	// Redefines zeitBlöcke as DECIMAL(12,2), twelve digits with two after the point; the table
	// name here is a literal in lower case, not taken from name.
	connection.executeUpdate("ALTER TABLE `tätigkeitsdata` CHANGE `zeitBlöcke` `zeitBlöcke` DECIMAL(12,2)");
    }

    /** with this method you can get 
     * a ResultSet into an MsObject*/
    public void loadObject(MsObject data1, ResultSet res1){
	Tue4tigkeitsData data = (Tue4tigkeitsData) data1;
	MsResultSet res;
	try {
	    // Wraps the caller's ResultSet and reads its current row; the set is not closed here, so
	    // its cursor and lifetime stay with the caller.
	    res = new MsResultSet(connection, res1);
	    
	    // Unlike the id-based overload, this one takes the id from the row.
	    data.setId( res.getInteger ( "id" ));
	    data.setParent( getDatabase().queryCreateObject( res.getObjectId ( "parent" )));
	    data.setIsGelöscht( res.getBoolean ( "isGelöscht" ));
	    data.setKostenstelle( (Kostenstelle) getDatabase().queryCreateObject(res.getObjectId ( "kostenstelle" )));
	    data.setMitarbeiter ( (Mitarbeiter) getDatabase().queryCreateObject(res.getObjectId ( "mitarbeiter" )));
	    data.setDatum( res.getDate ( "datum" ));
	    data.setTätigkeit( (Tue4tigkeit) getDatabase().queryCreateObject(res.getObjectId ( "tätigkeit" )));
	    data.setZeitbedarf( res.getTime ( "zeitbedarf" ));
	    data.setZeitBlöcke( res.getFixedDecimal ( "zeitBlöcke" ));
	    data.setLohnKosten( res.getAmount ( "lohnKosten" ));
	    data.setPlatzKosten( res.getAmount ( "platzKosten" ));
	    data.setLohnzuschlag( (Lohnzuschlag) getDatabase().queryCreateObject(res.getObjectId ( "lohnzuschlag" )));   
	    data.setTageszetteleingabetätigkeit( (TageszettelEingabeTue4tigkeit) getDatabase().queryCreateObject(res.getObjectId ( "tageszetteleingabetätigkeit" )));
	    data.setIsStorniert( res.getBoolean ( "isStorniert" ));
	} catch (SQLException e) {
	    // As above, an SQLException leaves data partly filled and is only logged.
	    MsSystem.println ( "TätigkeitsData::loadObject(MsObject, MsResultSet)::SQLException "+e);
	    MsSystem.printStackTrace ( e );
	}
    }

    /**
     * Fixed answer true; parent has its own key in initFields.
     */
    public boolean queryParentIndex(){ return true; }    

    /**
     * Fixed answer false, independent of any object state.
     */
    public boolean queryReleaseWhileImporting(){
	return false;
    }

    /**
     * Fixed answer false for this table.
     */
    public boolean queryStammdaten(){ return false; }     

}
