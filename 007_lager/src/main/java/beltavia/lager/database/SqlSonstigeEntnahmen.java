package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.SonstigeEntnahmen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 *  Provides the database table for the class SonstigeEntnahmen.
 */
public class SqlSonstigeEntnahmen extends SqlTable {

	/**
	 *  Default constructor.
	 */
	public SqlSonstigeEntnahmen() {
		super();
	}

	/**
	 *  Constructor which references the given database instance.
	 *
	 * @param database   Reference to database connection object.
	 */
	public SqlSonstigeEntnahmen(MsObject database) {
		super(database);
		// The table name is used verbatim in every SELECT and UPDATE built below.
		this.name = "SonstigeEntnahmen";
		this.javaClassName = "SonstigeEntnahmen";
	}

	/**
	 *  Initializes the columns and keys of this table.
	 */
	public void initFields() {
		//columns
		add( new SqlInteger(this, "id", false, false, "", "") );
		add( new SqlObjectId(this, "parent", false, false, "", "") );
		add( new SqlObjectId(this, "vorgang", false, false, "", "") );
		add( new SqlString(this, "vorgangBezeichnung", false, false, "", "") );
		add( new SqlMenge(this, "ausgangsMenge", false, false, "", "") );
		add( new SqlDate(this, "date", false, false, "", "") );
		add( new SqlString(this, "bemerkung", false, false, "", "") );
		// The collection has no key and no UPDATE clause of its own; its rows are found through
		// their parent column.
		add( new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge") );

		//indexes
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "vorgangBezeichnung");
		addKey("", "ausgangsMenge");
		addKey("", "date");
		addKey("", "bemerkung");
	}

	/**
	 *  Loads one object from the database.
	 *
	 * @param object   The object to fill.
	 */
	public void loadObject(MsObject object) {
		SonstigeEntnahmen help = (SonstigeEntnahmen) object;
		try {
			// Unlike the other tables, the result set is opened without this table's connection.
			MsResultSet r = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			help.setId(r.getInteger("id"));
			// The parent is resolved through the global database instead of this table's database.
			help.setParent(MsSystem.getDatabase().queryCreateObject(r.getObjectId("parent")));
			help.setVorgang(r.getObjectId("vorgang"));
			help.setVorgangBezeichnung(r.getString("vorgangBezeichnung"));
			help.setAusgangsMenge(r.getMenge("ausgangsMenge"));
			help.setDate(r.getDate("date"));
			help.setBemerkung(r.getString("bemerkung"));
			// The child rows are matched by a parent value of the form class name, a colon, then
			// the id, for example "SonstigeEntnahmen:7" for id 7.
			help.setPlätzeUndMengen(r.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "LagerPlatzUndMenge"));
			} finally {
			r.close();
			}
		}
		catch ( SQLException  sqle ) {
			// Only the message is logged, with no stack trace; the object may be left partly
			// filled.
			MsSystem.println("SQLError in loadObject: " + sqle);
		}
	}

	/**
	 *  Constructs the sql-String for an update statement.
	 *
	 * @param object   Object of type SonstigeEntnahmen.
	 * @return         The sql-String for an update statement.
	 */
	public String createUpdateString(MsObject object) {
		SonstigeEntnahmen help = (SonstigeEntnahmen) object;
		String res = "UPDATE " + this.name + " SET ";
		// The id appears both in SET and in WHERE, so it must stay the loaded value.
		res += SqlInteger.toSqlString(help.getId(), "id") + ", ";
		res += SqlObjectId.toSqlString(help.getSqlParent(), "parent") + ", ";
		res += SqlExternObjectId.toSqlString(help.getVorgang(), "vorgang") + ", ";
		res += SqlString.toSqlString(help.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
		res += SqlMenge.toSqlString(help.getAusgangsMenge(), "ausgangsMenge") + ", ";
		res += SqlDate.toSqlString(help.getDate(), "date") + ", ";
		// plätzeUndMengen is left out here because its rows are stored in their own table.
		res += SqlString.toSqlString(help.getBemerkung(), "bemerkung");
		res += " WHERE id = '" + object.getId().get() + "'";
		return res;
	}

	/**
	 *  Querys wether the data is stammdaten and should be transfered while Importing.
	 *
	 * @return   Stammdaten while importing or not.
	 */
	public boolean queryReleaseWhileImporting() {
		return false;
	}

	/**
	 *  Querys wether the data is stammdaten or not.
	 *
	 * @return   Stammdaten or not.
	 */
	public boolean queryStammdaten() {
		return false;
	}

	/**
	 *  Creates an instance of the mapped class with the given id.
	 */
	public MsObject createObject(int id) {
		// The int id is boxed to match the constructor of the mapped class.
		return new SonstigeEntnahmen(new Integer(id));
	}
}
