/*
 * Keeps a list of ProviNummernKreis entries and finds one by its Vorgang value. detectVorgang
 * loads each entry from the database before comparing and wraps the hit in an MsFound, while the
 * other lookups compare without loading and return the entry itself. newItem creates entries under
 * this list's parent and appends them, so the lookups see them at once.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviNummernKreisGenerated;
import beltavia.provision.komponente.generated.ProviNummernKreiseGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviNummernKreise extends ProviNummernKreiseGenerated {

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviNummernKreise() {
  super();
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviNummernKreise(Integer virtualId) {
  super(virtualId);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviNummernKreise(MsObject parent) {
  super(parent);
}

/**
 * Stops at the first entry whose loaded Vorgang text equals the argument; with no match the
 * returned MsFound holds no result.
 */
public MsFound detectVorgang(String vorgang) {
  MsFound result = new MsFound();
  for (int i=0; i<this.size(); i++) {
    ProviNummernKreisGenerated iNummernKreis;
    iNummernKreis = (ProviNummernKreis) this.getElement(i);
    // Each entry is reloaded before its Vorgang is read, so the comparison uses stored values.
    MsSystem.getDatabase().queryLoadObject(iNummernKreis);
    if (iNummernKreis.getVorgang().get().equals(vorgang)) {
      result.result(iNummernKreis); break;
    }
  }
  return result;
}

@Override
public String infoString() {
  return super.infoString();
}

public static void main(String[] args) {
  MsObject theDummy = new ProviNummernKreise();
  System.out.println("Dummy: " + theDummy.toString());
}

void newMethod() {
};

/**
 * When no entry matches "Abrechnung", the entry at index 0 is returned instead of null.
 */
public ProviNummernKreis getAbrechnungsNummernKreis() {
  for (int i = 0; i < this.size(); i++) {
    if (get(i).getVorgang().equals("Abrechnung")) {
      return get(i);
    }
  }
  return get(0);
}

/**
 * When no entry matches "Gutschrift", the entry at index 1 is returned, so the list then needs at
 * least two entries.
 */
public ProviNummernKreis getGutschriftsNummernKreis() {
  for (int i = 0; i < this.size(); i++) {
    if (get(i).getVorgang().equals("Gutschrift")) {
      return get(i);
    }
  }
  return get(1);
}

public ProviNummernKreis newItem() {
  ProviNummernKreis nummernkreisNeu = new ProviNummernKreis(this.parent());
  this.add(nummernkreisNeu);
  return nummernkreisNeu;
}

/**
 * Vorgang and Kennzeichen are set after the entry is already in the list.
 */
public ProviNummernKreis newItem(String vorgang, String kennzeichen) {
  ProviNummernKreis nummernkreisNeu = newItem();
  nummernkreisNeu.setVorgang(vorgang);
  nummernkreisNeu.setKennzeichen(kennzeichen);
  return nummernkreisNeu;
}

/**
 * Unlike the two getters above, returns null when no Vorgang matches.
 */
public ProviNummernKreis searchFor(String wonach) {
  for (int i = 0; i < this.size(); i++) {
    if (get(i).getVorgang().equals(wonach)) {
      return get(i);
    }
  }
  return null;
}

}
