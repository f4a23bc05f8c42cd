package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuMahngebufchrenKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Konto für Mahngebühren.
 */
public class BuhaFibuMahngebufchrenKonto extends BuhaFibuMahngebufchrenKontoGenerated {

public BuhaFibuMahngebufchrenKonto() {
	}
/**
 * Constructor for BuhaFibuMahngebufchrenKonto.
 * @param id
 */
public BuhaFibuMahngebufchrenKonto(Integer id) {
	super(id);
}
/**
 * BuhaFibuMahngebufchrenKonto constructor comment.
 * @param parent beltavia.system.MsObject
 */
public BuhaFibuMahngebufchrenKonto(MsObject parent) {
	super(parent);
	// Registers the account with the database as soon as it has a parent.
	MsSystem.getDatabase().addObject(this);
}
/**
 * Liefert die entsprechende Kontoart
 */
public BuhaKontoArt getKontoArt() {
	return ((BuchhaltungGenerated) Buchhaltung.getInstance()).getKontoArten().getMahngebührKostenKontoArt();
}
/**
 * Return the SqlParent of the object. This is the object from which the object will be retrieved.
 * Should be overwritten by objects, having direct relationship to their database table.
 *
 * @return beltavia.system.MsObject
 */
public  beltavia.system.MsObject getSqlParent() {
	return parent();
}
/**
 * Wird benötigt, damit beim Import das Konto in der Liste der Mahngebkonten enthalten ist.
 */
public void importData(ImportedData importedData, XmlElement element) {
	// The base import runs first. The account is then added to the global dunning-fee list, or it
	// would be missing from that list after an import.
	super.importData( importedData, element);
	((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getMahngebührenKonten().add( this);
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuMahngebufchrenKonto();
	System.out.println("Dummy: " + _dummy.toString());
}
}
