/*
 * A credit record built on AbstractPositionenFrame that adds an owned ProviGutschriftsPositionen
 * collection, an ObjectId link and an MsAmount value. All three are created in the no-arg
 * constructor, so none of their getters returns null on a fresh object and none involves a
 * database load. childs() and ivars() add these three attributes in matching order after the
 * entries the superclass provides.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviGutschriftsPositionen;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class ProviGutschriftGenerated extends  beltavia.provision.komponente.AbstractPositionenFrame
{
	protected ProviGutschriftsPositionen _gutschriftsPositionen;
	protected ObjectId _geldGutschrift;
	protected MsAmount _betrag;

	public ProviGutschriftGenerated () {
		// The positions collection receives this as its owner argument. setGutschriftsPositionen
		// refills it through fillFrom instead of replacing it.
		_gutschriftsPositionen = new ProviGutschriftsPositionen(this);
		_geldGutschrift = new ObjectId();
		_betrag = new MsAmount();
	}
	public ProviGutschriftGenerated (Integer systemId) {
		this();
		setId(systemId);
	}
	public ProviGutschriftGenerated (MsObject parent) {
		this();
		setParent(parent);
	}
	
	// ---------------------------------------------------
	//  Attribute GutschriftsPositionen (ProviGutschriftsPositionen)
	// ---------------------------------------------------
	public void setGutschriftsPositionen(MsCollection elements) {
		((MsAbstractCollection) _gutschriftsPositionen).fillFrom(elements);
	}
	public ProviGutschriftsPositionen getGutschriftsPositionen() {
		return _gutschriftsPositionen;
	}

	// ---------------------------------------------------
	//  Attribute GeldGutschrift (ObjectId)
	// ---------------------------------------------------
	public beltavia.system.ObjectId getGeldGutschrift() {
		return _geldGutschrift;
	}
	public void setGeldGutschrift(beltavia.system.ObjectId arg) {
		_geldGutschrift = arg;
	}

	// ---------------------------------------------------
	//  Attribute Betrag (Amount)
	// ---------------------------------------------------
	public beltavia.system.MsAmount getBetrag() {
		return _betrag;
	}
	/**
	 * Only an MsAmount overload exists, so setting the amount through this class means passing a
	 * whole holder, which replaces the current one.
	 */
	public void setBetrag(beltavia.system.MsAmount arg) {
		_betrag = arg;
	}

	// ---------------------------------------------------
	//  sonstige Methoden
	// ---------------------------------------------------
	public MsChilds childs() {
		// super.childs() is called first, so the frame's own entries are collected before these
		// three.
		MsChilds c = super.childs();

		c.add("GutschriftsPositionen", _gutschriftsPositionen);
		c.add("GeldGutschrift", _geldGutschrift);
		c.add("Betrag", _betrag);

		return c;
	}
	public MsIvars ivars() {
		MsIvars i = super.ivars();

		i.add( "beltavia.provision.komponente.ProviGutschriftsPositionen", "gutschriftsPositionen" );
		i.add( "beltavia.system.ObjectId", "geldGutschrift" );
		i.add( "beltavia.system.MsAmount", "betrag" );

		return i;
	}
	public void importData(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement e) {
		// Delegates entirely to the superclass import.
		super.importData(data, e);
	}
	public String infoString() {
		String erg = super.infoString();

		return erg;
	}

}
