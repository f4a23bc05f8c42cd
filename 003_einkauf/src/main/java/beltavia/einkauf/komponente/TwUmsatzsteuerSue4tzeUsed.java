package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwUmsatzsteuerSue4tzeUsedGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.teamwork.komponente.generated.FirmaGenerated;

// END USER INCLUDE SECTION
public abstract class TwUmsatzsteuerSue4tzeUsed extends TwUmsatzsteuerSue4tzeUsedGenerated {
// START USER CODE SECTION GeneratedImplementation

// END USER CODE SECTION GeneratedImplementation

	/**
	 * Der Konstruktor von TwUmsatzsteuerSue4tzeUsed.
	 */
	public TwUmsatzsteuerSue4tzeUsed() {
		// Only delegates to the generated base; user code belongs between the markers.
		super();
	// START USER CODE SECTION Konstruktor

	// END USER CODE SECTION Konstruktor
	}

	/**
	 * Der Konstruktor von TwUmsatzsteuerSue4tzeUsed.
	 */
	public TwUmsatzsteuerSue4tzeUsed(Integer id) {
		super(id);
		// START USER CODE SECTION konstruktor

		// END USER CODE SECTION konstruktor
	}

	/**
	 * Der Konstruktor von TwUmsatzsteuerSue4tzeUsed.
	 */
	public TwUmsatzsteuerSue4tzeUsed(MsObject aParent) {
		super(aParent);
	// START USER CODE SECTION Konstruktor

	// END USER CODE SECTION Konstruktor
	}

	


	public String infoString() {
	// START USER CODE SECTION Debug
		return super.infoString();
	// END USER CODE SECTION Debug
	}

	// START USER CODE SECTION Allgemein
	/**
	 *  Liefert den Satz der UmsatzsteuerArt zurueck.
	 *  Wird keiner gefunden, wird ein neuer, leerer Satz geliefert.
	 */
	 public UmsatzsteuerSatz getUmsatzsteuerSatz(UmsatzsteuerArt art) {
        // A linear scan; every element is loaded from the database before its rate is compared.
        TwUmsatzsteuerSatzUsed satzUsed;

        for (int i = 0; i < size() ; i++) {
            satzUsed = (TwUmsatzsteuerSatzUsed)getElement(i);
            Einkauf.getEinkauf().getDatabase().queryLoadObject(satzUsed);
            // The first entry whose rate has the requested Art wins, so duplicate Arts later in
            // the list are ignored.
            if (satzUsed.getTeamworkUmsatzsteuerSatz().getArt().equals(art)) {
                return satzUsed.getTeamworkUmsatzsteuerSatz();
            }
        }
        // Never returns null: with no match, or an empty list, callers get a new empty rate and
        // must cope with its unset fields.
        return new UmsatzsteuerSatz();
    } 

	/* Leere Methode ohne Funktion.
	 */
	void newMethod() {
		
	}
	
	/**
	 *  Liefert den Satz der UmsatzsteuerArt zum Datum aus den
	 *  Umsatzsteuersaetzen der Firma zurueck.
	 */
	public UmsatzsteuerSatz getUmsatzsteuerSatz(UmsatzsteuerArt art, MsDate datum) {
		// This overload ignores the entries of this collection and asks the company's rates for
		// the one valid on the given date.
		FirmaGenerated firma = Einkauf.getEinkauf().getFirma();
		return firma.getUmsatzsteuerSätze().getUmsatzsteuerSatz(art, datum);
	}

	// END USER CODE SECTION Allgemein

}
