package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Javaklasse für die Komponente MaterialMasseneingaben. Wird bei jeder Generierung überschrieben
 */
public abstract class MaterialMasseneingabenGenerated extends AbstractKalkulationObjects
{


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public MaterialMasseneingabenGenerated()
	{
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public MaterialMasseneingabenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public MaterialMasseneingabenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


// *** Getter/Setter ***

	//First-Element
	/**
	 * liefert erstes Element mit MDB-Status Prüfung
	 * 
	 * @return MaterialMasseneingabe
	 */
	public MaterialMasseneingabe first()
	{
		// On an empty collection this fails inside elements.get(0) rather than returning null.
		return get(0);
	}

	//Element an bestimmter Stelle mit MDB-Status Prüfung
	/**
	 * Gibt das i-te Element einer MsAbstractCollection zurück.
	 * 
	 * @param index Index des Elements
	 * @return Gefundenes MaterialMasseneingabe
	 */
	public MaterialMasseneingabe get(int index)
	{
		// The cast fails if the collection holds anything other than MaterialMasseneingabe.
		MaterialMasseneingabe element = (MaterialMasseneingabe)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);
		return element;
	}

	//Wird zum Typtesten gebraucht
	public String getElementTyp()
	{
		// This literal must match the element class simple name used for type checks.
		return "MaterialMasseneingabe";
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

	//Last-Element
	/**
	 * liefert letztes Element mit MDB-Status Prüfung
	 * 
	 * @return MaterialMasseneingabe
	 */
	public MaterialMasseneingabe last()
	{
		// With size() 0 the index is -1, so an empty collection throws here as well.
		return get(size() - 1);
	}
}
