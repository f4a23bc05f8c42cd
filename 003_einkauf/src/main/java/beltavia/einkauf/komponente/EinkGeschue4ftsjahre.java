/*
 * Keeps the list of EinkGeschue4ftsjahr entries and finds them by their linked teamwork
 * Geschue4ftsjahr using equals. newItem creates each entry under the list's parent and appends it.
 * getLaufendes falls back to the default object when no linked year reports isLaufendes.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkGeschue4ftsjahreGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class EinkGeschue4ftsjahre extends EinkGeschue4ftsjahreGenerated {

	// --- Konstruktoren

	public EinkGeschue4ftsjahre() {
		super();
	}

	public EinkGeschue4ftsjahre(Integer aIndex) {
		super(aIndex);
	}

	public EinkGeschue4ftsjahre(MsObject parent) {
		super(parent);
	}

	// --- main

	public static void main(String[] args) {
		MsObject dummy = new EinkGeschue4ftsjahre();
		System.out.println("Dummy: " + dummy.toString());
	}

	// --- Operationen

	@Override
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Scans the whole list and passes every match to MsFound.result, so duplicates are all
	 * reported. search, by contrast, stops at the first match and returns null when there is none.
	 */
	public MsFound detectGeschäftsjahr(Geschue4ftsjahr gjahr) {
		MsFound ret = new MsFound();
		for (int i = 0; i < size(); i++)
			if ((get(i).getTeamworkGeschäftsjahr()).equals(gjahr))
				ret.result(get(i));
		return ret;
	}

	void newMethod() {
	}

	public EinkGeschue4ftsjahr newItem() {
		EinkGeschue4ftsjahr ret = new EinkGeschue4ftsjahr(parent());
		add(ret);
		return ret;
	}

	public EinkGeschue4ftsjahr newItem(Geschue4ftsjahr tw) {
		// The entry's parent constructor has already set up its number ranges and database
		// registration before the teamwork year is set.
		EinkGeschue4ftsjahr ret = newItem();
		ret.setTeamworkGeschäftsjahr(tw);
		return ret;
	}

	@Override
	public EinkGeschue4ftsjahr getDefaultObject() {
		// Reads from the global Einkauf list, not this instance: DEFAULT is 1, giving index 0, so
		// it needs that list to have at least one entry.
		return Einkauf.getEinkauf().getGeschäftsjahre().get(
				EinkGeschue4ftsjahr.DEFAULT - 1);
	}

	public EinkGeschue4ftsjahr getLaufendes() {
		for (int i = 0; i < size(); i++)
			if (get(i).getTeamworkGeschäftsjahr().isLaufendes())
				return get(i);
		return getDefaultObject();
	}

	public EinkGeschue4ftsjahr search(Geschue4ftsjahr geschjahr) {
		for (int i = 0; i < size(); i++)
			if ((get(i).getTeamworkGeschäftsjahr()).equals(geschjahr))
				return get(i);
		return null;
	}

}
