/*
 * Maps the Recht table to Recht objects. initFields declares the four columns: id, parent, bereich
 * and recht. createObject makes a Recht that holds only its id, and loadObject fills it from the
 * row with that id by resolving each stored reference through the database. createUpdateString
 * goes the other way and writes the object's current values back as an UPDATE statement.
 */
package beltavia.applicationserver.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.user.Bereich;
import beltavia.system.user.BereichsRecht;
import beltavia.system.user.Recht;

/**
 * SqlTable Implementierung fuer tabelle Recht
 */

public class SqlRecht extends SqlTable
{
public SqlRecht()
{
}

/**
 * Sets the table name and the class name used in queries. The no-argument constructor leaves both
 * unset, so it only suits callers that set them some other way.
 */
public SqlRecht(MsObject parent)
{
	super(parent);
	name = "Recht";
	javaClassName = "Recht";
}

public MsObject createObject(int id)
{
	return new Recht(new Integer(id));
}

public String createUpdateString(MsObject object)
{
	Recht recht = (Recht)object;
	String query = "UPDATE ";
	query += name + " SET ";
	// Each toSqlString call yields one column assignment, and the calls are joined with commas.
	// The columns appear in the same order as the fields in initFields.
	query += SqlInteger.toSqlString(recht.getId(),"id") + ", ";
	query += SqlObjectId.toSqlString(recht.getSqlParent(),"parent") + ", ";
	query += SqlObjectId.toSqlString(recht.getBereich(),"bereich") + ", ";
	query += SqlObjectId.toSqlString(recht.getRecht(),"recht");
	// The id is compared as a quoted string; for example, id 5 gives WHERE id = '5'.
	query += " WHERE id = '" + object.getId().get() + "'";
	return query;
}

public void initFields()
{
	//IdField muss immer vorhanden sein!
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this,"parent",false,false,"",""));
	add(new SqlObjectId(this,"bereich",false,false,"",""));
	add(new SqlObjectId(this,"recht",false,false,"",""));
	addKey("Primary","id");
	addKey("","parent");
	addKey("","bereich");
	addKey("","recht");
}

/**
 * Initialisiert das neu angelegte Objekt mit Objekten aus der Datenbank, die mit dem 
 * Objekt irgendwie verbunden sind.
 * @param object konkretes MsObject, dass geladen werden soll.
 *
 */
public void loadObject(MsObject object)
{
	Recht theObject = (Recht)object;
	try
		{
		MsResultSet set = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
		try
			{
		// queryCreateObject turns each stored reference into its object. The casts on the next two
		// lines require the referenced rows to be a Bereich and a BereichsRecht.
		theObject.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
		theObject.setBereich((Bereich)getDatabase().queryCreateObject(set.getObjectId("bereich")));
		theObject.setRecht((BereichsRecht)getDatabase().queryCreateObject(set.getObjectId("recht")));
			}
		finally
			{
			set.close();
			}
		}
	catch (SQLException e)
		{
		// A failed query is only logged, so the Recht keeps whatever fields were set before the
		// error.
		MsSystem.println(new StringBuffer("Recht::loadObject::SQLException ").append(e).toString());
		MsSystem.printStackTrace(e);
		}
}


}
