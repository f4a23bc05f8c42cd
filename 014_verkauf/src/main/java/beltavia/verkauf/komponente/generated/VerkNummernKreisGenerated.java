/*
 * Groups a VerkNummern collection with two MsString fields, vorgang and kennzeichen, and an
 * MsInteger letzteNummer, and registers all four with the framework through childs() and ivars().
 * The collection is created once per instance with this object as constructor argument and is
 * never replaced, because setVerknummern copies into it. The scalar setters either swap the holder
 * or write into the current one. The remaining overrides forward to AbstractVerkaufsObject.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkNummern;

public abstract class VerkNummernKreisGenerated extends AbstractVerkaufsObject
{
	/**
	 * Built during field initialization, before any constructor body of this class runs, with this
	 * object passed in. getVerknummern returns this same instance for the lifetime of the object.
	 */
	protected VerkNummern		_verknummern		= new VerkNummern(this);

	protected MsString			_vorgang			= new MsString();
	protected MsString			_kennzeichen		= new MsString();
	protected MsInteger			_letzteNummer		= new MsInteger();

	public VerkNummernKreisGenerated()
	{
		super();
	}

	public VerkNummernKreisGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkNummernKreisGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Unlike the other setters, it keeps the existing collection and calls fillFrom on it, so
	 * references obtained earlier from getVerknummern stay valid.
	 */
	public void setVerknummern(final MsCollection verknummern)
	{
		_verknummern.fillFrom(verknummern);
	}

	/**
	 * Returns the collection directly. Unlike the element getters of the collection classes, no
	 * queryLoadObject call happens here.
	 */
	public VerkNummern getVerknummern()
	{
		return _verknummern;
	}

	public MsString getVorgang()
	{
		return _vorgang;
	}

	/**
	 * Replacing the holder shares the caller's MsString with this object. The String overload
	 * writes into whichever holder is current and throws NullPointerException if null was set
	 * here.
	 */
	public void setVorgang(final MsString vorgang)
	{
		_vorgang = vorgang;
	}

	public void setVorgang(final String _vorgang)
	{
		this._vorgang.set(_vorgang);
	}

	public MsString getKennzeichen()
	{
		return _kennzeichen;
	}

	public void setKennzeichen(final MsString kennzeichen)
	{
		_kennzeichen = kennzeichen;
	}

	public void setKennzeichen(final String _kennzeichen)
	{
		this._kennzeichen.set(_kennzeichen);
	}

	public MsInteger getLetzteNummer()
	{
		return _letzteNummer;
	}

	/**
	 * Same holder rule as setVorgang. The Integer and int overloads mutate the current MsInteger
	 * in place.
	 */
	public void setLetzteNummer(final MsInteger letzteNummer)
	{
		_letzteNummer = letzteNummer;
	}

	public void setLetzteNummer(final Integer _letzteNummer)
	{
		this._letzteNummer.set(_letzteNummer);
	}

	public void setLetzteNummer(final int _letzteNummer)
	{
		this._letzteNummer.set(_letzteNummer);
	}

	/**
	 * Appends the four entries after the superclass ones. Keep these names aligned with the field
	 * list in ivars().
	 */
	@Override
	public MsChilds childs()
	{
		final MsChilds result = super.childs();
		result.add("Verknummern", _verknummern);
		result.add("Vorgang", _vorgang);
		result.add("Kennzeichen", _kennzeichen);
		result.add("LetzteNummer", _letzteNummer);
		return result;
	}

	@Override
	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add("beltavia.verkauf.komponente.VerkNummern", "verknummern");
		result.add("beltavia.system.MsString", "vorgang");
		result.add("beltavia.system.MsString", "kennzeichen");
		result.add("beltavia.system.MsInteger", "letzteNummer");
		return result;
	}

	@Override
	public void importData(final ImportedData importedWrapper, final XmlElement xmlElement)
	{
		super.importData(importedWrapper, xmlElement);
	}

	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(final ListenElement element)
	{
		return super.getAsListenElement(element);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

}
