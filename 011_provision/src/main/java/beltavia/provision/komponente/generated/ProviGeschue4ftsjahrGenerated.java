/*
 * Ties a teamwork Geschue4ftsjahr and a ProvisionVorgue4nge object to an owned ProviNummernKreise
 * collection and an MsBoolean flag. Only the collection and the flag are created in the no-arg
 * constructor. The two references start as null, and their getters pass them through the database
 * loader on every read. childs() and ivars() list the four attributes in the same order after the
 * superclass entries, one by name and value, the other by type and field name.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviNummernKreise;
import beltavia.provision.komponente.ProvisionVorgue4nge;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public abstract class ProviGeschue4ftsjahrGenerated extends  MsObject
{
	protected ProvisionVorgue4nge _vorgänge;
	protected ProviNummernKreise _nummernKreise;
	protected Geschue4ftsjahr _teamworkGeschäftsjahr;
	protected MsBoolean _isGelöscht;

	public ProviGeschue4ftsjahrGenerated () {
		// The collection receives this as its owner argument. It stays the same instance for the
		// object's life, because setNummernKreise only refills it through fillFrom.
		_nummernKreise = new ProviNummernKreise(this);
		_isGelöscht = new MsBoolean();
	}
	public ProviGeschue4ftsjahrGenerated (Integer systemId) {
		this();
		setId(systemId);
	}
	public ProviGeschue4ftsjahrGenerated (MsObject parent) {
		this();
		setParent(parent);
	}
	
	// ---------------------------------------------------
	//  Attribute Vorgänge (ProvisionVorgänge)
	// ---------------------------------------------------
	public ProvisionVorgue4nge getVorgänge() {
		// The load step runs before the return, so callers get the object in whatever state
		// queryLoadObject leaves it. Reading the field directly in a subclass skips that step.
		MsSystem.getDatabase().queryLoadObject(_vorgänge);
		return _vorgänge;
	}
	public void setVorgänge(ProvisionVorgue4nge arg) {
		_vorgänge = arg;
	}

	// ---------------------------------------------------
	//  Attribute NummernKreise (ProviNummernKreise)
	// ---------------------------------------------------
	public void setNummernKreise(MsCollection elements) {
		((MsAbstractCollection) _nummernKreise).fillFrom(elements);
	}
	/**
	 * Returns the owned collection directly with no load step, unlike the two reference getters.
	 */
	public ProviNummernKreise getNummernKreise() {
		return _nummernKreise;
	}

	// ---------------------------------------------------
	//  Attribute TeamworkGeschäftsjahr (Geschäftsjahr)
	// ---------------------------------------------------
	public Geschue4ftsjahr getTeamworkGeschäftsjahr() {
		MsSystem.getDatabase().queryLoadObject(_teamworkGeschäftsjahr);
		return _teamworkGeschäftsjahr;
	}
	public void setTeamworkGeschäftsjahr(Geschue4ftsjahr arg) {
		_teamworkGeschäftsjahr = arg;
	}

	// ---------------------------------------------------
	//  Attribute  IsGelöscht (Boolean)
	// ---------------------------------------------------
	public beltavia.system.MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}
	public void setIsGelöscht(beltavia.system.MsBoolean arg) {
		_isGelöscht = arg;
	}
	/**
	 * The Boolean and boolean forms write into the existing flag, so setIsGelöscht(true) changes
	 * the holder a caller already got from getIsGelöscht. Only the MsBoolean overload replaces it.
	 */
	public void setIsGelöscht(java.lang.Boolean arg) {
		_isGelöscht.set(arg);
	}
	public void setIsGelöscht(boolean arg) {
		_isGelöscht.set(arg);
	}

	// ---------------------------------------------------
	//  sonstige Methoden
	// ---------------------------------------------------
	public MsChilds childs() {
		// Reference fields are added as they are stored, without their getters' load step.
		MsChilds c = super.childs();

		c.add("Vorgänge", _vorgänge);
		c.add("NummernKreise", _nummernKreise);
		c.add("TeamworkGeschäftsjahr", _teamworkGeschäftsjahr);
		c.add("IsGelöscht", _isGelöscht);

		return c;
	}
	public MsIvars ivars() {
		MsIvars i = super.ivars();

		i.add( "beltavia.provision.komponente.ProvisionVorgue4nge", "vorgänge" );
		i.add( "beltavia.provision.komponente.ProviNummernKreise", "nummernKreise" );
		i.add( "beltavia.teamwork.komponente.Geschue4ftsjahr", "teamworkGeschäftsjahr" );
		i.add( "beltavia.system.MsBoolean", "isGelöscht" );

		return i;
	}
	public void importData(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement e) {
		super.importData(data, e);
	}
	public String infoString() {
		String erg = super.infoString();

		return erg;
	}

}
