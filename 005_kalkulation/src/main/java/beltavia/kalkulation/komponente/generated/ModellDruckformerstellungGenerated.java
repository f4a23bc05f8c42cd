package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Javaklasse für die Komponente ModellDruckformerstellung. Wird bei jeder Generierung überschrieben
 */
public abstract class ModellDruckformerstellungGenerated extends MsSymbol
{


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public ModellDruckformerstellungGenerated()
	{
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public ModellDruckformerstellungGenerated(Integer id)
	{
		// Uses super(id) directly, unlike ModellPlattenmontage, which goes through this() and
		// setId.
		super(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public ModellDruckformerstellungGenerated(MsObject parent)
	{
		// The parent is passed straight to the MsSymbol constructor.
		super(parent);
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
