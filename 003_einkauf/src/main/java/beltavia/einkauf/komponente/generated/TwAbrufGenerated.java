/*
 * Purchasing object with a date, a number, a quantity, a collection of delivery positions, an
 * ObjectId for an expected stock event and a deletion flag. Every field is published after the
 * superclass entries, by childs() under a capitalised key and by ivars() under its declared type
 * name and field name. The value fields get wrapper instances at construction, but the positions
 * collection starts null. The abstract initLieferPositionen is left to subclasses, and
 * setLieferPositionen needs the collection to exist.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.TwPositionen;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * GENERATED CLASS
 **/
public abstract class TwAbrufGenerated 
 extends AbstractEinkaufObject {
	
	public TwAbrufGenerated() {
	    super();
	}

	/**
	 * Chains to the no-arg constructor first, so all field initializers have run and the wrappers
	 * exist before setId is applied.
	 */
	public TwAbrufGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public TwAbrufGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	
	public MsDate getDatum() {
	    return _datum;
	}

	public void setDatum(MsDate datum) {
	    _datum = datum;
	}

	
	public MsInteger getNummer() {
	    return _nummer;
	}

	public void setNummer(MsInteger nummer) {
	    _nummer = nummer;
	}

	/**
	 * Writes into the current MsInteger wrapper, whereas setNummer(MsInteger) swaps the wrapper
	 * out. References taken earlier from getNummer follow only the first kind of change.
	 */
	public void setNummer(Integer nummer) {
	    _nummer.set(nummer);
	}

	public void setNummer(int nummer) {
	    _nummer.set(nummer);
	}

	
	public MsMenge getMenge() {
	    return _menge;
	}

	public void setMenge(MsMenge menge) {
	    _menge = menge;
	}

	
	public abstract void initLieferPositionen();

	/**
	 * Copies the given collection's contents into the existing _lieferPositionen via fillFrom
	 * rather than storing the argument. Because the field starts null, it must have been assigned
	 * beforehand or this throws NullPointerException.
	 */
	public void setLieferPositionen(final MsAbstractCollection lieferPositionen) {
	    _lieferPositionen.fillFrom(lieferPositionen);
	}

	
	public ObjectId getLagerErwarteterVorgang() {
	    return _lagerErwarteterVorgang;
	}

	public void setLagerErwarteterVorgang(ObjectId lagerErwarteterVorgang) {
	    _lagerErwarteterVorgang = lagerErwarteterVorgang;
	}

	
	public MsBoolean getIsGelöscht() {
	    return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
	    _isGelöscht = isGelöscht;
	}

	public void setIsGelöscht(Boolean isGelöscht) {
	    _isGelöscht.set(isGelöscht);
	}

	public void setIsGelöscht(boolean isGelöscht) {
	    _isGelöscht.set(isGelöscht);
	}

	


	protected MsDate _datum = new MsDate();

	protected MsInteger _nummer = new MsInteger();

	protected MsMenge _menge = new MsMenge();

	/**
	 * Unlike the other fields, no instance is created here, so childs() passes null under
	 * "LieferPositionen" until the field is assigned.
	 */
	protected TwPositionen _lieferPositionen;

	protected ObjectId _lagerErwarteterVorgang = new ObjectId();

	protected MsBoolean _isGelöscht = new MsBoolean();

	

	public MsChilds childs() {
	    final MsChilds childs = super.childs();
	    childs.add("Datum", _datum);
	    childs.add("Nummer", _nummer);
	    childs.add("Menge", _menge);
	    childs.add("LieferPositionen", _lieferPositionen);
	    childs.add("LagerErwarteterVorgang", _lagerErwarteterVorgang);
	    childs.add("IsGelöscht", _isGelöscht);
	    return childs;
	}

	

	/**
	 * The strings are plain literals naming the exact declared field types and field names.
	 * Renaming or retyping a field needs a matching edit here and in childs().
	 */
	public MsIvars ivars() {
	    final MsIvars ivars = super.ivars();
	    ivars.add("beltavia.system.MsDate", "datum");
	    ivars.add("beltavia.system.MsInteger", "nummer");
	    ivars.add("beltavia.system.MsMenge", "menge");
	    ivars.add("beltavia.einkauf.komponente.TwPositionen", "lieferPositionen");
	    ivars.add("beltavia.system.ObjectId", "lagerErwarteterVorgang");
	    ivars.add("beltavia.system.MsBoolean", "isGelöscht");
	    return ivars;
	}

	

	public void importData(ImportedData importedData, XmlElement xmlElement) {
	    super.importData(importedData, xmlElement);
	}
	public NamedObjectIds getAlleFelder() {
	    return super.getAlleFelder(); 
	}
	

	

	

	public String getAsListenElement(ListenElement parentElement) {
	    return super.getAsListenElement(parentElement);
	}

	

	public String infoString() {
	    return super.infoString();
	}

	

}
