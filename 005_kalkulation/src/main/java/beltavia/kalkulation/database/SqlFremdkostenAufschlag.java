/*
 * Maps FremdkostenAufschlag objects to their table: an id, a parent, a percentage and a reference
 * to a KalkulationsBereich. loadObject reads the row with the object's id over this table's
 * connection and turns both object references into objects through getDatabase().
 * createUpdateString writes id, parent, prozent and bereich back for the same id. queryParentIndex
 * answers true.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FremdkostenAufschlag;
import beltavia.kalkulation.komponente.KalkulationsBereich;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlTable;

public class SqlFremdkostenAufschlag extends SqlTable{

	public SqlFremdkostenAufschlag(){
	}
	public SqlFremdkostenAufschlag(MsObject parent){
		super(parent);
		name = "FremdkostenAufschlag";
		javaClassName = "FremdkostenAufschlag";
	}
	public void initFields()
	{
		add (new SqlInteger(this, "id", false, false, "", ""));
		add (new SqlObjectId(this, "parent", false, false, "", ""));
		add (new SqlProzent(this, "prozent", false, false, "", ""));
		add (new SqlObjectId(this, "bereich", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "prozent");
		addKey("", "bereich");
	}
	/**
	 * Unlike SqlFremdarbeitenTyp, the query runs on connection, and references are resolved
	 * through getDatabase() instead of MsSystem.getDatabase(). The bereich result is cast to
	 * KalkulationsBereich, so a different type throws ClassCastException, which is not caught here
	 * because only SQLException is handled.
	 */
	public void loadObject(MsObject object)
	{
		FremdkostenAufschlag c = (FremdkostenAufschlag) object;
		
		try {
			MsResultSet result = new MsResultSet(
				connection,
				"SELECT * FROM "
				+name
				+" WHERE id = '"
				+object.getId().get()
				+"'");
			try {
	
			c.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			c.setProzent(result.getProzent("prozent"));
			c.setBereich((KalkulationsBereich) getDatabase().queryCreateObject(result.getObjectId("bereich")));
			} finally {
				result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " +e);
		}
	}
	/**
	 * Fields are joined with ", " and the last one has no separator before WHERE, so adding a
	 * column means moving that separator.
	 */
	public String createUpdateString(MsObject object)
	{
		FremdkostenAufschlag c = (FremdkostenAufschlag) object;
	
		String sql = "UPDATE " +name +" SET ";
		sql += SqlInteger.toSqlString(c.getId(), "id") +", ";
		sql += SqlObjectId.toSqlString(c.getSqlParent(), "parent") +", ";
		sql += SqlFixedDecimal.toSqlString(c.getProzent(), "prozent") +", ";
		sql += SqlObjectId.toSqlString(c.getBereich(), "bereich");
		sql += " WHERE id = '" +object.getId().get() +"'";
		return sql;
	}
	public MsObject createObject(int id)
	{
		return new FremdkostenAufschlag(new Integer(id));
	}
	public boolean queryParentIndex() {
		return true;
	}
}
