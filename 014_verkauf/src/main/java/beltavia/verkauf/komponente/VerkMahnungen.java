package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.generated.VerkMahnungenGenerated;

/**
 * List of Mahnungen, each with one customer and one Sachbearbeiter.
 */
public class VerkMahnungen extends VerkMahnungenGenerated {
/**
* VerkMahnungen is empty constructor.
*/
public VerkMahnungen() {
}
/**
* VerkMahnungen object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMahnungen(Integer ID) {
	super(ID);
}
/**
* VerkMahnungen object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMahnungen(MsObject sqlParent) {
	super(sqlParent);
}
	/**
	 * Creates the XML element for the last Mahnung.
	 * @param paramHashtable ParameterHashtable
	 * @return XmlElement
	 */
	public XmlElement createXmlForMahnungen(ParameterHashtable paramHashtable) {
		// Only the last Mahnung in the list is written; the false flag is passed unchanged to
		// appendAsXmlTo.
		XmlElement xml = new XmlElement("Mahnungen");
		
		this.last().appendAsXmlTo(xml, paramHashtable, false);
		
		return xml;
	}
/**
 * @return VerkKunden
 */
public VerkKunden getKunden() {
	// One customer per Mahnung in list order, so a customer with several Mahnungen appears several
	// times.
	VerkKunden items = new VerkKunden();
	for (int i=0; i<this.size(); i++)
		items.add(this.get(i).getKunde());
	return items;
}
/**
* infoString returns the info string of the superclass.
* 
* @return java.lang.String
*/
public String infoString() {
	return super.infoString();
}
/**
* main is for Debugging only.
* Creates an instance and prints it.
* 
* @param args java.lang.String[]
*/
public static void main(String args[]) {
	MsObject dummy;
	
	dummy = new VerkMahnungen();
	System.out.println("Dummy: "+dummy.toString());
}
	/**
	 * @param m Mitarbeiter
	 * @return VerkMahnung
	 */
	public VerkMahnung newItem(Mitarbeiter m) {
		// Created with this list's parent, and the Sachbearbeiter is set before the Mahnung joins
		// the list.
		VerkMahnung mahnItem = new VerkMahnung(parent());
		mahnItem.setSachbearbeiter(m);
		this.add(mahnItem);
		return mahnItem;
	}
/**
* newMethod is an empty placeholder.
* 
*/
void newMethod() {
}
	/**
	 * @param kundeItem VerkKunde
	 * @return VerkMahnung, or null if there is none for the customer
	 */
	public VerkMahnung getMahnungFor(VerkKunde kundeItem) {
		// Returns the first Mahnung whose customer equals the given one; later ones for the same
		// customer are never found here.
		for (int i=0; i<this.size(); i++)
			if (this.get(i).getKunde().equals(kundeItem))
				return this.get(i);
		return null;
	}
}
