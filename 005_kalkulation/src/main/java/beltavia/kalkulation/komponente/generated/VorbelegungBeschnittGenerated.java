/*
 * Holds seven integer defaults, one per product form named by the fields (Heft, Broschur, Buch,
 * Satz, Faltblatt, Einzelblatt, Loseblattwerk), each kept in its own MsInteger holder on a
 * calculation object. Each value has one getter and three setter overloads. childs() and ivars()
 * append the same seven entries, in the same order, to the lists the superclass builds, so generic
 * code can walk and describe the values by name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class VorbelegungBeschnittGenerated extends AbstractKalkulationsObject {
	//~ Instanzvariablen =====================
	protected MsInteger _heft = new MsInteger();

	protected MsInteger _broschur = new MsInteger();

	protected MsInteger _buch = new MsInteger();

	protected MsInteger _satz = new MsInteger();

	protected MsInteger _faltblatt = new MsInteger();

	protected MsInteger _einzelblatt = new MsInteger();

	protected MsInteger _loseblattwerk = new MsInteger();

	//~ Konstruktoren ========================
	public VorbelegungBeschnittGenerated() {
		super();
	}

	public VorbelegungBeschnittGenerated(Integer anId) {
		super();
		setId(anId);
	}

	/**
	 * Variant that attaches the new object to a parent via setParent instead of giving it an id.
	 */
	public VorbelegungBeschnittGenerated(MsObject anObject) {
		super();
		setParent(anObject);
	}

	//~ Methoden =============================
	// ##########	Eigenschaft ##########
	public MsInteger getHeft() {
		// Returns the held instance itself, not a copy, so changes made through it show up in this
		// object.
		return _heft;
	}
	/**
	 * Replaces the holder: afterwards this object and the caller share one MsInteger instance, and
	 * childs() reports that instance. If null is passed, later Integer or int setter calls would
	 * dereference null.
	 */
	public void setHeft(MsInteger sHeft) {
		_heft = sHeft;
	}
	/**
	 * Unlike the MsInteger overload, this writes into the existing holder, so anyone who got the
	 * instance from getHeft sees the new value.
	 */
	public void setHeft(Integer sHeft) {
		_heft.set(sHeft);
	}
	public void setHeft(int sHeft) {
		_heft.set(sHeft);
	}
	/**
	 * The remaining six values repeat the Heft pattern of one getter, one replacing setter and two
	 * value-writing setters.
	 */
	public MsInteger getBroschur() {
		return _broschur;
	}
	public void setBroschur(MsInteger sBroschur) {
		_broschur = sBroschur;
	}
	public void setBroschur(Integer sBroschur) {
		_broschur.set(sBroschur);
	}
	public void setBroschur(int sBroschur) {
		_broschur.set(sBroschur);
	}
	public MsInteger getBuch() {
		return _buch;
	}
	public void setBuch(MsInteger sBuch) {
		_buch = sBuch;
	}
	public void setBuch(Integer sBuch) {
		_buch.set(sBuch);
	}
	public void setBuch(int sBuch) {
		_buch.set(sBuch);
	}
	public MsInteger getSatz() {
		return _satz;
	}
	public void setSatz(MsInteger sSatz) {
		_satz = sSatz;
	}
	public void setSatz(Integer sSatz) {
		_satz.set(sSatz);
	}
	public void setSatz(int sSatz) {
		_satz.set(sSatz);
	}
	public MsInteger getFaltblatt() {
		return _faltblatt;
	}
	public void setFaltblatt(MsInteger sFaltblatt) {
		_faltblatt = sFaltblatt;
	}
	public void setFaltblatt(Integer sFaltblatt) {
		_faltblatt.set(sFaltblatt);
	}
	public void setFaltblatt(int sFaltblatt) {
		_faltblatt.set(sFaltblatt);
	}
	public MsInteger getEinzelblatt() {
		return _einzelblatt;
	}
	public void setEinzelblatt(MsInteger sEinzelblatt) {
		_einzelblatt = sEinzelblatt;
	}
	public void setEinzelblatt(Integer sEinzelblatt) {
		_einzelblatt.set(sEinzelblatt);
	}
	public void setEinzelblatt(int sEinzelblatt) {
		_einzelblatt.set(sEinzelblatt);
	}
	public MsInteger getLoseblattwerk() {
		return _loseblattwerk;
	}
	public void setLoseblattwerk(MsInteger sLoseblattwerk) {
		_loseblattwerk = sLoseblattwerk;
	}
	public void setLoseblattwerk(Integer sLoseblattwerk) {
		_loseblattwerk.set(sLoseblattwerk);
	}
	public void setLoseblattwerk(int sLoseblattwerk) {
		_loseblattwerk.set(sLoseblattwerk);
	}
	/**
	 * Collection mit allen Objekten, die direkt verbunden sind.
	 * @return MsChilds
	 */
	public MsChilds childs() {
		// Starts from the superclass list so inherited children come first; the seven values
		// follow under capitalized names.
		MsChilds ret = super.childs();
		ret.add("Heft", _heft);
		ret.add("Broschur", _broschur);
		ret.add("Buch", _buch);
		ret.add("Satz", _satz);
		ret.add("Faltblatt", _faltblatt);
		ret.add("Einzelblatt", _einzelblatt);
		ret.add("Loseblattwerk", _loseblattwerk);
		return ret;
	}
	/**
	 * Liefert die Namen der Instanzvariablen und der zugeordneten Klassen
	 * @return MsIvars Liste der Instanzvariablen mit Typen
	 */
	public MsIvars ivars() {
		// Each entry pairs a fully qualified class name with the field name without its
		// underscore; a new field needs an entry here and in childs() to be seen by both.
		MsIvars answer = super.ivars();
		answer.add("beltavia.system.MsInteger", "heft");
		answer.add("beltavia.system.MsInteger", "broschur");
		answer.add("beltavia.system.MsInteger", "buch");
		answer.add("beltavia.system.MsInteger", "satz");
		answer.add("beltavia.system.MsInteger", "faltblatt");
		answer.add("beltavia.system.MsInteger", "einzelblatt");
		answer.add("beltavia.system.MsInteger", "loseblattwerk");
		return answer;
	}
	/**
	 * Liefert eine String-Beschreibung des Objektes mit Instanzvariablen.
	 * Muss in den abgeleiteten Klassen ganz nach unten gehängt werden,
	 * damit alle Instanzvariablen angezeigt werden können.
	 * @return java.lang.String
	 */
	public String infoString() {
		// Adds no fields of its own to the description and delegates entirely to the superclass.
		return super.infoString();
	}
}
