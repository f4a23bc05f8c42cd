/*
 * Maps VerkGutschriftsPosition objects, the positions of a credit note, to the
 * VerkGutschriftsPosition table. initFields declares the columns and keys, loadObject reads one
 * row by id and fills the object, and createUpdateString writes the scalar columns back as an
 * UPDATE statement. References are resolved through this table's own database via getDatabase. The
 * two child collections are loaded by separate queries keyed on 'VerkGutschriftsPosition:' plus
 * the id. convert applies a schema change to the bezeichnung column when its version test matches.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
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
import beltavia.verkauf.komponente.TwPosStatus;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkGutschriftsPosition;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;

public class SqlVerkGutschriftsPosition extends SqlTable
{
    public SqlVerkGutschriftsPosition(){}

    /**
     * javaClassName is also the prefix in the parent column of the child rows, so position 7 owns
     * the rows whose parent is 'VerkGutschriftsPosition:7'.
     */
    public SqlVerkGutschriftsPosition(MsObject parent)
    {
        super(parent);
        name = "VerkGutschriftsPosition";
        javaClassName = "VerkGutschriftsPosition";
    }

    /**
     * Each of the thirteen scalar columns gets a key, with id as the primary one. folgePositionen
     * and preiseMengen name the child tables VerkFolgePosition and VerkPreisMenge and get no
     * assignment in the UPDATE.
     */
    public void initFields() 
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "ausgangsPosition", false, false, "", ""));
        add(new SqlInteger(this, "nummer", false, false, "", ""));
        add(new SqlObjectId(this, "status", false, false, "", ""));
        add(new SqlString(this, "bezeichnung", false, false, "", ""));
        add(new SqlObjectId(this, "beschreibung", false, false, "", ""));
        add(new SqlString(this, "fremdeNummer", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlObjectId(this, "umsatzsteuer", false, false, "", ""));
        add(new SqlObjectId(this, "buchung", false, false, "", ""));
        add(new SqlObjectId(this, "erlösGruppe", false, false, "", ""));
        add(new SqlObjectId(this, "erlösBereich", false, false, "", ""));
        add(new SqlCollection(this, "folgePositionen", "VerkFolgePosition"));
        add(new SqlCollection(this, "preiseMengen", "VerkPreisMenge"));
        
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "ausgangsPosition");
        addKey("", "nummer");
        addKey("", "status");
        addKey("", "bezeichnung");
        addKey("", "beschreibung");
        addKey("", "fremdeNummer");
        addKey("", "isGelöscht");
        addKey("", "umsatzsteuer");
        addKey("", "buchung");
        addKey("", "erlösGruppe");
        addKey("", "erlösBereich");
    }

    /**
     * Selects the row by the object's id and sets each field. References go through getDatabase()
     * here, whereas SqlVerkGutschrift uses MsSystem.getDatabase(). An SQLException is only
     * printed, which leaves the object partly filled.
     */
    public void loadObject(MsObject object)
    {
        VerkGutschriftsPosition VerkGutschriftsPosition = (VerkGutschriftsPosition) object;
        
        try
        {
            MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {
            
            VerkGutschriftsPosition.setId(resultSet.getInteger("id"));
            VerkGutschriftsPosition.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            // Each cast requires the stored id to resolve to an object of that class; any other
            // class raises ClassCastException.
            VerkGutschriftsPosition.setAusgangsPosition((TwPosition) getDatabase().queryCreateObject(resultSet.getObjectId("ausgangsPosition")));
            VerkGutschriftsPosition.setNummer(resultSet.getInteger("nummer"));
            VerkGutschriftsPosition.setStatus((TwPosStatus) getDatabase().queryCreateObject(resultSet.getObjectId("status")));
            VerkGutschriftsPosition.setBezeichnung(resultSet.getString("bezeichnung"));
            VerkGutschriftsPosition.setBeschreibung((VerkProduktBeschreibung) getDatabase().queryCreateObject(resultSet.getObjectId("beschreibung")));
            VerkGutschriftsPosition.setFremdeNummer(resultSet.getString("fremdeNummer"));
            VerkGutschriftsPosition.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
            VerkGutschriftsPosition.setUmsatzsteuer((UmsatzsteuerArt) getDatabase().queryCreateObject(resultSet.getObjectId("umsatzsteuer")));
            // buchung stays a raw object id and is written back with SqlExternObjectId, as
            // geldGutschrift is on the credit note.
            VerkGutschriftsPosition.setBuchung(resultSet.getObjectId("buchung"));
            VerkGutschriftsPosition.setErlösGruppe((VerkErluf6sGruppe) getDatabase().queryCreateObject(resultSet.getObjectId("erlösGruppe")));
            VerkGutschriftsPosition.setErlösBereich((VerkErluf6sBereich) getDatabase().queryCreateObject(resultSet.getObjectId("erlösBereich")));
            // Both child lists use createObjects, not the WithoutGelöschte variant used for the
            // credit note's positions. Each one selects the ids whose parent is, for example,
            // 'VerkGutschriftsPosition:7'.
            VerkGutschriftsPosition.setFolgePositionen(resultSet.createObjects("SELECT id FROM VerkFolgePosition WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VerkFolgePosition"));
            VerkGutschriftsPosition.setPreiseMengen(resultSet.createObjects("SELECT id FROM VerkPreisMenge WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VerkPreisMenge"));

            }
            finally
            {
            // Closing in finally releases the result set even when a child query throws.
            resultSet.close();
            }
        }
        catch(SQLException sqlException)
        {
            MsSystem.println("SQLError in loadObject: " + sqlException);
        }
    }

    /**
     * Produces UPDATE VerkGutschriftsPosition SET <assignments> WHERE id = '<id>', with one
     * assignment per scalar column in initFields order. The child collections are not written. The
     * caller runs the returned text.
     */
    public String createUpdateString(MsObject object)
    {
        VerkGutschriftsPosition VerkGutschriftsPosition = (VerkGutschriftsPosition)object;
        
        String UpdateString = "UPDATE " + name + " SET ";

         UpdateString += SqlInteger.toSqlString(VerkGutschriftsPosition.getId(), "id") + ", ";
         UpdateString += SqlObjectId.toSqlString(VerkGutschriftsPosition.getSqlParent(), "parent") + ", ";
         UpdateString += SqlObjectId.toSqlString(VerkGutschriftsPosition.getAusgangsPosition(), "ausgangsPosition") + ", ";
         UpdateString += SqlInteger.toSqlString(VerkGutschriftsPosition.getNummer(), "nummer") + ", ";
         UpdateString += SqlObjectId.toSqlString(VerkGutschriftsPosition.getStatus(), "status") + ", ";
         UpdateString += SqlString.toSqlString(VerkGutschriftsPosition.getBezeichnung(), "bezeichnung") + ", ";
         UpdateString += SqlObjectId.toSqlString(VerkGutschriftsPosition.getBeschreibung(), "beschreibung") + ", ";
         UpdateString += SqlString.toSqlString(VerkGutschriftsPosition.getFremdeNummer(), "fremdeNummer") + ", ";
         UpdateString += SqlBoolean.toSqlString(VerkGutschriftsPosition.getIsGelöscht(), "isGelöscht") + ", ";
         UpdateString += SqlObjectId.toSqlString(VerkGutschriftsPosition.getUmsatzsteuer(), "umsatzsteuer") + ", ";
         UpdateString += SqlExternObjectId.toSqlString(VerkGutschriftsPosition.getBuchung(), "buchung") + ", ";
         UpdateString += SqlObjectId.toSqlString(VerkGutschriftsPosition.getErlösGruppe(), "erlösGruppe") + ", ";
         // The last assignment has no trailing comma because the WHERE clause is appended next.
         UpdateString += SqlObjectId.toSqlString(VerkGutschriftsPosition.getErlösBereich(), "erlösBereich");
         
        UpdateString += " WHERE id = '" + object.getId().get() + "'";
        
        return UpdateString;
    }

    public MsObject createObject(int id)
    {
         return new VerkGutschriftsPosition(new Integer(id));
    }
    
    /**
     * Returns a fixed import name instead of deriving it as SqlVerkGutschrift does.
     */
    public String getImportClassname()
    {
        return "gutschriftsposition";
    }

	void newMethod()
	{
	}
	/**
	 * queryParentIndex, queryStammdaten and queryReleaseWhileImporting give fixed answers for this
	 * table: true, false and false.
	 */
	public boolean queryParentIndex()
	{
		return true;
	}

	public boolean queryStammdaten()
	{
		return false;
	}
	
	public boolean queryReleaseWhileImporting()
	{
		return false;
	}
	
	/**
	 * Runs convertTo169 only when oldVersion.greaterOrEquals("1.69") and newVersion.lower("1.69")
	 * both hold. Any other pair of versions leaves the table unchanged.
	 */
	public void convert(MsString oldVersion, MsString newVersion)
	{
		if (oldVersion.greaterOrEquals("1.69")	&&	newVersion.lower("1.69"))
			convertTo169();
	
	}
	
	/**
	 * Redefines bezeichnung as VARCHAR(64) NOT NULL using MySQL backtick quoting and the CHANGE
	 * syntax. The table name is written out in lower case rather than taken from name.
	 */
	public void convertTo169()
	{
		connection.executeUpdate("ALTER TABLE `verkgutschriftsposition` CHANGE `bezeichnung` `bezeichnung` VARCHAR(64)  NOT NULL");
	}
}
