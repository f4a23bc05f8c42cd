/*
 * Maps EinkGutschrift credit-note objects to the EinkGutschrift table and back. initFields
 * declares the columns and keys, and createUpdateString turns an object into one UPDATE statement.
 * The two loadObject variants fill an object from a row: one queries the row by id, the other
 * reads a result set the caller has already positioned. Referenced objects are resolved through
 * getDatabase().queryCreateObject. The positions come from a second query on
 * EinkGutschriftsPosition, whose parent column holds "EinkGutschrift:<id>".
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkGutschrift;
import beltavia.einkauf.komponente.TwAnschrift;
import beltavia.einkauf.komponente.TwAnsprechpartner;
import beltavia.einkauf.komponente.TwNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;

public class SqlEinkGutschrift extends SqlTable {

	public SqlEinkGutschrift() {
		super();
	}

	/**
	 * Sets the table name and the Java class name; javaClassName also forms the prefix of the
	 * parent value that the position queries in loadObject match against.
	 */
	public SqlEinkGutschrift(MsObject theFreiObject) {
		super(theFreiObject);
		this.name = "EinkGutschrift";
		this.javaClassName = "EinkGutschrift";
	}

	public void initFields() // ! befuellt den Vector: fields
	{
		// Columns are registered in this order; the last entry, positionen, is a collection that
		// names the EinkGutschriftsPosition table, which loadObject queries for the positions.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "nummer", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
		add(new SqlObjectId(this, "ansprechPartner", false, false, "", ""));
		add(new SqlObjectId(this, "anschrift", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlString(this, "fremdeNummer", false, false, "", ""));
		add(new SqlInteger(this, "lastPositionsNummer", false, false, "", ""));
		add(new SqlObjectId(this, "geldGutschrift", false, false, "", ""));
		add(new SqlAmount(this,"betrag",false,false,"","" ));
		
		add(new SqlCollection(this, "positionen", "EinkGutschriftsPosition"));

		// id is the primary key, and every other scalar column gets its own key with an empty
		// name, while the positionen collection gets none.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		addKey("", "datum");
		addKey("", "sachbearbeiter");
		addKey("", "ansprechPartner");
		addKey("", "anschrift");
		addKey("", "isGelöscht");
		addKey("", "fremdeNummer");
		addKey("", "lastPositionsNummer");
		addKey("", "geldGutschrift");
		addKey("", "betrag");
	}

	public String createUpdateString(MsObject theFreiObject) {
		// belegen von Update
		EinkGutschrift theFreiEinkGutschrift =
			(EinkGutschrift) theFreiObject;

			
		// Each assignment is appended with a trailing comma except the last one (betrag), so
		// adding a column means moving that comma; the id is set to its own value, and the
		// positionen collection is not part of the statement.
		String updateStatement = "UPDATE " + this.name + " SET ";
		updateStatement +=
			SqlInteger.toSqlString(
				theFreiEinkGutschrift.getId(),
				"id")
				+ ", ";
		updateStatement +=
			SqlObjectId.toSqlString(
				theFreiEinkGutschrift.getSqlParent(),
				"parent")
				+ ", ";
		updateStatement +=
			SqlObjectId.toSqlString(
				theFreiEinkGutschrift.getNummer(),
				"nummer")
				+ ", ";
		updateStatement +=
			SqlDate.toSqlString(
				theFreiEinkGutschrift.getDatum(),
				"datum")
				+ ", ";
		updateStatement +=
			SqlObjectId.toSqlString(
				theFreiEinkGutschrift.getSachbearbeiter(),
				"sachbearbeiter")
				+ ", ";
		updateStatement +=
			SqlObjectId.toSqlString(
				theFreiEinkGutschrift.getAnsprechPartner(),
				"ansprechPartner")
				+ ", ";
		updateStatement +=
			SqlObjectId.toSqlString(
				theFreiEinkGutschrift.getAnschrift(),
				"anschrift")
				+ ", ";
		updateStatement +=
			SqlBoolean.toSqlString(
				theFreiEinkGutschrift.getIsGelöscht(),
				"isGelöscht")
				+ ", ";
		updateStatement +=
			SqlString.toSqlString(
				theFreiEinkGutschrift.getFremdeNummer(),
				"fremdeNummer")
				+ ", ";
		updateStatement +=
			SqlInteger.toSqlString(
				theFreiEinkGutschrift.getLastPositionsNummer(),
				"lastPositionsNummer")
				+ ", ";
		// geldGutschrift is written with SqlExternObjectId, and loadObject reads it back as a bare
		// object id without resolving it to an object.
		updateStatement +=
			SqlExternObjectId.toSqlString(
				theFreiEinkGutschrift.getGeldGutschrift(),
				"geldGutschrift")
				+ ", ";
		updateStatement +=
			SqlAmount.toSqlString(
				theFreiEinkGutschrift.getBetrag(),
				"betrag"
				);
		
		// The row is selected by the object's id quoted as a string, e.g. id 42 gives WHERE id =
		// '42'.
		updateStatement +=
			" WHERE id = '"
				+ theFreiObject.getId().get()
				+ "'";
		return updateStatement;
	}

	/**
	 * Creates a new EinkGutschrift with the given id boxed as an Integer; no row is read here.
	 */
	public MsObject createObject(int theID) {
		return new EinkGutschrift(new Integer(theID));
	}
	public String getImportClassname() {
		return "eingangsgutschrift";
	}
	
void newMethod() {
}

public boolean queryStammdaten() {
	return false;
}
public boolean queryReleaseWhileImporting() {
	return false;
}
public void loadObject(MsObject theFremdObject){
	EinkGutschrift theFreiEinkGutschrift = (EinkGutschrift)theFremdObject;
	try {
		// Reads the row with the object's id; the reference columns are resolved to objects via
		// queryCreateObject and cast to their types, while datum, isGelöscht, fremdeNummer,
		// lastPositionsNummer, geldGutschrift and betrag are copied as plain values.
		MsResultSet msResultSet = new MsResultSet(connection,"SELECT * FROM " +this.name + " WHERE id = '" + theFremdObject.getId().get() + "'");
		// If a read throws, the setters that already ran keep their values and the later fields
		// stay untouched; the positions are loaded last with a query on parent =
		// 'EinkGutschrift:<id>', e.g. 'EinkGutschrift:42', skipping deleted positions.
		try {
		// set Bezug: EinkGutschrift -> MsObject.parent
	
	theFreiEinkGutschrift.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
	// set Bezug: EinkGutschrift -> TwPositionenFrameGenerated.nummer: TwNummer
	
	theFreiEinkGutschrift.setNummer((TwNummer)getDatabase().queryCreateObject(msResultSet.getObjectId("nummer")));
	// set Bezug: EinkGutschrift -> ?.datum: Date
	
	theFreiEinkGutschrift.setDatum(msResultSet.getDate("datum"));
	// set Bezug: EinkGutschrift -> TwPositionenFrameGenerated.sachbearbeiter: Mitarbeiter
	
	theFreiEinkGutschrift.setSachbearbeiter((Mitarbeiter)getDatabase().queryCreateObject(msResultSet.getObjectId("sachbearbeiter")));
	// set Bezug: EinkGutschrift -> TwPositionenFrameGenerated.ansprechPartner: TwAnsprechpartner
	
	theFreiEinkGutschrift.setAnsprechPartner((TwAnsprechpartner)getDatabase().queryCreateObject(msResultSet.getObjectId("ansprechPartner")));
	// set Bezug: EinkGutschrift -> TwPositionenFrameGenerated.anschrift: TwAnschrift
	
	theFreiEinkGutschrift.setAnschrift((TwAnschrift)getDatabase().queryCreateObject(msResultSet.getObjectId("anschrift")));
	// set Bezug: EinkGutschrift -> ?.isGelöscht: Boolean
	
	theFreiEinkGutschrift.setIsGelöscht(msResultSet.getBoolean("isGelöscht"));
	// set Bezug: EinkGutschrift -> ?.fremdeNummer: String
	
	theFreiEinkGutschrift.setFremdeNummer(msResultSet.getString("fremdeNummer"));
	// set Bezug: EinkGutschrift -> ?.lastPositionsNummer: Integer
	
	theFreiEinkGutschrift.setLastPositionsNummer(msResultSet.getInteger("lastPositionsNummer"));
	// set Bezug: EinkGutschrift -> ?.geldGutschrift: ObjektID
	
	theFreiEinkGutschrift.setGeldGutschrift(msResultSet.getObjectId("geldGutschrift"));
	// set Bezug: EinkGutschrift -> ?.betrag: Amount
	
	theFreiEinkGutschrift.setBetrag(msResultSet.getAmount("betrag"));
	
	
	// set Bezug: EinkGutschrift -> TwPositionenFrameGenerated.positionen (ohne geloeschte)
	theFreiEinkGutschrift.setPositionen(
	msResultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkGutschriftsPosition WHERE parent = '" + this.javaClassName + ":"+ theFremdObject.getId().get() + "'","EinkGutschriftsPosition"));

	// Closed in every case, also after an exception while reading.
	} finally {
		msResultSet.close();
	}
	} catch (SQLException e) {
		// The SQLException is only logged, so the caller gets no signal and the object may be
		// partly filled.
		MsSystem.println("EinkGutschrift::loadObject::SQLException " + e );
		MsSystem.printStackTrace(e);
	}

	} 
public boolean queryParentIndex(){ return true;}
/**
 * Fills the object from a result set supplied by the caller instead of querying by id; the row
 * position is the caller's, and this method does not close the set. The positions still need their
 * own query, run through the static createObjectsWithoutGelöschte with this table's connection and
 * database.
 */
public void loadObject(MsObject theFremdObject,ResultSet theResultSet)  {
	EinkGutschrift theFreiEinkGutschrift = (EinkGutschrift)theFremdObject;
	try {
		MsResultSet msResultSet = new MsResultSet(connection,theResultSet);
		// set Bezug: EinkGutschrift -> MsObject.parent
	
	theFreiEinkGutschrift.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
	// set Bezug: EinkGutschrift -> TwPositionenFrameGenerated.nummer: TwNummer
	
	theFreiEinkGutschrift.setNummer((TwNummer)getDatabase().queryCreateObject(msResultSet.getObjectId("nummer")));
	// set Bezug: EinkGutschrift -> ?.datum: Date
	
	theFreiEinkGutschrift.setDatum(msResultSet.getDate("datum"));
	// set Bezug: EinkGutschrift -> TwPositionenFrameGenerated.sachbearbeiter: Mitarbeiter
	
	theFreiEinkGutschrift.setSachbearbeiter((Mitarbeiter)getDatabase().queryCreateObject(msResultSet.getObjectId("sachbearbeiter")));
	// set Bezug: EinkGutschrift -> TwPositionenFrameGenerated.ansprechPartner: TwAnsprechpartner
	
	theFreiEinkGutschrift.setAnsprechPartner((TwAnsprechpartner)getDatabase().queryCreateObject(msResultSet.getObjectId("ansprechPartner")));
	// set Bezug: EinkGutschrift -> TwPositionenFrameGenerated.anschrift: TwAnschrift
	
	theFreiEinkGutschrift.setAnschrift((TwAnschrift)getDatabase().queryCreateObject(msResultSet.getObjectId("anschrift")));
	// set Bezug: EinkGutschrift -> ?.isGelöscht: Boolean
	
	theFreiEinkGutschrift.setIsGelöscht(msResultSet.getBoolean("isGelöscht"));
	// set Bezug: EinkGutschrift -> ?.fremdeNummer: String
	
	theFreiEinkGutschrift.setFremdeNummer(msResultSet.getString("fremdeNummer"));
	// set Bezug: EinkGutschrift -> ?.lastPositionsNummer: Integer
	
	theFreiEinkGutschrift.setLastPositionsNummer(msResultSet.getInteger("lastPositionsNummer"));
	// set Bezug: EinkGutschrift -> ?.geldGutschrift: ObjektID
	
	theFreiEinkGutschrift.setGeldGutschrift(msResultSet.getObjectId("geldGutschrift"));
	// set Bezug: EinkGutschrift -> ?.betrag: Amount
	
	theFreiEinkGutschrift.setBetrag(msResultSet.getAmount("betrag"));
	
	
	// set Bezug: EinkGutschrift -> TwPositionenFrameGenerated.positionen (ohne geloeschte)
	theFreiEinkGutschrift.setPositionen(
	MsResultSet.createObjectsWithoutGelöschte(connection,getDatabase(),"SELECT id FROM EinkGutschriftsPosition WHERE parent = '" + this.javaClassName + ":"+ theFremdObject.getId().get() + "'","EinkGutschriftsPosition"));

	} catch (SQLException e) {
		// Handled as in the other variant: logged and swallowed.
		MsSystem.println("EinkGutschrift::loadObject::SQLException " + e );
		MsSystem.printStackTrace(e);
	}

	} 

	
	/** Legt die die Tabelle betreffenden Index an, wenn
	 *  sie noch nicht exisiteren.
	 */
	public void queryCreateIndizes() {
		// Superclass indexes come first; the three extra indexes are added only when none of
		// nummer, isGelöscht and fremdeNummer is listed, so if just one exists, say nummer, the
		// condition is false and the other two are not created either.
		super.queryCreateIndizes();
		if (   ! getIndizes().contains("nummer") &&    ! getIndizes().contains("isGelöscht") &&    ! getIndizes().contains("fremdeNummer")) {
			// Uses the ALTER TABLE ... ADD INDEX form, naming each index after its column.
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX nummer (nummer)");
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX isGelöscht (isGelöscht)");
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX fremdeNummer (fremdeNummer)");
		}
	}

}
