/*
 * Base for the product parts of a Kalkulation. It derives stack and total height from a per-piece
 * thickness, supplies defaults of one part and one fold layer, and contains no other objects. For
 * the shipping page and table it forwards to its linked object. Parts built with a parent get an
 * id and are registered with the database, and release detaches the parent and the linked object.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractProduktteilGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public abstract class AbstractProduktteil extends AbstractProduktteilGenerated {

public AbstractProduktteil() {
	super();
}


public AbstractProduktteil(Integer myDUID) {
	super(myDUID);
}


public AbstractProduktteil(MsObject myParent) {
	super(myParent);
	// The id is created before registration so the database receives an object that already has
	// one.
	createId();
	((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().addObject(this);
}


public String asFormatString() {
	return "";
}


public abstract MsMenge calcGesamtgewicht();


/**
 * Height is thickness times count; a thickness of 0.2 and 500 pieces gives 100. This is the same
 * formula as calcStapelhöhe.
 */
public MsFixedDecimal calcGesamthöhe(int myAnzahl) {
	return MsFixedDecimal.mul(calcProduktstärke(),myAnzahl);
}


public abstract MsMenge calcGewicht();


public abstract MsFixedDecimal calcProduktstärke();


public MsFixedDecimal calcStapelhöhe(int myAnzahl) {
	return MsFixedDecimal.mul(calcProduktstärke(),myAnzahl);
}


public boolean contains(AbstractBereichObject other) {
	return false;
}


public abstract boolean containsProduktteil(AbstractProduktteil other);


public int getAnzahlTeile() {
	return 1;
}


public int getAuflage() {
	((AbstractKalkulationsObject)(this)).debugDummyImplementation();

	// Without a parent a fixed run length of 1000 is returned; otherwise the run length comes from
	// the Kalkulation's current variant.
	if (parent()==null) {
		return 1000;
	} else {
		return getKalkulation().getVariante().getAuflage().get();
	}
}


public abstract int getFaktor();


public int getFalzlagen() {
	return 1;
}


/**
 * Has the database load the parent before casting it to AbstractKalkulation, so the parent must be
 * of that type.
 */
public AbstractKalkulation getKalkulation() {
	((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().queryLoadObject(parent());
	return(AbstractKalkulation)parent();
}


public abstract NutzenBogenGruppe getNutzenBogenGruppe();


/**
 * Returns a new collection holding only this part.
 */
public Produktteile getProduktteile() {
	Produktteile result = new Produktteile();
	result.add(this);
	return result;
}


public MsObject getSqlParent() {
	return parent();
}


public abstract AbstractBereichObject getTheObject();


public ParameterHashtable getThePageDataFor(String myPageName) {
	// The page name is compared ignoring case; every other page falls through to the base class.
	if (myPageName.equalsIgnoreCase("VorkalkulationVersandInformationFuerLieferungenFrame")) {
		return getThePageDataForVorkalkulationVersandInformationFuerLieferungen();
	} else {
		return super.getThePageDataFor(myPageName);
	}
}


public ParameterHashtable getThePageDataForVorkalkulationVersandInformationFuerLieferungen() {
	// The linked object must be a VersandAvg or the cast throws.
	return ((VersandAvg)getTheObject()).getThePageDataForVorkalkulationVersandInformationFuerLieferungen();
}


public String infoString() {
	return super.infoString();
}


/**
 * A part is the next group only for an object equal to itself.
 */
public boolean isNextGruppeFor(AbstractBereichObject otherObject) {
	return this.equals(otherObject);
}


public abstract boolean isVersand();






public static void main(String args[]) {}


public void setTheObject(AbstractBereichObject myObject) {
}


public String tableName() {
	return "zugeordnet|"+infoString();
}


public String tableName(String myTableName) {
	if (myTableName.equalsIgnoreCase("alleVersandfertigenProduktteile")) {
		// Builds a pipe-separated row: the linked object's info, part count, weight twice,
		// thickness and a trailing pipe.
		return getTheObject().infoString()+"|"+getAnzahlTeile()+"|"+calcGewicht()+"|"+calcGewicht()+"|"+calcProduktstärke()+"|";
 	} else {
		return super.tableName(myTableName);
	}
}


public void updateTheObject() {
}


public abstract void updateTheObject(AbstractProduktteil myProduktteil);


/**
 * Clears the parent first, then the linked object; setTheObject does nothing in this class.
 */
public void release() {
	setParent(null);
	setTheObject(null);
}


}
