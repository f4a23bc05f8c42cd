package beltavia.system;

import java.util.Hashtable;

/**
 * A Hashtable of the framework (keys usually Strings).
 */
public class MsHashtable<K, V> extends Hashtable<K, V> {

	private static final long serialVersionUID = 1L;

	public MsHashtable() {
		super();
	}

	/** Puts the list under the key (removes the key for null). */
	@SuppressWarnings("unchecked")
	public void putNamedObjectIds(String key, NamedObjectIds ids) {
		if (ids == null)
			remove(key);
		else
			((Hashtable<Object, Object>) (Hashtable<?, ?>) this).put(key, ids);
	}
}
