package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwZahlungsWeisenGenerated;
import beltavia.system.MsObject;

/**
 * Spezifische Klasse
 */
// START USER INCLUDE SECTION

// END USER INCLUDE SECTION
public abstract class TwZahlungsWeisen extends TwZahlungsWeisenGenerated {
	// START USER CODE SECTION Static

	// END USER CODE SECTION Static

	/**
	 * Der Konstruktor von TwZahlungsWeisen.
	 */
	public TwZahlungsWeisen() {
		// Only delegates to the generated base; user code belongs between the markers so
		// regeneration keeps it.
		super();
		// START USER CODE SECTION Konstruktor

		// END USER CODE SECTION Konstruktor
	}

	/**
	 * Der Konstruktor von TwZahlungsWeisen.
	 */
	public TwZahlungsWeisen(Integer id) {
		super(id);
		// START USER CODE SECTION konstruktor

		// END USER CODE SECTION konstruktor
	}

	/**
	 * Der Konstruktor von TwZahlungsWeisen.
	 */
	public TwZahlungsWeisen(MsObject aParent) {
		super(aParent);
		// START USER CODE SECTION Konstruktor

		// END USER CODE SECTION Konstruktor
	}




	/**
	 * Adds nothing to the inherited debug text; nothing is added to the collection behaviour here.
	 */
	public String infoString() {
		// START USER CODE SECTION Debug
		// END USER CODE SECTION Debug
			return super.infoString();
	}

	// START USER CODE SECTION Allgemein
	
	// END USER CODE SECTION Allgemein

}
