/*
 * Maps StartPortalItem rows, each placing a Bereich for a User at a line and column position.
 * loadObject reads the row with the object's id, turns the parent, user and bereich references
 * into objects and copies the two position integers. createUpdateString writes the same six
 * columns back, in the order initFields declares them.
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
import beltavia.system.user.StartPortalItem;
import beltavia.system.user.User;

/**
 * SqlTable Implementierung fuer tabelle StartPortalItem
 */

public class SqlStartPortalItem extends SqlTable
{
public SqlStartPortalItem()
{
}

/**
 * Sets the table and class name that the queries below depend on.
 */
public SqlStartPortalItem(MsObject parent)
{
	super(parent);
	name = "StartPortalItem";
	javaClassName = "StartPortalItem";
}

public MsObject createObject(int id)
{
	return new StartPortalItem(new Integer(id));
}

public String createUpdateString(MsObject object)
{
	StartPortalItem startPortalItem = (StartPortalItem)object;
	String query = "UPDATE ";
	query += name + " SET ";
	query += SqlInteger.toSqlString(startPortalItem.getId(),"id") + ", ";
	query += SqlObjectId.toSqlString(startPortalItem.getSqlParent(),"parent") + ", ";
	query += SqlObjectId.toSqlString(startPortalItem.getUser(),"user") + ", ";
	query += SqlObjectId.toSqlString(startPortalItem.getBereich(),"bereich") + ", ";
	// The column is stored under the name theColumn while the object's accessors are getColumn and
	// setColumn. Both the update and the load use theColumn.
	query += SqlInteger.toSqlString(startPortalItem.getLine(),"line") + ", ";
	query += SqlInteger.toSqlString(startPortalItem.getColumn(),"theColumn");
	query += " WHERE id = '" + object.getId().get() + "'";
	return query;
}

public void initFields()
{
	//IdField muss immer vorhanden sein!
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this,"parent",false,false,"",""));
	add(new SqlObjectId(this,"user",false,false,"",""));
	add(new SqlObjectId(this,"bereich",false,false,"",""));
	add(new SqlInteger(this,"line",false,false,"",""));
	add(new SqlInteger(this,"theColumn",false,false,"",""));
	addKey("Primary","id");
	addKey("","parent");
	addKey("","user");
	addKey("","bereich");
	addKey("","line");
	// Every column, including the two position integers, is given a key.
	addKey("","theColumn");
}

/**
 * Initialisiert das neu angelegte Objekt mit Objekten aus der Datenbank, die mit dem 
 * Objekt irgendwie verbunden sind.
 * @param object konkretes MsObject, dass geladen werden soll.
 *
 */
public void loadObject(MsObject object)
{
	StartPortalItem theObject = (StartPortalItem)object;
	try
		{
		MsResultSet set = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
		try
			{
		theObject.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
		// The casts require the user reference to resolve to a User and the bereich reference to
		// resolve to a Bereich.
		theObject.setUser((User)getDatabase().queryCreateObject(set.getObjectId("user")));
		theObject.setBereich((Bereich)getDatabase().queryCreateObject(set.getObjectId("bereich")));
		theObject.setLine(set.getInteger("line"));
		// The integers are taken directly from the result set with no further checks.
		theObject.setColumn(set.getInteger("theColumn"));
			}
		finally
			{
			set.close();
			}
		}
	catch (SQLException e)
		{
		// The error is only logged, so the object keeps any fields that were set before the
		// failure.
		MsSystem.println(new StringBuffer("StartPortalItem::loadObject::SQLException ").append(e).toString());
		MsSystem.printStackTrace(e);
		}
}


}
