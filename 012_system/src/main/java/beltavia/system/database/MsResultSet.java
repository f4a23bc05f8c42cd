package beltavia.system.database;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsAmount;
import beltavia.system.MsAnordnung;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsProzent;
import beltavia.system.MsRange;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;
import beltavia.system.Zuschuss;

/**
 * The rows of a query, standing on the first row when there is one: loadObject reads its row
 * through the typed getters (getString, getObjectId, getAmount, ...), which give the empty value
 * when there is no row. A loop `while (rs.next())` starts at the first row too. As a collection it
 * holds the objects that createAllObjects made of the rows.
 */
public class MsResultSet extends MsCollection implements AutoCloseable {

	protected SqlDatabaseConnection connection;
	protected ResultSet resultSet;
	private boolean hasRow;
	private boolean nextCalled;
	private boolean ownsResult;

	/** No rows yet: for createObjects on connection. */
	public MsResultSet(SqlDatabaseConnection connection) {
		this.connection = connection;
	}

	/** The rows of sql in the table's database. */
	public MsResultSet(SqlTable table, String sql) throws SQLException {
		this(table.getConnection(), sql);
	}

	/** The rows of sql in the database of this thread (MsSystem.getDatabase()). */
	public MsResultSet(String sql) throws SQLException {
		this(MsSystem.getDatabase().getDefaultConnection(), sql);
	}

	public MsResultSet(SqlDatabaseConnection connection, String sql) throws SQLException {
		this.connection = connection;
		if (connection == null) {
			throw new SQLException("the database is not open: " + sql);
		}
		this.resultSet = connection.executeQuery(sql);
		this.ownsResult = true;
		this.hasRow = resultSet.next();
	}

	/** The rows of sql whose values are parameters: each ? takes the next of values. */
	public MsResultSet(SqlDatabaseConnection connection, String sql, Object... values) throws SQLException {
		this.connection = connection;
		if (connection == null) {
			throw new SQLException("the database is not open: " + sql);
		}
		this.resultSet = connection.executeQuery(sql, values);
		this.ownsResult = true;
		this.hasRow = resultSet.next();
	}

	/** The rows of a prepared statement with one parameter, the id. */
	public MsResultSet(SqlDatabaseConnection connection, PreparedStatement statement, int id) throws SQLException {
		this.connection = connection;
		statement.setInt(1, id);
		this.resultSet = statement.executeQuery();
		this.ownsResult = true;
		this.hasRow = resultSet.next();
	}

	/** The current row of a result the caller walks through (and closes). */
	public MsResultSet(SqlDatabaseConnection connection, ResultSet resultSet) throws SQLException {
		this.connection = connection;
		this.resultSet = resultSet;
		this.ownsResult = false;
		this.hasRow = !resultSet.isBeforeFirst() && !resultSet.isAfterLast();
		this.nextCalled = true;
	}

	/** True when the result stands on a row. */
	public boolean hasRow() {
		return hasRow;
	}

	/** The next row; the first call stays on the first row. */
	public boolean next() throws SQLException {
		if (!nextCalled) {
			nextCalled = true;
			return hasRow;
		}
		hasRow = resultSet.next();
		return hasRow;
	}

	public void close() throws SQLException {
		if (ownsResult && resultSet != null) {
			resultSet.close();
		}
	}

	public ResultSet getResultSet() {
		return resultSet;
	}

	private SqlDatabase database() {
		return connection != null && connection.getDatabase() != null ? connection.getDatabase() : MsSystem.getDatabase();
	}

	// ------------------------------------------------------------ the values of the row

	/** The text of a column, null without a row or for NULL. */
	public String getText(String column) throws SQLException {
		return hasRow ? resultSet.getString(column) : null;
	}

	public MsString getString(String column) throws SQLException {
		String text = getText(column);
		return new MsString(text == null ? "" : text);
	}

	public MsInteger getInteger(String column) throws SQLException {
		return new MsInteger(hasRow ? resultSet.getInt(column) : 0);
	}

	public MsBoolean getBoolean(String column) throws SQLException {
		return new MsBoolean(hasRow && resultSet.getInt(column) != 0);
	}

	/** The reference "Name:id" of a column; null for none. */
	public ObjectId getObjectId(String column) throws SQLException {
		String text = getText(column);
		return text == null || text.trim().length() == 0 ? null : new ObjectId(text.trim());
	}

	public MsDate getDate(String column) throws SQLException {
		return SqlDate.fromSqlText(getText(column));
	}

	public MsTime getTime(String column) throws SQLException {
		return new MsTime(hasRow ? resultSet.getInt(column) : 0);
	}

