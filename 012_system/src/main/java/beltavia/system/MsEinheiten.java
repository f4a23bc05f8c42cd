package beltavia.system;

/**
 * A list of quantity units. A unit gets the number it has in the list of units in use
 * (MsEinheit.getEinheiten), so a unit chosen from any list is found there again; a unit not
 * in use is numbered by its place in this list.
 */
public class MsEinheiten extends MsAbstractCollection
{
	public MsEinheiten() {
	}
	public String getElementTyp() {
		return "MsEinheit";
	}
	public MsEinheit get(int index) {
		return (MsEinheit) super.get(index);
	}
	public MsEinheit getEinheit(int index) {
		return get(index);
	}
	public void addEinheit(MsString name, MsString shortName, MsInteger decimalPlaces) {
		MsEinheit e = new MsEinheit(name.get(), shortName == null ? "" : shortName.get(), decimalPlaces == null ? 2 : decimalPlaces.get());
		MsEinheiten inUse = MsEinheit.getEinheiten();
		MsEinheit known = inUse == this ? null : inUse.search(name.get());
		e.setId(known != null ? known.getIdAsInt() : size() + 1);
		add(e);
	}
	/** the unit by name or short name, null when there is none */
	public MsEinheit search(String name) {
		for (int i = 0; i < size(); i++)
			if (get(i).getName().get().equals(name)) return get(i);
		for (int i = 0; i < size(); i++)
			if (get(i).getShortName().get().equals(name)) return get(i);
		return null;
	}
	/** the unit with that number, null when there is none */
	public MsEinheit searchId(int id) {
		for (int i = 0; i < size(); i++)
			if (get(i).getIdAsInt() == id) return get(i);
		return null;
	}
}
