package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;

/**
 * Javaklasse für die Komponente MengenEinheit. Wird bei jeder Generierung überschrieben
 */
public abstract class MengenEinheitGenerated extends MsSymbol
{

// *** Variablen ***

	protected MsInteger _decimalPlaces = new MsInteger();

	/**
	 * Both fields are created eagerly, so the String and int setters can write into them right
	 * away.
	 */
	protected MsString _shortName = new MsString();


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public MengenEinheitGenerated()
	{
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public MengenEinheitGenerated(Integer id)
	{
		this();
		setId(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public MengenEinheitGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


// *** Getter/Setter ***

	//DecimalPlaces
	/**
	 * liefert DecimalPlaces
	 */
	public MsInteger getDecimalPlaces()
	{
		return _decimalPlaces;
	}

	/**
	 * setzt DecimalPlaces
	 */
	public void setDecimalPlaces(MsInteger p_DecimalPlaces)
	{
		_decimalPlaces = p_DecimalPlaces;
	}

	/**
	 * setzt DecimalPlaces
	 */
	public void setDecimalPlaces(Integer p_DecimalPlaces)
	{
		// Writes into the existing instance rather than replacing it.
		_decimalPlaces.set(p_DecimalPlaces);
	}

	/**
	 * setzt DecimalPlaces
	 */
	public void setDecimalPlaces(int p_DecimalPlaces)
	{
		// Primitive overload; otherwise the same as the Integer version.
		_decimalPlaces.set(p_DecimalPlaces);
	}

	//ShortName
	/**
	 * liefert ShortName
	 */
	public MsString getShortName()
	{
		return _shortName;
	}

	/**
	 * setzt ShortName
	 */
	public void setShortName(MsString p_ShortName)
	{
		_shortName = p_ShortName;
	}

	/**
	 * setzt ShortName
	 */
	public void setShortName(String p_ShortName)
	{
		_shortName.set(p_ShortName);
	}


// *** Methoden ***

	/**
	 * Liefert Kinder
	 * GETTER
	 * 
	 * @return MsChilds
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		// Names must match the property names used by the getters and setters.
		childs.add("DecimalPlaces", _decimalPlaces);
		childs.add("ShortName", _shortName);

		return childs;
	}

	/**
	 * Liefert Instanzvariablen
	 * GETTER
	 * 
	 * @return MsIvars
	 */
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		// Field names are stored without the leading underscore.
		ivars.add("beltavia.system.MsInteger", "decimalPlaces");
		ivars.add("beltavia.system.MsString", "shortName");
		return ivars;
	}

	/**
	 * liefert Informationen über das Objekt
	 * 
	 * @return String Infotext
	 */
	public String infoString()
	{
		return super.infoString();
	}
}
