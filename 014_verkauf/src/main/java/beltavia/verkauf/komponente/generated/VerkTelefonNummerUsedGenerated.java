package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.TelefonNummerUsed;

/**
 * Variant of TelefonNummerUsed for sales; it adds no fields of its own.
 */
public abstract class VerkTelefonNummerUsedGenerated extends TelefonNummerUsed {

	
	public VerkTelefonNummerUsedGenerated() {
		super();
	}

	
	/** Konstruktor fuer ein existierendes Objekt mit der uebergebenen Id */
	public VerkTelefonNummerUsedGenerated(Integer index) {
		// The default constructor runs first, then the existing id is set.
		this();

		setId(index);
	}

	
	/** Konstruktor fuer ein Objekt mit einem Parent Objekt */
	public VerkTelefonNummerUsedGenerated(MsObject parent) {
		this();

		setParent(parent);
	}

	
	/** Importiere die Daten */
	public void importData(ImportedData data, XmlElement root) {
		// Everything is imported by TelefonNummerUsed; nothing is added here.
		super.importData(data, root);
	
	}
	
	
	/** Darstellung des Objekts fuer Komponentenfunktionen */
	public String infoString() {
		return super.infoString();
	}
	
}
