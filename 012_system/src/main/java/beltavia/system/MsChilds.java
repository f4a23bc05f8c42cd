package beltavia.system;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of an object by name, in order (see MsObject.childs()). A value may be null.
 */
public class MsChilds {

	protected List<String> names = new ArrayList<>();
	protected List<Object> values = new ArrayList<>();

	public MsChilds() {
	}

	/** Adds a value (an MsAbstractObject or null) under the name. */
	public void add(String name, Object value) {
		names.add(name);
		values.add(value);
	}

	public int size() {
		return names.size();
	}

	public String getName(int index) {
		return names.get(index);
	}

	public Object getValue(int index) {
		return values.get(index);
	}

	/** The value with that name (case ignored), null when there is none. */
	public Object get(String name) {
		for (int i = 0; i < names.size(); i++)
			if (names.get(i).equalsIgnoreCase(name))
				return values.get(i);
		return null;
	}

	public boolean isEmpty() {
		return names.isEmpty();
	}
}
