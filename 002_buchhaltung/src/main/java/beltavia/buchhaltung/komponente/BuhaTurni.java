package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaTurniGenerated;
import beltavia.system.MsObject;

/**
 * Collection of posting intervals. It adds nothing to the generated base class.
 */
public class BuhaTurni extends BuhaTurniGenerated {
	public BuhaTurni() {
		super();
	}
	public BuhaTurni(Integer id) {super(id);}
	public BuhaTurni(MsObject parent) {super(parent);}
	
	public static void main (String args[]) {
		MsObject objekt = new BuhaTurni();
		System.out.println("Dummy: "+objekt.toString());
	}
	/**
	 * Erzeugt das Feld infoString, das im InfoFeld in der GUI angezeigt werden
	 * soll
	 * 
	 * @return        infoString
	 */
	public String infoString() {
		return super.infoString();
	}
}
