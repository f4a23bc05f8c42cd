/*
 * Typed collection of BuhaFibuBank elements on top of BuhaAbstractFibuAlleBetrifft. get casts the
 * entry at the index and passes it to the database's queryLoadObject before returning it.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuAlleBetrifft;
import beltavia.buchhaltung.komponente.BuhaFibuBank;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class BuhaFibuBankenGenerated extends BuhaAbstractFibuAlleBetrifft {
  public BuhaFibuBankenGenerated() {
    super();
  }

  public BuhaFibuBankenGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuBankenGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public BuhaFibuBank get(final int index) {
    BuhaFibuBank bank = (BuhaFibuBank) this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(bank);
    return bank;
  }

  public BuhaFibuBank first() {
    return this.get(0);
  }

  /**
   * With four elements this reads index 3, and an empty collection hands -1 to get.
   */
  public BuhaFibuBank last() {
    return this.get(this.size() - 1);
  }

  public String getElementTyp() {
    return "BuhaFibuBank";
  }

  public String infoString() {
    return super.infoString();
  }
}
