/*
 * Declares an abstract persistent object that holds colour-input settings: a print-form
 * collection, a referenced area object, a page type, a range, two yes/no flags and a collection of
 * colour vectors. Plain values and the two collections are created with the object and changed in
 * place, while the area object and the page type are references that stay null until set. Their
 * getters ask MsSystem's database to load the referenced object before returning it. childs() and
 * ivars() add this class's fields to the lists built by the superclass, so generic code can walk
 * and describe the object by name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.AbstractBereichObjectWithIndex;
import beltavia.kalkulation.komponente.Druckformen;
import beltavia.kalkulation.komponente.FarbVectors;
import beltavia.kalkulation.komponente.SeitenTyp;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsRange;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Concrete subclasses inherit the fields and accessors and add behaviour; the last four methods
 * only delegate to the superclass, which leaves them as points to override.
 */
public abstract class FarbEingabeGenerated extends AbstractBereichObjectWithIndex {

	//MsObject DB Felder


	protected Druckformen _druckformen = new Druckformen(this);
	/**
	 * Reference to another area object, null until setObjekt is called; nothing in this class
	 * creates it.
	 */
	protected AbstractBereichObject _objekt;
	protected MsBoolean _querySeiteneingabe = new MsBoolean();
	protected MsRange _range = new MsRange();
	/**
	 * Page type reference, null until setSeite is called; loaded on demand in getSeite.
	 */
	protected SeitenTyp _seite;
	protected MsBoolean _queryMotiveVerschieden = new MsBoolean();
	protected FarbVectors _farbVectors = new FarbVectors(this);


	/**
	 * The field initializers run here, so each constructor that chains to this() gets fresh value
	 * holders and collections before it sets an id or a parent.
	 */
	public FarbEingabeGenerated() {};



	/**
	 * Setting the id after this() means the collections already exist, with this object passed to
	 * their constructors, when the id is assigned.
	 */
	public FarbEingabeGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbEingabeGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}



	/**
	 * Fills the existing collection from the argument instead of swapping the reference, so the
	 * collection created with this object as its constructor argument stays in place.
	 */
	public void setDruckformen(MsCollection objekt) {
		((MsAbstractCollection) _druckformen).fillFrom(objekt);
	}

	public Druckformen getDruckformen() {
		return _druckformen;
	}

	/**
	 * Each call runs queryLoadObject on the stored reference before returning it, so callers get
	 * it in the state the database gives it rather than as it was passed to setObjekt.
	 */
	public AbstractBereichObject getObjekt() {
		MsSystem.getDatabase().queryLoadObject(_objekt);
		return _objekt;
	}

	public void setObjekt(AbstractBereichObject objekt) {
		_objekt = objekt;
	}

	public MsBoolean getQuerySeiteneingabe() {
		return _querySeiteneingabe;
	}

	/**
	 * Replaces the holder object; the Boolean and boolean overloads below write into the current
	 * holder instead, so code that kept the old holder sees their changes but not this one.
	 */
	public void setQuerySeiteneingabe(MsBoolean querySeiteneingabe) {
		_querySeiteneingabe = querySeiteneingabe;
	}

	public void setQuerySeiteneingabe(Boolean querySeiteneingabe) {
		_querySeiteneingabe.set(querySeiteneingabe);;
	}

	public void setQuerySeiteneingabe(boolean querySeiteneingabe) {
		_querySeiteneingabe.set(querySeiteneingabe);;
	}

	public MsRange getRange() {
		return _range;
	}

	public void setRange(MsRange range) {
		_range = range;
	}

	public SeitenTyp getSeite() {
		MsSystem.getDatabase().queryLoadObject(_seite);
		return _seite;
	}

	public void setSeite(SeitenTyp seite) {
		_seite = seite;
	}

	public MsBoolean getQueryMotiveVerschieden() {
		return _queryMotiveVerschieden;
	}

	public void setQueryMotiveVerschieden(MsBoolean queryMotiveVerschieden) {
		_queryMotiveVerschieden = queryMotiveVerschieden;
	}

	public void setQueryMotiveVerschieden(Boolean queryMotiveVerschieden) {
		_queryMotiveVerschieden.set(queryMotiveVerschieden);;
	}

	public void setQueryMotiveVerschieden(boolean queryMotiveVerschieden) {
		_queryMotiveVerschieden.set(queryMotiveVerschieden);;
	}

	public void setFarbVectors(MsCollection objekt) {
		((MsAbstractCollection) _farbVectors).fillFrom(objekt);
	}

	public FarbVectors getFarbVectors() {
		return _farbVectors;
	}


	/**
	 * Each field is registered under a fixed key next to the superclass's children; the keys match
	 * the getter and setter names without their prefix, and the reference fields are added even
	 * while they are null.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Druckformen",_druckformen);
		childs.add("Objekt",_objekt);
		childs.add("QuerySeiteneingabe",_querySeiteneingabe);
		childs.add("Range",_range);
		childs.add("Seite",_seite);
		childs.add("QueryMotiveVerschieden",_queryMotiveVerschieden);
		childs.add("FarbVectors",_farbVectors);
		return childs;
	}

	/**
	 * Pairs each field's fully qualified type name with its field name; the names must stay in
	 * step with the fields and with the keys in childs().
	 */
	public beltavia.system.MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.Druckformen","druckformen");
		ivars.add("beltavia.kalkulation.komponente.AbstractBereichObject","objekt");
		ivars.add("beltavia.system.MsBoolean","querySeiteneingabe");
		ivars.add("beltavia.system.MsRange","range");
		ivars.add("beltavia.kalkulation.komponente.SeitenTyp","seite");
		ivars.add("beltavia.system.MsBoolean","queryMotiveVerschieden");
		ivars.add("beltavia.kalkulation.komponente.FarbVectors","farbVectors");
		return ivars;
	}

	public void importData(ImportedData importedData, XmlElement xmlElement) {
		super.importData(importedData, xmlElement);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(ListenElement listenElement) {
		return super.getAsListenElement(listenElement);
	}

	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}

}
