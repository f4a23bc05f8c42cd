package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwVersandKostenGruppeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Spezifische Klasse
 */
// START USER INCLUDE SECTION

// END USER INCLUDE SECTION
public abstract class TwVersandKostenGruppe extends TwVersandKostenGruppeGenerated {
// START USER CODE SECTION GeneratedImplementation


	/**
	 * Liefert den Namen des Objekts.
	 * 
	 */
	public String objectName() {
		// The display name is the stored Name value.
		return getName().get();
	}

// END USER CODE SECTION GeneratedImplementation

	/**
	 * Der Konstruktor von TwVersandKostenGruppe.
	 */
	public TwVersandKostenGruppe() {
		super();
	// START USER CODE SECTION Konstruktor

	// END USER CODE SECTION Konstruktor
	}

	/**
	 * Der Konstruktor von TwVersandKostenGruppe.
	 */
	public TwVersandKostenGruppe(Integer id) {
		super(id);
		// START USER CODE SECTION konstruktor

		// END USER CODE SECTION konstruktor
	}

	/**
	 * Der Konstruktor von TwVersandKostenGruppe.
	 */
	public TwVersandKostenGruppe(MsObject aParent) {
		super(aParent);
	// START USER CODE SECTION Konstruktor

	// END USER CODE SECTION Konstruktor
	}

	/**
	 * Der Konstruktor von TwVersandKostenGruppe mit Aufbau
	 * aus einem XML-Element (Felder "ID" und "name").
	 */
	public TwVersandKostenGruppe(MsObject aParent, XmlElement xmlElem) {
		// Runs the parent constructor first so the parent link is set before the fields are filled
		// from XML.
		this (aParent);
		
		// Requires an "ID" child in the element; its text becomes the accounting id, not this
		// object's own id.
		setBuchhaltungId(new ObjectId(xmlElem.getChild("ID").getText()));

		// Requires a "name" child; the name is replaced by a new MsString instead of being set in
		// place.
		setName(new MsString((String)xmlElem.getChild("name").getText()));
		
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
