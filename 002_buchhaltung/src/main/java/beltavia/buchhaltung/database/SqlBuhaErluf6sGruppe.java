/*
 * Maps BuhaErluf6sGruppe objects onto the BuhaErlösGruppe table with the same eight-column layout
 * and load and update logic as the Bereich table. loadObject resolves the parent and the three
 * account columns into objects and keeps vorgangsId raw. createUpdateString writes all eight
 * columns back in declaration order. getImportClassname supplies a fixed import key. convert runs
 * the 1.11 step, which seeds row 1's accounts, before the 1.17 step, which fills vorgangsId.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaErluf6sGruppe;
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

public class SqlBuhaErluf6sGruppe extends SqlTable {

	public SqlBuhaErluf6sGruppe() {
		super();
	}

	public SqlBuhaErluf6sGruppe(MsObject datacontainer) {
		super(datacontainer);
		this.name = "BuhaErlösGruppe";
		this.javaClassName = "BuhaErlösGruppe";
	}

	/**
	 * id is the primary key and each other column gets an unnamed key entry; createUpdateString
	 * follows this order for its SET list.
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
		BuhaErluf6sGruppe gruppe = (BuhaErluf6sGruppe)dataContainer;
		try {
			// The query runs on this table's own connection and picks the row by the container's
			// id quoted as a string.
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + dataContainer.getId().get() + "'");
			try {
			gruppe.setParent( ((SqlTable)this).getDatabase().queryCreateObject(rs.getObjectId("parent") ));
			gruppe.setBezeichnung(rs.getString("bezeichnung"));
			// The kontoFürVolleUmsatzsteuer column is stored through setKonto. Each account object
			// is cast to BuhaAbstractFibuKonto, so another resolved type throws ClassCastException
			// outside the SQLException handler.
			gruppe.setKonto((BuhaAbstractFibuKonto)((SqlTable)this).getDatabase().queryCreateObject(rs.getObjectId("kontoFürVolleUmsatzsteuer") ));
			gruppe.setIsGelöscht(rs.getBoolean("isGelöscht"));
			gruppe.setKontoFürHalbeUmsatzsteuer((BuhaAbstractFibuKonto)((SqlTable)this).getDatabase().queryCreateObject(rs.getObjectId("kontoFürHalbeUmsatzsteuer") ));
			gruppe.setKontoFürKeineUmsatzsteuer((BuhaAbstractFibuKonto)((SqlTable)this).getDatabase().queryCreateObject(rs.getObjectId("kontoFürKeineUmsatzsteuer") ));
			gruppe.setVorgangsId(rs.getObjectId("vorgangsId"));
			} finally {
				// Closed in finally so the result set is released even when a getter throws.
				rs.close();
			}
		} catch (SQLException e) {
			// The error is logged and swallowed, leaving the container partly filled if the
			// failure came midway.
			MsSystem.println("BuhaErlösGruppe::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject dataContainer) {
		BuhaErluf6sGruppe gruppe = (BuhaErluf6sGruppe)dataContainer;		
		String statement = "";
		statement += "UPDATE " + name + " SET ";
		statement += SqlInteger.toSqlString(gruppe.getId(), "id") + ", ";
		statement += SqlObjectId.toSqlString(gruppe.getSqlParent(), "parent") + ", ";
		statement += SqlString.toSqlString(gruppe.getBezeichnung(), "bezeichnung") + ", ";
		statement += SqlObjectId.toSqlString(gruppe.getKonto(), "kontoFürVolleUmsatzsteuer") + ", ";
		statement += SqlBoolean.toSqlString(gruppe.getIsGelöscht(), "isGelöscht") + ", ";
		statement += SqlObjectId.toSqlString(gruppe.getKontoFürHalbeUmsatzsteuer(), "kontoFürHalbeUmsatzsteuer") + ", ";
		statement += SqlObjectId.toSqlString(gruppe.getKontoFürKeineUmsatzsteuer(), "kontoFürKeineUmsatzsteuer") + ", ";
		// Only vorgangsId uses SqlExternObjectId; the other object references go through
		// SqlObjectId.
		statement += SqlExternObjectId.toSqlString(gruppe.getVorgangsId(), "vorgangsId");
		statement += " WHERE id = '" + dataContainer.getId().get() + "'";
		return statement;
	}

	public MsObject createObject(int id) {
		return new BuhaErluf6sGruppe(new Integer(id));
	}

	void newMethod() {
	}

	public String getImportClassname() {
		// Returns a fixed key string rather than a value derived from the table or class name.
		return "erloesgruppe";
	}

	public void convert(MsString actVersion, MsString newVersion) {
		// Each step runs only when greaterOrEquals on actVersion and lower on newVersion both
		// hold; with "1.17" and "1.10" both steps run, 1.11 first.
		if (actVersion.greaterOrEquals("1.11") && newVersion.lower("1.11"))
			convertTo111();
		if (actVersion.greaterOrEquals("1.17") && newVersion.lower("1.17"))
			convertTo117();
	}

	public void convertTo111() {
		// Row 1 gets the three accounts BuhaFibuErlösGruppeKonto:2, :3 and :4, set by three
		// separate statements.
		connection.executeUpdate("UPDATE buhaerlösgruppe SET kontoFürVolleUmsatzsteuer= 'BuhaFibuErlösGruppeKonto:2' WHERE id=1");
		connection.executeUpdate("UPDATE buhaerlösgruppe SET kontoFürHalbeUmsatzsteuer= 'BuhaFibuErlösGruppeKonto:3' WHERE id=1");
		connection.executeUpdate("UPDATE buhaerlösgruppe SET kontoFürKeineUmsatzsteuer= 'BuhaFibuErlösGruppeKonto:4' WHERE id=1");
	}

	public void convertTo117() {
		// Works like the loop for the Bereich table. getMaxId is read on each pass, and rows 2 up
		// to it get 'VerkErlösGruppe:' plus their own id, so row 5 gets 'VerkErlösGruppe:5' and
		// row 1 is left alone.
		for (int i = 2; i <= getMaxId(); i++) {
			connection.executeUpdate("UPDATE `buhaerlösgruppe` SET `vorgangsId`='VerkErlösGruppe:" + i + "' WHERE `id`=" + i);
		}
	}

}
