/*
 * Holds the requests of one calculation, each an AnfrageFufcrKalkulation whose verwendet flag
 * marks it as used. The flag drives most methods: checking whether any request is used, picking
 * the used one, removing unused ones, and writing cost figures to XML. The XML figures take the
 * lowest nonzero price among flagged requests. New and copied entries are created under the
 * collection's parent object, or the parent passed in, rather than under the collection itself.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.AnfragenFufcrKalkulationGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class AnfragenFufcrKalkulation extends AnfragenFufcrKalkulationGenerated {

public AnfragenFufcrKalkulation() {
}

public AnfragenFufcrKalkulation(Integer id) {
	super(id);
}

public AnfragenFufcrKalkulation(MsObject po) {
	super(po);
}





/** 
 * Gibt true zurück, wenn irgendeine der Anfragen auf verwendet gesetzt ist.
 */
public boolean getQueryVerwendet() {
	// Returns at the first flagged entry; an empty collection yields false.
	for(int i=0; i<size(); i++) {
		if(get(i).getQueryVerwendet().get()) {
			return true;
		}
	}
	return false;
}

/**
 * Get Die für Kalkulation verwendete Anfrage
 */
public AnfrageFufcrKalkulation getVerwendet() {
	// On an empty collection, newItem adds a fresh entry with its flag unset, so callers always
	// get an object but the collection grows by one.
	if(isEmpty()) {
		MsSystem.printError("AnfragenFürKalkulation - getVerwendet: Collection empty !!!");
		return newItem();
	}
	else {
		for(int i=0; i<size(); i++) {
			if(get(i).getQueryVerwendet().get()) {
				return get(i);
			}
		}
		
		// keine gesetzt -> Fehler ! -> first
		MsSystem.printError("AnfragenFürKalkulation - getVerwendet: keine Anfrage auf verwenden gesetzt, return first !!!");
		return first();
	}
}


/**
 * Info String für diese Klasse
 */
public String infoString() {
 	return super.infoString();
}

/**
 * main 
 */
public static void main(String[] args) {
	MsObject m = new AnfragenFufcrKalkulation();
	System.out.println("Dummy: " + m.toString());
}

public AnfrageFufcrKalkulation newItem() {
	// The entry is built with the collection's parent; that constructor clears its verwendet flag
	// and registers it with the Einkauf database before add places it here.
	AnfrageFufcrKalkulation result = 
		new AnfrageFufcrKalkulation(parent());
	add(result);

	return result;
}

void newMethod() {

}
public boolean hasPosition(EinkAngebotsPosition pos) {
	boolean result=false;
	try {
		// There is no early exit, and an exception while reading positions is logged and the
		// result found so far is returned.
		for(int i2=0; i2<size(); i2++) {
			if (get(i2).getPosition().equals(pos)) {
				result = true;
			}
		}
	}
	catch (Exception e) {
		MsSystem.printStackTrace(e, "AnfragenFürKalkulation - hasPosition"+e);
	}
	return result;
}

/**
 * remove Anfragen die nicht verwendet werden
 */
public void removeNichtVerwendeteAnfragen() {
	for(int i=0; i<size(); i++) {
		if(!get(i).getQueryVerwendet().get()) {
			removeFromDatabase(get(i));
		}
	}
}

/**
 * Add mich in den XmlElement
 */
