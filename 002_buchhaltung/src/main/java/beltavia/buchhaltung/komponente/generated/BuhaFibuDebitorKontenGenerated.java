/*
 * Typed collection of BuhaFibuDebitorKonto elements on top of BuhaAbstractFibuKonten. get casts
 * the stored entry and calls the database's queryLoadObject on it before returning it, and first
 * and last go through get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuDebitorKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class BuhaFibuDebitorKontenGenerated extends BuhaAbstractFibuKonten {
  public BuhaFibuDebitorKontenGenerated() {
    super();
  }

  public BuhaFibuDebitorKontenGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuDebitorKontenGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public BuhaFibuDebitorKonto get(final int index) {
    // An element of any other type fails this cast with a ClassCastException.
    BuhaFibuDebitorKonto konto = (BuhaFibuDebitorKonto) this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(konto);
    return konto;
  }

  public BuhaFibuDebitorKonto first() {
    return this.get(0);
  }

  public BuhaFibuDebitorKonto last() {
    return this.get(this.size() - 1);
  }

  public String getElementTyp() {
    return "BuhaFibuDebitorKonto";
  }

  public String infoString() {
    return super.infoString();
  }
}
