/*
 * Base for a group object in the Vorstufen area that adds one field, the group number, to
 * AbstractBereichObject. The number is held in an MsInteger created with the object. The childs
 * and ivars overrides append it to the lists the superclass builds, so code that walks children or
 * instance variables sees it next to the inherited ones.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class VorstufenGruppeGenerated extends AbstractBereichObject
{
	/**
	 * Nummer der Gruppe
	 */
	protected MsInteger _nummer = new MsInteger();

	/**
	 * Constructor
	 */
	public VorstufenGruppeGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public VorstufenGruppeGenerated(final Integer initId)
	{
		this();
		// Runs after this(), so the field initialiser has already created _nummer by the time
		// setId is called.
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public VorstufenGruppeGenerated(final MsObject initParent)
	{
		this();
		setParent(initParent);
	}

	/**
	 * Nummer der Gruppe
	 */
	public MsInteger getNummer()
	{
		return _nummer;
	}

	/**
	 * Nummer der Gruppe
	 */
	public void setNummer(final MsInteger value)
	{
		// Replaces the held MsInteger, so an instance obtained earlier from getNummer no longer
		// reflects later changes; the Integer and int overloads write into the current instance
		// instead.
		_nummer = value;
	}

	/**
	 * Nummer der Gruppe
	 */
	public void setNummer(final Integer value)
	{
		_nummer.set(value);
	}

	/**
	 * Nummer der Gruppe
	 */
	public void setNummer(final int value)
	{
		_nummer.set(value);
	}

	/**
	 * children
	 */
	public MsChilds childs()
	{
		final MsChilds childs = super.childs();
		// Appended after the superclass entries, so the inherited children come first in the list.
		childs.add("Nummer", _nummer);

		return childs;
	}

	/**
	 * ivars
	 */
	public MsIvars ivars()
	{
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsInteger", "nummer");

		return ivars;
	}

	/**
	 * infoString
	 */
	public String infoString()
	{
		return super.infoString();
	}
}
