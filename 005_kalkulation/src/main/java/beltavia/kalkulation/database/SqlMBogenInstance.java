/*
 * Maps MBogenInstance objects to the table of the same name, following the same pattern as the
 * other SqlTable subclasses. initFields declares four columns: id, parent and two object
 * references. loadObject reads them back and createUpdateString writes them. Both references are
 * resolved through queryCreateObject of MsSystem.getDatabase(), and any SQLException is printed
 * rather than passed on.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MBogenInstance;
import beltavia.kalkulation.komponente.NutzenBogenGruppe;
import beltavia.kalkulation.komponente.ProduktEingabe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMBogenInstance extends SqlTable
{
	/*--------------------------------------------------------------------------*/
	/*! 
	* Konstruktor
	*/
	public SqlMBogenInstance() {
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* Konstruktor
	*/
	public SqlMBogenInstance(
		MsObject object)
	{
		super(object);
		
		// name supplies the table for every SQL string below. Only the constructor that takes an
		// MsObject sets it.
		name = "MBogenInstance";
		javaClassName = "MBogenInstance";
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#initFields()
	*/
	public void initFields()
	{
		add( new SqlInteger(this,"id", false, false, "", "") );
		add( new SqlObjectId(this,"parent", false, false, "", "") );
		add( new SqlObjectId(this,"nutzenBogenGruppe", false, false, "", "") );
		add( new SqlObjectId(this,"produktEingabe", false, false, "", "") );

		// id gets the key named Primary, and each of the other three columns gets a key with an
		// empty name.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","nutzenBogenGruppe");
		addKey("","produktEingabe");
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#createObject(int)
	*/
	public MsObject createObject(int id)
	{
		return new MBogenInstance(new Integer(id));
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#loadObject(MsObject)
	*/
	public void loadObject(
		MsObject object)
	{
		MBogenInstance mbogeninstance = (MBogenInstance) object;
		
		try
		{
			// The id is quoted into the WHERE clause, for example WHERE id = '7' for the object
			// with id 7.
			MsResultSet set = new MsResultSet("SELECT * FROM " + name +" WHERE id = '"+object.getId().get()+"'");
			try
			{
			
		 	mbogeninstance.setId(set.getInteger("id"));
		 	mbogeninstance.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
		 	// The two references are read in a different order than initFields declares them. Each
		 	// setter reads only its own column of the same row.
		 	mbogeninstance.setProduktEingabe((ProduktEingabe)MsSystem.getDatabase().queryCreateObject(set.getObjectId("produktEingabe")));
		 	mbogeninstance.setNutzenBogenGruppe((NutzenBogenGruppe)MsSystem.getDatabase().queryCreateObject(set.getObjectId("nutzenBogenGruppe")));
		 	
		 	// Also reached when an exception is thrown, so the set is closed then too.
		 	}
		 	finally
		 	{
		 	set.close();
		 	}
		}catch(SQLException e)
		{
			// The error is only printed, and the object keeps any fields that were set before the
			// failure.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#createUpdateString(MsObject)
	*/
	public String createUpdateString(
		MsObject object)
	{
		MBogenInstance mbogeninstance = (MBogenInstance) object;
		
		// The SET list writes id, then parent from getSqlParent, then nutzenBogenGruppe and
		// produktEingabe, separated by commas with none after the last. The WHERE clause then
		// picks the row by the same id.
		String sql = "UPDATE " + name + " SET ";
		sql += SqlInteger.toSqlString(mbogeninstance.getId(), "id")+", ";
		sql += SqlObjectId.toSqlString(mbogeninstance.getSqlParent(), "parent")+", ";
		sql += SqlObjectId.toSqlString(mbogeninstance.getNutzenBogenGruppe(), "nutzenBogenGruppe")+", ";
		sql += SqlObjectId.toSqlString(mbogeninstance.getProduktEingabe(), "produktEingabe");
		sql +=" WHERE id = '"+object.getId().get()+"'";
		
		return sql;
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#queryParentIndex()
	*/
	public boolean queryParentIndex()
	{
		// Gives the same flag values as SqlLoseblattwerkKomponente: true here and false for
		// queryStammdaten.
		return true;
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#queryStammdaten()
	*/
	public boolean queryStammdaten()
	{
		return false;
	}
}
