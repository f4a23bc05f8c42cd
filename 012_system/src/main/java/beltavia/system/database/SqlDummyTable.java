package beltavia.system.database;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import beltavia.system.MsObject;

/**
 * A class whose objects are not stored: they get ids of their own (counted in memory), no row.
 * queryCreateObject finds them by id while they are in use (held by someone else); a persistent
 * dummy keeps its objects for good.
 */
public class SqlDummyTable extends SqlTable {

	private boolean persistent;
	private int lastId;
	private final Map<Integer, WeakReference<MsObject>> inUse = new HashMap<>();
	private int purgeAt = 16;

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
		} else synchronized (inUse) {
			if (inUse.size() >= purgeAt) {
				inUse.values().removeIf(r -> r.get() == null);
				purgeAt = 2 * inUse.size() + 16;
			}
			inUse.put(object.getIdAsInt(), new WeakReference<>(object));
		}
	}

	/** The kept object of this id, else the one in use (null when none); dummies have no rows to load. */
	public MsObject queryCreateObject(int id) {
		MsObject kept = objects.get(id);
		synchronized (inUse) {
			WeakReference<MsObject> used = inUse.get(id);
			return kept != null || used == null ? kept : used.get();
		}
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
