/*
 * Maps PapierGrammatur objects to the PapierGrammatur table: initFields declares its columns and
 * indexes, two loadObject variants fill an object either by selecting its row by id or from a
 * result set the caller already holds, and createUpdateString turns the object's getters back into
 * an UPDATE statement. Both loaders also gather colour children from the BogenPapierFarbe and
 * RollenPapierFarbe tables, matched by a parent reference of the form "PapierGrammatur:<id>", and
 * attach at most one of the two sets. Only the one-argument constructor assigns name and
 * javaClassName, which every built SQL string depends on.
 */
package beltavia.kalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.kalkulation.komponente.PapierGrammatur;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlPapierGrammatur extends SqlTable
{
	public SqlPapierGrammatur()
	{
		super();
	}

	public SqlPapierGrammatur(MsObject parent)
	{
		super(parent);
		// name is the table used in FROM and UPDATE; javaClassName is the prefix of the parent
		// reference that child rows carry.
		name = "PapierGrammatur";
		javaClassName = "PapierGrammatur";
	}

	public void initFields()
	{
		add(new SqlInteger(this,"id", false, false, "", ""));
		add(new SqlObjectId(this,"parent", false, false, "", ""));
		add(new SqlInteger(this,"grammatur", false, false, "", ""));
		add(new SqlInteger(this,"DruckErschwernis", false, false, "", ""));
		add(new SqlInteger(this,"FalzErschwernis", false, false, "", ""));
		add(new SqlFixedDecimal(this,"volumen", false, false, "", ""));
		add(new SqlObjectId(this,"einkaufsMaterial", false, false, "", ""));
		add(new SqlObjectId(this,"nachkalkulationsMaterial", false, false, "", ""));
		// farben is a collection of AbstractPapierFarbe rather than a column; it is filled from
		// two concrete child tables and is never written by createUpdateString.
		add(new SqlCollection(this,"farben", "AbstractPapierFarbe"));

		// id is the primary key; every other scalar column gets an unnamed key, while the farben
		// collection gets none.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","grammatur");
		addKey("","DruckErschwernis");
		addKey("","FalzErschwernis");
		addKey("","volumen");
		addKey("","einkaufsMaterial");
		addKey("","nachkalkulationsMaterial");
	}

	public void loadObject(MsObject object)
	{
		PapierGrammatur o = (PapierGrammatur)object;
		try
		{
			StringBuffer sql = new StringBuffer();
			// The id is quoted as a literal, so for id 42 the query reads SELECT * FROM
			// PapierGrammatur WHERE id = '42'.
			sql.append("SELECT * FROM ").append(name).append(" WHERE id = '").append( object.getId().get()).append("'");
			MsResultSet rs = new MsResultSet(connection,sql.toString());
			try
			{
			o.setId( rs.getInteger("id"));
			// parent is resolved through the database into a live object, whereas the two material
			// columns at the end are kept as plain object ids.
			o.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			o.setGrammatur(rs.getInteger("grammatur"));
			o.setDruckErschwernis(rs.getInteger("DruckErschwernis"));
			o.setFalzErschwernis(rs.getInteger("FalzErschwernis"));
			o.setVolumen(rs.getFixedDecimal("volumen"));
			o.setEinkaufsMaterial(rs.getObjectId("einkaufsMaterial"));
			o.setNachkalkulationsMaterial(rs.getObjectId("nachkalkulationsMaterial"));
			// Children point back with the string "PapierGrammatur:42" for id 42; both child
			// tables are queried even though only one result is kept.
			MsAbstractCollection coBogenPapierFarbesubsel_0 = rs.createObjects("SELECT id FROM BogenPapierFarbe WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","BogenPapierFarbe");
			MsAbstractCollection coRollenPapierFarbesubsel_1 = rs.createObjects("SELECT id FROM RollenPapierFarbe WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","RollenPapierFarbe");
			// initFarben runs before either setFarben, so when both child queries come back null
			// or empty the object keeps whatever initFarben leaves.
			o.initFarben();
			// sheet colours take precedence; roll colours are used only if there are none
			if(coBogenPapierFarbesubsel_0!=null && coBogenPapierFarbesubsel_0.size()!=0)
			{
				o.setFarben(coBogenPapierFarbesubsel_0);
			}
			else if(coRollenPapierFarbesubsel_1!=null && coRollenPapierFarbesubsel_1.size()!=0)
			{
				o.setFarben(coRollenPapierFarbesubsel_1);
			}
			// Closed also after an SQLException, which leaves the object partly
			// filled.
			}
			finally
			{
			rs.close();
			}
		}
		catch(SQLException e)
		{
			// The error is only printed, and the caller receives no exception or return value
			// signalling it.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}

	/**
	 * Every scalar column is written, including id itself; for id 42 the statement ends with WHERE
	 * id = '42', and the last SET entry carries no trailing comma.
	 */
	public String createUpdateString(MsObject object)
	{
		PapierGrammatur o = (PapierGrammatur)object;
		StringBuffer buff = new StringBuffer();
		buff.append("UPDATE ").append(name).append(" SET ");
		buff.append(SqlInteger.toSqlString(o.getId(), "id")).append(", ");
		buff.append(SqlObjectId.toSqlString(o.getSqlParent(), "parent")).append(", ");
		buff.append(SqlInteger.toSqlString(o.getGrammatur(), "grammatur")).append(", ");
		buff.append(SqlInteger.toSqlString(o.getDruckErschwernis(), "DruckErschwernis")).append(", ");
		buff.append(SqlInteger.toSqlString(o.getFalzErschwernis(), "FalzErschwernis")).append(", ");
		buff.append(SqlFixedDecimal.toSqlString(o.getVolumen(), "volumen")).append(", ");
		// The material fields are written with SqlExternObjectId, although loadObject reads them
		// with getObjectId.
		buff.append(SqlExternObjectId.toSqlString(o.getEinkaufsMaterial(), "einkaufsMaterial")).append(", ");
		buff.append(SqlExternObjectId.toSqlString(o.getNachkalkulationsMaterial(), "nachkalkulationsMaterial"));
		buff.append(" WHERE id = '").append(object.getId().get()).append("'");
		return buff.toString();
	}

	public MsObject createObject(int id)
	{
		// Only the id is set here; the remaining state comes from a later loadObject.
		return new PapierGrammatur(new Integer(id));
	}
	public boolean queryParentIndex()
	{
		// Returns true for this table; the other two mappers shown here do not define this method.
		return true;
	}

	/**
	 * Reads from a result set the caller owns and has already positioned, so this method neither
	 * runs its own row query nor closes rs.
	 */
	public void loadObject(MsObject object, ResultSet rs)
	{
// Prints the object id on every call.
MsSystem.println("SqlPapierGrammatur loadObject: "+object.getObjectId());
		PapierGrammatur o = (PapierGrammatur)object;
		try
		{
		MsResultSet crs = new MsResultSet(connection, rs);
			o.setId( crs.getInteger("id"));
			o.setParent(getDatabase().queryCreateObject(crs.getObjectId("parent")));
			o.setGrammatur(crs.getInteger("grammatur"));
			o.setDruckErschwernis(crs.getInteger("DruckErschwernis"));
			o.setFalzErschwernis(crs.getInteger("FalzErschwernis"));
			o.setVolumen(crs.getFixedDecimal("volumen"));
			o.setEinkaufsMaterial(crs.getObjectId("einkaufsMaterial"));
			o.setNachkalkulationsMaterial(crs.getObjectId("nachkalkulationsMaterial"));
			// With no query-owned result set to call it on, the static createObjects is given the
			// connection and database directly; the sheet-before-roll choice below matches the
			// other loader.
			MsAbstractCollection coBogenPapierFarbesubsel_2 = MsResultSet.createObjects(connection,getDatabase(),"SELECT id FROM BogenPapierFarbe WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","BogenPapierFarbe");
			MsAbstractCollection coRollenPapierFarbesubsel_3 = MsResultSet.createObjects(connection,getDatabase(),"SELECT id FROM RollenPapierFarbe WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","RollenPapierFarbe");
			o.initFarben();
			if(coBogenPapierFarbesubsel_2!=null && coBogenPapierFarbesubsel_2.size()!=0)
			{
				o.setFarben(coBogenPapierFarbesubsel_2);
			}
			else if(coRollenPapierFarbesubsel_3!=null && coRollenPapierFarbesubsel_3.size()!=0)
			{
				o.setFarben(coRollenPapierFarbesubsel_3);
			}
		}
		catch(SQLException e)
		{
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}

}
