/*
 * Request frame that adds no fields to VerkAbstractPositionenFrame: its constructors set the id or
 * parent after this(), and importData and infoString only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractPositionenFrame;

/**
 * VerkAnfrage: a customer's request; all its fields come from the positions frame.
 */
public abstract class VerkAnfrageGenerated extends VerkAbstractPositionenFrame {

	public VerkAnfrageGenerated() {
	}

	public VerkAnfrageGenerated(Integer id) {
		this();
		setId(id);
	}

	public VerkAnfrageGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public void importData(ImportedData importedData, XmlElement xmlElement) {
		// The XML element is passed on unchanged, so a request reads only what the superclasses
		// read.
		super.importData(importedData, xmlElement);
	}

	public String infoString() {
		return super.infoString();
	}
}