public void addMaterialKostenAsXmlTo(XmlElement xmlElement, MsMenge menge) {
	MsAmount tagespreisMitAufschlag = new MsAmount();
	MsAmount tagespreisOhneAufschlag = new MsAmount();
	MsAmount listenpreisMitAufschlag = new MsAmount();
	MsAmount listenpreisOhneAufschlag = new MsAmount();
	
	for(int i2=0; i2<size(); i2++) {
		if(get(i2).getQueryVerwendet().get()) {
			MsAmount tmp = get(i2).getPreis(menge, true);
			// The test keeps the current amount if it is nonzero and the new one is greater, or if
			// the new one is zero; otherwise the new one is taken. Each of the four amounts
			// therefore ends as the smallest nonzero price among flagged entries. Example: prices
			// 12, 0, 9 give 12 (current was zero), then still 12, then 9. With no flagged entry
			// all four stay zero.
			tagespreisMitAufschlag = ((tagespreisMitAufschlag.isNotZero()) && (tmp.getBetrag().isGreater(tagespreisMitAufschlag.getBetrag())) || tmp.getBetrag().isZero()) ? tagespreisMitAufschlag : tmp;

			tmp = get(i2).getPreis(menge, false);
			tagespreisOhneAufschlag = (tagespreisOhneAufschlag.isNotZero() && (tmp.getBetrag().isGreater(tagespreisOhneAufschlag.getBetrag())) || tmp.getBetrag().isZero()) ? tagespreisOhneAufschlag : tmp;

			// List prices come from the sorted list prices of the entry's delivery information,
			// not from the request's own price table.
			tmp = get(i2).getLieferinformation().getAlleListenPreiseSorted().getPreis(menge, true);
			listenpreisMitAufschlag = (listenpreisMitAufschlag.isNotZero() && (tmp.getBetrag().isGreater(listenpreisMitAufschlag.getBetrag())) || tmp.getBetrag().isZero()) ? listenpreisMitAufschlag : tmp;

			tmp = get(i2).getLieferinformation().getAlleListenPreiseSorted().getPreis(menge, false);
			listenpreisOhneAufschlag = (listenpreisOhneAufschlag.isNotZero() && (tmp.getBetrag().isGreater(listenpreisOhneAufschlag.getBetrag())) || tmp.getBetrag().isZero()) ? listenpreisOhneAufschlag : tmp;
		}
	}
	xmlElement.addXmlElement("tagespreisMitAufschlag", tagespreisMitAufschlag.toStringWithCurrency());
	xmlElement.addXmlElement("tagespreisOhneAufschlag", tagespreisOhneAufschlag.toStringWithCurrency());
	xmlElement.addXmlElement("listenpreisMitAufschlag", listenpreisMitAufschlag.toStringWithCurrency());
	xmlElement.addXmlElement("listenpreisOhneAufschlag", listenpreisOhneAufschlag.toStringWithCurrency());
}

/**
 * Add mich in den XmlElement
 */
public void addMaterialKostenAsXmlToLeistung(XmlElement xmlElement, MsMenge menge) {
	MsAmount listenpreisMitAufschlag = new MsAmount();
	MsFixedDecimal varKosten = new MsFixedDecimal();
	MsFixedDecimal fixKosten = new MsFixedDecimal();
	int lastIndex = 0;
	for(int i2=0; i2<size(); i2++) {
		if(get(i2).getQueryVerwendet().get()) {
			MsAmount tmpAmount = get(i2).getPreis(menge, false);
			// The amount is replaced when the new one is nonzero and the current one is zero or
			// not smaller; lastIndex remembers which query supplied it.
			if (!((listenpreisMitAufschlag.isNotZero() && tmpAmount.getBetrag().isGreater(listenpreisMitAufschlag.getBetrag())) || tmpAmount.getBetrag().isZero())) {
				listenpreisMitAufschlag = tmpAmount;
				lastIndex = i2;
			}
			// Costs are reread for every flagged entry from the entry that supplied the current
			// amount, so after the loop they belong to the cheapest one; with no flagged entry
			// both stay zero.
			varKosten = get(lastIndex).getVarKosten();
			fixKosten = get(lastIndex).getFixKosten(varKosten);
			//Die VarKosten sind Stückkosten
			varKosten.mul(menge.getAnzahl());
		}
	}
	xmlElement.addXmlElement("fixkosten", new MsAmount(fixKosten).toStringWithCurrency());
	xmlElement.addXmlElement("varkosten", new MsAmount(varKosten).toStringWithCurrency());
}

/** 
 * Return a copy of this element with copies of all entries.
 * @param parent new Parent
 */
public MsCollection copy(MsObject parent) {
	// The result is a plain MsCollection. Each entry is copied under the given parent, and the
	// verwendet flag carries over only when the entry's position reports selection status.
	MsCollection tmp = new MsCollection(parent);
	for(int i=0; i<size(); i++) {
		tmp.add(get(i).copy(parent));
	}
	return tmp;
}




}
