/*
 * Typed list of the link objects that tie an address to its usage kinds. Reading by index loads
 * each link through the Verkauf component's database, and first() and last() share that path.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkAnschriftVerwendungsArtUsed;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAnschriftVerwendungsArtenUsedGenerated extends AbstractVerkaufsObjects {

	


	public VerkAnschriftVerwendungsArtenUsedGenerated() {
		super();
	}


	public VerkAnschriftVerwendungsArtenUsedGenerated(Integer id) {
		this();
		this.setId(id);
	}
	
	public VerkAnschriftVerwendungsArtenUsedGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}
	

	@Override
	public VerkAnschriftVerwendungsArtUsed get(int i){
		VerkAnschriftVerwendungsArtUsed ag =  (VerkAnschriftVerwendungsArtUsed) this.elements.get(i);
		((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(ag);
		return ag;
	}
	
	@Override
	public VerkAnschriftVerwendungsArtUsed first(){
		return get(0);
	}
	
	@Override
	public VerkAnschriftVerwendungsArtUsed last(){
		// The index is the size minus one; with two elements, last() reads index 1.
		return get(this.size()-1);
	}

	
	
	@Override
	public String getElementTyp() {
		// Returns the simple class name "VerkAnschriftVerwendungsArtUsed".
		return VerkAnschriftVerwendungsArtUsed.class.getSimpleName();
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
	


}
