package beltavia.system.database;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;
import beltavia.system.ObjectId;

/**
 * The database of a component on the MariaDB server: its tables (addTable, one SqlTable per
 * persistent class) and the objects of their rows. open() connects, creates the database and the
 * missing tables; the objects come through queryCreateObject (one object per id), go in through
 * addObject and back through updateObject/commit. Settings: db.host, db.port, db.user,
 * db.password. As a collection it holds its tables (get, size).
 */
public class SqlDatabase extends MsAbstractCollection {

	protected String databaseName;
	protected SqlDatabaseConnections connections = new SqlDatabaseConnections();

	private final List<SqlTable> tableList = new ArrayList<>();
	private final Map<String, SqlTable> tables = new HashMap<>();
	private final List<SqlDatabase> databases = new ArrayList<>();
	private boolean queryLoading;
	private boolean transaction;
	private boolean committing;
	/** the table of the root object was created by open: the tables have the code's version */
	private boolean rootTableCreated;

	public SqlDatabase() {
	}

	public SqlDatabase(String databaseName) {
		this.databaseName = databaseName;
	}

	public SqlDatabase(MsObject parent) {
		setParent(parent);
	}

	public SqlDatabase(MsObject parent, String databaseName) {
		this(databaseName);
		setParent(parent);
	}

	public String getDatabaseName() {
		return databaseName;
	}

	/** True when the database writes objects; a subclass that stores answers true. */
	public boolean queryStoring() {
		return true;
	}

	// ------------------------------------------------------------ tables

	/** Registers the tables of the database (addTable); a subclass names its own. */
	public void initTables() {
	}

	/** Registers table under name (its table name and class name unless it sets them itself). */
	public void addTable(String name, SqlTable table) {
		table.attach(this, name);
		tableList.add(table);
		register(name, table, true);
		register(table.getName(), table, false);
		register(table.getJavaClassName(), table, false);
		for (String key : keys(table.getJavaClassName())) {
			CLASS_NAMES.putIfAbsent(key, table.getJavaClassName());
		}
		if (connections.getDefault() != null) {
			table.setConnection(connections.getDefault());
			if (!table.isDummy()) {
				table.createTable();
			}
			table.open();
		}
	}

	/** Registers a class whose objects are kept in memory only (ids, no rows). */
	public void addDummyTable(String name) {
		addTable(name, new SqlDummyTable(this));
	}

	/** Like addDummyTable, but the objects stay in memory for queryCreateObject. */
	public void addDummyTablePersistent(String name) {
		SqlDummyTable table = new SqlDummyTable(this);
		table.setPersistent(true);
		addTable(name, table);
	}

	/** The class names of the tables of every database, by key: "Währung" for "Wue4hrung". */
	private static final Map<String, String> CLASS_NAMES = new java.util.concurrent.ConcurrentHashMap<>();

	/**
	 * The keys under which a table is found: the name in lowercase, a letter beyond ASCII written
	 * as 'u' and its hex code, as the code's class names carry them ("Währung", class Wue4hrung;
	 * "Übersicht", class Udcbersicht), once coded as written and once coded in lowercase.
	 */
	static String[] keys(String name) {
		if (name == null) {
			return new String[] { "" };
		}
		return new String[] { code(name).toLowerCase(), code(name.toLowerCase()) };
	}

	private static String code(String name) {
		StringBuilder b = new StringBuilder();
		for (char c : name.toCharArray()) {
			b.append(c < 128 ? String.valueOf(c) : "u" + Integer.toHexString(c));
		}
		return b.toString();
	}

	private void register(String name, SqlTable table, boolean replace) {
		for (String key : keys(name)) {
			if (replace) {
				tables.put(key, table);
			} else {
				tables.putIfAbsent(key, table);
			}
		}
	}

	/** The class name by which the tables know objects of this class ("Währung" for Wue4hrung). */
	public static String sqlClassName(MsObject object) {
		String name = object.getSqlClassName();
		return CLASS_NAMES.getOrDefault(keys(name)[0], name);
	}

