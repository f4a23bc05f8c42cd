package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.ReservierungWgVerkauf;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 *  Provides the database table for the class ReservierungWgVerkauf.
 */
public class SqlReservierungWgVerkauf extends SqlTable {

	/**
	 *  Default constructor.
	 */
	public SqlReservierungWgVerkauf() {
		super();
	}

	/**
	 *  Constructor which references the given database instance.
	 *
	 * @param database   Reference to database connection object.
	 */
	public SqlReservierungWgVerkauf(MsObject database) {
		super(database);
		// The table name is used verbatim in every SELECT and UPDATE built below, so it must match
		// the database table exactly.
		this.name = "ReservierungWgVerkauf";
		// Stored alongside the id as the parent reference of child rows, so renaming the class
		// breaks those lookups.
		this.javaClassName = "ReservierungWgVerkauf";
	}

	/**
	 *  Initializes the columns and keys of this table.
	 */
	public void initFields() {
		//columns
		add( new SqlInteger(this, "id", false, false, "", "") );
		// Columns are registered in this order; createUpdateString writes them in the same order
		// and the two lists must stay in step.
		add( new SqlObjectId(this, "parent", false, false, "", "") );
		add( new SqlObjectId(this, "vorgang", false, false, "", "") );
		add( new SqlString(this, "vorgangBezeichnung", false, false, "", "") );
		add( new SqlMenge(this, "ausgangsMenge", false, false, "", "") );
		add( new SqlDate(this, "date", false, false, "", "") );
		add( new SqlString(this, "bemerkung", false, false, "", "") );
		add( new SqlMenge(this, "menge", false, false, "", "") );
		add( new SqlBoolean(this, "isGelöscht", false, false, "", "") );
		add( new SqlBoolean(this, "isChargenrein", false, false, "", "") );

		//indexes
		addKey("Primary", "id");
		// Every non-primary column gets its own unnamed single-column key.
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "vorgangBezeichnung");
		addKey("", "ausgangsMenge");
		addKey("", "date");
		addKey("", "bemerkung");
		addKey("", "menge");
		addKey("", "isGelöscht");
		addKey("", "isChargenrein");
	}

	/**
	 *  Loads one object from the database.
	 *
	 * @param object   The object to fill.
	 */
	public void loadObject(MsObject object) {
		ReservierungWgVerkauf help = (ReservierungWgVerkauf) object;
		try {
			MsResultSet r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			// The parent is resolved into a full object through the database, not kept as a bare
			// id.
			help.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			// Unlike parent, the vorgang reference is kept as an id and written back with
			// SqlExternObjectId.
			help.setVorgang(r.getObjectId("vorgang"));
			help.setVorgangBezeichnung(r.getString("vorgangBezeichnung"));
			help.setAusgangsMenge(r.getMenge("ausgangsMenge"));
			help.setDate(r.getDate("date"));
			help.setBemerkung(r.getString("bemerkung"));
			help.setMenge(r.getMenge("menge"));
			help.setIsGelöscht(r.getBoolean("isGelöscht"));
			help.setIsChargenrein(r.getBoolean("isChargenrein"));
			// If a getter throws, the result set is still closed, because this close is in a finally block.
			} finally {
			r.close();
			}
		}
		catch (SQLException e) {
			// A failed load is only logged; the object keeps whatever values it had before the
			// call.
			MsSystem.println("ReservierungWgVerkauf::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	/**
	 *  Constructs the sql-String for an update statement.
	 *
	 * @param object   Object of type ReservierungWgVerkauf.
	 * @return         The sql-String for an update statement.
	 */
	public String createUpdateString(MsObject object) {
		ReservierungWgVerkauf help = (ReservierungWgVerkauf) object;
		String res = "UPDATE " + this.name + " SET ";
		// The id is written into its own SET clause as well as the WHERE clause, so it must not
		// change between load and update.
		res += SqlInteger.toSqlString(help.getId(), "id") + ", ";
		res += SqlObjectId.toSqlString(help.getSqlParent(), "parent") + ", ";
		res += SqlExternObjectId.toSqlString(help.getVorgang(), "vorgang") + ", ";
		res += SqlString.toSqlString(help.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
		res += SqlMenge.toSqlString(help.getAusgangsMenge(), "ausgangsMenge") + ", ";
		res += SqlDate.toSqlString(help.getDate(), "date") + ", ";
		res += SqlString.toSqlString(help.getBemerkung(), "bemerkung") + ", ";
		res += SqlMenge.toSqlString(help.getMenge(), "menge") + ", ";
		res += SqlBoolean.toSqlString(help.getIsGelöscht(), "isGelöscht") + ", ";
		// The last column takes no trailing comma, so adding a column means moving the separator.
		res += SqlBoolean.toSqlString(help.getIsChargenrein(), "isChargenrein");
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
		return new ReservierungWgVerkauf(new Integer(id));
	}
}
