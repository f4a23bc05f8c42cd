package beltavia.system;

/**
 * The unit a price refers to ("1000 Stück", "100 kg", "qm") with its short name and divisor:
 * 2,50 per "100 Stück" has divisor 100. The units in use are one list per component (setAlleEinheiten;
 * the component of the thread, MsSystem.getKomponentenObject, as several run in one JVM); a unit
 * not in the list is made on the spot, its divisor read from a leading number of the name.
 */
public class MsPreisEinheit extends MsObject
{
	private static final java.util.Map<MsKomponentenObject, MsPreisEinheiten> alleEinheiten = new java.util.IdentityHashMap<MsKomponentenObject, MsPreisEinheiten>();

	protected String name = "Stück";
	protected String shortName = "Stück";
	protected int divisor = 1;

	public MsPreisEinheit() {
	}
	public MsPreisEinheit(String name, String shortName, int divisor) {
		this.name = name;
		this.shortName = shortName == null || shortName.isEmpty() ? name : shortName;
		this.divisor = divisor <= 0 ? 1 : divisor;
	}
	public String getName() {
		return name;
	}
	public String getShortName() {
		return shortName;
	}
	public int getDivisor() {
		return divisor;
	}

	public static synchronized MsPreisEinheiten getAlleEinheiten() {
		return alleEinheiten.computeIfAbsent(MsSystem.getKomponentenObject(), k -> new MsPreisEinheiten());
	}
	public static synchronized void setAlleEinheiten(MsPreisEinheiten einheiten) {
		alleEinheiten.put(MsSystem.getKomponentenObject(), einheiten);
	}
	/** by name or short name; unknown: a new unit, "1000 Stück" with divisor 1000 */
	public static MsPreisEinheit getEinheit(String name) {
		String n = name == null || name.trim().isEmpty() ? "Stück" : name.trim();
		MsPreisEinheit e = getAlleEinheiten().search(n);
		if (e != null) return e;
		int divisor = 1;
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d+)\\s").matcher(n);
		if (m.find()) divisor = Integer.parseInt(m.group(1));
		return new MsPreisEinheit(n, n, divisor);
	}

	/** the unit in use with the id of a choice list entry; unknown ids give "Stück" */
	public static MsPreisEinheit getEinheit(ObjectId id) {
		MsPreisEinheit e = id == null ? null : getAlleEinheiten().searchId(id.getIdAsInt());
		return e != null ? e : getEinheit("Stück");
	}
	public boolean equals(Object o) {
		return o instanceof MsPreisEinheit && ((MsPreisEinheit) o).name.equals(name);
	}
	public int hashCode() {
		return name.hashCode();
	}
	public String toString() {
		return name;
	}
	public String infoString() {
		return name;
	}
}
