/*
 * Extends MsSymbol with a single MsInteger field, tage, and adds it to the framework's child and
 * instance-variable lists after the inherited entries. The constructors chain to this() so the
 * holder exists before setId or setParent runs. importData, getAlleFelder, getAsListenElement and
 * infoString only forward to MsSymbol.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkPeriodizitue4tGenerated extends MsSymbol
{
	/**
	 * Created with each instance, so getTage returns null only after setTage(MsInteger) was given
	 * null.
	 */
	protected MsInteger			_tage				= new MsInteger();

	public VerkPeriodizitue4tGenerated()
	{
		super();
	}

	public VerkPeriodizitue4tGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkPeriodizitue4tGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	public MsInteger getTage()
	{
		return _tage;
	}

	/**
	 * Swaps the holder and shares the caller's object. The Integer and int overloads mutate the
	 * current holder in place instead.
	 */
	public void setTage(final MsInteger tage)
	{
		_tage = tage;
	}

	public void setTage(final Integer _tage)
	{
		this._tage.set(_tage);
	}

	public void setTage(final int _tage)
	{
		this._tage.set(_tage);
	}

	/**
	 * "Tage" here and "tage" in ivars() name the same field and must be changed together.
	 */
	@Override
	public MsChilds childs()
	{
		final MsChilds result = super.childs();
		result.add("Tage", _tage);
		return result;
	}

	@Override
	public MsIvars ivars()
	{
		final MsIvars result = super.ivars();
		result.add("beltavia.system.MsInteger", "tage");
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
