package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.Bestellung;
import beltavia.lager.komponente.ZugangWgBestellung;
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
 *  Provides the database table for the class ZugangWgBestellung.
 */
public class SqlZugangWgBestellung extends SqlTable {

	/**
	 *  Default constructor.
	 */
	public SqlZugangWgBestellung() {
		super();
	}

	/**
	 *  Constructor which references the given database instance.
	 *
	 * @param database   Reference to database connection object.
	 */
	public SqlZugangWgBestellung(MsObject database) {
		super(database);
		// The table name is used verbatim in every SELECT and UPDATE built below.
		this.name = "ZugangWgBestellung";
		this.javaClassName = "ZugangWgBestellung";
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
		// The order reference is a plain object id column, unlike vorgang, which is written as an
		// external id.
		add( new SqlObjectId(this, "bestellung", false, false, "", "") );
		add( new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge") );

		//indexes
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "vorgangBezeichnung");
		addKey("", "ausgangsMenge");
		addKey("", "date");
		addKey("", "bemerkung");
		addKey("", "bestellung");
	}

	/**
	 *  Loads one object from the database.
	 *
	 * @param object   The object to fill.
	 */
	public void loadObject(MsObject object) {
		ZugangWgBestellung help = (ZugangWgBestellung) object;
		try {
			MsResultSet r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			// The id is reread from the row before the other fields are set.
			help.setId(r.getInteger("id"));
			help.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			help.setVorgang(r.getObjectId("vorgang"));
			help.setVorgangBezeichnung(r.getString("vorgangBezeichnung"));
			help.setAusgangsMenge(r.getMenge("ausgangsMenge"));
			help.setDate(r.getDate("date"));
			help.setBemerkung(r.getString("bemerkung"));
			// The resolved object is cast to Bestellung, so the stored id must name an object of
			// that class, or a ClassCastException follows.
			help.setBestellung((Bestellung) getDatabase().queryCreateObject(r.getObjectId("bestellung")));
			// The child rows are matched by a parent value such as "ZugangWgBestellung:12" for id
			// 12.
			help.setPlätzeUndMengen(r.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "LagerPlatzUndMenge"));
			} finally {
			r.close();
			}
		}
		catch ( SQLException  sqle ) {
			// Only the message is logged; fields set before the failure keep their new values.
			MsSystem.println("SQLError in loadObject: " + sqle);
		}
	}

	/**
	 *  Constructs the sql-String for an update statement.
	 *
	 * @param object   Object of type ZugangWgBestellung.
	 * @return         The sql-String for an update statement.
	 */
	public String createUpdateString(MsObject object) {
		ZugangWgBestellung help = (ZugangWgBestellung) object;
		String res = "UPDATE " + this.name + " SET ";
		res += SqlInteger.toSqlString(help.getId(), "id") + ", ";
		res += SqlObjectId.toSqlString(help.getSqlParent(), "parent") + ", ";
		res += SqlExternObjectId.toSqlString(help.getVorgang(), "vorgang") + ", ";
		res += SqlString.toSqlString(help.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
		res += SqlMenge.toSqlString(help.getAusgangsMenge(), "ausgangsMenge") + ", ";
		res += SqlDate.toSqlString(help.getDate(), "date") + ", ";
		res += SqlString.toSqlString(help.getBemerkung(), "bemerkung") + ", ";
		// The last column takes no trailing comma; the collection is not part of the UPDATE.
		res += SqlObjectId.toSqlString(help.getBestellung(), "bestellung");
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
		return new ZugangWgBestellung(new Integer(id));
	}
}
