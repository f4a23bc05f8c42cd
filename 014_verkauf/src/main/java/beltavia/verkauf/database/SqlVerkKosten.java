/*
 * Persists VerkKosten cost records: an id, a parent link, eighteen amount columns and a date,
 * twenty-one columns in all. initFields declares them. loadObject copies one row, selected by id,
 * into an existing VerkKosten through its setters. createUpdateString turns the object back into
 * one UPDATE statement, with the columns in the same order. The column name strings must agree
 * across these three methods and with the getters and setters of VerkKosten, so adding a column
 * means touching each of them. The three query methods at the end give fixed flag answers for this
 * table instead of taking the superclass answers.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkKosten;

public class SqlVerkKosten extends SqlTable
{
	public SqlVerkKosten()
	{
		super();
	}
		
	public SqlVerkKosten(MsObject parent)
	{
		super(parent);
		// name becomes the table in both generated statements, so it has to stay equal to the
		// table these columns belong to.
		name = "VerkKosten";
		javaClassName = "VerkKosten";
	}
	
	/**
	 * Each column is declared with its value kind, SqlAmount for the eighteen money fields and
	 * SqlDate for datum, and loadObject reads them with the matching getAmount and getDate calls.
	 */
	public void initFields()
	{
		add(new SqlInteger	(this, "id", false, false, "", ""));
		add(new SqlObjectId	(this, "parent", false, false, "", ""));
		add(new SqlAmount	(this, "eigenFixStundenSatz1", false, false, "", ""));
		add(new SqlAmount	(this, "eigenFixStundenSatz2", false, false, "", ""));
		add(new SqlAmount	(this, "eigenVarStundenSatz1", false, false, "", ""));
		add(new SqlAmount	(this, "eigenVarStundenSatz2", false, false, "", ""));
		add(new SqlAmount	(this, "matFixTagesPreisMit", false, false, "", ""));
		add(new SqlAmount	(this, "matFixTagesPreisOhne", false, false, "", ""));
		add(new SqlAmount	(this, "matFixListenPreisMit", false, false, "", ""));
		add(new SqlAmount	(this, "matFixListenPreisOhne", false, false, "", ""));
		add(new SqlAmount	(this, "matVarTagesPreisMit", false, false, "", ""));
		add(new SqlAmount	(this, "matVarTagesPreisOhne", false, false, "", ""));
		add(new SqlAmount	(this, "matVarListenPreisMit", false, false, "", ""));
		add(new SqlAmount	(this, "matVarListenPreisOhne", false, false, "", ""));
		add(new SqlAmount	(this, "fremdFixOhne", false, false, "", ""));
		add(new SqlAmount	(this, "fremdFixMit", false, false, "", ""));
		add(new SqlAmount	(this, "fremdVariabelOhne", false, false, "", ""));
		add(new SqlAmount	(this, "fremdVariabelMit", false, false, "", ""));
		add(new SqlAmount	(this, "gemeinKosten", false, false, "", ""));
		add(new SqlAmount	(this, "weiteresTausend", false, false, "", ""));
		add(new SqlDate		(this, "datum", false, false, "", ""));
		// id is the only named primary key; each other column, every amount and datum included,
		// then gets its own unnamed key, twenty keys beyond the primary one.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "eigenFixStundenSatz1");
		addKey("", "eigenFixStundenSatz2");
		addKey("", "eigenVarStundenSatz1");
		addKey("", "eigenVarStundenSatz2");
		addKey("", "matFixTagesPreisMit");
		addKey("", "matFixTagesPreisOhne");
		addKey("", "matFixListenPreisMit");
		addKey("", "matFixListenPreisOhne");
		addKey("", "matVarTagesPreisMit");
		addKey("", "matVarTagesPreisOhne");
		addKey("", "matVarListenPreisMit");
		addKey("", "matVarListenPreisOhne");
		addKey("", "fremdFixOhne");
		addKey("", "fremdFixMit");
		addKey("", "fremdVariabelOhne");
		addKey("", "fremdVariabelMit");
		addKey("", "gemeinKosten");
		addKey("", "weiteresTausend");
		addKey("", "datum");	
	}

	public void loadObject(MsObject object)
	{
		VerkKosten kosten = (VerkKosten)object;
		try
		{
					
			// The row is picked only by id, quoted as text, so for an object whose id yields 42
			// the query is SELECT * FROM VerkKosten WHERE id = '42'.
			MsResultSet resultSet = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
			try
			{
			
			kosten.setId(resultSet.getInteger("id"));
			// The stored parent id is turned back into an object through queryCreateObject, so
			// loading a cost record also resolves its parent.
			kosten.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			kosten.setEigenFixStundenSatz1(resultSet.getAmount("eigenFixStundenSatz1"));
			kosten.setEigenFixStundenSatz2(resultSet.getAmount("eigenFixStundenSatz2"));
			kosten.setEigenVarStundenSatz1(resultSet.getAmount("eigenVarStundenSatz1"));
			kosten.setEigenVarStundenSatz2(resultSet.getAmount("eigenVarStundenSatz2"));
			kosten.setMatFixTagesPreisMit(resultSet.getAmount("matFixTagesPreisMit"));
			kosten.setMatFixTagesPreisOhne(resultSet.getAmount("matFixTagesPreisOhne"));
			kosten.setMatFixListenPreisMit(resultSet.getAmount("matFixListenPreisMit"));
			kosten.setMatFixListenPreisOhne(resultSet.getAmount("matFixListenPreisOhne"));
			kosten.setMatVarTagesPreisMit(resultSet.getAmount("matVarTagesPreisMit"));
			kosten.setMatVarTagesPreisOhne(resultSet.getAmount("matVarTagesPreisOhne"));
			kosten.setMatVarListenPreisMit(resultSet.getAmount("matVarListenPreisMit"));
			kosten.setMatVarListenPreisOhne(resultSet.getAmount("matVarListenPreisOhne"));
			kosten.setFremdFixOhne(resultSet.getAmount("fremdFixOhne"));
			kosten.setFremdFixMit(resultSet.getAmount("fremdFixMit"));
			kosten.setFremdVariabelOhne(resultSet.getAmount("fremdVariabelOhne"));
			kosten.setFremdVariabelMit(resultSet.getAmount("fremdVariabelMit"));
			kosten.setGemeinKosten(resultSet.getAmount("gemeinKosten"));
			kosten.setWeiteresTausend(resultSet.getAmount("weiteresTausend"));
			kosten.setDatum(resultSet.getDate("datum"));
			}
			finally
			{
			// finally closes the result set whether the setters succeed or throw. An SQLException
			// is caught below and only printed, so a failed load leaves the object partly filled
			// and the caller is not told.
			resultSet.close();
			}
		} catch(SQLException error)
		{
			MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(error).toString());
		}
	}
	
	
	/**
	 * Builds the statement by repeated concatenation: UPDATE VerkKosten SET, then one fragment per
	 * column from the matching toSqlString helper, separated by commas, then a WHERE on the
	 * current id.
	 */
	public String createUpdateString(MsObject object)
	{
		VerkKosten kosten = (VerkKosten)object;
		
		String retString = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
		
		// id appears in both SET and WHERE, and both values come from getId, so the update writes
		// back the same id it matches on.
		retString = new StringBuffer(retString).append(SqlInteger.toSqlString(kosten.getId(), "id")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlObjectId.toSqlString(kosten.getSqlParent(), "parent")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getEigenFixStundenSatz1(), "eigenFixStundenSatz1")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getEigenFixStundenSatz2(), "eigenFixStundenSatz2")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getEigenVarStundenSatz1(), "eigenVarStundenSatz1")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getEigenVarStundenSatz2(), "eigenVarStundenSatz2")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getMatFixTagesPreisMit(), "matFixTagesPreisMit")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getMatFixTagesPreisOhne(), "matFixTagesPreisOhne")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getMatFixListenPreisMit(), "matFixListenPreisMit")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getMatFixListenPreisOhne(), "matFixListenPreisOhne")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getMatVarTagesPreisMit(), "matVarTagesPreisMit")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getMatVarTagesPreisOhne(), "matVarTagesPreisOhne")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getMatVarListenPreisMit(), "matVarListenPreisMit")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getMatVarListenPreisOhne(), "matVarListenPreisOhne")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getFremdFixOhne(), "fremdFixOhne")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getFremdFixMit(), "fremdFixMit")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getFremdVariabelOhne(), "fremdVariabelOhne")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getFremdVariabelMit(), "fremdVariabelMit")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getGemeinKosten(), "gemeinKosten")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlAmount.toSqlString(kosten.getWeiteresTausend(), "weiteresTausend")).append(", ").toString();
		// datum is last and takes no trailing comma; any column added after it must put the comma
		// back on this line, or the SET list breaks.
		retString = new StringBuffer(retString).append(SqlDate.toSqlString(kosten.getDatum(), "datum")).toString();
		
		retString = new StringBuffer(retString).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
		return retString;
	}
	
	public MsObject createObject(int id)
	{
		// Produces a VerkKosten that carries only the given id, for loadObject to fill.
		return new VerkKosten(new Integer(id));
	}

	void newMethod()
	{
	}

	/**
	 * The three overrides below give fixed answers for this table only: false here, false for
	 * queryStammdaten and true for queryParentIndex.
	 */
	public boolean queryReleaseWhileImporting()
	{
		return false;
	}

	public boolean queryStammdaten()
	{
		return false;
	}

	public boolean queryParentIndex()
	{
		return true;
	}
}
