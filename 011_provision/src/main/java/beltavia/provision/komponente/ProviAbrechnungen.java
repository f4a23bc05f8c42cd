/*
 * Holds ProviAbrechnung records and answers aggregate questions about them: sums of revenue and
 * open amounts, counts of open invoices and the combined positions. Some methods work on only part
 * of the set, by Geschäftsjahr, by an inclusive Nummer range or by a date range. The factory
 * methods append a new Abrechnung and hand it back through last(). Two loops reload each element
 * from the database with queryLoadObject before reading its open amount; the others read elements
 * through get(i) without reloading. The getAbrechnungenFor variants return this same instance when
 * their flag is false, and otherwise a new collection.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAbrechnungenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class ProviAbrechnungen extends ProviAbrechnungenGenerated {

	void newMethod(){
		//[NM]
	}

	public ProviAbrechnungen() {
	}

	public ProviAbrechnungen(Integer id) {
		super(id);
	}

	public ProviAbrechnungen(MsObject parent) {
		super(parent);
	}

	/**
	 * Appends the new Abrechnung and returns last(), so it relies on add placing the element at
	 * the end.
	 */
	public ProviAbrechnung createAbrechnung(ProviEmpfue4nger empfue4nger) {
		this.add(new ProviAbrechnung(empfue4nger));
		return this.last();
	}

	public ProviAbrechnung createAbrechnung(ProviEmpfue4nger empfue4nger, ProviNummer nummer) {
		this.add(new ProviAbrechnung(empfue4nger, nummer));
		return this.last();
	}

	/**
	 * Each element is reloaded from the database before its open amount is checked, so the count
	 * follows stored state; for example, open amounts of 0, 12.50 and 3 give 2, and an empty
	 * collection gives 0.
	 */
	public MsInteger getAnzahlOffeneRechnungen() {
		int result = 0;
		for (int i = 0; i < size(); i++) {
			ProviAbrechnung abrechnung = (ProviAbrechnung) this.getElement(i);
			MsSystem.getDatabase().queryLoadObject(abrechnung);
			if (abrechnung.getOffenerBetrag().isNotZero()) {
				result++;
			}
		}
		return new MsInteger(result);
	}

	/**
	 *  Returns for all Abrechnungen the sum of getGesamtUmsatz()
	 */
	public MsAmount getGesamtUmsatz() {
		MsAmount result = new MsAmount();
		for (int i = 0; i < this.size(); i++) {
			result.add(this.get(i).getGesamtUmsatz());
		}
		return result;
	}

	/**
	 *  Sum of getGesamtUmsatz() of all Abrechnungen for the given Geschäftsjahr
	 */
	public MsAmount getGesamtUmsatz(Geschue4ftsjahr geschue4ftsjahr) {
		MsAmount result = new MsAmount();
		for (int i = 0; i < this.size(); i++) {
			result.add(this.get(i).getGesamtUmsatz(geschue4ftsjahr));
		}
		return result;
	}

	/**
	 * Like getAnzahlOffeneRechnungen, this reloads every element before adding its open amount to
	 * a freshly constructed MsAmount.
	 */
	public MsAmount getOffenerBetrag() {
		MsAmount result = new MsAmount();
		for (int i = 0; i < this.size(); i++) {
			ProviAbrechnung abrechnung = (ProviAbrechnung) this.getElement(i);
			MsSystem.getDatabase().queryLoadObject(abrechnung);
			result.add(abrechnung.getOffenerBetrag());
		}
		return result;
	}

	/**
	 *  Sum of the open amounts of all Abrechnungen for the given Geschäftsjahr
	 */
	public MsAmount getOffenerBetrag(Geschue4ftsjahr geschue4ftsjahr) {
		MsAmount result = new MsAmount();
		for (int i = 0; i < this.size(); i++) {
			result.add(this.get(i).getOffenerBetrag(geschue4ftsjahr));
		}
		return result;
	}

	/**
	 *  Sum of all Beträge minus the matching Gutschrift positions of the Empfänger
	 */

	public MsAmount getUmsatzSumme() {
		MsAmount summe = new MsAmount();
		for (int i = 0; i < this.size(); i++) {
			ProviAbrechnung abrechnung = this.get(i);
			// Each Abrechnung adds its own Betrag and then subtracts the Betrag of the Gutschrift
			// positions its Empfänger finds for its positions; for example, a Betrag of 100 with
			// matching Gutschriften of 30 adds 70 to the sum.
			summe.add(abrechnung.getBetrag());
			summe.sub(
				abrechnung.getEmpfänger().searchGutschriftPosVonAllenAbrechnungPos(
					abrechnung.getPositionen()).getBetrag());
		}
		return summe;

	}

	public String infoString() {
		return super.infoString();
	}
	public static void main(String[] args) {
		MsObject teststring = new ProviAbrechnungen();
		System.out.println("Dummy: " + teststring.toString());
	}

	/**
	 *  Offene Abrechnungen (NOT just offene Positionen) for a Geschäftsjahr
	 */
	public MsInteger getAnzahlOffenerRechnungen(Geschue4ftsjahr geschue4ftsjahr) {
		int result = 0;
		for (int i = 0; i < this.size(); i++) {
			// The Abrechnung's Nummer decides the year, through its Geschäftsjahr mapped to the
			// Teamwork Geschäftsjahr; unlike getAnzahlOffeneRechnungen, elements are not reloaded
			// before their open amount is read.
			if (this.get(i).getNummer().getGeschäftsjahr().getTeamworkGeschäftsjahr().equals(
				geschue4ftsjahr)) {
				if (this.get(i).getOffenerBetrag().isNotZero()) {
					result++;
				}
			}
		}
		return new MsInteger(result);
	}

	/**
	 *  Filters by Nummer range only if the filter flag is set
	 */
	public ProviAbrechnungen getAbrechnungenFor(
		ProviNummer nummerVon,
		ProviNummer nummerBis,
		MsBoolean snrFilter) {
		// With the flag off, the caller gets this very collection rather than a copy, so changes
		// to the result also change the original.
		if (!snrFilter.get()) {
			return this;
		}
		ProviAbrechnungen abrechnungen = new ProviAbrechnungen();
		abrechnungen.addAll(getFor(nummerVon, nummerBis));
		return abrechnungen;
	}

	public ProviAbrechnungen getAbrechnungenFor(MsDateRange zeitraum, MsBoolean zfr) {
		// Same contract as the Nummer variant: a false flag returns this instance, and a true flag
		// returns a new collection filled from getFor(zeitraum).
		if (!zfr.get()) {
			return this;
		}
		ProviAbrechnungen abrechnungen = new ProviAbrechnungen();
		abrechnungen.addAll(getFor(zeitraum));
		return abrechnungen;

	}
	/**
	 *  Collection of Abrechnungen from bis Nummer
	 */
	public MsCollection getFor(ProviNummer nummerVon, ProviNummer nummerBis) {
		MsCollection abrechnungen = new MsCollection();
		for (int i = 0; i < size(); i++) {
			// Both bounds are inclusive, so Nummern 5 to 7 match 5, 6 and 7; if nummerVon compares
			// greater than nummerBis, no element matches.
			if (this.get(i).getNummer().compareTo(nummerVon) >= 0
				&& this.get(i).getNummer().compareTo(nummerBis) <= 0) {
				abrechnungen.add(this.get(i));
			}
		}
		return abrechnungen;
	}
	public MsCollection getFor(MsDateRange v) {
		MsCollection abrechnungen = new MsCollection();
		for (int i = 0; i < this.size(); i++) {
			// Whether an Abrechnung is kept depends only on dateWithin for its Datum; how the
			// range treats its end points is decided by MsDateRange.
			if (v.dateWithin(this.get(i).getDatum())) {
				abrechnungen.add(this.get(i));
			}
		}
		return abrechnungen;
	}

	public ProviAbrechnungPositionen getPositionen() {
		ProviAbrechnungPositionen result = new ProviAbrechnungPositionen();
		for (int i = 0; i < this.size(); i++) {
			// Positions are concatenated in collection order, and each Abrechnung's own positions
			// keep their order.
			result.addAll(this.get(i).getPositionen());
		}
		return result;
	}
}
