/*
 * Adds a PlattenTyp reference to AbstractPlatte: the getter hands it to the current Kalkulation's
 * database before returning it, the setter only stores it, and childs() and ivars() append it to
 * the superclass lists.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.PlattenTyp;

public abstract class DruckplatteGenerated extends beltavia.kalkulation.komponente.AbstractPlatte {
	/**
	 * The constructors leave this null; only setPlattenTyp assigns it within this class.
	 */
	protected PlattenTyp _plattenTyp;
	
	public DruckplatteGenerated() {
		super();
	}  // constructor DruckplatteGenerated
	
	public DruckplatteGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckplatteGenerated
	
	public DruckplatteGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckplatteGenerated

	/** 
	 * @Description:
	 * <br/>Plattentyp
	 */
	public beltavia.kalkulation.komponente.PlattenTyp getPlattenTyp() {
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_plattenTyp);
		// The database call is made on each read, including while the field is still null.
		return _plattenTyp;
	} // method getPlattenTyp

	/** 
	 * @Description:
	 * <br/>Plattentyp
	 */
	public void setPlattenTyp(beltavia.kalkulation.komponente.PlattenTyp typ) {
		 _plattenTyp = typ;
	} // method setPlattenTyp
   
   public beltavia.system.MsChilds childs() {
      beltavia.system.MsChilds childs = super.childs();
		// Registered under "PlattenTyp" after the superclass's entries; ivars() names the same
		// field "plattenTyp".
		childs.add("PlattenTyp", _plattenTyp);
      return childs;
   } // method childs

   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.PlattenTyp", "plattenTyp");
      return ivars;
   } // method ivars

   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckplatteGenerated
