/*
 * A list of EinkGutschrift entries with filtered views, net sum, pauschal selection and entry
 * creation. The filter methods copy the output of inherited getFor or getMax into a new list. They
 * return this very list when the filter is off (enabled false, or max 0), so callers get either a
 * copy or the original.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkGutschriftenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;

public class EinkGutschriften extends EinkGutschriftenGenerated {

	// --- Konstruktoren

	public EinkGutschriften() {
		super();
	}

	public EinkGutschriften(Integer aIndex) {
		super(aIndex);
	}

	public EinkGutschriften(MsObject parent) {
		super(parent);
	}

	// --- main

	public static void main(String[] args) {
		MsObject dummy = new EinkGutschriften();
		System.out.println("Dummy: " + dummy.toString());
	}

	// --- Operationen

	@Override
	public String infoString() {
		return super.infoString();
	}

	public EinkGutschriften getGutschriftenFor(Geschue4ftsjahr jahr) {
		EinkGutschriften ret = new EinkGutschriften();
		ret.addAll(getFor(jahr));
		return ret;
	}

	void newMethod() {
	}

	/**
	 * Takes only the first position of each credit that has any; for three credits with 2, 0 and 1
	 * positions, the result holds 2 entries.
	 */
	public MsCollection asPositionen() {
		MsCollection ret = new MsCollection();
		for (int i = 0; i < this.size(); i++) {
			if (!this.get(i).getPositionen().isEmpty())
				ret.add(this.get(i).getPositionen().first());
		}
		return ret;
	}

	public EinkGutschriften getGutschriftenFor(TwNummer nummer1,
			TwNummer nummer2, MsBoolean enabled) {
		// When disabled, the same instance is returned, so changes to the result also change this
		// list.
		if (!enabled.get())
			return this;
		EinkGutschriften ret = new EinkGutschriften();
		ret.addAll(getFor(nummer1, nummer2));
		return ret;
	}

	public EinkGutschriften getGutschriftenFor(MsDateRange range,
			MsBoolean enabled) {
		if (!enabled.get())
			return this;
		EinkGutschriften ret = new EinkGutschriften();
		ret.addAll(getFor(range));
		return ret;
	}

	public EinkGutschriften getMaxGutschriften(int max) {
		// A max of 0 means no limit and returns this list itself.
		if (max == 0)
			return this;
		EinkGutschriften ret = new EinkGutschriften();
		ret.addAll(getMax(max));
		return ret;
	}

	public MsAmount getNettoSumme() {
		// An empty list gives the MsAmount as newly constructed.
		MsAmount ret = new MsAmount();
		for (int i = 0; i < size(); i++)
			ret.add(get(i).getNettoSumme());
		return ret;
	}

	public EinkGutschriften getPauschale() {
		EinkGutschriften ret = new EinkGutschriften();
		for (int i = 0; i < size(); i++)
			if (get(i).isPauschal())
				ret.add(get(i));
		return ret;
	}

	public EinkGutschrift newItem(Mitarbeiter sb) {
		// Like the other collections here, the new credit is created under this list's parent()
		// and appended at the end.
		EinkGutschrift ret = new EinkGutschrift(parent());
		ret.setSachbearbeiter(sb);
		add(ret);
		return ret;
	}

}
