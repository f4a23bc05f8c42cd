/*
 * Maps the Geschäftsvorfall table to Geschue4ftsvorfall objects. initFields declares id, parent,
 * betrag and datum, each with a key, plus a zahlungen collection. loadObject fills an object from
 * its row and collects its Zahlung children, and createUpdateString writes the four scalar columns
 * back.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Geschue4ftsvorfall;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlGeschue4ftsvorfall extends SqlTable
{
//*****************************************************
	public SqlGeschue4ftsvorfall()
	{
	}
//*****************************************************
	public SqlGeschue4ftsvorfall(MsObject objekt)
	{
		super(objekt);
		name = "Geschäftsvorfall";
		// The table name and javaClassName are both Geschäftsvorfall, so child Zahlung rows are
		// matched on that text, not on the Java class name Geschue4ftsvorfall.
		javaClassName = "Geschäftsvorfall";
	}
//*****************************************************
	public void initFields()
	{
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlAmount(this,"betrag",false,false,"",""));
		add(new SqlDate(this,"datum",false,false,"",""));
		add(new SqlCollection(this,"zahlungen","Zahlung"));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","betrag");
		addKey("","datum");
	}
//*****************************************************
	public void loadObject(MsObject objekt)
	{
	Geschue4ftsvorfall geschue4ftsVorfall = (Geschue4ftsvorfall)objekt;
		try
		{
		// The result set stays open for every read below and is closed in the finally.
		MsResultSet resultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + objekt.getId().get() + "'");
		try
		{
			geschue4ftsVorfall.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			geschue4ftsVorfall.setBetrag(resultSet.getAmount("betrag"));
			geschue4ftsVorfall.setDatum(resultSet.getDate("datum"));
			// For id 12 the query is SELECT id FROM Zahlung WHERE parent = 'Geschäftsvorfall:12'.
			geschue4ftsVorfall.setZahlungen(resultSet.createObjects("SELECT id FROM Zahlung WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","Zahlung"));
		}
		finally
		{
			resultSet.close();
		}
		}
		catch (SQLException sqlerror)
		{
			// An SQLException is only logged, leaving the object with the fields set before the
			// failure.
			MsSystem.println("SQLError in loadObject: " + sqlerror);
			MsSystem.printStackTrace(sqlerror);
		}
	}
//*****************************************************
	public String createUpdateString(MsObject objekt)
	{
	Geschue4ftsvorfall geschue4ftsVorfall = (Geschue4ftsvorfall)objekt;
	String statement = "UPDATE " + name + " SET ";
		statement += SqlInteger.toSqlString(geschue4ftsVorfall.getId(),"id") + ", ";
		statement += SqlObjectId.toSqlString(geschue4ftsVorfall.getSqlParent(),"parent") + ", ";
		statement += SqlAmount.toSqlString(geschue4ftsVorfall.getBetrag(),"betrag") + ", ";
		// datum is last and so takes no trailing comma; the zahlungen collection has no column and
		// is not written.
		statement += SqlDate.toSqlString(geschue4ftsVorfall.getDatum(),"datum");
		statement += " WHERE id = '" + objekt.getId().get() + "'";
	return statement;
	}
//*****************************************************
	public MsObject createObject(int id)
	{
		return new Geschue4ftsvorfall(new Integer(id));
	}
//*****************************************************
	public boolean queryParentIndex()
	{
		// Fixed answers to base-class queries: true here, and false for queryStammdaten below.
		return true;
	}
//*****************************************************
	public boolean queryStammdaten()
	{
		return false;
	}
}
