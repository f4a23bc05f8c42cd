package beltavia.lager.komponente;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * A collection of LagerPlatz objects.
 */
public class LagerPlue4tze extends beltavia.lager.komponente.generated.LagerPlue4tzeGenerated {
/**
 * LagerPlue4tze constructor comment.
 */
public LagerPlue4tze() {
	super();
}
/**
 * LagerPlue4tze constructor comment.
 * @param id java.lang.Integer
 */
public LagerPlue4tze(Integer id) {
	super(id);
}
/**
 * LagerPlue4tze constructor comment.
 * @param parent beltavia.system.MsObject
 */
public LagerPlue4tze(beltavia.system.MsObject parent) {
	super(parent);
}

/**
 * Add a new LagerPlatz named after its 1-based index, with capacity and size derived from it.
 * @param i int
 */
public void addPlatz(int i) {
	// The index is zero-based and the name one-based: with i=2 this gives "Platz 3", capacity 30
	// Stück, width and length 3, and height 1.
	add(new LagerPlatz(this));
	last().setName("Platz "+(i+1));
	last().setMaxKapazität(new MsMenge(10*(i+1),"Stück"));
	last().setMaxBreite(new MsFixedDecimal(i+1));
	last().setMaxLänge(new MsFixedDecimal(i+1));
	last().setMaxHöhe(new MsFixedDecimal(1));
}
/**
 * @param parent beltavia.system.xmlmessages.XmlElement
 */
public void appendAsXmlTo(XmlElement parent) {
	MsSystem.println("Lagerplätze: appendAsXmlTo: "+size());
	// Appends each place directly to the given parent, with no enclosing element for the
	// collection.
	for (int i=0;i<size();i++) {
		get(i).appendAsXmlTo(parent);
	}
}
/**
 * 
 * @return java.lang.String
 */
public String infoString() {
	return super.infoString();
}
public void loadAll() {
	MsSystem.println("LägerPlätze loadAll - Plätze: "+size());
	for (int i=0;i<size();i++) {
		
				get(i);
				get(i).loadAll();
	}
}
public static void main(String[] args) {
	MsObject dummy=new LagerPlue4tze();
	System.out.println("Dummy: "+dummy.toString());

}
/**
 * 
 * @return beltavia.lager.komponente.LagerPlue4tzeUndMengen
 * @param menge beltavia.system.MsMenge
 */
public LagerPlue4tzeUndMengen calcLagerPlätzeUndMengenOLD(MsMenge menge) {
	// The result is always returned empty, and the remainder is computed but never used.
	LagerPlue4tzeUndMengen result=new LagerPlue4tzeUndMengen();
	MsMenge restMenge=new MsMenge(menge);
	for (int i=0;i<size();i++) {
		if (!get(i).getFreieKapazität().getAnzahl().isNull()) {
			restMenge.sub(MsMenge.max(restMenge,get(i).getFreieKapazität()));
		}
		if (menge.getAnzahl().isNull()) {break;}
	}
	return result;
}
/**
 * 
 * @return boolean
 * @param platz beltavia.lager.komponente.LagerPlatz
 */
public boolean containsPlatz(beltavia.lager.komponente.LagerPlatz platz) {
	for (int i=0;i<size();i++) {
		// Matches by equals, not by identity.
		if (get(i).equals(platz)) {
			return true;
		}
	}
	return false;
}
/**
 * Add a generated new LagerPlatz to myself.
 * @param name java.lang.String
 */
public void addLagerPlatz(String name, beltavia.lager.komponente.Kategorie kategorie) {
	// The new place receives this collection's parent, not this collection, as its parent.
	add (new LagerPlatz(parent(), name, kategorie));
}
}
