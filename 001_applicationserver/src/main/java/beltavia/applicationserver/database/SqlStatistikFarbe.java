/*
 * Maps StatistikFarbe rows, each holding a rank and an RGB integer under a parent. These are the
 * entries that SqlStatistikParameter loads as its farben list. loadObject reads one row by id and
 * resolves the parent reference; createUpdateString writes the id, parent, rank and rgb columns
 * back.
 */
package beltavia.applicationserver.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.user.StatistikFarbe;

/**
 * SqlTable Implementierung fuer tabelle StatistikFarbe
 */

public class SqlStatistikFarbe extends SqlTable
{
public SqlStatistikFarbe()
{
}

public SqlStatistikFarbe(MsObject parent)
{
	// Sets the table and class name used in the queries below.
	super(parent);
	name = "StatistikFarbe";
	javaClassName = "StatistikFarbe";
}

public MsObject createObject(int id)
{
	return new StatistikFarbe(new Integer(id));
}

public String createUpdateString(MsObject object)
{
	StatistikFarbe statistikFarbe = (StatistikFarbe)object;
	String query = "UPDATE ";
	query += name + " SET ";
	query += SqlInteger.toSqlString(statistikFarbe.getId(),"id") + ", ";
	query += SqlObjectId.toSqlString(statistikFarbe.getSqlParent(),"parent") + ", ";
	// The rank and the rgb value are both written as plain integers.
	query += SqlInteger.toSqlString(statistikFarbe.getRank(),"rank") + ", ";
	query += SqlInteger.toSqlString(statistikFarbe.getRgb(),"rgb");
	query += " WHERE id = '" + object.getId().get() + "'";
	return query;
}

public void initFields()
{
	//IdField muss immer vorhanden sein!
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this,"parent",false,false,"",""));
	add(new SqlInteger(this,"rank",false,false,"",""));
	add(new SqlInteger(this,"rgb",false,false,"",""));
	addKey("Primary","id");
	addKey("","parent");
	addKey("","rank");
	// Every column gets a key, including rank and rgb.
	addKey("","rgb");
}

/**
 * Initialisiert das neu angelegte Objekt mit Objekten aus der Datenbank, die mit dem 
 * Objekt irgendwie verbunden sind.
 * @param object konkretes MsObject, dass geladen werden soll.
 *
 */
public void loadObject(MsObject object)
{
	StatistikFarbe theObject = (StatistikFarbe)object;
	try
		{
		MsResultSet set = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
		try
			{
			// The parent column holds an object reference, which queryCreateObject turns back into
			// the owning object.
			theObject.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
			theObject.setRank(set.getInteger("rank"));
			theObject.setRgb(set.getInteger("rgb"));
			}
		finally
			{
			set.close();
			}
		}
	catch (SQLException e)
		{
		// The error is only logged, so the colour keeps any fields set before the failure.
		MsSystem.println(new StringBuffer("StatistikFarbe::loadObject::SQLException ").append(e).toString());
		MsSystem.printStackTrace(e);
		}
}


}