	public SqlTable get(int i) {
		return tableList.get(i);
	}

	/** The number of registered tables. */
	public int size() {
		return tableList.size();
	}

	public boolean isEmpty() {
		return tableList.isEmpty();
	}

	/** The table registered under name (or with that table or class name), case ignored; null if none. */
	public SqlTable search(String name) {
		for (String key : keys(name)) {
			if (tables.containsKey(key)) {
				return tables.get(key);
			}
		}
		return null;
	}

	/** The table of the class name (case ignored), here or in an added database; null if none. */
	public SqlTable searchClassname(String classname) {
		SqlTable table = search(classname);
		for (int i = 0; table == null && i < databases.size(); i++) {
			table = databases.get(i).searchClassname(classname);
		}
		return table;
	}

	public boolean hasClassname(String classname) {
		return searchClassname(classname) != null;
	}

	/** Sorts the tables by name. */
	public SqlDatabase sort() {
		tableList.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
		return this;
	}

	/** Objects whose class this database lacks are looked up in the added database too. */
	public void addDatabase(SqlDatabase database) {
		if (database != null && database != this && !databases.contains(database)) {
			databases.add(database);
		}
	}

	// ------------------------------------------------------------ connection

	/** Connects to the server of the settings db.host/db.port (localhost:3306); false when that failed. */
	public boolean open() {
		open("//localhost:3306/");
		return isOpen();
	}

	/**
	 * Connects to the server the url names ("//localhost:3306/"; the settings db.host and db.port
	 * win when set), creates the database when it is missing and every registered table that is
	 * missing.
	 */
	public void open(String url) {
		if (databaseName == null || databaseName.length() == 0) {
			MsSystem.println("open: the database has no name");
			return;
		}
		String hostPort = url.replaceFirst("^(jdbc:mariadb:|jdbc:mysql:)?//", "").replaceFirst("/.*$", "");
		String host = MsSystem.getProperty("db.host", hostPort.contains(":") ? hostPort.substring(0, hostPort.indexOf(':')) : hostPort);
		String port = MsSystem.getProperty("db.port", hostPort.contains(":") ? hostPort.substring(hostPort.indexOf(':') + 1) : "3306");
		String user = MsSystem.getProperty("db.user", "root");
		String password = MsSystem.getProperty("db.password", "");
		String server = "jdbc:mariadb://" + host + ":" + port + "/";
		String options = "?sessionVariables=sql_mode='NO_ENGINE_SUBSTITUTION'";
		String name = SqlDatabaseConnection.sql(databaseName);
		if (isOpen()) {
			close();
		}
		try {
			SqlDatabaseConnection first = SqlDatabaseConnection.connect(this, server + options, user, password);
			first.executeUpdate("CREATE DATABASE IF NOT EXISTS " + SqlField.quoteName(name) + " CHARACTER SET utf8mb4");
			first.close();
			connections.add(SqlDatabaseConnection.connect(this, server + name + options, user, password));
		} catch (SQLException e) {
			MsSystem.println("Database " + databaseName + " on " + server + ": " + e.getMessage());
			return;
		}
		for (int i = 0; i < size(); i++) {
			get(i).setConnection(connections.getDefault());
		}
		createMissingTables();
		for (int i = 0; i < size(); i++) {
			get(i).open();
		}
	}

	/** Creates the registered tables that the database lacks. */
	public void createMissingTables() {
		Set<String> existing = new HashSet<>();
		try (ResultSet rs = getDefaultConnection().executeQuery("SHOW TABLES")) {
			while (rs.next()) {
				existing.add(rs.getString(1));
			}
		} catch (SQLException e) {
			MsSystem.println("Database " + databaseName + ": " + e.getMessage());
		}
		for (int i = 0; i < size(); i++) {
			if (!get(i).isDummy() && !existing.contains(get(i).getSqlName())) {
				get(i).createTable();
				if (get(i) instanceof SqlKomponentenObject) rootTableCreated = true;
			}
		}
	}

