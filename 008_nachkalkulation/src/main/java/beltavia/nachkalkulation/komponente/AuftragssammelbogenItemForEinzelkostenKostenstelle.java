/*
 * Writes one per-cost-centre summary row of the Einzelkosten section as XML. The row is an
 * AuftragssammelbogenItemForEinzelkosten whose amounts and quantities are accumulated through the
 * parent's addDaten or addSummenDaten. It reuses the parent's isItemFor matching and its price and
 * deviation getters. It changes only which columns are filled: the cost-centre number, quantities,
 * unit and amounts are written, while Bezeichnung, Material and Datum are left empty.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationmaterialGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <p>Klasse,
 * die die Einzelkosten pro Kostenstelle als zeile in den Sammelbogen
 * erstellt biw. fuer eine Datei oder Screenausgabe mitsammelt.
 *
 *
 */
public class AuftragssammelbogenItemForEinzelkostenKostenstelle
    extends AuftragssammelbogenItemForEinzelkosten {

  public AuftragssammelbogenItemForEinzelkostenKostenstelle() {
  }

  public AuftragssammelbogenItemForEinzelkostenKostenstelle(int i) {
    super(i);
  }

  public AuftragssammelbogenItemForEinzelkostenKostenstelle(Integer i) {
    super(i);
  }

  public AuftragssammelbogenItemForEinzelkostenKostenstelle(MsObject parent) {
    super(parent);
  }

  /**
   * Copies cost centre, material, employee and date from auftragsItem through the parent
   * constructor. The material that later supplies the Einheit column is therefore the one from the
   * item this row was created from, unless initForMaterial replaces it.
   */
  public AuftragssammelbogenItemForEinzelkostenKostenstelle(MsObject parent,
      AuftragsNachkalkulation rechnung,
      AbstractItem auftragsItem) {
    super(parent, rechnung, auftragsItem);
  }

  public AuftragssammelbogenItemForEinzelkostenKostenstelle(boolean b) {
    super(b);
  }

  /**
   * Any exception, such as a null kostenstelle or material, is only printed. Because the row
   * element was already added to xml, the output then keeps a row holding only the columns written
   * before the failure.
   */
  public void appendAsXmlTo(XmlElement xml, String tagName) {

    XmlElement xmlElement = new XmlElement(tagName);
    xml.addXmlElement(xmlElement);
    try {

      xmlElement.addXmlElement(new XmlElement("Kostenstelle",
                                              ( (KostenstelleGenerated)
                                               kostenstelle).getNummer().
                                              toString()));
      xmlElement.addXmlElement(new XmlElement("Bezeichnung", ""));
      xmlElement.addXmlElement(new XmlElement("Material", ""));
      xmlElement.addXmlElement(new XmlElement("Datum", ""));
      // Quantities use mengeString() here rather than the parent's getMengeAsString, so their
      // formatting does not depend on the decimal places of the material's unit.
      xmlElement.addXmlElement(new XmlElement("IstMenge",
                                              getIstMenge().mengeString()));
      xmlElement.addXmlElement(new XmlElement("SollMenge",
                                              getSollMenge().mengeString()));

      xmlElement.addXmlElement(new XmlElement("Einheit",
                                              ( (
          NachkalkulationmaterialGenerated)
                                               getMaterial()).
                                              getMaterialKategorie().
                                              getEinheit().getBezeichnung().get()));

      xmlElement.addXmlElement(new XmlElement("IstBetrag",
                                              istEinzelkosten.toString()));
      xmlElement.addXmlElement(new XmlElement("SollPreis",
                                              getSollPreis().toString()));
      xmlElement.addXmlElement(new XmlElement("SollPreisMitAufschlag",
                                              getSollPreisMitAufschlag().
                                              toString(2)));
      xmlElement.addXmlElement(new XmlElement("AbweichungMitPreis",
                                              getAbweichungMitPreis().
                                              toString(2)));
      xmlElement.addXmlElement(new XmlElement("AbweichungProzentPreis",
                                              getAbweichungProzentPreisAsString()));
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex);
    }
  }

}
