/*
 * Typed AbstractMaterialien collection of MaterialDurchmesser: get casts the stored element and
 * passes it to the current Kalkulation's database before returning it, and first and last reach
 * the elements only through get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialDurchmesser;

public abstract class DurchmesserGenerated extends beltavia.kalkulation.komponente.AbstractMaterialien {
	
	public DurchmesserGenerated() {
		super();
	}  // constructor DurchmesserGenerated
	
	public DurchmesserGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DurchmesserGenerated
	
	public DurchmesserGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DurchmesserGenerated

   public MaterialDurchmesser first() {
   	return get(0);
   } // method first
   
   public MaterialDurchmesser get(int index) {
      // Throws ClassCastException if the stored element is not a MaterialDurchmesser.
      MaterialDurchmesser result = (MaterialDurchmesser) elements.get(index);
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(result);
		return result;
   } // method get
   
   public String getElementTyp() {
      return "MaterialDurchmesser";
   } // method getElementTyp
   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
   public MaterialDurchmesser last() {
   	// Calls get(-1) when the collection is empty.
   	return get(size() - 1);
   } // method last
   
} // DurchmesserGenerated
