/*
 * Pairs one LagerItem with a quantity and, through the item, reaches the storage place, area and
 * room that hold it, so the pairing can be shown in dialogs and table rows. The location getters
 * walk a chain: getLagerItem().getLagerPlatz() gives the place, the place gives the area, and the
 * area gives the room. The item must therefore be set before any of them, or any data or row
 * builder, is called. getTheDataFor and getThePageDataFor pick a ParameterHashtable by dialog
 * name, and the tableName methods build pipe-separated rows.
 */
package beltavia.lager.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class LagerPlatzUndMenge extends beltavia.lager.komponente.generated.LagerPlatzUndMengeGenerated {
/**
 * LagerPlatzUndMenge constructor comment.
 */
public LagerPlatzUndMenge() {
	super();
}
/**
 * LagerPlatzUndMenge constructor comment.
 * @param id java.lang.Integer
 */
public LagerPlatzUndMenge(java.lang.Integer id) {
	super(id);
}
/**
 * LagerPlatzUndMenge constructor comment.
 * @param parent beltavia.system.MsObject
 */
public LagerPlatzUndMenge(beltavia.system.MsObject parent) {
	super(parent);
}
/**
 * Builds an empty instance with no item set and prints it.
 */
public static void main(String[] args) {
	MsObject dummy=new LagerPlatzUndMenge();
	System.out.println("Dummy: "+dummy.toString());

}
/**
 * 
 * @return java.lang.String
 */
public String infoString() {
	return "LagerPlatzUndMenge: "+getMenge().mengeString();
}
/**
 * Generate a new LagerPlatzUndMenge for getting one or more Items in use.
 * @param item beltavia.lager.komponente.LagerItem
 * @param menge beltavia.system.MsMenge
 */
public LagerPlatzUndMenge(LagerItem item, MsMenge menge) {
	// Registers the object with the database before the item and quantity are set; no parent is
	// set here.
	this();
	MsSystem.getDatabase().addObject(this);
	setLagerItem(item);
	setMenge(menge);
}
/**
 * Generate a new LagerPlatzUndMenge for getting one or more Items in use.
 * @param parent beltavia.system.MsObject
 * @param item beltavia.lager.komponente.LagerItem
 * @param menge beltavia.system.MsMenge
 */
public LagerPlatzUndMenge(MsObject parent, LagerItem item, MsMenge menge) {
	// The parent is set before registration. getVorgang casts this parent to AbstractVorgang, so
	// any other kind of parent makes that cast fail later.
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
	setLagerItem(item);
	setMenge(menge);
}
/**
 * 
 * @return beltavia.lager.komponente.LagerBereich
 */
public LagerBereich getBereich() {
	return getPlatz().getBereich();
}
public beltavia.system.MsMenge getFreieKapazität() {
	return getPlatz().getFreieKapazität();
}
/**
 * 
 * @return beltavia.lager.komponente.LagerPlatz
 */
public LagerPlatz getPlatz() {
	return getLagerItem().getLagerPlatz();
}
/**
 * 
 * @return beltavia.lager.komponente.LagerRaum
 */
public LagerRaum getRaum() {
	return getBereich().getRaum();
}
/**
 * @return beltavia.system.ParameterHashtable
 * @param dialogName java.lang.String
 */
public beltavia.system.ParameterHashtable getTheDataFor(String dialogName) {
	// Dialog names are compared ignoring case, and unknown names go to the inherited lookup.
	if (dialogName.equalsIgnoreCase("LagerplaetzeVergebenFrame")) {
		return getTheDataForPlätzeVergeben();
	}
	return super.getTheDataFor(dialogName);

}
/**
 * @return beltavia.system.ParameterHashtable
 */
public beltavia.system.ParameterHashtable getTheDataForPlätzeVergeben() {
	// The constructor array alternates type and key. "mengeneinheit" carries the place's free
	// capacity, and "mengeneinheit1" carries this entry's own quantity.
	ParameterHashtable result = new ParameterHashtable(
		new String[] { "String", "lagerraum", "String", "lagerbereich", "String", "lagerplatz", "Menge", "mengeneinheit", "Menge", "mengeneinheit1" });
	result.putString("lagerraum", getRaum().getName());
	result.putString("lagerbereich", getBereich().getName());
	result.putString("lagerplatz", getPlatz().getName());
	result.putMenge("mengeneinheit", getFreieKapazität());
	result.putMenge("mengeneinheit1", getMenge());
	return result;
}
/**
 * @return beltavia.lager.komponente.AbstractVorgang
 */
public AbstractVorgang getVorgang() {
	return (AbstractVorgang) parent();
}
/**
 * @return java.lang.String
 */
public String tableName() {
	// Gives a row of five columns: raum|bereich|platz|this entry's quantity|the item's stock.
	return getRaum().getName()+"|"+getBereich().getName()+"|"+getPlatz().getName()+"|"+getMenge().mengeString()+"|"+getBestand().mengeString();
}
/**
 * @return java.lang.String
 */
public String tableName(String tableName) {
	MsSystem.println("LagerPlatzUndMenge tableName: "+tableName);

	// There are three layouts. This one ends with free capacity, the next one puts an empty column
	// before free capacity, and any other name ends with the item's stock.
	if (tableName.equalsIgnoreCase("alleLagerplaetze3")) {
		return  getRaum().getName()+"|"+
				getBereich().getName()+"|"+
				getPlatz().getName()+"|"+
				getFreieKapazität().mengeString();
	} else {
		if (tableName.equalsIgnoreCase("alleVerfügbarenLagerplätze")) {
			return getRaum().getName()+"|"+getBereich().getName()+"|"+getPlatz().getName()+"|"+"|"+getFreieKapazität().mengeString();
		} else {
			return getRaum().getName()+"|"+getBereich().getName()+"|"+getPlatz().getName()+"|"+getLagerItem().getBestand().mengeString();
		}
	}
}
/**
 * @param name java.lang.String
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getThePageDataFor(String name) {
     // Both frame names yield the same data. Other names fall back to the inherited getTheDataFor,
     // not to getThePageDataFor.
     if(name.equalsIgnoreCase("LagerplaetzeEntnehmenFrame")) {
          return getTheDataForPlätzeVergeben();
     } else  if(name.equalsIgnoreCase("LagerplaetzeVergebenFrame")) {
          return getTheDataForPlätzeVergeben();
     }
     return super.getTheDataFor(name);
}
/**
 * The stock held by the item, as opposed to getMenge, which is only this entry's quantity.
 */
public MsMenge getBestand() {
	return getLagerItem().getBestand();
}
}
