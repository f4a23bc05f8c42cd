/*
 * Typed MsSymbols collection of Qualitue4tsStufe elements that reports the element type name
 * QualitätsStufe. Its constructors chain to this() and then set an id or a parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

abstract public class Qualitue4tsStufenGenerated extends MsSymbols {
	
	public Qualitue4tsStufenGenerated() {
				
	}
	
	public Qualitue4tsStufenGenerated(Integer id) {
		this();
		setId(id);
	}

	public Qualitue4tsStufenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Casts the stored element to Qualitue4tsStufe and passes it to the database's queryLoadObject
	 * before returning it. first and last reach elements only through this method.
	 */
	public Qualitue4tsStufe get(int i) {
		Qualitue4tsStufe object = ((Qualitue4tsStufe)elements.get(i));
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(object);
		return object;
	}

	public Qualitue4tsStufe first() {
		return get(0);
	}
	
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
