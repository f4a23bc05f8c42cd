/*
 * Request position that adds no fields to VerkAbstractPosition: its constructors set the id or
 * parent after super(), and importData and infoString only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractPosition;

/**
 * VerkAnfragePosition: a position of a request; all its fields come from the sales position.
 */
public abstract class VerkAnfragePositionGenerated extends VerkAbstractPosition {

	public VerkAnfragePositionGenerated() {
		super();
	}

	public VerkAnfragePositionGenerated(Integer id) {
		this();
		setId(id);
	}

	public VerkAnfragePositionGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public void importData(ImportedData importedData, XmlElement xmlElement) {
		// The request position imports exactly what the sales position imports.
		super.importData(importedData, xmlElement);
	}

	public String infoString() {
		return super.infoString();
	}
}
