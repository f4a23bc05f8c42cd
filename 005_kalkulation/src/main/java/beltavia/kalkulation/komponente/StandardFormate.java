package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.StandardFormateGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.xmlmessages.XmlElement;

/*
 * 
 * Sammlung mit allen Standardformaten
 * 
 * 
 * 
 */

public class StandardFormate extends StandardFormateGenerated {
/**
 * StandardFormate constructor comment.
 */
public StandardFormate() {
	super();
}
/**
 * StandardFormate constructor comment.
 * @param Id java.lang.Integer
 */
public StandardFormate(Integer Id) {
	super(Id);
}
/**
 * StandardFormate constructor comment.
 * @param myParent beltavia.system.MsObject
 */
public StandardFormate(MsObject myParent) {
	super(myParent);
}
public void addFormat(MsString newGrösse, MsFormat newFormat) {
	// Each format is created under this collection's parent, not under the collection itself, and
	// registers itself in the database when constructed.
	add(new StandardFormat(parent(), newGrösse, newFormat));
}
/*
 * Jedes Standardformat wird mit Bezeichnung und Format als XML-Element angehängt
 */
public XmlElement asXmlElement() {
	// Builds one StandardFormat child per entry, in collection order. An empty collection gives an
	// empty StandardFormate element.
	XmlElement ne, ngg;

	ne = new XmlElement("StandardFormate");
	
	for (int i=0; i<size();i++) {
		ngg = ne.appendXmlElement("StandardFormat");
		ngg.addXmlElement("Bezeichnung", get(i).getBezeichnung());
		// The format is written in its string form, the same form
		// storeTheDataForStandardFormatBearbeiten reads back.
		ngg.addXmlElement("Format", get(i).getFormat().toString());
	}
	
	return ne;
}
public String infoString() {
    return super.infoString();
}
/**
 * @param args java.lang.String[]
 */
public static void main(String[] args) {

	// Dummy MsObject erzeugen (wg. DB Verbindung)
	MsObject dummy = new StandardFormate();
	System.out.println("Dummy: "+dummy.toString());
}
}
