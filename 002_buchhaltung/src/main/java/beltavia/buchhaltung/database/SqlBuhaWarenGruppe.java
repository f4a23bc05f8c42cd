/*
 * Maps BuhaWarenGruppe objects onto the BuhaWarenGruppe table. initFields declares the columns and
 * keys. loadObject reads one row by id and turns each stored object id back into an object through
 * the database. createUpdateString builds the matching UPDATE statement from the object's current
 * values. convert applies fixed data and schema changes to rows 1 to 3, depending on two version
 * strings.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaKostenGruppenTyp;
import beltavia.buchhaltung.komponente.BuhaWarenGruppe;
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

/**
 * Only the owner constructor sets the table name and Java class name; the no-argument constructor
 * leaves both as SqlTable provides them.
 */
public class SqlBuhaWarenGruppe extends SqlTable {
	public SqlBuhaWarenGruppe() {}

	public SqlBuhaWarenGruppe(MsObject owner) {
		super(owner);
		name = "BuhaWarenGruppe";
		javaClassName = "BuhaWarenGruppe";
	}

	public void initFields() {
    	add(new SqlInteger(this, "id", false, false, "", ""));
    	add(new SqlObjectId(this, "parent", false, false, "", ""));
    	add(new SqlString(this, "bezeichnung", false, false, "", ""));
    	add(new SqlObjectId(this, "kontoFürVolleUmsatzsteuer", false, false, "", ""));
    	add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    	add(new SqlObjectId(this, "kontoFürHalbeUmsatzsteuer", false, false, "", ""));
    	add(new SqlObjectId(this, "kontoFürKeineUmsatzsteuer", false, false, "", ""));
    	add(new SqlObjectId(this, "vorgangsId", false, false, "", ""));
    	add(new SqlObjectId(this, "typ", false, false, "", ""));
    	// Only id forms the primary key; every other column gets its own unnamed key, added in
    	// declaration order.
    	addKey("Primary", "id");
    	addKey("", "parent");
    	addKey("", "bezeichnung");
    	addKey("", "kontoFürVolleUmsatzsteuer");
    	addKey("", "isGelöscht");
    	addKey("", "kontoFürHalbeUmsatzsteuer");
    	addKey("", "kontoFürKeineUmsatzsteuer");
    	addKey("", "vorgangsId");
    	addKey("", "typ");
	}

	public void loadObject(MsObject object) {
		BuhaWarenGruppe o = (BuhaWarenGruppe)object;
        MsResultSet rs = null;
        try {
			// Reads the row whose id equals the object's id, which is inserted into the statement
			// as a quoted literal; the fields are then read from that single result row.
			rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			// Each object-id column is resolved to a live object through queryCreateObject, and
			// the casts below require the referenced object to have the expected type.
			object.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			o.setBezeichnung(rs.getString("bezeichnung"));
			// The full-VAT account is held through setKonto/getKonto, so this line and the
			// kontoFürVolleUmsatzsteuer line in createUpdateString must change together.
			o.setKonto((BuhaAbstractFibuKonto)getDatabase().queryCreateObject(rs.getObjectId("kontoFürVolleUmsatzsteuer")));
			o.setIsGelöscht(rs.getBoolean("isGelöscht"));
			o.setKontoFürHalbeUmsatzsteuer((BuhaAbstractFibuKonto)getDatabase().queryCreateObject(rs.getObjectId("kontoFürHalbeUmsatzsteuer")));
			o.setKontoFürKeineUmsatzsteuer((BuhaAbstractFibuKonto)getDatabase().queryCreateObject(rs.getObjectId("kontoFürKeineUmsatzsteuer")));
			// vorgangsId stays a raw id rather than a resolved object, and createUpdateString
			// writes it back with SqlExternObjectId.
			o.setVorgangsId(rs.getObjectId("vorgangsId"));
			o.setTyp((BuhaKostenGruppenTyp)getDatabase().queryCreateObject(rs.getObjectId("typ")));
			rs.close();
		} catch (SQLException e) {
			// On an SQLException the result set is closed with errors ignored and the failure is
			// only printed, so the object keeps the fields set before the error and the caller is
			// not told.
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception ce) {
				}
			}
			MsSystem.println("BuhaWarenGruppe::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject object) {
		BuhaWarenGruppe o = (BuhaWarenGruppe)object;
        String s = "UPDATE " + name + " SET ";
        // id is also written in SET with the same value used in WHERE, so the row keeps its key.
        s = s + SqlInteger.toSqlString(object.getId(), "id") + ", ";
        s = s + SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
        s = s + SqlString.toSqlString(o.getBezeichnung(), "bezeichnung") + ", ";
        s = s + SqlObjectId.toSqlString(o.getKonto(), "kontoFürVolleUmsatzsteuer") + ", ";
        s = s + SqlBoolean.toSqlString(o.getIsGelöscht(), "isGelöscht") + ", ";
        s = s + SqlObjectId.toSqlString(o.getKontoFürHalbeUmsatzsteuer(), "kontoFürHalbeUmsatzsteuer") + ", ";
        s = s + SqlObjectId.toSqlString(o.getKontoFürKeineUmsatzsteuer(), "kontoFürKeineUmsatzsteuer") + ", ";
        s = s + SqlExternObjectId.toSqlString(o.getVorgangsId(), "vorgangsId") + ", ";
        // The last column has no trailing comma, so a new column must be added before this line or
        // the separator moved.
        s = s + SqlObjectId.toSqlString(o.getTyp(), "typ");
		return s + " WHERE id = '" + object.getId().get() + "'";
	}

