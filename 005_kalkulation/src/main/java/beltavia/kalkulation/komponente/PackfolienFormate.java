/*
 * List of packaging film formats whose material category number is fixed at 16.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PackfolienFormateGenerated;
import beltavia.system.MsObject;

public class PackfolienFormate extends PackfolienFormateGenerated {

	public PackfolienFormate() {
		super();
	}
	public PackfolienFormate(Integer id) {
		super(id);
	}
	public PackfolienFormate(MsObject parent) {
		super(parent);
	}
	public static void main(String[] args) {
		MsObject obj = new PackfolienFormate();
		System.out.println("Dummy: " + obj.toString());
	}
	public String infoString() {
		return super.infoString();
	}
	
	/**
	 * Unlike PackFormate, which chooses 17 or 18 from its parent's type, this list always reports
	 * 16.
	 */
	public int getMaterialKategorieNummer() {return 16;}
}
