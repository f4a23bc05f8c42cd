package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Symbol type for appointment kinds, based on MsSymbol; it has no fields of its own.
 */
public abstract class VerkTerminArtGenerated extends MsSymbol {

	
	public VerkTerminArtGenerated() {
		super();
	}

	
	/** Konstruktor fuer ein existierendes Objekt mit der uebergebenen Id */
	public VerkTerminArtGenerated(Integer index) {
		// The default constructor runs first, then the existing id is set.
		this();

		setId(index);
	}

	
	/** Konstruktor fuer ein Objekt mit einem Parent Objekt */
	public VerkTerminArtGenerated(MsObject parent) {
		this();

		setParent(parent);
	}

	
	/** Importiere die Daten */
	public void importData(ImportedData data, XmlElement root) {
		// Everything is imported by MsSymbol; nothing is added here.
		super.importData(data, root);
	
	}
	
	
	/** Darstellung des Objekts fuer Komponentenfunktionen */
	public String infoString() {
		return super.infoString();
	}
	
}
