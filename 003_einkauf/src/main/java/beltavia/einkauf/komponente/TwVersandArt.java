package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwVersandArtGenerated;
import beltavia.system.MsObject;

/**
 * Spezifische Klasse
 */
// START USER INCLUDE SECTION

// END USER INCLUDE SECTION
public abstract class TwVersandArt extends TwVersandArtGenerated {
// START USER CODE SECTION GeneratedImplementation

	/**
	 * Liefert den Namen des Objekts.
	 * 
	 */
	public String objectName() {
		// The display name is the stored Name value, so subclasses such as the order-proposal
		// shipping type share it.
		return getName().get();
	}
	
// END USER CODE SECTION GeneratedImplementation

	/**
	 * Der Konstruktor von TwVersandArt.
	 */
	public TwVersandArt() {
		// Only delegates to the generated base; user code belongs between the markers.
		super();
	// START USER CODE SECTION Konstruktor

	// END USER CODE SECTION Konstruktor
	}

	/**
	 * Der Konstruktor von TwVersandArt.
	 */
	public TwVersandArt(Integer id) {
		super(id);
		// START USER CODE SECTION konstruktor

		// END USER CODE SECTION konstruktor
	}

	/**
	 * Der Konstruktor von TwVersandArt.
	 */
	public TwVersandArt(MsObject aParent) {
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
