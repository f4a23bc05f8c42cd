/*
 * Keeps the positions of a credit note, each derived from an invoice position. newItem(position)
 * creates a position, adds it, and links it in both directions to its invoice position while
 * copying tax and revenue classification. The collection can also sum its positions for one VAT
 * rate and list the invoices they refer to.
 */
package beltavia.verkauf.komponente;

import beltavia.verkauf.komponente.generated.VerkGutschriftsPositionenGenerated;

import java.util.Iterator;
import java.util.TreeSet;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;

/**
 * Class VerkGutschriftsPositionen.
 */
public class VerkGutschriftsPositionen extends VerkGutschriftsPositionenGenerated {
public VerkGutschriftsPositionen() {
}
public VerkGutschriftsPositionen(Integer id) {
  super(id);
}
/**
 * Constructor.
 *
 * @param parent    parent object
 */
public VerkGutschriftsPositionen(MsObject parent) {
  super(parent);
}
public String getRechnungsnummern() {
  // Invoices are gathered in a TreeSet so that each appears once, in the set's ordering; with no
  // positions only the prefix is returned.
  String result = "Rg.";
  TreeSet all = new TreeSet();
  for (int i = 0; i < size(); i++) {
    all.add(get(i).getRechnungsPosition().getRechnung());
  }
  Iterator it = all.iterator();
  while (it.hasNext()) {
    result += " " + ((VerkRechnung)it.next()).getNummerAsString();
  }
  return result;
}
/**
 * Summe der Positionen mit dem übergebenen Umsatzsteuersatz.
 */
public MsAmount getSumme(UmsatzsteuerSatz satz) {
  MsAmount result = new MsAmount();
  for (int i = 0; i < size(); i++) {
    // A position counts when its stored tax value equals the rate's getArt(), not the rate object
    // itself.
    if (get(i).getUmsatzsteuer().equals(satz.getArt())) {
      result.add(get(i).getSumme());
    }
  }
  return result;
}
public String infoString() {
  return super.infoString();
}
public static void main(String[] args) {
  MsObject dummy = new VerkGutschriftsPositionen();
  System.out.println("Dummy: " + dummy.toString());
}
public VerkGutschriftsPosition newItem() {
  VerkGutschriftsPosition result = new VerkGutschriftsPosition(parent());
  add(result);
  return result;
}
public VerkGutschriftsPosition newItem(VerkRechnungsPosition position) {
  // The new position is already added to this collection before any link to the invoice position
  // is set.
  VerkGutschriftsPosition nPos = newItem();
  // Folge
  position.getFolgePositionen().newItem(nPos);
  // Vorgänger
  nPos.setAusgangsPosition(position);
  // Umsatzsteuer
  nPos.setUmsatzsteuer(position.getUmsatzsteuer());
  // Erlösbereich
  nPos.setErlösBereich(position.getErlösBereich());
  // Erlösgruppe
  nPos.setErlösGruppe(position.getErlösGruppe());
  // The price and quantity part also points to the source invoice position.
  nPos.getPreisMenge().setPosition(position);
  return nPos;
}
void newMethod() {
}
}
