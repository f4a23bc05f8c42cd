/*
 * Maps True4gerband material objects to the Trägerband table, on top of SqlMaterialWithChilds.
 * loadObject reads the row for one id, resolves status and priority references through the
 * database, and loads the breiten collection with a second query. createUpdateString writes the
 * scalar columns and references back as one UPDATE. The breiten collection is not part of that
 * UPDATE.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.True4gerband;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlTrue4gerband extends SqlMaterialWithChilds {
	public SqlTrue4gerband()
	{
		super();
	}
	/**
	 * The value Trägerband set here serves both as the table name and as the prefix that
	 * loadObject uses to find the MaterialBreite child rows.
	 */
	public SqlTrue4gerband(MsObject owner)
	{
		super(owner);
		// the name of the table
		name = "Trägerband";
		/* the name of the corresponding java-class */
		javaClassName = "Trägerband";

	}	// loadObject 
	/**
	 * Copies name, status, priority and the two external material ids from the row, and leaves the
	 * id field as it is.
	 */
	public void loadObject(MsObject object)
	{
		True4gerband item = (True4gerband) object;

		MsResultSet rs;

		try
		{
			rs = new MsResultSet(connection, "SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			// set all members
			item.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			item.setName(rs.getString("name"));
			item.setKurzName(rs.getString("kurzName"));
			item.setStatus((MaterialStatus)getDatabase().queryCreateObject(rs.getObjectId("status")));
			item.setPriorit\u00e4t((Prioritaet)getDatabase().queryCreateObject(rs.getObjectId("priorität")));
			item.setEinkaufsMaterial(rs.getObjectId("einkaufsMaterial"));
			item.setNachkalkulationsMaterial(rs.getObjectId("nachkalkulationsMaterial"));
			// Child rows are matched on a parent text of class name, colon and id, so for id 12 it
			// selects MaterialBreite rows whose parent is 'Trägerband:12'.
			item.setBreiten(rs.createObjects("SELECT id FROM MaterialBreite WHERE parent = '" + this.javaClassName + ":" + object.getId().get() + "'", "MaterialBreite"));
			}
			finally
			{
			rs.close();
			}
		}
		catch(SQLException e)
		{
			// Failures are printed together with a stack trace and then swallowed, so the object
			// may end up only partly loaded.
			MsSystem.println("Trägerband::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}	// createUpdateString 
	/**
	 * The breiten collection is left out, so changes to the widths have to be saved through the
	 * MaterialBreite rows themselves.
	 */
	public String createUpdateString(MsObject object)
	{
		True4gerband item = (True4gerband) object;

		String cmd =  "UPDATE " + this.name + " SET ";
		cmd += SqlInteger.toSqlString(item.getId(), "id") + ", ";
		cmd += SqlObjectId.toSqlString(item.getSqlParent(), "parent") + ", ";
		cmd += SqlString.toSqlString(item.getName(), "name") + ", ";
		cmd += SqlString.toSqlString(item.getKurzName(), "kurzName") + ", ";
		cmd += SqlObjectId.toSqlString(item.getStatus(), "status") + ", ";
		cmd += SqlObjectId.toSqlString(item.getPriorität(), "priorität") + ", ";
		cmd += SqlExternObjectId.toSqlString(item.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
		cmd += SqlExternObjectId.toSqlString(item.getNachkalkulationsMaterial(), "nachkalkulationsMaterial");
		cmd += " WHERE id = '" + object.getId().get() + "'";
		return cmd;
	}	// createObject 
	public MsObject createObject(int id)
	{
		return new True4gerband(new Integer(id));
	}	// initFields 
	/**
	 * breiten is declared as a collection of MaterialBreite and is the only field that gets no key
	 * entry.
	 */
	public void initFields()
	{
		/* construct all database fields */
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlObjectId(this, "priorität", false, false, "", ""));
		add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
		add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
		add(new SqlCollection(this, "breiten", "MaterialBreite"));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "kurzName");
		addKey("", "status");
		addKey("", "priorität");
		addKey("", "einkaufsMaterial");
		addKey("", "nachkalkulationsMaterial");
	}	// getImportClassname 
	/**
	 * Returns the same Trägerband text as the table and class name.
	 */
	public String getImportClassname()
	{
		return "Trägerband";
	}
}
