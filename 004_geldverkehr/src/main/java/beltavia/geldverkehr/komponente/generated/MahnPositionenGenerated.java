/*
 * Typed collection of MahnPosition elements: get casts the stored element and has MsSystem's
 * database load it before returning it. first and last both delegate to get, so they also return
 * loaded elements.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.MahnPosition;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class MahnPositionenGenerated extends MsAbstractCollection{
	public	MahnPositionenGenerated() {
		super();
	}

	public	MahnPositionenGenerated(final Integer id) {
		this();
		setId(id);
	}

	public	MahnPositionenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}

	public MahnPosition get(int index){
		MahnPosition result = (MahnPosition) super.elements.get(index);
		 MsSystem.getDatabase().queryLoadObject(result);
		return result;
	}

	public MahnPosition first(){
		return get(0);
	}

	public String getElementTyp(){ return "MahnPosition"; }

	/**
	 * The index is size() - 1; for example, with three elements it is 2.
	 */
	public MahnPosition last() {
		return get(size() - 1);
	}

public	String		infoString(){ return super.infoString(); }
}
