package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Javaklasse für die Komponente MaterialStatus. Wird bei jeder Generierung überschrieben
 */
public abstract class MaterialStatusGenerated extends MsSymbol
{


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public MaterialStatusGenerated()
	{
		// No extra fields; all state and behaviour comes from MsSymbol.
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public MaterialStatusGenerated(Integer id)
	{
		this();
		setId(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public MaterialStatusGenerated(MsObject parent)
	{
		this();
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
		// Adds nothing to the MsSymbol text.
		return super.infoString();
	}
}