	public boolean isOpen() {
		return getDefaultConnection() != null && !getDefaultConnection().isClosed();
	}

	public void close() {
		for (int i = 0; i < size(); i++) {
			get(i).setConnection(null);
		}
		connections.close();
	}

	public SqlDatabaseConnection getDefaultConnection() {
		return connections.getDefault();
	}

	/** Creates every registered table that is missing. */
	public void createTables() {
		for (int i = 0; i < size(); i++) {
			if (!get(i).isDummy()) {
				get(i).createTable();
			}
		}
	}

	/** Creates the database and its tables (open and close). */
	public void initSql() {
		open();
		close();
	}

	/** Creates the table registered under name when it is missing. */
	public void createTable(String name) {
		SqlTable table = search(name);
		if (table == null) {
			MsSystem.println("Database " + databaseName + ": no table " + name);
			return;
		}
		table.createTable();
	}

	/** Creates table through stmt when it is missing. */
	public static void createTable(Statement stmt, SqlTable table) {
		table.createTable(stmt);
	}

	/** Runs a query; the caller closes the result. */
	public MsResultSet executeQuery(String sql) {
		try {
			return new MsResultSet(getDefaultConnection(), sql);
		} catch (SQLException e) {
			MsSystem.println("SQL error: " + e.getMessage() + " in: " + sql);
			return null;
		}
	}

	public int executeUpdate(String sql) {
		return getDefaultConnection().executeUpdate(sql);
	}

	/** The highest id of the table registered under name. */
	public int getMaxIdFromTable(String name) {
		SqlTable table = searchClassname(name);
		return table == null ? 0 : table.getMaxIdFromTable();
	}

	/** True when column of table holds value. */
	public boolean hasEntry(String table, String column, String value) {
		try (MsResultSet rs = new MsResultSet(getDefaultConnection(), "SELECT id FROM " + SqlField.quoteName(table) + " WHERE "
				+ SqlField.quoteName(column) + " = ? LIMIT 1", value)) {
			return rs.hasRow();
		} catch (SQLException e) {
			MsSystem.println("hasEntry " + table + "." + column + ": " + e.getMessage());
			return false;
		}
	}

	/** True when column of table refers to one of the objects. */
	public boolean hasEntry(String table, String column, MsAbstractCollection objects) {
		for (int i = 0; objects != null && i < objects.size(); i++) {
			if (hasEntry(table, column, SqlObjectId.toSqlText((MsObject) objects.get(i)))) {
				return true;
			}
		}
		return false;
	}

	// ------------------------------------------------------------ versions

	/**
	 * Adapts the tables when the version of the code (MsString or String) differs from the one
	 * stored in the database (convert(newVersion, databaseVersion); each step checks its range).
	 */
	public void queryConvert(Object newVersion, Object databaseVersion) {
		String code = newVersion == null ? "" : newVersion.toString();
		String stored = databaseVersion == null ? "" : databaseVersion.toString();
		if (code.length() > 0 && !code.equals(stored)) {
			// tables created just now (first start) need no conversion, they only get the version
			if (!(stored.isEmpty() && rootTableCreated)) {
				MsSystem.println("Database " + databaseName + ": convert " + stored + " -> " + code);
				convert(new MsString(code), new MsString(stored));
			}
			// the database now has the code's version: the root row keeps it, so each step runs once
			for (int i = 0; i < size(); i++) {
				if (get(i) instanceof SqlKomponentenObject && !get(i).isDummy()) {
					try (java.sql.PreparedStatement ps = getDefaultConnection().prepareStatement(
							"UPDATE " + SqlField.quoteName(get(i).getSqlName()) + " SET versionsNummer = ?")) {
						ps.setString(1, code);
						ps.executeUpdate();
					} catch (SQLException | NullPointerException e) {
						MsSystem.println("Database " + databaseName + ": version not stored: " + e.getMessage());
					}
				}
			}
			if (parent() instanceof beltavia.system.MsKomponentenObject)
				((beltavia.system.MsKomponentenObject) parent()).setVersionsNummerFromDatabase(code);
		}
	}

