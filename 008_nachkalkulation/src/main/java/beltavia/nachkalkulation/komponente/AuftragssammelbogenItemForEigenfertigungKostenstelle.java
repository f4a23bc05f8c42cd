/*
 * Writes one per-cost-centre summary row of the Eigenfertigung section of the collection sheet as
 * XML. The cost centre, the actual and target time, the actual costs and the hourly-rate figures
 * all come from fields and getters inherited from AuftragssammelbogenItemForEigenfertigung. The
 * constructors only pass through to the superclass, so those totals must already be filled before
 * appendAsXmlTo is called.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * klasse die fuer den Auftragssammelbogen Detail ausgabe
 * pro Kostenstelle
 * benutzt wird
 */
public class AuftragssammelbogenItemForEigenfertigungKostenstelle
    extends AuftragssammelbogenItemForEigenfertigung {
  /**
   * Konstruktor
   */
  public AuftragssammelbogenItemForEigenfertigungKostenstelle() {
  }

  public AuftragssammelbogenItemForEigenfertigungKostenstelle(MsObject parent) {
    super(parent);
  }

  public AuftragssammelbogenItemForEigenfertigungKostenstelle(MsObject parent,
      AuftragsNachkalkulation rechnung,
      AbstractItem auftragsItem) {
    super(parent, rechnung, auftragsItem);

  }

  /**
   * The new row element is attached to xml before its children are added. Nothing here is wrapped
   * in try/catch, so if kostenstelle or one of the amounts is null, the exception propagates and
   * the caller is left with an empty or partly filled row already in the document.
   */
  public void appendAsXmlTo(XmlElement xml, String tagName) {
    XmlElement xmlElement = new XmlElement(tagName);

    xml.addXmlElement(xmlElement);

    // The cost centre's number is the first column of the row, as in the detail rows.
    XmlElement kopf = new XmlElement("Kostenstelle", kostenstelle.getNummer().toString());
    xmlElement.addXmlElement(kopf);

    // Position, Datum and PrsNr stay empty because a per-cost-centre total has no single position,
    // date or person.
    xmlElement.addXmlElement(new XmlElement("Position", ""));
    xmlElement.addXmlElement(new XmlElement("Datum", ""));
    xmlElement.addXmlElement(new XmlElement("PrsNr", ""));

    String zeit = istZeitbedarf.asMinutesStringWithoutSeconds();
    zeit = sollZeitbedarf.asMinutesStringWithoutSeconds();
    xmlElement.addXmlElement(new XmlElement("ZeitbedarfIst",
                                           istZeitbedarf.
                                           asMinutesStringWithoutSeconds()));
    xmlElement.addXmlElement(new XmlElement("ZeitbedarfSoll",
                                           sollZeitbedarf.
                                           asMinutesStringWithoutSeconds()));

    xmlElement.addXmlElement(new XmlElement("istKosten",
                                            istKosten.toString()));
    xmlElement.addXmlElement(new XmlElement("sollKostenStundensatz",
                                            getSollKostenStundensatz().
                                            toString()));
    xmlElement.addXmlElement(new XmlElement("AbweichungStundensatz",
                                            getAbweichungStundensatz().
                                            toString(2)));
    xmlElement.addXmlElement(new XmlElement("AbweichungProzentStundensatz",
                                            getAbweichungProzentStundensatzAsString()));

  }
}
