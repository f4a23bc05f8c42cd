/*
 * Holds a list of used quantity units and offers two conversions. getMengenEinheiten collects the
 * MengenEinheit objects the entries refer to. getMsEinheiten fetches the system unit for each
 * entry by object id; unlike MengenEinheiten.getMsEinheiten, it builds nothing from the unit's
 * fields.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.MengenEinheitenUsedGenerated;
import beltavia.system.MsEinheit;
import beltavia.system.MsEinheiten;
import beltavia.system.MsObject;

public class MengenEinheitenUsed extends MengenEinheitenUsedGenerated {
	//-----------------------------------------------------------------------
	public MengenEinheitenUsed() {}
	//-----------------------------------------------------------------------
	public MengenEinheitenUsed(Integer iD) {
		super(iD);
	}
	//-----------------------------------------------------------------------
	public MengenEinheitenUsed(MsObject parent) {
		super(parent);
	}
	//-----------------------------------------------------------------------
	public static void main(String[] args) {
		MengenEinheitenUsed x = new MengenEinheitenUsed();
		System.out.println("Dummy: " + x.toString());
	}
	//-----------------------------------------------------------------------
	public String infoString() {
		return super.infoString();
	}
	//-----------------------------------------------------------------------
	public MengenEinheiten getMengenEinheiten() {
		MengenEinheiten result = new MengenEinheiten();

		for (int i = 0; i < size(); i++) {
			result.add(get(i).getMengenEinheit());
		}

		return result;
	}//------------------------------------------------------------------------------
	void newMethod() {
	}
//-----------------------------------------------------------------------
	public MsEinheiten getMsEinheiten() {
		MsEinheiten einheiten = new MsEinheiten();
		
		for (int i=0; i<size(); i++)
			einheiten.add 
				(MsEinheit.getEinheit(get(i).getMengenEinheit().getObjectId()));
		
		return einheiten;
	}
}
