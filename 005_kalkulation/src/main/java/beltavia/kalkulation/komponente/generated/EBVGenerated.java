/*
 * VorstufenAvg subclass with no fields; it adds id and parent constructors, each running the
 * no-arg constructor first, and an infoString that returns the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

public abstract class EBVGenerated extends beltavia.kalkulation.komponente.VorstufenAvg {
	
	public EBVGenerated() {
		super();
	}  // constructor EBVGenerated
	
	public EBVGenerated(Integer id) {
		this();
		setId(id);
	} // constructor EBVGenerated
	
	public EBVGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor EBVGenerated

   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // EBVGenerated
