package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuProvisionsempfue4ngerGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Commission recipient, linked to a creditor account.
 */
public class BuhaFibuProvisionsempfue4nger extends BuhaFibuProvisionsempfue4ngerGenerated {
	
public BuhaFibuProvisionsempfue4nger() {
	}
public BuhaFibuProvisionsempfue4nger(Integer id) {
	super(id);
}
public BuhaFibuProvisionsempfue4nger(MsObject parent) {
	super(parent);
	MsSystem.getDatabase().addObject(this);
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
public boolean hasBetrifftEquals(ObjectId betrifft) {
	// Throws if no affected object is set yet.
	return getBetrifft().equals(betrifft);
}
/**
 * Importiere die Daten für den gerade über eine XmlMessage bearbeiten Provisionsempfänger.
 * Das Kreditorkonto wird gesucht oder angelegt; die Verbindungen werden beidseitig
 * gesetzt (Konto zu Provisionsempfänger und Provisionsempfänger zu Konto).
 */
public void importData(ImportedData importedData, XmlElement element) {
		
	String nummer;
	BuhaAbstractFibuKontoMitVielenBetrifft konto;

	// Registers the object with the database and the global recipient list before any fields are
	// filled.
	MsSystem.getDatabase().addObject(this);
	// The parent is always the accounting object, whatever parent the object had before.
	setParent(Buchhaltung.getBuchhaltung());
	((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getAlleProviempfänger().add(this);
	setBetrifft(element.getObjectId("objectId"));
    // The account number from the XML message decides which creditor account is used.
    nummer = element.getValue("fibukonto");
	setBezeichnung(element.getValue("name"));

	// An existing creditor account with this number is reused. A new one is created only when none
	// is found, so the same number does not lead to duplicate accounts.
	if(((konto = (( BuchhaltungGenerated )Buchhaltung.getBuchhaltung()).getKreditorKonten().search( nummer))) == null) {
		konto = Buchhaltung.getBuchhaltung().createKreditorKonto( nummer, getBezeichnung().get());
	}

	setKonto( konto);
	// The link is set on both sides; without this call the account would not know its recipient.
	konto.addBetrifft( this);
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuProvisionsempfue4nger();
	System.out.println("Dummy: " + _dummy.toString());
}
}
