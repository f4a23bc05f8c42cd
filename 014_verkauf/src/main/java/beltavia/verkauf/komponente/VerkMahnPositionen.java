package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkMahnPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkMahnPositionenGenerated;

/**
 * List of Mahnpositionen; items created through newItem share this list's parent.
 */
public class VerkMahnPositionen extends VerkMahnPositionenGenerated {
/**
* VerkMahnPositionen is empty constructor.
*/
public VerkMahnPositionen() {
}
/**
* VerkMahnPositionen object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMahnPositionen(Integer ID) {
	super(ID);
}
/**
* VerkMahnPositionen object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMahnPositionen(MsObject sqlParent) {
	super(sqlParent);
}
/**
* infoString returns the info string of the superclass.
* 
* @return java.lang.String
*/
public String infoString() {
	return super.infoString();
}
/**
* main is for Debugging only.
* Creates an instance and prints it.
* 
* @param args java.lang.String[]
*/
public static void main(String args[]) {
	MsObject dummy;
	
	dummy = new VerkMahnPositionen();
	System.out.println("Dummy: "+dummy.toString());
}
/**
* newMethod is an empty placeholder.
* 
*/
void newMethod() {
}
	/**
	 * @param position VerkMahnPosition
	 */
	public void deleteItem(VerkMahnPosition position) {
		// Runs downward, so that removing an element shifts none still to be checked and every
		// equal element is removed.
		for (int i=size()-1; i>=0; i--)
			if (get(i).equals(position)) remove((VerkMahnPositionGenerated)get(i));
	}
	/**
	 * Deletes all positions.
	 */
	public void deleteItems() {
		// Each position deletes itself but stays in this list, so size() does not change during
		// the loop.
		for (int i=0; i < size(); i++)
			get(i).deleteItem();
	}
	/**
	 * @param mahnStufe int
	 * @return VerkMahnPosition, die erste Position mit aktueller Mahnstufe, sonst die letzte.
	 */
	public VerkMahnPosition getAktuellePosition(int mahnStufe) {
		// Returns the first match in list order; with no match the last position is returned, and
		// with an empty list the result is whatever last() gives for no elements.
		for (int i=0; i<size(); i++)
			if ((get(i)).hasAktuelleMahnstufe(mahnStufe))
				return get(i);
		return last();
	}
	/**
	 * @return MsAmount
	 */
	public MsAmount getHöchsteMahnGebühr() {
		// Starts from a fresh MsAmount; a fee is taken only if strictly greater, so on ties the
		// earliest position wins and with no positions the fresh amount comes back.
		MsAmount amount = new MsAmount();
		
		for (int i=0; i<size(); i++)
			if (((VerkMahnPositionGenerated)get(i)).getRechnung().getNeueMahnGebühr().getBetrag().isGreater(amount.getBetrag()))
				amount = ((VerkMahnPositionGenerated)get(i)).getRechnung().getNeueMahnGebühr();
		
		return amount;
	}
	/**
	 * @return int, die höchste Mahnstufe der VerkMahnPositionen, mindestens 1.
	 */
	public int getHöchsteMahnStufe() {
		// Floor of 1: an empty list or positions with stage 0 still report stage 1, e.g. stages 0
		// and 0 give 1, stages 2 and 3 give 3.
		int mahnStufe = 1;
		
		for (int i=0; i<size(); i++)
			if (((VerkMahnPositionGenerated)get(i)).getRechnung().getMahnstufe() > mahnStufe)
				mahnStufe = ((VerkMahnPositionGenerated)get(i)).getRechnung().getMahnstufe();
		
		return mahnStufe;
	}
	/**
	 * @return boolean
	 */
	public boolean hasAktuelleMahnstufe() {
		for (int i=0; i<size(); i++)
			if (get(i).hasAktuelleMahnstufe())
				return true;
		return false;
	}
	/**
	 * @return VerkMahnPosition
	 */
	public VerkMahnPosition newItem() {
		VerkMahnPosition mahnPosItem = new VerkMahnPosition(parent());
		this.add(mahnPosItem);
		return mahnPosItem;
	}
	
	/**
	 * Prüft ob noch eine neue Mahnung anzustellen ist.
	 * @param mahnstufen:int Mahnstufe, nach der die aktuelle Position gesucht wird.
	 * @return boolean
	 */
	public boolean queryNewMahnung(int mahnstufen) {
		// Relies on getAktuellePosition never returning null; on an empty list this depends on
		// last().
		VerkMahnPositionGenerated mahnPos = this.getAktuellePosition(mahnstufen);
		// Both conditions must hold: an open dunning amount other than zero and the invoice itself
		// agreeing to a new Mahnung.
		if (mahnPos.getOffenerMahnBetrag().isNotZero() && mahnPos.getRechnung().queryNewMahnung())
			return true;
		else
			return false;
	}
	/**
	 * @param invoiceItem VerkRechnung
	 * @return VerkMahnPosition
	 */
	public VerkMahnPosition newItem(VerkRechnung invoiceItem) {
		VerkMahnPosition mahnPosItem = new VerkMahnPosition(parent(), invoiceItem);
		this.add(mahnPosItem);
		return mahnPosItem;
	}
}
