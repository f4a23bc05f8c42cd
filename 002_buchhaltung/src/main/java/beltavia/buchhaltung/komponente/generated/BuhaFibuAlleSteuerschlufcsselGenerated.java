/*
 * Typed collection of BuhaFibuSteuerschlufcssel elements that extends MsAbstractCollection
 * directly instead of a Buha base class. get casts the entry at the index and passes it to the
 * database's queryLoadObject before returning it, and first and last delegate to get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaFibuSteuerschlufcssel;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class BuhaFibuAlleSteuerschlufcsselGenerated extends MsAbstractCollection {
  public BuhaFibuAlleSteuerschlufcsselGenerated() {
    super();
  }

  public BuhaFibuAlleSteuerschlufcsselGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaFibuAlleSteuerschlufcsselGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public BuhaFibuSteuerschlufcssel get(final int index) {
    BuhaFibuSteuerschlufcssel steuerschlufcssel = (BuhaFibuSteuerschlufcssel) this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(steuerschlufcssel);
    return steuerschlufcssel;
  }

  public BuhaFibuSteuerschlufcssel first() {
    return this.get(0);
  }

  /**
   * size() minus one, so two elements give index 1 and an empty collection gives -1.
   */
  public BuhaFibuSteuerschlufcssel last() {
    return this.get(this.size() - 1);
  }

  public String getElementTyp() {
    return "BuhaFibuSteuerschlüssel";
  }

  public String infoString() {
    return super.infoString();
  }
}
