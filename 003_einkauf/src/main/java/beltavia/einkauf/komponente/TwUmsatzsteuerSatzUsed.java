package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwUmsatzsteuerSatzUsedGenerated;
import beltavia.system.MsObject;

/**
 * Spezifische Klasse
 */
// START USER INCLUDE SECTION

// END USER INCLUDE SECTION
public abstract class TwUmsatzsteuerSatzUsed extends TwUmsatzsteuerSatzUsedGenerated {
// START USER CODE SECTION GeneratedImplementation

// END USER CODE SECTION GeneratedImplementation

	/**
	 * Der Konstruktor von TwUmsatzsteuerSatzUsed.
	 */
	public TwUmsatzsteuerSatzUsed() {
		// Only delegates to the generated base; user code belongs between the markers so
		// regeneration keeps it.
		super();
	// START USER CODE SECTION Konstruktor

	// END USER CODE SECTION Konstruktor
	}

	/**
	 * Der Konstruktor von TwUmsatzsteuerSatzUsed.
	 */
	public TwUmsatzsteuerSatzUsed(Integer id) {
		super(id);
		// START USER CODE SECTION konstruktor

		// END USER CODE SECTION konstruktor
	}

	/**
	 * Der Konstruktor von TwUmsatzsteuerSatzUsed.
	 */
	public TwUmsatzsteuerSatzUsed(MsObject aParent) {
		super(aParent);
	// START USER CODE SECTION Konstruktor

	// END USER CODE SECTION Konstruktor
	}




	/**
	 * Adds nothing to the inherited debug text.
	 */
	public String infoString() {
	// START USER CODE SECTION Debug
	return super.infoString();
	// END USER CODE SECTION Debug
	}

	// START USER CODE SECTION Allgemein
	/* Leere Methode ohne Funktion.
	 */
	void newMethod() {
		
	}


	// END USER CODE SECTION Allgemein

}
