/*
 * Derives a position's delivered quantity from its own quantity minus the quantity of its storno
 * positions, and takes its label from its Ausgangsposition; constructors, infoString and the empty
 * initAbruf add nothing beyond the superclass.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.verkauf.komponente.generated.TwLieferPositionGenerated;

abstract public class TwLieferPosition extends TwLieferPositionGenerated {

//--------------------------------------------------------------------------------------------------------
//-- Methods of TwLieferPosition
//--------------------------------------------------------------------------------------------------------

	public TwLieferPosition() {
		super();
	}

	public TwLieferPosition(Integer anOid) {
		super(anOid);
	}

	/**
	 * later we should consider the complete list a BUMS
	 */
	public TwLieferPosition(MsObject up) {
		super(up);
	}


    public String infoString() {
        String erg = super.infoString();
       
        // todo: translate all
        return erg;
        }



	public void initAbruf() {
	}

	void newMethod() {
	};
	
	public MsMenge getGeliefertMenge() {
		// Net of returns: with getMenge 10 and storno positions reporting 3, MsMenge.sub gives 10
		// - 3 = 7.
		return MsMenge.sub(getMenge(), getRetourniertMenge());
	}
	
	public MsMenge getRetourniertMenge() {
		return getStornoPositionen().getMenge();
	}
	
	/** @return Bezeichnung aus Ausgangsposition
	*
	*/
	public MsString getPositionsBezeichnung() {
		// The label is not stored here but read from the Ausgangsposition on every call.
		return getAusgangsPosition().getPositionsBezeichnung();
	}
} //class TwLieferPosition
