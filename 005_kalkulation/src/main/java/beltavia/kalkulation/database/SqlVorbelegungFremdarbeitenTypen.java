/*
 * Maps VorbelegungFremdarbeitenTypen objects to a table with an id, a parent reference and seven
 * object references, vorstufe through versand, each loaded as a FremdarbeitenTyp. initFields
 * declares these nine columns with a key for each. loadObject fetches the row by the object's id
 * and resolves every reference through the database's queryCreateObject. createUpdateString writes
 * all nine columns back in one UPDATE limited to the same id, and createObject gives an empty
 * object for an id, which loadObject can then fill.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FremdarbeitenTyp;
import beltavia.kalkulation.komponente.VorbelegungFremdarbeitenTypen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungFremdarbeitenTypen extends SqlTable {

public SqlVorbelegungFremdarbeitenTypen() {}

public SqlVorbelegungFremdarbeitenTypen(MsObject o) {

	super(o);

	name = "VorbelegungFremdarbeitenTypen";

	javaClassName = "VorbelegungFremdarbeitenTypen";
}

public void initFields() {

	this.add(new SqlInteger(this, "id", false, false, "", ""));
	this.add(new SqlObjectId(this, "parent", false, false, "", ""));
	this.add(new SqlObjectId(this, "vorstufe", false, false, "", ""));
	this.add(new SqlObjectId(this, "plattenkopie", false, false, "", ""));
	this.add(new SqlObjectId(this, "vorschneiden", false, false, "", ""));
	this.add(new SqlObjectId(this, "druck", false, false, "", ""));
	this.add(new SqlObjectId(this, "weiterverarbeitung", false, false, "", ""));
	this.add(new SqlObjectId(this, "buBi", false, false, "", ""));
	this.add(new SqlObjectId(this, "versand", false, false, "", ""));
	// Besides the Primary key on id, every reference column gets its own key with an empty name,
	// so all nine columns are keyed.
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "vorstufe");
	addKey("", "plattenkopie");
	addKey("", "vorschneiden");
	addKey("", "druck");
	addKey("", "weiterverarbeitung");
	addKey("", "buBi");
	addKey("", "versand");

}

public void loadObject(MsObject o) {

	VorbelegungFremdarbeitenTypen s = (VorbelegungFremdarbeitenTypen) o;

	try {
		// Get the data of this record in our Resultset
		MsResultSet result = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
		try {
		// And set the data
		s.setId(result.getInteger("id"));
		s.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
		// Each resolved reference is cast to FremdarbeitenTyp. An object of another type throws
		// ClassCastException, which the SQLException handler does not catch, though the finally
		// block still closes the result set.
		s.setVorstufe((FremdarbeitenTyp) MsSystem.getDatabase().queryCreateObject(result.getObjectId("vorstufe")));
		s.setPlattenkopie((FremdarbeitenTyp) MsSystem.getDatabase().queryCreateObject(result.getObjectId("plattenkopie")));
		s.setVorschneiden((FremdarbeitenTyp) MsSystem.getDatabase().queryCreateObject(result.getObjectId("vorschneiden")));
		s.setDruck((FremdarbeitenTyp) MsSystem.getDatabase().queryCreateObject(result.getObjectId("druck")));
		s.setWeiterverarbeitung((FremdarbeitenTyp) MsSystem.getDatabase().queryCreateObject(result.getObjectId("weiterverarbeitung")));
		s.setBuBi((FremdarbeitenTyp) MsSystem.getDatabase().queryCreateObject(result.getObjectId("buBi")));
		s.setVersand((FremdarbeitenTyp) MsSystem.getDatabase().queryCreateObject(result.getObjectId("versand")));
		// Also run when an earlier read throws.
		} finally {
		result.close();
		}
	} catch (SQLException e) { MsSystem.println("SQLError in loadObject: " + e); }
}

public String createUpdateString(MsObject o) {

	VorbelegungFremdarbeitenTypen s = (VorbelegungFremdarbeitenTypen) o;

	String command = "UPDATE " + name + " SET ";

	// id itself is in the SET list. Every fragment but the last is followed by ", ", which a new
	// column has to keep.
	command += SqlInteger.toSqlString(s.getId(),"id") + ", ";
	// parent is written from getSqlParent rather than from the object that loadObject sets.
	command += SqlObjectId.toSqlString(s.getSqlParent(),"parent") + ", ";
	command += SqlObjectId.toSqlString(s.getVorstufe(),"vorstufe") + ", ";
	command += SqlObjectId.toSqlString(s.getPlattenkopie(),"plattenkopie") + ", ";
	command += SqlObjectId.toSqlString(s.getVorschneiden(),"vorschneiden") + ", ";
	command += SqlObjectId.toSqlString(s.getDruck(),"druck") + ", ";
	command += SqlObjectId.toSqlString(s.getWeiterverarbeitung(),"weiterverarbeitung") + ", ";
	command += SqlObjectId.toSqlString(s.getBuBi(),"buBi") + ", ";
	command += SqlObjectId.toSqlString(s.getVersand(),"versand");

	// For id 5 the statement ends in WHERE id = '5', so only that row changes.
	command += " WHERE id = '" + o.getId().get() + "'";
	return command;
}

public MsObject createObject(int objectId) {

    return new VorbelegungFremdarbeitenTypen(new Integer(objectId));
}

}
