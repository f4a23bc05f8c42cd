package beltavia.system;

/**
 * A currency with its name ("Euro") and short name ("EUR"). The currencies in use are kept in
 * one list (alleCurrencies), which the firm's currencies replace when they are loaded; the
 * first one is the default.
 */
public class MsCurrency extends MsObject
{
	protected String name;
	protected String shortName;
	private static MsCurrencies alle;

	public MsCurrency() {
		this("Euro", "EUR");
	}
	public MsCurrency(String name, String shortName) {
		this.name = name == null ? "" : name;
		this.shortName = shortName == null || shortName.isEmpty() ? this.name : shortName;
	}
	public String getName() {
		return name;
	}
	public String getShortName() {
		return shortName;
	}

	/** the list of known currencies; starts with Euro */
	public static synchronized MsCurrencies alleCurrencies() {
		if (alle == null) {
			alle = new MsCurrencies();
			alle.add(new MsCurrency("Euro", "EUR"));
		}
		return alle;
	}
	/** the first currency of the list, Euro when the list is empty */
	public static MsCurrency getDefault() {
		MsCurrencies all = alleCurrencies();
		return all.size() > 0 ? all.get(0) : new MsCurrency("Euro", "EUR");
	}
	/** by name or short name, case ignored ("EURO", "Euro", "EUR"); unknown or empty gives the default */
	public static MsCurrency getCurrency(String nameOrShortName) {
		MsCurrencies all = alleCurrencies();
		if (nameOrShortName != null) {
			String n = nameOrShortName.trim();
			for (int i = 0; i < all.size(); i++) {
				MsCurrency c = all.get(i);
				if (c.getName().equalsIgnoreCase(n) || c.getShortName().equalsIgnoreCase(n)) return c;
			}
			if (n.equalsIgnoreCase("EURO") || n.equals("\u20ac")) return getCurrency("EUR");
		}
		return getDefault();
	}
	/** by position in the list (the Währung with id n is at n - 1); out of range gives the default */
	public static MsCurrency getCurrency(int index) {
		MsCurrencies all = alleCurrencies();
		return index >= 0 && index < all.size() ? all.get(index) : getDefault();
	}

	public boolean equals(Object o) {
		return o instanceof MsCurrency && ((MsCurrency) o).getShortName().equalsIgnoreCase(shortName);
	}
	public int hashCode() {
		return shortName.toUpperCase().hashCode();
	}
	public String toString() {
		return shortName;
	}
	public String infoString() {
		return name;
	}
}
