/*
 * Maps bank account objects to the BuhaFibuBankKonto table. initFields declares the columns and
 * keys, loadObject fills an existing object from its row, createUpdateString turns an object back
 * into one UPDATE statement, and createObject makes an empty object for an id. Both SQL builders
 * take the table from name, which only the one-argument constructor sets, and find the row by the
 * object's id. Referenced objects are stored as object ids and turned back into objects through
 * the database on load.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp;
import beltavia.buchhaltung.komponente.BuhaFibuBankKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoMitBetrifftGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuBankKonto extends SqlTable {
	
	/**
	 * Leaves name and javaClassName unset, but loadObject and createUpdateString put name into
	 * their SQL, so those methods need an instance built with the constructor below.
	 */
	public SqlBuhaFibuBankKonto() {
	}
	public SqlBuhaFibuBankKonto(MsObject obj) {
		super(obj);
		name = "BuhaFibuBankKonto";
		javaClassName = "BuhaFibuBankKonto";
	}

	/**
	 * Declares seven columns, all with the same flags. It then makes id the primary key and
	 * registers one key with an empty name for each other column.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "nummer", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "umsatzSteuer", false, false, "", ""));
		add(new SqlObjectId(this, "betrifft", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		addKey("", "bezeichnung");
		addKey("", "umsatzSteuer");
		addKey("", "betrifft");
		addKey("", "isGelöscht");
	}
	
	/**
	 * Reads the row whose id equals the object's id and passes every column to a setter. parent,
	 * umsatzSteuer and betrifft arrive as object ids and are turned into objects by
	 * queryCreateObject; the last two are then cast to their concrete types.
	 */
	public void loadObject(MsObject obj) {
		BuhaFibuBankKonto buhafibubankkonto = (BuhaFibuBankKonto) obj;
		MsResultSet r = null;
		try {
			r = new MsResultSet("SELECT * FROM "
				+ name
				+ " WHERE id = '"
				+ obj.getId().get()
				+ "'");
			buhafibubankkonto.setParent(
				MsSystem.getDatabase().queryCreateObject(r.getObjectId("parent")));
			buhafibubankkonto.setNummer(r.getString("nummer"));
			buhafibubankkonto.setBezeichnung(r.getString("bezeichnung"));
			buhafibubankkonto.setUmsatzSteuer(
				(BuhaUmsatzSteuerArt) MsSystem.getDatabase().queryCreateObject(
					r.getObjectId("umsatzSteuer")));
			buhafibubankkonto.setBetrifft(
				(BuhaAbstractFibuTyp) MsSystem.getDatabase().queryCreateObject(
					r.getObjectId("betrifft")));
			buhafibubankkonto.setIsGelöscht(r.getBoolean("isGelöscht"));
			// The result set is closed here, or in the catch block after an SQLException; there
			// the error is printed and the object keeps whatever fields were already set.
			r.close();
		} catch (SQLException ex) {
			MsSystem.println("SQLError in loadObject: " + ex);
			// r is still null if building the result set threw, so closing is only tried once the
			// query has produced a result set.
			if (r != null) {
				try {
					r.close();
				} catch (Exception closeEx) {
					MsSystem.println("SQLError in loadObject: " + closeEx);
				}
			}
		}
	}
	
	/**
	 * Every column, including id, becomes one assignment joined by commas, with none after the
	 * last one (isGelöscht). parent is written from getSqlParent rather than from the parent
	 * object.
	 */
	public String createUpdateString(MsObject obj) {
		BuhaFibuBankKonto buhafibubankkonto = (BuhaFibuBankKonto) obj;
		String str = "UPDATE " + name + " SET ";
		str += SqlInteger.toSqlString(buhafibubankkonto.getId(), "id") + ", ";
		str += SqlObjectId.toSqlString(buhafibubankkonto.getSqlParent(), "parent") + ", ";
		str +=
			SqlString.toSqlString(buhafibubankkonto.getNummer(), "nummer")
				+ ", ";
		str +=
			SqlString.toSqlString(
				buhafibubankkonto.getBezeichnung(),
				"bezeichnung")
				+ ", ";
		str +=
			SqlObjectId.toSqlString(
				buhafibubankkonto.getUmsatzSteuer(),
				"umsatzSteuer")
				+ ", ";
		str +=
			SqlObjectId.toSqlString(
				buhafibubankkonto.getBetrifft(),
				"betrifft")
				+ ", ";
		str +=
			SqlBoolean.toSqlString(
				buhafibubankkonto.getIsGelöscht(),
				"isGelöscht");
		// For id 42 this appends WHERE id = '42', so only that object's row is changed.
		str += " WHERE id = '" + obj.getId().get() + "'";
		return str;
	}
	
	public MsObject createObject(int id) {
		return new BuhaFibuBankKonto(new Integer(id));
	}
	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#convert(MsString, MsString)
	 */
	public void convert(MsString fromVersion, MsString toVersion){
		// The two steps are checked independently, so one call may run both, with convertTo111
		// first.
		if( fromVersion.greaterOrEquals("1.11") && toVersion.lower("1.11") ) convertTo111();
		if( fromVersion.greaterOrEquals("1.14") && toVersion.lower("1.14") ) convertTo114();
	}

	public void convertTo111(){
		// The column is added only when the live table lacks it, so running this step a second
		// time does not add it twice.
		if (!getFieldsFromDatabase().contains("isGelöscht")){
		   connection.executeUpdate("ALTER TABLE `buhafibubankkonto` ADD `isGelöscht` TINYINT(1)  NOT NULL");
		}
		// Each CHANGE keeps the column name and redefines it as a NOT NULL VARCHAR of the given
		// length.
		connection.executeUpdate("ALTER TABLE `buhafibubankkonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `buhafibubankkonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `buhafibubankkonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `buhafibubankkonto` CHANGE `betrifft` `betrifft` VARCHAR(64)  NOT NULL");
	}

	void newMethod(){}

    public void convertTo114(){
		// Sets a fixed label on the row with id 1 only.
		connection.executeUpdate("UPDATE buhafibubankkonto SET bezeichnung= 'Bankkonto fehlt' WHERE id=1");
    }

}
