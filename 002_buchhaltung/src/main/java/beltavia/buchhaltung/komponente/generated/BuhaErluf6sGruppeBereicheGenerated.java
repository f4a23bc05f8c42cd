/*
 * Typed collection of BuhaErluf6sGruppeBereich elements on top of BuhaAbstractFibuTyps. get casts
 * the stored entry and passes it through the database's queryLoadObject before returning it, and
 * first and last both go through get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyps;
import beltavia.buchhaltung.komponente.BuhaErluf6sGruppeBereich;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("all")
public abstract class BuhaErluf6sGruppeBereicheGenerated extends BuhaAbstractFibuTyps {
  public BuhaErluf6sGruppeBereicheGenerated() {
    super();
  }

  public BuhaErluf6sGruppeBereicheGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaErluf6sGruppeBereicheGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  public BuhaErluf6sGruppeBereich get(final int index) {
    // An element of any other type fails this cast with a ClassCastException.
    BuhaErluf6sGruppeBereich bereich = (BuhaErluf6sGruppeBereich) this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(bereich);
    return bereich;
  }

  public BuhaErluf6sGruppeBereich first() {
    return this.get(0);
  }

  /**
   * With three elements this reads index 2, and with none it passes -1 to get.
   */
  public BuhaErluf6sGruppeBereich last() {
    return this.get(this.size() - 1);
  }

  public String getElementTyp() {
    return "BuhaErlösGruppeBereich";
  }

  public String infoString() {
    return super.infoString();
  }
}
