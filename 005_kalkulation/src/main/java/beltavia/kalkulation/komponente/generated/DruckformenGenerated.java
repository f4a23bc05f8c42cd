/*
 * Typed collection of Druckform elements on top of MsAbstractCollection: get casts the stored
 * element and passes it to the current Kalkulation's database before returning it, and first and
 * last are built on get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Druckform;
import beltavia.kalkulation.komponente.Kalkulation;

public abstract class DruckformenGenerated extends beltavia.system.MsAbstractCollection {

	public DruckformenGenerated() {
		super();
	}  // constructor DruckformenGenerated
	
	public DruckformenGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckformenGenerated
	
	public DruckformenGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckformenGenerated

   public Druckform get(int index) {
      // The cast throws ClassCastException if the inherited elements hold anything other than a
      // Druckform.
      Druckform result = (Druckform) elements.get(index);
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(result);
		return result;
   } // method get
   
   public Druckform first() {
   	return get(0);
   } // method first
   
   public Druckform last() {
   	// On an empty collection this asks for index -1.
   	return get(size() - 1);
   } // method last
   
   public String getElementTyp() {
      return "Druckform";
   } // method getElementTyp
   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckformenGenerated
