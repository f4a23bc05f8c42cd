/*
 * Holds a list of cash boxes and gathers movements across them: each query walks the boxes by
 * index and appends each box's result to a new Bewegungen, in box order.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.KassenGenerated;
import beltavia.system.MsObject;

public class Kassen extends KassenGenerated {

	public Kassen() {
	}

	public Kassen(Integer o) {
		super(o);
	}

	public Kassen(MsObject src) {
		super(src);
	}

	public String infoString(){
		return super.infoString();
	}
	
	public Bewegungen getBewegungenForRückzahlungen(AbstractPersonenKonto paK) {
		Bewegungen bewegungen = new Bewegungen();
		for( int i=0; i<this.size(); i++)
			bewegungen.addAll(this.get(i).getBewegungenForRückzahlungen(paK));
		return bewegungen;
	}

	public static void main(String[] args) {
		MsObject kassen = new Kassen();
		System.out.println("Dummy: "+kassen.toString());
	}

	/**
	 * Treats the first element as the default box, so the box order decides which one that is.
	 */
	public Kasse getDefaultKasse()
	{
		return this.get(0);
	}

 	public Bewegungen getBewegungenNichtGelöscht(AbstractPersonenKonto konto) {
	  	Bewegungen result =  new Bewegungen();
	  	for(int i=0; i<this.size(); i++){
		   result.addAll(this.get(i).getBewegungenNichtGelöscht(konto));
		}
	  	return result;
	 }
	
	public Bewegungen getGeldbewegungenFor(AbstractPersonenKonto konto) {
		Bewegungen result = new Bewegungen();
		for (int i = 0; i < this.size(); i++) {
			result.addAll((get(i)).getGeldbewegungenFor(konto));
		}
		return result;
	}
	
}
