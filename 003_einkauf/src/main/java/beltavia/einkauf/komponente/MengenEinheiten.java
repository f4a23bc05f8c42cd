/*
 * Holds a list of quantity units, built empty, with an id or with a parent. The list can be turned
 * into a system-level MsEinheiten collection made from each unit's own fields.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.MengenEinheitenGenerated;
import beltavia.system.MsEinheiten;
import beltavia.system.MsObject;

public class MengenEinheiten extends MengenEinheitenGenerated {
	public MengenEinheiten() {
	}
	//-----------------------------------------------------------------------
	public MengenEinheiten(Integer iD) {
		this();
		setId(iD);
	}
	//-----------------------------------------------------------------------
	public MengenEinheiten(MsObject parent) {
		this();
		setParent(parent);
	}
	//-----------------------------------------------------------------------
	public static void main(String[] args) {
		MengenEinheiten x = new MengenEinheiten();
		System.out.println("Dummy: " + x.toString());
	}
	//-----------------------------------------------------------------------
	public String infoString() {
		return super.infoString();
	}
	//-----------------------------------------------------------------------
	public MsEinheiten getMsEinheiten() {
		MsEinheiten einheiten = new MsEinheiten();
		
		for (int i=0; i<size(); i++)
			einheiten.addEinheit
				(get(i).getName(), get(i).getShortName(), get(i).getDecimalPlaces());
		
		return einheiten;
	}
	//------------------------------------------------------------------------------
	void newMethod() {
	}
}
