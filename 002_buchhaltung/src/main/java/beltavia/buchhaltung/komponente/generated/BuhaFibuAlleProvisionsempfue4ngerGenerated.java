/*
 * Typed collection of BuhaFibuProvisionsempfue4nger elements on top of
 * BuhaAbstractFibuAlleBetrifft. Reads go through get, which casts the entry and calls the
 * database's queryLoadObject on it before returning it.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuAlleBetrifft;
import beltavia.buchhaltung.komponente.BuhaFibuProvisionsempfue4nger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class BuhaFibuAlleProvisionsempfue4ngerGenerated extends BuhaAbstractFibuAlleBetrifft {
  public BuhaFibuAlleProvisionsempfue4ngerGenerated() {
    super();
  }

  public BuhaFibuAlleProvisionsempfue4ngerGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuAlleProvisionsempfue4ngerGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public BuhaFibuProvisionsempfue4nger get(final int index) {
    // A stored element that is not a BuhaFibuProvisionsempfue4nger fails this cast with a
    // ClassCastException.
    BuhaFibuProvisionsempfue4nger provisionsempfue4nger = (BuhaFibuProvisionsempfue4nger) this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(provisionsempfue4nger);
    return provisionsempfue4nger;
  }

  public BuhaFibuProvisionsempfue4nger first() {
    return this.get(0);
  }

  /**
   * For five elements this reads index 4, and an empty collection hands -1 to get.
   */
  public BuhaFibuProvisionsempfue4nger last() {
    return this.get(this.size() - 1);
  }

  public String getElementTyp() {
    return "BuhaFibuProvisionsempfänger";
  }

  public String infoString() {
    return super.infoString();
  }
}