	public MsObject createObject(int oid) {
		return new BuhaWarenGruppe(new Integer(oid));
    }

	public String getImportClassname() {
		// Name under which imported data for this table is identified.
		return "kostengruppe";
	}

	/**
	 * Each step compares both version strings with its own threshold, and the checks run in
	 * ascending order, so one call can run several steps.
	 */
	public void convert(MsString oldVersion, MsString newVersion) {
		if (oldVersion.greaterOrEquals("1.10") && newVersion.lower("1.10")) {
      		convertTo110();
		}
		if (oldVersion.greaterOrEquals("1.11") && newVersion.lower("1.11")) {
      		convertTo111();
		}
		if (oldVersion.greaterOrEquals("2.00") && newVersion.lower("2.00")) {
      		convertTo200();
		}
	}

    /**
     * No schema or data change is needed for this threshold.
     */
    public void convertTo110() {
	}

	void newMethod() {
	}

    public void convertTo111() {
    	// Both columns are changed to VARCHAR(32) NOT NULL so that they can hold string ids made
    	// of a type name, a colon and a number, as written below.
    	connection.executeUpdate("ALTER TABLE `buhawarengruppe` CHANGE `kontoFürVolleUmsatzsteuer` `kontoFürVolleUmsatzsteuer` VARCHAR(32)  NOT NULL");
    	connection.executeUpdate("ALTER TABLE `buhawarengruppe` CHANGE `kontoFürHalbeUmsatzsteuer` `kontoFürHalbeUmsatzsteuer` VARCHAR(32)  NOT NULL");
    	// Rows 1 and 2 get empty strings for all three accounts, while row 3 points to accounts 2,
    	// 3 and 4 of the same type.
    	connection.executeUpdate("UPDATE buhawarengruppe SET kontoFürVolleUmsatzsteuer= '' WHERE id=1");
    	connection.executeUpdate("UPDATE buhawarengruppe SET kontoFürHalbeUmsatzsteuer= '' WHERE id=1");
    	connection.executeUpdate("UPDATE buhawarengruppe SET kontoFürKeineUmsatzsteuer= '' WHERE id=1");
    	connection.executeUpdate("UPDATE buhawarengruppe SET kontoFürVolleUmsatzsteuer= '' WHERE id=2");
    	connection.executeUpdate("UPDATE buhawarengruppe SET kontoFürHalbeUmsatzsteuer= '' WHERE id=2");
    	connection.executeUpdate("UPDATE buhawarengruppe SET kontoFürKeineUmsatzsteuer= '' WHERE id=2");
    	connection.executeUpdate("UPDATE buhawarengruppe SET kontoFürVolleUmsatzsteuer= 'BuhaFibuWarenGruppeKonto:2' WHERE id=3");
    	connection.executeUpdate("UPDATE buhawarengruppe SET kontoFürHalbeUmsatzsteuer= 'BuhaFibuWarenGruppeKonto:3' WHERE id=3");
    	connection.executeUpdate("UPDATE buhawarengruppe SET kontoFürKeineUmsatzsteuer= 'BuhaFibuWarenGruppeKonto:4' WHERE id=3");
	}

    public void convertTo200() {
		// Row 1 takes over the three accounts that the 1.11 step gave row 3 and gets typ 4.
		connection.executeUpdate("UPDATE `buhawarengruppe` SET `kontoFürVolleUmsatzsteuer`='BuhaFibuWarenGruppeKonto:2' WHERE `id`=1");
		connection.executeUpdate("UPDATE `buhawarengruppe` SET `kontoFürHalbeUmsatzsteuer`='BuhaFibuWarenGruppeKonto:3' WHERE `id`=1");
		connection.executeUpdate("UPDATE `buhawarengruppe` SET `kontoFürKeineUmsatzsteuer`='BuhaFibuWarenGruppeKonto:4' WHERE `id`=1");
		connection.executeUpdate("UPDATE `buhawarengruppe` SET `typ`='BuhaKostenGruppenTyp:4' WHERE `id`=1");
		// Only the full-VAT account of row 2 is set; its other two account columns keep their
		// earlier values.
		connection.executeUpdate("UPDATE `buhawarengruppe` SET `kontoFürVolleUmsatzsteuer`='BuhaFibuMahnkostenKonto:1' WHERE `id`=2");
		// Row 3 is moved to accounts of a different type with the same numbers 2 to 4 and gets typ
		// 2.
		connection.executeUpdate("UPDATE `buhawarengruppe` SET `kontoFürVolleUmsatzsteuer`='BuhaFibuVersandkostenKonto:2' WHERE `id`=3");
		connection.executeUpdate("UPDATE `buhawarengruppe` SET `kontoFürHalbeUmsatzsteuer`='BuhaFibuVersandkostenKonto:3' WHERE `id`=3");
		connection.executeUpdate("UPDATE `buhawarengruppe` SET `kontoFürKeineUmsatzsteuer`='BuhaFibuVersandkostenKonto:4' WHERE `id`=3");
		connection.executeUpdate("UPDATE `buhawarengruppe` SET `typ`='BuhaKostenGruppenTyp:2' WHERE `id`=3");
	}
}