	/** Converts every table (SqlTable.convert). */
	public void convert(MsString newVersion, MsString databaseVersion) {
		for (int i = 0; i < size(); i++) {
			if (!get(i).isDummy()) {
				get(i).convert(newVersion, databaseVersion);
			}
		}
	}

	// ------------------------------------------------------------ objects

	/** The table that holds objects of the class of object (its getSqlClassName). */
	public SqlTable tableOf(MsObject object) {
		return object == null ? null : searchClassname(object.getSqlClassName());
	}

	/** True while queryCreateObject leaves loading to queryLoadObject (the getters). */
	public boolean queryQueryLoading() {
		return queryLoading;
	}

	/** With true, objects are loaded on first use (queryLoadObject) instead of when created. */
	public void setQueryLoading(boolean queryLoading) {
		this.queryLoading = queryLoading;
	}

	/** The object the id names (one object per id), null for null or an unknown class. */
	public MsObject queryCreateObject(ObjectId id) {
		if (id == null || id.getName() == null || id.getName().length() == 0) {
			return null;
		}
		SqlTable table = searchClassname(id.getName());
		if (table == null) {
			MsSystem.println("Database " + databaseName + ": no table for " + id);
			return null;
		}
		return table.queryCreateObject(id.getIdAsInt());
	}

	/** The object "Name:id" names. */
	public MsObject getObject(String objectId) {
		return queryCreateObject(new ObjectId(objectId));
	}

	/** The object the id names (MsPrintEngine.getTheObject). */
	public MsObject getObject(ObjectId id) {
		return queryCreateObject(id);
	}

	/** The object of class name and id, loaded. */
	public MsObject getObjectAndLoad(String name, int id) {
		MsObject object = queryCreateObject(new ObjectId(name, id));
		queryLoadObject(object);
		return object;
	}

	/** Loads object from its row the first time it is used (lazy getters); other elements are left alone. */
	public void queryLoadObject(Object object) {
		SqlTable table = object instanceof MsObject ? tableOf((MsObject) object) : null;
		if (table != null) {
			table.queryLoadObject((MsObject) object);
		}
	}

	/** Loads object when it comes from a row of the database (new objects stay as they are). */
	public void queryLoadObjectIfInDatabase(MsObject object) {
		queryLoadObject(object);
	}

	/** Loads object from its row now (the root object of a component). */
	public void loadObject(MsObject object) {
		SqlTable table = tableOf(object);
		if (table != null) {
			table.objects.takeUnloaded(object);
			table.loadObject(object);
		}
	}

	/** Loads those of objects that still wait for their rows, reading their rows of the table in one pass. */
	public void loadObjects(String tableName, MsAbstractCollection objects) {
		SqlTable table = searchClassname(tableName);
		if (table != null && objects != null) {
			table.loadObjects(objects);
		}
	}

	/** Same as loadObjects: the objects of the collection loaded from their rows in one pass. */
	public void createAllObjects(String tableName, MsAbstractCollection objects) {
		loadObjects(tableName, objects);
	}

	/** Same as loadObjects; className is the class of the objects. */
	public void createAllObjects(String tableName, MsAbstractCollection objects, String className) {
		loadObjects(tableName, objects);
	}

	/** Creates and loads every object of the table. */
	public void createAndLoadAll(String tableName) {
		SqlTable table = searchClassname(tableName);
		if (table != null) {
			table.createAndLoadAll();
		}
	}

	/** Creates and loads every object of the table; weight is its share in the progress of loadAll. */
	public void createAndLoadAll(int weight, String tableName) {
		createAndLoadAll(tableName);
	}

	/** The next free id of the table of the class name. */
	public Integer newId(String javaClassName) {
		SqlTable table = searchClassname(javaClassName);
		return Integer.valueOf(table == null ? 1 : table.nextId());
	}

