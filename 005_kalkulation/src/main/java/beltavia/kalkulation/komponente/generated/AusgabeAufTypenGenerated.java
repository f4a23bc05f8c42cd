/*
 * Typed list of AusgabeAufTyp symbols built on MsSymbols. get casts the stored element and passes
 * it to the database's queryLoadObject before returning it, and first and last reuse get, so they
 * do the same.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AusgabeAufTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class AusgabeAufTypenGenerated extends MsSymbols  {
	
	public AusgabeAufTypenGenerated() { 
	}
	
	public AusgabeAufTypenGenerated(Integer id) { 
		this();
		setId(id); 
	}
	
	public AusgabeAufTypenGenerated(MsObject parent) { 
		this(); 
		setParent(parent); 
	}

	public AusgabeAufTyp get(int index) {
		AusgabeAufTyp element=(AusgabeAufTyp) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}

	public AusgabeAufTyp first() {
		return get(0);
	}

	/**
	 * Because this uses size()-1, an empty list asks get for index -1.
	 */
	public AusgabeAufTyp last() {
		return get(size()-1);
	}
	
	public String getElementTyp() {
		return "AusgabeAufTyp";
	}

	public String infoString() {
		return super.infoString();
	}
}
