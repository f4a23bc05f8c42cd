/*
 * Variant of SollIstItemEinzelkosten whose XML is written under the tag "Gesamtsumme" by default.
 * It keeps the column layout of the inherited appendAsXmlTo but leaves Kostenstelle,
 * KostenstelleBezeichnung and Material empty. It therefore reads neither kostenstelle nor
 * material. All totals, the Soll price choice and the deviations come from the inherited methods.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class SollIstItemEinzelkostenGesamt extends SollIstItemEinzelkosten {

  /**
   * Implicitly calls the superclass no-argument constructor, which creates the seven totals.
   */
  public SollIstItemEinzelkostenGesamt() {
  }

  public SollIstItemEinzelkostenGesamt(int theForm) {
    super(theForm);
  }

  public SollIstItemEinzelkostenGesamt(Integer theId) {
    super(theId);
  }

  public SollIstItemEinzelkostenGesamt(MsObject parent) {
    super(parent);
  }

  public SollIstItemEinzelkostenGesamt(MsObject parent, MsDate date, AbstractItem item) {
    super(parent, date, item);

  }

  public SollIstItemEinzelkostenGesamt(boolean z) {
    super(z);
  }

  public void appendAsXmlTo(XmlElement parent) {
    appendAsXmlTo(parent, "Gesamtsumme");
  }

  /**
   * There is no try here, unlike the inherited version, so an exception while reading a value
   * reaches the caller.
   */
  public void appendAsXmlTo(XmlElement parent, String theTag) {

    XmlElement lContainer = new XmlElement(theTag);
    parent.addXmlElement(lContainer);
    lContainer.addXmlElement(new XmlElement("Kostenstelle"));
    lContainer.addXmlElement(new XmlElement("KostenstelleBezeichnung"));

    lContainer.addXmlElement(new XmlElement("Material"));

    lContainer.addXmlElement(new XmlElement("Zeitraum", zeitraumAsString()));

    lContainer.addXmlElement(new XmlElement("istBetrag", istEinzelkosten.toString()));

    lContainer.addXmlElement(new XmlElement("SollPreis", getSollPreis().toString()));
    lContainer.addXmlElement(new XmlElement("SollPreisMitAufschlag", getSollPreisMitAufschlag().toString(2)));

    lContainer.addXmlElement(new XmlElement("AbweichungMitPreis", getAbweichungMitPreis().toString(2)));
    lContainer.addXmlElement(new XmlElement("AbweichungProzentPreis",
        getAbweichungProzentPreisAsString()));

  }

}
