/*
 * A single received-discount account holding a number and a VAT kind. Its XML import is handed
 * over to the bookkeeping's received-discount account collection.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuErhalteneSkontiKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaFibuErhalteneSkontiKonto extends BuhaFibuErhalteneSkontiKontoGenerated{
	
public BuhaFibuErhalteneSkontiKonto(){
}


public BuhaFibuErhalteneSkontiKonto(Integer integer){
	super( integer);
}


public BuhaFibuErhalteneSkontiKonto(MsObject parent) {
	super(parent);
	MsSystem.getDatabase().addObject(this);
}



/**
 * Chains to the parent constructor, so the account is registered before its number and VAT kind
 * are set.
 */
public BuhaFibuErhalteneSkontiKonto(MsObject parent, String kuerzel, BuhaUmsatzSteuerArt umsatzSteuerArt) {
	this(parent);
	setNummer( kuerzel );
	setUmsatzSteuer( umsatzSteuerArt );
}



public BuhaKontoArt getKontoArt() {
	// The account kind comes from the bookkeeping's shared KontoArten.
	return Buchhaltung.getInstance().getKontoArten().getErhaltene_SkontiKostenKontoArt();
}


public MsObject getSqlParent(){
	return parent();
}


public void importData( ImportedData importedData, XmlElement xmlElement ){

	// Nothing is imported into this object, and the superclass import is not called. The whole
	// element goes to importKonten on the collection instead.
	Buchhaltung.getBuchhaltung().getErhalteneSkontiKonten().importKonten( xmlElement);
}


public String infoString(){
	return super.infoString();
}


public static void main(String[] args) {
	MsObject dummy = new BuhaFibuErhalteneSkontiKonto();
	System.out.println("Dummy: " + dummy.toString());
}
}
