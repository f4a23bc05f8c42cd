/*
 * Component of a Loseblattwerk whose parent-taking constructors register it with the Kalkulation
 * database, call initialize() and then updateDatabase(), so the saved state already includes what
 * initialize() set. The second constructor sets the print method before initialize(). The
 * overrides answer true for hasVersand and isKonstitutiveKomponente and name a fixed digital-print
 * dialog.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LoseblattwerkKomponenteGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class LoseblattwerkKomponente extends LoseblattwerkKomponenteGenerated {

public LoseblattwerkKomponente () {
  super ();
}

public LoseblattwerkKomponente (Integer id) {
  super (id);
}

public LoseblattwerkKomponente (MsObject parent) {
  super (parent);
  Kalkulation kalk = Kalkulation.getKalkulation();
  ((MsKomponentenObject)kalk).getDatabase().addObject(this);
  initialize();
  updateDatabase();
}

public static void main (String[] args) {
  MsObject dummy = new LoseblattwerkKomponente ();
  System.out.println("Dummy: "+dummy.toString());
}

public MsObject getSqlParent () {
  return parent();
}

public String infoString() {
  return super.infoString();
}

public LoseblattwerkKomponente (MsObject parent,Druckverfahren druckverfahren) {
  super (parent);
  Kalkulation kalk = Kalkulation.getKalkulation();
  ((MsKomponentenObject)kalk).getDatabase().addObject(this);
  // Set before initialize() so that initialization already works with this print method.
  setDruckverfahren(druckverfahren);
  initialize();
  updateDatabase();
}

public boolean hasVersand() {
  return true;
}

public boolean isKonstitutiveKomponente() {
  return true;
}

public String getKalkDialogDigital() {
  return "DigitalDruckKalkulationLoseblatt";
}
}
