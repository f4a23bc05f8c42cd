/*
 * Works on a list of purchase invoice positions: sums amounts, filters by VAT type and creates new
 * positions linked to their source. Both linking newItem variants first create and append an empty
 * position via newItem(). They then register it as a follow-up of the delivery or order position,
 * record that source, and copy VAT and cost group. Last, they let its prices and quantities be
 * built from the same source. Credit note queries go through each position's follow-up positions.
 */
package beltavia.einkauf.komponente;

import java.util.Iterator;
import java.util.TreeSet;

import beltavia.einkauf.komponente.generated.EinkRechnungsPositionenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;

public class EinkRechnungsPositionen extends EinkRechnungsPositionenGenerated {
  //##########################################################
  // Creation & Copying
  //##########################################################
  public EinkRechnungsPositionen ( ) {
    super();
  }
  public EinkRechnungsPositionen (Integer oid) {
    super(oid);
  }

  public EinkRechnungsPositionen (MsObject anObject) {
    super(anObject);
  }
  
  public MsCollection getGutschriften() {
	  MsCollection thisGutschriften = new MsCollection();
	  // The TreeSet merges credit notes reached from several positions into one entry each and
	  // orders them by their natural ordering before they are copied into the result.
	  TreeSet alleGutschriften = new TreeSet(); 
	  for (int i = 0;i<this.size();i++) {
		  EinkGutschriften positionenGutschriften = this.get(i).getFolgePositionen().getGutschriften();
		  for (int j = 0;j<positionenGutschriften.size();j++) {
			  alleGutschriften.add(positionenGutschriften.get(j));
		  }
	  }
	  for (Iterator iter = alleGutschriften.iterator(); iter.hasNext();) {
		EinkGutschrift gs = (EinkGutschrift) iter.next();
		thisGutschriften.add(gs);
	  }
	  return thisGutschriften;	    	  
  }
  
  public MsAmount getRabattBetrag() {
    MsAmount summe = new MsAmount();
    for (int i = 0 ; i < size() ; i++) {
      summe.add(this.get(i).getRabattBetrag());
    }
    return summe; 
  }
  
/**
 * A type for which isBeliebig is true returns this collection itself; any other type keeps only
 * positions whose VAT equals art.
 */
public EinkRechnungsPositionen getPositionenFor(UmsatzsteuerArt art) {
		if (art.isBeliebig())
			return this;
		EinkRechnungsPositionen result = new EinkRechnungsPositionen();
		for (int i = 0;i<this.size();i++) {
			if (this.get(i).getUmsatzsteuer().equals(art))
				result.add(this.get(i));
		}
		return result;
	}
  
  public String infoString() {
    return super.infoString();
  }
  
  public static void main (String args[]) {
	  MsObject dummy = new EinkRechnungsPositionen();
	  System.out.println("Dummy: " + dummy.toString());
  }
  
  public EinkRechnungsPosition newItem(){
    EinkRechnungsPosition rechnungsPosition = new EinkRechnungsPosition(parent());
    add(rechnungsPosition);
    return rechnungsPosition;
  }

  public EinkRechnungsPosition newItem(EinkLieferPosition lieferPosition, boolean konditionFromOrder) {
    EinkRechnungsPosition newItem = newItem();
    lieferPosition.getFolgePositionen().newItem(newItem);
    newItem.setAusgangsPosition(lieferPosition);
    newItem.setUmsatzsteuer(lieferPosition.getBestellPosition().getUmsatzsteuer());
    newItem.setKostenGruppe(lieferPosition.getBestellPosition().getKostenGruppe());
    newItem.getPreiseMengen().newItem(lieferPosition,konditionFromOrder);
    return newItem;
  }

  void newMethod() {
  }
  
   /**
    * Only the rate's type is compared, so two rates of the same type yield the same sum.
    */
   public MsAmount getSumme(UmsatzsteuerSatz satz) {
	   MsAmount betrag = new MsAmount();
	   for (int i = 0;i<this.size();i++) {
		   if (this.get(i).getUmsatzsteuer().equals(satz.getArt()))
			   betrag.add(this.get(i).getSumme());
	   }
	   return betrag;
   }
   
public MsAmount getGutschriftsNettoSumme() {
	   MsAmount sum = new MsAmount();
	   for (int i = 0;i<this.size();i++) {
		  sum.add(get(i).getFolgePositionen().getSumme());
	   }
	   return sum;
}

public EinkRechnungsPosition newItem(
	TwPosition orderPosition,
	boolean konditionFromOrder) {
EinkRechnungsPosition newItem = newItem();
orderPosition.getFolgePositionen().newItem(newItem);
// Unlike the delivery variant, this one also asks the order position's frame to update its
// selection status once the link exists.
orderPosition.getFrame().updateSelectionStatus();
newItem.setAusgangsPosition(orderPosition);
newItem.setUmsatzsteuer(orderPosition.getUmsatzsteuer());
newItem.setKostenGruppe(orderPosition.getKostenGruppe());
newItem.getPreiseMengen().newItem(orderPosition,
	konditionFromOrder);
return newItem;
}

public boolean hasGutschrift() {
	   for (int i = 0 ; i < this.size() ; i++) {
		   if (get(i).hasGutschrift())
			   return true;
	   }
  	return false;
   }

/**
 * Returns the 1-based place of position, e.g. 2 for the second entry, or 0 when it is not in the
 * list.
 */
public int getPosition(EinkRechnungsPosition position) {
	for (int i = 0;i<this.size();i++) {
		if (this.get(i).equals(position))
		   return (i+1);
	}
	return 0;
}
}
