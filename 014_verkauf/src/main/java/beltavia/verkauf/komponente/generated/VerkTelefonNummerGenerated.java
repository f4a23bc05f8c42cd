package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsTelefonNummer;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Specialisation of MsTelefonNummer for sales; it adds no fields of its own.
 */
public abstract class VerkTelefonNummerGenerated extends MsTelefonNummer {

	
	public VerkTelefonNummerGenerated() {
		super();
	}

	
	/** Konstruktor fuer ein existierendes Objekt mit der uebergebenen Id */
	public VerkTelefonNummerGenerated(Integer index) {
		// The default constructor runs first, then the existing id is set.
		this();

		setId(index);
	}

	
	/** Konstruktor fuer ein Objekt mit einem Parent Objekt */
	public VerkTelefonNummerGenerated(MsObject parent) {
		this();

		setParent(parent);
	}

	
	/** Importiere die Daten */
	public void importData(ImportedData data, XmlElement root) {
		// Everything is imported by MsTelefonNummer; nothing is added here.
		super.importData(data, root);
	
	}
	
	
	/** Darstellung des Objekts fuer Komponentenfunktionen */
	public String infoString() {
		return super.infoString();
	}
	
}
