/*
 * A list of repayment agreements on its generated base, adding a lookup by personal account to the
 * inherited size and get access.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.RufcckzahlungsVereinbarungenGenerated;
import beltavia.system.MsObject;

/**
 * Liste der Rückzahlungsvereinbarungen.
 */
public class RufcckzahlungsVereinbarungen extends RufcckzahlungsVereinbarungenGenerated {

	public RufcckzahlungsVereinbarungen() {
		super();
	}

	public RufcckzahlungsVereinbarungen(Integer anInteger) {
		super(anInteger);
	}

	public RufcckzahlungsVereinbarungen(MsObject parent) {
		super(parent);
	}

	public static void main(String[] arguments) {
		MsObject geldverkehrTest = new RufcckzahlungsVereinbarungen();
		System.out.println("Dummy: " + geldverkehrTest.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 *	Suche die Vereinbarung mit dem persönlichen Konto.	
	 */
	public RufcckzahlungsVereinbarung getVereinbarungWith(AbstractPersonenKonto theKonto) {
		// Scans in list order and returns the first agreement whose personal account equals
		// theKonto; an empty list or no match gives null, so callers must check the result.
		for (int count = 0; count < size(); count++) {
			if (get(count).getPersonenKonto().equals(theKonto)) {
				return get(count);	
			}
		}
		return null;
	}
}
