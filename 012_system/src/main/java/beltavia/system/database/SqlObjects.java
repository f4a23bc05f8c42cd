package beltavia.system.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsTransaction;

/**
 * The objects of one table that are in memory, by id: each id has one object. Remembers which of
 * them are still to be loaded, which were changed and which were removed since the last commit.
 */
public class SqlObjects {

	private final Map<Integer, MsObject> byId = new LinkedHashMap<>();
	private final Set<MsObject> unloaded = Collections.newSetFromMap(new IdentityHashMap<>());
	private final Set<MsObject> loading = Collections.newSetFromMap(new IdentityHashMap<>());
	private final Set<MsObject> changed = Collections.newSetFromMap(new IdentityHashMap<>());
	private final List<MsObject> removed = new ArrayList<>();

	public synchronized MsObject get(int id) {
		return byId.get(id);
	}

	public synchronized void put(int id, MsObject object) {
		byId.put(id, object);
	}

	public synchronized boolean contains(MsObject object) {
		return object != null && byId.get(object.getIdAsInt()) == object;
	}

	public synchronized int size() {
		return byId.size();
	}

	/** Remembers that object was created for its row and is still to be loaded from it. */
	public synchronized void setUnloaded(MsObject object) {
		unloaded.add(object);
	}

	public synchronized boolean isUnloaded(MsObject object) {
		return unloaded.contains(object);
	}

	/** True (once) when object is still to be loaded from its row. */
	public synchronized boolean takeUnloaded(MsObject object) {
		return unloaded.remove(object);
	}

	/** True while object waits for its row or is being loaded from it (startLoading to loaded). */
	public synchronized boolean isLoading(MsObject object) {
		return unloaded.contains(object) || loading.contains(object);
	}

	/** True (once) when object is still to be loaded from its row; it is being loaded until loaded(object). */
	public synchronized boolean startLoading(MsObject object) {
		return unloaded.remove(object) && loading.add(object);
	}

	public synchronized void loaded(MsObject object) {
		loading.remove(object);
	}

	public synchronized void changed(MsObject object) {
		changed.add(object);
	}

	public synchronized boolean isChanged(MsObject object) {
		return changed.contains(object);
	}

	/** Takes the object out of memory; with delete its row goes at the next commit. */
	public synchronized void remove(MsObject object, boolean delete) {
		if (byId.get(object.getIdAsInt()) == object) {
			byId.remove(object.getIdAsInt());
		}
		unloaded.remove(object);
		changed.remove(object);
		if (delete && !removed.contains(object)) {
			removed.add(object);
		}
	}

	/** The removed objects, handed out once. */
	public synchronized List<MsObject> takeRemoved() {
		List<MsObject> list = new ArrayList<>(removed);
		removed.clear();
		return list;
	}

	/** The changed objects, handed out once. */
	public synchronized List<MsObject> takeChanged() {
		List<MsObject> list = new ArrayList<>(changed);
		changed.clear();
		return list;
	}

	public synchronized List<MsObject> getChanged() {
		return new ArrayList<>(changed);
	}

	/** Forgets the changes and removals (rollback). */
	public synchronized void forgetChanges() {
		changed.clear();
		removed.clear();
	}

	/** Writes the changed objects of table (its createUpdateString). */
	public void commit(SqlTable table, MsTransaction transaction) {
		for (MsObject object : takeChanged()) {
			table.updateRow(object);
		}
	}

	/** Every object in memory, in the order they came. */
	public synchronized MsCollection getAllObjects() {
		MsCollection all = new MsCollection();
		for (MsObject object : byId.values()) {
			all.add(object);
		}
		return all;
	}

	/** Lets go of every object but the default one (id 1) and those with unsaved changes. */
	public synchronized void releaseAllButDefault() {
		byId.values().removeIf(o -> o.getIdAsInt() != 1 && !changed.contains(o));
		keepLoaded();
	}

	/** Marks every object without unsaved changes to be read anew from its row on its next use. */
	public synchronized void setAllUnloaded() {
		for (MsObject object : byId.values())
			if (!changed.contains(object))
				unloaded.add(object);
	}

	/** Forgets every object. */
	public synchronized void clear() {
		byId.clear();
		unloaded.clear();
		changed.clear();
	}

	/** Lets go of every object but those with unsaved changes. */
	public synchronized void releaseAll() {
		byId.values().removeIf(o -> !changed.contains(o));
		keepLoaded();
	}

	private void keepLoaded() {
		Set<MsObject> kept = Collections.newSetFromMap(new IdentityHashMap<>());
		kept.addAll(byId.values());
		unloaded.retainAll(kept);
	}
}
