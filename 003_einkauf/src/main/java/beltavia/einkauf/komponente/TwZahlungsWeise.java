package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwZahlungsWeiseGenerated;
import beltavia.system.MsObject;

/**
 * Spezifische Klasse
 */
// START USER INCLUDE SECTION

// END USER INCLUDE SECTION
public abstract class TwZahlungsWeise extends TwZahlungsWeiseGenerated {
// START USER CODE SECTION GeneratedImplementation

	public String objectName() {
		// The display name is the stored Name value, so an unset name yields the empty MsString's
		// value.
		return getName().get();
	}

// END USER CODE SECTION GeneratedImplementation

	/**
	 * Der Konstruktor von TwZahlungsWeise.
	 */
	public TwZahlungsWeise() {
		// Only delegates to the generated base; user code belongs between the markers.
		super();
	// START USER CODE SECTION Konstruktor

	// END USER CODE SECTION Konstruktor
	}

	/**
	 * Der Konstruktor von TwZahlungsWeise.
	 */
	public TwZahlungsWeise(Integer id) {
		super(id);
		// START USER CODE SECTION konstruktor

		// END USER CODE SECTION konstruktor
	}

	/**
	 * Der Konstruktor von TwZahlungsWeise.
	 */
	public TwZahlungsWeise(MsObject aParent) {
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
	/* Leere Methode ohne Funktion.
	 */
	void newMethod() {
		
	}

	// END USER CODE SECTION Allgemein

}
