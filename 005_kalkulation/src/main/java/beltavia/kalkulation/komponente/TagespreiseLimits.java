/*
 * A collection object for Tagespreise limits. Unlike a single TagespreiseLimit, its parent
 * constructor does not register it in the Kalkulation database, and its info string comes from the
 * generated superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.TagespreiseLimitsGenerated;
import beltavia.system.MsObject;

public class TagespreiseLimits extends TagespreiseLimitsGenerated{

	public TagespreiseLimits () {
		super ();
	}
	public TagespreiseLimits (Integer id) {
		super (id);
	}
	public TagespreiseLimits (MsObject parent) {
		super(parent);
	}
	static public void main(String[] args) {
		MsObject os = new TagespreiseLimits();
		System.out.println("Dummy: " + os.toString());
	}
	public String infoString(){
		return super.infoString();
	}
}
