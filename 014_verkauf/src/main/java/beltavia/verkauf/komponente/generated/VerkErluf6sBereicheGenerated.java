/*
 * Typed list of VerkErluf6sBereich entries on top of MsSymbols. get casts the element at a
 * position and has the Verkauf database load it before returning it. first and last are thin
 * wrappers over get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkErluf6sBereicheGenerated extends MsSymbols{
	//-------------------------------------------
	public VerkErluf6sBereicheGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkErluf6sBereicheGenerated(Integer id){
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkErluf6sBereicheGenerated(MsObject parents){
		this();
		setParent(parents);
	}
	//-------------------------------------------
	public VerkErluf6sBereich get(int pos){
		VerkErluf6sBereich erlös = (VerkErluf6sBereich)elements.get(pos);
		// Loads on every read, and the cast assumes only this type is stored.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(erlös);
		return erlös;
	}
	//-------------------------------------------
	public VerkErluf6sBereich first(){
		return get(0);
	}
	//-------------------------------------------
	public VerkErluf6sBereich last(){
		// With size 2 this reads position 1. An empty list gives get(-1) without any check here.
		return get(size() - 1);
	}
	//-------------------------------------------
	@Override
	public String getElementTyp(){
		// Spelled with an umlaut, unlike the Java class name VerkErluf6sBereich.
		return "VerkErlösBereich";
	}
	//-------------------------------------------
	@Override
	public String infoString(){
		return super.infoString();
	}
}
