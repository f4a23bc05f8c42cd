/*
 * Maps BuhaParameter objects onto the BuhaParameter table. initFields declares the id, the parent
 * and four reference columns, with a key on each. loadObject reads one row by id and turns each
 * stored reference back into an object. createUpdateString writes all columns back as one UPDATE.
 * convert applies schema and data steps chosen by comparing the two version strings.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibu;
import beltavia.buchhaltung.komponente.BuhaKontenrahmen;
import beltavia.buchhaltung.komponente.BuhaParameter;
import beltavia.buchhaltung.komponente.BuhaPathName;
import beltavia.buchhaltung.komponente.BuhaTurnus;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBuhaParameter extends SqlTable
{
	public SqlBuhaParameter()
	{
	}

	/**
	 * Only this constructor sets the table and class names; the no-argument one leaves them as
	 * SqlTable sets them.
	 */
	public SqlBuhaParameter(MsObject parent)
	{
		super(parent);
		name = "BuhaParameter";
		javaClassName = "BuhaParameter";
	}

	@Override
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "kontenrahmen", false, false, "", ""));
		add(new SqlObjectId(this, "turnus", false, false, "", ""));
		add(new SqlObjectId(this, "fibu", false, false, "", ""));
		add(new SqlObjectId(this, "pathName", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "kontenrahmen");
		addKey("", "turnus");
		addKey("", "fibu");
		addKey("", "pathName");
	}

	@Override
	public void loadObject(MsObject object)
	{
		BuhaParameter buhaparameter = (BuhaParameter) object;
		try
		{
			MsResultSet res = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
				// Each reference column holds a stored id that queryCreateObject turns into an
				// object, which is then cast to the setter's type. A row naming an object of
				// another class throws ClassCastException, which the SQLException handler does not
				// catch.
				buhaparameter.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
				buhaparameter.setKontenrahmen((BuhaKontenrahmen) MsSystem.getDatabase().queryCreateObject(res.getObjectId("kontenrahmen")));
				buhaparameter.setTurnus((BuhaTurnus) MsSystem.getDatabase().queryCreateObject(res.getObjectId("turnus")));
				buhaparameter.setFibu((BuhaAbstractFibu) MsSystem.getDatabase().queryCreateObject(res.getObjectId("fibu")));
				buhaparameter.setPathName((BuhaPathName) MsSystem.getDatabase().queryCreateObject(res.getObjectId("pathName")));
			} finally
			{
				// Runs on every path once the result set is open; an SQLException is printed and
				// leaves the object partly filled.
				res.close();
			}
		} catch (SQLException e)
		{
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}//loadObject

	@Override
	public String createUpdateString(MsObject object)
	{
		BuhaParameter buhaparameter = (BuhaParameter) object;
		String sql = "UPDATE " + name + " SET ";
		// Clauses are joined with ", " and the last has none, so a column added at the end needs a
		// comma on the clause before it. The id column is set to its own value.
		sql += SqlInteger.toSqlString(buhaparameter.getId(), "id") + ", ";
		sql += SqlObjectId.toSqlString(buhaparameter.getSqlParent(), "parent") + ", ";
		sql += SqlObjectId.toSqlString(buhaparameter.getKontenrahmen(), "kontenrahmen") + ", ";
		sql += SqlObjectId.toSqlString(buhaparameter.getTurnus(), "turnus") + ", ";
		sql = sql + SqlObjectId.toSqlString(buhaparameter.getFibu(), "fibu") + ", ";
		sql = sql + SqlObjectId.toSqlString(buhaparameter.getPathName(), "pathName") ;
		// The WHERE clause uses the same quoted id as loadObject, so the UPDATE targets the row
		// the object was loaded from.
		sql = sql + " WHERE id = '" + object.getId().get() + "'";
		return sql;
	}//createUpdateString

	@Override
	public MsObject createObject(int id)
	{
		return new BuhaParameter(new Integer(id));
	}

	/**
	 * @see beltavia.system.database.SqlTable#convert(beltavia.system.MsString, beltavia.system.MsString)
	 */
	@Override
	public void convert(MsString lastDbVersion, MsString currentSystemVersion)
	{
		// The two checks are independent. With lastDbVersion at least 1.11 and
		// currentSystemVersion below 1.09, as MsString compares them, both steps run in one call,
		// the 1.09 step first.
		if (lastDbVersion.greaterOrEquals("1.09") && currentSystemVersion.lower("1.09"))
		{
			this.convertTo109();
		}
		if (lastDbVersion.greaterOrEquals("1.11") && currentSystemVersion.lower("1.11"))
		{
			this.convertTo111();
		}
	}

	void newMethod()
	{
	}
	
	public void convertTo109() 
	{
		// Sets the fibu reference of row 1 to a fixed value in the Name:id form and leaves all
		// other rows unchanged.
		connection.executeUpdate("UPDATE buhaparameter SET fibu= 'BuhaDatev:1' WHERE id=1");
	}

	public void convertTo111()
	{
		// Redefines pathName as VARCHAR(255) NOT NULL using backquoted MySQL syntax.
		connection.executeUpdate("ALTER TABLE `buhaparameter` CHANGE `pathName` `pathName` VARCHAR(255)  NOT NULL");
	}
}
