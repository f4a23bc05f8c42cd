/*
 * AbstractKalkulationsObject subclass holding a name, column and row counts, a FalzSchemaSeiten
 * page collection built with this object as argument, and a reference to an AplStatus. The
 * no-argument constructor, run first by the other two, creates the value fields and the collection
 * but not the status. getStatus loads the status through MsSystem.getDatabase() rather than
 * through the Kalkulation database. childs and ivars report the five fields in matching order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.FalzSchemaSeiten;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class FalzSchemaGenerated extends AbstractKalkulationsObject {

	protected MsString _name;
	protected MsInteger _spalten;
	protected MsInteger _zeilen;
	protected FalzSchemaSeiten _seiten;
	protected AplStatus _status;

	public FalzSchemaGenerated() {
		super();
		_name = new MsString();
		_spalten = new MsInteger();
		_zeilen = new MsInteger();
		_seiten = new FalzSchemaSeiten(this);
	}

	public FalzSchemaGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public FalzSchemaGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public MsString getName() {
		return _name;
	}

	public void setName(final MsString name) {
		_name = name;
	}

	public void setName(final String name) {
		_name.set(name);
	}

	public MsInteger getSpalten() {
		return _spalten;
	}

	/**
	 * Passing an MsInteger makes that object the one read by getSpalten and childs. The Integer
	 * and int overloads below instead change the held object in place, so setSpalten(4) updates
	 * whichever MsInteger is current.
	 */
	public void setSpalten(final MsInteger spalten) {
		_spalten = spalten;
	}

	public void setSpalten(final Integer spalten) {
		_spalten.set(spalten);
	}

	public void setSpalten(final int spalten) {
		_spalten.set(spalten);
	}

	public MsInteger getZeilen() {
		return _zeilen;
	}

	public void setZeilen(final MsInteger zeilen) {
		_zeilen = zeilen;
	}

	public void setZeilen(final Integer zeilen) {
		_zeilen.set(zeilen);
	}

	public void setZeilen(final int zeilen) {
		_zeilen.set(zeilen);
	}

	/**
	 * Fills the existing FalzSchemaSeiten from newContent, keeping the instance built in the
	 * constructor.
	 */
	public void setSeiten(final MsCollection newContent) {
		_seiten.fillFrom(newContent);
	}

	public FalzSchemaSeiten getSeiten() {
		return _seiten;
	}

	/**
	 * No constructor creates the status, so this call receives whatever setStatus last stored.
	 */
	public AplStatus getStatus() {
		MsSystem.getDatabase().queryLoadObject(_status);
		return _status;
	}

	public void setStatus(final AplStatus status) {
		_status = status;
	}

	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add("Name", _name);
		childs.add("Spalten", _spalten);
		childs.add("Zeilen", _zeilen);
		childs.add("Seiten", _seiten);
		childs.add("Status", _status);
		return childs;
	}

	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.system.MsInteger", "spalten");
		ivars.add("beltavia.system.MsInteger", "zeilen");
		ivars.add("beltavia.kalkulation.komponente.FalzSchemaSeiten", "seiten");
		ivars.add("beltavia.kalkulation.komponente.AplStatus", "status");
		return ivars;
	}

	/**
	 * Import handling comes entirely from AbstractKalkulationsObject; none of the five fields is
	 * touched here.
	 */
	public void importData(final ImportedData importedData, final XmlElement source) {
		super.importData(importedData, source);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(final ListenElement le) {
		return super.getAsListenElement(le);
	}

	public String infoString() {
		return super.infoString();
	}
}
