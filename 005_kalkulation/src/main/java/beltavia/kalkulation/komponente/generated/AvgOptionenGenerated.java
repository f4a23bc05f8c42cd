/*
 * Typed list of AvgOption symbols built on MsSymbols. Every read through get, first or last casts
 * the stored element and hands it to the database's queryLoadObject before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AvgOption;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class AvgOptionenGenerated extends MsSymbols  {
	
	public AvgOptionenGenerated() { 
	}
	public AvgOptionenGenerated(Integer id) { 
		this(); 
		setId(id); 
	}
	public AvgOptionenGenerated(MsObject parent) { 
		this(); 
		setParent(parent); 
	}
	public AvgOption get(int index) {
		AvgOption element=(AvgOption) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}
	public AvgOption first() {
		return get(0);
	}
	public AvgOption last() {
		// On an empty list this calls get(-1).
		return get(size()-1);
	}
	
	public String getElementTyp() {
		return "AvgOption";
	}
	public java.lang.String infoString() {
		return super.infoString();
	}
}
