/*
 * Adds no fields to NeuesFormatMasseneingabe; it only supplies three constructors, whose id and
 * parent forms run the no-arg constructor before setting the id or parent, and an infoString that
 * returns the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

public abstract class DruckplattenMasseneingabeGenerated extends beltavia.kalkulation.komponente.NeuesFormatMasseneingabe {

	public DruckplattenMasseneingabeGenerated() {
		super();
	}  // constructor DruckplattenMasseneingabeGenerated
	
	public DruckplattenMasseneingabeGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckplattenMasseneingabeGenerated
	
	public DruckplattenMasseneingabeGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckplattenMasseneingabeGenerated

   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckplattenMasseneingabeGenerated
