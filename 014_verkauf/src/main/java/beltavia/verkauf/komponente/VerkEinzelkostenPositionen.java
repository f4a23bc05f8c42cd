/*
 * Holds the single-cost items of one price quantity and answers sums and checks over them, grouped
 * by display kind. The XML writers pass a running reference number through the items in list
 * order, each item taking the value returned by the one before it.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkEinzelkostenPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkEinzelkostenPositionenGenerated;

public class VerkEinzelkostenPositionen extends VerkEinzelkostenPositionenGenerated {
	
	// ****************************
	public VerkEinzelkostenPositionen() {
		super();
	}

	// ****************************
	public VerkEinzelkostenPositionen(Integer id) {
		super(id);
	}
	
	// ****************************
	
	public VerkEinzelkostenPositionen(MsObject parent) {
		super(parent);
	}

	// ****************************


	public static void main(String[] args) {
		MsObject obj = new VerkEinzelkostenPositionen();
		System.out.println("Dummy: " + obj.toString());
	}

public String infoString() {
	return super.infoString();
}


	////////////////////////////////////////////////////////////////////////////////////////////////////

public int appendExclusivesAsXmlTo(XmlElement parent, int verweisNummer) {
	// List order decides the numbering. Example: starting at 0 with exclusive items whose texts
	// are "a", "" and "b", they get 1, "" and 2, and 2 is returned.
	for (int i = 0; i < size(); i++) {
		if (get(i).isExclusive()) {
			verweisNummer = get(i).appendExclusiveAsXmlTo(parent, verweisNummer);
		} 
	}
	return verweisNummer;
}	

	public int appendInclusivesAsXmlTo(XmlElement parent, int verweisNummer) {
		for (int i = 0; i < size(); i++) {
			if (get(i).isInclusive()) {
				verweisNummer = get(i).appendInclusiveAsXmlTo(parent, verweisNummer);
			} 
		}
		return verweisNummer;
	}

	/**
	 * Adds the amounts of the items for which isExclusive holds. An empty list returns a new
	 * MsAmount.
	 */
	public MsAmount getExclusives() {
		MsAmount summe = new MsAmount();
		for (int i = 0; i < size(); i++) {
			if (get(i).isExclusive()) {
				summe.add(get(i).getBetrag());
			} 
		}
		return summe;
	}
	
	
	void newMethod() {}

		// ************************
	
	public MsCollection copy(MsObject parent) {
		// Returns a plain MsCollection rather than this type, and each item's copy is placed under
		// the given parent.
		MsCollection act = new MsCollection(parent);	
		for (int i = 0; i < size(); i++)
			act.add(get(i).copy(parent));
		return act;
	}
	public boolean hasExclusives() {
		for (int i = 0; i < size(); i++) {
			// Exclusive items whose amount is zero do not count.
			if (get(i).isExclusive() && ((VerkEinzelkostenPositionGenerated)get(i)).getBetrag().isNotZero()) {
				return true;
			} 
		}
		return false;
	}
	


	public MsAmount getExclusivesKumulativ() {
		MsAmount summe = new MsAmount();
		for (int i = 0; i < this.size(); i++) {
			// Chooses items by the display kind's isKumulativExcl rather than by the "exclusiv"
			// prefix, and zero amounts are included in the sum.
			if (((VerkEinzelkostenPositionGenerated)get(i)).getAusweisung().isKumulativExcl()) {
				summe.add(((VerkEinzelkostenPositionGenerated)get(i)).getBetrag());
			} 
		}
		return summe;
	}
	
	

	public boolean hasExclusivesPositionsbezogen() {
		for (int i = 0; i < size(); i++) {
			// Counts only items whose display kind is isPositionsbezogenExcl and whose amount is
			// not zero.
			if (((VerkEinzelkostenPositionGenerated)get(i)).getAusweisung().isPositionsbezogenExcl() && ((VerkEinzelkostenPositionGenerated)get(i)).getBetrag().isNotZero()) {
				return true;
			} 
		}
		return false;

	}
	

		

}
