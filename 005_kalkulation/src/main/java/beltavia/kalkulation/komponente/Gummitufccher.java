/*
 * List of blanket materials that can write the formats of all its entries into an XML element and
 * can create an empty list of its own type.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.GummitufccherGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Gummitufccher
	extends	GummitufccherGenerated
{

public Gummitufccher() { super(); }

public Gummitufccher(Integer theId) { super(theId); }

public Gummitufccher(MsObject parent) { super(parent); }


/**
 * Gathers the formats of every entry into one Formate list first, then appends each gathered
 * format as material XML under the parent element, in entry order.
 */
public void addFormateElement(XmlElement parent) {
		// die Formate
	Formate fs = new Formate();
	for (int i = 0; i < size(); i++) {
		fs.addAll(get(i).getFormate());
	}
	for (int j = 0; j < fs.size(); j++ ) {
		fs.get(j).appendMaterialAsXmlTo(parent);
	}
}

public String infoString(){
	return super.infoString();
}//-- end of infoString --------------------------------------------------------

/**
 * Returns a fresh list of this type, not a copy of the current entries.
 */
public AbstractMaterialien initMaterialienWithoutDefault() {
	return new Gummitufccher();
}

/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new Gummitufccher();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

}
