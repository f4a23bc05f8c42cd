/*
 * Holds the order-position status entries and finds the one for a given state, comparing each
 * entry's id or status text. Every lookup scans the entries in order and returns the first match.
 * If nothing matches, it returns `first()` instead, so callers cannot tell "not found" apart from
 * a real match on the first entry. `getAlleAuftragsPosStati` adds a synthetic "beliebig" entry for
 * selections.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.verkauf.komponente.generated.VerkAuftragsPosStatiGenerated;

public class VerkAuftragsPosStati extends VerkAuftragsPosStatiGenerated {
  
public VerkAuftragsPosStati() {
	super();
}
/**
 * @param id java.lang.Integer new id
 */
public VerkAuftragsPosStati(java.lang.Integer id) {
	super(id);
}
/**
 * @param parent the object to which the new object belongs as child.
 */
public VerkAuftragsPosStati(MsObject parent) {
	super(parent);
}
public static void main(String argv[]) {
    MsObject dummy=new VerkAuftragsPosStati();
	System.out.println("Dummy: "+dummy.toString());
}
public String infoString() { return super.infoString(); }

/**
 * Matches by id through `isBestätigt`, which checks id 2. The status objects are not compared by
 * name.
 */
public VerkAuftragsPosStatus getBestätigt() {
    for(int i=0;i<size();i++) {
        if (get(i).isBestätigt()) return get(i);
    }
    return first();
}
public VerkAuftragsPosStatus getVorbereitet() {
    for(int i=0;i<size();i++) {
        if (get(i).isVorbereitet()) return get(i);
    }
    return first();
}

void newMethod(){ }
public VerkAuftragsPosStatus getAbgeschlossen() {
    for(int i=0;i<size();i++) {
        if (get(i).isAbgeschlossen()) return get(i);
    }
    return first();
}
public VerkAuftragsPosStatus getAusgeliefert() {
    for(int i=0;i<size();i++) {
        if (get(i).isAusgeliefert()) return get(i);
    }
    return first();
}
public VerkAuftragsPosStatus getInArbeit() {
    for(int i=0;i<size();i++) {
        if (get(i).isInArbeit()) return get(i);
    }
    return first();
}
public VerkAuftragsPosStatus getInPlanung() {
    for(int i=0;i<size();i++) {
        if (get(i).isInPlanung()) return get(i);
    }
    return first();
}
/**
 * Compares each entry's `getString()` with the given name and returns the first equal entry, or
 * `first()` when none is equal.
 */
public VerkAuftragsPosStatus searchStatus(MsString statusName) {
    for(int i=0;i<size();i++) {
        if (get(i).getString().equals(statusName)) return get(i);
    }
    return first();
}
/**
 * Builds a new collection with every existing entry followed by one fresh "beliebig" entry, which
 * always comes last. The receiver's own entries are left as they are.
 */
public VerkAuftragsPosStati getAlleAuftragsPosStati() {
    VerkAuftragsPosStati ret=new VerkAuftragsPosStati();
    for (int i=0;i<size();i++)
        ret.add(get(i));
    ret.add(getBeliebig());
    return ret;        
}
public VerkAuftragsPosStatus getBeliebig() {
    // The id is `BELIEBIG` (7), which none of the id checks on `VerkAuftragsPosStatus` (1 to 6)
    // accept, so all of them return false for this entry.
    VerkAuftragsPosStatus ret=new VerkAuftragsPosStatus(new Integer(VerkAuftragsPosStatus.BELIEBIG));
    ret.setName("beliebig");
    return ret;
}
}
