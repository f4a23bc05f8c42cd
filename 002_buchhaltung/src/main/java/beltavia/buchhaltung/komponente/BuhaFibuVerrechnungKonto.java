package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuVerrechnungKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Verrechnungskonto.
 */
public class BuhaFibuVerrechnungKonto extends BuhaFibuVerrechnungKontoGenerated {
	
public BuhaFibuVerrechnungKonto() {
	}
public BuhaFibuVerrechnungKonto(Integer id) {
	super(id);
}
public BuhaFibuVerrechnungKonto(MsObject parent) {
	super(parent);
	// Registers the account with the database as soon as it has a parent.
	MsSystem.getDatabase().addObject(this);
}
/**
 * Liefert die Kontoart für das Konto der jeweiligen Klasse zurück
 */
public  BuhaKontoArt getKontoArt() {
	return ((BuchhaltungGenerated) Buchhaltung.getInstance()).getKontoArten().getVerrechnungKostenKontoArt();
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
 * Wird benötigt, damit beim Import das Konto in der Liste der Verrechnungskonten enthalten ist.
 * @param importedData beltavia.system.ImportedData
 * @param element beltavia.system.xmlmessages.XmlElement
 */
public void importData(ImportedData importedData, XmlElement element) {
	// The base import runs first. The account is then added to the global list of clearing
	// accounts, or it would be missing from that list after an import.
	super.importData( importedData, element);
	((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getVerrechnungKonten().add( this);
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuVerrechnungKonto();
	System.out.println("Dummy: " + _dummy.toString());
}
}
