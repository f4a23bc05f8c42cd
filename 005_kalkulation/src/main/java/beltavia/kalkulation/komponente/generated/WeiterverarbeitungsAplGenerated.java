package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.AbstractDruckmaschine;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Finishing APL with a blanket query flag, stack height, number of units and a target press.
 */
public abstract class WeiterverarbeitungsAplGenerated extends AbstractApl
{
	/**
	 * Abfrage Gummituch
	 */
	protected MsBoolean _queryGummituch = new MsBoolean();

	/**
	 * Die Stapelhöhe dient zur Ermittlung der Wechselaggregate.
	 */
	protected MsInteger _stapelhöhe = new MsInteger();

	/**
	 * Anzahl Werke der Druckmaschine
	 */
	protected MsInteger _werke = new MsInteger();

	/**
	 * Ziel auf die Druckmaschine
	 */
	protected AbstractDruckmaschine _druckmaschine;

	/**
	 * Constructor
	 */
	public WeiterverarbeitungsAplGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungsAplGenerated(final Integer initId)
	{
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungsAplGenerated(final MsObject initParent)
	{
		this();
		setParent(initParent);
	}

	/**
	 * Abfrage Gummituch
	 */
	public MsBoolean getQueryGummituch()
	{
		return _queryGummituch;
	}

	/**
	 * Abfrage Gummituch
	 */
	public void setQueryGummituch(final MsBoolean value)
	{
		_queryGummituch = value;
	}

	/**
	 * Abfrage Gummituch
	 */
	public void setQueryGummituch(final Boolean value)
	{
		// Writes into the existing MsBoolean; the MsBoolean overload replaces the instance.
		_queryGummituch.set(value);
	}

	/**
	 * Abfrage Gummituch
	 */
	public void setQueryGummituch(final boolean value)
	{
		_queryGummituch.set(value);
	}

	/**
	 * Die Stapelhöhe dient zur Ermittlung der Wechselaggregate.
	 */
	public MsInteger getStapelhöhe()
	{
		return _stapelhöhe;
	}

	/**
	 * Die Stapelhöhe dient zur Ermittlung der Wechselaggregate.
	 */
	public void setStapelhöhe(final MsInteger value)
	{
		// Replaces the instance; earlier holders of the old MsInteger keep the old value.
		_stapelhöhe = value;
	}

	/**
	 * Die Stapelhöhe dient zur Ermittlung der Wechselaggregate.
	 */
	public void setStapelhöhe(final Integer value)
	{
		// Writes into the existing MsInteger, so every holder of this instance sees the new value.
		_stapelhöhe.set(value);
	}

	/**
	 * Die Stapelhöhe dient zur Ermittlung der Wechselaggregate.
	 */
	public void setStapelhöhe(final int value)
	{
		_stapelhöhe.set(value);
	}

	/**
	 * Anzahl Werke der Druckmaschine
	 */
	public MsInteger getWerke()
	{
		return _werke;
	}

	/**
	 * Anzahl Werke der Druckmaschine
	 */
	public void setWerke(final MsInteger value)
	{
		_werke = value;
	}

	/**
	 * Anzahl Werke der Druckmaschine
	 */
	public void setWerke(final Integer value)
	{
		_werke.set(value);
	}

	/**
	 * Anzahl Werke der Druckmaschine
	 */
	public void setWerke(final int value)
	{
		_werke.set(value);
	}

	/**
	 * Ziel auf die Druckmaschine
	 */
	public AbstractDruckmaschine getDruckmaschine()
	{
		// Loads the press through MsSystem.getDatabase(), not through Kalkulation like the other
		// getters in these classes.
		MsSystem.getDatabase().queryLoadObject(_druckmaschine);
		return _druckmaschine;
	}

	/**
	 * Ziel auf die Druckmaschine
	 */
	public void setDruckmaschine(final AbstractDruckmaschine value)
	{
		// Only stores the reference; it is loaded on the next call to getDruckmaschine().
		_druckmaschine = value;
	}

	/**
	 * children
	 */
	public MsChilds childs()
	{
		final MsChilds childs = super.childs();
		childs.add("QueryGummituch", _queryGummituch);
		// The key "Stapelhöhe" contains an umlaut and must match the name used wherever the
		// children are read.
		childs.add("Stapelhöhe", _stapelhöhe);
		childs.add("Werke", _werke);
		childs.add("Druckmaschine", _druckmaschine);

		return childs;
	}

	/**
	 * ivars
	 */
	public MsIvars ivars()
	{
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsBoolean", "queryGummituch");
		// The field name with its umlaut must match the field _stapelhöhe exactly.
		ivars.add("beltavia.system.MsInteger", "stapelhöhe");
		ivars.add("beltavia.system.MsInteger", "werke");
		ivars.add("beltavia.kalkulation.komponente.AbstractDruckmaschine", "druckmaschine");

		return ivars;
	}

	/**
	 * import data
	 */
	public void importData(final ImportedData importedData, final XmlElement element)
	{
		// Import is left entirely to AbstractApl; the override adds nothing.
		super.importData(importedData, element);
	}

	/**
	 * alle Felder
	 */
	public NamedObjectIds getAlleFelder()
	{
		// Returns the field list of the superclass unchanged.
		return super.getAlleFelder();
	}

	/**
	 * Darstellung als Listenelement
	 */
	public String getAsListenElement(final ListenElement listenElement)
	{

		// Uses the list display of the superclass without changes.
		return super.getAsListenElement(listenElement);
	}

	/**
	 * infoString
	 */
	public String infoString()
	{
		return super.infoString();
	}
}
