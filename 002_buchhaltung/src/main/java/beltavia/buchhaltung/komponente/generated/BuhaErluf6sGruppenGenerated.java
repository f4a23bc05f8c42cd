/*
 * Typed collection of BuhaErluf6sGruppe elements. get casts the entry at the index and passes it
 * through the database's queryLoadObject before returning it, and first and last reuse get with
 * index 0 and size minus one.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyps;
import beltavia.buchhaltung.komponente.BuhaErluf6sGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class BuhaErluf6sGruppenGenerated extends BuhaAbstractFibuTyps {
  public BuhaErluf6sGruppenGenerated() {
    super();
  }

  public BuhaErluf6sGruppenGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaErluf6sGruppenGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public BuhaErluf6sGruppe get(final int index) {
    BuhaErluf6sGruppe gruppe = (BuhaErluf6sGruppe) this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(gruppe);
    return gruppe;
  }

  public BuhaErluf6sGruppe first() {
    return this.get(0);
  }

  public BuhaErluf6sGruppe last() {
    return this.get(this.size() - 1);
  }

  /**
   * A fixed literal rather than one derived from the class, so renaming the element class does not
   * change it.
   */
  public String getElementTyp() {
    return "BuhaErlösGruppe";
  }

  public String infoString() {
    return super.infoString();
  }
}
