/*
 * Abstract collection of Tue4tigkeitsData whose no-argument constructor passes the MsNil instance
 * as parent.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Tue4tigkeitsData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsNil;
import beltavia.system.MsObject;

public abstract class EigenfertigungGenerated extends MsAbstractCollection {

	public EigenfertigungGenerated() {
		this(MsNil.getInstance());
	}

	public EigenfertigungGenerated(MsObject aObj) {
		super(aObj);
	}

	/**
	 * Returns the cast element directly, with no queryLoadObject call, so first() and last() do
	 * not trigger a load either.
	 */
	@Override
	public Tue4tigkeitsData get(int i) {
		return (Tue4tigkeitsData) elements.get(i);
	}

	public Tue4tigkeitsData first() {
		return get(0);
	}
	
	public Tue4tigkeitsData last() {
		return get(size()-1);
	}
	
	/**
	 * Creates the new element with this collection as its constructor argument and appends it with
	 * add.
	 */
	public void newItem() {
		add(new Tue4tigkeitsData(this));
	}


	@Override
	public String infoString() {
		return super.infoString();
	}
}
