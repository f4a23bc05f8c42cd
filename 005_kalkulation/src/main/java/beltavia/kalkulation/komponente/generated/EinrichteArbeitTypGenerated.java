/*
 * MsSymbol subclass with no fields of its own.
 */
package beltavia.kalkulation.komponente.generated;

public abstract class EinrichteArbeitTypGenerated extends beltavia.system.MsSymbol {
	
	public EinrichteArbeitTypGenerated() {
		super();
	}  // constructor EinrichteArbeitTypGenerated
	
	public EinrichteArbeitTypGenerated(Integer id) {
		// Passes the id straight to MsSymbol's constructor instead of running the no-arg
		// constructor and then setId, as the other generated classes here do.
		super(id);
	} // constructor EinrichteArbeitTypGenerated
	
	public EinrichteArbeitTypGenerated(beltavia.system.MsObject parent) {
		super(parent);
	} // constructor EinrichteArbeitTypGenerated

   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // EinrichteArbeitTypGenerated
