/*
 * Stores VerkLieferPosition records, which hold scalar fields, references to other objects and two
 * child collections. loadObject selects the row by id, resolves parent, ausgangsPosition and abruf
 * into objects, and keeps lagerVorgang as a raw object id. It then loads the follow-up and storno
 * child positions with separate queries on their parent column. createUpdateString writes the
 * scalar and reference columns back but not the collections. queryCreateIndizes adds an index on
 * abruf on top of the superclass indexes.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkAbruf;
import beltavia.verkauf.komponente.VerkLieferPosition;

public class SqlVerkLieferPosition extends SqlTable
{
	public SqlVerkLieferPosition()
	{
	}
	
	public SqlVerkLieferPosition(MsObject parent)
	{
		super(parent);
		super.name = "VerkLieferPosition";
		super.javaClassName = "VerkLieferPosition";
	}

	public void initFields()
	{
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlObjectId(this,"ausgangsPosition",false,false,"",""));
		add(new SqlInteger(this,"nummer",false,false,"",""));
		add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
		add(new SqlMenge(this,"menge",false,false,"",""));
		add(new SqlObjectId(this,"abruf",false,false,"",""));
		add(new SqlObjectId(this,"lagerVorgang",false,false,"",""));
		// The collection fields get no key and do not appear in the UPDATE, because their rows
		// live in their own tables.
		add(new SqlCollection(this,"folgePositionen","VerkFolgePosition"));
		add(new SqlCollection(this,"stornoPositionen","VerkStornoLieferPosition"));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","ausgangsPosition");
		addKey("","nummer");
		addKey("","isGelöscht");
		addKey("","menge");
		addKey("","abruf");
		addKey("","lagerVorgang");
	}
	
	public void loadObject(MsObject object)
	{
		VerkLieferPosition thisObject = (VerkLieferPosition) object;
		try
		{
			MsResultSet set = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE "+"id"+" = '"+object.getId().get()+"'");
			try
			{
			thisObject.setId(set.getInteger("id"));
			// lagerVorgang is set from the bare object id and is not resolved into an object,
			// unlike parent, ausgangsPosition and abruf.
			thisObject.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));thisObject.setAusgangsPosition((TwPosition) MsSystem.getDatabase().queryCreateObject(set.getObjectId("ausgangsPosition")));thisObject.setNummer(set.getInteger("nummer"));thisObject.setIsGelöscht(set.getBoolean("isGelöscht"));thisObject.setMenge(set.getMenge("menge"));thisObject.setAbruf((VerkAbruf) MsSystem.getDatabase().queryCreateObject(set.getObjectId("abruf")));thisObject.setLagerVorgang(set.getObjectId("lagerVorgang"));
			// Child rows reference their owner as "javaClassName:id", so id 42 matches parent =
			// 'VerkLieferPosition:42'.
			thisObject.setFolgePositionen(set.createObjects("SELECT id FROM VerkFolgePosition WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","VerkFolgePosition"));
			thisObject.setStornoPositionen(set.createObjects("SELECT id FROM VerkStornoLieferPosition WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","VerkStornoLieferPosition"));
			}
			finally
			{
			set.close();
			}
		}
		catch(SQLException e)
		{
			// An error here can leave the object without its collections even when the scalar
			// fields were already set.
			MsSystem.println("SQLError in loadObject: "+e);
		}	
	}

	public String createUpdateString(MsObject object)
	{
		VerkLieferPosition thisObject = (VerkLieferPosition) object;
		String ret="UPDATE "+name+" SET ";
		ret+=SqlInteger.toSqlString(thisObject.getId(),"id") + ", ";
		ret+=SqlObjectId.toSqlString(thisObject.getSqlParent(),"parent") + ", ";
		ret+=SqlObjectId.toSqlString(thisObject.getAusgangsPosition(),"ausgangsPosition") + ", ";
		ret+=SqlInteger.toSqlString(thisObject.getNummer(),"nummer") + ", ";
		ret+=SqlBoolean.toSqlString(thisObject.getIsGelöscht(),"isGelöscht") + ", ";
		ret+=SqlMenge.toSqlString(thisObject.getMenge(),"menge") + ", ";
		ret+=SqlObjectId.toSqlString(thisObject.getAbruf(),"abruf") + ", ";
		// lagerVorgang is written with SqlExternObjectId, matching the raw id that loadObject
		// stores for it.
		ret+=SqlExternObjectId.toSqlString(thisObject.getLagerVorgang(),"lagerVorgang");
		ret+=" WHERE id = '"+object.getId().get()+"'";
		return ret;
	}
	
	public MsObject createObject(int number)
	{
		return new VerkLieferPosition(new Integer(number));
	}

	void newMethod()
	{

	}

	public boolean queryStammdaten()
	{
		return false;
	}
	
	/**
	 * The superclass indexes come first, and the abruf index is added only if getIndizes does not
	 * already list it, so repeated calls create no duplicate.
	 */
	public void queryCreateIndizes()
	{
		super.queryCreateIndizes();
		if(!getIndizes().contains("abruf") )
		{
			connection.executeUpdate("ALTER TABLE "+name+" ADD INDEX abruf (abruf)");
		}
	}	
	
	
	public boolean queryParentIndex()
	{
		return true;
	}

}
