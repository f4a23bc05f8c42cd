/*
 * Holds a list of purchase invoices and derives filtered sub-lists, flattened positions and single
 * lookups from it. Each filter builds a fresh EinkRechnungen from the current entries, unless a
 * flag or special value makes it return this same collection. New invoices are created under this
 * collection's parent and appended, so later filters on this object see them.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkRechnungenGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;

public class EinkRechnungen extends EinkRechnungenGenerated {
  //##########################################################
  // Creation & Copying
  //##########################################################
  public EinkRechnungen ( ) {
    super();
  }
  public EinkRechnungen (Integer oid) {
    super(oid);
  }

  public EinkRechnungen (MsObject anObject) {
    super(anObject);
  }
  
  /**
   * Takes only the first position of each invoice. Invoices without positions add nothing, so the
   * result can be shorter than this list.
   */
  public MsCollection asPositionen() {
	  MsCollection positionen = new MsCollection(); 
	  for (int i = 0;i<this.size();i++) {
		  if (!this.get(i).getPositionen().isEmpty())
			  positionen.add(this.get(i).getPositionen().first());
	  }
	  return positionen;
  }
  
  /**
   * @return beltavia.einkauf.komponente.EinkRechnungsPositionen
   */
  public EinkRechnungsPositionen getPositionen() {
    // Joins every position of every invoice, in list order, into one new collection, unlike
    // asPositionen, which takes one per invoice.
    EinkRechnungsPositionen positionen = new EinkRechnungsPositionen();
    for (int i = 0 ; i < size() ; i++) {
      positionen.addAll(this.get(i).getPositionen());
    }
    return positionen;
  }
  
  /**
   * @param kreditor beltavia.einkauf.komponente.TwNummer
   * @param rechnungsNr beltavia.einkauf.komponente.TwNummer
   * @return beltavia.einkauf.komponente.EinkRechnungen
   */
  public EinkRechnungen getRechnungenFor(TwNummer kreditor, TwNummer rechnungsNr, MsBoolean queryFullData) {
	  // When queryFullData is false, no filtering happens and the caller gets this collection
	  // itself, not a copy.
	  if (!queryFullData.get())
		  return this;
    EinkRechnungen frames = new EinkRechnungen();
    frames.addAll(this.getFor(kreditor,rechnungsNr));
    return frames;
  }
  
  /**
   * @param datum beltavia.system.MsDateRange
   * @return beltavia.einkauf.komponente.EinkRechnungen
   */
  public EinkRechnungen getRechnungenFor(MsDateRange datum, MsBoolean queryFullData) {
	  if (!queryFullData.get())
		  return this;
    EinkRechnungen frames = new EinkRechnungen();
    frames.addAll(this.getFor(datum));
    return frames;
  }
  
  
  public EinkRechnungen getRechnungenFor(Geschue4ftsjahr geschaeftsjahr) {
	    EinkRechnungen frames = new EinkRechnungen();
	    frames.addAll(this.getFor(geschaeftsjahr));
	    return frames;
	  } 
  
  public String infoString() {
    return super.infoString();
  }
  
  public static void main (String args[]) {
	  MsObject dummy = new EinkRechnungen();
	  System.out.println("Dummy: " + dummy.toString());
  }

  void newMethod() {
  }
  
  public  EinkRechnungen getMaxRechnungen(int max) {
	  // With max 0 the collection itself is returned; any other value copies what getMax(max)
	  // yields into a new collection.
	  if (max==0)
		  return this;
	    EinkRechnungen frames = new EinkRechnungen();
	    frames.addAll(this.getMax(max));
	    return frames;  
  }

public  EinkRechnungen getRechnungenFor (int value) {
	// Value 1 returns everything. Otherwise an invoice is kept when "open amount is zero and
	// amount is non-zero" XOR value==2. Example: open 0 and amount 100 give true, so value 2 drops
	// it and value 3 keeps it. Open 40 and amount 100 give false, so only value 2 keeps it.
	if (value==1) //Alle
		return this;
	EinkRechnungen result = new EinkRechnungen();
	for (int i = 0;i<this.size();i++) {
		if (((!this.get(i).getOffenerBetrag().isNotZero()) &&
			(this.get(i).getBetrag().isNotZero())) 
				^ (value==2))
			result.add(this.get(i));
			
	}
	return result;
}
  
  /**
   * The new invoice gets this collection's parent and the clerk, and is appended before being
   * returned.
   */
  public EinkRechnung newItem(Mitarbeiter sachbearbeiter) {
		EinkRechnung newItem = new EinkRechnung(parent());
		newItem.setSachbearbeiter(sachbearbeiter);
		this.add(newItem);
		return newItem;
	}
  
  /**
   * Stops at the first invoice whose foreign number matches value ignoring case. If none matches,
   * nothing is put into the returned MsFound.
   */
  public MsFound searchForFremdeNummer (MsString value) {
	    MsFound found = new MsFound();
	    for (int i = 0 ; i < size() ; i++) {
	      if (getFrame(i).getFremdeNummer().equalsIgnoreCase(value)) {
	        found.result(getFrame(i));
	        break;
	      }
	    }
	    return found;
	  }
}
