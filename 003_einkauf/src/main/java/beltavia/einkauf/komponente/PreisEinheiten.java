/*
 * Holds a list of price units, built empty, with an id or with a parent. The list can be turned
 * into a system-level MsPreisEinheiten collection made from each unit's own fields.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.PreisEinheitenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheiten;

public class PreisEinheiten extends PreisEinheitenGenerated {
	public PreisEinheiten() {}
	//-----------------------------------------------------------------------
	public PreisEinheiten(Integer iD) {
		this();
		setId(iD);
	}
	//-----------------------------------------------------------------------
	public PreisEinheiten(MsObject parent) {
		this();
		setParent(parent);
	}
	//-----------------------------------------------------------------------
	public static void main(String[] args) {
		PreisEinheiten x = new PreisEinheiten();
		System.out.println("Dummy: " + x.toString());
	}
	//-----------------------------------------------------------------------
	public String infoString() {
		return super.infoString();
	}
	//-----------------------------------------------------------------------
	public MsPreisEinheiten getMsPreisEinheiten() {
		MsPreisEinheiten einheiten = new MsPreisEinheiten();

		for (int i=0; i<size(); i++)
			einheiten.addEinheit(get(i).getName(), get(i).getShortName(), get(i).getDivisor());

		return einheiten;
	}
	//------------------------------------------------------------------------------
	void newMethod() {
	}
}
