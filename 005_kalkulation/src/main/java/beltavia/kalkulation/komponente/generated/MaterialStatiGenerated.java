package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

/**
 * Javaklasse für die Komponente MaterialStati. Wird bei jeder Generierung überschrieben
 */
public abstract class MaterialStatiGenerated extends MsSymbols
{


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public MaterialStatiGenerated()
	{
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public MaterialStatiGenerated(Integer id)
	{
		this();
		setId(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public MaterialStatiGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


// *** Methoden ***

	/**
	 * Element an bestimmter Stelle mit MDB-Status Prüfung Gibt das i-te Element einer
	 * MsAbstractCollection zurück.
	 * 
	 * @param index Index des Elements
	 * @return {@link MaterialStatus} Gefundenes MaterialStatus
	 */
	public MaterialStatus get(int index)
	{
		// Each access loads the element through the Kalkulation database before it is returned.
		MaterialStatus element = (MaterialStatus)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);
		return element;
	}

	/**
	 * liefert erstes Element mit MDB-Status Prüfung
	 * 
	 * @return {@link MaterialStatus}
	 */
	public MaterialStatus first()
	{
		// On an empty collection this throws instead of returning null.
		return get(0);
	}

	/**
	 * liefert letztes Element mit MDB-Status Prüfung
	 * 
	 * @return {@link MaterialStatus}
	 */
	public MaterialStatus last()
	{
		// With size() 0 this asks for index -1 and fails.
		return get(size() - 1);
	}

	/**
	 * Wird zum Typtesten gebraucht
	 * 
	 * @return String Typ der Elemente
	 */
	public String getElementTyp()
	{
		// Must equal the element class simple name MaterialStatus.
		return "MaterialStatus";
	}

	/**
	 * liefert Informationen über das Objekt Diese Informationen können z.B. in einem
	 * Explorerfenster angezeigt werden
	 * 
	 * @return String Infotext
	 */
	public String infoString()
	{
		return super.infoString();
	}

}
