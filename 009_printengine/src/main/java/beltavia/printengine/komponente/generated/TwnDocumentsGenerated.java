/*
 * A collection of TwnDocument elements that loads an element from the database each time it is
 * read by position. first and last are built on get. On an empty collection, last asks for index
 * -1.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.TwnDocument;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class TwnDocumentsGenerated extends MsAbstractCollection {





	public TwnDocumentsGenerated() {
		super();

	}

	public TwnDocumentsGenerated(Integer new_id) {
		this();
		setId(new_id);
	}
	public TwnDocumentsGenerated(MsObject _parent) {
		this();
		setParent(_parent);
	}





	public TwnDocument get(int index) {
		// A stored element that is not a TwnDocument fails this cast with a ClassCastException.
		TwnDocument ret = (TwnDocument)this.elements.get(index);

		MsSystem.getDatabase().queryLoadObject(ret);
		return ret;
	}

	public TwnDocument first() {
		return get(0);
	}

	public TwnDocument last() {
		return get(size() -1);
	}


	public String getElementTyp() {
		return "TwnDocument";
	}






	public String infoString() {
		return super.infoString();
	}


}
