/*
 * Typed list of BasisFarbe entries built on MsAbstractCollection. get casts the stored element and
 * passes it to the database's queryLoadObject, and first and last route through get, so they do
 * the same.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BasisFarbe;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class BasisFarbenGenerated extends MsAbstractCollection  {
	
	public BasisFarbenGenerated() { 
	}
	
	public BasisFarbenGenerated(Integer id) { 
		this(); 
		setId(id); 
	}
	
	public BasisFarbenGenerated(MsObject parent) { 
		this(); 
		setParent(parent); 
	}
	
	public BasisFarbe get(int index) {
		BasisFarbe element=(BasisFarbe) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}
	
	public BasisFarbe first() {
		return get(0);
	}

	public BasisFarbe last() {
		// With no elements, size()-1 is -1, and get is asked for that index.
		return get(size()-1);
	}
	
	public String getElementTyp() {
		return "BasisFarbe";
	}

	public String infoString() {
		return super.infoString();
	}
	
}
