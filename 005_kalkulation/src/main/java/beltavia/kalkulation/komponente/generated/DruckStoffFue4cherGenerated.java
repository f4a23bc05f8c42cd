package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckStoffe;
import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

/**
 * Material base class. The druckStoffe collection is not created here; subclasses provide it
 * through initDruckStoffe.
 */
public abstract class DruckStoffFue4cherGenerated extends AbstractMaterialObject {

	/**
	 * Not initialised in this class. setDruckStoffe and childs() depend on initDruckStoffe having
	 * set it first.
	 */
	protected AbstractDruckStoffe _druckStoffe;

	/**
	 * Kürzel für Platten. Wird in der Muster-Materialliste durch Angabe von
	 * Information überschrieben.
	 */
	protected MsString _kurzName = new MsString();

	/**
	 * Name für Platten. Wird in der Muster-Materialliste durch Angabe von
	 * Information überschrieben.
	 */
	protected MsString _name = new MsString();

	/**
	 * Status des Materials, z.B. konkretes Material, Ausführung, Muster oder
	 * "Auf Anfrage"
	 */
	protected MaterialStatus _status;

	/**
	 * Einkaufsmaterial. Wenn bei Nachkalkulation Materialkosten erfasst werden,
	 * so werden für ein Einkaufsmaterial alle aufgelaufenen Werte in einen
	 * Warenzugang umgerechnet, bzw. falls bereits gekauft Kosten mit
	 * Proformarechnung übernommen.
	 */
	protected ObjectId _einkaufsMaterial = new ObjectId();

	/**
	 * Nach gelaufener Auftrag wird nicht mehr die Auflagenhöhe verwendet,
	 * sondern der dem Auftrag zugewiesene Preis.
	 */
	protected ObjectId _nachkalkulationsMaterial = new ObjectId();

	/**
	 * Konstruktor immer erst ueber MsSystem, ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 */
	public DruckStoffFue4cherGenerated() {
		super();
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newId
	 *            Optional Id der neuen Instanz.
	 */
	public DruckStoffFue4cherGenerated(Integer newId) {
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
	public DruckStoffFue4cherGenerated(MsObject newParent) {
		this();
		setParent(newParent);
	}

	public abstract void initDruckStoffe();

	public void setDruckStoffe(MsAbstractCollection coll) {
		// The existing collection is filled in place from coll and is not replaced, so holders of
		// the old reference see the new content.
		_druckStoffe.fillFrom(coll);
	}

	public MsString getKurzName() {
		return _kurzName;
	}

	public void setKurzName(MsString newKurzName) {
		// Replaces the MsString object itself. Earlier references from getKurzName no longer
		// follow later changes.
		this._kurzName = newKurzName;
	}

	public void setKurzName(String s) {
		// Changes the held MsString in place, so references from getKurzName see the new value.
		_kurzName.set(s);
	}

	public MsString getName() {
		return _name;
	}

	public void setName(MsString newName) {
		// Replaces the MsString object itself. Earlier references from getName no longer follow
		// later changes.
		this._name = newName;
	}

	public void setName(String s) {
		// Changes the held MsString in place, so references from getName see the new value.
		_name.set(s);
	}

	public MaterialStatus getStatus() {
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
				.queryLoadObject(_status);
		return _status;
	}

	public void setStatus(MaterialStatus newStatus) {
		this._status = newStatus;
	}

	/**
	 * Einkaufsmaterial. Wenn bei Nachkalkulation Materialkosten erfasst werden,
	 * so werden für ein Einkaufsmaterial alle aufgelaufenen Werte in einen
	 * Warenzugang umgerechnet, bzw. falls bereits gekauft Kosten mit
	 * Proformarechnung übernommen.
	 */
	public ObjectId getEinkaufsMaterial() {
		return _einkaufsMaterial;
	}

	/**
	 * Einkaufsmaterial. Wenn bei Nachkalkulation Materialkosten erfasst werden,
	 * so werden für ein Einkaufsmaterial alle aufgelaufenen Werte in einen
	 * Warenzugang umgerechnet, bzw. falls bereits gekauft Kosten mit
	 * Proformarechnung übernommen.
	 * 
	 * @param oid
	 *            darf nur in MaterialOID gespeichert sein!
	 */
	public void setEinkaufsMaterial(ObjectId oid) {
		_einkaufsMaterial = oid;
	}

	/**
	 * Nach gelaufener Auftrag wird nicht mehr die Auflagenhöhe verwendet,
	 * sondern der dem Auftrag zugewiesene Preis.
	 */
	public ObjectId getNachkalkulationsMaterial() {
		return _nachkalkulationsMaterial;
	}

	/**
	 * Nach gelaufener Auftrag wird nicht mehr die Auflagenhöhe verwendet,
	 * sondern der dem Auftrag zugewiesene Preis.
	 * 
	 * @param oid
	 *            darf nur in MaterialOID gespeichert sein!
	 */
	public void setNachkalkulationsMaterial(ObjectId oid) {
		_nachkalkulationsMaterial = oid;
	}

	/**
	 * The keys follow the field order of ivars(). Both lists must be changed together when a field
	 * is added or renamed.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("DruckStoffe", _druckStoffe);
		childs.add("KurzName", _kurzName);
		childs.add("Name", _name);
		childs.add("Status", _status);
		childs.add("EinkaufsMaterial", _einkaufsMaterial);
		childs.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		// The type names are fully qualified strings, so they are not updated by a class rename or
		// move.
		ivars.add("beltavia.kalkulation.komponente.AbstractDruckStoffe",
				"druckStoffe");
		ivars.add("beltavia.system.MsString", "kurzName");
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.kalkulation.komponente.MaterialStatus", "status");
		ivars.add("beltavia.system.ObjectId", "einkaufsMaterial");
		ivars.add("beltavia.system.ObjectId", "nachkalkulationsMaterial");
		return ivars;
	}

	public String infoString() {
		return super.infoString();
	}

}
