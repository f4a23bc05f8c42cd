/*
 * Writes one summary row per material category of the Einzelkosten section as XML, leaving
 * Bezeichnung, Material and Datum as single-space placeholders. Accumulation, matching and the
 * price and deviation figures are all inherited from AuftragssammelbogenItemForEinzelkosten. The
 * parent's compareTo orders first by the category's infoString, which is the same value written
 * into the first column here.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.NachkalkulationmaterialGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <p>Klasse,
 * die die Einzelkosten pro Materialkategorie als zeile in den Sammelbogen
 * erstellt biw. fuer eine Datei oder Screenausgabe mitsammelt.
 *
 *
 */
public class AuftragssammelbogenItemForEinzelkostenMatkategorie
    extends AuftragssammelbogenItemForEinzelkosten {

  public AuftragssammelbogenItemForEinzelkostenMatkategorie() {
  }

  public AuftragssammelbogenItemForEinzelkostenMatkategorie(int i) {
    super(i);
  }

  public AuftragssammelbogenItemForEinzelkostenMatkategorie(Integer i) {
    super(i);
  }

  public AuftragssammelbogenItemForEinzelkostenMatkategorie(MsObject parent) {
    super(parent);
  }

  public AuftragssammelbogenItemForEinzelkostenMatkategorie(MsObject parent, AuftragsNachkalkulation rechnung,
      AbstractItem auftragsItem) {
    super(parent, rechnung, auftragsItem);
  }

  public AuftragssammelbogenItemForEinzelkostenMatkategorie(boolean b) {
    super(b);
  }

  /**
   * The category, its unit and the quantity decimal places are all reached through getMaterial(),
   * so a row without material throws on the first column. The exception is printed and the empty
   * row element stays in xml.
   */
  public void appendAsXmlTo(XmlElement xml, String tagName) {

    XmlElement xmlElement = new XmlElement(tagName);
    xml.addXmlElement(xmlElement );
    try {
      xmlElement.addXmlElement(new XmlElement("Materialkategorie",
                                          (((NachkalkulationmaterialGenerated)
                                            getMaterial()).
                                           getMaterialKategorie().infoString())));

      // These placeholders are a single space, not the empty string used by the cost-centre and
      // total rows.
      xmlElement.addXmlElement(new XmlElement("Bezeichnung", " "));
      xmlElement.addXmlElement(new XmlElement("Material", " "));
      xmlElement.addXmlElement(new XmlElement("Datum", " "));

      // getMengeAsString looks up the unit by its Bezeichnung via MsEinheit.getEinheit and passes
      // that unit's decimal-place count, for example 3, to the Anzahl's toString.
      xmlElement.addXmlElement(new XmlElement("IstMenge",
                                          getMengeAsString(getIstMenge())));
      xmlElement.addXmlElement(new XmlElement("SollMenge",
                                          getMengeAsString(getSollMenge())));
      xmlElement.addXmlElement(new XmlElement("Einheit",
                                          ( (NachkalkulationmaterialGenerated)
                                           getMaterial()).getMaterialKategorie().
                                          getEinheit().getBezeichnung().get()));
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
    catch (Exception ex) {
      MsSystem.printStackTrace(ex);
    }
  }
}
