package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.TwFakturaPositionenGenerated;

/**
 * A TwFakturaPositionen object is a component of class 'verkauf'
 */
abstract public class TwFakturaPositionen extends TwFakturaPositionenGenerated {
//-----------------------------------------------------------------------
//-- Methods of TwFakturaPositionen
//-----------------------------------------------------------------------
	public TwFakturaPositionen() {
		super();
	}

	public TwFakturaPositionen(Integer anOid) {
		super(anOid);
	}

	/**
	 * later we should consider the complete list a BUMS
	 */
	public TwFakturaPositionen(MsObject up) {
		super(up);
	}

	/**
	 * Returns true at the first position whose Umsatzsteuer equals checkThis. An empty list gives
	 * false.
	 */
	public boolean hasUmsatzsteuer(UmsatzsteuerArt checkThis) {
		boolean result = false;
		for (int i=0; i<size(); i++) {
			TwFakturaPosition pos = (TwFakturaPosition)getElement(i);
			// Each position is loaded before its Umsatzsteuer is read, so the comparison uses
			// stored data.
			MsSystem.getDatabase().queryLoadObject(pos);
			if (pos.getUmsatzsteuer().equals(checkThis)) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	public String infoString() {
		String erg = super.infoString();
		//TODO: Translate all
		return erg;
	}

	void newMethod(){};
} //class TwFakturaPositionen
