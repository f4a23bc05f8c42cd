package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuMahnkostenKontoGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Konto für Mahnkosten.
 */
public class BuhaFibuMahnkostenKonto extends BuhaFibuMahnkostenKontoGenerated {

public BuhaFibuMahnkostenKonto() {
	}
/**
 * Constructor for BuhaFibuMahnkostenKonto.
 * @param id
 */
public BuhaFibuMahnkostenKonto(Integer id) {
	super(id);
}
/**
 * BuhaFibuMahnkostenKonto constructor comment.
 * @param parent beltavia.system.MsObject
 */
public BuhaFibuMahnkostenKonto(MsObject parent) {
	super(parent);
	// Registers the account with the database as soon as it has a parent.
	MsSystem.getDatabase().addObject(this);
}
/**
 * Liefert die entsprechende Kontoart
 */
public BuhaKontoArt getKontoArt() {
	// The account type comes from the shared accounting instance and is not stored on the account.
	return ((BuchhaltungGenerated) Buchhaltung.getInstance()).getKontoArten().getMahnKostenKontoArt();
}
/**
 * Return the SqlParent of the object. This is the object from which the object will be retrieved.
 * Should be overwritten by objects, having direct relationship to their database table.
 *
 * @return beltavia.system.MsObject
 */
public beltavia.system.MsObject getSqlParent() {
	// The account is loaded from its parent object.
	return parent();
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuMahnkostenKonto();
	System.out.println("Dummy: " + _dummy.toString());
}
void newMethod() { }
}
