/*
 * Holds the agreements collection, with lookups by personal account and a next-number computation
 * based on the highest id.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AContoVereinbarungenGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractKontextMitPersonenKontoGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public class AContoVereinbarungen extends AContoVereinbarungenGenerated {

	public AContoVereinbarungen() {

	}

	public AContoVereinbarungen(Integer id) {
		super(id);
	}

	public AContoVereinbarungen(MsObject obj) {
		super(obj);
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject dummy = new AContoVereinbarungen();
		System.out.println("Dummy: " + dummy.toString());
	}

	/**
	 * Scans every element for the largest id: ids 3, 7 and 5 give 8, and an empty collection gives
	 * 1.
	 */
	public MsInteger getNummer() { // hoechste Id + 1
			int max = 0;
			for (int i=0;i<size();i++) {
				if (get(i).getIdAsInt() > max)
					max = get(i).getIdAsInt();
			}
			return new MsInteger(++max);
		}

	 /**
	  * Searches linearly using equals, so closed agreements count too; getVereinbarungWith returns
	  * the first match, or null when there is none.
	  */
	 public boolean hasVereinbarungWith(AbstractPersonenKonto personenKonto) {
		 for(int i=0;i<size();i++)
			 if (get(i).getPersonenKonto().equals(personenKonto)) // auch geschlossene
				 return true;

		 return false;
	 }

	 public AContoVereinbarung getVereinbarungWith(AbstractPersonenKonto personenKonto) {
		 for(int i=0;i<size();i++)
			 if (get(i).getPersonenKonto().equals(personenKonto)) // auch geschlossene
				 return get(i);

		 return null;
	 }

}
