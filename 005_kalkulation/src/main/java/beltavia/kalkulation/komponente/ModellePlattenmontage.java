/*
 * List of plate-mounting models that can be split by position into an offset part and a
 * digital-print part, and searched by import name. The split is fixed at index 7.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ModellePlattenmontageGenerated;
import beltavia.system.MsObject;

public class ModellePlattenmontage extends ModellePlattenmontageGenerated {
	
	/**
	 * Index boundary, not a model id. Positions 0 to 6 count as offset and position 7 onward as
	 * digital print.
	 */
	protected static final int DD_NIX = 7;
	
	/**
	 * konstruktor
	 */
	public ModellePlattenmontage() {
		super();
	}
	
	/**
	 * konstruktor
	 */
	public ModellePlattenmontage(Integer theId) {
		super(theId);
	}
	
	/**
	 * konstruktor
	 */
	public ModellePlattenmontage(MsObject theParent) {
		super(theParent);
	}
	
	/**
	 * Copies the elements from index 7 to the end into a new list with the same parent. For
	 * example, with 11 entries it returns the last 4.
	 */
	public ModellePlattenmontage getModelleDigitalDruck() {
		ModellePlattenmontage modelle = new ModellePlattenmontage(parent());
		
		for( int i = DD_NIX ; i < size() ; i++ )
			modelle.add(get(i));
		
		return modelle;
	}
	
	/**
	 * Copies the first seven elements, at indices 0 to 6, so the list needs at least seven
	 * entries.
	 */
	public ModellePlattenmontage getModelleOffset() {
		ModellePlattenmontage modelle = new ModellePlattenmontage(parent());
		
		for( int i = 0 ; i < DD_NIX ; i++ )
			modelle.add(get(i));
		
		return modelle;
	}
	
	public String infoString() {
		return super.infoString();
	}
	
	public static void main(String[] args) {
		MsObject object = new ModellePlattenmontage();
		System.out.println("Dummy: " + object.toString());
	}
	
	void newMethod() {
	}
	
	/**
	 * Diese Methode holt ein Modell fuer eine Objektbezeichnung als sie beim Import benutzt wird
	 * @param importMontageName java.lang.String
	 * @return ModellPlattenmontage
	 */
	public ModellPlattenmontage searchForImport(String importMontageName) {
		// Compares names case-insensitively and returns the first match. A null name never
		// matches, so it falls back to the first element.
		for( int i=0; i< size(); i++) {
			if( get(i).getName().get().equalsIgnoreCase(importMontageName))
				return get(i);
		}	
		return get(0);
	}
}
