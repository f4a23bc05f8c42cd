package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractSatzerfassung;
import beltavia.system.MsObject;

/**
 * Javaklasse für die Komponente Mengensatz. Wird bei jeder Generierung überschrieben
 */
public abstract class MengensatzGenerated extends AbstractSatzerfassung
{


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public MengensatzGenerated()
	{
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public MengensatzGenerated(Integer id)
	{
		// Passes the id straight to the superclass instead of this() plus setId.
		super(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public MengensatzGenerated(MsObject parent)
	{
		// The parent goes straight to the superclass constructor.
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
