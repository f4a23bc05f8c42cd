package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkMahnPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkMahnPositionUsedGenerated;
import beltavia.verkauf.komponente.generated.VerkMahnPositionenUsedGenerated;

/**
 * List of VerkMahnPositionUsed entries, each pointing to one Mahnposition; fee and stage queries
 * read through to that Mahnposition's invoice.
 */
public class VerkMahnPositionenUsed extends VerkMahnPositionenUsedGenerated {
/**
* VerkMahnPositionenUsed is empty constructor.
*/
public VerkMahnPositionenUsed() {
}
/**
* VerkMahnPositionenUsed object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMahnPositionenUsed(Integer ID) {
	this();
	setId(ID);
}
/**
* VerkMahnPositionenUsed object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMahnPositionenUsed(MsObject sqlParent) {
	this();
	setParent(sqlParent);
}
/**
* main is for Debugging only.
* Creates an instance and prints it.
* 
* @param args java.lang.String[]
*/
public static void main(String args[]) {
	MsObject dummy;
	
	dummy = new VerkMahnPositionenUsed();
	System.out.println("Dummy: "+dummy.toString());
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
 * @return VerkMahnPositionUsed
 */
public VerkMahnPositionUsed newItem() {
	// Each new entry gets this list's parent, not the list itself, as its parent, and is
	// registered with the database by that constructor.
	VerkMahnPositionUsed mahnPosItem = new VerkMahnPositionUsed(parent());
	this.add(mahnPosItem);
	return mahnPosItem;
}
/**
 * @param MahnPosItem VerkMahnPosition
 * @return VerkMahnPositionUsed
 */
public VerkMahnPositionUsed newItem(VerkMahnPosition MahnPosItem) {
	// Goes through newItem() so the entry is added to the list before its Mahnposition is set.
	VerkMahnPositionUsed mahnPosItem = newItem();
	mahnPosItem.setMahnPosition(MahnPosItem);
	return mahnPosItem;
}
/**
* newMethod is an empty placeholder.
* 
*/
void newMethod() {
}
	/**
	 * Deletes all entries.
	 */
	public void deleteItems() {
		// Entries are marked deleted and their Mahnpositions deleted, but they remain in this
		// list.
		for (int i=0; i < size(); i++)
			get(i).deleteItem();
	}
	/**
	 * @param invoiceItem VerkMahnPosition
	 */
	public void remove(VerkMahnPosition invoiceItem) {
		// Matches on the referenced Mahnposition, not the entry; runs downward so that every
		// matching element is removed.
		for (int i=size()-1; i>=0; i--)
			if ((get(i)).getMahnPosition().equals(invoiceItem))
				remove((VerkMahnPositionUsedGenerated)get(i));
	}
	/**
	 * @return MsAmount
	 */
	public MsAmount getHöchsteMahnGebühr() {
		// Only a strictly greater fee replaces the current one; with no entries the fresh MsAmount
		// is returned.
		MsAmount amount = new MsAmount();
		
		for (int i=0; i<size(); i++)
			if (((VerkMahnPositionGenerated)get(i).getMahnPosition()).getRechnung().getNeueMahnGebühr().getBetrag().isGreater(amount.getBetrag()))
				amount = ((VerkMahnPositionGenerated)get(i).getMahnPosition()).getRechnung().getNeueMahnGebühr();
		
		return amount;
	}
	/**
	 * @return int, die höchste Mahnstufe der VerkMahnPositionen, mindestens 1.
	 */
	public int getHöchsteMahnStufe() {
		// Never below 1, even for an empty list.
		int mahnStufe = 1;
		
		for (int i=0; i<size(); i++)
			if (((VerkMahnPositionGenerated)get(i).getMahnPosition()).getRechnung().getMahnstufe() > mahnStufe)
				mahnStufe = ((VerkMahnPositionGenerated)get(i).getMahnPosition()).getRechnung().getMahnstufe();
		
		return mahnStufe;
	}
	/**
	 * @return boolean
	 */
	public boolean hasAktuelleMahnstufe() {
		for (int i=0; i<size(); i++)
			if ((get(i)).getMahnPosition().hasAktuelleMahnstufe())
				return true;
		return false;
	}
}
