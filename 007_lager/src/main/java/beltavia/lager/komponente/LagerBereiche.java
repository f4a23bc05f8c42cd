/*
 * The list of storage areas in a room. It exports all areas as XML, loads each area together with
 * its places, and filters the areas that have at least one place suited to a given category.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerBereicheGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class LagerBereiche extends LagerBereicheGenerated {

public LagerBereiche() {
	super();
}
/**
 * @param objectId java.lang.Integer
 */
public LagerBereiche(Integer objectId) {
	super(objectId);
}
/**
 * @param parent beltavia.system.MsObject
 */
public LagerBereiche(MsObject parent) {
	super(parent);
}
	public void appendAsXmlTo(XmlElement xml) {
		MsSystem.println("Lagerbereiche: appendAsXmlTo: " + size());
		for (int i=0; i<size(); i++) {
			get(i).appendAsXmlTo(xml);
		}
	}
	/**
	 * Diese Methode gibt eine Information über das Objekt vom Typ String zurueck.
	 * @return String
	 */
	public String infoString() {

		StringBuffer buffer = new StringBuffer();
		buffer.append(super.infoString());
		return buffer.toString();
	}
	/**
	 * Loading cascades: each area in turn loads its places.
	 */
	public void loadAll() {
		MsSystem.println("Bereiche loadAll - Bereiche: " + size());
		for (int i=0; i<size(); i++) {
			LagerBereich bereich = get(i);
			get(i).loadAll();
		}
	}

	public static void main(String args[]) {

		MsObject obj = new LagerBereiche();
		System.out.println("Dummy: " + obj.toString());

	}
	/**
	 * The result is a new, unattached collection holding the same area objects in the same order;
	 * an empty result means no area has a suitable place.
	 */
	public LagerBereiche getAlleLagerBereicheFürKategorie(Kategorie kategorie) {

		LagerBereiche result = new LagerBereiche();

		for (int i = 0; i < size(); i++) {
			if (get(i).isGeeignetFürKategorie(kategorie)) {
				result.add(get(i));
			}
		}

		return result;
	}
public void addBereich(LagerRaum parent, String bezeichnung) {
	
	this.add(new LagerBereich(parent(), bezeichnung));
}
}
