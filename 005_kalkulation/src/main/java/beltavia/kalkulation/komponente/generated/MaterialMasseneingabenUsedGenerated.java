/*
 * Links a material session and a text value named AbstractMaterialObject to a collection of
 * material entries. The collection is created once, with this object as its parent, and the field
 * is never reassigned: setMaterialMasseneingaben fills the existing collection through fillFrom.
 * The session getter passes the session to the global Kalkulation database via queryLoadObject
 * before returning it. childs() and ivars() append the three fields to the superclass lists.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialMasseneingaben;
import beltavia.kalkulation.komponente.MaterialSession;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Javaklasse für die Komponente MaterialMasseneingabenUsed. Wird bei jeder Generierung überschrieben
 */
public abstract class MaterialMasseneingabenUsedGenerated extends AbstractKalkulationsObject
{

// *** Variablen ***

	protected MsString _abstractMaterialObject = new MsString();

	protected MaterialSession _materialSession;

	/**
	 * This is created during field initialization with this object as parent. That happens before
	 * any constructor body, so the setId or setParent calls in the constructors run after the
	 * collection already exists.
	 */
	protected MaterialMasseneingaben _materialMasseneingaben = new MaterialMasseneingaben(this);


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public MaterialMasseneingabenUsedGenerated()
	{
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public MaterialMasseneingabenUsedGenerated(Integer id)
	{
		this();
		setId(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public MaterialMasseneingabenUsedGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


// *** Getter/Setter ***

	//AbstractMaterialObject
	/**
	 * liefert AbstractMaterialObject
	 */
	public MsString getAbstractMaterialObject()
	{
		return _abstractMaterialObject;
	}

	/**
	 * setzt AbstractMaterialObject
	 */
	public void setAbstractMaterialObject(MsString p_AbstractMaterialObject)
	{
		_abstractMaterialObject = p_AbstractMaterialObject;
	}

	/**
	 * setzt AbstractMaterialObject
	 */
	public void setAbstractMaterialObject(String p_AbstractMaterialObject)
	{
		// This writes into the existing holder, whereas the MsString overload swaps the holder
		// itself.
		_abstractMaterialObject.set(p_AbstractMaterialObject);
	}

	//MaterialSession
	/**
	 * liefert MaterialSession
	 */
	public MaterialSession getMaterialSession()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(
		        _materialSession);
		// The session is handed to queryLoadObject on every read, before it is returned.
		return _materialSession;
	}

	/**
	 * setzt MaterialSession
	 */
	public void setMaterialSession(MaterialSession p_MaterialSession)
	{
		_materialSession = p_MaterialSession;
	}

	//MaterialMasseneingaben
	/**
	 * setzt MaterialMasseneingaben
	 */
	public void setMaterialMasseneingaben(MsCollection p_MaterialMasseneingaben)
	{
		// The argument's contents are copied into the existing collection rather than replacing
		// the field, so the parent link from construction is kept and earlier references from
		// getMaterialMasseneingaben still point to this object's collection.
		_materialMasseneingaben.fillFrom(p_MaterialMasseneingaben);
	}

	/**
	 * liefert MaterialMasseneingaben
	 */
	public MaterialMasseneingaben getMaterialMasseneingaben()
	{
		// The collection is returned without a database call; its elements are loaded one at a
		// time when read through its get method.
		return _materialMasseneingaben;
	}


// *** Methoden ***

	/**
	 * Liefert Kinder AbstractKalkulationsObjekt GETTER
	 * 
	 * @return MsChilds
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("AbstractMaterialObject", _abstractMaterialObject);
		childs.add("MaterialSession", _materialSession);
		childs.add("MaterialMasseneingaben", _materialMasseneingaben);

		return childs;
	}

	/**
	 * Liefert Instanzvariablen AbstractKalkulationsObjekt GETTER
	 * 
	 * @return MsIvars
	 */
	public MsIvars ivars()
	{
		// Field names are listed without the leading underscore, in the same order as the children
		// in childs.
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "abstractMaterialObject");
		ivars.add("beltavia.kalkulation.komponente.MaterialSession", "materialSession");
		ivars.add("beltavia.kalkulation.komponente.MaterialMasseneingaben",
		        "materialMasseneingaben");
		return ivars;
	}

	/**
	 * KalkulationsObjekt :: infoString()
	 */
	public String infoString()
	{
		return super.infoString();
	}
}
