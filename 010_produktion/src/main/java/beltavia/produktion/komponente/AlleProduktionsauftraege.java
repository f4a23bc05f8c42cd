/*
 * Keeps a list of production orders. Most queries send the same call to every order and merge the
 * results into a new container in index order: XML for the recalculation of actual data,
 * appointments within a date range, and processes within a date range. It also builds numbered
 * customer ids and finds an order by number or by title. Both lookups scan the list and return the
 * first match or null.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleProduktionsauftraegeGenerated;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.xmlmessages.XmlElement;

public class AlleProduktionsauftraege extends AlleProduktionsauftraegeGenerated {

  public AlleProduktionsauftraege() {
  }

  public AlleProduktionsauftraege(Integer id) {
    super(id);
  }

  public AlleProduktionsauftraege(MsObject parent) {
    super(parent);
  }

  public XmlElement createXmlForNachkalkGenerateIstDaten() {
    XmlElement xml = new XmlElement("auftraege");
    for (int i = 0 ; i < size() ; i++) {
      xml.addXmlElement(get(i).createXmlForNachkalkGenerateIstDaten());
    }
    return xml;
  }

  /**
   * Each customer string collected through MsStrings.queryAdd becomes a NamedObjectId. Its number
   * is its index in that collected list, starting at 0, and its type tag is "String". For example,
   * customers A then B give A:0 and B:1.
   */
  public NamedObjectIds getAlleKundenAsTableIds() {
    MsStrings kunden = new MsStrings();

    for (int i = 0 ; i < size(); i++) {
      kunden.queryAdd(get(i).getKunde());
    }

    NamedObjectIds ids = new NamedObjectIds();
    for (int i = 0 ; i < kunden.size() ; i++) {
      ids.add(new NamedObjectId(kunden.get(i).get(),i,"String"));
    }

    return ids;
  }

  /**
   * Appends each order's appointments for range r in order. Nothing here removes duplicates.
   */
  public ProduktionsTermine getAlleTermine(MsDateRange r) {
    ProduktionsTermine pt = new ProduktionsTermine();

    for (int i = 0 ; i < size() ; i++) {
      pt.addAll(get(i).getAlleTermine(r));
    }

    return pt;
  }

  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] args) {
    final MsObject model = new AlleProduktionsauftraege();
    System.out.println("Dummy: " +model.toString());
  }

  /**
   * The compare ignores case but not surrounding whitespace. auftragsnummer and every stored order
   * number must be non-null.
   */
  public Produktionsauftrag searchTheProduktionsauftragFor(final MsString auftragsnummer) {
    for (int i = 0 ; i < size() ; i++) {
      if ( this.get(i).getAuftragsnummer().get().equalsIgnoreCase(auftragsnummer.get()) ) {
        return this.get(i);
      }
    }

    return null;
  }

  /**
   * Unlike the number lookup, both titles are trimmed before the case-insensitive compare, so "
   * Foo " matches "foo".
   */
  public Produktionsauftrag searchTheProduktionsauftragForTitel(final MsString titel) {
    for (int i = 0 ; i < size() ; i++) {
      if ( this.get(i).getTitel().get().trim().equalsIgnoreCase(titel.get().trim()) ) {
        return this.get(i);
      }
    }

    return null;
  }

  /**
   * Each order applies the range filter itself. The lists are concatenated in order, and nothing
   * here removes duplicates.
   */
  public AlleProduktionsprozesse getProduktionsProzesse(final MsDateRange dr) {
    AlleProduktionsprozesse aps = new AlleProduktionsprozesse();

    for (int i = 0 ; i < size() ; i++) {
      aps.addAll(get(i).getProduktionsProzesse(dr));
    }

    return aps;
  }
}
