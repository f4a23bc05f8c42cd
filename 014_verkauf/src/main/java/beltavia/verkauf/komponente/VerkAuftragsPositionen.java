/*
 * Holds order positions and builds filtered collections from them. Each filter returns a new
 * collection with the same element objects, in their original order. The receiver is not changed.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAuftragsPositionenGenerated;

public class VerkAuftragsPositionen extends VerkAuftragsPositionenGenerated {

public VerkAuftragsPositionen() {
	super();
}
/**
 * @param id java.lang.Integer new id
 */
public VerkAuftragsPositionen(java.lang.Integer id) {
	super(id);
}
/**
 * @param parent the object to which the new object belongs as child.
 */
public VerkAuftragsPositionen(MsObject parent) {
	super(parent);
}
public static void main(String argv[]) {
    MsObject dummy=new VerkAuftragsPositionen();
    System.out.println("Dummy: "+dummy.toString());
}
public String infoString() { return super.infoString(); }

void newMethod(){ }
public VerkAuftragsPositionen getBestätigtePositionen() {
    VerkAuftragsPositionen ret=new VerkAuftragsPositionen();
    for(int i=0;i<size();i++) {
        // Each element must be a `VerkAbstractEinzelAuftragsPosition`. Any other type raises a
        // `ClassCastException`.
        if (((VerkAbstractEinzelAuftragsPosition)get(i)).isBestätigt()) ret.add(get(i));
    }
    return ret;
}
public VerkAuftragsPositionen getAlleZuWiederholendeAuftragspositionenFor(SelectWiederholauftrue4ge where) {
    VerkAuftragsPositionen ret=new VerkAuftragsPositionen();
    for(int i=0;i<size();i++) {
        // Keeps the elements whose `queryEntspricht` accepts the given selection. Each element
        // must be a `VerkAbstractAuftragsPosition`.
        if (((VerkAbstractAuftragsPosition)get(i)).queryEntspricht(where)) ret.add(get(i));
    }
    return ret;
}
}
