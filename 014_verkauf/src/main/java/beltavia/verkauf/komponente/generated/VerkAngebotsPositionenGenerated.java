/*
 * Typed list of offer positions. Each element that is read by index is first passed to the Verkauf
 * component's database for loading, and first() and last() go through the same path.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractPositionen;
import beltavia.verkauf.komponente.VerkAngebotsPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAngebotsPositionenGenerated extends VerkAbstractPositionen {

	



			
	public VerkAngebotsPositionenGenerated() {
		super();
	}


	public VerkAngebotsPositionenGenerated(Integer id) {
		this();
		this.setId(id);
	}
	
	public VerkAngebotsPositionenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}
	
	
	@Override
	public VerkAngebotsPosition get(int i){
		VerkAngebotsPosition ag =  (VerkAngebotsPosition) this.elements.get(i);
		((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(ag);
		return ag;
	}
	
	@Override
	public VerkAngebotsPosition first(){
		return get(0);
	}
	
	@Override
	public VerkAngebotsPosition last(){
		// The index is the size minus one; with three elements, last() reads index 2.
		return get(this.size()-1);
	}
	
	

	@Override
	public String getElementTyp() {
		return VerkAngebotsPosition.class.getSimpleName();
	}
	
	@Override
	public String infoString() {
		return super.infoString();
	}


}
