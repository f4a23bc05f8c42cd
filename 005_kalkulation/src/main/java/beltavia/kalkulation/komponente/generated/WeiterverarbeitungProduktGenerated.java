package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.WeiterverarbeitungsTyp;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Finishing product that links a calculation object to its finishing type.
 */
public abstract class WeiterverarbeitungProduktGenerated extends AbstractKalkulationsObject
{
	/**
	 * Hilfselement, das den Bezug zum Typen herstellt.
	 */
	protected WeiterverarbeitungsTyp _typ;

	/**
	 * Constructor
	 */
	public WeiterverarbeitungProduktGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungProduktGenerated(final Integer initId)
	{
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungProduktGenerated(final MsObject initParent)
	{
		this();
		setParent(initParent);
	}

	/**
	 * Hilfselement, das den Bezug zum Typen herstellt.
	 */
	public WeiterverarbeitungsTyp getTyp()
	{
		// Loads the type before returning it, so callers get a loaded object.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_typ);
		return _typ;
	}

	/**
	 * Hilfselement, das den Bezug zum Typen herstellt.
	 */
	public void setTyp(final WeiterverarbeitungsTyp value)
	{
		_typ = value;
	}

	/**
	 * children
	 */
	public MsChilds childs()
	{
		final MsChilds childs = super.childs();
		// The type is registered as the child "Typ"; it is the only child this class adds.
		childs.add("Typ", _typ);

		return childs;
	}

	/**
	 * ivars
	 */
	public MsIvars ivars()
	{
		final MsIvars ivars = super.ivars();
		// Must stay in step with the field _typ and with the child key in childs().
		ivars.add("beltavia.kalkulation.komponente.WeiterverarbeitungsTyp", "typ");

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
