/*
 * Holds a list of used price units and offers two conversions. getPreisEinheiten collects the
 * PreisEinheit objects the entries refer to. getMsPreisEinheiten fetches the system price unit for
 * each entry by object id instead of building one from fields as PreisEinheiten does.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.PreisEinheitenUsedGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsPreisEinheiten;

public class PreisEinheitenUsed extends PreisEinheitenUsedGenerated {
	//-----------------------------------------------------------------------
	public PreisEinheitenUsed() {
	}
	//-----------------------------------------------------------------------
	public PreisEinheitenUsed(Integer iD) {
		super(iD);
	}
	//-----------------------------------------------------------------------
	public PreisEinheitenUsed(MsObject parent) {
		super(parent);
	}
	//-----------------------------------------------------------------------
	public static void main(String[] args) {
		PreisEinheitenUsed x = new PreisEinheitenUsed();
		System.out.println("Dummy: " + x.toString());
	}
	//-----------------------------------------------------------------------
	public String infoString() {
		return super.infoString();
	}
	//-----------------------------------------------------------------------
	public PreisEinheiten getPreisEinheiten() {
		PreisEinheiten result = new PreisEinheiten();

		for (int i = 0; i < size(); i++) {
			result.add(get(i).getPreisEinheit());
		}

		return result;
	}//------------------------------------------------------------------------------
	void newMethod() {
	}
//-----------------------------------------------------------------------
	public MsPreisEinheiten getMsPreisEinheiten() {
		MsPreisEinheiten einheiten = new MsPreisEinheiten();
		
		for (int i=0; i<size(); i++)
			einheiten.add(MsPreisEinheit.getEinheit(get(i).getPreisEinheit().getObjectId()));
		
		return einheiten;
	}

}
