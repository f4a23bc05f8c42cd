/*
 * A price and quantity pair that imports both values from XML and orders itself by the quantity's
 * count.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwPreisMengeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwPreisMenge extends TwPreisMengeGenerated {

public TwPreisMenge () {
}


public TwPreisMenge(Integer id) {
    super(id);
}


public TwPreisMenge(MsObject parent) {
    super(parent);
}

public String infoString () {
    return super.infoString();
}


void newMethod() {
}


public void importData (ImportedData imports, XmlElement data) {
    // An empty imported menge is replaced by a count of 1, so an item with no quantity counts as
    // one unit.
    setMenge(data.queryGetMenge("menge"));
    if (getMenge().isEmpty()) {
        getMenge().anzahl(1);
    }
    setPreis(data.queryGetAmount("summe"));
}


public int compareTo (Object comparable) {
    // Any object that is not a TwPreisMenge sorts as smaller than this one.
    if (!(comparable instanceof TwPreisMenge))
        return 1;
    return getMenge().getAnzahl().compareTo(((TwPreisMenge) comparable).getMenge().getAnzahl());
}


public int compareTo (MsObject comparable) {
    // No type check here: passing anything other than a TwPreisMenge throws ClassCastException.
    return getMenge().getAnzahl().compareTo(((TwPreisMenge) comparable).getMenge().getAnzahl());
}

}
