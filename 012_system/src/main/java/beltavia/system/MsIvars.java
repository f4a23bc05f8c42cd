package beltavia.system;

import java.util.ArrayList;
import java.util.List;

/**
 * The data fields of an object: full class name and field name, in order (see MsObject.ivars()).
 */
public class MsIvars {

	protected List<String> types = new ArrayList<>();
	protected List<String> names = new ArrayList<>();

	public MsIvars() {
	}

	public void add(String type, String name) {
		types.add(type);
		names.add(name);
	}

	/** Gives the field another class (a subclass the loaded object must have). */
	public void exchange(String type, String name) {
		int i = names.indexOf(name);
		if (i < 0)
			add(type, name);
		else
			types.set(i, type);
	}

	public int size() {
		return names.size();
	}

	public String getType(int index) {
		return types.get(index);
	}

	public String getName(int index) {
		return names.get(index);
	}

	/** The class of the field with that name, null when there is none. */
	public String getType(String name) {
		int i = names.indexOf(name);
		return i < 0 ? null : types.get(i);
	}

	public static String capitalize(String name) {
		return name == null || name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	public static String decapitalize(String name) {
		return name == null || name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}
}
