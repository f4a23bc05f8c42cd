package beltavia.system;

/**
 * A unit of quantity ("Stück", "kg", "Bogen") with its short name and the decimal places its
 * quantities are rounded to. The units in use are one list per component, set by the component
 * when it loads them (setEinheiten; the component of the thread, MsSystem.getKomponentenObject, as
 * several run in one JVM); a unit not in the list is made on the spot.
 */
public class MsEinheit extends MsObject
{
	public static final String DEFAULT_NAME = "Stück";
	private static final java.util.Map<MsKomponentenObject, MsEinheiten> einheiten = new java.util.IdentityHashMap<MsKomponentenObject, MsEinheiten>();

	protected MsString name = new MsString(DEFAULT_NAME);
	protected MsString shortName = new MsString(DEFAULT_NAME);
	protected MsInteger decimalPlaces = new MsInteger(2);

	public MsEinheit() {
	}
	public MsEinheit(String name, String shortName, int decimalPlaces) {
		this.name = new MsString(name);
		this.shortName = new MsString(shortName == null || shortName.isEmpty() ? name : shortName);
		this.decimalPlaces = new MsInteger(decimalPlaces);
	}
	public MsString getName() {
		return name;
	}
	public MsString getShortName() {
		return shortName;
	}
	public MsInteger getDecimalPlaces() {
		return decimalPlaces;
	}

	public static synchronized MsEinheiten getEinheiten() {
		return einheiten.computeIfAbsent(MsSystem.getKomponentenObject(), k -> new MsEinheiten());
	}
	/** replaces the list of units of the component */
	public static synchronized void setEinheiten(MsEinheiten neueEinheiten) {
		einheiten.put(MsSystem.getKomponentenObject(), neueEinheiten);
	}
	/** the unit by name or short name ("kg"); unknown names give a new unit of that name */
	public static MsEinheit getEinheit(String name) {
		String n = name == null || name.trim().isEmpty() ? DEFAULT_NAME : name.trim();
		MsEinheit e = getEinheiten().search(n);
		return e != null ? e : new MsEinheit(n, n, 2);
	}
	/** the unit in use with the id of a choice list entry; unknown ids give the default unit */
	public static MsEinheit getEinheit(ObjectId id) {
		MsEinheit e = id == null ? null : getEinheiten().searchId(id.getIdAsInt());
		return e != null ? e : getDefaultEinheit();
	}
	/** the first unit of the list, "Stück" when there is none */
	public static MsEinheit getDefaultEinheit() {
		MsEinheiten all = getEinheiten();
		return all.size() > 0 ? all.getEinheit(0) : getEinheit(DEFAULT_NAME);
	}

	public boolean equals(Object o) {
		return o instanceof MsEinheit && ((MsEinheit) o).name.get().equals(name.get());
	}
	public int hashCode() {
		return name.get().hashCode();
	}
	/** the name */
	public String toString() {
		return name.get();
	}
	public String infoString() {
		return name.get();
	}
}
