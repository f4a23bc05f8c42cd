/*
 * Typed collection of BuhaFibuDebitor elements on top of BuhaAbstractFibuAlleBetrifft. get casts
 * the entry at the index and passes it through the database's queryLoadObject before returning it,
 * and first and last reuse get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuAlleBetrifft;
import beltavia.buchhaltung.komponente.BuhaFibuDebitor;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class BuhaFibuDebitorenGenerated extends BuhaAbstractFibuAlleBetrifft {
  public BuhaFibuDebitorenGenerated() {
    super();
  }

  public BuhaFibuDebitorenGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuDebitorenGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public BuhaFibuDebitor get(final int index) {
    BuhaFibuDebitor debitor = (BuhaFibuDebitor) this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(debitor);
    return debitor;
  }

  public BuhaFibuDebitor first() {
    return this.get(0);
  }

  /**
   * For a single element both first and last read index 0.
   */
  public BuhaFibuDebitor last() {
    return this.get(this.size() - 1);
  }

  public String getElementTyp() {
    return "BuhaFibuDebitor";
  }

  public String infoString() {
    return super.infoString();
  }
}
