/*
 * Typed collection of BuhaFibuErhalteneSkontiKonto elements on top of BuhaAbstractFibuKonten. get
 * casts the stored entry and calls the database's queryLoadObject on it before returning it, and
 * first and last delegate to get with index 0 and size minus one.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuErhalteneSkontiKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class BuhaFibuErhalteneSkontiKontenGenerated extends BuhaAbstractFibuKonten {
  public BuhaFibuErhalteneSkontiKontenGenerated() {
    super();
  }

  public BuhaFibuErhalteneSkontiKontenGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuErhalteneSkontiKontenGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public BuhaFibuErhalteneSkontiKonto get(final int index) {
    BuhaFibuErhalteneSkontiKonto konto = (BuhaFibuErhalteneSkontiKonto) this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(konto);
    return konto;
  }

  public BuhaFibuErhalteneSkontiKonto first() {
    return this.get(0);
  }

  public BuhaFibuErhalteneSkontiKonto last() {
    return this.get(this.size() - 1);
  }

  /**
   * A fixed literal rather than one derived from the class, so renaming the element class does not
   * change it.
   */
  public String getElementTyp() {
    return "BuhaFibuErhalteneSkontiKonto";
  }

  public String infoString() {
    return super.infoString();
  }
}
