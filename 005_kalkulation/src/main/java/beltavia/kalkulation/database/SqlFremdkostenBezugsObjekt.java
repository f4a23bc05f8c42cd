/*
 * Maps FremdkostenBezugsObjekt objects, each tying a parent to one AbstractBereichObject, to a
 * table with the columns id, parent and bezugsObjekt. SqlFremdkostenItem reads these rows as its
 * avgObjects collection by selecting the ids whose parent is "FremdkostenItem:<id>". loadObject
 * turns both stored ids into objects through MsSystem.getDatabase(), and createUpdateString writes
 * them back for the same id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.FremdkostenBezugsObjekt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFremdkostenBezugsObjekt extends SqlTable{

	public SqlFremdkostenBezugsObjekt(){
	}
	public SqlFremdkostenBezugsObjekt(MsObject parent){
		super(parent);
		name = "FremdkostenBezugsObjekt";
		javaClassName = "FremdkostenBezugsObjekt";
	}
	public void initFields()
	{
		add (new SqlInteger(this, "id", false, false, "", ""));
		add (new SqlObjectId(this, "parent", false, false, "", ""));
		add (new SqlObjectId(this, "bezugsObjekt", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "bezugsObjekt");
	}
	/**
	 * The bezugsObjekt result is cast to AbstractBereichObject. If the database resolves the id to
	 * another type, a ClassCastException escapes, since only SQLException is caught.
	 */
	public void loadObject(MsObject object)
	{
		FremdkostenBezugsObjekt c = (FremdkostenBezugsObjekt) object;
		
		try {
			MsResultSet result = new MsResultSet(
				"SELECT * FROM "
				+name
				+" WHERE id = '"
				+object.getId().get()
				+"'");
			try {
	
			c.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			c.setBezugsObjekt((AbstractBereichObject) MsSystem.getDatabase().queryCreateObject(result.getObjectId("bezugsObjekt")));
			} finally {
				result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " +e);
		}
	}
	public String createUpdateString(MsObject object)
	{
		FremdkostenBezugsObjekt c = (FremdkostenBezugsObjekt) object;
	
		String sql = "UPDATE " +name +" SET ";
		sql += SqlInteger.toSqlString(c.getId(), "id") +", ";
		sql += SqlObjectId.toSqlString(c.getSqlParent(), "parent") +", ";
		sql += SqlObjectId.toSqlString(c.getBezugsObjekt(), "bezugsObjekt");
		sql += " WHERE id = '" +object.getId().get() +"'";
		return sql;
	}
	public MsObject createObject(int id)
	{
		return new FremdkostenBezugsObjekt(new Integer(id));
	}
	/**
	 * These are constant answers: true for queryParentIndex and false for queryStammdaten.
	 * SqlFremdkostenAufschlag also answers true to queryParentIndex, and SqlFremdarbeitenTyp
	 * overrides neither.
	 */
	public boolean queryParentIndex() {
		return true;
	}
	public boolean queryStammdaten() {
		return false;
	}
}
