/*
 * Adds a last-position-number counter to TwPositionenFrame. The counter is an MsInteger made in
 * the no-argument constructor, which the other constructors run first. It is reported through
 * childs and ivars next to the superclass fields, and the other overrides only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPositionenFrame;

/**
 * Base of the sales frames (request, offer, order, sample order, delivery): adds the last
 * position number handed out, from which new positions take their numbers.
 */
public abstract class VerkAbstractPositionenFrameGenerated extends TwPositionenFrame {
	// Klassenvariablen
	protected MsInteger _lastPositionsNummer;

	public VerkAbstractPositionenFrameGenerated() {
		// Made here so the Integer and int setters have an object to write into from construction
		// on.
		_lastPositionsNummer = new MsInteger();
	}

	public VerkAbstractPositionenFrameGenerated(Integer id) {
		this();
		setId(id);
	}

	public VerkAbstractPositionenFrameGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsInteger getLastPositionsNummer() {
		return _lastPositionsNummer;
	}

	public void setLastPositionsNummer(MsInteger value) {
		// Replaces the held object itself; the other two overloads write into whatever object is
		// held, so they rely on it not having been set to null here.
		_lastPositionsNummer = value;
	}

	/** Writes into the existing MsInteger. */
	public void setLastPositionsNummer(Integer value) {
		_lastPositionsNummer.set(value);
	}

	public void setLastPositionsNummer(int value) {
		_lastPositionsNummer.set(value);
	}

	public MsChilds childs() {
		MsChilds result = super.childs();
		result.add("LastPositionsNummer", _lastPositionsNummer);
		return result;
	}

	public MsIvars ivars() {
		MsIvars result = super.ivars();
		// Keep this entry in step with the name added in childs.
		result.add("beltavia.system.MsInteger", "lastPositionsNummer");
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
