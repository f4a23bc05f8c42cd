package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.nachkalkulation.komponente.generated.MitarbeiterGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationmaterialGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsEinheit;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <p>Klasse,
 * die pro material ein zeile in den Sammelbogen
 * erstellt biw. fuer eine Datei oder Screenausgabe mitsammelt.
 * Verwendet werden: eine material + kostenstelle + mitarbeiter-instanz.
 *
 *
 */
public class AuftragssammelbogenItemForEinzelkosten
    extends SollIstItemEinzelkosten {
  /**
   * konstruktor
   */
  public AuftragssammelbogenItemForEinzelkosten() {
    // Every amount and quantity starts as an empty value, so addDaten and addSummenDaten can add
    // onto it without a null check.
    super();
    istEinzelkosten = new MsAmount();
    istMenge = new MsMenge();
    sollMenge = new MsMenge();
    sollTagesPreis = new MsAmount();
    sollListenPreis = new MsAmount();
    sollTagesPreisAufschlag = new MsAmount();
    sollListenPreisAufschlag = new MsAmount();

    datum = new MsDate();
  }

  /**
   * Konstruktor
   *
   * @param parent parent
   */
  public AuftragssammelbogenItemForEinzelkosten(MsObject parent) {
    super(parent);
  }

  /**
   * Konstruktor
   */
  public AuftragssammelbogenItemForEinzelkosten(MsObject parent,
                                                AuftragsNachkalkulation nachkalkulation,
                                                AbstractItem auftragsItem) {
    // Goes through this() so the sums start empty; the fields are then taken from the order item.
    // A missing material is only logged, and later output that goes through the material will
    // throw.
    this();

    this.setParent(parent);

    kostenstelle = auftragsItem.getKostenstelle();
    material = auftragsItem.getNachkalkulationMaterial();
    if(material == null)
      MsSystem.println(" "+"Material-NULL");
    mitarbeiter = auftragsItem.getMitarbeiter();
    datum = auftragsItem.getDatum();
  }

  /**
   *
   * @param reallyCreate boolean
   */
  public AuftragssammelbogenItemForEinzelkosten(boolean reallyCreate) {
    super(reallyCreate);
  }

  /**
   * Konstruktor
   *
   * @param id int
   */
  public AuftragssammelbogenItemForEinzelkosten(int id) {
    super(id);
  }

  /**
   * Konstruktor
   *
   * @param id int
   */
  public AuftragssammelbogenItemForEinzelkosten(Integer id) {
    super(id);
  }

  /**
   * Resets the sums and the date to fresh empty values; material, Kostenstelle and Mitarbeiter
   * keep their values.
   */
  public void clear() {
    istEinzelkosten = new MsAmount();
    istMenge = new MsMenge();
    sollMenge = new MsMenge();
    sollTagesPreis = new MsAmount();
    sollListenPreis = new MsAmount();
    sollTagesPreisAufschlag = new MsAmount();
    sollListenPreisAufschlag = new MsAmount();

    datum = new MsDate();
  }

  /**
   *
   * @param material Nachkalkulationmaterial
   * @param kostenstelle Kostenstelle
   * @param mitarbeiter Mitarbeiter
   */
  public void initForMaterial(Nachkalkulationmaterial material,
                              Kostenstelle kostenstelle,
                              Mitarbeiter mitarbeiter) {
    this.material = material;
    this.kostenstelle = kostenstelle;
    this.mitarbeiter = mitarbeiter;
  }

  /**
   *
   * @param material Nachkalkulationmaterial
   * @param kostenstelle Kostenstelle
   * @param mitarbeiter Mitarbeiter
   * @param datum MsDate
   */
  public void initForMaterial(Nachkalkulationmaterial material,
                              Kostenstelle kostenstelle,
                              Mitarbeiter mitarbeiter, MsDate datum) {
    this.material = material;
    this.kostenstelle = kostenstelle;
    this.mitarbeiter = mitarbeiter;
    this.datum = datum;
  }

  /**
   * The decimal places come from the unit of the material's category, looked up by its name. With
   * no material, category or unit this throws a NullPointerException.
   */
  public String getMengeAsString(MsMenge menge) {
    return menge.getAnzahl().toString(
        MsEinheit.getEinheit( ((NachkalkulationmaterialGenerated) this.getMaterial()).getMaterialKategorie().
                             getEinheit().getBezeichnung().get()).
        getDecimalPlaces().get());
  }

  /**
   * Methode um einen darzustellenden Item zu initialisieren
   * mit dessen Daten.
   * Die Daten kommen von aussen,
   * keine Berechnungen wie bei gleichnamiger Methode in
   * Eigenfertigung
   *
   * @param kostenDaten Object
   */
  public void initFor(MsObject kostenDaten) {

    // hier keine berechnungen

  }

  /**
   * Daten nicht weiterzuverechnen ( durch addSummenDaten() )!!
   * Daten addieren zur Summe ohne z.B. Aufschlage nochmals anzuschlagen,
   * damit gleiche Summen auch bei anderer Sortierung herauskommen.
   * Ab initFor wurde uebernommenen Daten sind schon mit aufschlag errechnet.
   *
   * @param item AbstractItem
   */
  public void addDaten(AbstractItem item) {
    // Takes values from the order item that already include the surcharge, so no surcharge is
    // applied again here. This keeps the sums the same whatever the sort order.
    getIstEinzelkosten().add(item.getIstEinzelkosten());
    getIstMenge().add(item.getIstMenge());
    getSollMenge().add(item.getSollMenge());
    getSollListenPreis().add(item.getListenpreis());
    getSollTagesPreis().add(item.getTagespreis());
    getSollListenPreisAufschlag().add(item.getListenpreisAufschlag());
    getSollTagesPreisAufschlag().add(item.getTagespreisAufschlag());
  }

  /**
   * Daten nicht weiterzurechnen ( durch addSummenDaten() )!!
   * Daten addieren zur Summe ohne z.B. Aufschlage nochmals anzuschlagen,
   * damit gleiche Summen auch bei anderer Sortierung herauskommen.
   * Ab initFor wurde uebernommenen Daten sind schon mit aufschlag errechnet.
   *
   * @param item AbstractStatistikItem
   */
  public void addSummenDaten(AbstractStatistikItem item) {
    // The cast throws a ClassCastException for any item that is not of this class. Each of the
    // seven values is added as it stands.
    AuftragssammelbogenItemForEinzelkosten einzelkostenItem = (
        AuftragssammelbogenItemForEinzelkosten) item;
    getIstEinzelkosten().add(einzelkostenItem.getIstEinzelkosten());
    getIstMenge().add(einzelkostenItem.getIstMenge());
    getSollMenge().add(einzelkostenItem.getSollMenge());
    getSollListenPreis().add(einzelkostenItem.getSollListenPreis());
    getSollTagesPreis().add(einzelkostenItem.getSollTagesPreis());
    getSollListenPreisAufschlag().add(einzelkostenItem.
                                      getSollListenPreisAufschlag());
    getSollTagesPreisAufschlag().add(einzelkostenItem.
                                     getSollTagesPreisAufschlag());
  }

  /**
   * gibt an ob der uebergeback Item gemacht zu dieser
   * entity instanz passt und entsprechend uebernommen
   * werden darf evt. auch summiert.
   *
   * @param item AbstractItem
   */
  public boolean isItemFor(AbstractItem item) {
    try {
      // Only when both sides have a specific Mitarbeiter does the match also need the same
      // Mitarbeiter and Datum. Otherwise Kostenstelle and material are enough, so rows without a
      // specific person are merged across dates.
      if (mitarbeiter != null &&
          item.getMitarbeiter() != null &&
          item.getMitarbeiter().isMitarbeiterUnbestimmt() == false &&
          mitarbeiter.isMitarbeiterUnbestimmt() == false) {

        if (item.getKostenstelle().equals(this.kostenstelle) &&
            item.getMaterial().equals(this.material) &&
            item.getMitarbeiter().equals(this.mitarbeiter) &&
            item.getDatum().equals(this.datum)) {
          return true;
        }
        else {
          return false;
        }
      }
      else if (item.getKostenstelle().equals(this.kostenstelle) &&
               item.getMaterial().equals(this.material)) {
        return true;
      }
      else {
        return false;
      }
    }
    catch (Exception ex) {
      // Any exception, for example a null Kostenstelle or material on the item, is logged and
      // counts as no match.
      MsSystem.printStackTrace(ex, "dfd");
    }
    return false;
  }

  /**
   * gibt an ob der uebergebenene Item zu einer
   * entity instanz summierbar bzw. anhaengbar an einem
   * Sammelbogen dieser Kostenstelle/dieses Managementnode passt.
   * @param rechnung AuftragsNachkalkulation
   * @param auftragsItem AbstractItem
   * @return boolean;
   */
  public boolean isItemFor(AuftragsNachkalkulation rechnung,
                           AbstractItem auftragsItem) {
    // The Nachkalkulation is not used; the match depends on the item alone.
    return this.isItemFor(auftragsItem);
  }

  public void appendAsXmlTo(XmlElement xml, String tagName) {
    XmlElement xmlElement = new XmlElement(tagName);
    xml.addXmlElement(xmlElement);
    try {
      // Any exception while building the row is logged. The row element is already attached by
      // then, so it can be left with only part of its columns.
      xmlElement.addXmlElement(new XmlElement("Kostenstelle",
                                              ( (KostenstelleGenerated)
                                               kostenstelle).getNummer().
                                              toString()));
      xmlElement.addXmlElement(new XmlElement("Material", getMaterial().infoString()));
      xmlElement.addXmlElement(new XmlElement("Datum", getMonatJahrAsString()));
      xmlElement.addXmlElement(new XmlElement("PrsNr", getPersNummerAsString()));
      xmlElement.addXmlElement(new XmlElement("IstMenge",
                                              getMengeAsString(getIstMenge())));
      xmlElement.addXmlElement(new XmlElement("SollMenge",
                                              getMengeAsString(getSollMenge())));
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

  /**
   * Another type always compares as greater. Order is material category, then Kostenstelle number,
   * then Datum, then personnel number. A null Mitarbeiter throws when the first three keys are
   * equal.
   */
  public int compareTo(MsObject obj) {
    AuftragssammelbogenItemForEinzelkosten item;

    if (obj instanceof AuftragssammelbogenItemForEinzelkosten) {
      item = (AuftragssammelbogenItemForEinzelkosten) obj;
    }
    else {
      return 1;
    }

    int result = ((NachkalkulationmaterialGenerated)getMaterial()).getMaterialKategorie().
        infoString().compareTo( ( (NachkalkulationmaterialGenerated)item.getMaterial()).
                            getMaterialKategorie().
                            infoString());
    if (result != 0) {
      return result;
    }
    else {
      result = ( (KostenstelleGenerated)getKostenstelle()).getNummer().compareTo( (
          (KostenstelleGenerated)
          item.getKostenstelle()).getNummer());
      if (result != 0) {
        return result;
      }
      else {
        result = getDatum().compareTo(item.getDatum());
        if (result != 0) {
          return result;
        }
        else {
          result = ( (MitarbeiterGenerated) mitarbeiter).getPersNummer().
              compareTo( ( (MitarbeiterGenerated) item.getMitarbeiter()).
                        getPersNummer());
          return result;
        }
      }
    }
  }

}
