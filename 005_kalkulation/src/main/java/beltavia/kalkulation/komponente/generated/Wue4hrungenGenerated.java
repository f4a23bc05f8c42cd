/*
 * Typed collection of Wue4hrung elements. get casts the stored element and has the Kalkulation's
 * database load it before returning it, and first and last delegate to get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class Wue4hrungenGenerated extends beltavia.system.MsAbstractCollection {


public Wue4hrungenGenerated(){ }
public Wue4hrungenGenerated(Integer _id){
  this();
  this.setId(_id);
}
public Wue4hrungenGenerated(MsObject _parent) {
    this();
    this.setParent(_parent);
    }

public Wue4hrung get(int index) {
	Wue4hrung wue4hrung = (Wue4hrung)super.elements.get(index);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(wue4hrung);
	return wue4hrung;
}

public Wue4hrung first() {
    return get(0);
}

public Wue4hrung last() {
	// On an empty collection size()-1 is -1, so get receives index -1.
	return get(size()-1);
}
public String getElementTyp() { return "Währung"; }
public String infoString() {
	return super.infoString();
}
}
