/*
 * Persists debtor accounts in the BuhaFibuDebitorKonto table, as the other table classes do,
 * except that betrifft is a collection. Its members are rows of BuhaFibuTypUsed whose parent
 * column holds the owner's javaClassName and id joined by a colon. Both loadObject variants read
 * the plain columns first and then run a second query for that collection. createUpdateString
 * writes only the plain columns, and convert applies the schema steps for 1.11 and 1.14.
 */
package beltavia.buchhaltung.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaFibuDebitorKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoMitVielenBetrifftGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuDebitorKonto extends SqlTable {
	
	public SqlBuhaFibuDebitorKonto() {
	}
	/**
	 * name selects the table for the SQL here, and javaClassName is the prefix of the parent key
	 * searched in BuhaFibuTypUsed.
	 */
	public SqlBuhaFibuDebitorKonto(MsObject obj) {
		super(obj);
		name = "BuhaFibuDebitorKonto";
		javaClassName = "BuhaFibuDebitorKonto";
	}

	/**
	 * betrifft is declared as an SqlCollection over BuhaFibuTypUsed, not as an object id column
	 * like the other references.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "nummer", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "umsatzSteuer", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlCollection(this, "betrifft", "BuhaFibuTypUsed"));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		addKey("", "bezeichnung");
		addKey("", "umsatzSteuer");
		addKey("", "isGelöscht");
		addKey("", "betrifft");
	}

	/**
	 * After the row query, a second query collects the ids of the BuhaFibuTypUsed rows that belong
	 * to this account. For id 42 it searches parent = 'BuhaFibuDebitorKonto:42', and createObjects
	 * turns each hit into an object.
	 */
	public void loadObject(MsObject obj) {
		BuhaFibuDebitorKonto buhafibudebitorkonto = (BuhaFibuDebitorKonto) obj;
		try {
			MsResultSet r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			buhafibudebitorkonto.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			buhafibudebitorkonto.setNummer(r.getString("nummer"));
			buhafibudebitorkonto.setBezeichnung(r.getString("bezeichnung"));
			buhafibudebitorkonto.setUmsatzSteuer((BuhaUmsatzSteuerArt) getDatabase().queryCreateObject(r.getObjectId("umsatzSteuer")));
			buhafibudebitorkonto.setIsGelöscht(r.getBoolean("isGelöscht"));
			// Collection betrifft wird aus der Betreffen Tabelle gelesen
			buhafibudebitorkonto.setBetrifft(r.createObjects(
			"SELECT id FROM BuhaFibuTypUsed WHERE parent = '"
				+ javaClassName
				+ ":"
				+ obj.getId().get()
				+ "'",
			"BuhaFibuTypUsed"));

			} finally {
				// On an SQLException the object keeps the fields set so far.
				r.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("BuhaFibuDebitorKonto::loadObject::SQLException " + ex);
			MsSystem.printStackTrace(ex);
		}
	}

	/**
	 * No betrifft assignment appears, because the collection's rows live in BuhaFibuTypUsed; this
	 * UPDATE leaves them unchanged.
	 */
	public String createUpdateString(MsObject obj) {
		BuhaFibuDebitorKonto buhafibudebitorkonto = (BuhaFibuDebitorKonto) obj;
		String str = "UPDATE " + name + " SET ";
		str += SqlInteger.toSqlString(buhafibudebitorkonto.getId(), "id") + ", ";
		str += SqlObjectId.toSqlString(buhafibudebitorkonto.getSqlParent(), "parent") + ", ";
		str += SqlString.toSqlString(buhafibudebitorkonto.getNummer(), "nummer") + ", ";
		str += SqlString.toSqlString(buhafibudebitorkonto.getBezeichnung(), "bezeichnung") + ", ";
		str += SqlObjectId.toSqlString(buhafibudebitorkonto.getUmsatzSteuer(), "umsatzSteuer") + ", ";
		str += SqlBoolean.toSqlString(buhafibudebitorkonto.getIsGelöscht(), "isGelöscht");
		str += " WHERE id = '" + obj.getId().get() + "'";
		return str;
	}
	
	public MsObject createObject(int id) {
		return new BuhaFibuDebitorKonto(new Integer(id));
	}
	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#convert(MsString, MsString)
	 */
	public void convert(MsString fromVersion, MsString toVersion) {
		if( fromVersion.greaterOrEquals("1.11") && toVersion.lower("1.11") ) convertTo111();
		// Both steps may run in one call, 1.11 before 1.14.
		if( fromVersion.greaterOrEquals("1.14") && toVersion.lower("1.14") ) convertTo114();
	}

	public void convertTo111(){
		// Redefines parent, bezeichnung and umsatzSteuer as NOT NULL VARCHAR columns of the given
		// lengths; nummer keeps its definition.
		connection.executeUpdate("ALTER TABLE `buhafibudebitorkonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `buhafibudebitorkonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `buhafibudebitorkonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
	}

	void newMethod(){}

	public void convertTo114(){
		// Sets a fixed label on the row with id 1 only.
		connection.executeUpdate("UPDATE buhafibudebitorkonto SET bezeichnung= 'Debitorkonto fehlt' WHERE id=1");
	}

	/** 
	 * Load the values of the given object from a given resultset
	 * @param obj the object to load
	 * @param r the resultset to take the values from
	 */
	public void loadObject(MsObject obj, ResultSet r) {
		BuhaFibuDebitorKonto buhafibudebitorkonto = (BuhaFibuDebitorKonto) obj;
		try {
			// r is not closed here, so the caller keeps ownership of it.
			MsResultSet mr = new MsResultSet(connection,r);
			buhafibudebitorkonto.setParent(getDatabase().queryCreateObject(mr.getObjectId("parent")));
			buhafibudebitorkonto.setNummer(mr.getString("nummer"));
			buhafibudebitorkonto.setBezeichnung(mr.getString("bezeichnung"));
			buhafibudebitorkonto.setUmsatzSteuer((BuhaUmsatzSteuerArt) getDatabase().queryCreateObject(mr.getObjectId("umsatzSteuer")));
			buhafibudebitorkonto.setIsGelöscht(mr.getBoolean("isGelöscht"));
			// No query-backed MsResultSet exists in this method, so the collection is fetched with
			// the static createObjects, which is given this table's connection and database
			// explicitly.
			buhafibudebitorkonto.setBetrifft(MsResultSet.createObjects(connection,getDatabase(),
				"SELECT id FROM BuhaFibuTypUsed WHERE parent = '" + javaClassName
					+ ":"
					+ obj.getId().get()
					+ "'",
				"BuhaFibuTypUsed"));
		} catch (SQLException ex) {
			MsSystem.println("BuhaFibuDebitorKonto::loadObject::SQLException " + ex);
			MsSystem.printStackTrace(ex);
		}
	}

}
