package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

/**
 * Javaklasse für die Komponente MaterialSession. Wird bei jeder Generierung überschrieben
 */
public abstract class MaterialSessionGenerated extends AbstractKalkulationsObject
{

// *** Variablen ***

	protected MsDate _sessionId = new MsDate();

	/**
	 * Only the ObjectId is stored; no user object is loaded here.
	 */
	protected ObjectId _user = new ObjectId();


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public MaterialSessionGenerated()
	{
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public MaterialSessionGenerated(Integer id)
	{
		this();
		setId(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public MaterialSessionGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


// *** Getter/Setter ***

	//SessionId
	/**
	 * liefert SessionId
	 */
	public MsDate getSessionId()
	{
		// The session id is held as an MsDate value, not as a number or string.
		return _sessionId;
	}

	/**
	 * setzt SessionId
	 */
	public void setSessionId(MsDate p_SessionId)
	{
		// Replaces the instance; null is accepted and then passed on by childs().
		_sessionId = p_SessionId;
	}

	//User
	/**
	 * liefert User
	 */
	public ObjectId getUser()
	{
		return _user;
	}

	/**
	 * setzt User
	 */
	public void setUser(ObjectId p_User)
	{
		_user = p_User;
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
		childs.add("SessionId", _sessionId);
		childs.add("User", _user);

		return childs;
	}

	/**
	 * Liefert Instanzvariablen AbstractKalkulationsObjekt GETTER
	 * 
	 * @return MsIvars
	 */
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsDate", "sessionId");
		ivars.add("beltavia.system.ObjectId", "user");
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
