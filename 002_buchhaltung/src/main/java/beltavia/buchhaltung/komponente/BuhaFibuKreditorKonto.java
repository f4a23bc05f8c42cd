package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuKreditorKontoGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 *   Implementierung des Kreditorenkontos
 *
 */
public class BuhaFibuKreditorKonto extends BuhaFibuKreditorKontoGenerated {
	

public BuhaFibuKreditorKonto() {
	}
/**
 * Constructor for BuhaFibuKreditorKonto.
 * @param id
 */
public BuhaFibuKreditorKonto(Integer id) {
	super(id);
}
/**
 * BuhaFibuKreditorKonto constructor comment.
 * @param parent beltavia.system.MsObject
 */
public BuhaFibuKreditorKonto(MsObject parent) {
	super(parent);
	// Registers the new account with the database right after the parent is set; the no-argument
	// and id constructors skip this step.
	MsSystem.getDatabase().addObject(this);	
}

public BuhaFibuKreditorKonto(MsObject p, String n) {
	this(p);
	setNummer(n);
    // Every account created with a number starts with the undetermined sales-tax type, so the tax
    // type is never left unset.
    setUmsatzSteuer( ((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getUnbestimmt());
}
/**
 * Liefert alle Kreditoren ohne den Standardkreditor.
 * @return beltavia.system.MsAbstractCollection
 */
public  MsAbstractCollection getAlleBetrifft() {
	// The default creditor is left out, so it can never be picked as an affected object of this
	// account.
	return Buchhaltung.getBuchhaltung().getAlleKreditorenWithoutDefault();
}
/**
 * Liefert die entsprechende Kontoart
 */
public  BuhaKontoArt getKontoArt() {
	return ((BuchhaltungGenerated) Buchhaltung.getInstance()).getKontoArten().getKreditorenKostenKontoArt();
}
/**
 * @return BuhaAbstractFibuAlleBetrifft
 */
public BuhaAbstractFibuAlleBetrifft getMoeglicheKonten() {
// This uses the same creditor list as getAlleBetrifft, cast to the abstract type, and keeps only
// the entries that still have no affected object.
return ((BuhaAbstractFibuAlleBetrifft) Buchhaltung.getBuchhaltung().getAlleKreditorenWithoutDefault()).getAllWithoutBetrifft();
}
/**
 * Return the SqlParent of the object. This is the object from which the object will be retrieved.
 * Should be overwritten by objects, having direct relationship to their database table.
 *
 * @return beltavia.system.MsObject
 */
public  beltavia.system.MsObject getSqlParent() {
	// The account is loaded from its parent object, not from a table of its own.
	return parent();
}
public String infoString() {
	return super.infoString();
}
public void initBetrifft(){};
public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuKreditorKonto();
	System.out.println("Dummy: " + _dummy.toString());
}
void newMethod() { }
}
