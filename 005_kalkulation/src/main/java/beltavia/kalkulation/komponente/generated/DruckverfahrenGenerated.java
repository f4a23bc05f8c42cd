/*
 * Calculation object with a single MsString name, created in the constructor so that
 * setName(String) can write into it; childs() and ivars() append that field to the superclass
 * lists.
 */
package beltavia.kalkulation.komponente.generated;

public abstract class DruckverfahrenGenerated extends beltavia.kalkulation.komponente.AbstractKalkulationsObject {
	protected beltavia.system.MsString _name;
	
	public DruckverfahrenGenerated() {
		super();
		_name  = new beltavia.system.MsString();
	}  // constructor DruckverfahrenGenerated
	
	public DruckverfahrenGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckverfahrenGenerated
	
	public DruckverfahrenGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckverfahrenGenerated

	/** 
	 * @Description:
	 * <br/>Name
	 */
	public beltavia.system.MsString getName() {
		return _name;
	} // method getName

	/** 
	 * @Description:
	 * <br/>Name
	 */
	public void setName(beltavia.system.MsString name) {
		 // Swapping in another MsString detaches any reference earlier returned by getName, and
		 // passing null here makes a later setName(String) fail.
		 _name = name;
	} // method setName

	/** 
	 * @Description:
	 * <br/>Name
	 */
	public void setName(String name) {
		 // Writes into the current MsString instead of replacing it.
		 _name.set(name);
	} // method setName
   
   public beltavia.system.MsChilds childs() {
      beltavia.system.MsChilds childs = super.childs();
		childs.add("Name", _name);
      return childs;
   } // method childs

   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
      return ivars;
   } // method ivars

   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckverfahrenGenerated
