/*
 * MsSymbol subclass with no fields of its own; its id and parent constructors first run the no-arg
 * constructor and then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

public abstract class DruckverfahrenTypGenerated extends beltavia.system.MsSymbol {
	
	public DruckverfahrenTypGenerated() {
		super();
	}  // constructor DruckverfahrenTypGenerated
	
	public DruckverfahrenTypGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckverfahrenTypGenerated
	
	public DruckverfahrenTypGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckverfahrenTypGenerated

   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckverfahrenTypGenerated
