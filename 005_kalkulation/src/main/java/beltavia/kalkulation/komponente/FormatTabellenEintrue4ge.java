/*
 * Collection of format table entries built on MsAbstractCollection, with every constructor
 * delegating to it.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class FormatTabellenEintrue4ge extends MsAbstractCollection {

public FormatTabellenEintrue4ge() {
	super();
	}

public FormatTabellenEintrue4ge(java.lang.Integer id) {
	super(id);
}

public FormatTabellenEintrue4ge(MsObject parent) {
	super(parent);
}

public FormatTabellenEintrue4ge(boolean recursivLoad) {
	super(recursivLoad);
}

public FormatTabellenEintrag get(int i) {
	// Casts the stored element, so anything other than a FormatTabellenEintrag in the collection
	// throws ClassCastException here.
	return (FormatTabellenEintrag)elements.get(i);
}
}
