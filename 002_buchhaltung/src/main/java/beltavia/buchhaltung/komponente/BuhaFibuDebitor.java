/*
 * A debtor that ties an ObjectId Betrifft and a name to a debtor account. It is created either
 * through the three-argument constructor, which starts on the default debtor account, or through
 * XML import. Import adds the debtor to the bookkeeping's debtor list and looks up its account by
 * short code, creating the account if none matches. The two lookup predicates compare the stored
 * Betrifft with a given id.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuDebitorGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaFibuDebitor extends BuhaFibuDebitorGenerated{
	
public BuhaFibuDebitor(){
}


public BuhaFibuDebitor(Integer integer){
	super( integer);
}


public BuhaFibuDebitor(MsObject parent){
	super(parent);
	MsSystem.getDatabase().addObject(this);
}


/**
 * this(parent) registers the object first; initKonto then assigns the default debtor account,
 * which is the first entry of the debtor account list.
 */
public BuhaFibuDebitor(MsObject parent, ObjectId betrifft, MsString bezeichnung) {
	this( parent);
	setBezeichnung( bezeichnung);
	setBetrifft(betrifft);
	initKonto();
}


public MsObject getSqlParent(){
	return parent();
}


public boolean hasBetrifftEquals(ObjectId ci) {
	// Requires a Betrifft to be set, since equals is called on it.
	return getBetrifft().equals(ci);
}


/**
 * Registration, parent, list membership and Betrifft come first. The name is set before the
 * account lookup because a new account created for an unknown "fibukonto" code takes this debtor's
 * name.
 */
public void importData( ImportedData importedData, XmlElement xmlElement ){

	MsSystem.getDatabase().addObject(this);
	setParent( Buchhaltung.getBuchhaltung());
	Buchhaltung.getBuchhaltung().getDebitoren().add(this);
	setBetrifft( xmlElement.getObjectId("objectId"));
	String kontoKuerzel = xmlElement.getValue("fibukonto");
	setBezeichnung( xmlElement.getValue("name"));
	BuhaAbstractFibuKontoMitVielenBetrifft debKonto = Buchhaltung.getBuchhaltung().getDebitorKonten().search( kontoKuerzel);
	if ( debKonto == null)
	// Konto noch nicht vorhanden: neu anlegen
		debKonto = Buchhaltung.getBuchhaltung().createDebitorKonto( kontoKuerzel, getBezeichnung().get());
	// Konto verdrahten
	setKonto( debKonto);
	// Links in both directions: debtor to account through setKonto, and account to debtor through
	// addBetrifft.
	debKonto.addBetrifft(this);
}


public String infoString(){
	return super.infoString();
}


public void initKonto() {
	// Writes the _konto field directly instead of calling setKonto.
	_konto = Buchhaltung.getBuchhaltung().getDebitorKonten().getDefault();
}


/**
* Diese Methode ist true, da es ja ein Debitor ist.
 */
public boolean isDebitor() {
	return true;
}


public boolean isKontoFürBetrifft(ObjectId id) {
	return getBetrifft().equals(id);
}


public static void main(String[] args) {
	MsObject dummy = new BuhaFibuDebitor();
	System.out.println("Dummy: " + dummy.toString());
}




void newMethod() {
}
}
