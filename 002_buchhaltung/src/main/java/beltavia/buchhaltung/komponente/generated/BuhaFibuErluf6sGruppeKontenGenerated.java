/*
 * Typed collection of BuhaFibuErluf6sGruppeKonto elements on top of BuhaAbstractFibuKonten. get
 * casts the entry at the index and passes it to the database's queryLoadObject before returning
 * it, and first and last go through get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuErluf6sGruppeKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class BuhaFibuErluf6sGruppeKontenGenerated extends BuhaAbstractFibuKonten {
  public BuhaFibuErluf6sGruppeKontenGenerated() {
    super();
  }

  public BuhaFibuErluf6sGruppeKontenGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuErluf6sGruppeKontenGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public BuhaFibuErluf6sGruppeKonto get(final int index) {
    BuhaFibuErluf6sGruppeKonto konto = (BuhaFibuErluf6sGruppeKonto) this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(konto);
    return konto;
  }

  public BuhaFibuErluf6sGruppeKonto first() {
    return this.get(0);
  }

  /**
   * With six elements this reads index 5, and an empty collection hands -1 to get.
   */
  public BuhaFibuErluf6sGruppeKonto last() {
    return this.get(this.size() - 1);
  }

  public String getElementTyp() {
    return "BuhaFibuErlösGruppeKonto";
  }

  public String infoString() {
    return super.infoString();
  }
}
