/*
 * Holds the credit notes of one owner and derives aggregates from them. It sums gross and net
 * amounts, filters lump-sum notes into a new collection, and gathers positions either as one per
 * note or as all positions. newItem creates a note under this collection's parent and adds it
 * here.
 */
package beltavia.verkauf.komponente;

import beltavia.verkauf.komponente.generated.VerkGutschriftenGenerated;

import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Mitarbeiter;

/**
 * Class VerkGutschriften.
 */
public class VerkGutschriften extends VerkGutschriftenGenerated {
public VerkGutschriften() {
  super();
}
public VerkGutschriften(Integer id) {
  super(id);
}
/**
 * Constructor for class with parent.
 *
 * Erzeugt neuen und leeres Gutschriftsobjekt.
 */
public VerkGutschriften(MsObject parent) {
  super(parent);
}
/**
 * Gutschriftpositionren als Liste liefern
 */
public MsCollection asPositionen() {
  // Only the first position of each note is taken; notes without positions are skipped, so three
  // notes with one empty give two entries.
  MsCollection result = new MsCollection();
  for (int i = 0; i < size(); i++) {
    if (!get(i).getPositionen().isEmpty()) {
      result.add(get(i).getPositionen().first());
    }
  }
  return result;
}
public MsAmount getBruttoSummen() {
  // Starts from a new amount and adds each note's gross amount, so an empty collection yields that
  // unchanged new amount.
  MsAmount result = new MsAmount();
  for (int i = 0; i < size(); i++) {
    result.add(get(i).getBruttoBetrag());
  }
  return result;
}
public MsAmount getNettoSummen() {
  MsAmount result = new MsAmount();
  for (int i = 0; i < size(); i++) {
    result.add(get(i).getNettoSumme());
  }
  return result;
}
/**
 * Nur pauschale Gutschriften liefern
 */
public VerkGutschriften getPauschale() {
  // The filtered collection is built with the no-argument constructor and so gets no parent,
  // unlike those made with the parent constructor.
  VerkGutschriften result = new VerkGutschriften();
  for (int i = 0; i < size(); i++) {
    if (get(i).isPauschal()) {
      result.add(get(i));
    }
  }
  return result;
}
public VerkRechnungsPositionen getPositionen() {
  VerkRechnungsPositionen result = new VerkRechnungsPositionen();
  for (int i = 0; i < size(); i++) {
    // Unlike asPositionen, this gathers every position of every note into one invoice-position
    // collection.
    result.addAll(get(i).getPositionen());
  }
  return result;
}
public String infoString() {
  return super.infoString();
}
public static void main(String[] args) {
  MsObject dummy = new VerkGutschriften();
  System.out.println("Dummy: " + dummy.toString());
}
/**
 * Create new object.
 */
public VerkGutschrift newItem(Mitarbeiter sachbearbeiter) {
  // The note gets the collection's parent rather than the collection itself, and the clerk is set
  // before the note is added.
  VerkGutschrift newGutschrift = new VerkGutschrift(parent());
  newGutschrift.setSachbearbeiter(sachbearbeiter);
  add(newGutschrift);
  return newGutschrift;
}
void newMethod() {
}
}
