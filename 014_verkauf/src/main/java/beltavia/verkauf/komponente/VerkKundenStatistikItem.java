/*
 * Holds the document counts of one customer for the statistics. analyze reads the number of
 * offers, orders, invoices and credit notes into fields. calcAnzahlVorgänge adds these four
 * counts, and compareTo orders items by that total. The customer must be set before analyze or
 * infoString is called.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class VerkKundenStatistikItem extends beltavia.system.MsObject {

  protected VerkKunde kunde;
  protected int angebote;
  protected int aufträge;
  protected int rechnungen;
  protected int gutschriften;

public VerkKundenStatistikItem() {
    super();
}
public VerkKundenStatistikItem(int id) {
    super(id);
}
public VerkKundenStatistikItem(Integer id) {
    super(id);
}
public VerkKundenStatistikItem(MsObject parent) {
    super(parent);
}

public VerkKundenStatistikItem(MsObject parent, VerkKunde k) {
  this(parent);
  kunde = k;
}

public VerkKundenStatistikItem(boolean lazyLoading) {
    super(lazyLoading);
}


public void analyze() {
  // kunde.toString() runs outside the try, so analyze depends on the customer being set.
  MsSystem.println("VerkKundenStatistikItem: analyze "+kunde.toString());
  try {
    angebote = kunde.getAngebote().size();
    aufträge = kunde.getAufträge().size();
    rechnungen = kunde.getRechnungen().size();
    gutschriften = kunde.getGutschriften().size();
  }
  catch (Exception ex) {
    // Counts read before the failure keep their new values, and later ones keep their previous
    // values, which start at 0.
    MsSystem.printStackTrace(ex,"VerkKundenStatistikItem: analyze");
  }
}

public int calcAnzahlVorgänge() {
  // A total of 3 offers, 2 orders, 5 invoices and 0 credit notes gives 10.
  return angebote+aufträge+rechnungen+gutschriften;
}

public int compareTo(Object w) {
  // Any other object type compares as greater (1).
  if (!(w instanceof VerkKundenStatistikItem)) return 1;
  return compareTo((VerkKundenStatistikItem)w);
}

public int compareTo(VerkKundenStatistikItem w) {
  // Ascending by total: 10 against 12 gives -1, equal totals give 0.
  if (calcAnzahlVorgänge() == w.calcAnzahlVorgänge()) return 0;
  if (calcAnzahlVorgänge() > w.calcAnzahlVorgänge()) return 1;
  else return -1;
}

public VerkKunde getKunde() {
  return kunde;
}

public String infoString() {
  return new String("Kunde: "+kunde.getIdAsInt()+" - "+
                             kunde.getName()+
                             " Angebote: "+angebote+
                             " Aufträge: "+aufträge+
                             " Rechnungen: "+rechnungen+
                             " Gutschriften: "+gutschriften );
}

void newMethod() {

}

public void setKunde(VerkKunde kunde) {
  this.kunde = kunde;
}

}
