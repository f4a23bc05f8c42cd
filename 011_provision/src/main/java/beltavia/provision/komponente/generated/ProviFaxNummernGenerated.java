/*
 * A collection of fax numbers. get casts each stored element to ProviFaxNummer and runs it through
 * the database loader, so an element is loaded when it is read; first and last both delegate to
 * get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviFaxNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviFaxNummernGenerated extends  beltavia.system.MsAbstractCollection
{
	public ProviFaxNummernGenerated () {
	}
	public ProviFaxNummernGenerated (Integer systemId) {
		this();
		setId(systemId);
	}
	public ProviFaxNummernGenerated (MsObject parent) {
		this();
		setParent(parent);
	}
	
	public ProviFaxNummer get(int index) {
			ProviFaxNummer o = (ProviFaxNummer) elements.get(index);
			MsSystem.getDatabase().queryLoadObject(o);
			return o;
		}
	
	public ProviFaxNummer first() {
			return get(0);
		}
	
	public ProviFaxNummer last() {
			// On a list of five this asks get for index 4; on an empty list it passes -1.
			return get(size()-1);
		}
	
	// ---------------------------------------------------
	//  sonstige Methoden
	// ---------------------------------------------------
	public String getElementTyp() {
		return "ProviFaxNummer";
	}
	public String infoString() {
		String erg = super.infoString();

		return erg;
	}
}
