package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

/**
 * Javaklasse für die Komponente MengenEinheiten. Wird bei jeder Generierung überschrieben
 */
public abstract class MengenEinheitenGenerated extends MsSymbols
{


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public MengenEinheitenGenerated()
	{
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public MengenEinheitenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public MengenEinheitenGenerated(MsObject parent)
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
	 * @return {@link MengenEinheit} Gefundenes MengenEinheit
	 */
	public MengenEinheit get(int index)
	{
		// Loads the element from the database before returning it; a wrong element type fails at
		// the cast.
		MengenEinheit element = (MengenEinheit)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);
		return element;
	}

	/**
	 * liefert erstes Element mit MDB-Status Prüfung
	 * 
	 * @return {@link MengenEinheit}
	 */
	public MengenEinheit first()
	{
		// Throws on an empty collection.
		return get(0);
	}

	/**
	 * liefert letztes Element mit MDB-Status Prüfung
	 * 
	 * @return {@link MengenEinheit}
	 */
	public MengenEinheit last()
	{
		// size() 0 yields index -1 and an exception.
		return get(size() - 1);
	}

	/**
	 * Wird zum Typtesten gebraucht
	 * 
	 * @return String Typ der Elemente
	 */
	public String getElementTyp()
	{
		// Must match the element class simple name.
		return "MengenEinheit";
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
