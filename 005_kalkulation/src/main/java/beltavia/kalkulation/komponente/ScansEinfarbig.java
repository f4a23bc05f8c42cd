/*
 * Represents single-colour scans whose type is chosen from three resolution levels. getAvgIds and
 * getAlleTypenAsNamedObjectIds use the same three ids, so an id from one matches a labelled entry
 * in the other.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ScansEinfarbigGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class ScansEinfarbig extends ScansEinfarbigGenerated {
public ScansEinfarbig() {
   super();
      // Only this constructor, and the parent constructor that calls it, reset the type to 0; the
      // id constructor leaves it to the base class.
      setAvgOfTyp(0);
}

public ScansEinfarbig(Integer anId) {
   super(anId);
}

public ScansEinfarbig(MsObject aParent) {
   this();
	setParent(aParent);
   ( ( MsKomponentenObject ) Kalkulation.getKalkulation()).getDatabase().addObject( this );
}

	 public static void main(String[] args) {
		 MsObject dummy = new ScansEinfarbig();
		 System.out.println("Dummy: " + dummy.toString());
	 }

	public  MsObject getSqlParent() {
	    return parent();
	}

	 public String infoString() {
	    return super.infoString();
	 }
	 
		public int[] getAvgIds() {
			return new int[] {59, 60, 61};
		}	
public NamedObjectIds getAlleTypenAsNamedObjectIds() {
	NamedObjectIds typen = new NamedObjectIds();
	// Each entry pairs a display label with an id from getAvgIds under the name Typ.
	typen.add(new NamedObjectId("geringe Auflösung", 59,  "Typ"));
	typen.add(new NamedObjectId("normale Auflösung", 60,  "Typ"));
	typen.add(new NamedObjectId("hohe Auflösung", 61,  "Typ"));
	return typen;
}

}
