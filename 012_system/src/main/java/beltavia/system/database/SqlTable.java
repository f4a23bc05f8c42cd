package beltavia.system.database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;
import beltavia.system.ObjectId;

/**
 * The table of one persistent class. A subclass declares its columns in initFields() (add, addKey),
 * creates an object for an id in createObject(int), fills it from its row in loadObject and writes
 * it back with the UPDATE of createUpdateString. The table keeps the objects of its ids that are in
 * memory (objects): each id has one object.
 */
public class SqlTable extends MsAbstractCollection {

	/** the table name (the tables live under its lowercase form) */
	protected String name;
	/** the class name in the ObjectIds of its objects ("Firma" in "Firma:3") */
	protected String javaClassName;
	protected SqlDatabaseConnection connection;
	protected PreparedStatement psmtLoadObject;
	protected SqlObjects objects = new SqlObjects();
	protected String queryWhere = "";
	protected String parentQueryWhere = "";

	private SqlDatabase database;
	private final List<String[]> keys = new ArrayList<>();
	private boolean fieldsInitialized;
	/** the highest id given out so far (read from the table when it connects) */
	protected int maxId;
	private boolean maxIdKnown;

	public SqlTable() {
	}

	public SqlTable(MsObject parent) {
		setDatabaseOf(parent);
	}

	/** queryWhere: the condition that selects the rows of this table (createAndLoadAll). */
	public SqlTable(String queryWhere) {
		this.queryWhere = queryWhere;
	}

	public SqlTable(MsObject parent, String queryWhere) {
		this(parent);
		this.queryWhere = queryWhere;
	}

	public SqlTable(MsObject parent, String parentQueryWhere, String queryWhere) {
		this(parent, queryWhere);
		this.parentQueryWhere = parentQueryWhere;
	}

	private void setDatabaseOf(MsObject parent) {
		setParent(parent);
		if (parent instanceof SqlDatabase) {
			database = (SqlDatabase) parent;
		}
	}

	// ------------------------------------------------------------ what a table class declares

	/** Declares the columns (add) and keys (addKey) of the table. */
	public void initFields() {
	}

	/** The object of the table's class with this id, not yet loaded. */
	public MsObject createObject(int id) {
		throw new IllegalStateException("table " + name + " creates no objects");
	}

	/**
	 * The object of this id whose class the object typ decides (createObjectsOfTyp: the object a
	 * column of the row names); by default createObject(id).
	 */
	public MsObject createObject(int id, MsObject typ) {
		return createObject(id);
	}

	/** Fills object from its row; tables without columns of their own load nothing. */
	public void loadObject(MsObject object) {
	}

	/** Fills object from the current row of rs; by default it reads its row by its id. */
	public void loadObject(MsObject object, ResultSet rs) {
		loadObject(object);
	}

	/** The UPDATE statement that writes object to its row; null writes nothing. */
	public String createUpdateString(MsObject object) {
		return null;
	}

	/** Prepares the statements the table uses (psmtLoadObject); called when the database opens. */
	public void initPreparedStatements() {
	}

	/** Adapts the table from the database version to the version of the code. */
	public void convert(MsString newVersion, MsString databaseVersion) {
	}

	/** Creates further indexes after the table was created. */
	public void queryCreateIndizes() {
	}

	/** False for a table whose objects are not stored. */
	public boolean queryStoring() {
		return true;
	}

	/** True when the table gets an index on its parent column. */
	public boolean queryParentIndex() {
		return false;
	}

	/**
	 * True for master data: their objects stay in memory on releaseAll and are imported in the
	 * first run. Tables of movement data say false (every override in the modules does).
	 */
	public boolean queryStammdaten() {
		return true;
	}

	/** True when the objects of the table are released while data is imported. */
	public boolean queryReleaseWhileImporting() {
		return false;
	}

	/** The name of the class in import files: the class name without its package. */
	public String getImportClassname() {
		String s = getJavaClassName();
		return s.substring(s.lastIndexOf('.') + 1);
	}

