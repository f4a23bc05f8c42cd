/*
 * Maps EinkGutschriftsPosition objects, the positions that a credit note loads, to the table of
 * the same name. initFields declares the columns and keys. loadObject fills an object from the row
 * with its id and fetches its EinkPreisMenge entries, and createUpdateString writes the scalar
 * fields back as one UPDATE. Referenced objects are resolved through
 * getDatabase().queryCreateObject, and child rows are found by a parent value of the form
 * EinkGutschriftsPosition:<id>.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkGutschriftsPosition;
import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.einkauf.komponente.TwBeschreibung;
import beltavia.einkauf.komponente.TwPosition;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public class SqlEinkGutschriftsPosition extends SqlTable {

	public SqlEinkGutschriftsPosition() {
		super();
	}

	public SqlEinkGutschriftsPosition(MsObject theFreiObject) {
		super(theFreiObject);
		// javaClassName is also the prefix of the parent value used to find this position's
		// EinkPreisMenge rows.
		this.name = "EinkGutschriftsPosition";
		this.javaClassName = "EinkGutschriftsPosition";
	}

	public void initFields() // ! befuellt den Vector: fields
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "ausgangsPosition", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "beschreibung", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "umsatzsteuer", false, false, "", ""));
		add(new SqlObjectId(this, "buchung", false, false, "", ""));
		add(new SqlObjectId(this, "kostenGruppe", false, false, "", ""));
		// preiseMengen is a collection held in EinkPreisMenge and gets no key below, while id is
		// primary and every other column gets a key with an empty name.
		add(new SqlCollection(this, "preiseMengen", "EinkPreisMenge"));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "ausgangsPosition");
		addKey("", "nummer");
		addKey("", "bezeichnung");
		addKey("", "beschreibung");
		addKey("", "isGelöscht");
		addKey("", "umsatzsteuer");
		addKey("", "buchung");
		addKey("", "kostenGruppe");
	}

	public void loadObject(MsObject theFremdObject) {
		EinkGutschriftsPosition theFreiEinkGutschriftsPosition = (EinkGutschriftsPosition) theFremdObject;
		// Declared outside the try so the catch block can close it when the query succeeded but a
		// later read failed; it stays null if the constructor itself throws.
		MsResultSet msResultSet = null;
		try {
			msResultSet = new MsResultSet(connection, "SELECT * FROM " + this.name + " WHERE id = '" + theFremdObject.getId().get() + "'");
			theFreiEinkGutschriftsPosition.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
			theFreiEinkGutschriftsPosition.setAusgangsPosition((TwPosition) getDatabase().queryCreateObject(msResultSet.getObjectId("ausgangsPosition")));
			theFreiEinkGutschriftsPosition.setNummer(msResultSet.getInteger("nummer"));
			theFreiEinkGutschriftsPosition.setBezeichnung(msResultSet.getString("bezeichnung"));
			theFreiEinkGutschriftsPosition.setBeschreibung((TwBeschreibung) getDatabase().queryCreateObject(msResultSet.getObjectId("beschreibung")));
			theFreiEinkGutschriftsPosition.setIsGelöscht(msResultSet.getBoolean("isGelöscht"));
			theFreiEinkGutschriftsPosition.setUmsatzsteuer((UmsatzsteuerArt) getDatabase().queryCreateObject(msResultSet.getObjectId("umsatzsteuer")));
			// buchung stays a bare object id, matching the SqlExternObjectId used when it is
			// written back, while the other references are resolved and cast.
			theFreiEinkGutschriftsPosition.setBuchung(msResultSet.getObjectId("buchung"));
			theFreiEinkGutschriftsPosition.setKostenGruppe((EinkKostenGruppe) getDatabase().queryCreateObject(msResultSet.getObjectId("kostenGruppe")));
			// Child rows are matched by parent, e.g. id 7 gives parent =
			// 'EinkGutschriftsPosition:7'; this uses createObjects, not the WithoutGelöschte
			// variant that the credit note uses for its positions.
			theFreiEinkGutschriftsPosition.setPreiseMengen(
				msResultSet.createObjects("SELECT id FROM EinkPreisMenge WHERE parent = '" + this.javaClassName + ":" + theFremdObject.getId().get() + "'", "EinkPreisMenge"));
			// Closed here on the success path; the catch block closes it after a failed read.
			msResultSet.close();
		} catch (SQLException e) {
			MsSystem.println("EinkGutschriftsPosition::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
			// A failure while closing is printed and dropped, so it does not replace the
			// SQLException that was already logged.
			if (msResultSet != null) {
				try {
					msResultSet.close();
				} catch (Exception closeException) {
					MsSystem.printStackTrace(closeException);
				}
			}
		}
	}

	public String createUpdateString(MsObject theFreiObject) {
		// belegen von Update
		EinkGutschriftsPosition theFreiEinkGutschriftsPosition =
			(EinkGutschriftsPosition) theFreiObject;
		// Assignments are joined with commas and the last one, kostenGruppe, has none;
		// preiseMengen is not written, and the id is set to its own value.
		String updateStatement = "UPDATE " + this.name + " SET ";
		updateStatement +=
			SqlInteger.toSqlString(
				theFreiEinkGutschriftsPosition.getId(),
				"id")
				+ ", ";
		updateStatement +=
			SqlObjectId.toSqlString(
				theFreiEinkGutschriftsPosition.getSqlParent(),
				"parent")
				+ ", ";
		updateStatement +=
			SqlObjectId.toSqlString(
				theFreiEinkGutschriftsPosition.getAusgangsPosition(),
				"ausgangsPosition")
				+ ", ";
		updateStatement +=
			SqlInteger.toSqlString(
				theFreiEinkGutschriftsPosition.getNummer(),
				"nummer")
				+ ", ";
		updateStatement +=
			SqlString.toSqlString(
				theFreiEinkGutschriftsPosition.getBezeichnung(),
				"bezeichnung")
				+ ", ";
		updateStatement +=
			SqlObjectId.toSqlString(
				theFreiEinkGutschriftsPosition.getBeschreibung(),
				"beschreibung")
				+ ", ";
		updateStatement +=
			SqlBoolean.toSqlString(
				theFreiEinkGutschriftsPosition.getIsGelöscht(),
				"isGelöscht")
				+ ", ";
		updateStatement +=
			SqlObjectId.toSqlString(
				theFreiEinkGutschriftsPosition.getUmsatzsteuer(),
				"umsatzsteuer")
				+ ", ";
		updateStatement +=
			SqlExternObjectId.toSqlString(
				theFreiEinkGutschriftsPosition.getBuchung(),
				"buchung")
				+ ", ";
		updateStatement +=
			SqlObjectId.toSqlString(
				theFreiEinkGutschriftsPosition.getKostenGruppe(),
				"kostenGruppe");
		// The row is chosen by the quoted id, as in loadObject.
		updateStatement +=
			" WHERE id = '"
				+ theFreiObject.getId().get()
				+ "'";
		return updateStatement;
	}

	public MsObject createObject(int theID) {
		return new EinkGutschriftsPosition(new Integer(theID));
	}

	public String getImportClassname() {
		return "eingangsgutschriftsposition";
	}
	
void newMethod() {
}
public boolean queryReleaseWhileImporting() {
	return false;
}
public boolean queryStammdaten() {
	return false;
}
public boolean queryParentIndex(){ return true;}

}
