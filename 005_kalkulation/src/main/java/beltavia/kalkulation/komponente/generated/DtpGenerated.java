/*
 * AbstractScans subclass with no fields; it only adds id and parent constructors, which run the
 * no-arg constructor first, and an infoString returning the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

public abstract class DtpGenerated extends beltavia.kalkulation.komponente.AbstractScans {
	
	public DtpGenerated() {
		super();
	}  // constructor DtpGenerated
	
	public DtpGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DtpGenerated
	
	public DtpGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DtpGenerated

   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DtpGenerated