	/** The class name without its component's prefix (EinkLieferant: Lieferant), as the component's import names it ("lieferant"). */
	public String getImportClassnameWithoutPrefix() {
		String s = getJavaClassName();
		return s.substring(s.lastIndexOf('.') + 1).replaceFirst("^[A-Z][a-z]+(?=[A-Z])", "");
	}

	// ------------------------------------------------------------ fields and keys

	/** Declares the fields once (initFields). */
	public void initFieldsOnce() {
		if (!fieldsInitialized) {
			fieldsInitialized = true;
			initFields();
		}
	}

	public void addKey(String keyName, String column) {
		keys.add(new String[] { keyName == null ? "" : keyName, column });
	}

	public SqlField get(int i) {
		return (SqlField) super.get(i);
	}

	/** The field of this name (case ignored), null when the table has none. */
	public SqlField getField(String fieldName) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getFieldName().equalsIgnoreCase(fieldName)) {
				return get(i);
			}
		}
		return null;
	}

	public String getName() {
		return name;
	}

	public String getJavaClassName() {
		return javaClassName == null ? name : javaClassName;
	}

	/** The name of the table in the database: the lowercase name. */
	public String getSqlName() {
		return SqlDatabaseConnection.sql(name);
	}

	public SqlDatabase getDatabase() {
		return database;
	}

	public SqlDatabaseConnection getConnection() {
		return connection;
	}

	/** Called by the database: registers, names and connects the table. */
	void attach(SqlDatabase database, String tableName) {
		this.database = database;
		if (parent() == null) {
			setParent(database);
		}
		if (name == null || name.length() == 0) {
			name = tableName;
		}
		if (javaClassName == null || javaClassName.length() == 0) {
			javaClassName = name;
		}
		initFieldsOnce();
	}

	void setConnection(SqlDatabaseConnection connection) {
		this.connection = connection;
		maxIdKnown = false;
	}

	/** Called when the database has opened and created its tables: prepares the statements. */
	public void open() {
		if (connection != null) {
			initPreparedStatements();
		}
	}

	/** Closes the prepared statement of the table. */
	public void close() {
		try {
			if (psmtLoadObject != null) {
				psmtLoadObject.close();
			}
		} catch (SQLException e) {
			MsSystem.println(name + ".close: " + e.getMessage());
		}
	}

	/** True for a table without rows in the database (SqlDummyTable). */
	public boolean isDummy() {
		return false;
	}

	// ------------------------------------------------------------ creating the table

	/** CREATE TABLE for the declared columns and keys. */
	public String getCreationString() {
		initFieldsOnce();
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + SqlField.quoteName(getSqlName()) + " (");
		boolean first = true;
		for (int i = 0; i < size(); i++) {
			for (String definition : get(i).getColumnDefinitions()) {
				sql.append(first ? "" : ", ").append(definition);
				first = false;
			}
		}
		boolean parentKey = false;
		for (String[] key : keys) {
			SqlField field = getField(key[1]);
			if (field == null || field.isCollection()) {
				continue;
			}
			parentKey |= field.getFieldName().equalsIgnoreCase("parent");
			if (key[0].equalsIgnoreCase("Primary")) {
				sql.append(", PRIMARY KEY (").append(field.getKeyDefinition()).append(")");
			} else {
				sql.append(", KEY (").append(field.getKeyDefinition()).append(")");
			}
		}
		if (queryParentIndex() && !parentKey && getField("parent") != null) {
			sql.append(", KEY (").append(getField("parent").getKeyDefinition()).append(")");
		}
		return sql.append(") DEFAULT CHARSET=utf8mb4").toString();
	}

	/** Creates the table when it is missing. */
	public void createTable() {
		if (connection == null) {
			MsSystem.println("createTable " + name + ": the database is not open");
			return;
		}
		createTable(connection.getStmt());
	}

	/** Creates the table when it is missing, through stmt. */
	public void createTable(Statement stmt) {
		try {
			stmt.executeUpdate(getCreationString());
			queryCreateIndizes();
		} catch (SQLException e) {
			MsSystem.println("createTable " + name + ": " + e.getMessage());
		}
	}

	/** The column names of the table in the database. */
	public Vector<String> getFieldsFromDatabase() {
		return readNames("SHOW COLUMNS FROM " + SqlField.quoteName(getSqlName()), "Field");
	}

	/** The names of the indexed columns of the table in the database. */
	public Vector<String> getIndizes() {
		return readNames("SHOW INDEX FROM " + SqlField.quoteName(getSqlName()), "Column_name");
	}

	private Vector<String> readNames(String sql, String column) {
		// column names compare as MariaDB compares them: case ignored (the code asks for "personenkonto"
		// of the column personenKonto, SqlGeldBewegung.queryCreateIndizes)
		Vector<String> names = new Vector<>() {
			public boolean contains(Object o) {
				for (String n : this) if (n.equalsIgnoreCase(String.valueOf(o))) return true;
				return false;
			}
		};
		try (ResultSet rs = connection.executeQuery(sql)) {
			while (rs.next()) {
				if (!names.contains(rs.getString(column))) {
					names.add(rs.getString(column));
				}
			}
		} catch (SQLException e) {
			MsSystem.println(name + ": " + e.getMessage());
		}
		return names;
	}

	// ------------------------------------------------------------ ids and rows

	/** The highest id in the table. */
	public int getMaxIdFromTable() {
		if (connection == null) {
			return 0;
		}
		try (ResultSet rs = connection.executeQuery("SELECT MAX(id) FROM " + SqlField.quoteName(getSqlName()))) {
			return rs.next() ? rs.getInt(1) : 0;
		} catch (SQLException e) {
			MsSystem.println(name + ".getMaxIdFromTable: " + e.getMessage());
			return 0;
		}
	}

	/** The highest id given out so far. */
	public synchronized int getMaxId() {
		if (!maxIdKnown && connection != null && !isDummy()) {
			maxIdKnown = true;
			maxId = Math.max(maxId, getMaxIdFromTable());
		}
		return maxId;
	}

	/** The next free id. */
	public synchronized int nextId() {
		maxId = getMaxId() + 1;
		return maxId;
	}

	synchronized void idUsed(int id) {
		if (id > getMaxId()) {
			maxId = id;
		}
	}

	/** The INSERT of an empty row with this id that a table class writes itself; null: insertRow inserts the id alone. */
	public String getInsertString(int id) {
		return null;
	}

	/** True when the table has a row with this id. */
	public boolean hasRow(int id) {
		if (connection == null) {
			return false;
		}
		try (ResultSet rs = connection.executeQuery("SELECT id FROM " + SqlField.quoteName(getSqlName()) + " WHERE id = ?", id)) {
			return rs.next();
		} catch (SQLException e) {
			MsSystem.println(name + ".hasRow: " + e.getMessage());
			return false;
		}
	}

	private boolean storing() {
		return connection != null && queryStoring() && getDatabase().queryStoring();
	}

	/** Inserts the empty row of object (every column at its default). */
	public void insertRow(MsObject object) {
		if (storing()) {
			String sql = getInsertString(object.getIdAsInt());
			if (sql != null) {
				connection.executeUpdate(sql);
			} else {
				connection.executeUpdate("INSERT INTO " + SqlField.quoteName(getSqlName()) + " (`id`) VALUES (?)", object.getIdAsInt());
			}
		}
	}

	/** Writes object to its row now (createUpdateString). */
	public void updateRow(MsObject object) {
		if (!storing()) {
			return;
		}
		String sql = createUpdateString(object);
		if (sql != null) {
			connection.executeUpdate(sql);
		}
	}

	/** Deletes the row of object now. */
	public void deleteRow(MsObject object) {
		if (storing()) {
			connection.executeUpdate("DELETE FROM " + SqlField.quoteName(getSqlName()) + " WHERE id = ?", object.getIdAsInt());
		}
	}

	/**
	 * Writes object's row with its values as parameters (the tables of the framework): columns
	 * names the columns ("parent, name"), values gives theirs in that order (parameter(...)).
	 */
	protected void updateRow(MsObject object, String columns, Object... values) {
		if (!storing()) {
			return;
		}
		String set = "";
		for (String column : columns.split(",")) {
			set += (set.length() == 0 ? "" : ", ") + SqlField.quoteName(column.trim()) + " = ?";
		}
		Object[] all = java.util.Arrays.copyOf(values, values.length + 1);
		all[values.length] = object.getIdAsInt();
		connection.executeUpdate("UPDATE " + SqlField.quoteName(getSqlName()) + " SET " + set + " WHERE id = ?", all);
	}

	/** The value of a text column as a parameter: '' for none. */
	protected static Object parameter(MsString value) {
		return value == null || value.get() == null ? "" : value.get();
	}

	protected static Object parameter(MsInteger value) {
		return value == null ? 0 : value.get();
	}

	protected static Object parameter(MsBoolean value) {
		return value != null && value.get() ? 1 : 0;
	}

	/** A date as 'yyyy-MM-dd HH:mm:ss', null (NULL) for the empty date. */
	protected static Object parameter(MsDate value) {
		return value == null || value.isEmpty() ? null : value.getDateTime().format(SqlDate.FORMAT);
	}

	protected static Object parameter(MsFixedDecimal value) {
		return SqlFixedDecimal.toSqlText(value);
	}

	/** A reference kept as its ObjectId text. */
	protected static Object parameter(ObjectId value) {
		return value == null ? "" : value.toString();
	}

	/** A reference to an object as "Name:id", '' for none. */
	protected static Object parameter(MsObject value) {
		return SqlObjectId.toSqlText(value);
	}

	// ------------------------------------------------------------ objects

	/** Takes object with the id it has into the table (a row is inserted when it has none). */
	public void addObjectSimple(MsObject object) {
		objects.put(object.getIdAsInt(), object);
		idUsed(object.getIdAsInt());
		if (connection != null && !hasRow(object.getIdAsInt())) {
			insertRow(object);
		}
	}

	/** Deletes the rows of the objects removed since the last commit. */
	public void removeObjects(MsTransaction transaction) {
		for (MsObject object : objects.takeRemoved()) {
			deleteRow(object);
		}
	}

	/** Writes what changed in the table since the last commit: removals first, then changes. */
	public void commit(MsTransaction transaction) {
		removeObjects(transaction);
		objects.commit(this, transaction);
	}

	/** Lets go of the objects in memory (master data and changed objects stay). */
	public void releaseAll() {
		if (!queryStammdaten()) {
			objects.releaseAll();
		}
	}

	/** The object of this id: from memory, else created and (unless loading is lazy) loaded. */
	public MsObject queryCreateObject(int id) {
		MsObject object;
		synchronized (this) {
			object = objects.get(id);
			if (object == null) {
				object = createObject(id);
				objects.put(id, object);
				objects.setUnloaded(object);
				idUsed(id);
			}
		}
		if (!getDatabase().queryQueryLoading()) {
			queryLoadObject(object);
		}
		return object;
	}

	/** The object of this id; a new one gets its class from typ (createObject(id, typ)). */
	public MsObject queryCreateObject(int id, MsObject typ) {
		MsObject object;
		synchronized (this) {
			object = objects.get(id);
			if (object == null) {
				object = createObject(id, typ);
				objects.put(id, object);
				objects.setUnloaded(object);
				idUsed(id);
			}
		}
		if (!getDatabase().queryQueryLoading()) {
			queryLoadObject(object);
		}
		return object;
	}

	/**
	 * The objects in memory are read anew from their rows when next used (queryLoadObject), so
	 * whoever holds them (the component object holds its Firma) sees what others have stored.
	 */
	public void clearBuffer() {
		objects.setAllUnloaded();
	}

	/** Loads object from its row, once, when the table created it for its row. */
	public void queryLoadObject(MsObject object) {
		load(object, null);
	}

	/**
	 * Loads object from rs (null: from its row) when it waits for its row. Each message runs in a
	 * thread of its own: a thread that asks for an object another thread is loading waits until it
	 * is loaded. One lock for loading per database (its monitor, which commit holds too), so loads
	 * that nest into other objects of the database do not deadlock across threads.
	 */
	private void load(MsObject object, ResultSet rs) {
		if (objects.isLoading(object)) {
			synchronized (getDatabase()) {
				if (objects.startLoading(object)) {
					try {
						if (rs == null) {
							loadObject(object);
						} else {
							loadObject(object, rs);
						}
					} finally {
						objects.loaded(object);
					}
				}
			}
		}
	}

	/** The objects of the rows that sql selects (its first column or `id` is the id; each ? takes the next of values), loaded. */
	public void getObjectsFromSql(MsAbstractCollection collection, String sql, Object... values) {
		if (connection == null) {
			return;
		}
		try (ResultSet rs = values.length == 0 ? connection.executeQuery(sql) : connection.executeQuery(sql, values)) {
			while (rs.next()) {
				collection.add(createAndLoad(rs.getInt(idColumn(rs)), rs));
			}
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, name + ".getObjectsFromSql: " + sql);
		}
	}

	/** Same as getObjectsFromSql. */
	public void addAllItemsFromSql(MsAbstractCollection collection, String sql) {
		getObjectsFromSql(collection, sql);
	}

	/** Every object of the table, loaded. */
	public MsCollection getAllObjects() {
		MsCollection all = new MsCollection();
		getObjectsFromSql(all, "SELECT * FROM " + SqlField.quoteName(getSqlName()) + where() + " ORDER BY id");
		return all;
	}

	/** Every object of the table, loaded (for searches among them). */
	public MsCollection getObjects() {
		return getAllObjects();
	}

	/** Creates and loads every object of the table. */
	public void createAndLoadAll() {
		getAllObjects();
	}

	/** Loads those of objects that wait for their rows, reading the rows 500 ids at a time. */
	public void loadObjects(MsAbstractCollection collection) {
		List<MsObject> waiting = new ArrayList<>();
		for (int i = 0; i < collection.size(); i++) {
			if (collection.get(i) instanceof MsObject && objects.isUnloaded((MsObject) collection.get(i))) {
				waiting.add((MsObject) collection.get(i));
			}
		}
		for (int start = 0; start < waiting.size() && connection != null; start += 500) {
			StringBuilder marks = new StringBuilder();
			List<Object> ids = new ArrayList<>();
			for (int i = start; i < Math.min(start + 500, waiting.size()); i++) {
				marks.append(i > start ? "," : "").append("?");
				ids.add(waiting.get(i).getIdAsInt());
			}
			getObjectsFromSql(new MsCollection(), "SELECT * FROM " + SqlField.quoteName(getSqlName()) + " WHERE id IN (" + marks + ")", ids.toArray());
		}
	}

	private String where() {
		return queryWhere == null || queryWhere.trim().length() == 0 ? "" : " WHERE " + queryWhere;
	}

	static String idColumn(ResultSet rs) throws SQLException {
		for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
			if (rs.getMetaData().getColumnLabel(i).equalsIgnoreCase("id")) {
				return rs.getMetaData().getColumnLabel(i);
			}
		}
		return rs.getMetaData().getColumnLabel(1);
	}

	/** The object of id; loaded from the current row of rs when it was not loaded yet. */
	MsObject createAndLoad(int id, ResultSet rs) {
		MsObject object;
		synchronized (this) {
			object = objects.get(id);
			if (object == null) {
				object = createObject(id);
				objects.put(id, object);
				objects.setUnloaded(object);
				idUsed(id);
			}
		}
		load(object, rs);
		return object;
	}

	public String infoString() {
		return "SqlTable " + name + " (" + objects.size() + " objects in memory)";
	}
}