	public MsDateRange getDateRange(String column) throws SQLException {
		return new MsDateRange(getDate(column + "Von"), getDate(column + "Bis"));
	}

	public MsFixedDecimal getFixedDecimal(String column) throws SQLException {
		return new MsFixedDecimal(SqlFixedDecimal.fromSqlText(getText(column)));
	}

	public MsProzent getProzent(String column) throws SQLException {
		return new MsProzent(SqlFixedDecimal.fromSqlText(getText(column)));
	}

	public MsCurrency getCurrency(String column) throws SQLException {
		return MsCurrency.getCurrency(getText(column));
	}

	/** The amount of the columns `<column>Amount` and `<column>Währung`. */
	public MsAmount getAmount(String column) throws SQLException {
		BigDecimal betrag = SqlFixedDecimal.fromSqlText(getText(column + "Amount"));
		return new MsAmount(betrag, MsCurrency.getCurrency(getText(column + "Währung")));
	}

	/** The quantity of the columns `<column>Menge` and `<column>Einheit`. */
	public MsMenge getMenge(String column) throws SQLException {
		return new MsMenge(new MsFixedDecimal(SqlFixedDecimal.fromSqlText(getText(column + "Menge"))), MsEinheit.getEinheit(getText(column + "Einheit")));
	}

	/** The price of the columns `<column>Amount`, `<column>Währung` and `<column>Einheit`. */
	public MsPreis getPreis(String column) throws SQLException {
		return new MsPreis(getAmount(column), MsPreisEinheit.getEinheit(getText(column + "Einheit")));
	}

	/** The format of the columns `<column>Breite` and `<column>Höhe` (mm). */
	public MsFormat getFormat(String column) throws SQLException {
		return hasRow ? new MsFormat(resultSet.getInt(column + "Breite"), resultSet.getInt(column + "Höhe")) : new MsFormat();
	}

	/** The range of the columns `<column>Von` and `<column>Bis`. */
	public MsRange getRange(String column) throws SQLException {
		return hasRow ? new MsRange(resultSet.getInt(column + "Von"), resultSet.getInt(column + "Bis")) : new MsRange();
	}

	/** The arrangement of the columns `<column>X`, `<column>Y` and `<column>Senkrecht`. */
	public MsAnordnung getAnordnung(String column) throws SQLException {
		if (!hasRow) {
			return new MsAnordnung();
		}
		return new MsAnordnung(resultSet.getInt(column + "X"), resultSet.getInt(column + "Y"), resultSet.getInt(column + "Senkrecht") != 0);
	}

	/** The allowance of the columns `<column>Bogen` and `<column>Promille`. */
	public Zuschuss getZuschuss(String column) throws SQLException {
		Zuschuss zuschuss = new Zuschuss();
		if (hasRow) {
			zuschuss.setBogen(new MsInteger(resultSet.getInt(column + "Bogen")));
			zuschuss.setPromille(new MsInteger(resultSet.getInt(column + "Promille")));
		}
		return zuschuss;
	}

	// ------------------------------------------------------------ objects of ids

	/** The objects of class className whose ids sql selects, in the database of this result. */
	public MsCollection createObjects(String sql, String className) throws SQLException {
		return createObjects(connection, database(), sql, className);
	}

	/** The objects of class className whose ids sql selects, its ? taking values in turn. */
	public MsCollection createObjects(String sql, String className, Object... values) throws SQLException {
		try (ResultSet rs = connection.executeQuery(sql, values)) {
			return createObjects(database(), rs, className);
		}
	}

	/** Like createObjects, leaving out the rows marked deleted (isGelöscht). */
	public MsCollection createObjectsWithoutGelöschte(String sql, String className) throws SQLException {
		return createObjects(withoutGelöschte(sql), className);
	}

	/**
	 * The objects that the column refColumn ("Type:id") of the rows sql selects names, in row order
	 * (SqlLagerTeil: the movements a Bewegung row points to by its column `bewegung`); empty ones skipped.
	 */
	public MsCollection createObjectsIndirect(String sql, String refColumn) throws SQLException {
		SqlDatabase database = database();
		MsCollection objects = new MsCollection();
		try (ResultSet rs = connection.executeQuery(sql)) {
			while (rs.next()) {
				String ref = rs.getString(refColumn);
				if (ref != null && ref.contains(":") && !ref.endsWith(":0") && !ref.startsWith(":")) {
					objects.add(database.queryCreateObject(new ObjectId(ref)));
				}
			}
		}
		return objects;
	}

