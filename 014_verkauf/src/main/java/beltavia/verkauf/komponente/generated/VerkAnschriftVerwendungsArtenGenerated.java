/*
 * Typed list of address usage kinds. Each element that is read by index is loaded through the
 * Verkauf component's database before it is returned, and first() and last() delegate to get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkAnschriftVerwendungsArt;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAnschriftVerwendungsArtenGenerated extends AbstractVerkaufsObjects {

	


	public VerkAnschriftVerwendungsArtenGenerated() {
		super();
	}


	public VerkAnschriftVerwendungsArtenGenerated(Integer id) {
		this();
		this.setId(id);
	}
	
	public VerkAnschriftVerwendungsArtenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}
	

	@Override
	public VerkAnschriftVerwendungsArt get(int i){
		VerkAnschriftVerwendungsArt ag =  (VerkAnschriftVerwendungsArt) this.elements.get(i);
		((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(ag);
		return ag;
	}
	
	@Override
	public VerkAnschriftVerwendungsArt first(){
		return get(0);
	}
	
	@Override
	public VerkAnschriftVerwendungsArt last(){
		// The index is the size minus one; with four elements, last() reads index 3.
		return get(this.size()-1);
	}

	
	
	@Override
	public String getElementTyp() {
		// Returns the simple class name "VerkAnschriftVerwendungsArt", without the package.
		return VerkAnschriftVerwendungsArt.class.getSimpleName();
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
	


}
