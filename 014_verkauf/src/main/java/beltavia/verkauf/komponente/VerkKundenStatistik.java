/*
 * Builds per-customer statistics in a single call: one item per customer, each filled with
 * document counts, then sorted. compareTo in VerkKundenStatistikItem ranks items by their total
 * count. The results are written to the log and error output, and customers with more than 20
 * documents are reported separately.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class VerkKundenStatistik extends beltavia.system.MsAbstractCollection {
public VerkKundenStatistik() {
    super();
}
public VerkKundenStatistik(Integer id) {
    super(id);
}
public VerkKundenStatistik(MsObject parent) {
    super(parent);
}
public VerkKundenStatistik(boolean lazyLoading) {
    super(lazyLoading);
}

public void createStatistik(VerkKunden kunden) {
  // Raises the error-output limit before the loop, since every item's info string is printed there
  // after sorting.
  MsSystem.setErrorOutFrameMaxChars(50000);
  // Starts at 0, so every customer in the list is included.
  for (int i=0;i<kunden.size();i++) {
    MsSystem.println("createStatistik:"+kunden.get(i).getName());
    add(new VerkKundenStatistikItem(this,kunden.get(i)));
    // analyze runs on the item just added, so it sees that customer.
    last().analyze();
    MsSystem.println(last().infoString());
  }
  sort();
  for (int i=0;i<size();i++) {
   MsSystem.printError(get(i).infoString());
  }
  for (int i=0;i<size();i++) {
    if (get(i).calcAnzahlVorgänge() > 20) {
       MsSystem.println("Loading: "+get(i).getKunde().getName());
    }
  }

}

public VerkKundenStatistikItem get(int index) {
  return (VerkKundenStatistikItem)super.elements.get(index);
}

public VerkKundenStatistikItem last() {
  // Reads the element at size()-1, so the collection must not be empty.
  return get(size()-1);
}

void newMethod() {

}

}
