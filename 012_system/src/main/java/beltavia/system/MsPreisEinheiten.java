package beltavia.system;

/**
 * A list of price units. A unit gets the number it has in the list of units in use
 * (MsPreisEinheit.getAlleEinheiten), so a unit chosen from any list is found there again; a unit not
 * in use is numbered by its place in this list.
 */
public class MsPreisEinheiten extends MsAbstractCollection
{
	public MsPreisEinheiten() {
	}
	public String getElementTyp() {
		return "MsPreisEinheit";
	}
	public MsPreisEinheit get(int index) {
		return (MsPreisEinheit) super.get(index);
	}
	public MsPreisEinheit getEinheit(int index) {
		return get(index);
	}
	public void addEinheit(MsString name, MsString shortName, MsInteger divisor) {
		MsPreisEinheit e = new MsPreisEinheit(name.get(), shortName == null ? "" : shortName.get(), divisor == null ? 1 : divisor.get());
		MsPreisEinheiten inUse = MsPreisEinheit.getAlleEinheiten();
		MsPreisEinheit known = inUse == this ? null : inUse.search(name.get());
		e.setId(known != null ? known.getIdAsInt() : size() + 1);
		add(e);
	}
	/** the unit by name or short name, null when there is none */
	public MsPreisEinheit search(String name) {
		for (int i = 0; i < size(); i++)
			if (get(i).getName().equals(name)) return get(i);
		for (int i = 0; i < size(); i++)
			if (get(i).getShortName().equals(name)) return get(i);
		return null;
	}
	/** the unit with that number, null when there is none */
	public MsPreisEinheit searchId(int id) {
		for (int i = 0; i < size(); i++)
			if (get(i).getIdAsInt() == id) return get(i);
		return null;
	}
}
