/*
 * Typed list of BankKonto elements. get casts the element at pIndex, passes it through
 * queryLoadObject on the Geldverkehr database, and returns it. first and last both go through get.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.BankKonto;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsObject;

public abstract class BankKontenGenerated extends AbstractGeldverkehrObjects {

  public BankKontenGenerated() {
  }

  public BankKontenGenerated(final Integer pId) {
    super (pId);
  }

  public BankKontenGenerated(final MsObject pParent) {
    super (pParent);
  }

  public BankKonto first() {
    return get (0);
  }

  public BankKonto get(final int pIndex) {
    final BankKonto ret;
    // An element of another type stored in the list fails this cast with a ClassCastException.
    ret = (BankKonto) elements.get (pIndex);
    Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject (ret);
    return ret;
  }

  @Override
  public String getElementTyp() {
    final String ret;
    ret = "BankKonto";
    return ret;
  }

  @Override
  public String infoString() {
    final String ret;
    ret = super.infoString();
    return ret;
  }

  /**
   * With one element this becomes get(0), the same element first() returns.
   */
  public BankKonto last() {
    return get (size() - 1);
  }
}
