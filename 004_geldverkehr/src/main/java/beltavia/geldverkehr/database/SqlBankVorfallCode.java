/*
 * Maps BankVorfallCode objects to the BankVorfallCode table. Columns and keys are set up in
 * initFields, rows are read into objects in loadObject, and objects become UPDATE statements in
 * createUpdateString. The parent and zahlungsArt references are stored as object ids and resolved
 * through the database's queryCreateObject, and the table has no collection fields.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.BankVorfallCode;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBankVorfallCode
	extends SqlTable
{
	public SqlBankVorfallCode()
	{
	}
	
	public SqlBankVorfallCode(MsObject parent)
	{
		super(parent);
		name = "BankVorfallCode";
		javaClassName = "BankVorfallCode";
	}
	
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "code", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlObjectId(this, "zahlungsArt", false, false, "", ""));

		// Each of the four non-id columns gets its own unnamed key next to the primary key on id.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "code");
		addKey("", "name");
		addKey("", "zahlungsArt");
	}
	
	public void loadObject(MsObject proxy)
	{
		BankVorfallCode bVC = (BankVorfallCode)proxy;
		try
		{
			MsResultSet res = new MsResultSet(connection, 
				"SELECT * FROM "+name+" WHERE id = '"+proxy.getId().get()+"'");
			try
			{
				bVC.setParent(getDatabase().queryCreateObject(res.getObjectId("parent")));
				bVC.setCode(res.getString("code"));
				bVC.setName(res.getString("name"));
				// The resolved object is cast to ZahlungsArt. A stored id of another type would
				// throw ClassCastException, which the SQLException catch below does not handle.
				bVC.setZahlungsArt((ZahlungsArt)getDatabase().queryCreateObject(res.getObjectId("zahlungsArt")));
			}
			finally
			{
				res.close();
			}
		}
		catch(SQLException e)
		{
			// Only the message is logged, and the proxy keeps whatever setters ran before the
			// failure.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}

	/**
	 * Rewrites all five columns, id included, in initFields order for the row matching the proxy's
	 * id.
	 */
	public String createUpdateString(MsObject proxy)
	{
		BankVorfallCode bVCode = (BankVorfallCode)proxy;
		String SQL = "UPDATE "+name+" SET ";
		SQL += SqlInteger.toSqlString(bVCode.getId(), "id")+", ";
		SQL += SqlObjectId.toSqlString(bVCode.getSqlParent(), "parent")+", ";
		SQL += SqlString.toSqlString(bVCode.getCode(), "code")+", ";
		SQL += SqlString.toSqlString(bVCode.getName(), "name")+", ";
		SQL += SqlObjectId.toSqlString(bVCode.getZahlungsArt(), "zahlungsArt");
		SQL += " WHERE id = '"+proxy.getId().get()+"'";
		return SQL;
	}
	
	public MsObject createObject(int id)
	{
		return new BankVorfallCode(new Integer(id));
	}
}
