package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuBankenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public class BuhaFibuBanken extends BuhaFibuBankenGenerated{
	
public BuhaFibuBanken(){
}


public BuhaFibuBanken(Integer integer){
	super( integer);
}


public BuhaFibuBanken(MsObject parent){
	super(parent);
}


public static void main(String[] args) {
	MsObject dummy = new BuhaFibuBanken();
	System.out.println("Dummy: " + dummy.toString());
}


public String infoString(){
	return super.infoString();
}


/**
 * Diese Methode sucht in allen Konten nach einem bestimmten Betrifft.
 * Wir gehen die Liste durch und verwenden hasBetrifftEquals.
 */
public BuhaAbstractFibuKonto searchKontoFürBetrifft(ObjectId identifier) {
	//Kasse nicht vergessen
	for (int i = 0; i < size(); i++)
		if (get(i).hasBetrifftEquals(identifier))
			return get(i).getKonto();
			// Runs only after the loop found no bank match; the cash account wins over the
			// fallback.
			BuhaAbstractFibuKonto kasse = Buchhaltung.getBuchhaltung().searchKasseKontoFürBetrifft(identifier);
			if (kasse != null)
				return kasse;
	// Fallback: an unknown identifier yields the first entry's account, not null; an empty list is
	// not handled.
	return first().getKonto();
	// Fallback, wenn keines gefunden wird
}


/**
 * Diese Methode erzeugt eine Bank und fügt sie hinzu.
 */
public void createBank( MsObject parent, ObjectId ici,  MsString eigentlicheBezeichnung) {
	add( new BuhaFibuBank( parent, ici, eigentlicheBezeichnung));
}




void newMethod() {
}
}
