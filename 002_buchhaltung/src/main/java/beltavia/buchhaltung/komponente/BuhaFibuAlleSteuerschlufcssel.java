/*
 * Collection class that adds nothing to its superclass: the constructors forward, infoString
 * delegates, and main creates and prints an instance.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuAlleSteuerschlufcsselGenerated;
import beltavia.system.MsObject;

public class BuhaFibuAlleSteuerschlufcssel extends BuhaFibuAlleSteuerschlufcsselGenerated {

	public BuhaFibuAlleSteuerschlufcssel() {
		super();
	}

	public BuhaFibuAlleSteuerschlufcssel(Integer i) {
		super(i);
	}

	public BuhaFibuAlleSteuerschlufcssel(MsObject object) {
		super(object);
	}
	public static void main(String[] args) {
		MsObject sys = new BuhaFibuAlleSteuerschlufcssel();
		System.out.println("Dummy: " + sys.toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
