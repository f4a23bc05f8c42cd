/*
 * Downtime entity built on the generated class. The no-argument constructor attaches the MsNil
 * singleton as parent, and infoString and getIsAusfallzeit only delegate to the superclass.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AusfallzeitGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsNil;
import beltavia.system.MsObject;

public class Ausfallzeit extends AusfallzeitGenerated {
	public Ausfallzeit() {
		this(MsNil.getInstance());
	}

	public Ausfallzeit(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		Ausfallzeit obj = new Ausfallzeit();
		System.out.println("Dummy: " + obj.toString());
	}

	public String infoString() {
		return super.infoString();
	}
    public MsBoolean getIsAusfallzeit ()
    {
        return super.getIsAusfallzeit();
    }
}
