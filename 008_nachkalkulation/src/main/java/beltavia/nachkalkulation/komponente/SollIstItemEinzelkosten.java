/*
 * Accumulates Ist cost and quantity and Soll prices, surcharges and quantity for one material,
 * Kostenstelle and zeitraum, then derives deviations and writes them as XML. addDaten folds in one
 * AbstractItem at a time, and addSummenDaten folds in another SollIstItemEinzelkosten, so totals
 * build up in the held MsAmount and MsMenge objects. Whether the Tages or the Listen price feeds
 * SollPreis, the deviations and the XML is decided on every call by the statistic parent's
 * isQueryTagespreis(). compareTo sorts by material category, Kostenstelle number, material text
 * and zeitraum.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class SollIstItemEinzelkosten extends AbstractStatistikItem {

  /**
   * Sum of Ist Einzelkosten; the XML writes it with plain toString() as istBetrag, while most
   * derived values use toString(2).
   */
  protected MsAmount istEinzelkosten;

  /**
   * Soll prices without surcharge; the surcharges below are kept apart and added only by the
   * MitAufschlag getters.
   */
  protected MsAmount sollTagesPreis;
  protected MsAmount sollListenPreis;

  protected MsAmount sollTagesPreisAufschlag;
  protected MsAmount sollListenPreisAufschlag;

  /**
   * Quantities; the Berechnen methods multiply by their getAnzahl().
   */
  protected MsMenge istMenge;
  protected MsMenge sollMenge;;

  /**
   * The int, Integer and boolean constructors pass straight to the superclass and do not
   * themselves create the seven amount and quantity objects that the no-argument constructor
   * creates, so before addDaten runs those must exist, e.g. via clear() or the setters.
   */
  public SollIstItemEinzelkosten(int theForm) {
    super(theForm);
  }

  public SollIstItemEinzelkosten(Integer theId) {
    super(theId);
  }

  public SollIstItemEinzelkosten(MsObject parent) {
    // this() creates new MsAmount and MsMenge objects for all seven totals before the parent is
    // set.
    this();
    setParent(parent);
  }

  public SollIstItemEinzelkosten(MsObject parent,
      MsDate date,
      AbstractItem item) {
    this();
    setParent(parent);

    // Keys the item to the range from date.getMonthAsDateRange() and to the item's Kostenstelle
    // and material, the same three values isItemFor later matches against.
    zeitraum = date.getMonthAsDateRange();
    kostenstelle = item.getKostenstelle();
    material = item.getNachkalkulationMaterial();

    // A null material is only logged; construction still completes with material null.
    if (material == null) {
      MsSystem.println(" Material-NULL");
    }
  }

  public SollIstItemEinzelkosten(boolean z) {
    super(z);
  }

  /**
   * Adds one source item's values into the running totals: Ist Einzelkosten and both quantities
   * one to one, and the item's Listenpreis and Tagespreis with their surcharges into the Soll
   * price fields. Each add result is discarded, so the totals depend on add changing the held
   * object.
   */
  public void addDaten(AbstractItem abstractStatistikItem) {
    AbstractItem item = abstractStatistikItem;

    getIstEinzelkosten().add(item.getIstEinzelkosten());

    getIstMenge().add(item.getIstMenge());

    getSollMenge().add(item.getSollMenge());

    getSollListenPreis().add(item.getListenpreis());
    getSollTagesPreis().add(item.getTagespreis());

    getSollListenPreisAufschlag().add(item.getListenpreisAufschlag());
    getSollTagesPreisAufschlag().add(item.getTagespreisAufschlag());

  }

  /**
   * Folds another item's totals into this one, field by field; theItem must be a
   * SollIstItemEinzelkosten or the cast throws ClassCastException.
   */
  public void addSummenDaten(AbstractStatistikItem theItem) {
    SollIstItemEinzelkosten lItem = (SollIstItemEinzelkosten) theItem;

    getIstEinzelkosten().add(lItem.getIstEinzelkosten());

    getIstMenge().add(lItem.getIstMenge());
    getSollMenge().add(lItem.getSollMenge());

    getSollListenPreis().add(lItem.getSollListenPreis());
    getSollTagesPreis().add(lItem.getSollTagesPreis());

    getSollListenPreisAufschlag().add(lItem.getSollListenPreisAufschlag());
    getSollTagesPreisAufschlag().add(lItem.getSollTagesPreisAufschlag());
  }

  /**
   * Writes the compact form with one price column, where SollPreis and the deviations are picked
   * between Tages and Listen by isQueryTagespreis().
   */
  public void appendAsXmlTo(XmlElement parent, String theTag) {

    XmlElement lContainer = new XmlElement(theTag);
    // The container is attached before it is filled, so if a value throws inside the try, a partly
    // filled element stays in parent and the exception is only printed.
    parent.addXmlElement(lContainer);

    try {
      // Casts kostenstelle to KostenstelleGenerated to read number and name; a null kostenstelle
      // or material lands in the catch below.
      lContainer.addXmlElement(new XmlElement("Kostenstelle", ((KostenstelleGenerated) kostenstelle).getNummer()
          .toString()));
      lContainer.addXmlElement(new XmlElement("KostenstelleBezeichnung", ((KostenstelleGenerated) kostenstelle)
          .getName().get()));
      lContainer.addXmlElement(new XmlElement("Material", getMaterial().infoString()));

      lContainer.addXmlElement(new XmlElement("Zeitraum", zeitraumAsString()));

      lContainer.addXmlElement(new XmlElement("istBetrag", istEinzelkosten.toString()));

      lContainer.addXmlElement(new XmlElement("SollPreis", getSollPreis().toString()));
      // SollPreisMitAufschlag and the deviation are written with two decimals via toString(2),
      // unlike SollPreis above.
      lContainer.addXmlElement(new XmlElement("SollPreisMitAufschlag", getSollPreisMitAufschlag().toString(2)));
      lContainer.addXmlElement(new XmlElement("AbweichungMitPreis", getAbweichungMitPreis().toString(2)));

      lContainer.addXmlElement(new XmlElement("AbweichungProzentPreis",
          getAbweichungProzentPreisAsString()));

    }
    catch (Exception e) {
      MsSystem.printStackTrace(e);
    }

  }

  /**
   * Writes the detailed form with separate Tages and Listen columns. It has no try, so any
   * exception reaches the caller, and it writes zeitraum.toString() instead of zeitraumAsString().
   */
  public void appendAsXmlToOld(XmlElement parent, String theTag) {

    XmlElement lContainer = new XmlElement(theTag);
    parent.addXmlElement(lContainer);

    lContainer.addXmlElement(new XmlElement("Kostenstelle", ((KostenstelleGenerated) kostenstelle).getNummer()
        .toString()));
    lContainer.addXmlElement(new XmlElement("KostenstelleBezeichnung", ((KostenstelleGenerated) kostenstelle)
        .getName().get()));
    lContainer.addXmlElement(new XmlElement("Material", getMaterial().infoString()));

    lContainer.addXmlElement(new XmlElement("Zeitraum", zeitraum.toString()));

    lContainer.addXmlElement(new XmlElement("istBetrag", istEinzelkosten.toString()));

    lContainer.addXmlElement(new XmlElement("SollTagesPreis", getSollTagesPreis().toString()));

    lContainer.addXmlElement(new XmlElement("SollTagesPreisAufschlag",
        getSollTagesPreisAufschlagZeigen()));

    // The MitAufschlag element is written only when a surcharge amount is set; otherwise only the
    // Aufschlag element appears, showing "kein Aufschlag".
    if (!getSollTagesPreisAufschlag().getBetrag().isNull()) {
      lContainer.addXmlElement(new XmlElement("SollTagesPreisMitAufschlag",
          getSollTagesPreisMitAufschlag().toString()));
    }

    lContainer.addXmlElement(new XmlElement("SollListenPreis", getSollListenPreis().toString()));

    lContainer.addXmlElement(new XmlElement("SollListenPreisAufschlag",
        getSollListenPreisAufschlagZeigen()));

    if (!getSollListenPreisAufschlag().getBetrag().isNull()) {
      lContainer.addXmlElement(new XmlElement("SollListenPreisMitAufschlag",
          getSollListenPreisMitAufschlag().toString()));
    }

    lContainer.addXmlElement(new XmlElement("AbweichungMitTagesPreis",
        getAbweichungMitTagesPreis().toString()));
    lContainer.addXmlElement(new XmlElement("AbweichungMitListenPreis",
        getAbweichungMitListenPreis().toString()));

    lContainer.addXmlElement(new XmlElement("AbweichungProzentTagesPreis",
        getAbweichungProzentTagesPreisAsString()));
    lContainer.addXmlElement(new XmlElement("AbweichungProzentListenPreis",
        getAbweichungProzentListenPreisAsString()));

  }

  /**
   * Orders by material category text, then Kostenstelle number, then material text, then zeitraum,
   * stopping at the first non-zero result. Any object that is not a SollIstItemEinzelkosten makes
   * this return 1, placing this item after it.
   */
  public int compareTo(MsObject o) {
    if (!(o instanceof SollIstItemEinzelkosten)) {
      return 1;
    }
    int lResult;

    AbstractStatistikItem lItem = (SollIstItemEinzelkosten) o;

    lResult = getMaterial().getMaterialKategorie().infoString()
        .compareTo(lItem.getMaterial().getMaterialKategorie().infoString());

    if (lResult != 0) {
      return lResult;
    }

    lResult = getKostenstelle().getNummer().compareTo(lItem.getKostenstelle().getNummer());
    if (lResult != 0) {
      return lResult;
    }

    lResult = getMaterial().infoString().compareTo(lItem.getMaterial().infoString());
    if (lResult != 0) {
      return lResult;
    }
    return zeitraum.compareTo(lItem.getZeitraum());
  }

  /**
   * Compares Ist Einzelkosten with the Listenpreis without surcharge, e.g. Ist 120 and Soll 100
   * gives sub(120, 100).
   */
  public MsFixedDecimal getAbweichungMitListenPreis() {

    return MsFixedDecimal.sub(getIstEinzelkosten().getBetrag(), getSollListenPreis().getBetrag());

  }

  /**
   * The Tages or Listen choice is made per call from the statistic parent, so the result follows
   * that parent's current query setting.
   */
  public MsFixedDecimal getAbweichungMitPreis() {
    if (getStatistikParent().isQueryTagespreis()) {
      return getAbweichungMitTagesPreis();
    }
    return getAbweichungMitListenPreis();
  }

  public MsFixedDecimal getAbweichungMitTagesPreis() {

    return MsFixedDecimal.sub(getIstEinzelkosten().getBetrag(), getSollTagesPreis().getBetrag());

  }

  /**
   * Percentage against the Listenpreis including surcharge, whereas getAbweichungMitListenPreis
   * uses the price without it.
   */
  public MsFixedDecimal getAbweichungProzentListenPreis() {
    return MsFixedDecimal.calcAbweichungProzent(istEinzelkosten.getBetrag(), getSollListenPreisMitAufschlag());

  }

  public String getAbweichungProzentListenPreisAsString() {
    // When the Soll value with surcharge is null, no percentage is computed and "n.vgl" is
    // returned; the Tages variant below keeps the same rule.
    if (getSollListenPreisMitAufschlag().isNull()) {
      return "n.vgl";
    }

    return new MsFixedDecimal(getAbweichungProzentListenPreis()).toString(2);
  }

  public MsFixedDecimal getAbweichungProzentMitPreis() {
    if (getStatistikParent().isQueryTagespreis()) {
      return getAbweichungProzentTagesPreis();
    }
    return getAbweichungProzentListenPreis();
  }

  /**
   * Returns text rather than a number so the "n.vgl" case can pass through to the XML.
   */
  public String getAbweichungProzentPreisAsString() {
    if (getStatistikParent().isQueryTagespreis()) {
      return getAbweichungProzentTagesPreisAsString();
    }
    return getAbweichungProzentListenPreisAsString();
  }

  public MsFixedDecimal getAbweichungProzentTagesPreis() {

    return MsFixedDecimal.calcAbweichungProzent(istEinzelkosten.getBetrag(), getSollTagesPreisMitAufschlag());
  }

  public String getAbweichungProzentTagesPreisAsString() {
    if (getSollTagesPreisMitAufschlag().isNull()) {
      return "n.vgl";
    }

    return new MsFixedDecimal(getAbweichungProzentTagesPreis()).toString(2);
  }

  public MsAmount getIstEinzelkosten() {
    return istEinzelkosten;
  }

  /**
   * Multiplies the Ist Einzelkosten amount by the Ist quantity's getAnzahl().
   */
  public MsFixedDecimal getIstKostenBerechnen() {
    return MsFixedDecimal.mul(getIstEinzelkosten().getBetrag(), getIstMenge().getAnzahl());
  }

  public MsMenge getIstMenge() {
    return istMenge;
  }

  public MsAmount getSollListenPreis() {
    return sollListenPreis;
  }

  public MsAmount getSollListenPreisAufschlag() {
    return sollListenPreisAufschlag;
  }

  /**
   * Aufschlag als Text, oder "kein Aufschlag" wenn keiner gesetzt ist
   */
  public String getSollListenPreisAufschlagZeigen() {
    if (getSollListenPreisAufschlag().getBetrag().isNull()) {
      return "kein Aufschlag";
    }
    return getSollListenPreisAufschlag().toString();
  }

  /**
   * Soll total for the Listenpreis: price plus surcharge, times the Soll quantity, e.g. price 10,
   * surcharge 2, Anzahl 5 gives mul(add(10, 2), 5).
   */
  public MsFixedDecimal getSollListenPreisBerechnen() {
    return MsFixedDecimal.mul(getSollListenPreisMitAufschlag(), getSollMenge().getAnzahl());

  }

  /**
   * getAbweichungProzentListenPreisAsString checks this result with isNull() before computing a
   * percentage.
   */
  public MsFixedDecimal getSollListenPreisMitAufschlag() {
    return MsFixedDecimal.add(getSollListenPreis().getBetrag(), getSollListenPreisAufschlag().getBetrag());
  }

  public MsMenge getSollMenge() {
    return sollMenge;
  }

  /**
   * Returns the stored Tages or Listen amount object itself, not a copy.
   */
  public MsAmount getSollPreis() {
    if (getStatistikParent().isQueryTagespreis()) {
      return getSollTagesPreis();
    }
    return getSollListenPreis();
  }

  public MsFixedDecimal getSollPreisMitAufschlag() {
    if (getStatistikParent().isQueryTagespreis()) {
      return getSollTagesPreisMitAufschlag();
    }
    return getSollListenPreisMitAufschlag();
  }

  public MsAmount getSollTagesPreis() {
    return sollTagesPreis;
  }

  public MsAmount getSollTagesPreisAufschlag() {
    return sollTagesPreisAufschlag;
  }

  /**
   * Aufschlag als Text, oder "kein Aufschlag" wenn keiner gesetzt ist
   */
  public String getSollTagesPreisAufschlagZeigen() {
    if (getSollTagesPreisAufschlag().getBetrag().isNull()) {
      return "kein Aufschlag";
    }
    return getSollTagesPreisAufschlag().toString();
  }

  /**
   * Same as getSollListenPreisBerechnen, with the Tagespreis and its surcharge.
   */
  public MsFixedDecimal getSollTagesPreisBerechnen() {
    return MsFixedDecimal.mul(getSollTagesPreisMitAufschlag(), getSollMenge().getAnzahl());
  }

  public MsFixedDecimal getSollTagesPreisMitAufschlag() {
    return MsFixedDecimal.add(getSollTagesPreis().getBetrag(), getSollTagesPreisAufschlag().getBetrag());
  }

  /**
   * Casts theMaterial to Nachkalkulationmaterial, so any other MsObject throws ClassCastException;
   * Kostenstelle and zeitraum stay as they are.
   */
  public void initFor(MsObject theMaterial) {
    material = (Nachkalkulationmaterial) theMaterial;
  }

  public void initForMaterial(Nachkalkulationmaterial theMaterial,
      Kostenstelle theKostenstelle, MsDateRange theZeitraum) {
    material = theMaterial;
    kostenstelle = theKostenstelle;
    zeitraum = theZeitraum;
  }

  /**
   * Takes the Kostenstelle from getKostenstelle() instead of a parameter; material and zeitraum
   * are replaced.
   */
  public void initForMaterial(Nachkalkulationmaterial theMaterial, MsDateRange theZeitraum) {
    material = theMaterial;
    kostenstelle = getKostenstelle();
    zeitraum = theZeitraum;
  }

  /**
   * The day must fall within zeitraum, and both Kostenstelle and material must match by equals();
   * these are the values the (parent, date, item) constructor copies from an item.
   */
  public boolean isItemFor(MsDate theDay, AbstractItem abstractItem) {
    AbstractItem item = abstractItem;
    if (zeitraum.dateWithin(theDay)
        && item.getKostenstelle().equals(kostenstelle)
        && item.getNachkalkulationMaterial().equals(material)) {
      return true;
    }

    return false;
  }

  /**
   * The setters store the given reference as is, so later add calls from addDaten work on the
   * caller's object.
   */
  public void setIstEinzelkosten(MsAmount theIstEinzelkosten) {
    istEinzelkosten = theIstEinzelkosten;
  }

  public void setIstMenge(MsMenge theIstMenge) {
    istMenge = theIstMenge;
  }

  public void setSollListenPreis(MsAmount theSollListenPreis) {
    sollListenPreis = theSollListenPreis;
  }

  public void setSollListenPreisAufschlag(MsAmount theSollListenPreisAufschlag) {
    sollListenPreisAufschlag = theSollListenPreisAufschlag;
  }

  public void setSollMenge(MsMenge theSollMenge) {
    sollMenge = theSollMenge;
  }

  public void setSollTagesPreis(MsAmount theSollTagesPreis) {
    sollTagesPreis = theSollTagesPreis;
  }

  public void setSollTagesPreisAufschlag(MsAmount theSollTagesPreisAufschlag) {
    sollTagesPreisAufschlag = theSollTagesPreisAufschlag;
  }

  /**
   * Creates a new object for each of the seven totals, which addDaten and addSummenDaten then add
   * into.
   */
  public SollIstItemEinzelkosten() {
    super();
    istEinzelkosten = new MsAmount();
    istMenge = new MsMenge();
    sollMenge = new MsMenge();

    sollTagesPreis = new MsAmount();
    sollListenPreis = new MsAmount();

    sollTagesPreisAufschlag = new MsAmount();
    sollListenPreisAufschlag = new MsAmount();
  }

  /**
   * Resets by replacing each total with a new object instead of changing the old ones, so
   * references handed out earlier by the getters are not altered by clear().
   */
  public void clear() {
    istEinzelkosten = new MsAmount();
    istMenge = new MsMenge();
    sollMenge = new MsMenge();

    sollTagesPreis = new MsAmount();
    sollListenPreis = new MsAmount();

    sollTagesPreisAufschlag = new MsAmount();
    sollListenPreisAufschlag = new MsAmount();
  }

  /**
   * Same ordering as compareTo(MsObject), for callers that pass a plain Object.
   */
  public int compareTo(Object o) {
    if (!(o instanceof SollIstItemEinzelkosten)) {
      return 1;
    }
    int lResult;

    AbstractStatistikItem lItem = (SollIstItemEinzelkosten) o;

    lResult = getMaterial().getMaterialKategorie().infoString()
        .compareTo(lItem.getMaterial().getMaterialKategorie().infoString());

    if (lResult != 0) {
      return lResult;
    }

    lResult = getKostenstelle().getNummer().compareTo(lItem.getKostenstelle().getNummer());
    if (lResult != 0) {
      return lResult;
    }

    lResult = getMaterial().infoString().compareTo(lItem.getMaterial().infoString());
    if (lResult != 0) {
      return lResult;
    }

    return zeitraum.compareTo(lItem.getZeitraum());
  }

}
