/*
 * AbstractDruckzeit subclass with no fields of its own; it adds id and parent constructors, each
 * running the no-arg constructor first, and an infoString that returns the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

public abstract class DruckzeitGenerated extends beltavia.kalkulation.komponente.AbstractDruckzeit {
	
	public DruckzeitGenerated() {
		super();
	}  // constructor DruckzeitGenerated
	
	public DruckzeitGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckzeitGenerated
	
	public DruckzeitGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckzeitGenerated

   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckzeitGenerated
