/*
 * A bank account in the books whose Betrifft is one of the bookkeeping's banks. Constructors that
 * take a parent register the object through MsSystem.getDatabase().addObject; the no-argument and
 * Integer constructors do not. XML import fills the number and name after the superclass import.
 * Storing page data links the Betrifft back to this account and then persists the Betrifft.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuTypGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuBankKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaFibuBankKonto extends BuhaFibuBankKontoGenerated{
	
public BuhaFibuBankKonto(){
}


public BuhaFibuBankKonto(Integer integer){
	super( integer);
}


public BuhaFibuBankKonto(MsObject parent) {
	super(parent);
	MsSystem.getDatabase().addObject(this);
}

/**
 * Chains to the no-argument constructor, so the parent is set through setParent, the object is
 * registered, and only then is the Betrifft assigned.
 */
public BuhaFibuBankKonto(MsObject parent, BuhaAbstractFibuBetrifft ici) {
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
	setBetrifft(ici);
}


/**
 * The banks offered as Betrifft exclude the default bank entry.
 */
public MsAbstractCollection getAlleBetrifft() {
	return Buchhaltung.getBuchhaltung().getBankenWithoutDefault();
}


public BuhaKontoArt getKontoArt() {
	return Buchhaltung.getInstance().getKontoArten().getBankenKostenKontoArt();
}


public MsObject getSqlParent(){
	return parent();
}


public void importData( ImportedData importedData, XmlElement xmlElement ){
	
	// The superclass import runs first, so the two values set below are written last.
	super.importData( importedData, xmlElement);

	
	setNummer(xmlElement.getValue("kontoKeineUSt"));
	setBezeichnung( xmlElement.getValue("bezeichnung"));
	
}


public String infoString(){
	return super.infoString();
}


/**
 * Für ein Bankkonto ist hier nichts zu initialisieren.
 */
public void initBetrifft() {
}




public static void main(String[] args) {
	MsObject dummy = new BuhaFibuBankKonto();
	System.out.println("Dummy: " + dummy.toString());
}



	
/**
 * Liefert das Betrifft als NamedObjectId, ohne Betrifft die der ersten Bank.
 */
public NamedObjectId getBetrifftAsNamedObjectId1() {
	// Without a Betrifft this answers with the first entry of getBanken(), not of the
	// without-default list used by getAlleBetrifft.
	if ( getBetrifft() == null)
		return Buchhaltung.getBuchhaltung().getBanken().first().asNamedObjectId();
	else
		return getBetrifft().asNamedObjectId();
}
	
	
	

void newMethod() {
}




public void storeThePageDataForKonten( ParameterHashtable parameter){
	
	super.storeThePageDataForKonten( parameter);
	
	((BuhaAbstractFibuTypGenerated)getBetrifft()).setKonto(this);
	
	// The Betrifft gets this account as its konto before updateDatabase runs, so the back link is
	// part of what gets persisted.
	getBetrifft().updateDatabase();
}
}
