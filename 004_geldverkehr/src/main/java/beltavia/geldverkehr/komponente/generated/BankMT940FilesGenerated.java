/*
 * Typed list of BankMT940File elements. get casts the element at pIndex and passes it through
 * queryLoadObject on the Geldverkehr database before returning it. first and last are built on
 * get.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.BankMT940File;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsObject;

public abstract class BankMT940FilesGenerated extends AbstractGeldverkehrObjects {

  public BankMT940FilesGenerated() {
  }

  public BankMT940FilesGenerated(final Integer pId) {
    super (pId);
  }

  public BankMT940FilesGenerated(final MsObject pParent) {
    super (pParent);
  }

  /**
   * This is the same as get(0), so it loads the element too; with no elements, index 0 is passed
   * to elements as it is.
   */
  public BankMT940File first() {
    return get (0);
  }

  public BankMT940File get(final int pIndex) {
    final BankMT940File ret;
    ret = (BankMT940File) elements.get (pIndex);
    Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject (ret);
    return ret;
  }

  @Override
  public String getElementTyp() {
    final String ret;
    ret = "BankMT940File";
    return ret;
  }

  @Override
  public String infoString() {
    final String ret;
    ret = super.infoString();
    return ret;
  }

  /**
   * With five elements this resolves to get(4).
   */
  public BankMT940File last() {
    return get (size() - 1);
  }
}
