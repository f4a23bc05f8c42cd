/*
 * Persists debtor objects in the BuhaFibuDebitor table. initFields declares the columns and keys.
 * loadObject fills an object either by querying its row or from a row the caller already holds,
 * createUpdateString writes it back, and createObject makes an empty one. Unlike parent and konto,
 * betrifft is kept as a plain object id and is not turned into an object.
 */
package beltavia.buchhaltung.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaFibuDebitor;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuBetrifftGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuTypGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuDebitor extends SqlTable {
	
	public SqlBuhaFibuDebitor() {
	}
	public SqlBuhaFibuDebitor(MsObject obj) {
		super(obj);
		name = "BuhaFibuDebitor";
		javaClassName = "BuhaFibuDebitor";
	}

	/**
	 * Declares six columns, with betrifft last. id is the primary key and every other column gets
	 * an unnamed key.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "konto", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "betrifft", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "bezeichnung");
		addKey("", "konto");
		addKey("", "isGelöscht");
		addKey("", "betrifft");
	}
	
	/**
	 * Queries by the object's id through this table's connection and resolves parent and konto via
	 * getDatabase(). An SQLException is only printed and not rethrown, so a caller cannot tell a
	 * failed load from a good one.
	 */
	public void loadObject(MsObject obj) {
		BuhaFibuDebitor buhafibudebitor = (BuhaFibuDebitor) obj;
		MsResultSet r;
		try {
			r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			// The nested try lets the finally close the result set even when a getter or setter
			// throws.
			try {
			buhafibudebitor.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			buhafibudebitor.setBezeichnung(r.getString("bezeichnung"));
			buhafibudebitor.setKonto((BuhaAbstractFibuKonto) getDatabase().queryCreateObject(r.getObjectId("konto")));
			buhafibudebitor.setIsGelöscht(r.getBoolean("isGelöscht"));
			// betrifft gets the raw id from getObjectId, with no queryCreateObject lookup.
			buhafibudebitor.setBetrifft(r.getObjectId("betrifft"));
			// The result set is closed in every case; after an error the stack trace is printed
			// and the object may be only partly loaded.
			} finally {
				r.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("BuhaFibuDebitor::loadObject::SQLException " + ex);
			MsSystem.printStackTrace(ex);
		}
	}

	/**
	 * betrifft is written with SqlExternObjectId, which matches the plain id kept on load. It is
	 * the last column, so it takes no trailing comma.
	 */
	public String createUpdateString(MsObject obj) {
		BuhaFibuDebitor buhafibudebitor = (BuhaFibuDebitor) obj;
		String str = "UPDATE " + name + " SET ";
		str += SqlInteger.toSqlString(buhafibudebitor.getId(), "id") + ", ";
		str += SqlObjectId.toSqlString(buhafibudebitor.getSqlParent(), "parent") + ", ";
		str += SqlString.toSqlString(buhafibudebitor.getBezeichnung(), "bezeichnung") + ", ";
		str += SqlObjectId.toSqlString(buhafibudebitor.getKonto(), "konto") + ", ";
		str += SqlBoolean.toSqlString(buhafibudebitor.getIsGelöscht(), "isGelöscht") + ", ";
		str += SqlExternObjectId.toSqlString(buhafibudebitor.getBetrifft(), "betrifft");
		str += " WHERE id = '" + obj.getId().get() + "'";
		return str;
	}
	
	public MsObject createObject(int id) {
		return new BuhaFibuDebitor(new Integer(id));
	}
	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#convert(MsString, MsString)
	 */
	public void convert(MsString fromVersion, MsString toVersion) {
		if( fromVersion.greaterOrEquals("1.11") && toVersion.lower("1.11") ) convertTo111();
	}

	public void convertTo111(){
		// Redefines bezeichnung and konto as NOT NULL VARCHAR columns; the other columns keep
		// their definitions.
		connection.executeUpdate("ALTER TABLE `buhafibudebitor` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `buhafibudebitor` CHANGE `konto` `konto` VARCHAR(64)  NOT NULL");
	}

	void newMethod(){}

	/**
	 * Fills the object from the current row of a result set supplied by the caller, wrapped in an
	 * MsResultSet for the typed getters. Nothing here closes it, so the caller stays responsible
	 * for it.
	 */
	public void loadObject(MsObject obj, ResultSet r) {
		BuhaFibuDebitor buhafibudebitor = (BuhaFibuDebitor) obj;
		try {
			MsResultSet mr = new MsResultSet(connection,r);
			buhafibudebitor.setParent(getDatabase().queryCreateObject(mr.getObjectId("parent")));
			buhafibudebitor.setBezeichnung(mr.getString("bezeichnung"));
			buhafibudebitor.setKonto((BuhaAbstractFibuKonto) getDatabase().queryCreateObject(mr.getObjectId("konto")));
			buhafibudebitor.setIsGelöscht(mr.getBoolean("isGelöscht"));
			buhafibudebitor.setBetrifft(mr.getObjectId("betrifft"));
		} catch (SQLException ex) {
			MsSystem.println("BuhaFibuDebitor::loadObject::SQLException " + ex);
			MsSystem.printStackTrace(ex);
		}
	}
}
