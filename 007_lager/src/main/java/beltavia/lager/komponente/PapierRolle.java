/*
 * Subclass of its generated base that adds no state: the constructors pass straight to super,
 * infoString keeps the inherited text, and main prints a parentless dummy instance.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.PapierRolleGenerated;
import beltavia.system.MsObject;

public class PapierRolle extends PapierRolleGenerated { 

	public PapierRolle(){
		super();
	}

	public PapierRolle(Integer primary_id) {
		super(primary_id);
	}

	public PapierRolle(MsObject parent) {
		super (parent);
	}

	public static void main(String[] args) {
		MsObject dummy = new PapierRolle();
		System.out.println("Dummy: "+dummy.toString());
	}
	@Override
	public String infoString() {
	//Info String über eine Rolle
		
		return super.infoString();
	}
	
}
