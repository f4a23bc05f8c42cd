/*
 * Holds five fields of a calculation object: a MaschinenBogenGruppe, two MsInteger counters, a
 * SeitenTyp and an AbstractDruckStoff. The three reference getters pass their field to the current
 * Kalkulation's database through queryLoadObject before returning it, while the MsInteger getters
 * return their field directly. The MsInteger fields can be replaced as whole objects or written in
 * place through the Integer and int overloads. childs() and ivars() each extend the superclass
 * lists with one entry per field, so these two methods and the field list have to change together.
 * Concrete subclasses must supply initFarbe.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckStoff;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaschinenBogenGruppe;
import beltavia.kalkulation.komponente.SeitenTyp;
import beltavia.system.MsInteger;

public abstract class DruckformGenerated extends beltavia.kalkulation.komponente.AbstractKalkulationsObject {
	/**
	 * This field, _seite and _farbe are not created by any constructor and stay null until their
	 * setter assigns them.
	 */
	protected MaschinenBogenGruppe _maschinenBogenGruppe;
	protected MsInteger _bogenNr;
	protected MsInteger _druckgang;
	protected SeitenTyp _seite;
	protected AbstractDruckStoff _farbe;
	
	public DruckformGenerated() {
		super();
		// Both MsInteger fields are created up front because the Integer and int setters call
		// set() on them and need an existing object.
		_bogenNr  = new MsInteger();
		_druckgang  = new MsInteger();
	}  // constructor DruckformGenerated
	
	public DruckformGenerated(Integer id) {
		// Chaining to this() makes sure the MsInteger fields exist before the id is set.
		this();
		setId(id);
	} // constructor DruckformGenerated
	
	public DruckformGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckformGenerated

	/** 
	 * @Description:
	 * <br/>Maschinen/Bogen gruppe
	 */
	public beltavia.kalkulation.komponente.MaschinenBogenGruppe getMaschinenBogenGruppe() {
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_maschinenBogenGruppe);
		// The field is handed to the current Kalkulation's database on every call, before it is
		// returned, even while it is still null.
		return _maschinenBogenGruppe;
	} // method getMaschinenBogenGruppe

	/** 
	 * @Description:
	 * <br/>Maschinen/Bogen gruppe
	 */
	public void setMaschinenBogenGruppe(beltavia.kalkulation.komponente.MaschinenBogenGruppe gruppe) {
		 // Only stores the reference; unlike the getter, no database call is made here.
		 _maschinenBogenGruppe = gruppe;
	} // method setMaschinenBogenGruppe

	/** 
	 * @Description:
	 * <br/>Bogennr
	 */
	public beltavia.system.MsInteger getBogenNr() {
		return _bogenNr;
	} // method getBogenNr

	/** 
	 * @Description:
	 * <br/>Bogennr
	 */
	public void setBogenNr(beltavia.system.MsInteger bogenNr) {
		 // Replaces the held object, so an MsInteger obtained earlier from getBogenNr no longer
		 // follows this field, whereas the Integer and int overloads write into the current
		 // object.
		 _bogenNr = bogenNr;
	} // method setBogenNr

	/** 
	 * @Description:
	 * <br/>Bogennr
	 */
	public void setBogenNr(Integer bogenNr) {
		 // Writes into the existing MsInteger, so it relies on the field not having been set to
		 // null through the MsInteger overload.
		 _bogenNr.set(bogenNr);
	} // method setBogenNr

	/** 
	 * @Description:
	 * <br/>Bogennr
	 */
	public void setBogenNr(int bogenNr) {
		 _bogenNr.set(bogenNr);
	} // method setBogenNr

	/** 
	 * @Description:
	 * <br/>Druckgang
	 */
	public beltavia.system.MsInteger getDruckgang() {
		return _druckgang;
	} // method getDruckgang

	/** 
	 * @Description:
	 * <br/>Druckgang
	 */
	public void setDruckgang(beltavia.system.MsInteger druckgang) {
		 _druckgang = druckgang;
	} // method setDruckgang

	/** 
	 * @Description:
	 * <br/>Druckgang
	 */
	public void setDruckgang(Integer druckgang) {
		 // Same in-place update as setBogenNr(Integer), here on the print-pass counter.
		 _druckgang.set(druckgang);
	} // method setDruckgang

	/** 
	 * @Description:
	 * <br/>Druckgang
	 */
	public void setDruckgang(int druckgang) {
		 _druckgang.set(druckgang);
	} // method setDruckgang

	/** 
	 * @Description:
	 * <br/>Seite
	 */
	public beltavia.kalkulation.komponente.SeitenTyp getSeite() {
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_seite);
		// As in getMaschinenBogenGruppe, _seite goes through the database call before it is
		// returned.
		return _seite;
	} // method getSeite

	/** 
	 * @Description:
	 * <br/>Seite
	 */
	public void setSeite(beltavia.kalkulation.komponente.SeitenTyp typ) {
		 _seite = typ;
	} // method setSeite

	/**
	 * Concrete subclasses implement this; setFarbe below only stores the object it receives.
	 */
	abstract public void initFarbe();

	/** 
	 * @Description:
	 * <br/>Farbe
	 */
	public AbstractDruckStoff getFarbe() {
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_farbe);
		// The database call runs on each read of _farbe, whether or not a value was set.
		return _farbe;
	} // method getFarbe

	/** 
	 * @Description:
	 * <br/>Farbe
	 */
	public void setFarbe(AbstractDruckStoff stoff) {
		 _farbe = stoff;
	} // method setFarbe
   
   public beltavia.system.MsChilds childs() {
      beltavia.system.MsChilds childs = super.childs();
		// Entries follow the superclass's children, each keyed by the field name with a capital
		// first letter; a null reference field is added as it is.
		childs.add("MaschinenBogenGruppe", _maschinenBogenGruppe);
		childs.add("BogenNr", _bogenNr);
		childs.add("Druckgang", _druckgang);
		childs.add("Seite", _seite);
		childs.add("Farbe", _farbe);
      return childs;
   } // method childs

   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
		// Each pair gives a field's declared type as a fully qualified name and the field name
		// without its underscore, in the same order as childs().
		ivars.add("beltavia.kalkulation.komponente.MaschinenBogenGruppe", "maschinenBogenGruppe");
		ivars.add("beltavia.system.MsInteger", "bogenNr");
		ivars.add("beltavia.system.MsInteger", "druckgang");
		ivars.add("beltavia.kalkulation.komponente.SeitenTyp", "seite");
		ivars.add("beltavia.kalkulation.komponente.AbstractDruckStoff", "farbe");
      return ivars;
   } // method ivars

   public String infoString() {
      // Adds nothing to the superclass's text.
      return super.infoString();
   } // method infoString
   
} // DruckformGenerated
