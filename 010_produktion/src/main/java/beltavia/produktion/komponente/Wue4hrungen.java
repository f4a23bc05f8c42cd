/*
 * Thin subclass of Wue4hrungenGenerated. Its constructors pass straight to the base, main prints a
 * fresh instance, and infoString defers to the base.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.Wue4hrungenGenerated;
import beltavia.system.MsObject;

public class Wue4hrungen extends Wue4hrungenGenerated
{
	public Wue4hrungen() {
		super();
	}

	public Wue4hrungen(Integer i) {
		super(i);
	}

	public Wue4hrungen(MsObject p) {
		super(p);
	}

	public static void main(String[] args) {
		MsObject dummy = new Wue4hrungen();
		System.out.println("Dummy: "+dummy.toString());
	}
	
	@Override
	public String infoString() {
		return super.infoString();
	}
}
