/*
 * Extends Maschinenwerk with three fields: an MsBoolean flag, a Farbe reference and an MsInteger
 * count. The two value fields are created by the constructor and can be written either by swapping
 * the object or, through the Boolean/boolean and Integer/int overloads, in place. The Farbe
 * reference is handed to the current Kalkulation's database on each read. childs() and ivars()
 * append all three fields to the superclass lists in the same order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Farbe;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;

public abstract class DruckwerkGenerated extends beltavia.kalkulation.komponente.Maschinenwerk {
	protected MsBoolean _queryWenden;
	/**
	 * Left null by the constructors, unlike the other two fields.
	 */
	protected Farbe _stammfarbe;
	protected MsInteger _waschverlust;
	
	public DruckwerkGenerated() {
		super();
		// Both value objects must exist before the wrapper and primitive setters run, since those
		// call set() on them.
		_queryWenden  = new MsBoolean();
		_waschverlust  = new MsInteger();
	}  // constructor DruckwerkGenerated
	
	public DruckwerkGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckwerkGenerated
	
	public DruckwerkGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckwerkGenerated

	/** 
	 * @Description:
	 * <br/>Frage Wenden
	 */
	public beltavia.system.MsBoolean getQueryWenden() {
		return _queryWenden;
	} // method getQueryWenden

	/** 
	 * @Description:
	 * <br/>Frage Wenden
	 */
	public void setQueryWenden(beltavia.system.MsBoolean queryWenden) {
		 // Replaces the object, so a reference from an earlier getQueryWenden stops following this
		 // field.
		 _queryWenden = queryWenden;
	} // method setQueryWenden

	/** 
	 * @Description:
	 * <br/>Frage Wenden
	 */
	public void setQueryWenden(Boolean queryWenden) {
		 // Updates the existing MsBoolean in place, which needs the field to be non-null.
		 _queryWenden.set(queryWenden);
	} // method setQueryWenden

	/** 
	 * @Description:
	 * <br/>Frage Wenden
	 */
	public void setQueryWenden(boolean queryWenden) {
		 _queryWenden.set(queryWenden);
	} // method setQueryWenden

	/** 
	 * @Description:
	 * <br/>Stammfarbe
	 */
	public beltavia.kalkulation.komponente.Farbe getStammfarbe() {
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_stammfarbe);
		// queryLoadObject runs on every call, before the reference is returned, whether or not it
		// is null.
		return _stammfarbe;
	} // method getStammfarbe

	/** 
	 * @Description:
	 * <br/>Stammfarbe
	 */
	public void setStammfarbe(beltavia.kalkulation.komponente.Farbe farbe) {
		 _stammfarbe = farbe;
	} // method setStammfarbe

	/** 
	 * @Description:
	 * <br/>Waschverlust
	 */
	public beltavia.system.MsInteger getWaschverlust() {
		return _waschverlust;
	} // method getWaschverlust

	/** 
	 * @Description:
	 * <br/>Waschverlust
	 */
	public void setWaschverlust(beltavia.system.MsInteger waschverlust) {
		 _waschverlust = waschverlust;
	} // method setWaschverlust

	/** 
	 * @Description:
	 * <br/>Waschverlust
	 */
	public void setWaschverlust(Integer waschverlust) {
		 // Same in-place update as setQueryWenden(Boolean), here on the MsInteger.
		 _waschverlust.set(waschverlust);
	} // method setWaschverlust

	/** 
	 * @Description:
	 * <br/>Waschverlust
	 */
	public void setWaschverlust(int waschverlust) {
		 _waschverlust.set(waschverlust);
	} // method setWaschverlust
   
   public beltavia.system.MsChilds childs() {
      beltavia.system.MsChilds childs = super.childs();
		// Keys are the field names with a capital first letter, in declaration order.
		childs.add("QueryWenden", _queryWenden);
		childs.add("Stammfarbe", _stammfarbe);
		childs.add("Waschverlust", _waschverlust);
      return childs;
   } // method childs

   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
		// Type and field-name pairs for the same three fields, in the same order.
		ivars.add("beltavia.system.MsBoolean", "queryWenden");
		ivars.add("beltavia.kalkulation.komponente.Farbe", "stammfarbe");
		ivars.add("beltavia.system.MsInteger", "waschverlust");
      return ivars;
   } // method ivars

   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckwerkGenerated
