/*
 * Maps PapierHitliste objects to the PapierHitliste table: initFields declares scalar columns plus
 * two child collections, loadObject selects the row by id and builds the parent, druckverfahren
 * and both collections, and createUpdateString writes the scalar columns back. Child rows are
 * found through a parent reference of the form "PapierHitliste:<id>".
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.PapierHitliste;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlPapierHitliste extends SqlTable
{
	public SqlPapierHitliste()
	{
		super();
	}

	public SqlPapierHitliste(MsObject parent)
	{
		super(parent);
		name = "PapierHitliste";
		// javaClassName also forms the parent reference that the two child queries in loadObject
		// search for.
		javaClassName = "PapierHitliste";
	}

	public void initFields()
	{
		add(new SqlInteger(this,"id", false, false, "", ""));
		add(new SqlObjectId(this,"parent", false, false, "", ""));
		add(new SqlString(this,"name", false, false, "", ""));
		add(new SqlObjectId(this,"druckverfahren", false, false, "", ""));
		add(new SqlInteger(this,"maxItems", false, false, "", ""));
		// Both collections are declared but not given keys, and they are loaded from their own
		// tables rather than from columns of this row.
		add(new SqlCollection(this,"papierHitlistenItems", "PapierHitlistenItem"));
		add(new SqlCollection(this,"produktgruppen", "ProduktgruppeUsed"));

		addKey("Primary","id");
		addKey("","parent");
		addKey("","name");
		addKey("","druckverfahren");
		addKey("","maxItems");
	}

	public void loadObject(MsObject object)
	{
		PapierHitliste o = (PapierHitliste)object;
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT * FROM ").append(name).append(" WHERE id = '").append( object.getId().get()).append("'");
			MsResultSet rs = new MsResultSet(connection,sql.toString());
			try
			{
			// id is not read back; the object keeps the id it was created with.
			o.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			o.setName(rs.getString("name"));
			// The cast fails with a ClassCastException, which the SQLException handler does not
			// catch, if the stored reference resolves to anything other than a Druckverfahren.
			o.setDruckverfahren((Druckverfahren) getDatabase().queryCreateObject(rs.getObjectId("druckverfahren")));
			o.setMaxItems(rs.getInteger("maxItems"));
			// For id 7 this selects rows of PapierHitlistenItem whose parent is
			// 'PapierHitliste:7'.
			o.setPapierHitlistenItems(rs.createObjects("SELECT id FROM PapierHitlistenItem WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","PapierHitlistenItem"));
			o.setProduktgruppen(rs.createObjects("SELECT id FROM ProduktgruppeUsed WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","ProduktgruppeUsed"));
			}
			finally
			{
			rs.close();
			}
		}
		catch(SQLException e)
		{
			MsSystem.println("PapierHitliste::loadObject::SQLException "+e);
			// The failure is logged with its stack trace and then swallowed, leaving the object
			// partly loaded.
			MsSystem.printStackTrace(e);
		}
	}

	/**
	 * Only scalar columns are updated; the item and product-group collections are not part of the
	 * statement.
	 */
	public String createUpdateString(MsObject object)
	{
		PapierHitliste o = (PapierHitliste)object;
		StringBuffer buff = new StringBuffer();
		buff.append("UPDATE ").append(name).append(" SET ");
		buff.append(SqlInteger.toSqlString(o.getId(), "id")).append(", ");
		buff.append(SqlObjectId.toSqlString(o.getSqlParent(), "parent")).append(", ");
		buff.append(SqlString.toSqlString(o.getName(), "name")).append(", ");
		buff.append(SqlObjectId.toSqlString(o.getDruckverfahren(), "druckverfahren")).append(", ");
		buff.append(SqlInteger.toSqlString(o.getMaxItems(), "maxItems"));
		buff.append(" WHERE id = '").append(object.getId().get()).append("'");
		return buff.toString();
	}

	public MsObject createObject(int id)
	{
		return new PapierHitliste(new Integer(id));
	}

}
