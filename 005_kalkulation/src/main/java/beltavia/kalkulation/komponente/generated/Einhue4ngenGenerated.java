/*
 * BuBiAvg subclass with no fields of its own; the id and parent constructors run the no-arg
 * constructor before setId or setParent, and infoString returns the superclass text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

public abstract class Einhue4ngenGenerated extends beltavia.kalkulation.komponente.BuBiAvg {
	
	public Einhue4ngenGenerated() {
		super();
	}  // constructor Einhue4ngenGenerated
	
	public Einhue4ngenGenerated(Integer id) {
		this();
		setId(id);
	} // constructor Einhue4ngenGenerated
	
	public Einhue4ngenGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor Einhue4ngenGenerated

   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // Einhue4ngenGenerated
