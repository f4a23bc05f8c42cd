/*
 * Manages a delivery's positions as one collection: creating them, exporting them as XML, summing
 * their quantities, filtering them by date and checking whether they may be deleted. newItem() is
 * the basic step, and newItem(abruf) builds on it by linking the new position to a call-off and
 * its order position and then storing it. queryDelete lets the owning delivery decide whether
 * deletion is allowed, based on each position's follow-up positions.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkLieferPositionenGenerated;

public class VerkLieferPositionen extends VerkLieferPositionenGenerated {

public VerkLieferPositionen() { super(); }
public VerkLieferPositionen( Integer objectId ) {
  super( objectId );
}

 public VerkLieferPositionen(MsObject parent) {
  super(parent);
}


void newMethod() {}

public static void main(String args[]) {
  VerkLieferPositionen myItem = new VerkLieferPositionen();
  System.out.println("Dummy: " + myItem.toString());
}

public String infoString() {
 return super.infoString();
}

/**
 * The position is created with this collection's parent as its parent, not the collection itself,
 * and then added here; this method calls no updateDatabase.
 */
public VerkLieferPosition newItem() {
  VerkLieferPosition lieferposition = new VerkLieferPosition( parent() );
  add (lieferposition);
  return lieferposition;
}

/**
 * The new position is registered in three places: this collection, the call-off's delivery
 * positions and the order position's follow-up positions. Back-links and quantity are then set
 * before the single updateDatabase call, so the stored record already carries them.
 */
public VerkLieferPosition newItem(VerkAbruf abruf) {
  VerkLieferPosition lieferposition = newItem();
  abruf.getLieferPositionen().add (lieferposition);
  abruf.getAuftragsPosition().getFolgePositionen().newItem (lieferposition);
  lieferposition.setAbruf (abruf);
  lieferposition.setAusgangsPosition (abruf.getAuftragsPosition());
  // With product variants on the order position, the quantity is what calcVerfügbareMenge returns
  // for the call-off; otherwise it comes from getMenge().copy() of the call-off.
  if(abruf.getAuftragsPosition().hasProdVar()) lieferposition.setMenge (abruf.calcVerfügbareMenge());
  else lieferposition.setMenge (abruf.getMenge().copy());
  lieferposition.updateDatabase();
  return lieferposition;
}

/**
 * Builds one "positionen" element holding a "titel" row of four header keys, followed by whatever
 * each position appends for itself, in collection order.
 */
public void appendAsXmlTo ( XmlElement element, PreisEinheit preisEinheit, String titel  ) {
 XmlElement lpos = new XmlElement ("positionen");
  element.addXmlElement (lpos);
  XmlElement titelsatz = new XmlElement ("titel");
  lpos.addXmlElement (titelsatz);
  titelsatz.addXmlElement (new XmlElement( "key", "Titel"));

  titelsatz.addXmlElement (new XmlElement( "key", "Bestellt"));
  titelsatz.addXmlElement (new XmlElement( "key", "bisher geliefert"));
  titelsatz.addXmlElement (new XmlElement( "key", "jetzt geliefert"));
  for (int i = 0; i < this.size(); i++) get(i).appendAsXmlTo(lpos);
}

/**
 * Each position's quantity is added into a freshly constructed MsMenge; an empty collection
 * returns that MsMenge untouched.
 */
public MsMenge calcSumme() {
  MsMenge summe = new MsMenge();
  for (int i = 0; i < this.size(); i++) {
	summe.add (get(i).getMenge());
   }
   return summe;
}

//liefert alle lieferungen der collection bis einschließlich des parameter datums
public VerkLieferPositionen getLieferungenUpTo (MsDate datum) {
  // The result is built with the no-argument constructor and receives the same position objects,
  // in the original order.
  VerkLieferPositionen liefPositionen = new VerkLieferPositionen();
  for (int i = 0; i < this.size(); i++) {
	if(get(i).getDatum().beforeOrEquals (datum)) liefPositionen.add (get(i));
   }
   return liefPositionen;
}

/**
prüft,ob deren lieferpositionen an keiner abgabe beteiligt sind (Folgepositionen leer)
*/
public boolean queryDelete() {
  // Returns false at the first position that has follow-up positions; an empty collection yields
  // true.
  for (int i = 0; i < this.size(); i++) {
	if (!get(i).getFolgePositionen().isEmpty()) return false;
   }
   return true;
}
}
