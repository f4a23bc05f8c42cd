/*
 * Maps StatistikParameter rows, each holding a maxColor integer and a list of StatistikFarbe
 * entries. The entries are kept in their own table and linked back through their parent column.
 * loadObject reads the row by id, resolves the parent, and then loads every StatistikFarbe whose
 * parent names this object. createUpdateString writes only the row's own columns.
 */
package beltavia.applicationserver.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.user.StatistikParameter;

/**
 * SqlTable Implementierung fuer tabelle StatistikParameter
 */

public class SqlStatistikParameter extends SqlTable
{
public SqlStatistikParameter()
{
}

public SqlStatistikParameter(MsObject parent)
{
	// Sets the table name and the class name; the class name also forms the parent string used to
	// find the colours.
	super(parent);
	name = "StatistikParameter";
	javaClassName = "StatistikParameter";
}

public MsObject createObject(int id)
{
	return new StatistikParameter(new Integer(id));
}

public String createUpdateString(MsObject object)
{
	StatistikParameter statistikParameter = (StatistikParameter)object;
	String query = "UPDATE ";
	query += name + " SET ";
	query += SqlInteger.toSqlString(statistikParameter.getId(),"id") + ", ";
	query += SqlObjectId.toSqlString(statistikParameter.getSqlParent(),"parent") + ", ";
	// Only id, parent and maxColor are written. The farben entries are stored through their own
	// StatistikFarbe rows.
	query += SqlInteger.toSqlString(statistikParameter.getMaxColor(),"maxColor");
	query += " WHERE id = '" + object.getId().get() + "'";
	return query;
}

public void initFields()
{
	//IdField muss immer vorhanden sein!
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this,"parent",false,false,"",""));
	add(new SqlInteger(this,"maxColor",false,false,"",""));
	// This is a collection, not a column: the entries come from StatistikFarbe rows whose parent
	// names this object.
	add(new SqlCollection(this,"farben","StatistikFarbe"));
	addKey("Primary","id");
	addKey("","parent");
	addKey("","maxColor");
}

/**
 * Initialisiert das neu angelegte Objekt mit Objekten aus der Datenbank, die mit dem 
 * Objekt irgendwie verbunden sind.
 * @param object konkretes MsObject, dass geladen werden soll.
 *
 */
public void loadObject(MsObject object)
{
	StatistikParameter theObject = (StatistikParameter)object;
	try
		{
		MsResultSet set = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
		try
			{
		theObject.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
		theObject.setMaxColor(set.getInteger("maxColor"));
		// The parent filter is the class name, a colon and the id. For id 1 it is
		// 'StatistikParameter:1', the reference that SqlStammdaten.convertTo200 writes.
		theObject.setFarben(set.createObjects("SELECT id FROM StatistikFarbe WHERE parent = '"+ javaClassName + ":" + object.getId().get() + "'","StatistikFarbe"));
			}
		finally
			{
			set.close();
			}
		}
	catch (SQLException e)
		{
		// The error is only logged, so the farben list may stay unset if the query fails.
		MsSystem.println(new StringBuffer("StatistikParameter::loadObject::SQLException ").append(e).toString());
		MsSystem.printStackTrace(e);
		}
}


}
