/*
 * Maps FremdkostenIstItem objects onto the FremdkostenIstItem table. initFields declares the ten
 * columns and their keys, loadObject reads one row by the object's id and copies every column into
 * it through its setters, and createUpdateString turns the object back into one UPDATE statement.
 * Column names must match in all three methods, because reading and writing both go by name. The
 * references parent and bereich are stored as object ids and are resolved into objects through the
 * database when loading.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Bereich;
import beltavia.nachkalkulation.komponente.FremdkostenIstItem;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFremdkostenIstItem extends SqlTable
{
	// --- Konstruktoren ---
	
	public SqlFremdkostenIstItem() { }
	
	public SqlFremdkostenIstItem(MsObject parent)
	{
		super(parent);
		name = "FremdkostenIstItem";
		javaClassName = "FremdkostenIstItem";
	}
	
	// --- update ---
	
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlMenge(this, "menge", false, false, "", ""));
		add(new SqlAmount(this, "preis", false, false, "", ""));
		// einkaufsId and kalkulationsId are declared as SqlObjectId here, but createUpdateString
		// writes them through SqlExternObjectId.
		add(new SqlObjectId(this, "einkaufsId", false, false, "", ""));
		add(new SqlString(this, "einkaufsIdBezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "kalkulationsId", false, false, "", ""));
		add(new SqlObjectId(this, "bereich", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		
		// Only id gets the key name Primary and every other column is passed with an empty name,
		// so a new column needs both an add line and an addKey line.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","isGelöscht");
		addKey("","menge");
		addKey("","preis");
		addKey("","einkaufsId");
		addKey("","einkaufsIdBezeichnung");
		addKey("","kalkulationsId");
		addKey("","bereich");
		addKey("","datum");
	}

	public void loadObject(MsObject object)
	{
		FremdkostenIstItem fremdkostenIstItem = (FremdkostenIstItem)object;
		try
		{
			// Selects the row whose id equals the object's own id, with the id concatenated into
			// the statement as a quoted literal.
			MsResultSet resultSet = new MsResultSet(connection, ("SELECT * FROM ")+(name)+(" WHERE id = '")+(object.getId().get())+("'"));
			// The finally block closes the result set even when a getter or setter throws,
			// including the casts below, whose failures are not SQLExceptions and pass the catch.
			try
			{
			
			fremdkostenIstItem.setId(resultSet.getInteger("id"));
			// parent comes back as an object id and is handed to queryCreateObject, so the item
			// receives an object rather than the raw id.
			fremdkostenIstItem.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			fremdkostenIstItem.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			fremdkostenIstItem.setMenge(resultSet.getMenge("menge"));
			fremdkostenIstItem.setPreis(resultSet.getAmount("preis"));
			fremdkostenIstItem.setEinkaufsId(resultSet.getObjectId("einkaufsId"));
			fremdkostenIstItem.setEinkaufsIdBezeichnung(resultSet.getString("einkaufsIdBezeichnung"));
			fremdkostenIstItem.setKalkulationsId(resultSet.getObjectId("kalkulationsId"));
			// The resolved object is cast to Bereich; a row pointing at another type throws
			// ClassCastException, which the SQLException handler does not catch.
			fremdkostenIstItem.setBereich((Bereich)getDatabase().queryCreateObject(resultSet.getObjectId("bereich")));
			fremdkostenIstItem.setDatum(resultSet.getDate("datum"));
			
			}
			finally
			{
			resultSet.close();
			}
		}
		catch(SQLException sqlError)
		{
			// On an SQL failure the error is only printed: the object keeps the fields set before
			// the failure, and the caller gets no signal.
			MsSystem.println("SQLFremdkostenIstItem - SQLError in loadObject: "+sqlError);
		}

	}
	public String createUpdateString(MsObject object)
	{
		FremdkostenIstItem fremdkostenIstItem = (FremdkostenIstItem)object;
		// For an item with id 7 the result has the form UPDATE FremdkostenIstItem SET <id>,
		// <parent>, ..., <datum> WHERE id = '7', with each part produced by the matching type's
		// toSqlString.
		String result = "UPDATE "+name+" SET ";
		
		result = result + SqlInteger.toSqlString(fremdkostenIstItem.getId(), "id") + ", ";
		// The parent column is written from getSqlParent, while loadObject fills it through
		// setParent with a resolved object.
		result = result + SqlObjectId.toSqlString(fremdkostenIstItem.getSqlParent(), "parent") + ", ";
		result = result + SqlBoolean.toSqlString(fremdkostenIstItem.getIsGelöscht(), "isGelöscht") + ", ";
		result = result + SqlMenge.toSqlString(fremdkostenIstItem.getMenge(), "menge") + ", ";
		result = result + SqlAmount.toSqlString(fremdkostenIstItem.getPreis(), "preis") + ", ";
		result = result + SqlExternObjectId.toSqlString(fremdkostenIstItem.getEinkaufsId(), "einkaufsId") + ", ";
		result = result + SqlString.toSqlString(fremdkostenIstItem.getEinkaufsIdBezeichnung(), "einkaufsIdBezeichnung") + ", ";
		result = result + SqlExternObjectId.toSqlString(fremdkostenIstItem.getKalkulationsId(), "kalkulationsId") + ", ";
		result = result + SqlObjectId.toSqlString(fremdkostenIstItem.getBereich(), "bereich") + ", ";
		// datum is the last column and has no trailing separator, so the WHERE clause joins
		// directly; any column added after it must move the comma.
		result = result + SqlDate.toSqlString(fremdkostenIstItem.getDatum(), "datum");
		
		// The SET list also rewrites id itself with the same value this WHERE clause matches on.
		result = result + (" WHERE id = '")+(fremdkostenIstItem.getId().get())+("'");
		return result;
		
	}
	public MsObject createObject(int id)
	{
		// Builds an instance carrying only the boxed id; none of its other fields are read from
		// the table here.
		return new FremdkostenIstItem(new Integer(id));
	}	

	/**
	 * Fixed answers to the base class's queries for this table; what each one changes is decided
	 * in SqlTable.
	 */
	public boolean queryParentIndex() {return true;}
	public boolean queryStammdaten() {return false;}
	public boolean queryReleaseWhileImporting() {return false;}

}
