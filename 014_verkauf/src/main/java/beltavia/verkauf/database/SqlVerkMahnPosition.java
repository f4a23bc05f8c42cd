/*
 * Maps VerkMahnPosition objects to the table named in name. initFields declares the columns and
 * keys. loadObject reads one row by id and turns each reference column into an object through the
 * database. createUpdateString writes the same scalar fields back as one UPDATE. The
 * folgePositionen collection has no column of its own; it is filled by a second query on
 * VerkFolgePosition rows whose parent points at this position. queryCreateIndizes and convertTo168
 * change the live table schema.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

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
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.TwPosStatus;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkMahnPosition;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;
import beltavia.verkauf.komponente.VerkRechnung;

public class SqlVerkMahnPosition extends SqlTable {

	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#SqlTable()
	 */
	public SqlVerkMahnPosition() {
		super();
	}
	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#SqlTable(beltavia.system.MsObject)
	 */
	public SqlVerkMahnPosition(MsObject owner) {
		// Only this constructor sets name, which is the table name in every generated statement,
		// and javaClassName, which is the class prefix written into child parent references; the
		// no-argument constructor sets neither.
		super(owner);
		name = "VerkMahnPosition";
		javaClassName = "VerkMahnPosition";

	}

	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#initFields()
	 */
	@Override
	public void initFields() {
		// A new column needs an entry here, a setter call in loadObject and a term in
		// createUpdateString, or it will not be read or saved.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "ausgangsPosition", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "beschreibung", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlInteger(this, "mahnStufe", false, false, "", ""));
		add(new SqlDate(this, "mahnDatum", false, false, "", ""));
		add(new SqlAmount(this, "mahnBetrag", false, false, "", ""));
		add(new SqlAmount(this, "verzugsZinsen", false, false, "", ""));
		add(new SqlObjectId(this, "rechnung", false, false, "", ""));
		add(new SqlAmount(this, "offenerMahnBetrag", false, false, "", ""));
		add(new SqlAmount(this, "offeneVerzugsZinsen", false, false, "", ""));
		// folgePositionen is a collection over VerkFolgePosition rather than a column, so it gets
		// no key below and is left out of the UPDATE.
		add(new SqlCollection(this, "folgePositionen", "VerkFolgePosition"));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "ausgangsPosition");
		addKey("", "nummer");
		addKey("", "status");
		addKey("", "bezeichnung");
		addKey("", "beschreibung");
		addKey("", "isGelöscht");
		addKey("", "mahnStufe");
		addKey("", "mahnDatum");
		addKey("", "mahnBetrag");
		addKey("", "verzugsZinsen");
		addKey("", "rechnung");
		addKey("", "offenerMahnBetrag");
		addKey("", "offeneVerzugsZinsen");

	}
	
	@Override
	public void loadObject(MsObject object) {
		VerkMahnPosition objekt = (VerkMahnPosition)object;
		try {
			// The row is chosen by the object's current id, so that id must be set before the
			// call; it is quoted as a string literal, e.g. id 42 gives WHERE id = '42'.
			MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			objekt.setId(resultSet.getInteger("id"));
			// Each object-id column is resolved by queryCreateObject and cast to the setter's
			// type; a wrong type raises ClassCastException, which the SQLException handler does
			// not catch.
			objekt.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			objekt.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(resultSet.getObjectId("ausgangsPosition")));
			objekt.setNummer(resultSet.getInteger("nummer"));
			objekt.setStatus((TwPosStatus)getDatabase().queryCreateObject(resultSet.getObjectId("status")));
			objekt.setBezeichnung(resultSet.getString("bezeichnung"));
			objekt.setBeschreibung((VerkProduktBeschreibung)getDatabase().queryCreateObject(resultSet.getObjectId("beschreibung")));
			objekt.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			objekt.setMahnStufe(resultSet.getInteger("mahnStufe"));
			objekt.setMahnDatum(resultSet.getDate("mahnDatum"));
			objekt.setMahnBetrag(resultSet.getAmount("mahnBetrag"));
			objekt.setVerzugsZinsen(resultSet.getAmount("verzugsZinsen"));
			objekt.setRechnung((VerkRechnung)getDatabase().queryCreateObject(resultSet.getObjectId("rechnung")));
			objekt.setOffenerMahnBetrag(resultSet.getAmount("offenerMahnBetrag"));
			objekt.setOffeneVerzugsZinsen(resultSet.getAmount("offeneVerzugsZinsen"));
			// Children store their parent as javaClassName, a colon and the id, so for id 42 this
			// matches parent = 'VerkMahnPosition:42'; createObjects builds VerkFolgePosition
			// objects from the returned ids.
			objekt.setFolgePositionen(resultSet.createObjects("SELECT id FROM VerkFolgePosition WHERE parent = '"+javaClassName+":"+(object.getId().get())+"'", "VerkFolgePosition"));

			} finally {
			resultSet.close();
			}
		} catch (SQLException ex) {
			// A failed query is only printed; the object keeps whatever setters ran before the
			// error; the result set is closed in the finally block.
			MsSystem.println("SQLError in loadObject: "+ex);
		}
	}


	/**
	 * @see beltavia.system.database.SqlTable#createUpdateString(beltavia.system.MsObject)
	 */
	@Override
	public String createUpdateString(MsObject object) {
		VerkMahnPosition objekt = (VerkMahnPosition)object;
		// Every scalar field is written, id included, each toSqlString giving one assignment; a
		// comma follows every term but the last so the SET list stays valid.
		String sql = "UPDATE " + name + " SET ";
		sql += SqlInteger.toSqlString(objekt.getId(), "id") + ", ";
		// The parent is written from getSqlParent, not from the parent object set in loadObject.
		sql += SqlObjectId.toSqlString(objekt.getSqlParent(), "parent") + ", ";
		sql += SqlObjectId.toSqlString(objekt.getAusgangsPosition(), "ausgangsPosition") + ", ";
		sql += SqlInteger.toSqlString(objekt.getNummer(), "nummer") + ", ";
		sql += SqlObjectId.toSqlString(objekt.getStatus(), "status") + ", ";
		sql += SqlString.toSqlString(objekt.getBezeichnung(), "bezeichnung") + ", ";
		sql += SqlObjectId.toSqlString(objekt.getBeschreibung(), "beschreibung") + ", ";
		sql += SqlBoolean.toSqlString(objekt.getIsGelöscht(), "isGelöscht") + ", ";
		sql += SqlInteger.toSqlString(objekt.getMahnStufe(), "mahnStufe")+ ", ";
		sql += SqlDate.toSqlString(objekt.getMahnDatum(), "mahnDatum")+ ", ";
		sql += SqlAmount.toSqlString(objekt.getMahnBetrag(), "mahnBetrag") + ", ";
		sql += SqlAmount.toSqlString(objekt.getVerzugsZinsen(), "verzugsZinsen") + ", ";
		sql += SqlObjectId.toSqlString(objekt.getRechnung(), "rechnung") + ", ";
		sql += SqlAmount.toSqlString(objekt.getOffenerMahnBetrag(), "offenerMahnBetrag") + ", ";
		sql += SqlAmount.toSqlString(objekt.getOffeneVerzugsZinsen(), "offeneVerzugsZinsen");

		return sql + " WHERE id = '" + object.getId().get() + "'";
	}

	/**
	 * @see beltavia.system.database.SqlTable#createObject(int)
	 */
	@Override
	public MsObject createObject(int id) {
		// Only the id is set here; the other fields stay unset until loadObject fills them from
		// the row.
		return  new VerkMahnPosition(new Integer(id));
	}

	void newMethod() {
	}

	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#queryStammdaten()
	 */
	public boolean queryStammdaten() {
		return false;
	}
	
	/**
	 * Legt zusätzlich einen Index auf rechnung an, falls er noch fehlt.
	 */
	public void queryCreateIndizes() {
		// The base class indices come first; the rechnung index is added only when getIndizes does
		// not already list it, so repeated calls do not add it twice.
		super.queryCreateIndizes();
		if (! getIndizes().contains("rechnung")) {
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX rechnung (rechnung)");
		}
	}

	/**
	 * @see beltavia.system.database.SqlTable#queryParentIndex()
	 */
	public boolean queryParentIndex() {
		return true;
	}
	


	/**
	 * @see beltavia.system.MsObject#convert(beltavia.system.MsString, beltavia.system.MsString)
	 */
	@Override
	public void convert(MsString oldVersion, MsString newVersion) {
		if (oldVersion.greaterOrEquals("1.68") && newVersion.lower("1.68"))
			convertTo168();
	}

	/**
	 * Konvertiert VerkMahnPosition auf Version 1.68.
	 */
	public void convertTo168() {
		// An amount is stored as two columns, a DECIMAL(10,2) value and a VARCHAR(32) currency, so
		// both are added together after offenerMahnBetragWährung; only the presence of the value
		// column decides whether the step runs.
		if (!getFieldsFromDatabase().contains("offeneVerzugsZinsenAmount")){
			connection.executeUpdate("ALTER TABLE `verkmahnposition` ADD `offeneVerzugsZinsenAmount` DECIMAL(10,2)  NOT NULL AFTER `offenerMahnBetragWährung`");
			connection.executeUpdate("ALTER TABLE `verkmahnposition` ADD `offeneVerzugsZinsenWährung` VARCHAR(32)  NOT NULL AFTER `offeneVerzugsZinsenAmount`");
		}

	}

}
