/*
 * Holds the collection of satinizing types; it adds constructors, a test main and an info string
 * that passes straight to the base class.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SatinierTypenGenerated;
import beltavia.system.MsObject;

public class SatinierTypen extends SatinierTypenGenerated { 
	public SatinierTypen() {
		super();
	}

	public SatinierTypen(Integer anId) {
		super(anId);
	}

	public SatinierTypen(MsObject aParent) {
		super(aParent);
	}
	
	public  static void main(String[] args)  {
	 MsObject dummy = new SatinierTypen();
	 System.out.println("Dummy: " + dummy.toString());
	}
	
	 public String infoString() {
		return super.infoString();
	 }

}
