package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Javaklasse für die Komponente ModellPlattenmontage. Wird bei jeder Generierung überschrieben
 */
public abstract class ModellPlattenmontageGenerated extends MsSymbol
{


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public ModellPlattenmontageGenerated()
	{
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public ModellPlattenmontageGenerated(Integer id)
	{
		this();
		// Set after the default constructor has finished, not inside the superclass constructor.
		setId(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public ModellPlattenmontageGenerated(MsObject parent)
	{
		this();
		// The parent is set only after default construction is complete.
		setParent(parent);
	}


// *** Methoden ***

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
