/*
 * AbstractKonventionelleDruckmaschine subclass adding one MsFixedDecimal for the roll diameter.
 * The no-argument constructor, which the id and parent constructors run first, creates it empty.
 * childs registers it as RollenDurchmesser and ivars records its type name beside
 * rollenDurchmesser, each after the superclass entries; the remaining overrides pass straight to
 * the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKonventionelleDruckmaschine;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EndlosMaschineGenerated extends AbstractKonventionelleDruckmaschine {

	protected MsFixedDecimal _rollenDurchmesser;

	public EndlosMaschineGenerated() {
		super();
		_rollenDurchmesser = new MsFixedDecimal();
	}

	public EndlosMaschineGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public EndlosMaschineGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public MsFixedDecimal getRollenDurchmesser() {
		return _rollenDurchmesser;
	}

	/**
	 * This replaces the held object rather than writing into it. Afterwards childs lists the new
	 * instance, and code keeping the old one no longer shares it with this machine.
	 */
	public void setRollenDurchmesser(final MsFixedDecimal rollenDurchmesser) {
		_rollenDurchmesser = rollenDurchmesser;
	}

	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add("RollenDurchmesser", _rollenDurchmesser);
		return childs;
	}

	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsFixedDecimal", "rollenDurchmesser");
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
