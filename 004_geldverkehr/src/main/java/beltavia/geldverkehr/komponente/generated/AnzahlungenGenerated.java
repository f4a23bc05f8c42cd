/*
 * Typed list of Anzahlung elements. get casts the stored element and passes it through
 * queryLoadObject on the Geldverkehr database before returning it. first and last are shortcuts
 * that go through get, so they load as well.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Anzahlung;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsObject;

public abstract class AnzahlungenGenerated extends AbstractGeldverkehrObjects {

  public AnzahlungenGenerated() {
  }

  public AnzahlungenGenerated(final Integer pId) {
    super (pId);
  }

  public AnzahlungenGenerated(final MsObject pParent) {
    super (pParent);
  }

  public Anzahlung first() {
    return get (0);
  }

  /**
   * pIndex is passed straight to elements, so that list's bounds rules apply.
   */
  public Anzahlung get(final int pIndex) {
    final Anzahlung ret;
    ret = (Anzahlung) elements.get (pIndex);
    Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject (ret);
    return ret;
  }

  @Override
  public String getElementTyp() {
    final String ret;
    ret = "Anzahlung";
    return ret;
  }

  @Override
  public String infoString() {
    final String ret;
    ret = super.infoString();
    return ret;
  }

  /**
   * With three elements this asks for get(2); with no elements it asks for get(-1).
   */
  public Anzahlung last() {
    return get (size() - 1);
  }
}