	/**
	 * A new object: the next id of its table (unless it has one) and a row; the next commit writes
	 * the row again (callers add first and set the fields after: Kategorie(Lager, ObjectId, MsString)).
	 * An object of a class without a table gets an id of its class kept in memory (addDummyTable, no
	 * row): its id finds it while it lives (Einkauf's order proposals, named by their ids in the dialogs).
	 * An id createId gave (it counts from 0 at each start) is kept only while no other object or row
	 * of the table holds it.
	 */
	public void addObject(MsObject object) {
		SqlTable table = tableOf(object);
		if (table == null) {
			addDummyTable(object.getSqlClassName());
			table = tableOf(object);
		}
		if (object.getIdAsInt() <= 0 || object.queryCreatedId() && !table.objects.contains(object)
				&& (table.objects.get(object.getIdAsInt()) != null || table.hasRow(object.getIdAsInt()))) {
			object.setId(Integer.valueOf(table.nextId()));
		}
		table.addObjectSimple(object);
		table.objects.changed(object);
	}

	/**
	 * A new object that is not stored: the next id of its table, no row; while it lives its id finds
	 * it (Verkauf's cost copy is named by its id in Kalkulation's answer and looked up by it).
	 */
	public void addObjectTemp(MsObject object) {
		SqlTable table = tableOf(object);
		if (table != null && object.getIdAsInt() <= 0) {
			object.setId(Integer.valueOf(table.nextId()));
			table.objects.put(object.getIdAsInt(), object);
		}
	}

	/** True when object is one of the objects of its table. */
	public boolean containsObject(MsObject object) {
		SqlTable table = tableOf(object);
		return table != null && (table.objects.contains(object) || table.hasRow(object.getIdAsInt()));
	}

	/**
	 * Writes object to its row (in a transaction: at its end). Not while another thread commits:
	 * its update may hold the values from before they were set, and it must not come last.
	 */
	public void updateObject(MsObject object) {
		SqlTable table = tableOf(object);
		if (table == null) {
			return;
		}
		if (transaction) {
			table.objects.changed(object);
		} else {
			synchronized (this) {
				table.updateRow(object);
			}
		}
	}

	/** Remembers object for the next commit. */
	public void objectIsChanged(MsObject object) {
		SqlTable table = tableOf(object);
		if (table != null) {
			table.objects.changed(object);
		}
	}

	/** The objects waiting for the next commit. */
	public MsCollection getChangedObjects() {
		MsCollection changed = new MsCollection();
		for (int i = 0; i < size(); i++) {
			for (MsObject object : get(i).objects.getChanged()) {
				changed.add(object);
			}
		}
		return changed;
	}

	/** Deletes the row of object (in a transaction: at its end); gives object back. */
	public MsObject removeObject(MsObject object) {
		SqlTable table = tableOf(object);
		if (table == null) {
			return object;
		}
		table.objects.remove(object, true);
		if (!transaction) {
			table.removeObjects(null);
		}
		return object;
	}

	/** Same as removeObject. */
	public void removeFromDatabase(MsObject object) {
		removeObject(object);
	}

	/** Same as removeObject. */
	public void remove(MsObject object) {
		removeObject(object);
	}

	/**
	 * Writes every remembered change and removal, in one transaction of the server; the added
	 * databases write theirs too.
	 */
	public synchronized void commit() {
		if (committing) {
			return;
		}
		committing = true;
		try {
			commitTables();
			for (SqlDatabase database : databases) {
				database.commit();
			}
		} finally {
			committing = false;
		}
	}

