package beltavia.system.database;

import beltavia.system.MsObject;

/**
 * A class whose objects are not stored: they get ids of their own (counted in memory), no row.
 * A persistent dummy keeps its objects, so queryCreateObject finds them by id.
 */
public class SqlDummyTable extends SqlTable {

	private boolean persistent;
	private int lastId;

	public SqlDummyTable() {
	}

	public SqlDummyTable(String queryWhere) {
		super(queryWhere);
	}

	public SqlDummyTable(MsObject parent) {
		super(parent);
	}

	public SqlDummyTable(MsObject parent, String queryWhere) {
		super(parent, queryWhere);
	}

	public SqlDummyTable(MsObject parent, String parentQueryWhere, String queryWhere) {
		super(parent, parentQueryWhere, queryWhere);
	}

	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}

	public boolean isDummy() {
		return true;
	}

	public synchronized int getMaxId() {
		return lastId;
	}

	public synchronized int nextId() {
		return ++lastId;
	}

	public synchronized void idUsed(int id) {
		lastId = Math.max(lastId, id);
	}

	public int getMaxIdFromTable() {
		return lastId;
	}

	public void addObjectSimple(MsObject object) {
		idUsed(object.getIdAsInt());
		if (persistent) {
			objects.put(object.getIdAsInt(), object);
		}
	}

	/** The kept object of this id (null when none is kept); dummies have no rows to load. */
	public MsObject queryCreateObject(int id) {
		return objects.get(id);
	}

	public void queryLoadObject(MsObject object) {
	}

	public void createTable() {
	}

	public boolean hasRow(int id) {
		return false;
	}

	public void insertRow(MsObject object) {
	}

	public void updateRow(MsObject object) {
	}

	public void deleteRow(MsObject object) {
	}
}
