package beltavia.system.database;

import java.util.Vector;

/** The connections of a database; the first one is its default connection. */
public class SqlDatabaseConnections extends Vector<SqlDatabaseConnection> {

	private static final long serialVersionUID = 1L;

	public SqlDatabaseConnection getDefault() {
		return isEmpty() ? null : get(0);
	}

	/** Closes and forgets every connection. */
	public synchronized void close() {
		for (SqlDatabaseConnection connection : this) {
			connection.close();
		}
		clear();
	}
}
