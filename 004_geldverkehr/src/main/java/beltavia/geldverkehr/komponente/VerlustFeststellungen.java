/*
 * A list of VerlustFeststellung entries that can total their amounts for one business transaction.
 * The Integer and parent constructors first run the no-argument one, then set the id or parent.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.VerlustFeststellungenGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;

/**
 * Liste der Verlustfeststellungen.
 */
public class VerlustFeststellungen extends VerlustFeststellungenGenerated {
	
	public VerlustFeststellungen() {
		super();
	}

	public VerlustFeststellungen(Integer anInteger) {
		this();
		setId(anInteger);
	}

	public VerlustFeststellungen(MsObject parent) {
		this();
		setParent(parent);
	}

	public static void main(String[] arguments) {
		MsObject forderungsverlustListe = new VerlustFeststellungen();
		System.out.println("Dummy: " + forderungsverlustListe.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Adds the numeric Betrag of each entry whose transaction equals vorfall to a new
	 * MsFixedDecimal. Entries without a transaction are skipped before equals is called. For
	 * example, entries of 100 and 50 for vorfall and 30 for another transaction add 150.
	 */
	public MsFixedDecimal getSumme(AbstractGeschue4ftsVorfall vorfall) {
		MsFixedDecimal result = new MsFixedDecimal();
		for (int outerCount = 0; outerCount < size(); outerCount++) {
			if(get(outerCount).getGeschäftsVorfall() != null) {
				if (get(outerCount).getGeschäftsVorfall().equals(vorfall)) {
					// Position mit gesuchtem Verrechnungszusammenhang
					result.add(get(outerCount).getBetrag().getBetrag());
				}
			}
		}
		return result;
	}	
}
