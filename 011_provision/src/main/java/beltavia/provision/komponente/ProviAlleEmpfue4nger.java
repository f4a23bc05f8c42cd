/*
 * Collection of all Empfänger, laid out by position: index 0 holds the Unbestimmt entry and index
 * DEFAULT, which is 1, the default entry. The filter methods depend on this layout by starting
 * their loops at index 1 or 2. They skip entries flagged as deleted and sort the result with
 * bubbleSort. The aggregate methods add up each Empfänger's open invoice count and open total.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAlleEmpfue4ngerGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

/**
 *  Liste mit allen ProviEmpfue4nger, einschliefllich von ProviEmpfaengerDefault und Unbestimmt
 */
public class ProviAlleEmpfue4nger extends ProviAlleEmpfue4ngerGenerated {

	void newMethod(){
		//[NM]
	}

	/**
	 *  Die Stelle wo ProviEmpfaengerDefault steht
	 */
	protected int DEFAULT = 1;

	public ProviAlleEmpfue4nger() {
	}

	public ProviAlleEmpfue4nger(Integer id) {
		super(id);
	}
	public ProviAlleEmpfue4nger(MsObject parent) {
		super(parent);
	}
	
	public ProviEmpfue4nger createEmpfänger(Provision provision){
		this.add(new ProviEmpfue4nger(provision));
		return this.last();
	}
	/**
	 *  Returns a ProviEmpfaengerAlle without ProviEmpfaengerDefault et ProviEmpfaengerUnbestimmt
	 */
	public ProviAlleEmpfue4nger getBestimmteEmpfänger() {
		ProviAlleEmpfue4nger bestimmte = new ProviAlleEmpfue4nger();
		// Starting at index 2 skips both the Unbestimmt and the default entries; entries whose id
		// is 2 are also excluded, wherever they sit in the list.
		for (int i = 2; i < size(); i++) {
			if (!this.get(i).getIsGelöscht().get() && this.get(i).getIdAsInt() != 2) {
				bestimmte.add(this.get(i));
			}
		}
		bestimmte.bubbleSort();
		return bestimmte;
	}
	/**
	 *  Like getBestimmteEmpfänger, but including ProviEmpfaengerDefault
	 */
	public ProviAlleEmpfue4nger getBestimmteEmpfängerMitDefault() {
		ProviAlleEmpfue4nger bestimmte = new ProviAlleEmpfue4nger();
		// Starting at index 1 skips only the Unbestimmt entry, so the default entry is kept unless
		// it is flagged as deleted.
		for (int i = 1; i < size(); i++) {
			if (!this.get(i).getIsGelöscht().get()) {
				bestimmte.add(this.get(i));
			}
		}
		bestimmte.bubbleSort();
		return bestimmte;

	}

	/**
	 *  Returns allways ProviEmpfaengerDefault
	 */
	public ProviEmpfue4nger getDefaultEmpfänger() {
		return this.get(DEFAULT);
	}

	/**
	 *  Returns allways ProviEmpfaengerUnbestimmt. (the first)
	 */
	public ProviEmpfue4nger getEmpfängerUnbestimmt() {
		return this.get(0);
	}

	public String infoString() {
		return super.infoString();
	}
	public static void main(String[] args) {
		MsObject teststring = new ProviAlleEmpfue4nger();
		System.out.println("Dummy: " + teststring.toString());
	}

	/**
	 *  Anzahl offener Rechnungen aller Empfänger
	 */
	public MsInteger getAnzahlOffeneRechnungen() {
		MsInteger result = new MsInteger();

		for (int i = 0; i < size(); i++) {
			// Every Empfänger is counted, including the Unbestimmt and default entries and deleted
			// ones, because the loop starts at 0 and checks no flag.
			result.add(get(i).getAnzahlOffeneRechnungen());
		}
		return result;
	}
	public MsAmount getGesamtOffen() {
		MsAmount result = new MsAmount();
		for (int i = 0; i < size(); i++) {
			result.add(get(i).getGesamtOffen());
		}
		return result;
	}
}
