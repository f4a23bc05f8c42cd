/*
 * Offer frame that adds a validity date to VerkAbstractPositionenFrame. The date object is made in
 * the no-argument constructor, which the other constructors run first. It is reported through
 * childs and ivars under matching names, and the other overrides only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractPositionenFrame;

/**
 * VerkAngebot: an offer to a customer, valid up to a date (gültigBis).
 */
public abstract class VerkAngebotGenerated extends VerkAbstractPositionenFrame {
	// Klassenvariablen
	protected MsDate _gültigBis;

	public VerkAngebotGenerated() {
		// Created here so getGültigBis returns an object rather than null from construction on.
		_gültigBis = new MsDate("");
	}

	public VerkAngebotGenerated(Integer id) {
		this();
		setId(id);
	}

	public VerkAngebotGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsDate getGültigBis() {
		return _gültigBis;
	}

	public void setGültigBis(MsDate value) {
		// Replaces the date object itself; if null is passed, childs then passes null for
		// GültigBis.
		_gültigBis = value;
	}

	public MsChilds childs() {
		MsChilds result = super.childs();
		result.add("GültigBis", _gültigBis);
		return result;
	}

	public MsIvars ivars() {
		MsIvars result = super.ivars();
		// Keep this entry in step with the name added in childs.
		result.add("beltavia.system.MsDate", "gültigBis");
		return result;
	}

	public void importData(ImportedData importedData, XmlElement xmlElement) {
		super.importData(importedData, xmlElement);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(ListenElement listenElement) {
		return super.getAsListenElement(listenElement);
	}

	public String infoString() {
		return super.infoString();
	}
}
