/*
 * Typed collection of WeiterverarbeitungsTyp elements, in which every element access goes through
 * get. get casts the stored element and has the Kalkulation's database load it before handing it
 * back, and first and last are built on get, so they load too. The id and parent constructors set
 * only that value after the no-argument setup.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.WeiterverarbeitungsTyp;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class WeiterverarbeitungsTypenGenerated extends beltavia.system.MsAbstractCollection {


public WeiterverarbeitungsTypenGenerated(){ }
public WeiterverarbeitungsTypenGenerated(Integer _id){
  this();
  this.setId(_id);
}
public WeiterverarbeitungsTypenGenerated(MsObject _parent) {
    this();
    this.setParent(_parent);
    }

public WeiterverarbeitungsTyp get(int index) {
	WeiterverarbeitungsTyp weiterverarbeitungstyp = (WeiterverarbeitungsTyp)super.elements.get(index);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(weiterverarbeitungstyp);
	return weiterverarbeitungstyp;
}

public WeiterverarbeitungsTyp first() {
    return get(0);
}

public WeiterverarbeitungsTyp last() {
	return get(size()-1);
}
public String getElementTyp() { return "WeiterverarbeitungsTyp"; }
public String infoString() {
	return super.infoString();
}
}
