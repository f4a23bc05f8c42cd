package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

/**
 * The price is tied to its Anfrage only by ObjectId, not by an object reference.
 */
public abstract class DirektpreisGenerated extends AbstractKalkulationsObject {

	/**
	 * Object Id der Anfrage, zu der der Preis gehört
	 */
	protected ObjectId _anfrage = new ObjectId();

	/**
	 * Konstruktor immer erst ueber MsSystem, ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 */
	public DirektpreisGenerated() {
		super();
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newId
	 *            Optional Id der neuen Instanz.
	 */
	public DirektpreisGenerated(Integer newId) {
		this();
		setId(newId);
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newParent
	 *            Optional. Obergeordnetes Komponentenobject im Komponentenbaum.
	 */
	public DirektpreisGenerated(MsObject newParent) {
		this();
		setParent(newParent);
	}

	/**
	 * Object Id der Anfrage, zu der der Preis gehört.
	 */
	public ObjectId getAnfrage() {
		return _anfrage;
	}

	/**
	 * Object Id der Anfrage, zu der der Preis gehört.
	 * 
	 * @param oid
	 */
	public void setAnfrage(ObjectId oid) {
		// The id is stored as given, with no copy, and null is accepted.
		_anfrage = oid;
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		// "Anfrage" here and "anfrage" in ivars() name the same field, so the two methods must
		// change together.
		childs.add("Anfrage", _anfrage);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.ObjectId", "anfrage");
		return ivars;
	}

	public String infoString() {
		return super.infoString();
	}

}
