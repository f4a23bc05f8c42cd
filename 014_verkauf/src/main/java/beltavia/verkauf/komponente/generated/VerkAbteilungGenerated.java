package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Symbol type for the departments of the customers' contact persons; it has no fields of its own.
 */
public abstract class VerkAbteilungGenerated extends MsSymbol {

	public VerkAbteilungGenerated() {
		super();
	}

	/** Konstruktor fuer ein existierendes Objekt mit der uebergebenen Id */
	public VerkAbteilungGenerated(Integer index) {
		this();
		setId(index);
	}

	/** Konstruktor fuer ein Objekt mit einem Parent Objekt */
	public VerkAbteilungGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	/** Importiere die Daten */
	public void importData(ImportedData data, XmlElement root) {
		super.importData(data, root);
	}

	/** Darstellung des Objekts fuer Komponentenfunktionen */
	public String infoString() {
		return super.infoString();
	}
}
