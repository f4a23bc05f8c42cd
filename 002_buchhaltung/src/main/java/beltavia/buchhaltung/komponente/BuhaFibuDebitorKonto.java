/*
 * A debtor account that can serve several debtors. The parent constructors register it, and
 * kuerzel becomes the account number.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuDebitorKontoGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class BuhaFibuDebitorKonto extends BuhaFibuDebitorKontoGenerated{
	
public BuhaFibuDebitorKonto(){
}


public BuhaFibuDebitorKonto(Integer integer){
	super( integer);
}


public BuhaFibuDebitorKonto(MsObject parent){
	super(parent);
	MsSystem.getDatabase().addObject(this);
}


public BuhaFibuDebitorKonto(MsObject parent, String kuerzel) {
	this(parent);
	// This number is the key that BuhaFibuDebitorKonten.search compares against.
	setNummer( kuerzel);
}


public MsAbstractCollection getAlleBetrifft() {
	// The debtors offered as Betrifft exclude the default debtor entry.
	return Buchhaltung.getBuchhaltung().getDebitorenWithoutDefault();
}


public BuhaKontoArt getKontoArt() {
	return Buchhaltung.getInstance().getKontoArten().getDebitorenKostenKontoArt();
}


public BuhaAbstractFibuAlleBetrifft getMoeglicheKonten() {
	// Narrows the without-default debtors to those that getAllWithoutBetrifft returns. The cast
	// expects that collection to be a BuhaAbstractFibuAlleBetrifft.
	return ((BuhaAbstractFibuAlleBetrifft)Buchhaltung.getBuchhaltung().getDebitorenWithoutDefault()).getAllWithoutBetrifft();
}


public MsObject getSqlParent(){
	return parent();
}


public String infoString(){
	return super.infoString();
}


/**
 * Für ein Debitorkonto ist hier nichts zu initialisieren.
 */
public void initBetrifft() {
}


public static void main(String[] args) {
	MsObject dummy = new BuhaFibuDebitorKonto();
	System.out.println("Dummy: " + dummy.toString());
}




void newMethod() {
}
}
