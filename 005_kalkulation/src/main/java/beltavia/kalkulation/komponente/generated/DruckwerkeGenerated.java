/*
 * Typed MsAbstractCollection of Druckwerk: get casts the stored element and passes it to the
 * current Kalkulation's database before returning it, and first and last are both built on get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;

public abstract class DruckwerkeGenerated extends beltavia.system.MsAbstractCollection {

	public DruckwerkeGenerated() {
		super();
	}  // constructor DruckwerkeGenerated
	
	public DruckwerkeGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckwerkeGenerated
	
	public DruckwerkeGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckwerkeGenerated

   public beltavia.kalkulation.komponente.Druckwerk get(int index) {
      // Throws ClassCastException if the inherited elements contain something other than a
      // Druckwerk.
      beltavia.kalkulation.komponente.Druckwerk result = (beltavia.kalkulation.komponente.Druckwerk) elements.get(index);
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(result);
		return result;
   } // method get
   
   public beltavia.kalkulation.komponente.Druckwerk first() {
   	return get(0);
   } // method first
   
   public beltavia.kalkulation.komponente.Druckwerk last() {
   	// On an empty collection this requests index -1.
   	return get(size() - 1);
   } // method last
   
   public String getElementTyp() {
      return "Druckwerk";
   } // method getElementTyp
   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckwerkeGenerated
