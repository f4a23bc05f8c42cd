/*
 * Maps Zahlung objects onto the Zahlung table. The constructor that takes a parent sets the table
 * and class name, and initFields registers the seven columns and their keys. loadObject fills an
 * existing object from the row with its id and turns the stored parent and geschäftsVorfall ids
 * back into objects through the database. createUpdateString writes the object back as an UPDATE
 * statement, and createObject builds an empty instance for a key. convert adds the buhaID column
 * to an older table layout.
 */
package beltavia.geldverkehr.database;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.geldverkehr.komponente.Zahlung;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * Datenbankklasse für Zahlung
 */
public class SqlZahlung extends SqlTable {

public SqlZahlung() 
{
    super();
}

public SqlZahlung(MsObject parent) 
{
    super(parent);
    name = "Zahlung";
    javaClassName = "Zahlung";
} 

public void initFields() 
{
    add(new SqlInteger(this, "id", false, false ,"",""));
    add(new SqlObjectId(this, "parent", false, false ,"",""));
    add(new SqlBoolean(this, "isGelöscht", false, false ,"",""));
    add(new SqlAmount(this, "betrag", false, false ,"",""));
    add(new SqlAmount(this, "skontoBetrag", false, false ,"",""));
    add(new SqlObjectId(this, "buhaID", false, false ,"",""));
    add(new SqlObjectId(this, "geschäftsVorfall", false, false ,"",""));

    // id gets the key named Primary, and every other column gets its own key, each passed with an
    // empty key name.
    addKey("Primary", "id");
    addKey("", "parent"); 
    addKey("", "isGelöscht");
    addKey("", "betrag");
    addKey("", "skontoBetrag");
    addKey("", "buhaID");
    addKey("", "geschäftsVorfall");    
}

public void loadObject(MsObject object) 
{
    Zahlung zahlung = (Zahlung)object;
    try{
	    // Selects the row whose id equals the object's id, written as a quoted literal.
	    MsResultSet result = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").
	                                                           append(name).
                                                               append(" WHERE id = '").append(object.getId().get()).
	                                                           append("'").toString());
		try {
			
        // parent and geschäftsVorfall are stored as object ids, and queryCreateObject turns each
        // id back into an object.
        zahlung.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
        zahlung.setIsGelöscht(result.getBoolean("isGelöscht"));
		zahlung.setBetrag(result.getAmount("betrag"));
		zahlung.setSkontoBetrag(result.getAmount("skontoBetrag"));
		// buhaID, by contrast, is kept as the raw object id and is not resolved.
		zahlung.setBuhaID(result.getObjectId("buhaID"));
		// The cast throws ClassCastException if the referenced object is not an
		// AbstractGeschue4ftsVorfall, and that exception is not caught here.
		zahlung.setGeschäftsVorfall((AbstractGeschue4ftsVorfall)getDatabase().queryCreateObject(result.getObjectId("geschäftsVorfall")));
		
		// On SQLException the error is printed and the object keeps whatever values it already had.
		} finally {
			// Runs whether the setters succeed or throw, so the result set is closed either way.
			result.close();
		}
	}     
    catch(java.sql.SQLException e)
    {
        MsSystem.println(new StringBuffer("Zahlung::loadObject::SQLException ").append(e).toString());
        MsSystem.printStackTrace(e);
    }
}

public String createUpdateString(MsObject object)
{
	Zahlung zahlung = (Zahlung)object;
	// Builds UPDATE Zahlung SET followed by one fragment per column, taken from its toSqlString
	// helper in initFields order, then WHERE id = '<id>'. Only the last fragment has no trailing
	// comma. For id 7 the statement ends in WHERE id = '7'.
	String s = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
	s = new StringBuffer(s).append(SqlInteger.toSqlString(zahlung.getId(),"id")).append(", ").toString(); 
    s = new StringBuffer(s).append(SqlObjectId.toSqlString(zahlung.getSqlParent(),"parent")).append(", ").toString();  
    s = new StringBuffer(s).append(SqlBoolean.toSqlString(zahlung.getIsGelöscht(), "isGelöscht")).append(", ").toString(); 
    s = new StringBuffer(s).append(SqlAmount.toSqlString(zahlung.getBetrag(), "betrag")).append(", ").toString();
    s = new StringBuffer(s).append(SqlAmount.toSqlString(zahlung.getSkontoBetrag(), "skontoBetrag")).append(", ").toString();
    s = new StringBuffer(s).append(SqlExternObjectId.toSqlString(zahlung.getBuhaID(), "buhaID")).append(", ").toString();
    s = new StringBuffer(s).append(SqlObjectId.toSqlString(zahlung.getGeschäftsVorfall(),"geschäftsVorfall")).toString();    
     
	s = new StringBuffer(s).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
	return s;
} 

/**
 * Legt neue Zahlung ab
 * @param primaryKey Id des neu zu erzeugenden Objects
 * @return MsObject
 */
public MsObject createObject(int primaryKey)
{
    return new Zahlung(new Integer(primaryKey));
}

public boolean queryParentIndex()
{
	return true;
}

public boolean queryStammdaten()
{
	return false;
}

public void convert(MsString fromDatabaseVersion, MsString toProgrammVersion)
{   
    // True only when the database version is at least 1.31 and the program version is below it.
    // Going from 1.31 to 1.30 converts, while going from 1.30 to 1.31 does not.
    boolean convertTo131         = fromDatabaseVersion.greaterOrEquals("1.31") && toProgrammVersion.lower("1.31");
    
    if(convertTo131)
    {
        convertTo131();
    }
}

/**
 * conversion for version 1.31 (buhaID)
 */
public void convertTo131()
{
    // add field if not exists
    if(!getFieldsFromDatabase().contains("buhaID"))
    {
        // Only runs when the live table has no buhaID column, so a repeated call changes nothing.
        // The new VARCHAR(64) column is placed after skontoBetragWährung, which must already exist
        // for the ALTER to succeed.
        connection.executeUpdate(new StringBuffer("ALTER TABLE `").append(name).
                append("` ADD `buhaID` VARCHAR(64)  AFTER `skontoBetragWährung`").toString());
    }
}

public boolean queryReleaseWhileImporting()
{
    return false;
}

}
