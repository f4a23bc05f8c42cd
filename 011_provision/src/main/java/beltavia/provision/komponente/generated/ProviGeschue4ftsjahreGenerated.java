/*
 * A collection of ProviGeschue4ftsjahr records. get casts each stored element and passes it
 * through the database loader before returning it. first and last are get(0) and get(size()-1),
 * and getElementTyp gives the element type name as a string.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviGeschue4ftsjahr;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviGeschue4ftsjahreGenerated extends  beltavia.system.MsAbstractCollection
{
	public ProviGeschue4ftsjahreGenerated () {
	}
	public ProviGeschue4ftsjahreGenerated (Integer systemId) {
		this();
		setId(systemId);
	}
	public ProviGeschue4ftsjahreGenerated (MsObject parent) {
		this();
		setParent(parent);
	}
	
	public ProviGeschue4ftsjahr get(int index) {
			ProviGeschue4ftsjahr o = (ProviGeschue4ftsjahr) elements.get(index);
			MsSystem.getDatabase().queryLoadObject(o);
			return o;
		}
	
	public ProviGeschue4ftsjahr first() {
			return get(0);
		}
	
	public ProviGeschue4ftsjahr last() {
			return get(size()-1);
		}
	
	// ---------------------------------------------------
	//  sonstige Methoden
	// ---------------------------------------------------
	public String getElementTyp() {
		// This string is spelled differently from the Java class name, so it cannot be taken from
		// getClass().
		return "ProviGeschäftsjahr";
	}
	public String infoString() {
		String erg = super.infoString();

		return erg;
	}
}
