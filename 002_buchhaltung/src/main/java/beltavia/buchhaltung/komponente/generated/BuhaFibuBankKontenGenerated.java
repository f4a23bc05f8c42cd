/*
 * Typed collection of BuhaFibuBankKonto elements on top of BuhaAbstractFibuKonten. get casts the
 * stored entry and calls the database's queryLoadObject on it before returning it, and first and
 * last reuse get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuBankKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class BuhaFibuBankKontenGenerated extends BuhaAbstractFibuKonten {
  public BuhaFibuBankKontenGenerated() {
    super();
  }

  public BuhaFibuBankKontenGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuBankKontenGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public BuhaFibuBankKonto get(final int index) {
    BuhaFibuBankKonto konto = (BuhaFibuBankKonto) this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(konto);
    return konto;
  }

  public BuhaFibuBankKonto first() {
    return this.get(0);
  }

  public BuhaFibuBankKonto last() {
    return this.get(this.size() - 1);
  }

  /**
   * A fixed literal rather than one derived from the class, so renaming the element class leaves
   * it unchanged.
   */
  public String getElementTyp() {
    return "BuhaFibuBankKonto";
  }

  public String infoString() {
    return super.infoString();
  }
}
