package beltavia.verkauf.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.TwLieferPositionenGenerated;

/**
 * A TwLieferPositionen object is a component of class 'verkauf'
 */
abstract public class TwLieferPositionen extends TwLieferPositionenGenerated {
//-----------------------------------------------------------------------
//-- Methods of TwLieferPositionen
//-----------------------------------------------------------------------
	public TwLieferPositionen() {
		super();
	}

	public TwLieferPositionen(Integer anOid) {
		super(anOid);
	}

	/**
	 * later we should consider the complete list a BUMS
	 */
	public TwLieferPositionen(MsObject up) {
		super(up);
	}

	public String infoString() {
		String erg = super.infoString();
	    //todo: translate all
	    return erg;
	}

	/**
	 * @return Summe der gelieferten Mengen
	 */
	public MsMenge getGeliefertMenge() {
		// Each sum starts from an empty MsMenge, so an empty list gives that empty quantity.
		MsMenge summe = new MsMenge();

		for (int i = 0; i < size(); i++) {
			TwLieferPosition pos = (TwLieferPosition) getElement(i);
			// Each element is loaded from the database before its quantity is read.
			MsSystem.getDatabase().queryLoadObject(pos);
			summe.add(pos.getGeliefertMenge());
		}

		return summe;
	}

	/**
	 * @return Summe der Mengen
	 */
	public MsMenge getMenge() {
		MsMenge summe = new MsMenge();

		for (int i = 0; i < size(); i++) {
			TwLieferPosition pos = (TwLieferPosition) getElement(i);
			MsSystem.getDatabase().queryLoadObject(pos);
			summe.add(pos.getMenge());
		}

		return summe;
	}

	/**
	 * @return Summe der retournierten Mengen
	 */
	public MsMenge getRetourniertMenge() {
		MsMenge summe = new MsMenge();

		for (int i = 0; i < size(); i++) {
			TwLieferPosition pos = (TwLieferPosition) getElement(i);
			MsSystem.getDatabase().queryLoadObject(pos);
			summe.add(pos.getRetourniertMenge());
		}

		return summe;
	}

	void newMethod() {
	};

	/** i delete the Item that is deleted in the AusgangsPositionen from the Collection */
	
	public void deleteItem(TwPosition anItem) {
		// Removing inside an index-based loop moves the following elements forward, so the element
		// right after a removed match is not checked in the same pass.
		for (int i=0;i<size();i++){
			// Relies on this collection also being a TwPositionen; the cast fails otherwise.
			MsObject positionInList = ((TwPositionen)this).getPosition(i);
			
			if(positionInList.equals(anItem)){
				this.remove(positionInList);	
			}
		}
	}
	
} //class TwLieferPositionen
