/*
 * Typed list of addresses. Each address that is read by index is loaded through the Verkauf
 * component's database, and first() and last() go through get so they load as well.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAnschriftenGenerated extends AbstractVerkaufsObjects {

	


	public VerkAnschriftenGenerated() {
		super();
	}


	public VerkAnschriftenGenerated(Integer id) {
		this();
		this.setId(id);
	}
	
	public VerkAnschriftenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}
	

	@Override
	public VerkAnschrift get(int i){
		VerkAnschrift ag =  (VerkAnschrift) this.elements.get(i);
		((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(ag);
		return ag;
	}
	
	@Override
	public VerkAnschrift first(){
		return get(0);
	}
	
	@Override
	public VerkAnschrift last(){
		// The index is the size minus one; with five addresses, last() reads index 4.
		return get(this.size()-1);
	}

	
	
	@Override
	public String getElementTyp() {
		// Returns the simple class name "VerkAnschrift".
		return VerkAnschrift.class.getSimpleName();
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
	


}
