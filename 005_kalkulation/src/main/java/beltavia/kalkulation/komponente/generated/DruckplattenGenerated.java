/*
 * Typed collection over AbstractPlatten whose get, first and last return Druckplatte elements,
 * each handed to the current Kalkulation's database before being returned.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;

public abstract class DruckplattenGenerated extends beltavia.kalkulation.komponente.AbstractPlatten {

	public DruckplattenGenerated() {
		super();
	}  // constructor DruckplattenGenerated
	
	public DruckplattenGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckplattenGenerated
	
	public DruckplattenGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckplattenGenerated

   public beltavia.kalkulation.komponente.Druckplatte get(int index) {
      // Fails with ClassCastException if a stored element is not a Druckplatte.
      beltavia.kalkulation.komponente.Druckplatte result = (beltavia.kalkulation.komponente.Druckplatte) elements.get(index);
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(result);
		return result;
   } // method get
   
   public beltavia.kalkulation.komponente.Druckplatte first() {
   	return get(0);
   } // method first
   
   public beltavia.kalkulation.komponente.Druckplatte last() {
   	// Routed through get, so the last element also goes through the database call; on an empty
   	// collection the index is -1.
   	return get(size() - 1);
   } // method last
   
   public String getElementTyp() {
      // Same simple name as the type cast to in get.
      return "Druckplatte";
   } // method getElementTyp
   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckplattenGenerated
