package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleFremdarbeitAbgabeMengenGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAbgabeMengeGenerated;
import beltavia.produktion.komponente.generated.VerarbeitungsMengeGenerated;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Liste aller Fremdarbeit-Abgabe-Mengen.
 *
 */
public class AlleFremdarbeitAbgabeMengen extends AlleFremdarbeitAbgabeMengenGenerated {
	
/**
 * Konstruktor.
 */
public AlleFremdarbeitAbgabeMengen () {
	super();
}
/**
 * Konstruktor mit Id.
 * @param id Integer.
 */
public AlleFremdarbeitAbgabeMengen ( Integer id ) {
	super ( id );
}
/**
 * Konstruktor fuer Master/Detail und Komponenten.
 * @param parent MsObject.
 */
public AlleFremdarbeitAbgabeMengen ( MsObject parent ) {
	super ( parent );
}
/**
 * Fuegt fuer jede Menge der Liste ein 
 * XmlElement &apos;table&apos; zu dem XmlElement xml hinzu
 * 
 * @param xml XmlElement,an das das Element table angehaengt werden soll
 */
public void appendToXmlElementForDrucken(XmlElement xml)
{
	// Each Menge yields one "table" with two "titel" rows: Menge first, then Format.
	int mengenSize=this.size();
	for (int i=0;i<mengenSize;i++)
	{
		FremdarbeitAbgabeMengeGenerated fabMenge=this.get(i);
		XmlElement table= new XmlElement("table");
		xml.addXmlElement(table);
		XmlElement titelEle=new XmlElement("titel");
		table.addXmlElement(titelEle);
		titelEle.addXmlElement(new XmlElement("key","Menge"));			
		// The cast assumes getVerarbeitungsMenge returns a VerarbeitungsMengeGenerated; anything
		// else throws ClassCastException.
		titelEle.addXmlElement(new XmlElement("value",((VerarbeitungsMengeGenerated)fabMenge.getVerarbeitungsMenge()).getMenge().infoString()));
		titelEle=new XmlElement("titel");
		table.addXmlElement(titelEle);
		titelEle.addXmlElement(new XmlElement("key","Format"));			
		titelEle.addXmlElement(new XmlElement("value",((VerarbeitungsMengeGenerated)fabMenge.getVerarbeitungsMenge()).getFormat().infoString()));
	}
}

/**
 * Liefert Info String.
 * @return String.
 */
public String infoString() {
	return super.infoString();
}

/**
 * Only creates and prints an empty list.
 */
public static void main(String[] args) 
{
	MsObject dummy = new AlleFremdarbeitAbgabeMengen();
	System.out.println("Dummy: " + dummy.toString());
}
/**
 * @return MsMenge, aus der Summe aller Mengen
 */
public MsMenge getMenge()
{
	// Sums all Mengen into a fresh MsMenge; an empty list returns that empty MsMenge.
	MsMenge temp = new MsMenge();
	for (int i=0;i<this.size();i++)
	{
		temp.add(((VerarbeitungsMengeGenerated)((FremdarbeitAbgabeMengeGenerated)this.get(i)).getVerarbeitungsMenge()).getMenge());
	}
	return temp;
}
}
