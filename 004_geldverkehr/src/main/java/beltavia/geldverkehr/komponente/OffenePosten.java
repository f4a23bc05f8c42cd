/*
 * Collects open items with typed access and a lookup by invoice number.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class OffenePosten extends MsAbstractCollection {

  public OffenePosten() {
  }

  public OffenePosten(Integer id) {
    super(id);
  }

  public OffenePosten(MsObject parent) {
    super(parent);
  }

  public OffenePosten(boolean asAttribute) {
    super(asAttribute);
  }

  public OffenerPosten searchRechnungsnummer(String rechnungsnummer) {
    // Every matching item is collected and only the first is returned; null when none matches.
    OffenePosten selection = new OffenePosten();
    for (int i = 0; i < size(); i++) {
      if(get(i).containsRechnungsnummer(rechnungsnummer)) selection.add(get(i));
    }
    if (selection.isEmpty()) return null;
    return selection.get(0);
  }

  void newMethod() {
  }

  public OffenerPosten get(int i) {
    // The cast requires that only OffenerPosten are stored.
    return (OffenerPosten) elements.get(i);
  }
}
