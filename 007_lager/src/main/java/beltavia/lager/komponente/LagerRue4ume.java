package beltavia.lager.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * A collection of LagerRaum objects whose first element is treated differently when written as
 * XML.
 */
public class LagerRue4ume extends beltavia.lager.komponente.generated.LagerRue4umeGenerated {
/**
 * LagerRue4ume constructor comment.
 */
public LagerRue4ume() {
	super();
}
/**
 * LagerRue4ume constructor comment.
 * @param id java.lang.Integer
 */
public LagerRue4ume(Integer id) {
	super(id);
}
/**
 * LagerRue4ume constructor comment.
 * @param parent beltavia.system.MsObject
 */
public LagerRue4ume(beltavia.system.MsObject parent) {
	super(parent);
}
/**
 * @param s java.lang.String
 */
public void addRaum(String s) {
	add(new LagerRaum(this));
	last().setName(s);
}
/**
 * Appends all LagerRäume except the first one.
 * @param parent beltavia.system.xmlmessages.XmlElement
 */
public void appendAsXmlTo(XmlElement parent) {
	// Starts at index 1, so the first room is never written to XML.
	for (int i=1;i<size();i++) {
		get(i).appendAsXmlTo(parent);
	}
}
/**
 * Returns the LagerRaum at i after loading it from the database.
 * @return beltavia.lager.komponente.LagerRaum
 * @param i int
 */
public LagerRaum get(int i) {
	LagerRaum p = (LagerRaum) elements.get(i);
	// Each call issues a database load query before returning.
	MsSystem.getDatabase().queryLoadObject(p);
	return p;
}
/**
 * 
 * @return java.lang.String
 */
public String infoString() {
	return super.infoString();
}
public void loadAll() {
	MsSystem.println("LagerRäume  loadAll: "+size());
	for (int i=0;i<size();i++) {
		get(i);
		get(i).loadAll();
	}
}
public static void main(String[] args) {
	MsObject dummy=new LagerRue4ume();
	System.out.println("Dummy: "+dummy.toString());

}
/**
 * 
 * @return beltavia.lager.komponente.LagerBereiche
 * @param kategorie beltavia.lager.komponente.Kategorie
 */
public LagerBereiche getAlleLagerBereicheFürKategorie(beltavia.lager.komponente.Kategorie kategorie) {
	LagerBereiche result=new LagerBereiche();
	for (int i=0;i<size();i++) {
		result.addAll(get(i).getAlleLagerBereicheFürKategorie(kategorie));
	}
	return result;
}
/**
 * @param s java.lang.String
 */
public void createLagerRaum(String s) {
	add(new LagerRaum(parent(),s));
}
/**
 * @param lager beltavia.lager.komponente.Lager
 * @param s java.lang.String
 */
public void createLagerRaum(Lager lager, String s) {
	// The lager argument is not used; the new room gets this collection's parent.
	add(new LagerRaum(parent(),s));
}
}
