/*
 * Stores sales orders (VerkAuftrag objects) in the VerkAuftrag table and loads them back.
 * initFields declares the columns and keys. The two loadObject overloads read one row and turn
 * each object-id column into a component object through one of three databases. createUpdateString
 * builds the UPDATE statement from the object's getters, and createObject makes an empty object
 * for an id, which loadObject then fills. The order's positions are not stored in a column; a
 * second query fetches them from VerkAuftragsPositionUsed by parent reference. convert and
 * queryCreateIndizes change the schema of tables that already exist.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.SelectionStatus;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.VerkAnsprechpartner;
import beltavia.verkauf.komponente.VerkAuftrag;
import beltavia.verkauf.komponente.VerkKontaktArt;
import beltavia.verkauf.komponente.VerkNummer;

public class SqlVerkAuftrag extends SqlTable
{

	/**
	 * This constructor does not set name or javaClassName, and every SQL string below is built
	 * from them.
	 */
	public SqlVerkAuftrag()
	{
		super();
	}

	public SqlVerkAuftrag(MsObject _parent)
	{
		super(_parent);

		// javaClassName also prefixes the parent reference of positions. For id 7 the reference is
		// 'VerkAuftrag:7'.
		name = "VerkAuftrag";
		javaClassName = "VerkAuftrag";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "nummer", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
		add(new SqlObjectId(this, "ansprechPartner", false, false, "", ""));
		add(new SqlObjectId(this, "kontaktArt", false, false, "", ""));
		add(new SqlObjectId(this, "anschrift", false, false, "", ""));
		add(new SqlObjectId(this, "selectionStatus", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlInteger(this, "lastPositionsNummer", false, false, "", ""));
		// positionen is declared as a collection rather than a column value. createUpdateString
		// never writes it, and both loadObject overloads fill it with a separate query.
		add(new SqlCollection(this, "positionen", "VerkAuftragsPositionUsed"));
		
		// id is the primary key, and each plain column below gets its own unnamed key. positionen
		// gets no key.
		addKey("Primary", "id");

		addKey("", "parent");
		addKey("", "nummer");
		addKey("", "datum");
		addKey("", "sachbearbeiter");
		addKey("", "ansprechPartner");
		addKey("", "kontaktArt");
		addKey("", "anschrift");
		addKey("", "selectionStatus");
		addKey("", "isGelöscht");
		addKey("", "lastPositionsNummer");
	}

	public void loadObject(MsObject object)
	{
		VerkAuftrag verkAuftrag = (VerkAuftrag)object;
		try
		{
			// The id is quoted as a string literal in the WHERE clause.
			MsResultSet msResultSet = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try
			{
			verkAuftrag.setId(msResultSet.getInteger("id"));
			// Lookups use different databases: most go through MsSystem's database, sachbearbeiter
			// through the Teamwork component's database, and selectionStatus through this table's
			// getDatabase(). A field that is moved must keep its database.
			verkAuftrag.setParent(MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
			verkAuftrag.setNummer((VerkNummer)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("nummer")));
			verkAuftrag.setDatum(msResultSet.getDate("datum"));
			verkAuftrag.setSachbearbeiter((Mitarbeiter)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(msResultSet.getObjectId("sachbearbeiter")));
			verkAuftrag.setAnsprechPartner((VerkAnsprechpartner)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("ansprechPartner")));
			verkAuftrag.setKontaktArt((VerkKontaktArt)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("kontaktArt")));
			verkAuftrag.setAnschrift((VerkAnschrift)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("anschrift")));
			verkAuftrag.setSelectionStatus((SelectionStatus)getDatabase().queryCreateObject(msResultSet.getObjectId("selectionStatus")));
			verkAuftrag.setIsGelöscht(msResultSet.getBoolean("isGelöscht"));
			verkAuftrag.setLastPositionsNummer(msResultSet.getInteger("lastPositionsNummer"));
			verkAuftrag.setPositionen(msResultSet.createObjectsWithoutGelöschte("SELECT id FROM VerkAuftragsPositionUsed WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "VerkAuftragsPositionUsed"));
			}
			finally
			{
			// The finally block closes the result set even when a cast or lookup throws partway
			// through.
			msResultSet.close();
			}
		}
		catch(SQLException e)
		{
			// SQL errors are only logged, so setters that already ran before the failure keep
			// their values and the object stays partly filled.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}

	/**
	 * Each column becomes a fragment from its type's static toSqlString, and the fragments are
	 * joined by ", ". The last fragment has no trailing comma, so a column added later needs a
	 * comma after the fragment before it. id is written back to its own value.
	 */
	public String createUpdateString(MsObject object)
	{
		VerkAuftrag verkAuftrag = (VerkAuftrag)object;
		String querystring = "UPDATE "+name+" SET ";
		querystring += SqlInteger.toSqlString(verkAuftrag.getId(), "id")+", ";
		querystring += SqlObjectId.toSqlString(verkAuftrag.getSqlParent(), "parent")+", ";
		querystring += SqlObjectId.toSqlString(verkAuftrag.getNummer(), "nummer")+", ";
		querystring += SqlDate.toSqlString(verkAuftrag.getDatum(), "datum")+", ";
		querystring += SqlObjectId.toSqlString(verkAuftrag.getSachbearbeiter(), "sachbearbeiter")+", ";
		querystring += SqlObjectId.toSqlString(verkAuftrag.getAnsprechPartner(), "ansprechPartner")+", ";
		querystring += SqlObjectId.toSqlString(verkAuftrag.getKontaktArt(), "kontaktArt")+", ";
		querystring += SqlObjectId.toSqlString(verkAuftrag.getAnschrift(), "anschrift")+", ";
		querystring += SqlObjectId.toSqlString(verkAuftrag.getSelectionStatus(), "selectionStatus")+", ";
		querystring += SqlBoolean.toSqlString(verkAuftrag.getIsGelöscht(), "isGelöscht")+", ";
		querystring += SqlInteger.toSqlString(verkAuftrag.getLastPositionsNummer(), "lastPositionsNummer");
		querystring += " WHERE id = '"+object.getId().get()+"'";
		return querystring;
	}

	public MsObject createObject(int id)
	{
		// Only the id is set here. The other fields stay unset until loadObject runs.
		return new VerkAuftrag(new Integer(id));
	}
	
	public String getImportClassname()
	{
		return getImportClassnameWithoutPrefix();
	}

	void newMethod()
	{
	}
	
	public boolean queryReleaseWhileImporting()
	{
		return false;
	}

	public boolean queryStammdaten()
	{
		return false;
	}

	// Runs the 1.50 conversion when moving from a version below 1.50 to 1.50 or later
	public void convert(MsString actualVersion, MsString oldVersion)
	{
		// For example, moving from "1.40" to "1.50" runs the conversion, while moving from "1.50"
		// to "1.60" does not.
		if (actualVersion.greaterOrEquals("1.50") && oldVersion.lower("1.50"))
			convertTo150();
	}

	public void convertTo150()
	{
		// Checking the existing columns first keeps a repeated run from adding selectionStatus
		// twice. The new column is VARCHAR(32) NOT NULL and is placed after lastPositionsNummer.
		if (!getFieldsFromDatabase().contains("selectionStatus"))
			connection.executeUpdate("ALTER TABLE verkauftrag ADD selectionStatus VARCHAR(32) NOT NULL AFTER lastPositionsNummer");
	}
	
	// Loads from an already positioned result set; the id is not read here
	public void loadObject(MsObject object, ResultSet resultSet)
	{
		VerkAuftrag verkAuftrag = (VerkAuftrag)object;
		try
		{
			// This wraps the caller's ResultSet and never closes it, so the caller owns both the
			// cursor position and the closing.
			MsResultSet msResultSet = new MsResultSet(connection, resultSet);
			verkAuftrag.setParent(MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
			verkAuftrag.setNummer((VerkNummer)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("nummer")));
			verkAuftrag.setDatum(msResultSet.getDate("datum"));
			verkAuftrag.setSachbearbeiter((Mitarbeiter)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(msResultSet.getObjectId("sachbearbeiter")));
			verkAuftrag.setAnsprechPartner((VerkAnsprechpartner)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("ansprechPartner")));
			verkAuftrag.setKontaktArt((VerkKontaktArt)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("kontaktArt")));
			verkAuftrag.setAnschrift((VerkAnschrift)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("anschrift")));
			verkAuftrag.setSelectionStatus((SelectionStatus)getDatabase().queryCreateObject(msResultSet.getObjectId("selectionStatus")));
			verkAuftrag.setIsGelöscht(msResultSet.getBoolean("isGelöscht"));
			verkAuftrag.setLastPositionsNummer(msResultSet.getInteger("lastPositionsNummer"));
			// This uses the static variant with connection and getDatabase(), because msResultSet
			// wraps an external row rather than an id query.
			verkAuftrag.setPositionen(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM VerkAuftragsPositionUsed WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "VerkAuftragsPositionUsed"));
		}
		catch(SQLException e)
		{
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}
	
	public boolean queryParentIndex()
	{
		return true;
	}
	
	public void queryCreateIndizes()
	{
		// The superclass creates its indices first, then the two extra ones below are handled.
		super.queryCreateIndizes();
		
		// Both indices are added only when neither exists yet. If exactly one of them exists,
		// neither is added.
		if (!getIndizes().contains("nummer") && !getIndizes().contains("isGelöscht"))
		{
			connection.executeUpdate("ALTER TABLE "+name+" ADD INDEX nummer (nummer)");
			connection.executeUpdate("ALTER TABLE "+name+" ADD INDEX isGelöscht (isGelöscht)");
		}
	}
}
