/*
 * Maps BankKonto objects to the BankKonto table. initFields declares the columns and keys,
 * loadObject fills a proxy from its row, and createUpdateString turns the object back into an
 * UPDATE statement. References such as parent and bank are stored as object ids and resolved
 * through the database's queryCreateObject. The movement and contact-person collections come from
 * child tables whose parent column holds "BankKonto:" plus this account's id. createObject
 * supplies the empty BankKonto for an id that loadObject then fills.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Bank;
import beltavia.geldverkehr.komponente.BankKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlCurrency;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBankKonto
	extends SqlTable
{
	/**
	 * Sets neither name nor javaClassName; in this class only the parent constructor below assigns
	 * them.
	 */
	public SqlBankKonto()
	{
	}
	
	public SqlBankKonto(MsObject parent)
	{
		super(parent);
		// name is the table used in every SELECT and UPDATE here, and javaClassName is the prefix
		// that child rows use to point back to this table.
		name = "BankKonto";
		javaClassName = "BankKonto";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "bank", false, false, "", ""));
		add(new SqlString(this, "kontoNummer", false, false, "", ""));
		add(new SqlString(this, "inhaber", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlBoolean(this, "isAktiv", false, false, "", ""));
		add(new SqlCurrency(this, "währung", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		add(new SqlObjectId(this, "buhaFibuBank", false, false, "", ""));
		// The two collections get no key below and no part in the UPDATE; loadObject fills them by
		// separate queries on child tables.
		add(new SqlCollection(this, "bewegungen", "AbstractBewegung"));
		add(new SqlCollection(this, "ansprechPartner", "GVAnsprechpartner"));
		
		// Besides the primary key on id, each of the eleven scalar columns gets its own unnamed
		// key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "isGelöscht");
		addKey("", "bank");
		addKey("", "kontoNummer");
		addKey("", "inhaber");
		addKey("", "kurzName");
		addKey("", "isAktiv");
		addKey("", "währung");
		addKey("", "bemerkung");
		addKey("", "buhaFibuBank");
	}
	
	public void loadObject(MsObject proxy)
	{
		BankKonto bankKonto = (BankKonto)proxy;
		try
		{
			// The row is looked up by the proxy's id written as a quoted string, and its columns
			// are read one by one below.
			MsResultSet res = new MsResultSet(connection, 
				"SELECT * FROM "+name+" WHERE id = '"+proxy.getId().get()+"'");
			// The finally closes the result set even when a getter or a nested load throws; an
			// SQLException is only logged, so the proxy keeps whatever setters ran before the
			// failure.
			try
			{
			// parent and bank are read as object ids and turned into objects by queryCreateObject,
			// and bank is then cast to Bank.
			bankKonto.setParent(getDatabase().queryCreateObject(res.getObjectId("parent")));
			bankKonto.setIsGelöscht(res.getBoolean("isGelöscht"));
			bankKonto.setBank((Bank)getDatabase().
				queryCreateObject(res.getObjectId("bank")));
			bankKonto.setKontoNummer(res.getString("kontoNummer"));
			bankKonto.setInhaber(res.getString("inhaber"));
			bankKonto.setKurzName(res.getString("kurzName"));
			bankKonto.setIsAktiv(res.getBoolean("isAktiv"));
			bankKonto.setWährung(res.getCurrency("währung"));
			bankKonto.setBemerkung(res.getString("bemerkung"));
			bankKonto.setBuhaFibuBank(res.getObjectId("buhaFibuBank"));
			// Child rows point back through a parent value of the form javaClassName:id; for
			// account 7 the query matches parent = 'BankKonto:7'.
			bankKonto.setBewegungen(res.createObjects("SELECT id FROM geldbewegung WHERE parent = '"+
				javaClassName + ":"+proxy.getId().get()+"'", "geldbewegung"));
			bankKonto.setAnsprechPartner(res.createObjects("SELECT id FROM GVAnsprechpartner WHERE parent = '"+
				javaClassName + ":"+proxy.getId().get()+"'", "GVAnsprechpartner"));
			}
			finally
			{
				res.close();
			}
		}
		catch(SQLException e)
		{
			MsSystem.println("SQLError in loadObject: "+e);
			MsSystem.printStackTrace(e);
		}
	}

	/**
	 * Builds one UPDATE that rewrites every scalar column, id included, from the object's getters
	 * in initFields order and joins the parts with commas.
	 */
	public String createUpdateString(MsObject proxy)
	{
		BankKonto bankKonto = (BankKonto)proxy;
		String SQL = "UPDATE "+name+" SET ";
		SQL += SqlInteger.toSqlString(bankKonto.getId(), "id")+", ";
		SQL += SqlObjectId.toSqlString(bankKonto.getSqlParent(), "parent")+", ";
		SQL += SqlBoolean.toSqlString(bankKonto.getIsGelöscht(), "isGelöscht")+", ";
		SQL += SqlObjectId.toSqlString(bankKonto.getBank(), "bank")+", ";
		SQL += SqlString.toSqlString(bankKonto.getKontoNummer(), "kontoNummer")+", ";
		SQL += SqlString.toSqlString(bankKonto.getInhaber(), "inhaber")+", ";
		SQL += SqlString.toSqlString(bankKonto.getKurzName(), "kurzName")+", ";
		SQL += SqlBoolean.toSqlString(bankKonto.getIsAktiv(), "isAktiv")+", ";
		SQL += SqlCurrency.toSqlString(bankKonto.getWährung(), "währung")+", ";
		SQL += SqlString.toSqlString(bankKonto.getBemerkung(), "bemerkung")+", ";
		// The last assignment has no trailing comma because the WHERE clause follows directly.
		SQL += SqlExternObjectId.toSqlString(bankKonto.getBuhaFibuBank(), "buhaFibuBank");
		// The id is quoted here the same way as in loadObject's SELECT.
		SQL += " WHERE id = '"+proxy.getId().get()+"'";
		return SQL;
	}
	
	public MsObject createObject(int id)
	{
		return new BankKonto(new Integer(id));
	}
	
	public void addObject(MsObject proxy)
	{
		super.addObject(proxy);
	}

	public boolean queryParentIndex()
	{
		return true;
	}
}
