/*
 * AbstractKomponente subclass with no fields. Its constructors run the no-argument one before
 * setId or setParent, and importData and infoString pass straight to the inherited versions.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKomponente;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinzelblattKomponenteGenerated extends AbstractKomponente {

	public EinzelblattKomponenteGenerated() {
		super();
	}

	public EinzelblattKomponenteGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public EinzelblattKomponenteGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	/**
	 * All reading of source is left to AbstractKomponente.importData.
	 */
	public void importData(final ImportedData importedData, final XmlElement source) {
		super.importData(importedData, source);
	}

	public String infoString() {
		return super.infoString();
	}
}
