/*
 * Calculation object pairing a LeistungDescription reference with an MsInteger count. The count is
 * created in the constructor so that its Integer and int setters can write into it. The reference
 * stays null until set and is handed to the current Kalkulation's database on every read. childs()
 * and ivars() append both fields to the superclass lists in declaration order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.system.MsInteger;

public abstract class EinrichteArbeitGenerated extends beltavia.kalkulation.komponente.AbstractKalkulationsObject {
	protected LeistungDescription _arbeit;
	protected MsInteger _anzahl;
	
	public EinrichteArbeitGenerated() {
		super();
		// Only the count is created here; _arbeit stays null until setArbeit is called.
		_anzahl  = new MsInteger();
	}  // constructor EinrichteArbeitGenerated
	
	public EinrichteArbeitGenerated(Integer id) {
		this();
		setId(id);
	} // constructor EinrichteArbeitGenerated
	
	public EinrichteArbeitGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor EinrichteArbeitGenerated

	/** 
	 * @Description:
	 * <br/>Arbeit
	 */
	public beltavia.kalkulation.komponente.LeistungDescription getArbeit() {
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_arbeit);
		// The database call happens on each read, before the reference is returned.
		return _arbeit;
	} // method getArbeit

	/** 
	 * @Description:
	 * <br/>Arbeit
	 */
	public void setArbeit(beltavia.kalkulation.komponente.LeistungDescription description) {
		 _arbeit = description;
	} // method setArbeit

	/** 
	 * @Description:
	 * <br/>Anzahl
	 */
	public beltavia.system.MsInteger getAnzahl() {
		return _anzahl;
	} // method getAnzahl

	/** 
	 * @Description:
	 * <br/>Anzahl
	 */
	public void setAnzahl(beltavia.system.MsInteger anzahl) {
		 // Swaps the object, so an MsInteger obtained earlier from getAnzahl no longer reflects
		 // this field.
		 _anzahl = anzahl;
	} // method setAnzahl

	/** 
	 * @Description:
	 * <br/>Anzahl
	 */
	public void setAnzahl(Integer anzahl) {
		 // Updates the current MsInteger in place, so the field must not have been set to null.
		 _anzahl.set(anzahl);
	} // method setAnzahl

	/** 
	 * @Description:
	 * <br/>Anzahl
	 */
	public void setAnzahl(int anzahl) {
		 _anzahl.set(anzahl);
	} // method setAnzahl
   
   public beltavia.system.MsChilds childs() {
      beltavia.system.MsChilds childs = super.childs();
		// Registered as "Arbeit" and "Anzahl"; ivars() lists the same fields as "arbeit" and
		// "anzahl".
		childs.add("Arbeit", _arbeit);
		childs.add("Anzahl", _anzahl);
      return childs;
   } // method childs

   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.LeistungDescription", "arbeit");
		ivars.add("beltavia.system.MsInteger", "anzahl");
      return ivars;
   } // method ivars

   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // EinrichteArbeitGenerated
