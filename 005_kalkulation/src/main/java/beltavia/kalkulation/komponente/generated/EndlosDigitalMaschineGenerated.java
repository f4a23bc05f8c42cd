/*
 * AbstractDigitalDruckmaschine subclass adding a roll diameter as MsFixedDecimal and a
 * DigitalEndlosDruckzeiten collection built with the machine itself as argument. The id and parent
 * constructors run the no-argument one first, so both fields exist before setId or setParent.
 * childs and ivars extend the superclass lists with these two entries, and import, field listing,
 * list rendering and info text are left to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDigitalDruckmaschine;
import beltavia.kalkulation.komponente.DigitalEndlosDruckzeiten;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EndlosDigitalMaschineGenerated extends AbstractDigitalDruckmaschine {

	protected MsFixedDecimal _rollenDurchmesser;
	protected DigitalEndlosDruckzeiten _druckzeiten;

	public EndlosDigitalMaschineGenerated() {
		super();
		_rollenDurchmesser = new MsFixedDecimal();
		_druckzeiten = new DigitalEndlosDruckzeiten(this);
	}

	public EndlosDigitalMaschineGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public EndlosDigitalMaschineGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public MsFixedDecimal getRollenDurchmesser() {
		return _rollenDurchmesser;
	}

	/**
	 * This replaces the held object, unlike setDruckzeiten, so a caller still holding the previous
	 * MsFixedDecimal is no longer the one childs reports.
	 */
	public void setRollenDurchmesser(final MsFixedDecimal rollenDurchmesser) {
		_rollenDurchmesser = rollenDurchmesser;
	}

	/**
	 * newContent goes into the existing collection through fillFrom instead of replacing the
	 * field. The instance created in the constructor therefore stays the one returned by
	 * getDruckzeiten and listed by childs.
	 */
	public void setDruckzeiten(final MsCollection newContent) {
		_druckzeiten.fillFrom(newContent);
	}

	public DigitalEndlosDruckzeiten getDruckzeiten() {
		return _druckzeiten;
	}

	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add("RollenDurchmesser", _rollenDurchmesser);
		childs.add("Druckzeiten", _druckzeiten);
		return childs;
	}

	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsFixedDecimal", "rollenDurchmesser");
		ivars.add("beltavia.kalkulation.komponente.DigitalEndlosDruckzeiten", "druckzeiten");
		return ivars;
	}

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
