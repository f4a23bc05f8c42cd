/*
 * A collection of Spirale materials. addFormateElement first gathers the Durchmesser entries of
 * every Spirale, in collection order, into one list. It then appends each entry as material XML to
 * the given element.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SpiralenGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Spiralen extends SpiralenGenerated {

public Spiralen() {
}

public Spiralen (Integer id) {
	super(id);
}

public Spiralen (MsObject parent) {
	super(parent);
}

public void addFormateElement(XmlElement pruefdrucksElement) {
	Durchmesser formate = new Durchmesser();

	for (int i = 0; i < this.size(); i++) {
		formate.addAll(this.get(i).getDurchmesser());
	}
	for (int i = 0; i < formate.size(); i++) {
		formate.get(i).appendMaterialAsXmlTo(pruefdrucksElement);
	}
}

public String infoString() {
	return super.infoString();
}

public AbstractMaterialien initMaterialienWithoutDefault(){
	// Returns a new, empty Spiralen with no parent.
	return new Spiralen();
}

public static void main(String[] args) {
	MsObject dummy = new Spiralen();
	System.out.println("Dummy: "+dummy.toString());    
}
}
