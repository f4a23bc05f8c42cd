/*
 * A typed list of recipient status entries built on MsSymbols. get casts the stored element to
 * ProviEmpfue4ngerStatus and passes it through the database loader before returning it. first and
 * last both go through get, and getElementTyp names the element type as a string.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviEmpfue4ngerStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviEmpfue4ngerStatiGenerated extends  beltavia.system.MsSymbols
{
	public ProviEmpfue4ngerStatiGenerated () {
	}
	public ProviEmpfue4ngerStatiGenerated (Integer systemId) {
		this();
		setId(systemId);
	}
	public ProviEmpfue4ngerStatiGenerated (MsObject parent) {
		this();
		setParent(parent);
	}
	
	public ProviEmpfue4ngerStatus get(int index) {
			ProviEmpfue4ngerStatus o = (ProviEmpfue4ngerStatus) elements.get(index);
			MsSystem.getDatabase().queryLoadObject(o);
			return o;
		}
	
	public ProviEmpfue4ngerStatus first() {
			return get(0);
		}
	
	public ProviEmpfue4ngerStatus last() {
			// With three entries this asks for index 2. On an empty list, size()-1 is -1 and goes
			// straight to get, which does no range check of its own.
			return get(size()-1);
		}
	
	// ---------------------------------------------------
	//  sonstige Methoden
	// ---------------------------------------------------
	public String getElementTyp() {
		return "ProviEmpfängerStatus";
	}
	public String infoString() {
		String erg = super.infoString();

		return erg;
	}
}
