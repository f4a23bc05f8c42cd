/*
 * Typed MsSymbols collection of Qualitue4tsStufe elements. Its constructors hand the id or parent
 * to the MsSymbols constructors, and first, last and get return an element only after passing it
 * to the Kalkulation database's queryLoadObject.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

abstract public class Qualitue4tsStufeenGenerated extends MsSymbols {
	
	public Qualitue4tsStufeenGenerated() {
				
	}
	
	public Qualitue4tsStufeenGenerated(Integer id) {
		super(id);
	}

	public Qualitue4tsStufeenGenerated(MsObject parent) {
		super(parent);
	}

	public Qualitue4tsStufe get(int i) {
		Qualitue4tsStufe object = ((Qualitue4tsStufe)elements.get(i));
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(object);
		return object;
	}

	public Qualitue4tsStufe first() {
		return get(0);
	}
	
	/**
	 * Index size() - 1, so for a collection of four elements this is get(3).
	 */
	public Qualitue4tsStufe last() {
		return get(size() - 1);
	}
	
	public String getElementTyp() {
		return "QualitätsStufe";
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
