/*
 * A collection of received-discount accounts that creates a new account for each non-empty code.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuErhalteneSkontiKontenGenerated;
import beltavia.system.MsObject;

public class BuhaFibuErhalteneSkontiKonten extends BuhaFibuErhalteneSkontiKontenGenerated{
	
public BuhaFibuErhalteneSkontiKonten(){
}


public BuhaFibuErhalteneSkontiKonten(Integer integer){
	super( integer);
}


public BuhaFibuErhalteneSkontiKonten(MsObject parent){
	super(parent);
}


public String infoString(){
	return super.infoString();
}


public static void main(String[] args) {
	MsObject dummy = new BuhaFibuErhalteneSkontiKonten();
	System.out.println("Dummy: " + dummy.toString());
}




void newMethod() {
}


/**
 * The new account's parent is this collection's parent, not the collection itself. There is no
 * duplicate check, so two calls with the same code add two accounts.
 */
public void queryCreateKonto(final String aCode, BuhaUmsatzSteuerArt aUmsatzSteuer){
	// Leeres Konto erzeugt keins

	if ( aCode.equals("")) return;

	this.add( new BuhaFibuErhalteneSkontiKonto( parent(), aCode, aUmsatzSteuer));
}
}
