package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuDebitorenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public class BuhaFibuDebitoren extends BuhaFibuDebitorenGenerated{
	
public BuhaFibuDebitoren(){
	
	
	
}


public BuhaFibuDebitoren(Integer integer){
	super( integer);
}


public BuhaFibuDebitoren(MsObject parent){
	super(parent);
}


public static void main(String[] args) {
	MsObject dummy = new BuhaFibuDebitoren();
	System.out.println("Dummy: " + dummy.toString());
}


public String infoString(){
	return super.infoString();
}


void newMethod() {
}


/**
 * Diese Methode sucht das Konto eines Debitors.
 * Wir gehen die Liste durch und verwenden hasBetrifftEquals.
 */
public BuhaAbstractFibuKonto searchKontoFürBetrifft(ObjectId ici) {
	for (int i = 0; i < size(); i++)
		if (get(i).hasBetrifftEquals(ici))
			return get(i).getKonto();
	return first().getKonto();//Fallback
}


/**
 * Diese Operation erzeugt einen Debitor und fügt ihn in sich ein.
 */
public BuhaFibuDebitor createDebitor(MsObject parent, ObjectId betrifft, MsString bezeichnung) {
	add(new BuhaFibuDebitor(parent, betrifft, bezeichnung));
	return last();
}


/**
 * Diese Methode sucht nach einem Debitor.
 * Wir gehen die Liste durch und verwenden hasBetrifftEquals.
 */
public BuhaAbstractFibuBetrifft searchBetrifft(ObjectId ici) {
	for (int i = 0; i < size(); i++)
		if (get(i).hasBetrifftEquals(ici))
			return get(i);
	// Never null while the list has entries: no match yields the first debtor.
	return first(); //Fallback;
}
}
