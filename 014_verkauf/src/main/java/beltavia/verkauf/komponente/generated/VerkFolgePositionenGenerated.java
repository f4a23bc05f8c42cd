/*
 * Typed list of VerkFolgePosition entries built on AbstractVerkaufsObjects. get casts the element
 * at a position and has the Verkauf database load it before returning it. first and last route
 * through get, so they load too.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkFolgePosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkFolgePositionenGenerated extends AbstractVerkaufsObjects{
	//-------------------------------------------
	public VerkFolgePositionenGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkFolgePositionenGenerated(Integer id){
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkFolgePositionenGenerated(MsObject parents){
		this();
		setParent(parents);
	}
	//-------------------------------------------
	public VerkFolgePosition get(int pos){
		VerkFolgePosition position = (VerkFolgePosition)elements.get(pos);
		// Loads on every read, and the cast assumes the list holds only this type.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(position);
		return position;
	}
	//-------------------------------------------
	public VerkFolgePosition first(){
		return get(0);
	}
	//-------------------------------------------
	public VerkFolgePosition last(){
		// With size 2 this reads position 1. An empty list gives get(-1), as first gives get(0),
		// with no check.
		return get(size() - 1);
	}
	//-------------------------------------------
	@Override
	public String getElementTyp(){
		// Matches the Java class name of the element type exactly.
		return "VerkFolgePosition";
	}
	//-------------------------------------------
	@Override
	public String infoString(){
		return super.infoString();
	}
}