	/**
	 * The objects of class className of the rows sql selects; a new object gets its class from the
	 * object that the column typColumn of its row names (SqlTable.createObject(id, typ)).
	 */
	public MsCollection createObjectsOfTyp(String sql, String className, String typColumn) throws SQLException {
		SqlDatabase database = database();
		SqlTable table = database.searchClassname(className);
		MsCollection objects = new MsCollection();
		try (ResultSet rs = connection.executeQuery(sql)) {
			String idColumn = SqlTable.idColumn(rs);
			while (rs.next()) {
				String typ = rs.getString(typColumn);
				MsObject typObject = typ == null || typ.length() == 0 ? null : database.queryCreateObject(new ObjectId(typ));
				objects.add(table.queryCreateObject(rs.getInt(idColumn), typObject));
			}
		}
		return objects;
	}

	/** The objects of class className whose ids sql selects, without the rows marked deleted. */
	public static MsCollection createObjectsWithoutGelöschte(SqlDatabaseConnection connection, SqlDatabase database, String sql, String className) throws SQLException {
		return createObjects(connection, database, withoutGelöschte(sql), className);
	}

	/** sql with the condition `isGelöscht` = 0 added. */
	static String withoutGelöschte(String sql) {
		String condition = "`isGelöscht` = 0";
		String upper = sql.toUpperCase();
		int where = upper.indexOf(" WHERE ");
		int end = clauseEnd(upper, where < 0 ? 0 : where + 7);
		return where < 0 ? sql.substring(0, end) + " WHERE " + condition + sql.substring(end)
				: sql.substring(0, where + 7) + condition + " AND (" + sql.substring(where + 7, end) + ")" + sql.substring(end);
	}

	/** The start of the first clause that follows the conditions (GROUP BY, HAVING, ORDER BY, LIMIT), else the end. */
	private static int clauseEnd(String upper, int from) {
		int end = upper.length();
		for (String clause : new String[] { " GROUP BY ", " HAVING ", " ORDER BY ", " LIMIT " }) {
			int i = upper.indexOf(clause, from);
			if (i >= 0 && i < end) {
				end = i;
			}
		}
		return end;
	}

	/** The object of class className whose id sql selects first; null when it selects none. */
	public MsObject createObject(String sql, String className) throws SQLException {
		MsCollection objects = createObjects(sql, className);
		return objects.size() == 0 ? null : (MsObject) objects.get(0);
	}

	/**
	 * The objects of class className whose ids (first column or `id`) sql selects; rows that carry
	 * the flag `isGelöscht` set (SELECT *) are left out, a query of the ids alone keeps every row.
	 */
	public static MsCollection createObjects(SqlDatabaseConnection connection, SqlDatabase database, String sql, String className) throws SQLException {
		try (ResultSet rs = connection.executeQuery(sql)) {
			return createObjects(database, rs, className);
		}
	}

	/** The objects of class className whose ids the statement selects for its parameter. */
	public static MsCollection createObjects(SqlDatabaseConnection connection, SqlDatabase database, PreparedStatement statement, String parameter, String className) throws SQLException {
		statement.setString(1, parameter);
		try (ResultSet rs = statement.executeQuery()) {
			return createObjects(database, rs, className);
		}
	}

	private static MsCollection createObjects(SqlDatabase database, ResultSet rs, String className) throws SQLException {
		MsCollection objects = new MsCollection();
		String idColumn = SqlTable.idColumn(rs);
		boolean flagged = false;
		for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
			flagged |= rs.getMetaData().getColumnLabel(i).equalsIgnoreCase("isGelöscht");
		}
		while (rs.next()) {
			if (flagged && rs.getInt("isGelöscht") != 0) {
				continue;
			}
			MsObject object = database.queryCreateObject(new ObjectId(className, rs.getInt(idColumn)));
			if (object != null) {
				objects.add(object);
			}
		}
		return objects;
	}

	/**
	 * The objects of table whose rows sql selects (idColumn holds the id), loaded from the rows. A
	 * failing query is reported and gives the objects read so far (the modules call it without a try).
	 */
	public static MsResultSet createAllObjects(SqlTable table, String idColumn, String sql, String className) {
		MsResultSet objects = new MsResultSet(table.getConnection());
		try (ResultSet rs = table.getConnection().executeQuery(sql)) {
			String label = idColumn.substring(idColumn.lastIndexOf('.') + 1);
			while (rs.next()) {
				objects.add(table.createAndLoad(rs.getInt(label), rs));
			}
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "createAllObjects " + sql);
		}
		return objects;
	}

	/** The objects of table whose rows sql selects, loaded from the rows. */
	public static MsResultSet createAllObjects(SqlTable table, String sql, String className) {
		return createAllObjects(table, "id", sql, className);
	}
}
