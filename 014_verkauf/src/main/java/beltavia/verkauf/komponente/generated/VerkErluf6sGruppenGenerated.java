/*
 * Typed list of VerkErluf6sGruppe entries built on AbstractVerkaufsObjects rather than MsSymbols.
 * get casts the element at a position and has the Verkauf database load it before returning it.
 * first and last both route through get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkErluf6sGruppenGenerated extends AbstractVerkaufsObjects{
	//-------------------------------------------
	public VerkErluf6sGruppenGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkErluf6sGruppenGenerated(Integer id){
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkErluf6sGruppenGenerated(MsObject parents){
		this();
		setParent(parents);
	}
	//-------------------------------------------
	public VerkErluf6sGruppe get(int pos){
		VerkErluf6sGruppe erlös = (VerkErluf6sGruppe)elements.get(pos);
		// Loads on each call, and the cast assumes the list holds only this type.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(erlös);
		return erlös;
	}
	//-------------------------------------------
	public VerkErluf6sGruppe first(){
		return get(0);
	}
	//-------------------------------------------
	public VerkErluf6sGruppe last(){
		// With size 5 this reads position 4. An empty list gives get(-1), as first gives get(0),
		// unchecked here.
		return get(size() - 1);
	}
	//-------------------------------------------
	@Override
	public String getElementTyp(){
		// Spelled with an umlaut, unlike the Java class name VerkErluf6sGruppe.
		return "VerkErlösGruppe";
	}
	//-------------------------------------------
	@Override
	public String infoString(){
		return super.infoString();
	}
}
