/*
 * Links a VerkAbstractAuftragsPosition reference with an MsInteger serienPosition and registers
 * both with the framework through childs() and ivars(). The position starts null and is passed to
 * the Verkauf database's queryLoadObject on every read. serienPosition lives in a holder created
 * with the instance. Subclasses must supply initPosition, which nothing in this class calls.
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
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkAbstractAuftragsPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkPositionEinerSerieGenerated extends AbstractVerkaufsObject
{
	/**
	 * Null until setPosition or other code assigns it, in which case childs() passes null under
	 * "Position".
	 */
	protected VerkAbstractAuftragsPosition	_position;

	protected MsInteger						_serienPosition	= new MsInteger();

	public VerkPositionEinerSerieGenerated()
	{
		super();
	}

	public VerkPositionEinerSerieGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkPositionEinerSerieGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Abstract, so every concrete subclass must implement it. No call to it appears in this class.
	 */
	public abstract void initPosition();

	/**
	 * The stored reference goes through queryLoadObject on each call before it is returned.
	 */
	public VerkAbstractAuftragsPosition getPosition()
	{
		final Verkauf verkauf = Verkauf.getVerkauf();
		verkauf.getDatabase().queryLoadObject(_position);
		return _position;
	}

	public void setPosition(final VerkAbstractAuftragsPosition position)
	{
		_position = position;
	}

	public MsInteger getSerienPosition()
	{
		return _serienPosition;
	}

	/**
	 * Replaces the holder. The Integer and int overloads write into the current one and throw
	 * NullPointerException after a null holder was set here.
	 */
	public void setSerienPosition(final MsInteger serienPosition)
	{
		_serienPosition = serienPosition;
	}

	public void setSerienPosition(final Integer _serienPosition)
	{
		this._serienPosition.set(_serienPosition);
	}

	public void setSerienPosition(final int _serienPosition)
	{
		this._serienPosition.set(_serienPosition);
	}

	@Override
	public MsChilds childs()
	{
		final MsChilds result = super.childs();
		result.add("Position", _position);
		result.add("SerienPosition", _serienPosition);
		return result;
	}

	@Override
	public MsIvars ivars()
	{
		// Each entry pairs a fully qualified class name with the field name minus its leading
		// underscore, in the same order as childs().
		final MsIvars result = super.ivars();
		result.add("beltavia.verkauf.komponente.VerkAbstractAuftragsPosition", "position");
		result.add("beltavia.system.MsInteger", "serienPosition");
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
