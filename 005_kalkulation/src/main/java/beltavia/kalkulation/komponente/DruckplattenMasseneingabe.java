/*
 * Bulk-entry object for printing plates, which Druckplatte loads by class name in
 * getMaterialMasseneingabeClass. The parent constructor links it to its parent and registers it
 * with the calculation database. The category count it reports is fixed.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckplattenMasseneingabeGenerated;
import beltavia.system.MsObject;

public class DruckplattenMasseneingabe extends DruckplattenMasseneingabeGenerated {

	public DruckplattenMasseneingabe() {
		super();
	}

	public DruckplattenMasseneingabe(Integer id) {
		super(id);
	}

	public DruckplattenMasseneingabe(MsObject parent) {
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	//------------------------------------------------------------------------	
	public static void main(String[] args) {
		
		MsObject s = new DruckplattenMasseneingabe();
		System.out.println("Dummy: "+s.toString());
		
	}

	//------------------------------------------------------------------------	
	public MsObject getSqlParent() {
	    // Vorbereitung für SQL-Selects
	    return parent();
	    }
		    
	

	//------------------------------------------------------------------------	
	public String infoString() {
		return super.infoString();
	}

	//------------------------------------------------------------------------	
	public int getMaterialKategorieAnzahl() { 
		// Constant answer that does not depend on any state of the object.
		return 8;
	}

}
