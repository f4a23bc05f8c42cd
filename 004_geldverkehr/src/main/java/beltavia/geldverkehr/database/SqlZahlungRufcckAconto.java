/*
 * Maps ZahlungRufcckAconto objects onto the ZahlungRückAconto table, using the same seven columns
 * as the Zahlung table. The constructor that takes a parent sets the table and class name, and
 * initFields registers the columns and keys. loadObject reads the row with the object's id and
 * resolves its parent and geschäftsVorfall through the database. createUpdateString writes all
 * columns back, and createObject builds a new instance for a key.
 */
package beltavia.geldverkehr.database;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.geldverkehr.komponente.ZahlungRufcckAconto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * Datenbankklasse für ZahlungRufcckAconto
 */
public class SqlZahlungRufcckAconto extends SqlTable {

public SqlZahlungRufcckAconto() 
{
    // Leaves name and javaClassName unassigned, unlike the constructor that takes a parent.
    super();
}

public SqlZahlungRufcckAconto(MsObject parent) 
{
    super(parent);
    name = "ZahlungRückAconto";
    javaClassName = "ZahlungRückAconto";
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

    // Primary covers id, and each remaining column gets a separate key with an empty key name.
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
    ZahlungRufcckAconto zahlung = (ZahlungRufcckAconto)object;
    try{
	    // The id is compared as a quoted literal, so the query finds the row stored under this
	    // object's id.
	    MsResultSet result = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").
	                                                           append(name).
                                                               append(" WHERE id = '").append(object.getId().get()).
	                                                           append("'").toString());
		try {
			
        // queryCreateObject turns the object ids for parent and geschäftsVorfall back into
        // objects, while buhaID stays a raw id.
        zahlung.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
		zahlung.setIsGelöscht(result.getBoolean("isGelöscht"));
		zahlung.setBetrag(result.getAmount("betrag"));
		zahlung.setSkontoBetrag(result.getAmount("skontoBetrag"));
		zahlung.setBuhaID(result.getObjectId("buhaID"));
		// A referenced object of another type makes this cast throw ClassCastException, which the
		// SQLException handler below does not catch.
		zahlung.setGeschäftsVorfall((AbstractGeschue4ftsVorfall)getDatabase().queryCreateObject(result.getObjectId("geschäftsVorfall")));
		
		// After an SQLException the error is printed and the fields stay unchanged.
		} finally {
			// Closes the result set even when a setter or the cast throws.
			result.close();
		}
	}     
    catch(java.sql.SQLException e)
    {
        MsSystem.println(new StringBuffer("ZahlungRückAconto::loadObject::SQLException ").append(e).toString());
        MsSystem.printStackTrace(e);
    }
}

public String createUpdateString(MsObject object)
{
	ZahlungRufcckAconto zahlung = (ZahlungRufcckAconto)object; 
	// Produces UPDATE ZahlungRückAconto SET with the seven column fragments in initFields order,
	// separated by commas, then WHERE id = '<id>'. The id appears in both the SET and the WHERE
	// part, taken from the same object.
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
 * Legt neue ZahlungRufcckAconto ab
 * @param primaryKey Id des neu zu erzeugenden Objects
 * @return MsObject
 */
public MsObject createObject(int primaryKey)
{
    return new ZahlungRufcckAconto(new Integer(primaryKey));
}

public boolean queryParentIndex()
{
	return true;
}

public boolean queryStammdaten()
{
	return false;
}

}
