package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.KreditkartenGenerated;
import beltavia.system.MsObject;

public class Kreditkarten extends KreditkartenGenerated {
	public Kreditkarten() {
		super();
	}
	public Kreditkarten(Integer theId) {
		super(theId);
	}
	public Kreditkarten(MsObject theParent) {
		super(theParent);
	}
	/**
	 * Method infoString.
	 * @return String
	 */
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		Kreditkarten theObject = new Kreditkarten();
		System.out.println("Dummy: "+theObject.toString());
	}
	/**
	 * Prueft, ob bei einer der nicht geloeschten Kreditkarten fuer die gegebene Geldbewegung
	 * schon eine Abrechnung angelegt wurde.
	 */

	public boolean hasAbrechnungFor(GeldBewegung theGeldBewegung) {

		// Checks every non-deleted card of the Geldverkehr instance, not only the cards in this
		// collection.
		Kreditkarten alleKarten = Geldverkehr.getInstance().getKreditkartenNichtGelöscht();
		
		for (int i = 0; i < alleKarten.size(); i++) {
			Kreditkarte einePrüfKarte = alleKarten.get(i);
			boolean hatAbrechnung = einePrüfKarte.hasAbrechnungFor(theGeldBewegung);
			if (hatAbrechnung) return true;
		}
		return false;
	}
public boolean hasBankkonto(BankKonto theBankKonto) {

	// Unlike hasAbrechnungFor, this checks only the cards held in this collection, deleted ones
	// included.
	for (int i = 0; i < size(); i++) {

	Kreditkarte eineKreditkarte = get(i);
	if (eineKreditkarte.getBankKonto().equals(theBankKonto)) return true;
	}
	return false;
	
	}
}
