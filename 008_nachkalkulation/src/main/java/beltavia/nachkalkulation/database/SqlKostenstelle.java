/*
 * Maps Kostenstelle objects onto the Kostenstelle table. initFields declares nine columns and
 * their keys, loadObject copies the row matching the object's id into it, and createUpdateString
 * builds the matching UPDATE. status and abteilung are stored as object ids and come back as
 * KostenstellenStatus and Abteilung objects. Unlike the item tables, loading here opens the result
 * set without passing a connection and resolves references through MsSystem.getDatabase().
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Abteilung;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.nachkalkulation.komponente.KostenstellenStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlTime;

public class SqlKostenstelle extends SqlTable
{
	// --- Konstruktoren ---
	
	public SqlKostenstelle() { }
	public SqlKostenstelle(MsObject parent)
	{
		super(parent);
		name = "Kostenstelle";
		javaClassName = "Kostenstelle";
	}
	
	// --- update ---
	
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		// status holds the id of a KostenstellenStatus row, the type mapped by
		// SqlKostenstellenStatus.
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlObjectId(this, "abteilung", false, false, "", ""));
		add(new SqlAmount(this, "stundensatz", false, false, "", ""));
		add(new SqlTime(this, "planlaufzeit", false, false, "", ""));
		
		// Only id carries the key name Primary; each other column is registered with an empty
		// name.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","name");
		addKey("","kurzName");
		addKey("","status");
		addKey("","nummer");
		addKey("","abteilung");
		addKey("","stundensatz");
		addKey("","planlaufzeit");
	}

	public void loadObject(MsObject object)
	{
		Kostenstelle kostenstelle = (Kostenstelle)object;
		try
		{
			// Built from the query string alone, with the object's id quoted as a literal.
			MsResultSet resultSet = new MsResultSet(("SELECT * FROM ")+(name)+(" WHERE id = '")+(object.getId().get())+("'"));
			// The finally block closes the result set even when a getter, setter or cast throws.
			try
			{
			
			kostenstelle.setId(resultSet.getInteger("id"));
			kostenstelle.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			kostenstelle.setName(resultSet.getString("name"));
			kostenstelle.setKurzName(resultSet.getString("kurzName"));
			// The resolved object must be a KostenstellenStatus, or the cast throws an exception
			// outside the SQLException handler; the same holds for Abteilung below.
			kostenstelle.setStatus((KostenstellenStatus)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("status")));
			kostenstelle.setNummer(resultSet.getInteger("nummer"));
			kostenstelle.setAbteilung((Abteilung)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("abteilung")));
			kostenstelle.setStundensatz(resultSet.getAmount("stundensatz"));
			kostenstelle.setPlanlaufzeit(resultSet.getTime("planlaufzeit"));
			
			}
			finally
			{
			resultSet.close();
			}
		}
		catch(SQLException sqlError)
		{
			// The error is only printed, leaving the object partly filled if reading stopped
			// midway.
			MsSystem.println("SQLKostenstelle - SQLError in loadObject: "+sqlError);
		}

	}
	public String createUpdateString(MsObject object)
	{
		Kostenstelle kostenstelle = (Kostenstelle)object;
		// For id 3 the statement has the form UPDATE Kostenstelle SET <id>, ..., <planlaufzeit>
		// WHERE id = '3'.
		String result = "UPDATE "+name+" SET ";
		
		result = result + SqlInteger.toSqlString(kostenstelle.getId(), "id") + ", ";
		result = result + SqlObjectId.toSqlString(kostenstelle.getSqlParent(), "parent") + ", ";
		result = result + SqlString.toSqlString(kostenstelle.getName(), "name") + ", ";
		result = result + SqlString.toSqlString(kostenstelle.getKurzName(), "kurzName") + ", ";
		result = result + SqlObjectId.toSqlString(kostenstelle.getStatus(), "status") + ", ";
		result = result + SqlInteger.toSqlString(kostenstelle.getNummer(), "nummer") + ", ";
		result = result + SqlObjectId.toSqlString(kostenstelle.getAbteilung(), "abteilung") + ", ";
		result = result + SqlAmount.toSqlString(kostenstelle.getStundensatz(), "stundensatz") + ", ";
		// planlaufzeit is last and has no trailing comma, so the WHERE text attaches straight
		// after it.
		result = result + SqlTime.toSqlString(kostenstelle.getPlanlaufzeit(), "planlaufzeit");
		
		result = result + (" WHERE id = '")+(kostenstelle.getId().get())+("'");
		return result;
		
	}
	public MsObject createObject(int id)
	{
		// Creates an instance holding only the boxed id, without reading the table.
		return new Kostenstelle(new Integer(id));
	}	

	/**
	 * The only base-class query overridden here; the others keep SqlTable's answers.
	 */
	public boolean queryParentIndex() {return true;}

}
