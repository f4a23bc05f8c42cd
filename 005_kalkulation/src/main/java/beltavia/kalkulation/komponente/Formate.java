/*
 * Collection of material formats that writes its elements to XML for material and purchasing
 * output and picks the format whose area best matches a requested one.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FormateGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;




public class Formate extends FormateGenerated {

public Formate() {
	super();
	}


public Formate(MsObject parent) {
	super(parent);
}

public Formate(Integer id) {
	super(id);
}
public void appendMaterialienAsXmlTo(XmlElement elem) {
	for(int i=0; i<size(); i++)
		get(i).appendMaterialienAsXmlTo(elem);
}

public String infoString() {
	return super.infoString();
}
public static void main(String args[]) { 
	Object dummy = new Formate();
	System.out.println("Dummy: "+ dummy.toString());
}


public void appendAsXmlForEinkaufTo(beltavia.system.xmlmessages.XmlElement elem) {
	for(int i=0; i<size(); i++)
		get(i).appendAsXmlForEinkaufTo(elem);
}

public int getBeginPosition() {
	return 0;
}


// format whose area is closest to that of f
public MaterialFormat getFormatFor(MsFormat f) {
	if(isEmpty())
		return null;
	MaterialFormat r = get(0);
	// The first element stays the result only if no format is closer.
	int xmin = Integer.MAX_VALUE;
	// Only width times height is compared, so 10x40 and 20x20 (both area 400) are equally close to
	// a 20x20 request. On a tie the earlier element wins, because d < xmin is strict.
	for(int i=0; i<size(); i++) {
		int d = Math.abs(f.getWidth()*f.getHeight() - get(i).getFormat().getWidth()*get(i).getFormat().getHeight());
		if(d < xmin) {
			xmin = d;
			r = get(i);
			}

		}
	return r;
}
}
