/*
 * Maps ZahlungsArt objects onto the ZahlungsArt table with four columns: id, parent, string and
 * isForBank. loadObject copies one row into an existing object, createUpdateString writes the same
 * four columns back, and createObject creates a new instance for an id.
 */
package beltavia.geldverkehr.database;

import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Datenbankklasse für ZahlungsArt
 */
public class SqlZahlungsArt extends SqlTable {

public SqlZahlungsArt() 
{
    super();
}

public SqlZahlungsArt(MsObject parent) 
{
    super(parent);
    name = "ZahlungsArt";
    javaClassName = "ZahlungsArt";
} 

/**
 * Fügt alle für Zahlungsart notwendigen Felder in collection ein
 */
public void initFields()
{
    add(new SqlInteger(this, "id", false, false ,"",""));
    add(new SqlObjectId(this, "parent", false, false ,"",""));
    add(new SqlString(this, "string", false, false ,"",""));
    add(new SqlBoolean(this, "isForBank", false, false ,"",""));

    addKey("Primary", "id");
    addKey("", "parent"); 
    addKey("", "string");
    addKey("", "isForBank");
}


public void loadObject(MsObject object)
{
	ZahlungsArt zahlungsArt = (ZahlungsArt)object;
	try
	{	
		// Unlike SqlZahlung, this opens the result set without passing the table's connection, and
		// it resolves parent through MsSystem.getDatabase().
		MsResultSet result = new MsResultSet( new StringBuffer("SELECT * FROM ").
		        append(name).append(" WHERE id = '").
		        append(object.getId().get()).append("'").toString());
		try
		{
		// id is also read back from the row, so the object takes the stored id value.
		zahlungsArt.setId(result.getInteger("id"));
		zahlungsArt.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
		zahlungsArt.setString(result.getString("string"));
		zahlungsArt.setIsForBank(result.getBoolean("isForBank"));
		}
		finally
		{
			// Closes the result set even if a setter throws; SQL errors are then only printed by
			// the handler below.
			result.close();
		}
	}     
	catch(java.sql.SQLException e)
	{
	    MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(e).toString());
	    MsSystem.printStackTrace(e);
	}
}


public String createUpdateString(MsObject object)
{  
	ZahlungsArt zahlungsArt = (ZahlungsArt)object; 
	// Yields UPDATE ZahlungsArt SET with the id, parent, string and isForBank fragments, then
	// WHERE id = '<id>'. isForBank is the last fragment and so has no trailing comma.
	String s = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
	s = new StringBuffer(s).append(SqlInteger.toSqlString(zahlungsArt.getId(),"id")).append(", ").toString(); 
    s = new StringBuffer(s).append(SqlObjectId.toSqlString(zahlungsArt.getSqlParent(),"parent")).append(", ").toString();	
    s = new StringBuffer(s).append(SqlString.toSqlString(zahlungsArt.getString(), "string")).append(", ").toString();
    s = new StringBuffer(s).append(SqlBoolean.toSqlString(zahlungsArt.getIsForBank(), "isForBank")).toString();
    
	s = new StringBuffer(s).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
	return s;
} 

public MsObject createObject(int id)
{
	return new ZahlungsArt(new Integer(id));
}

}
