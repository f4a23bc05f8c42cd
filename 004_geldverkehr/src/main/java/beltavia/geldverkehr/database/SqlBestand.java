/*
 * Maps Bestand objects to the Bestand table. initFields declares the columns and keys, and
 * loadObject fills a proxy and resolves its geldBewegung, bankVorfallCode and bankKonto
 * references. createUpdateString writes the scalar columns back. The vorfälle collection is built
 * from three child tables, BestandZahlung, BestandRückzahlung and BestandAcontozahlung, each
 * matched on a bestand column that holds "Bestand:" plus this row's id. convert and convertTo147
 * adapt the schema of an existing table between versions.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.BankKonto;
import beltavia.geldverkehr.komponente.BankVorfallCode;
import beltavia.geldverkehr.komponente.Bestand;
import beltavia.geldverkehr.komponente.GeldBewegung;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBestand
	extends SqlTable
{
	public SqlBestand()
	{
	}
	
	public SqlBestand(MsObject parent)
	{
		super(parent);
		name = "Bestand";
		javaClassName = "Bestand";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "geldBewegung", false, false, "", ""));
		add(new SqlObjectId(this, "bankVorfallCode", false, false, "", ""));
		add(new SqlObjectId(this, "bankKonto", false, false, "", ""));
		add(new SqlDate(this, "exportDatum", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlAmount(this, "betrag", false, false, "", ""));
		// vorfälle has no key and is not part of the UPDATE; loadObject builds it from three child
		// tables.
		add(new SqlCollection(this, "vorfälle", "AbstractBestandVorfall"));
		
		// Every scalar column gets its own unnamed key next to the primary key on id.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "isGelöscht");
		addKey("", "geldBewegung");
		addKey("", "bankVorfallCode");
		addKey("", "bankKonto");
		addKey("", "exportDatum");
		addKey("", "nummer");
		addKey("", "betrag");
	}
	
	public void loadObject(MsObject proxy)
	{
		Bestand bestand = (Bestand)proxy;
		try
		{
			MsResultSet res = new MsResultSet(connection, 
				"SELECT * FROM "+name+" WHERE id = '"+proxy.getId().get()+"'");
			try
			{
			bestand.setParent(getDatabase().queryCreateObject(res.getObjectId("parent")));
			bestand.setIsGelöscht(res.getBoolean("isGelöscht"));
			// Each of the three references is read as an object id, resolved by queryCreateObject
			// and cast to its component type.
			bestand.setGeldBewegung((GeldBewegung)getDatabase().queryCreateObject(res.getObjectId("geldBewegung")));
			bestand.setBankVorfallCode((BankVorfallCode)getDatabase().queryCreateObject(res.getObjectId("bankVorfallCode")));
			bestand.setBankKonto((BankKonto)getDatabase().queryCreateObject(res.getObjectId("bankKonto")));
			bestand.setExportDatum(res.getDate("exportDatum"));
			bestand.setNummer(res.getInteger("nummer"));
			bestand.setBetrag(res.getAmount("betrag"));
			// The first child query goes through setVorfälle and the next two through addVorfälle.
			// A Bestand with id 12 is matched in all three tables by bestand = 'Bestand:12'.
			bestand.setVorfälle(res.createObjects("SELECT id FROM BestandZahlung WHERE bestand = '"+javaClassName
				+ ":"+proxy.getId().get()+"'", "BestandZahlung"));
			bestand.addVorfälle(res.createObjects("SELECT id FROM BestandRückzahlung WHERE bestand = '"+
				javaClassName + ":"+proxy.getId().get()+"'", "BestandRückzahlung"));
			bestand.addVorfälle(res.createObjects("SELECT id FROM BestandAcontozahlung WHERE bestand = '"+
				javaClassName + ":"+proxy.getId().get()+"'", "BestandAcontozahlung"));
			}
			finally
			{
				res.close();
			}
		}
		catch(SQLException e)
		{
			// The error is logged with a stack trace and swallowed, so the caller gets a proxy
			// filled only up to the failing setter.
			MsSystem.println("Bestand::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);
		}
	}

	/**
	 * Writes nine columns, from id to betrag, in initFields order through each type's static
	 * toSqlString helper; vorfälle is not written.
	 */
	public String createUpdateString(MsObject proxy)
	{
		Bestand bestand = (Bestand)proxy;
		String SQL = "UPDATE "+name+" SET ";
		SQL += SqlInteger.toSqlString(bestand.getId(), "id")+", ";
		SQL += SqlObjectId.toSqlString(bestand.getSqlParent(), "parent")+", ";
		SQL += SqlBoolean.toSqlString(bestand.getIsGelöscht(), "isGelöscht")+", ";
		SQL += SqlObjectId.toSqlString(bestand.getGeldBewegung(), "geldBewegung")+", ";
		SQL += SqlObjectId.toSqlString(bestand.getBankVorfallCode(), "bankVorfallCode")+", ";
		SQL += SqlObjectId.toSqlString(bestand.getBankKonto(), "bankKonto")+", ";
		SQL += SqlDate.toSqlString(bestand.getExportDatum(), "exportDatum")+", ";
		SQL += SqlInteger.toSqlString(bestand.getNummer(), "nummer")+", ";
		SQL += SqlAmount.toSqlString(bestand.getBetrag(), "betrag");
		SQL += " WHERE id = '"+proxy.getId().get()+"'";
		return SQL;
	}
	
	public MsObject createObject(int id)
	{
		return new Bestand(new Integer(id));
	}
	
	/**
	 * convertTo147 runs only when oldVersion compares at least "1.47" and newVersion compares
	 * lower than "1.47"; for any other pair nothing happens.
	 */
	public void convert(MsString oldVersion, MsString newVersion)
	{
		if(oldVersion.greaterOrEquals("1.47") && newVersion.lower("1.47"))
			convertTo147();
	}
	
	/**
	 * The column check reads the live table's fields first, so a second run on a table that
	 * already has geldBewegung changes nothing. The ALTER addresses geldverkehr.bestand directly
	 * and places the nullable varchar(64) column after betragWährung, which MySQL requires to
	 * exist.
	 */
	public void convertTo147()
	{
		// Spalte geldBewegung nachrüsten, falls sie in der Tabelle fehlt
		if(! getFieldsFromDatabase().contains("geldBewegung"))
			connection.executeUpdate("ALTER TABLE `geldverkehr`.`bestand` ADD COLUMN `geldBewegung` varchar(64) NULL DEFAULT NULL AFTER `betragWährung`");
	}

	public boolean queryParentIndex()
	{
		return true;
	}

	public boolean queryStammdaten()
	{
		return false;
	}
}
