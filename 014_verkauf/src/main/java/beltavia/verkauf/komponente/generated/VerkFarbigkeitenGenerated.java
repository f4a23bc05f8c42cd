/*
 * Typed list of VerkFarbigkeit entries on top of MsSymbols. get casts the element at a position
 * and has the Verkauf database load it before returning it. first and last are wrappers over get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkFarbigkeit;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkFarbigkeitenGenerated extends MsSymbols{
	//-------------------------------------------
	public VerkFarbigkeitenGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkFarbigkeitenGenerated(Integer id){
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkFarbigkeitenGenerated(MsObject parents){
		this();
		setParent(parents);
	}
	//-------------------------------------------
	public VerkFarbigkeit get(int pos){
		VerkFarbigkeit farbigkeit = (VerkFarbigkeit)elements.get(pos);
		// The load runs on every read, not once per element.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(farbigkeit);
		return farbigkeit;
	}
	//-------------------------------------------
	public VerkFarbigkeit first(){
		return get(0);
	}
	//-------------------------------------------
	public VerkFarbigkeit last(){
		// With size 3 this reads position 2. An empty list gives get(-1) with no guard here.
		return get(size() - 1);
	}
	//-------------------------------------------
	@Override
	public String getElementTyp(){
		return "VerkFarbigkeit";
	}
	//-------------------------------------------
	@Override
	public String infoString(){
		return super.infoString();
	}
}
