package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Javaklasse für die Komponente Materialien. Wird bei jeder Generierung überschrieben
 */
public abstract class MaterialienGenerated extends AbstractMaterialien
{

// *** Variablen ***

	// wird im Konstruktor mit Parent oder beim Setzen als Text angelegt
	protected MsString bereich;


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public MaterialienGenerated()
	{
		// bereich stays null on this path and on the id constructor.
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public MaterialienGenerated(Integer id)
	{
		this();
		setId(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public MaterialienGenerated(MsObject parent)
	{
		super(parent);
		// Only this constructor creates bereich, and it calls super(parent) directly instead of
		// this(), so the other constructors never set it.
		bereich = new MsString();
	}


// *** Getter/Setter ***

	/**
	 * liefert Bereich
	 * 
	 * @return Bereich
	 */
	public MsString getBereich()
	{
		return bereich;
	}

	/**
	 * setzt Bereich
	 * 
	 * @param p_bereich
	 */
	public void setBereich(MsString p_bereich)
	{
		bereich = p_bereich;
	}

	/**
	 * setzt Bereich
	 * 
	 * @param p_bereich
	 */
	public void setBereich(String p_bereich)
	{
		// Creates bereich when the object was not built with a parent.
		if (bereich == null)
			bereich = new MsString();
		bereich.set(p_bereich);
	}


// *** Methoden ***

	/**
	 * Liefert Kinder
	 * 
	 * @return MsChilds
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		// May add a null child when the object was not created with a parent.
		childs.add("Bereich", bereich);
		return childs;
	}

	/**
	 * Liefert Instanzvariablen
	 * 
	 * @return MsIvars
	 */
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "bereich");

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
