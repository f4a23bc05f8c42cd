/*
 * Maps VerkGutschrift objects to the VerkGutschrift table. initFields declares the columns and
 * keys, the two loadObject variants fill an object from a row, and createUpdateString turns an
 * object back into an UPDATE statement. References are stored as object ids and resolved on load
 * through queryCreateObject: the sachbearbeiter through the Teamwork component's database, the
 * others through MsSystem's database. The positions are not a column of this table; a second query
 * on VerkGutschriftsPosition fetches them by a parent column that holds javaClassName, a colon and
 * this id. queryCreateIndizes adds indexes beyond those the superclass creates.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.VerkAnsprechpartner;
import beltavia.verkauf.komponente.VerkGutschrift;
import beltavia.verkauf.komponente.VerkNummer;

public class SqlVerkGutschrift extends SqlTable
{
   public SqlVerkGutschrift(){}
    
    /**
     * name is the table used in every SELECT, UPDATE and ALTER here. javaClassName is the prefix
     * of parent references, so a credit note with id 42 is the parent 'VerkGutschrift:42' of its
     * positions.
     */
    public SqlVerkGutschrift(MsObject parent)
    {
        super( parent );
        name = "VerkGutschrift";
        javaClassName = "VerkGutschrift";
    }

    /**
     * Columns are declared in the same order that createUpdateString writes them. The collection
     * entry names the child table VerkGutschriftsPosition and gets no assignment in the UPDATE.
     * Each of the ten scalar columns also gets a key, with id as the primary one.
     */
    public void initFields() 
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "nummer", false, false, "", ""));
        add(new SqlDate(this, "datum", false, false, "", ""));
        add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
        add(new SqlObjectId(this, "ansprechPartner", false, false, "", ""));
        add(new SqlObjectId(this, "anschrift", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlInteger(this, "lastPositionsNummer", false, false, "", ""));
        add(new SqlObjectId(this, "geldGutschrift", false, false, "", ""));
        add(new SqlCollection(this, "positionen", "VerkGutschriftsPosition"));
        
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "nummer");
        addKey("", "datum");
        addKey("", "sachbearbeiter");
        addKey("", "ansprechPartner");
        addKey("", "anschrift");
        addKey("", "isGelöscht");
        addKey("", "lastPositionsNummer");
        addKey("", "geldGutschrift");
       }

    /**
     * Reads the row whose id matches the object's id and copies each column into the object
     * through its setter. An SQLException is only printed, so the object keeps whatever the
     * setters stored before the failure.
     */
    public void loadObject(MsObject object)
    {
        VerkGutschrift verkGutschrift = (VerkGutschrift)object;
        
        try
        {
            MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {
            
            verkGutschrift.setId(resultSet.getInteger("id"));
            // Reference columns hold object ids, and queryCreateObject turns each one into an
            // object. The casts below require the referenced object to be of that class; any other
            // class raises ClassCastException.
            verkGutschrift.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            verkGutschrift.setNummer((VerkNummer)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("nummer")));
            verkGutschrift.setDatum(resultSet.getDate("datum"));
            // The employee id is resolved through the database of the Teamwork component, not
            // through MsSystem's database.
            verkGutschrift.setSachbearbeiter((Mitarbeiter)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(resultSet.getObjectId("sachbearbeiter")));
            verkGutschrift.setAnsprechPartner((VerkAnsprechpartner)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("ansprechPartner")));
            verkGutschrift.setAnschrift((VerkAnschrift)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("anschrift")));
            verkGutschrift.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
            verkGutschrift.setLastPositionsNummer(resultSet.getInteger("lastPositionsNummer"));
            // geldGutschrift stays a raw object id and is not resolved. createUpdateString writes
            // it back with SqlExternObjectId to match.
            verkGutschrift.setGeldGutschrift(resultSet.getObjectId("geldGutschrift"));
            // Selects the ids of the positions whose parent is javaClassName plus ':' plus the id,
            // for example 'VerkGutschrift:42'. createObjectsWithoutGelöschte then builds them as
            // VerkGutschriftsPosition objects.
            verkGutschrift.setPositionen(resultSet.createObjectsWithoutGelöschte("SELECT id FROM VerkGutschriftsPosition WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VerkGutschriftsPosition"));

            }
            finally
            {
            // Closing in finally releases the result set even when a setter or the position query
            // throws.
            resultSet.close();
            }
        }
        catch(SQLException sqlException)
        {
            MsSystem.println("SQLError in loadObject: " + sqlException);
        }
    }

    /**
     * Builds one UPDATE with an assignment for every scalar column, in initFields order. For id 42
     * the text has the shape UPDATE VerkGutschrift SET <assignments> WHERE id = '42'. The
     * positions collection is not written, and this method only returns the text without running
     * it.
     */
    public String createUpdateString(MsObject object)
    {
        VerkGutschrift verkGutschrift = (VerkGutschrift)object;
        
        String UpdateString = "UPDATE " + name + " SET ";
        
         UpdateString += SqlInteger.toSqlString(verkGutschrift.getId(), "id") + ", ";
         // The parent is written from getSqlParent, whereas loading sets it from the resolved
         // object.
         UpdateString += SqlObjectId.toSqlString(verkGutschrift.getSqlParent(), "parent") + ", ";
         UpdateString += SqlObjectId.toSqlString(verkGutschrift.getNummer(), "nummer") + ", ";
         UpdateString += SqlDate.toSqlString(verkGutschrift.getDatum(), "datum") + ", ";
         UpdateString += SqlObjectId.toSqlString(verkGutschrift.getSachbearbeiter(), "sachbearbeiter") + ", ";
         UpdateString += SqlObjectId.toSqlString(verkGutschrift.getAnsprechPartner(), "ansprechPartner") + ", ";
         UpdateString += SqlObjectId.toSqlString(verkGutschrift.getAnschrift(), "anschrift") + ", ";
         UpdateString += SqlBoolean.toSqlString(verkGutschrift.getIsGelöscht(), "isGelöscht") + ", ";
         UpdateString += SqlInteger.toSqlString(verkGutschrift.getLastPositionsNummer(), "lastPositionsNummer") + ", ";
         // The last assignment has no trailing comma because the WHERE clause is appended next.
         UpdateString += SqlExternObjectId.toSqlString(verkGutschrift.getGeldGutschrift(), "geldGutschrift");
        
        UpdateString += " WHERE id = '" + object.getId().get() + "'";
        
        return UpdateString;
    }

    /**
     * Wraps the int id in an Integer for the VerkGutschrift constructor; no database access
     * happens here.
     */
    public MsObject createObject(int id)
    {
         return new VerkGutschrift(new Integer(id));
    }
    
    /**
     * The import name is derived from the inherited getImportClassnameWithoutPrefix, whereas the
     * position table returns a fixed name.
     */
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
	/**
	 * Fills the object from a row the caller has already positioned, so no SELECT runs for the row
	 * itself. The id is not set from the row, so the object must already carry its id, because the
	 * position query uses it. The caller's result set is wrapped here, not closed.
	 */
	public void loadObject(MsObject object, ResultSet resultSet)
	{   
		VerkGutschrift verkGutschrift = (VerkGutschrift)object;
	
		try
		{
		   MsResultSet msResultSet = new MsResultSet(connection, resultSet);

		   verkGutschrift.setParent(MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
		   verkGutschrift.setNummer((VerkNummer)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("nummer")));
		   verkGutschrift.setDatum(msResultSet.getDate("datum"));
		   verkGutschrift.setSachbearbeiter((Mitarbeiter)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(msResultSet.getObjectId("sachbearbeiter")));
		   verkGutschrift.setAnsprechPartner((VerkAnsprechpartner)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("ansprechPartner")));
		   verkGutschrift.setAnschrift((VerkAnschrift)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("anschrift")));
		   verkGutschrift.setIsGelöscht(msResultSet.getBoolean("isGelöscht"));
		   verkGutschrift.setLastPositionsNummer(msResultSet.getInteger("lastPositionsNummer"));
		   verkGutschrift.setGeldGutschrift(msResultSet.getObjectId("geldGutschrift"));
		   // Runs the same position lookup as the other loadObject, through the static variant
		   // that takes the connection and this table's database explicitly.
		   verkGutschrift.setPositionen(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM VerkGutschriftsPosition WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VerkGutschriftsPosition"));
		}
		catch(SQLException sqlException)
		{
		   MsSystem.println("SQLError in loadObject: " + sqlException);
		}
	}
	
	public boolean queryParentIndex()
	{
		return true;
	}
	
	/**
	 * After the superclass indexes are created, this adds indexes named nummer and isGelöscht.
	 * Both are added only when neither name is in getIndizes(). If either one is already listed,
	 * nothing is added here.
	 */
	public void queryCreateIndizes()
	{
		super.queryCreateIndizes();
	
		if ( ! ( getIndizes().contains( "nummer" ) || getIndizes().contains( "isGelöscht" ) ) )
		{
			connection.executeUpdate( "ALTER TABLE " + name + " ADD INDEX nummer (nummer)" );
			connection.executeUpdate( "ALTER TABLE " + name + " ADD INDEX isGelöscht (isGelöscht)" );
		}
	}
}
