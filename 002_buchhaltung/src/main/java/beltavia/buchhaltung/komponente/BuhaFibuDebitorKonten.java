/*
 * A collection of debtor accounts where position 0 acts as the default and accounts are found by
 * their number.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuDebitorKontenGenerated;
import beltavia.system.MsObject;

public class BuhaFibuDebitorKonten extends BuhaFibuDebitorKontenGenerated{
	
public BuhaFibuDebitorKonten(){
}


public BuhaFibuDebitorKonten(Integer integer){
	super( integer);
}


public BuhaFibuDebitorKonten(MsObject parent){
	super(parent);
}


public static void main(String[] args) {
	MsObject dummy = new BuhaFibuDebitorKonten();
	System.out.println("Dummy: " + dummy.toString());
}


public String infoString(){
	return super.infoString();
}


void newMethod() {
}


/**
 * Diese Methode liefert das Defaultkonto zurück.
 */
public BuhaFibuDebitorKonto getDefault() {
	// The default is whatever sits at index 0, so the collection must not be empty.
	return get(0);
}


/**
 * Linear scan that returns the first account whose number equals kuerzel, or null.
 * BuhaFibuDebitor.importData reacts to null by creating a new account.
 */
public BuhaFibuDebitorKonto search(String kuerzel) {
	for (int i = 0; i < size(); i++)
		if (get(i).getNummer().equals(kuerzel))
			return get(i);
	return null;
}
}
