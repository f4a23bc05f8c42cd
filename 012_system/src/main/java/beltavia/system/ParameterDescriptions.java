package beltavia.system;

import java.util.ArrayList;
import java.util.List;

/**
 * The description of a ParameterHashtable: which parameters (key and type) it carries, in order.
 */
public class ParameterDescriptions {

	protected List<ParameterDescription> items = new ArrayList<>();

	public ParameterDescriptions() {
	}

	/** Adds the key with its type, or changes the type of a key that is there. */
	public void addDescription(String key, String typ) {
		ParameterDescription d = search(key);
		if (d == null)
			items.add(new ParameterDescription(typ, key));
		else
			d.setTyp(typ);
	}

	public ParameterDescription search(String key) {
		for (ParameterDescription d : items)
			if (d.getKey().equals(key))
				return d;
		return null;
	}

	public boolean containsKey(String key) {
		return search(key) != null;
	}

	/** The type of the key, null when it is not described. */
	public String getTyp(String key) {
		ParameterDescription d = search(key);
		return d == null ? null : d.getTyp();
	}

	public ParameterDescription get(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}
}
