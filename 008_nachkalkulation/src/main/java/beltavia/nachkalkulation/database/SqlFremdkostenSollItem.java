/*
 * Maps FremdkostenSollItem objects onto the FremdkostenSollItem table with nine columns.
 * initFields declares the columns and keys, loadObject fills an object from the row with its id,
 * and createUpdateString writes the object back as one UPDATE. The three methods must list the
 * same column names, since both directions address columns by name. parent and bereich are kept as
 * object ids and resolved through the database when loading.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Bereich;
import beltavia.nachkalkulation.komponente.FremdkostenSollItem;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFremdkostenSollItem extends SqlTable
{
	// --- Konstruktoren ---
	
	public SqlFremdkostenSollItem() { }
	
	public SqlFremdkostenSollItem(MsObject parent)
	{
		super(parent);
		name = "FremdkostenSollItem";
		javaClassName = "FremdkostenSollItem";
	}
	
	// --- update ---
	
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlMenge(this, "menge", false, false, "", ""));
		add(new SqlAmount(this, "preis", false, false, "", ""));
		// Declared as SqlObjectId, yet createUpdateString formats this column and kalkulationsId
		// with SqlExternObjectId.
		add(new SqlObjectId(this, "einkaufsId", false, false, "", ""));
		add(new SqlString(this, "einkaufsIdBezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "kalkulationsId", false, false, "", ""));
		add(new SqlObjectId(this, "bereich", false, false, "", ""));
		
		// Every column from the add calls above is repeated here; only id is named Primary.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","isGelöscht");
		addKey("","menge");
		addKey("","preis");
		addKey("","einkaufsId");
		addKey("","einkaufsIdBezeichnung");
		addKey("","kalkulationsId");
		addKey("","bereich");
	}

	public void loadObject(MsObject object)
	{
		FremdkostenSollItem fremdkostenSollItem = (FremdkostenSollItem)object;
		try
		{
			// Reads the row matching the object's current id, inserted between single quotes.
			MsResultSet resultSet = new MsResultSet(connection, ("SELECT * FROM ")+(name)+(" WHERE id = '")+(object.getId().get())+("'"));
			// Closing in finally runs even if a setter or a cast below fails.
			try
			{
			
			fremdkostenSollItem.setId(resultSet.getInteger("id"));
			// The stored parent id is turned into an object through queryCreateObject before it
			// reaches setParent.
			fremdkostenSollItem.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			fremdkostenSollItem.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			fremdkostenSollItem.setMenge(resultSet.getMenge("menge"));
			fremdkostenSollItem.setPreis(resultSet.getAmount("preis"));
			fremdkostenSollItem.setEinkaufsId(resultSet.getObjectId("einkaufsId"));
			fremdkostenSollItem.setEinkaufsIdBezeichnung(resultSet.getString("einkaufsIdBezeichnung"));
			fremdkostenSollItem.setKalkulationsId(resultSet.getObjectId("kalkulationsId"));
			// The cast to Bereich throws ClassCastException for a different object type, and that
			// exception is not caught by the SQLException handler.
			fremdkostenSollItem.setBereich((Bereich)getDatabase().queryCreateObject(resultSet.getObjectId("bereich")));
			
			}
			finally
			{
			resultSet.close();
			}
		}
		catch(SQLException sqlError)
		{
			// The failure is only printed; fields set before it stay on the object and nothing is
			// rethrown.
			MsSystem.println("SQLFremdkostenSollItem - SQLError in loadObject: "+sqlError);
		}

	}
	public String createUpdateString(MsObject object)
	{
		FremdkostenSollItem fremdkostenSollItem = (FremdkostenSollItem)object;
		
		// With id 12 the statement reads UPDATE FremdkostenSollItem SET <id>, ..., <bereich> WHERE
		// id = '12'.
		String result = "UPDATE "+name+" SET ";
		
		result = result + SqlInteger.toSqlString(fremdkostenSollItem.getId(), "id") + ", ";
		result = result + SqlObjectId.toSqlString(fremdkostenSollItem.getSqlParent(), "parent") + ", ";
		result = result + SqlBoolean.toSqlString(fremdkostenSollItem.getIsGelöscht(), "isGelöscht") + ", ";
		result = result + SqlMenge.toSqlString(fremdkostenSollItem.getMenge(), "menge") + ", ";
		result = result + SqlAmount.toSqlString(fremdkostenSollItem.getPreis(), "preis") + ", ";
		result = result + SqlExternObjectId.toSqlString(fremdkostenSollItem.getEinkaufsId(), "einkaufsId") + ", ";
		result = result + SqlString.toSqlString(fremdkostenSollItem.getEinkaufsIdBezeichnung(), "einkaufsIdBezeichnung") + ", ";
		result = result + SqlExternObjectId.toSqlString(fremdkostenSollItem.getKalkulationsId(), "kalkulationsId") + ", ";
		// bereich closes the SET list without a comma, so the WHERE clause follows it directly.
		result = result + SqlObjectId.toSqlString(fremdkostenSollItem.getBereich(), "bereich");
		// id is both rewritten in SET and used to pick the row.
		result = result + (" WHERE id = '")+(fremdkostenSollItem.getId().get())+("'");
		
		return result;
		
	}
	public MsObject createObject(int id)
	{
		// Returns an instance that holds only the boxed id; the table is not read here.
		return new FremdkostenSollItem(new Integer(id));
	}	

	/**
	 * Constant answers to the SqlTable queries; their effect is handled by the base class.
	 */
	public boolean queryParentIndex() {return true;}
	public boolean queryStammdaten() {return false;}
	public boolean queryReleaseWhileImporting() {return false;}

}
