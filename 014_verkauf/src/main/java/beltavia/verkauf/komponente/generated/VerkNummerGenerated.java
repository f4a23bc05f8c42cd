/*
 * Holds one numbering record that ties a Geschue4ftsjahr reference to two MsInteger values, monat
 * and laufendeNummer, and registers all three with the framework through childs() and ivars(). The
 * MsInteger holders are created with each instance. The Geschue4ftsjahr reference starts null and
 * is passed to the Verkauf database's queryLoadObject every time it is read. The remaining
 * overrides only forward to AbstractVerkaufsObject.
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
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkNummerGenerated extends AbstractVerkaufsObject
{
	/**
	 * Not initialized here, so it stays null until setGeschäftsjahr or other code assigns it.
	 */
	protected Geschue4ftsjahr	_geschäftsjahr;

	protected MsInteger		_monat				= new MsInteger();
	protected MsInteger		_laufendeNummer		= new MsInteger();

	public VerkNummerGenerated()
	{
		super();
	}

	/**
	 * Chains to this() first, so the MsInteger field initializers have already run when setId is
	 * called.
	 */
	public VerkNummerGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkNummerGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Every call hands the current reference to queryLoadObject before returning it, so the
	 * database layer is consulted on each read and not only the first.
	 */
	public Geschue4ftsjahr getGeschäftsjahr()
	{
		final Verkauf verkauf = Verkauf.getVerkauf();
		verkauf.getDatabase().queryLoadObject(_geschäftsjahr);
		return _geschäftsjahr;
	}

	public void setGeschäftsjahr(final Geschue4ftsjahr geschäftsjahr)
	{
		_geschäftsjahr = geschäftsjahr;
	}

	public MsInteger getMonat()
	{
		return _monat;
	}

	/**
	 * Replaces the holder itself, so the caller's MsInteger becomes shared with this object. The
	 * Integer and int overloads instead write into whichever holder is current, and throw
	 * NullPointerException if null was set here.
	 */
	public void setMonat(final MsInteger monat)
	{
		_monat = monat;
	}

	public void setMonat(final Integer _monat)
	{
		this._monat.set(_monat);
	}

	public void setMonat(final int _monat)
	{
		this._monat.set(_monat);
	}

	public MsInteger getLaufendeNummer()
	{
		return _laufendeNummer;
	}

	public void setLaufendeNummer(final MsInteger laufendeNummer)
	{
		_laufendeNummer = laufendeNummer;
	}

	public void setLaufendeNummer(final Integer _laufendeNummer)
	{
		this._laufendeNummer.set(_laufendeNummer);
	}

	public void setLaufendeNummer(final int _laufendeNummer)
	{
		this._laufendeNummer.set(_laufendeNummer);
	}

	/**
	 * Appends after the superclass entries. These names and the field names in ivars() describe
	 * the same three fields and must be changed together.
	 */
	@Override
	public MsChilds childs()
	{
		final MsChilds result = super.childs();
		result.add("Geschäftsjahr", _geschäftsjahr);
		result.add("Monat", _monat);
		result.add("LaufendeNummer", _laufendeNummer);
		return result;
	}

	@Override
	public MsIvars ivars()
	{
		final MsIvars result = super.ivars();
		result.add("beltavia.teamwork.komponente.Geschue4ftsjahr", "geschäftsjahr");
		result.add("beltavia.system.MsInteger", "monat");
		result.add("beltavia.system.MsInteger", "laufendeNummer");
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
