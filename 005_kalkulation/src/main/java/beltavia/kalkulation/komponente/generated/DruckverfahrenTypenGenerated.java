/*
 * Typed MsSymbols collection of DruckverfahrenTyp: get casts the stored element and hands it to
 * the current Kalkulation's database before returning it, and first and last call get with 0 and
 * size() - 1.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.DruckverfahrenTyp;
import beltavia.kalkulation.komponente.Kalkulation;

public abstract class DruckverfahrenTypenGenerated extends beltavia.system.MsSymbols {

	public DruckverfahrenTypenGenerated() {
		super();
	}  // constructor DruckverfahrenTypenGenerated
	
	public DruckverfahrenTypenGenerated(Integer id) {
		this();
		setId(id);
	} // constructor DruckverfahrenTypenGenerated
	
	public DruckverfahrenTypenGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	} // constructor DruckverfahrenTypenGenerated

   public DruckverfahrenTyp get(int index) {
      // A stored element of another type makes this cast throw ClassCastException.
      DruckverfahrenTyp result = (DruckverfahrenTyp) elements.get(index);
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(result);
		return result;
   } // method get
   
   public DruckverfahrenTyp first() {
   	return get(0);
   } // method first
   
   public DruckverfahrenTyp last() {
   	return get(size() - 1);
   } // method last
   
   public String getElementTyp() {
      // Matches the element class cast to in get.
      return "DruckverfahrenTyp";
   } // method getElementTyp
   
   public String infoString() {
      return super.infoString();
   } // method infoString
   
} // DruckverfahrenTypenGenerated
