/*
 * Untyped collection of MsObject entries whose get only casts the stored element, without the
 * queryLoadObject call the typed collections make.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class AvgObjectsGenerated extends MsAbstractCollection  {
	
	public AvgObjectsGenerated() { 
	}
	public AvgObjectsGenerated(Integer id) { 
		this(); 
		setId(id); 
	}
	public AvgObjectsGenerated(MsObject parent) { 
		// Unlike the id constructor, this calls the superclass constructor directly instead of
		// this() followed by setParent.
		super(parent); 
	}
	public MsObject get(int index) {
		return (MsObject) elements.get(index);
	}
	public MsObject first() {
		return get(0);
	}
	public MsObject last() {
		return get(size()-1);
	}
	
	public String getElementTyp() {
		return "MsObject";
	}
	public String infoString() {
		return super.infoString();
	}
}
