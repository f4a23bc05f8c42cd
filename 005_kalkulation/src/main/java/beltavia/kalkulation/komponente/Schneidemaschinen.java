/*
 * Container for cutting-machine parameters; the parent constructor defers wholly to the superclass
 * without registering with the Kalkulation database, and getAplDialog names the dialog
 * "Schneidemaschinen".
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SchneidemaschinenGenerated;
import beltavia.system.MsObject;

/**
 * Klasse fuer den Schneidemaschinen Parametern
 */
public class Schneidemaschinen extends SchneidemaschinenGenerated {

	public Schneidemaschinen() {
	}
	public Schneidemaschinen(Integer a_id) {

		super(a_id);
	}
	public Schneidemaschinen(MsObject parent)
	{
		super(parent);
	}

	public static void main(String[] args) {
		MsObject dummy = new Schneidemaschinen();
		System.out.println("Dummy: " + dummy.toString());
	}
	public String infoString() {
		return super.infoString();
	}
	public String getAplDialog()
	{
		return "Schneidemaschinen";
	}
}
