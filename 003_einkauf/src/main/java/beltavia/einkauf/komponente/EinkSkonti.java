/*
 * Keeps the cash discount tiers of a document, each addressed by a position number, and works out
 * discount dates and the currently valid percentage. Lookups fall back to DEFAULT_SKONTO when no
 * tier has the requested position.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkSkontiGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFound;
import beltavia.system.MsObject;

public class EinkSkonti extends EinkSkontiGenerated {
	/**
	 * One static instance is handed to every caller of getSkonto that finds no tier, so any change
	 * to it reaches them all.
	 */
	protected static EinkSkonto DEFAULT_SKONTO = new EinkSkonto();
	//##########################################################
	// Creation & Copying
	//##########################################################
	public EinkSkonti() {
		super();
	}
	public EinkSkonti(Integer oid) {
		super(oid);
	}

	public EinkSkonti(MsObject anObject) {
		super(anObject);
	}
	public MsFound detectSkonto (int position) {
		MsFound  found = new MsFound();
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getPosition().get() == position) {
				found.result(this.get(i));
				break;
			}
		}
		return found;
	}
	
    public EinkSkonto getSkonto (int position) {
		MsFound found = detectSkonto(position);
		if (!found.isNil())
			return (EinkSkonto) found.result();	
		else return DEFAULT_SKONTO;
	}	
    
	public MsDate getSkontoDatum(int skontoPos,MsDate rechnungsDatum) {
		return new MsDate(rechnungsDatum.add(getSkonto(skontoPos).getTage()));  
	}
	
	/**
	 * Tries positions 1 up to size() in order and returns the percentage of the first tier whose
	 * date (invoice date plus its days) is not before today. Example: tiers of 10 and 30 days,
	 * today is the invoice date plus 15: tier 1 has passed, so tier 2's percentage is returned.
	 */
	public MsFixedDecimal getSkontoProzent(MsDate rechnungsDatum) {
		for (int i = 1; i < size()+1; i++)
			if (Einkauf.getEinkauf().getTagesDatum().beforeOrEquals(getSkontoDatum(i,rechnungsDatum))) 
				return getSkonto(i).getProzent();
		return DEFAULT_SKONTO.getProzent();
	}
	
	public String infoString() {
		return super.infoString();
	}
	public static void main(String args[]) {
		MsObject dummy = new EinkSkonti();
		System.out.println("Dummy: " + dummy.toString());
	}
	
	void newMethod() {
	}
	
	/**
	 * Numbers the new tier one past the current count.
	 */
	public EinkSkonto newItem() {
		return  newItem(this.size()+1);
	}
	
	public EinkSkonto newItem(int skontoPos) {
		EinkSkonto newItem = new EinkSkonto(parent());
		newItem.setPosition(skontoPos);
		add(newItem);
		return newItem;
	}
	
	/**
	 * Returns the tier at position, creating and appending it first if absent.
	 */
	public EinkSkonto queryGetSkonto(int position) {
		MsFound found = detectSkonto(position);
		if (found.isNil()) 
			return newItem(position);
		else return (EinkSkonto) found.result();	
	}	
}
