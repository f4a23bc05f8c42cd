/*
 * Maps BuhaErluf6sBereich objects onto the BuhaErlösBereich table. loadObject reads the row with
 * the container's id and resolves the parent and three account columns into objects through this
 * table's database. createUpdateString turns the same eight values back into one UPDATE statement.
 * The column kontoFürVolleUmsatzsteuer is carried by setKonto and getKonto. convert runs the 1.17
 * data step before the 1.18 column step.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaErluf6sBereich;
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

public class SqlBuhaErluf6sBereich extends SqlTable {

	public SqlBuhaErluf6sBereich() {
		super();
	}

	public SqlBuhaErluf6sBereich(MsObject datacontainer) {
		super(datacontainer);
		this.name = "BuhaErlösBereich";
		this.javaClassName = "BuhaErlösBereich";
	}

	/**
	 * Column order here matches the SET order in createUpdateString; id is the primary key and
	 * each other column gets an unnamed key entry.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "kontoFürVolleUmsatzsteuer", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "kontoFürHalbeUmsatzsteuer", false, false, "", ""));
		add(new SqlObjectId(this, "kontoFürKeineUmsatzsteuer", false, false, "", ""));
		add(new SqlObjectId(this, "vorgangsId", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "bezeichnung");
		addKey("", "kontoFürVolleUmsatzsteuer");
		addKey("", "isGelöscht");
		addKey("", "kontoFürHalbeUmsatzsteuer");
		addKey("", "kontoFürKeineUmsatzsteuer");
		addKey("", "vorgangsId");
	}

	public void loadObject(MsObject dataContainer) {
		BuhaErluf6sBereich bereich = (BuhaErluf6sBereich)dataContainer;
		try {
			// The result set is opened on this table's own connection, and the row is picked by
			// the container's id quoted as a string.
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + dataContainer.getId().get() + "'");
			try {
			bereich.setParent( ((SqlTable)this).getDatabase().queryCreateObject(rs.getObjectId("parent") ));
			bereich.setBezeichnung(rs.getString("bezeichnung"));
			// Each account column is resolved to an object and cast to BuhaAbstractFibuKonto, so a
			// stored id that resolves to another type throws ClassCastException, which the
			// SQLException handler does not catch.
			bereich.setKonto((BuhaAbstractFibuKonto)((SqlTable)this).getDatabase().queryCreateObject(rs.getObjectId("kontoFürVolleUmsatzsteuer") ));
			bereich.setIsGelöscht(rs.getBoolean("isGelöscht"));
			bereich.setKontoFürHalbeUmsatzsteuer((BuhaAbstractFibuKonto)((SqlTable)this).getDatabase().queryCreateObject(rs.getObjectId("kontoFürHalbeUmsatzsteuer") ));
			bereich.setKontoFürKeineUmsatzsteuer((BuhaAbstractFibuKonto)((SqlTable)this).getDatabase().queryCreateObject(rs.getObjectId("kontoFürKeineUmsatzsteuer") ));
			// vorgangsId is kept as the raw object id and not resolved into an object.
			bereich.setVorgangsId(rs.getObjectId("vorgangsId"));
			} finally {
				rs.close();
			}
		} catch (SQLException e) {
			// Errors are logged with a stack trace and swallowed; setters that ran before the
			// failure keep their values.
			MsSystem.println("BuhaErlösBereich::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject dataContainer) {
		BuhaErluf6sBereich bereich = (BuhaErluf6sBereich)dataContainer;
		String statement = "";
		statement += "UPDATE " + name + " SET ";
		statement += SqlInteger.toSqlString(bereich.getId(), "id") + ", ";
		statement += SqlObjectId.toSqlString(bereich.getSqlParent(), "parent") + ", ";
		statement += SqlString.toSqlString(bereich.getBezeichnung(), "bezeichnung") + ", ";
		statement += SqlObjectId.toSqlString(bereich.getKonto(), "kontoFürVolleUmsatzsteuer") + ", ";
		statement += SqlBoolean.toSqlString(bereich.getIsGelöscht(), "isGelöscht") + ", ";
		statement += SqlObjectId.toSqlString(bereich.getKontoFürHalbeUmsatzsteuer(), "kontoFürHalbeUmsatzsteuer") + ", ";
		statement += SqlObjectId.toSqlString(bereich.getKontoFürKeineUmsatzsteuer(), "kontoFürKeineUmsatzsteuer") + ", ";
		// vorgangsId is written with SqlExternObjectId while the account columns use SqlObjectId;
		// it is the last assignment and so has no trailing comma.
		statement += SqlExternObjectId.toSqlString(bereich.getVorgangsId(), "vorgangsId");
		statement += " WHERE id = '" + dataContainer.getId().get() + "'";
		return statement;
	}

	public MsObject createObject(int id) {
		return new BuhaErluf6sBereich(new Integer(id));
	}

	public void convert(MsString actVersion, MsString newVersion) {
		if (actVersion.greaterOrEquals("1.17") && newVersion.lower("1.17"))
			convertTo117();
		if (actVersion.greaterOrEquals("1.18") && newVersion.lower("1.18"))
			convertTo118();
	}

	public void convertTo117() {
		// getMaxId is evaluated again on each pass, and rows 2 up to it get a vorgangsId built
		// from their own id. With a maximum id of 4, row 3 receives 'VerkErlösBereich:3' and row 1
		// is never touched. A maximum below 2 changes nothing.
		for (int i = 2; i <= getMaxId(); i++) {
			connection.executeUpdate("UPDATE `buhaerlösbereich` SET `vorgangsId`='VerkErlösBereich:" + i + "' WHERE `id`=" + i);
		}
	}

	public void convertTo118() {
		// Each AFTER clause names the column added by the statement before it, so the three
		// statements must run in this order to yield bezeichnung, volle, halbe, keine. Existing
		// rows receive the defaults BuhaFibuErlösGruppeKonto:2, :3 and :4.
		connection.executeUpdate("ALTER TABLE `buhaerlösbereich` ADD COLUMN `kontoFürVolleUmsatzsteuer` varchar(48) NOT NULL DEFAULT 'BuhaFibuErlösGruppeKonto:2' AFTER `bezeichnung`");
		connection.executeUpdate("ALTER TABLE `buhaerlösbereich` ADD COLUMN `kontoFürHalbeUmsatzsteuer` varchar(48) NOT NULL DEFAULT 'BuhaFibuErlösGruppeKonto:3' AFTER `kontoFürVolleUmsatzsteuer`");
		connection.executeUpdate("ALTER TABLE `buhaerlösbereich` ADD COLUMN `kontoFürKeineUmsatzsteuer` varchar(48) NOT NULL DEFAULT 'BuhaFibuErlösGruppeKonto:4' AFTER `kontoFürHalbeUmsatzsteuer`");
	}

	void newMethod() {
	}

}
