/*
 * Typed list of VerkEinzelkostenRechenvorschrift entries on top of MsSymbols. Each read by
 * position casts the stored element and asks the Verkauf database to load it before returning it,
 * so callers always get a loaded object. first and last go through get, and getElementTyp names
 * the element type.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkEinzelkostenRechenvorschrift;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkEinzelkostenRechenvorschriftenGenerated extends MsSymbols{
	//-------------------------------------------
	public VerkEinzelkostenRechenvorschriftenGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkEinzelkostenRechenvorschriftenGenerated(Integer id){
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkEinzelkostenRechenvorschriftenGenerated(MsObject parents){
		this();
		setParent(parents);
	}
	//-------------------------------------------
	public VerkEinzelkostenRechenvorschrift get(int pos){
		// The cast assumes elements holds only this type, and the load call runs on every read,
		// not once per element.
		VerkEinzelkostenRechenvorschrift einzelkostenRechenvorschrift = (VerkEinzelkostenRechenvorschrift)elements.get(pos);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(einzelkostenRechenvorschrift);
		return einzelkostenRechenvorschrift;
	}
	//-------------------------------------------
	public VerkEinzelkostenRechenvorschrift first(){
		return get(0);
	}
	//-------------------------------------------
	public VerkEinzelkostenRechenvorschrift last(){
		// With size 3 this reads position 2. An empty list leads to get(-1), just as first leads
		// to get(0), and neither method checks for emptiness.
		return get(size() - 1);
	}
	//-------------------------------------------
	@Override
	public String getElementTyp(){
		return "VerkEinzelkostenRechenvorschrift";
	}
	//-------------------------------------------
	@Override
	public String infoString(){
		return super.infoString();
	}
}
