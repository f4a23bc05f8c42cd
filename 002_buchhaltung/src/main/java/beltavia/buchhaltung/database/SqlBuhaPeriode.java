/*
 * Maps BuhaPeriode objects onto the BuhaPeriode table: two dates, a number, a date range, and
 * references to the geschäftsJahr and fibu objects. initFields also declares two collections.
 * loadObject copies plain columns from the row, resolves references through queryCreateObject, and
 * fills buchungen with a second query on BuhaBuchung rows whose parent names this period.
 * createUpdateString writes only the non-collection columns. queryStammdaten answers false.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibu;
import beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahr;
import beltavia.buchhaltung.komponente.BuhaPeriode;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBuhaPeriode extends SqlTable
{
	public SqlBuhaPeriode()
	{
	}

	public SqlBuhaPeriode(MsObject parent)
	{
		super(parent);
		name = "BuhaPeriode";
		javaClassName = "BuhaPeriode";
	}

	@Override
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlDateRange(this, "zeitraum", false, false, "", ""));
		add(new SqlObjectId(this, "geschäftsJahr", false, false, "", ""));
		add(new SqlDate(this, "export", false, false, "", ""));
		add(new SqlObjectId(this, "fibu", false, false, "", ""));
		// The two collections are added as fields but get no key, unlike each plain column.
		SqlCollection sql = new SqlCollection(this, "buchungen", "BuhaBuchung");
		add(sql);
		SqlCollection sql1 = new SqlCollection(this, "buchungsSätze", "BuhaBuchungsSatz");
		add(sql1);
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "datum");
		addKey("", "nummer");
		addKey("", "zeitraum");
		addKey("", "geschäftsJahr");
		addKey("", "export");
		addKey("", "fibu");
	}

	@Override
	public void loadObject(MsObject object)
	{
		BuhaPeriode buhaPeriode = (BuhaPeriode) object;
		try
		{
			MsResultSet res = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			buhaPeriode.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
			buhaPeriode.setDatum(res.getDate("datum"));
			buhaPeriode.setNummer(res.getInteger("nummer"));
			buhaPeriode.setZeitraum(res.getDateRange("zeitraum"));
			buhaPeriode.setGeschäftsJahr((BuhaGeschue4ftsjahr) MsSystem.getDatabase().queryCreateObject(res.getObjectId("geschäftsJahr")));
			buhaPeriode.setExport(res.getDate("export"));
			buhaPeriode.setFibu((BuhaAbstractFibu) MsSystem.getDatabase().queryCreateObject(res.getObjectId("fibu")));
			// Buchungen are found through their parent column, which holds the class name and the
			// id joined by a colon; for id 7 the query asks for parent = 'BuhaPeriode:7'.
			// super.javaClassName is set only by the one-argument constructor.
			buhaPeriode.setBuchungen(res.createObjects("SELECT id FROM BuhaBuchung WHERE parent = '" + super.javaClassName + ":" + object.getId().get() + "'", "BuhaBuchung"));
			} finally
			{
				res.close();
			}
		} catch (SQLException e)
		{
			// On failure the object keeps the fields set before the error, and buchungen may stay
			// unset.
			MsSystem.println("SqlBuhaPeriode - SQLError in loadObject: " + e);
		}
	}//loadObject

	@Override
	public String createUpdateString(MsObject object)
	{
		BuhaPeriode buhaPeriode = (BuhaPeriode) object;
		String sql = "UPDATE " + name + " SET ";
		// Neither collection appears in the UPDATE; buchungen are linked through the parent column
		// of their own rows.
		sql += SqlInteger.toSqlString(buhaPeriode.getId(), "id") + ", ";
		sql += SqlObjectId.toSqlString(buhaPeriode.getSqlParent(), "parent") + ", ";
		sql += SqlDate.toSqlString(buhaPeriode.getDatum(), "datum") + ", ";
		sql += SqlInteger.toSqlString(buhaPeriode.getNummer(), "nummer") + ", ";
		sql += SqlDateRange.toSqlString(buhaPeriode.getZeitraum(), "zeitraum") + ", ";
		sql += SqlObjectId.toSqlString(buhaPeriode.getGeschäftsJahr(), "geschäftsJahr") + ", ";
		sql += SqlDate.toSqlString(buhaPeriode.getExport(), "export") + ", ";
		sql += SqlObjectId.toSqlString(buhaPeriode.getFibu(), "fibu");
		sql += " WHERE id = '" + object.getId().get() + "'";
		return sql;
	}//createUpdateString

	@Override
	public MsObject createObject(int id)
	{
		return new BuhaPeriode(new Integer(id));
	}

	void newMethod()
	{
	}

	@Override
	public boolean queryStammdaten()
	{
		// Returns false on every call, whatever the table holds.
		return false;
	}
}
