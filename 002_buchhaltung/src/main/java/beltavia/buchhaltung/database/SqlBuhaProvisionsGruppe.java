/*
 * Maps BuhaProvisionsGruppe objects onto their table: a bezeichnung, an isGelöscht flag, three
 * account references and a vorgangsId. Unlike the other tables here, loadObject queries through
 * this table's own connection and getDatabase() rather than MsSystem.getDatabase(). It also prints
 * the stack trace on SQLException. createUpdateString writes every column back in the order
 * initFields declares them. getImportClassname returns a fixed lowercase string.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaProvisionsGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaProvisionsGruppe extends SqlTable
{
	public SqlBuhaProvisionsGruppe()
	{
	}

	public SqlBuhaProvisionsGruppe(MsObject parent)
	{
		super(parent);
		name = "BuhaProvisionsGruppe";
		javaClassName = "BuhaProvisionsGruppe";
	}

	@Override
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "kontoFürVolleUmsatzsteuer", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "kontoFürHalbeUmsatzsteuer", false, false, "", ""));
		add(new SqlObjectId(this, "kontoFürKeineUmsatzsteuer", false, false, "", ""));
		add(new SqlObjectId(this, "vorgangsId", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "bezeichnung");
		addKey("", "kontoFürVolleUmsatzsteuer");
		addKey("", "isGelöscht");
		addKey("", "kontoFürHalbeUmsatzsteuer");
		addKey("", "kontoFürKeineUmsatzsteuer");
		addKey("", "vorgangsId");
	}

	@Override
	public void loadObject(MsObject object)
	{
		BuhaProvisionsGruppe buhaProvisionsGruppe = (BuhaProvisionsGruppe) object;
		try
		{
			// Passing connection makes the SELECT run on the connection this table holds rather
			// than through the one-argument MsResultSet constructor.
			MsResultSet res = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
				// References are resolved through this table's getDatabase(), and each is cast to
				// BuhaAbstractFibuKonto; a stored id of another class throws ClassCastException,
				// which the SQLException handler does not catch.
				buhaProvisionsGruppe.setParent(getDatabase().queryCreateObject(res.getObjectId("parent")));
				buhaProvisionsGruppe.setBezeichnung(res.getString("bezeichnung"));
				// kontoFürVolleUmsatzsteuer is read and written through setKonto and getKonto, not
				// through accessors named after the column, so renaming either side must keep both
				// in step.
				buhaProvisionsGruppe.setKonto((BuhaAbstractFibuKonto) getDatabase().queryCreateObject(res.getObjectId("kontoFürVolleUmsatzsteuer")));
				buhaProvisionsGruppe.setIsGelöscht(res.getBoolean("isGelöscht"));
				buhaProvisionsGruppe.setKontoFürHalbeUmsatzsteuer((BuhaAbstractFibuKonto) getDatabase().queryCreateObject(res.getObjectId("kontoFürHalbeUmsatzsteuer")));
				buhaProvisionsGruppe.setKontoFürKeineUmsatzsteuer((BuhaAbstractFibuKonto) getDatabase().queryCreateObject(res.getObjectId("kontoFürKeineUmsatzsteuer")));
				// vorgangsId is kept as the raw object id, not resolved through queryCreateObject.
				// It is written back with SqlExternObjectId instead of SqlObjectId.
				buhaProvisionsGruppe.setVorgangsId(res.getObjectId("vorgangsId"));
			} finally
			{
				res.close();
			}
		} catch (SQLException e)
		{
			MsSystem.println("BuhaProvisionsGruppe::loadObject::SQLException " + e);
			// After the message and stack trace the method returns normally, with the object
			// filled only up to the column that failed.
			MsSystem.printStackTrace(e);
		}
	}//loadObject

	@Override
	public String createUpdateString(MsObject object)
	{
		BuhaProvisionsGruppe buhaProvisionsGruppe = (BuhaProvisionsGruppe) object;
		String sql = "UPDATE " + name + " SET ";
		sql += SqlInteger.toSqlString(buhaProvisionsGruppe.getId(), "id") + ", ";
		sql += SqlObjectId.toSqlString(buhaProvisionsGruppe.getSqlParent(), "parent") + ", ";
		sql += SqlString.toSqlString(buhaProvisionsGruppe.getBezeichnung(), "bezeichnung") + ", ";
		sql += SqlObjectId.toSqlString(buhaProvisionsGruppe.getKonto(), "kontoFürVolleUmsatzsteuer") + ", ";
		sql += SqlBoolean.toSqlString(buhaProvisionsGruppe.getIsGelöscht(), "isGelöscht") + ", ";
		sql += SqlObjectId.toSqlString(buhaProvisionsGruppe.getKontoFürHalbeUmsatzsteuer(), "kontoFürHalbeUmsatzsteuer") + ", ";
		sql += SqlObjectId.toSqlString(buhaProvisionsGruppe.getKontoFürKeineUmsatzsteuer(), "kontoFürKeineUmsatzsteuer") + ", ";
		// This is the last clause, so it takes no trailing comma before the WHERE clause.
		sql += SqlExternObjectId.toSqlString(buhaProvisionsGruppe.getVorgangsId(), "vorgangsId");
		sql += " WHERE id = '" + object.getId().get() + "'";
		return sql;
	}//createUpdateString

	@Override
	public MsObject createObject(int id)
	{
		return new BuhaProvisionsGruppe(new Integer(id));
	}

	//--------------- Methoden ----------------------------------------------------------------------
	@Override
	public String getImportClassname()
	{
		// Returns the same lowercase string on every call, independent of name and javaClassName.
		return "provisionsgruppe";
	}
}
