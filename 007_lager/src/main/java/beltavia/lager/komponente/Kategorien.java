/*
 * Holds the store's categories and answers lookups across them. Every element access goes through
 * get, which loads the category from the database before returning it, so each search and export
 * below works on loaded objects. Part searches walk the categories in index order and take the
 * first hit. When a lookup finds nothing, it either prints an error and returns a new empty
 * LagerTeil, or falls back to the category at index 0. New categories are appended and then read
 * back through last().
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.KategorieGenerated;
import beltavia.lager.komponente.generated.KategorienGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class Kategorien extends KategorienGenerated {

	public Kategorien() {
		super();
	}

	public Kategorien(Integer objectId) {
		super(objectId);
	}

	/**
	 * @param parent beltavia.system.MsObject
	 */
	public Kategorien(MsObject parent) {
		super(parent);
	}

	public static void main(String args[]) {

		MsObject obj = new Kategorien();
		System.out.println("Dummy: " + obj.toString());

	}

	/**
	 * Diese Methode gibt eine Information über das Objekt vom Typ String zurueck.
	 * @return String
	 */
	public String infoString() {
		return super.infoString();
	}
/**
 * The new category is registered with the database before its name is set, and both steps reach it
 * through last(), so they rely on add appending at the end.
 */
public void addKategorie(String kategorieName) {
	this.add(new Kategorie(this));
	MsSystem.getDatabase().addObject(((KategorienGenerated)this).last());
	((KategorienGenerated)this).last().setName(kategorieName);
}
	/**
	 * Asks each category whether it holds the edit code and delegates to the first that does. With
	 * no match, or with no categories, it prints an error and returns a fresh LagerTeil rather
	 * than null.
	 */
	public LagerTeil searchLagerTeil(String editCode) {

		for (int i = 0; i < size(); i++) {
			if (get(i).containsLagerTeil(editCode)) {
				return get(i).searchLagerTeil(editCode);
			}
		}
		
		MsSystem.printError ("Lagerteil not found: " + editCode);
		return new LagerTeil();
	}
	public void appendAsXmlTo(XmlElement element) {
		for (int i=0; i<size(); i++) {
			get(i).appendAsXmlTo(element);
		}
	}
	/**
	 * All other methods here reach elements through this method, so each access triggers
	 * queryLoadObject on the element.
	 */
	public Kategorie get(int index) {
		Kategorie obj = (Kategorie) elements.get(index); 
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}
	/**
	 * Matches the object id against each category's parts with detectId; the first category whose
	 * parts contain the id wins.
	 */
	public LagerTeil searchLagerTeil(int objectID) {

		for (int i = 0; i < size(); i++) {
			MsFound found = ((KategorieGenerated)get(i)).getTeile().detectId(objectID);
			if (found.notNil()) return ((LagerTeil) found.getObject());;
		}
		
		MsSystem.printError ("Lagerteil not found: " + objectID);
		return new LagerTeil();
	}
	/**
	 * Collects the parts of all categories into one new collection, category by category in index
	 * order.
	 */
	public LagerTeile alleTeile() {

		LagerTeile result = new LagerTeile();
		for (int i = 0; i < size(); i++) {
			result.addAll(((KategorieGenerated)get(i)).getTeile());
		}
		
		return result;
	}
	/**
	 * The loop starts at index 1, so the category at index 0 writes no parts.
	 */
	public void appendTeileAsXmlTo(XmlElement xml) {

		// Erste Kategorie ist unknow !!!

		for (int i = 1; i < size(); i++) {
			get(i).appendTeileAsXmlTo(xml);
		}
		
	}
public Kategorie  createKategorie(Lager parent, int kategorieNum, MsString kategorieName) {
	this.add(new Kategorie(parent, kategorieNum, kategorieName));
	return ((KategorienGenerated)this).last();
}
public Kategorie  createKategorie(Lager parent, ObjectId kalkulationsID, MsString kategorieName) {
	this.add(new Kategorie(parent, kalkulationsID, kategorieName));
	return ((KategorienGenerated)this).last();
}
/**
 * Returns the first category whose name is exactly Fertigprodukte, otherwise the one at index 0.
 */
public Kategorie getKategorieFertigeProdukte() {

	for (int i=0; i<size(); i++) {
		if (((KategorieGenerated)get(i)).getName().equals("Fertigprodukte")) return (get(i));
	}
	
	return get(0);
}
	/**
	 * Same fallback as above: returns the first category whose calculation id equals the argument,
	 * else index 0.
	 */
	public Kategorie searchKategorie(ObjectId kalkulationsId) {

		for (int i=0; i<size(); i++) {
			if (((KategorieGenerated)get(i)).getKalkulationsId().equals(kalkulationsId)) return get(i);
		}
		
		return get(0);
	}
}
