/*
 * Maps EinkRechnungsPosition objects to and from the database table named in `name`. initFields
 * declares the columns, two child collections and the keys. Both loadObject variants fill one
 * object from one row and turn each reference column into an object through
 * getDatabase().queryCreateObject; one runs its own query by id, the other reads a row the caller
 * already holds. createUpdateString builds the UPDATE statement in the other direction. Child rows
 * in EinkFolgePosition and EinkPreisMenge are found through a parent value made of javaClassName,
 * a colon and this object's id, so that string format links the tables.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.einkauf.komponente.EinkRechnungsPosition;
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

public class SqlEinkRechnungsPosition extends SqlTable
{
    /**
     * Does not set name or javaClassName itself, yet every SQL string below concatenates both, so
     * loading and updating rely on the parent constructor having run.
     */
    public SqlEinkRechnungsPosition()
    {
    }
    public SqlEinkRechnungsPosition(final MsObject parent)
    {
        super(parent);
        // name is the table used in every SELECT and UPDATE here; javaClassName is the prefix that
        // child rows carry in their parent column.
        super.name = "EinkRechnungsPosition";
        super.javaClassName = "EinkRechnungsPosition";
    }
    /**
     * Every scalar column except id gets an unnamed key, and id gets the "Primary" key. The two
     * SqlCollection entries name the child tables whose rows point back here, and they get no key.
     */
    public void initFields()
    {
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlObjectId(this, "ausgangsPosition", false, false, "", ""));
        this.add(new SqlInteger(this, "nummer", false, false, "", ""));
        this.add(new SqlString(this, "bezeichnung", false, false, "", ""));
        this.add(new SqlObjectId(this, "beschreibung", false, false, "", ""));
        this.add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        this.add(new SqlObjectId(this, "umsatzsteuer", false, false, "", ""));
        // Declared as an object-id column, but loadObject keeps it as a raw id instead of
        // resolving it, and createUpdateString writes it with SqlExternObjectId.
        this.add(new SqlObjectId(this, "buchung", false, false, "", ""));
        this.add(new SqlObjectId(this, "kostenGruppe", false, false, "", ""));
        this.add(new SqlCollection(this, "folgePositionen", "EinkFolgePosition"));
        this.add(new SqlCollection(this, "preiseMengen", "EinkPreisMenge"));
        this.addKey("Primary", "id");
        this.addKey("", "parent");
        this.addKey("", "ausgangsPosition");
        this.addKey("", "nummer");
        this.addKey("", "bezeichnung");
        this.addKey("", "beschreibung");
        this.addKey("", "isGelöscht");
        this.addKey("", "umsatzsteuer");
        this.addKey("", "buchung");
        this.addKey("", "kostenGruppe");
    }
    public void loadObject(MsObject object)
    {
        final EinkRechnungsPosition obj = (EinkRechnungsPosition)object;
        MsResultSet resultSet = null;
        try
        {
            // The id is compared as a quoted string, so for id 42 the filter reads WHERE id =
            // '42'.
            resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            // parent is resolved without a cast because it may be of any type. The other
            // references are cast to their concrete types, so a row pointing to another type
            // throws ClassCastException, which the SQLException handler below does not catch.
            obj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            obj.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(resultSet.getObjectId("ausgangsPosition")));
            obj.setNummer(resultSet.getInteger("nummer"));
            obj.setBezeichnung(resultSet.getString("bezeichnung"));
            obj.setBeschreibung((TwBeschreibung)getDatabase().queryCreateObject(resultSet.getObjectId("beschreibung")));
            obj.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
            obj.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(resultSet.getObjectId("umsatzsteuer")));
            obj.setBuchung(resultSet.getObjectId("buchung"));
            obj.setKostenGruppe((EinkKostenGruppe)getDatabase().queryCreateObject(resultSet.getObjectId("kostenGruppe")));
            // Each collection takes its own query on the child table; for id 42 it matches parent
            // = 'EinkRechnungsPosition:42'.
            obj.setFolgePositionen(resultSet.createObjects("SELECT id FROM EinkFolgePosition WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "EinkFolgePosition"));
            obj.setPreiseMengen(resultSet.createObjects("SELECT id FROM EinkPreisMenge WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "EinkPreisMenge"));
        }
        catch (SQLException exc)
        {
            // The failure is only logged, so the object keeps whatever fields were set before the
            // exception and the caller gets no error.
            MsSystem.println("EinkRechnungsPosition::loadObject::SQLException " + exc);
            MsSystem.printStackTrace(exc);
        }
        finally
        {
            // resultSet stays null when the query itself threw, so there is nothing to close; an
            // error while closing is logged and swallowed.
            if (resultSet != null)
            {
                try
                {
                    resultSet.close();
                }
                catch (Exception exc)
                {
                    MsSystem.println("EinkRechnungsPosition::loadObject::Exception " + exc);
                }
            }
        }
    }
    /**
     * Returns the statement without running it. The SET list also rewrites id, and the WHERE
     * clause matches that same id. Each toSqlString call yields one column assignment, and only
     * the last has no trailing comma.
     */
    public String createUpdateString(MsObject object)
    {
        final EinkRechnungsPosition obj = (EinkRechnungsPosition)object;
        String query = "UPDATE " + name + " SET ";
        query += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
        // Writes getSqlParent(), while loadObject fills the parent through setParent with a
        // resolved object.
        query += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
        query += SqlObjectId.toSqlString(obj.getAusgangsPosition(), "ausgangsPosition") + ", ";
        query += SqlInteger.toSqlString(obj.getNummer(), "nummer") + ", ";
        query += SqlString.toSqlString(obj.getBezeichnung(), "bezeichnung") + ", ";
        query += SqlObjectId.toSqlString(obj.getBeschreibung(), "beschreibung") + ", ";
        query += SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht") + ", ";
        query += SqlObjectId.toSqlString(obj.getUmsatzsteuer(), "umsatzsteuer") + ", ";
        query += SqlExternObjectId.toSqlString(obj.getBuchung(), "buchung") + ", ";
        query += SqlObjectId.toSqlString(obj.getKostenGruppe(), "kostenGruppe");
        query += " WHERE id = '" + object.getId().get() + "'";
        return query;
    }
    /**
     * Creates an empty object that holds only its id; its fields are filled later by loadObject.
     */
    public MsObject createObject(final int objectID)
    {
        return new EinkRechnungsPosition(new Integer(objectID));
    }
    /**
     * Fixed name under which this table is matched during import.
     */
    public String getImportClassname()
    {
        return "eingangsrechnungsposition";
    }
	void newMethod() {
	}
	public boolean queryReleaseWhileImporting()
	{
	    return false;
	}
	public boolean queryStammdaten()
	{
		return false;
	}
	/**
	 * Reads from a row the caller has already positioned and does not close it, so the caller
	 * keeps ownership of resultSet. Unlike the other variant, this one has no finally block.
	 */
	public void loadObject(final MsObject o, final ResultSet resultSet)
	{
		final EinkRechnungsPosition li = (EinkRechnungsPosition) o;
		try
		{
			final MsResultSet mrs = new MsResultSet(connection, resultSet);
			li.setParent(getDatabase().queryCreateObject(mrs.getObjectId("parent")));
			li.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(mrs.getObjectId("ausgangsPosition")));
			li.setNummer(mrs.getInteger("nummer"));
			li.setBezeichnung(mrs.getString("bezeichnung"));
			li.setBeschreibung((TwBeschreibung)getDatabase().queryCreateObject(mrs.getObjectId("beschreibung")));
			li.setIsGelöscht(mrs.getBoolean("isGelöscht"));
			li.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(mrs.getObjectId("umsatzsteuer")));
			li.setBuchung(mrs.getObjectId("buchung"));
			li.setKostenGruppe((EinkKostenGruppe)getDatabase().queryCreateObject(mrs.getObjectId("kostenGruppe")));
			// There is no own query result to reuse, so the static createObjects receives the
			// connection and database explicitly; the parent filter is the same as in the other
			// loadObject.
			li.setFolgePositionen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM EinkFolgePosition WHERE parent = '" + javaClassName + ":" + li.getId().get() + "'", "EinkFolgePosition"));
			li.setPreiseMengen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM EinkPreisMenge WHERE parent = '" + javaClassName + ":" + li.getId().get() + "'", "EinkPreisMenge"));
		}
		catch (SQLException exc)
		{
			MsSystem.println("EinkRechnungsPosition::loadObject::SQLException " + exc);
			MsSystem.printStackTrace(exc);
		}
	}
	/**
	 * Returns true; initFields also gives the parent column an unnamed key.
	 */
	public boolean queryParentIndex()
	{
		return true;
	}
}
