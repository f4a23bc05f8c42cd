/*
 * Maps the GuthabenVerrechnung table. initFields declares eight columns, each also given a key.
 * loadObject fills a GuthabenVerrechnung from its row, and createUpdateString writes the same
 * columns back. convert and convertTo153 add the datum column to tables that lack it. Unlike the
 * other two mappings here, it reads through the table's own connection and getDatabase() instead
 * of MsSystem.getDatabase().
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.geldverkehr.komponente.GuthabenVerrechnung;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlGuthabenVerrechnung extends SqlTable
{
//*****************************************************
	public SqlGuthabenVerrechnung()
	{
	}
//*****************************************************
	public SqlGuthabenVerrechnung(MsObject objekt)
	{
		super(objekt);
		name = "GuthabenVerrechnung";
		javaClassName = "GuthabenVerrechnung";
	}
//*****************************************************
	public void initFields()
	{
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
		add(new SqlAmount(this,"betrag",false,false,"",""));
		add(new SqlAmount(this,"skontoBetrag",false,false,"",""));
		add(new SqlObjectId(this,"buhaID",false,false,"",""));
		add(new SqlObjectId(this,"geschäftsVorfall",false,false,"",""));
		add(new SqlDate(this,"datum",false,false,"",""));

		addKey("Primary","id");
		addKey("","parent");
		addKey("","isGelöscht");
		addKey("","betrag");
		addKey("","skontoBetrag");
		addKey("","buhaID");
		addKey("","geschäftsVorfall");
		addKey("","datum");
	}
//*****************************************************
	public void loadObject(MsObject objekt)
	{
		GuthabenVerrechnung guthabenVerrechnung = (GuthabenVerrechnung)objekt;
		try
		{
		// The query runs over this table's connection field, the same one convertTo153 uses for
		// its ALTER TABLE.
		MsResultSet resultSet = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" + objekt.getId().get() + "'");
		try
		{
			guthabenVerrechnung.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			guthabenVerrechnung.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			guthabenVerrechnung.setBetrag(resultSet.getAmount("betrag"));
			guthabenVerrechnung.setSkontoBetrag(resultSet.getAmount("skontoBetrag"));
			// buhaID is kept as a raw object id and not resolved, whereas geschäftsVorfall is
			// resolved and cast to AbstractGeschue4ftsVorfall. A row pointing at another class
			// throws ClassCastException, which the catch below does not handle.
			guthabenVerrechnung.setBuhaID(resultSet.getObjectId("buhaID"));
			guthabenVerrechnung.setGeschäftsVorfall((AbstractGeschue4ftsVorfall)getDatabase().queryCreateObject(resultSet.getObjectId("geschäftsVorfall")));
			guthabenVerrechnung.setDatum(resultSet.getDate("datum"));
		}
		finally
		{
			resultSet.close();
		}
		}
		catch (SQLException sqlerror)
		{
			// The exception is only logged. Fields after the failing read stay as they were, and
			// the caller is not told.
			MsSystem.println("GuthabenVerrechnung::loadObject::SQLException " + sqlerror);
			MsSystem.printStackTrace(sqlerror);
		}
	}
//*****************************************************
	public String createUpdateString(MsObject objekt)
	{
	GuthabenVerrechnung guthabenVerrechnung = (GuthabenVerrechnung)objekt;
	String statement = "UPDATE " + name + " SET ";
		statement += SqlInteger.toSqlString(guthabenVerrechnung.getId(),"id") + ", ";
		statement += SqlObjectId.toSqlString(guthabenVerrechnung.getSqlParent(), "parent") + ", ";
		statement += SqlBoolean.toSqlString(guthabenVerrechnung.getIsGelöscht(),"isGelöscht") + ", ";
		statement += SqlAmount.toSqlString(guthabenVerrechnung.getBetrag(),"betrag") + ", ";
		statement += SqlAmount.toSqlString(guthabenVerrechnung.getSkontoBetrag(),"skontoBetrag") + ", ";
		// buhaID is written through SqlExternObjectId although it is read with getObjectId;
		// geschäftsVorfall uses SqlObjectId on both sides.
		statement += SqlExternObjectId.toSqlString(guthabenVerrechnung.getBuhaID(),"buhaID") + ", ";
		statement += SqlObjectId.toSqlString(guthabenVerrechnung.getGeschäftsVorfall(),"geschäftsVorfall") + ", ";
		statement += SqlDate.toSqlString(guthabenVerrechnung.getDatum(),"datum");
		statement += " WHERE id = '" + objekt.getId().get() + "'";
	return statement;
	}
//*****************************************************
	public MsObject createObject(int id)
	{
		return new GuthabenVerrechnung(new Integer(id));
	}
//*****************************************************
	public void convert(MsString oldVersion,MsString newVersion)
	{
		// convertTo153 runs only when oldVersion is at least 1.53 and newVersion is below 1.53.
		// For old 1.53 and new 1.52 it runs; for old 1.52 it does not.
		if (oldVersion.greaterOrEquals("1.53"))
		{
			if (newVersion.lower("1.53"))
			{
				convertTo153();
			}
		}
	}
//*****************************************************
	public void convertTo153()
	{
		// Checking the live column list first makes the conversion repeatable: a second run finds
		// datum and skips the ALTER instead of adding the column again.
		if (!getFieldsFromDatabase().contains("datum"))
		{
			// The new column is nullable with a NULL default, so existing rows need no value. The
			// statement names the geldverkehr schema and table directly rather than using name.
			connection.executeUpdate("ALTER TABLE `geldverkehr`.`guthabenverrechnung` "
								  + " ADD COLUMN `datum` datetime NULL DEFAULT NULL AFTER `parent`");
		}
	}
//*****************************************************
	public boolean queryParentIndex()
	{
		// Fixed answers to base-class queries: true here, and false for queryReleaseWhileImporting
		// and queryStammdaten below.
		return true;
	}
//*****************************************************
	public boolean queryReleaseWhileImporting()
	{
		return false;
	}
//*****************************************************
	public boolean queryStammdaten()
	{
		return false;
	}
}
