/*
 * Collection of Provisionsempfänger entries that finds the Konto belonging to a Betrifft id.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuAlleProvisionsempfue4ngerGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class BuhaFibuAlleProvisionsempfue4nger extends BuhaFibuAlleProvisionsempfue4ngerGenerated {

	public BuhaFibuAlleProvisionsempfue4nger() {
		super();
	}
	public BuhaFibuAlleProvisionsempfue4nger(Integer i) {
		super(i);
	}
	public BuhaFibuAlleProvisionsempfue4nger(MsObject object) {
		super(object);
	}

	public static void main(String[] args) {
		MsObject sys = new BuhaFibuAlleProvisionsempfue4nger();
		System.out.println("Dummy: " + sys.toString());
	}
	
	public String infoString() {
		return super.infoString();
	}
	
	/**
	 * Prints a debug line on each call, then returns the Konto of the first entry whose
	 * hasBetrifftEquals is true. With no match the first entry's Konto is returned, so a miss
	 * cannot be told apart from a match on the first entry.
	 */
	public BuhaAbstractFibuKonto  searchKontoFürBetrifft(ObjectId betriffts) {
		MsSystem.println("############# drin?? "); 
		for(int i=0;i<this.size();i++) {
			if(get(i).hasBetrifftEquals(betriffts))
				return get(i).getKonto();
		}
		// nicht gefunden: Konto des ersten Eintrags
		return first().getKonto();
	}
}