	private void commitTables() {
		MsTransaction trans = new MsTransaction();
		SqlDatabaseConnection connection = getDefaultConnection();
		try {
			if (connection != null) {
				connection.getConnection().setAutoCommit(false);
			}
			for (int i = 0; i < size(); i++) {
				get(i).commit(trans);
			}
			if (connection != null) {
				connection.getConnection().commit();
			}
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "Database " + databaseName + ": commit");
			try {
				if (connection != null) {
					connection.getConnection().rollback();
				}
			} catch (SQLException r) {
				MsSystem.printStackTrace(r, "Database " + databaseName + ": rollback");
			}
		} finally {
			try {
				if (connection != null) {
					connection.getConnection().setAutoCommit(true);
				}
			} catch (SQLException e) {
				MsSystem.printStackTrace(e, "Database " + databaseName + ": commit");
			}
		}
	}

	/** From now on updates and removals wait for endTransaction. */
	public void startTransaction() {
		transaction = true;
	}

	/** Writes what the transaction changed. */
	public void endTransaction() {
		transaction = false;
		commit();
	}

	/** Forgets what the transaction changed. */
	public void rollback() {
		transaction = false;
		for (int i = 0; i < size(); i++) {
			get(i).objects.forgetChanges();
		}
	}

	/** Lets go of the objects in memory (master data and unsaved objects stay). */
	public void releaseAll() {
		for (int i = 0; i < size(); i++) {
			get(i).releaseAll();
		}
	}

	/** Prints the tables with the number of their objects in memory. */
	public void showStatus() {
		MsSystem.println("Database " + databaseName + (isOpen() ? " (open)" : " (closed)"));
		for (int i = 0; i < size(); i++) {
			MsSystem.println("  " + get(i).infoString());
		}
	}

	/**
	 * Writes the rows of the master data tables (queryStammdaten) as INSERT statements into
	 * targetDirectory/<table>.sql; sourceDirectory (the server's data directory) is not needed
	 * over the connection.
	 */
	public void printStammdaten(String sourceDirectory, String targetDirectory) {
		new File(targetDirectory).mkdirs();
		for (int i = 0; i < size(); i++) {
			SqlTable table = get(i);
			if (table.isDummy() || !table.queryStammdaten()) {
				continue;
			}
			try (Writer out = new FileWriter(new File(targetDirectory, table.getSqlName() + ".sql"), java.nio.charset.StandardCharsets.UTF_8);
					ResultSet rs = getDefaultConnection().executeQuery("SELECT * FROM " + SqlField.quoteName(table.getSqlName()))) {
				ResultSetMetaData meta = rs.getMetaData();
				while (rs.next()) {
					StringBuilder row = new StringBuilder("INSERT INTO " + SqlField.quoteName(table.getSqlName()) + " VALUES (");
					for (int c = 1; c <= meta.getColumnCount(); c++) {
						String value = rs.getString(c);
						row.append(c > 1 ? ", " : "").append(value == null ? "NULL" : SqlField.quote(value));
					}
					out.write(row.append(");\n").toString());
				}
			} catch (SQLException | IOException e) {
				MsSystem.println("printStammdaten " + table.getName() + ": " + e.getMessage());
			}
		}
	}

	/** The time of 1500 reads of single rows of the first table. */
	public String testPerformanceRead() {
		if (size() == 0) {
			return "SqlRead: no table";
		}
		return "SqlRead - 1500 mal: " + testSqlRead(1500, "SELECT * FROM " + SqlField.quoteName(get(0).getSqlName()) + " WHERE id = 1");
	}

	/** Runs sql count times; the milliseconds it took. */
	public long testSqlRead(int count, String sql) {
		long start = System.currentTimeMillis();
		for (int i = 0; i < count; i++) {
			try (MsResultSet rs = new MsResultSet(getDefaultConnection(), sql)) {
				rs.hasRow();
			} catch (SQLException e) {
				MsSystem.println("testSqlRead: " + e.getMessage());
				break;
			}
		}
		return System.currentTimeMillis() - start;
	}

	/** Runs sql (it ends before the id) with the ids 1 to count as its value; the milliseconds it took. */
	public long testSqlWrite(int count, String sql) {
		long start = System.currentTimeMillis();
		for (int i = 1; i <= count; i++) {
			getDefaultConnection().executeUpdate(sql + "?", i);
		}
		return System.currentTimeMillis() - start;
	}

	public String infoString() {
		return "SqlDatabase " + databaseName + " (" + size() + " tables)";
	}
}
