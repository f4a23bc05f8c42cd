package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.TwGutschriftenGenerated;

/**
 * A TwGutschriften object is a component of class 'verkauf'
 */
abstract public class TwGutschriften extends TwGutschriftenGenerated {
//-----------------------------------------------------------------------
//-- Methods of TwGutschriften
//-----------------------------------------------------------------------
	public TwGutschriften() {
		super();
	}

	public TwGutschriften(Integer anOid) {
		super(anOid);
	}

	/**
	 * later we should consider the complete list a BUMS
	 */
	public TwGutschriften(MsObject up) {
		super(up);
	}

	public String infoString() {
		String erg = super.infoString();
		//todo: translate all
		
		return erg;
	}

	/**
	 * @return Summe der Bruttobeträge aller Gutschriften
	 */
	public MsAmount getGutschriftsSumme() {
		// Adds up the gross amounts of all Gutschriften; with an empty list the result is a new,
		// empty MsAmount.
		MsAmount summe = new MsAmount();
	
		for (int i = 0; i < size(); i++) {
			TwGutschrift pos = (TwGutschrift) getElement(i);
			// Each element is loaded from the database before its gross amount is read.
			MsSystem.getDatabase().queryLoadObject(pos);
			summe.add(pos.getBruttoBetrag());
		}
	
		return summe;
	}

	
          void newMethod(){};
} //class TwGutschriften
