/*
 * Finds a markup percentage by Bereich name among its entries and falls back to the first entry.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenAufschlue4geGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;

public class FremdkostenAufschlue4ge extends FremdkostenAufschlue4geGenerated {

public FremdkostenAufschlue4ge() {
	super();
}
public FremdkostenAufschlue4ge(Integer id) {
	this();
	setId(id);
}
public FremdkostenAufschlue4ge(MsObject parent) {
	this();
	setParent(parent);
}
public static void main(String[] args) {
	MsObject Something = new FremdkostenAufschlue4ge();
	System.out.println("Dummy: "+Something.toString());
}
public String infoString() {
	return super.infoString();
}
/**
 * Returns the percentage of the first entry whose Bereich name equals the Bereich's name,
 * otherwise the one at index 0.
 */
public MsFixedDecimal getAufschlag(AbstractBereich bereich) {
	for (int i=0; i < size(); i++) {
		if (get(i).getBereich().getName().equals(bereich.getBereichsName())) {
			return get(i).getProzent();
		}
	}		
	return get(0).getProzent();
}
/**
 * Takes entry 0 without any name match.
 */
public MsFixedDecimal getAufschlagBereich() {
	return get(0).getProzent();
}
}
