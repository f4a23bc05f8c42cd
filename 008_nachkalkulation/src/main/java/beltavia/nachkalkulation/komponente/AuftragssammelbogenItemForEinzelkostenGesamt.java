/*
 * Writes the grand-total row of the Einzelkosten section: only the summed amounts inherited from
 * AuftragssammelbogenItemForEinzelkosten are filled, and every descriptive column is empty. The
 * totals are built by the parent's addSummenDaten, which adds each row's amounts without applying
 * surcharges again, so this row must be fed before appendAsXmlTo runs.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <p>Klasse fuer die Gesamtsummen-Zeile
 * der Einzelkosten im Sammelbogen.
 *
 *
 */
public class AuftragssammelbogenItemForEinzelkostenGesamt
    extends AuftragssammelbogenItemForEinzelkosten {

  /**
   * Konstruktor
   */
  public AuftragssammelbogenItemForEinzelkostenGesamt() {
  }

  /**
   * The id and boolean constructors go straight to the parent's matching constructors. Only the
   * no-argument constructor, through its implicit super(), creates the fresh amount and quantity
   * objects that the sums are added into.
   */
  public AuftragssammelbogenItemForEinzelkostenGesamt(int i) {
    super(i);
  }

  public AuftragssammelbogenItemForEinzelkostenGesamt(Integer i) {
    super(i);
  }

  public AuftragssammelbogenItemForEinzelkostenGesamt(MsObject parent) {
    super(parent);
  }

  public AuftragssammelbogenItemForEinzelkostenGesamt(MsObject parent,
      AuftragsNachkalkulation rechnung,
      AbstractItem auftragsItem) {
    super(parent, rechnung, auftragsItem);
  }

  public AuftragssammelbogenItemForEinzelkostenGesamt(boolean b) {
    super(b);
  }

  /**
   * Uses the fixed tag Gesamtsumme when the caller gives none.
   */
  public void appendAsXmlTo(XmlElement xml) {
    this.appendAsXmlTo(xml, "Gesamtsumme");
  }

  public void appendAsXmlTo(XmlElement xml, String tagName) {

    XmlElement xmlElement = new XmlElement(tagName);
    xml.addXmlElement(xmlElement);

    // The empty SUMME element marks the row as the total. Unlike the parent, nothing here is
    // wrapped in try/catch, so a null amount propagates to the caller.
    xmlElement.addXmlElement(new XmlElement("SUMME", ""));
    xmlElement.addXmlElement(new XmlElement("Kostenstelle", ""));
    xmlElement.addXmlElement(new XmlElement("Material", ""));
    xmlElement.addXmlElement(new XmlElement("Datum", ""));
    xmlElement.addXmlElement(new XmlElement("IstMenge", ""));
    xmlElement.addXmlElement(new XmlElement("SollMenge", ""));
    xmlElement.addXmlElement(new XmlElement("Einheit", ""));
    xmlElement.addXmlElement(new XmlElement("IstBetrag",
                                            istEinzelkosten.toString()));
    xmlElement.addXmlElement(new XmlElement("SollPreis",
                                            getSollPreis().toString()));
    xmlElement.addXmlElement(new XmlElement("SollPreisMitAufschlag",
                                            getSollPreisMitAufschlag().toString(2)));
    xmlElement.addXmlElement(new XmlElement("AbweichungMitPreis",
                                            getAbweichungMitPreis().toString(2)));
    xmlElement.addXmlElement(new XmlElement("AbweichungProzentPreis",
                                            getAbweichungProzentPreisAsString()));

  }

}
