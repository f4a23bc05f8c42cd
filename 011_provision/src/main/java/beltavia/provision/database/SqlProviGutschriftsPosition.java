/*
 * Maps commission credit-note positions between the ProviGutschriftsPosition table and
 * ProviGutschriftsPosition objects. initFields declares twelve columns. loadObject selects one row
 * by id and copies each column into the object by name, and createUpdateString turns the object
 * back into one UPDATE statement. Column names must stay the same in initFields, loadObject and
 * createUpdateString, because reads and writes address columns by name.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviAbrechnungPosition;
import beltavia.provision.komponente.ProviGutschriftsPosition;
import beltavia.provision.komponente.ProviProvisionsGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviGutschriftsPosition extends SqlTable
{

	public SqlProviGutschriftsPosition()
	{
		super();
	}

	public SqlProviGutschriftsPosition(MsObject parent)
	{
		super(parent);
		// The table name set here is also the table named in the SELECT and UPDATE statements
		// built below.
		name = "ProviGutschriftsPosition";
		javaClassName = "ProviGutschriftsPosition";
	}

	public boolean queryReleaseWhileImporting()
	{
		return false;
	}

	public boolean queryParentIndex()
	{
		return true;
	}

	public boolean queryStammdaten()
	{
		return false;
	}

	public void initFields()
	{
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlInteger(this, "nummer", false, false, "", ""));
		this.add(new SqlString(this, "bezeichnung", false, false, "", ""));
		this.add(new SqlString(this, "beschreibung", false, false, "", ""));
		this.add(new SqlAmount(this, "betrag", false, false, "", ""));
		this.add(new SqlMenge(this, "menge", false, false, "", ""));
		this.add(new SqlFixedDecimal(this, "umsatzsteuerProzent", false, false, "", ""));
		this.add(new SqlObjectId(this, "buchung", false, false, "", ""));
		this.add(new SqlObjectId(this, "provisionsGruppe", false, false, "", ""));
		this.add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		this.add(new SqlObjectId(this, "ausgangsPosition", false, false, "", ""));

		// id is the only column given the key name "Primary", and every other column is registered
		// with an empty key name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		addKey("", "bezeichnung");
		addKey("", "beschreibung");
		addKey("", "betrag");
		addKey("", "menge");
		addKey("", "umsatzsteuerProzent");
		addKey("", "buchung");
		addKey("", "provisionsGruppe");
		addKey("", "isGelöscht");
		addKey("", "ausgangsPosition");
	}

	void newMethod()
	{

	}

	public void loadObject(MsObject object)
	{
		ProviGutschriftsPosition current = (ProviGutschriftsPosition) object;
		try
		{
			// The id is quoted into the WHERE clause as text: id 15 gives WHERE id = '15'.
			MsResultSet resultSet =
				new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			current.setId(resultSet.getInteger("id"));
			// The parent, provisionsGruppe and ausgangsPosition columns hold object ids, which
			// queryCreateObject turns back into objects.
			current.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			current.setNummer(resultSet.getInteger("nummer"));
			current.setBezeichnung(resultSet.getString("bezeichnung"));
			current.setBeschreibung(resultSet.getString("beschreibung"));
			current.setBetrag(resultSet.getAmount("betrag"));
			current.setMenge(resultSet.getMenge("menge"));
			current.setUmsatzsteuerProzent(resultSet.getFixedDecimal("umsatzsteuerProzent"));
			// buchung stays a raw object id here, and createUpdateString writes it back through
			// SqlExternObjectId.
			current.setBuchung(resultSet.getObjectId("buchung"));
			// The cast throws a ClassCastException if the resolved object is not a
			// ProviProvisionsGruppe, and only SQLException is caught below.
			current.setProvisionsGruppe((ProviProvisionsGruppe) getDatabase().queryCreateObject(resultSet.getObjectId("provisionsGruppe")));
			current.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			current.setAusgangsPosition((ProviAbrechnungPosition) getDatabase().queryCreateObject(resultSet.getObjectId("ausgangsPosition")));
			}
			finally
			{
			resultSet.close();
			}
		}
		catch (SQLException e)
		{
			// SQL errors are only printed, so the caller gets no exception and the object keeps
			// whatever fields were set before the failure.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject obAktuell)
	{
		ProviGutschriftsPosition current = (ProviGutschriftsPosition) obAktuell;
		// Each column becomes a fragment from its type's toSqlString, given the value and column
		// name, and the fragments are joined with ", ". The last fragment has no trailing comma,
		// so the list ends before WHERE.
		String sUpdate = "UPDATE " + name + " SET ";
		sUpdate = sUpdate + SqlInteger.toSqlString(current.getId(), "id") + ", ";
		// The parent is written from getSqlParent, not from the object that loadObject passed to
		// setParent.
		sUpdate = sUpdate + SqlObjectId.toSqlString(current.getSqlParent(), "parent") + ", ";
		sUpdate =
			sUpdate + SqlInteger.toSqlString(current.getNummer(), "nummer") + ", ";
		sUpdate =
			sUpdate + SqlString.toSqlString(current.getBezeichnung(), "bezeichnung") + ", ";
		sUpdate =
			sUpdate + SqlString.toSqlString(current.getBeschreibung(), "beschreibung") + ", ";
		sUpdate =
			sUpdate + SqlAmount.toSqlString(current.getBetrag(), "betrag") + ", ";
		sUpdate = sUpdate + SqlMenge.toSqlString(current.getMenge(), "menge") + ", ";
		sUpdate =
			sUpdate
				+ SqlFixedDecimal.toSqlString(current.getUmsatzsteuerProzent(), "umsatzsteuerProzent")
				+ ", ";
		sUpdate =
			sUpdate + SqlExternObjectId.toSqlString(current.getBuchung(), "buchung") + ", ";
		sUpdate =
			sUpdate + SqlObjectId.toSqlString(current.getProvisionsGruppe(), "provisionsGruppe") + ", ";
		sUpdate =
			sUpdate + SqlBoolean.toSqlString(current.getIsGelöscht(), "isGelöscht") + ", ";
		sUpdate =
			sUpdate + SqlObjectId.toSqlString(current.getAusgangsPosition(), "ausgangsPosition");

		// The row is matched by the object's current id, and the id column itself is also
		// reassigned from getId.
		sUpdate = sUpdate + " WHERE id = '" + obAktuell.getId().get() + "'";
			return sUpdate;
	}

	public MsObject createObject(int id)
	{
		// Boxes the int for the ProviGutschriftsPosition constructor; no row is read here.
		return new ProviGutschriftsPosition(new Integer(id));
	}

	public String getImportClassname()
	{
		// Returns a fixed lower-case name for this table, used as its import class name.
		return "provisionsgutschriftsposition";
	}

}
