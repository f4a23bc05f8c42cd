/*
 * Typed AbstractDruckzeiten collection of Druckzeit: get casts the stored element and hands it to
 * the current Kalkulation's database before returning it, while first and last call get with 0 and
 * size() - 1.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;

public abstract class DruckzeitenGenerated extends beltavia.kalkulation.komponente.AbstractDruckzeiten {

	public DruckzeitenGenerated() {
		super();
	}  // constructor DruckzeitenGenerated
	
	public DruckzeitenGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckzeitenGenerated
	
	public DruckzeitenGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckzeitenGenerated

   public beltavia.kalkulation.komponente.Druckzeit get(int index) {
      // Fails with ClassCastException when an element is not a Druckzeit.
      beltavia.kalkulation.komponente.Druckzeit result = (beltavia.kalkulation.komponente.Druckzeit) elements.get(index);
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(result);
		return result;
   } // method get
   
   public beltavia.kalkulation.komponente.Druckzeit first() {
   	return get(0);
   } // method first
   
   public beltavia.kalkulation.komponente.Druckzeit last() {
   	return get(size() - 1);
   } // method last
   
   public String getElementTyp() {
      // Same simple name as the type cast to in get.
      return "Druckzeit";
   } // method getElementTyp
   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckzeitenGenerated
