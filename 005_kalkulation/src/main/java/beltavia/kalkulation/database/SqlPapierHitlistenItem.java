/*
 * Maps PapierHitlistenItem objects to the PapierHitlistenItem table: initFields declares the
 * columns and keys, loadObject selects the row by id and resolves the referenced colour object,
 * and createUpdateString writes all columns back under the same id. Only the one-argument
 * constructor sets the table and class names the SQL strings use.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractPapierFarbe;
import beltavia.kalkulation.komponente.PapierHitlistenItem;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlPapierHitlistenItem extends SqlTable
{
	public SqlPapierHitlistenItem()
	{
		super();
	}

	public SqlPapierHitlistenItem(MsObject parent)
	{
		super(parent);
		name = "PapierHitlistenItem";
		javaClassName = "PapierHitlistenItem";
	}

	public void initFields()
	{
		add(new SqlInteger(this,"id", false, false, "", ""));
		add(new SqlObjectId(this,"parent", false, false, "", ""));
		// papierFarbe stores a reference to a colour object, resolved in loadObject and cast to
		// AbstractPapierFarbe.
		add(new SqlObjectId(this,"papierFarbe", false, false, "", ""));
		add(new SqlBoolean(this,"queryFix", false, false, "", ""));
		// position is a plain integer; nothing here keeps it unique or ordered within one parent
		// list.
		add(new SqlInteger(this,"position", false, false, "", ""));

		addKey("Primary","id");
		addKey("","parent");
		addKey("","papierFarbe");
		addKey("","queryFix");
		addKey("","position");
	}

	public void loadObject(MsObject object)
	{
		PapierHitlistenItem o = (PapierHitlistenItem)object;
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT * FROM ").append(name).append(" WHERE id = '").append( object.getId().get()).append("'");
			MsResultSet rs = new MsResultSet(connection,sql.toString());
			try
			{
			// As in SqlPapierHitliste, id is not read back from the row.
			o.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			// A reference resolving to a non-colour object raises a ClassCastException, which the
			// SQLException handler does not catch.
			o.setPapierFarbe((AbstractPapierFarbe) getDatabase().queryCreateObject(rs.getObjectId("papierFarbe")));
			o.setQueryFix(rs.getBoolean("queryFix"));
			o.setPosition(rs.getInteger("position"));
			}
			finally
			{
			rs.close();
			}
		}
		catch(SQLException e)
		{
			MsSystem.println("PapierHitlistenItem::loadObject::SQLException "+e);
			// The error is printed with its stack trace and not rethrown.
			MsSystem.printStackTrace(e);
		}
	}

	/**
	 * For id 3 the statement is UPDATE PapierHitlistenItem SET followed by the five columns, with
	 * id itself among them, ending with WHERE id = '3'.
	 */
	public String createUpdateString(MsObject object)
	{
		PapierHitlistenItem o = (PapierHitlistenItem)object;
		StringBuffer buff = new StringBuffer();
		buff.append("UPDATE ").append(name).append(" SET ");
		buff.append(SqlInteger.toSqlString(o.getId(), "id")).append(", ");
		buff.append(SqlObjectId.toSqlString(o.getSqlParent(), "parent")).append(", ");
		buff.append(SqlObjectId.toSqlString(o.getPapierFarbe(), "papierFarbe")).append(", ");
		buff.append(SqlBoolean.toSqlString(o.getQueryFix(), "queryFix")).append(", ");
		buff.append(SqlInteger.toSqlString(o.getPosition(), "position"));
		buff.append(" WHERE id = '").append(object.getId().get()).append("'");
		return buff.toString();
	}

	public MsObject createObject(int id)
	{
		return new PapierHitlistenItem(new Integer(id));
	}

}
