/*
 * Models a sales invoice. The parent constructor registers the invoice and fills in defaults from
 * the customer, the master data and the sales singleton `Verkauf.getVerkauf()`. The invoice then
 * answers dialog requests through `getTheDataFor`/`getNewDataFor` and writes dialog edits back
 * through `storeTheDataFor`; most store paths finish by sending the changed liability to payment
 * traffic. `appendAsXmlTo` builds, per method name, the XML payloads sent to accounting and
 * payment traffic, and the `appendAsXmlTo...` family builds the printed invoice body. Net is the
 * positions' sum plus shipping revenue, gross is net plus VAT, and the dunning level is simply the
 * number of dunning positions. Positions, cash discounts, dunning positions and the other
 * `_`-prefixed fields are used without being declared here, so they come from the generated
 * superclass.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Bank;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.teamwork.komponente.generated.UmsatzsteuerSatzGenerated;
import beltavia.verkauf.komponente.generated.TwRechnungGenerated;
import beltavia.verkauf.komponente.generated.VerkAnschriftGenerated;
import beltavia.verkauf.komponente.generated.VerkGeschue4ftsjahreGenerated;
import beltavia.verkauf.komponente.generated.VerkRechnungGenerated;
import beltavia.verkauf.komponente.generated.VerkSkontoGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 * The invoice itself adds behaviour only; all persistent fields and their plain accessors come
 * from the generated base class it extends.
 */
public class VerkRechnung extends VerkRechnungGenerated {
  /**
   * VerkRechnung constructor
   *
   */
  public VerkRechnung() {
    // Creates an invoice without registering it in the database and without any of the defaults
    // the parent constructor sets; `main` uses it for a dummy instance.
    super();
  }


  /**
   * Hands the id straight to the generated superclass and, like the no-argument form, sets no
   * defaults and does not register the object.
   */
  public VerkRechnung(Integer id) {
    super(id);
  }


  /**
   * VerkRechnung constructor
   *
   */
  public VerkRechnung(MsObject parent) {
    super(parent);
    // The new invoice is added to the database before any default is assigned, so all setters
    // below already work on a registered object.
    MsSystem.getDatabase().addObject(this);

    // A new invoice always starts as not deleted.
    setIsGelöscht(false);
    // The clerk defaults to the first entry of `getAlleSachbearbeiter()`; it can be changed later
    // through the invoice data dialog.
    _sachbearbeiter = getAlleSachbearbeiter().first();

    // Address, contact person and number are created before the date is set; the number comes from
    // `initNummer`, which only builds it from the process name.
    initAnschrift();
    initAnsprechPartner();
    initNummer();
    // The invoice date is the sales component's current working day, not the system clock;
    // cash-discount dates, the payment target date and the first dunning date are all counted from
    // it.
    setDatum(Verkauf.getVerkauf().getTagesDatum());

    // The payment method is copied from the customer once at creation; changing the customer later
    // does not change this invoice.
    _zahlungsWeise = getKunde().getZahlungsWeise();

    // Both the shipping cost account and the shipping revenue group default from the sales master
    // data and can be replaced in the cash-discount dialog.
    _versandKostenGruppe = Verkauf.getVerkauf().getStammdaten().getKontoVersandkosten();
    _versandErlösGruppe = Verkauf.getVerkauf().getStammdaten().getVersandErlösGruppe();

    // `_geldSkonto` holds the discount amount and percent that `getSkontoBetrag` and
    // `getSkontoProzent` return whenever `queryZahlungsstatusForSkonto()` is false.
    _geldSkonto = new VerkBetragProzent(this);
    //VerkaufSkonti anlegen
    getSkonti().fillFrom(getKunde().getSkonti().deepCopyToVerkSkonto(this));

    // The payment target in days is taken from the customer; `getZahlungszielDatum` later adds it
    // to the invoice date.
    setZiel(getKunde().getZiel());

    // Runs only after every default is in place, so the status is computed from the complete new
    // invoice.
    updateSelectionStatus();

  }


  /**
   * Hängt die Daten für Buchhaltung und Geldverkehr je nach Methode an
   *
   * @param element XmlElement
   * @param method String
   */
  public void appendAsXmlTo(XmlElement element, String method) {
    // Branches on the method name ignoring case; a method name that matches none of the branches
    // leaves the element unchanged.
    if (method.equalsIgnoreCase("removeBuchung")) {
      // For booking removal the positions append their own data first; the invoice-level booking
      // element follows only when the invoice holds a non-default booking id.
      getPositionen().appendAsXmlTo(element, method);
      if (! getBuchung().isDefault()) {
        XmlElement buchungElement = new XmlElement("buchung");
        element.addXmlElement(buchungElement);
        buchungElement.addXmlElement("position", getObjectId().toString());
        buchungElement.addXmlElement("buchungsID", getBuchung().toString());
      }
    }
    else if (method.equalsIgnoreCase("createVerbindlichkeiten")) {
      // A new liability for payment traffic carries the invoice id and number, the customer's
      // debtor account, the gross amount, the payment type, both cash-discount rates and day
      // counts, the target days and the invoice date.
      XmlElement verbindlichkeit = new XmlElement("verbindlichkeit");
      verbindlichkeit.addXmlElement("rechnung", getObjectId().toString());
      verbindlichkeit.addXmlElement("rechnungsnummer", getNummerAsString());
      verbindlichkeit.addXmlElement("kontoID", getKunde().getGeldDebitor().toString());
      verbindlichkeit.addXmlElement("rechnungsbetrag", getBruttoBetrag().toString());
      verbindlichkeit.addXmlElement("zahlungsartID", getZahlungsWeise().getGeldZahlungsart().toString());
      // Rates and days are read via `getSkonto(1)` and `getSkonto(2)`, that is by discount number,
      // not by position in the collection.
      verbindlichkeit.addXmlElement("skontoprozent1", getSkontoProzent(1).toString());
      verbindlichkeit.addXmlElement("skontotage1", getSkontoTage(1).toString());
      verbindlichkeit.addXmlElement("skontoprozent2", getSkontoProzent(2).toString());
      verbindlichkeit.addXmlElement("skontotage2", getSkontoTage(2).toString());
      verbindlichkeit.addXmlElement("zahlungsziel", getZiel().toString());
      verbindlichkeit.addXmlElement("datum", getDatum().toString());

      // The positions element lists the down-payment ids of the order positions, skipping ids
      // equal to 0. For a lump-sum invoice it stays empty but is still added below.
      XmlElement positionenElement = new XmlElement("positionen");
      if (! isPauschal()) {
        for (int i = 0; i < getPositionen().size(); i++) {
          ObjectId geldAnzahlung = getPositionen().get(i).getAuftragsPosition().getGeldAnzahlung();
          if (geldAnzahlung.getIdAsInt() != 0) {
            positionenElement.addXmlElement("position", geldAnzahlung.toString());
          }
        }
      }
      verbindlichkeit.addXmlElement(positionenElement);

      element.addXmlElement(verbindlichkeit);
    } //end createVerbindlichkeiten
    else if (method.equalsIgnoreCase("updateVerbindlichkeiten")) {
      XmlElement verbindlichkeit = new XmlElement("verbindlichkeit");
      // The update payload repeats the create payload but starts with the open-item id that
      // payment traffic already knows, so the existing liability can be found.
      verbindlichkeit.addXmlElement("geldverkehrID", getGeldOffenerPosten().toString());
      verbindlichkeit.addXmlElement("rechnung", getObjectId().toString());
      verbindlichkeit.addXmlElement("rechnungsnummer", getNummerAsString());
      verbindlichkeit.addXmlElement("kontoID", getKunde().getGeldDebitor().toString());
      verbindlichkeit.addXmlElement("rechnungsbetrag", getBruttoBetrag().toString());
      verbindlichkeit.addXmlElement("zahlungsartID", getZahlungsWeise().getGeldZahlungsart().toString());
      verbindlichkeit.addXmlElement("skontoprozent1", getSkontoProzent(1).toString());
      verbindlichkeit.addXmlElement("skontotage1", getSkontoTage(1).toString());
      verbindlichkeit.addXmlElement("skontoprozent2", getSkontoProzent(2).toString());
      verbindlichkeit.addXmlElement("skontotage2", getSkontoTage(2).toString());
      verbindlichkeit.addXmlElement("zahlungsziel", getZiel().toString());
      verbindlichkeit.addXmlElement("datum", getDatum().toString());

      XmlElement positionenElement = new XmlElement("positionen");
      if (! isPauschal()) {
        for (int i = 0; i < getPositionen().size(); i++) {
          ObjectId geldAnzahlung = getPositionen().get(i).getAuftragsPosition().getGeldAnzahlung();
          if (geldAnzahlung.getIdAsInt() != 0) {
            positionenElement.addXmlElement("position", geldAnzahlung.toString());
          }
        }
      }
      verbindlichkeit.addXmlElement(positionenElement);

      element.addXmlElement(verbindlichkeit);
    } //end updateVerbindlichkeiten
    else if (method.equalsIgnoreCase("removeVerbindlichkeiten")) {
      // Removing a liability needs only the invoice id and the open-item id.
      XmlElement verbindlichkeit = new XmlElement("verbindlichkeit");
      verbindlichkeit.addXmlElement("rechnung", getObjectId().toString());
      verbindlichkeit.addXmlElement("geldverkehrID", getGeldOffenerPosten().toString());
      element.addXmlElement(verbindlichkeit);
    } //end removeVerbindlichkeiten
    else if (method.equalsIgnoreCase("updateVorgang")) {
      // Unlike the other branches, these fields are written directly into the given element rather
      // than into a wrapper child.
      element.addXmlElement("verkaufID", getObjectId().toString());
      element.addXmlElement("nummer", getNummerAsString());
      element.addXmlElement("datum", getDatum().toString());
      element.addXmlElement("geldverkehrID", getGeldOffenerPosten().toString());
      XmlElement positionenElement = new XmlElement("positionen");
      element.addXmlElement(positionenElement);
      getPositionen().appendAsXmlTo(positionenElement, method);
    } //end updateVorgang
    else if (method.equalsIgnoreCase("createBuchungVersanderlös")) {
      // Books the shipping revenue. The position id comes from `createObjectId()` rather than
      // `getObjectId()`, and the net amount comes from `getVersandErlösAsString`, which yields an
      // empty string when the shipping revenue is zero.
      XmlElement buchung = new XmlElement("buchung");
      buchung.addXmlElement("buhaID", getBuchung().toString());
      buchung.addXmlElement("debitor", getKunde().getFibuDebitor().toString());
      buchung.addXmlElement("position", createObjectId().toString());
      buchung.addXmlElement("betrag", getVersandErlösAsString());
      buchung.addXmlElement("betragBrutto", getVersandErlösBrutto().toString());
      buchung.addXmlElement("belegnummer", getNummerAsString());
      buchung.addXmlElement("erloesbereich",
                            Verkauf.getVerkauf().getStammdaten().getVersandErlösBereich().getBuchhaltungId().
                            toString());
      buchung.addXmlElement("erloesgruppe", getVersandErlösGruppe().getBuchhaltungId().toString());
      buchung.addXmlElement("datum", getDatum().toString());
      // The VAT kind is the one of the rate that `getUmsatzsteuerSatz` picks for the whole
      // invoice, the same rate under which the shipping revenue is counted.
      buchung.addXmlElement("umsatzsteuerart", getUmsatzsteuerArt().objectName());
      element.addXmlElement(buchung);
    } //end createBuchungVersanderlös
  }


  /**
   * Nothing is added for lump-sum positions. The same two container elements are filled by every
   * non-lump-sum position and are added to the parent once, when at least one such position exists.
   */
  public void appendAsXmlToEinzelkosten(XmlElement element) {
    VerkRechnungsPositionen table = getPositionen();

    XmlElement einzelkostenInclusiv = new XmlElement("EinzelkostenInclusiv");
    XmlElement einzelkostenExclusiv = new XmlElement("EinzelkostenExclusiv");
    boolean hatEinzelkosten = false;
    for (int i = 0; i < table.size(); i++) {
      // Each position's own lump-sum flag is checked here, unlike the invoice-level
      // `isPauschal()`, which looks only at the first position.
      if (! table.get(i).isPauschal()) {
        table.get(i).getAuftragsPosition().appendAsXmlToEinzelkostenInclusivForRechnung(
            einzelkostenInclusiv);
        table.get(i).getAuftragsPosition().appendAsXmlToEinzelkostenExclusivForRechnung(
            einzelkostenExclusiv);
        hatEinzelkosten = true;
      }
    }
    if (hatEinzelkosten) {
      element.addXmlElement(einzelkostenInclusiv);
      element.addXmlElement(einzelkostenExclusiv);
    }
  }


  /**
   * Header keys for the delivery table, in the order of the fields that `appendAsXmlToLieferungen`
   * writes per delivery: order number, delivery number, date and quantity.
   */
  public void appendAsXmlToLieferungTitel(XmlElement element) {
    XmlElement auftragsNr = new XmlElement("key", "Auftrags-Nr. ");
    XmlElement lieferNr = new XmlElement("key", "Liefer-Nr.");
    XmlElement datum = new XmlElement("key", "Datum ");
    XmlElement liefermenge = new XmlElement("key", "Liefermenge");

    element.addXmlElement(auftragsNr);
    element.addXmlElement(lieferNr);
    element.addXmlElement(datum);
    element.addXmlElement(liefermenge);
  }


  public void appendAsXmlToOhneAbzug(XmlElement element, MsAmount table) {
    // The due date is the payment target date, and the amount is the passed value unchanged, since
    // no discount applies when paying by that date.
    XmlElement bisZumElement = new XmlElement("bisZum", getZahlungszielDatum() + "");
    XmlElement ohneAbzugElement = new XmlElement("ohneAbzugBetrag", table.toString());

    element.addXmlElement(bisZumElement);
    element.addXmlElement(ohneAbzugElement);
  }


  //für Rechnungen mit nur einem Skonto (ohne frame)
  public void appendAsXmlToSkonto(XmlElement element, MsAmount table) {
    // The discount deadline is the invoice date plus the days of cash discount number 1.
    XmlElement skontoBisZumElement = new XmlElement("SkontoBisZum",
                                                    new StringBuffer("").append(getSkontoDatum(1)).
                                                    toString());

    XmlElement skontoProzentsatzElement = new XmlElement("SkontoProzentsatz",
        new StringBuffer("").append(getSkontoProzent(1)).append(" %").toString());

    // The discount value is computed from the invoice's gross amount, not from the passed amount.
    // For example gross 119.00 at 2 % gives 2.38; with a passed open amount of 50.00, `ZuBezahlen`
    // becomes 47.62.
    MsAmount skontoProzentwert = MsAmount.calcProzent(getBruttoBetrag(),
                                                      getSkontoProzent(1)).round();
    XmlElement skontoProzentwertElement = new XmlElement("SkontoProzentwert",
                                                         skontoProzentwert.toString());

    XmlElement zuBezahlenElement = new XmlElement("ZuBezahlen",
                                                  MsAmount.diffOf(table,
        skontoProzentwert).toString());

    element.addXmlElement(skontoBisZumElement);
    element.addXmlElement(skontoProzentsatzElement);
    element.addXmlElement(skontoProzentwertElement);
    element.addXmlElement(zuBezahlenElement);
  }


  /**
   * The percent comes from the invoice's dominant VAT rate, and the value from
   * `getUstProzentwert`. For example, a passed 100.00 plus 10.00 shipping at 19 % gives 20.90.
   */
  public void appendAsXmlToUSt(XmlElement element, MsAmount table) {
    XmlElement ustElement = new XmlElement("Umsatzsteuer");

    XmlElement ustProzentsatzElement = new XmlElement("UstProzentsatz",
                                                      new StringBuffer("").
                                                      append(getUmsatzsteuerProzent()).
                                                      toString());
    // The computed decimal is turned into a string, parsed back into an `MsAmount` and printed
    // again, so the output uses the amount's own formatting.
    XmlElement ustProzentwertElement = new XmlElement("UstProzentwert",
        new StringBuffer("").append(new MsAmount(new StringBuffer("").append(getUstProzentwert(table)).
                                                 toString())).toString());

    ustElement.addXmlElement(ustProzentsatzElement);
    ustElement.addXmlElement(ustProzentwertElement);

    element.addXmlElement(ustElement);
  }


  /**
   * All five child elements are always added; only their contents depend on the flag and the
   * account id.
   */
  public void appendXmlToZahlung(XmlElement element, MsAmount table,
                                 MsBoolean queryVerzugszinsenhinweis, ObjectId objectId) {
    XmlElement skontoElement = new XmlElement("Skonto");
    XmlElement ohneAbzugElement = new XmlElement("ohneAbzug");
    XmlElement kontenElement = new XmlElement("Konten");
    XmlElement ustIdElement = new XmlElement("UstID",
                                             Verkauf.getVerkauf().getFirma().getUmsatzsteuerIdNummer().get());

    XmlElement verzugszinsenhinweisElement = new XmlElement("verzugszinsenhinweis");

    // When the notice is requested, the empty element is replaced by one carrying the master-data
    // late-interest rate as text.
    if (queryVerzugszinsenhinweis.get() == true) {
      verzugszinsenhinweisElement = new XmlElement("verzugszinsenhinweis",
                                                   Verkauf.getVerkauf().getStammdaten().getVerzugsZinsen().toString());
    }

    appendAsXmlToSkonto(skontoElement, table);
    appendAsXmlToOhneAbzug(ohneAbzugElement, table);

    // The account block is filled only for a positive id; for 0 or a negative id an empty `Konten`
    // element is still added.
    if (objectId.getIdAsInt() > 0) {
      appendAsXmlToKonten(kontenElement, objectId);
    }

    element.addXmlElement(skontoElement);
    element.addXmlElement(ohneAbzugElement);
    element.addXmlElement(kontenElement);
    element.addXmlElement(ustIdElement);
    element.addXmlElement(verzugszinsenhinweisElement);
  }


  /**
   * Wraps just the first position in a new collection, whatever the number of positions.
   */
  public VerkRechnungsPositionen asPositionen() {
    VerkRechnungsPositionen result = new VerkRechnungsPositionen();
    result.add(getPositionen().first());
    return result;
  }


  /**
   * Same as `asPositionen`, but returns a plain `MsCollection`.
   */
  public MsCollection asPositionenOld() {
    MsCollection result = new MsCollection();
    result.add(getPositionen().first());
    return result;
  }


  /**
   * Invoice numbers are drawn from the last business year in the master data's collection, via
   * that year's `createNeueRechnungsNummer`.
   */
  public VerkNummer createVerkNummer() {
    return ( (VerkGeschue4ftsjahreGenerated) Verkauf.getVerkauf().getStammdaten().
            getGeschäftsjahre()).last().createNeueRechnungsNummer();
  }


  /**
   * Fixed default header text for an invoice printout.
   */
  public String defaultKopftext() {
    return "Hiermit berechnen wir Ihnen laut unserer Lieferung:";
  }


  /**
   *
   * @param message XmlMessage
   * @return ParameterHashtable
   */
  public ParameterHashtable deleteObject(XmlMessage message) {
    String dialog = message.getDialog();

    // Only the customer-selection dialog deletes here. Positions go first, then the invoice leaves
    // the customer's invoice list and deletes itself; any other dialog falls through to the
    // superclass.
    if (dialog.equals("VerkaufKundenauswahlFrame")) {
      // als nicht leere Rechnungspositionen mit Folgeaktionen
      getPositionen().deleteItems();

      getKunde().getRechnungen().remove(this);
      deleteItem();

      // After the delete, the message decides the next searched object, and the reply rebuilds the
      // customer-selection data for this invoice's customer.
      Verkauf.getVerkauf().setSearchedObjectForNext(message);
      return Verkauf.getVerkauf().getTheDataForVerkaufKundenauswahl(getKunde());
    }
    return super.deleteObject(message);
  }


  public VerkMahnPosition getAktuelleMahnPosition() {
    // The current dunning position is looked up by the dunning level, which equals the number of
    // dunning positions.
    return getMahnPositionen().getAktuellePosition(getMahnstufe());
  }


  /**
   *
   * @param aktuellerOffeneMahnbetrag MsAmount
   */
  public void getAktuelleOffeneMahnbetrag(MsAmount aktuellerOffeneMahnbetrag) {
    // Stores the given amount as the open dunning amount on every dunning position when the level
    // is 1, 2 or 3. For example, with two dunning positions the level is 2 and both get the
    // amount; with 0 or more than 3 positions nothing changes.
    int j = getMahnstufe();
    for (int i = 0; i < getMahnPositionen().size(); i++) {
      if (j == 1) {
        getMahnPositionen().get(i).setOffenerMahnBetrag(aktuellerOffeneMahnbetrag);
      }
      if (j == 2) {
        getMahnPositionen().get(i).setOffenerMahnBetrag(aktuellerOffeneMahnbetrag);
      }
      if (j == 3) {
        getMahnPositionen().get(i).setOffenerMahnBetrag(aktuellerOffeneMahnbetrag);
      }
    }
  }


  public String getBankBlz() {
    ObjectId id;

    try {
      // The bank comes from the master-data invoice bank id; if the id cannot be resolved, the
      // ObjectIdException yields an empty sort code.
      id = Verkauf.getVerkauf().getStammdaten().getRechnungBankId();
      return ( (Bank) ( (MsKomponentenObject) Verkauf.getVerkauf()).getKomponente().getTheObject(id)).getBlz().
          toString();
    }
    catch (ObjectIdException e) {
      return "";
    }
  }


  public String getBankname() {
    ObjectId id;
    try {
      // Same lookup as `getBankBlz`, but an unresolvable id returns a visible error text instead
      // of an empty string.
      id = Verkauf.getVerkauf().getStammdaten().getRechnungBankId();
      return ( (Bank) ( (MsKomponentenObject) Verkauf.getVerkauf()).getKomponente().getTheObject(id)).
          getName().
          toString();
    }
    catch (ObjectIdException e) {
      return "Fehler!!!  Bank nicht gefunden!!!!";
    }
  }


  public MsAmount getBereitBezahlt() {
    // Always a fresh zero amount; the amount paid so far used for printing comes from payment
    // traffic in `appendAsXmlToBodyForRechnung`.
    return new MsAmount(0);
  }


  public MsAmount getBruttoBetrag() {
    // Gross equals net (positions plus shipping revenue) plus VAT, for example 100.00 + 19.00 =
    // 119.00.
    return MsAmount.sumOf(getNettoSumme(), getUmsatzsteuerBetrag());
  }


  //für Gutschriftsübersicht
  public MsAmount getBruttoBetragMinusGutschriftsbetrag() {
    // Subtracts the gross total of all credit notes attached to the positions from the gross
    // amount; for example 119.00 minus a 20.00 credit note gives 99.00.
    MsAmount gutschriftsbetrag = getPositionen().getGutschriftenAsGutschriften().getBruttoSummen();

    MsFixedDecimal sub = MsFixedDecimal.sub(getBruttoBetrag().getBetrag(),
                                            gutschriftsbetrag.getBetrag());
    return new MsAmount(sub);
  }


  public MsDate getDatumfuerErsteMahnung() {
    // The first dunning becomes possible once the payment target date plus the master-data
    // tolerance days has passed; for example 30 target days and 5 tolerance days give 35 days
    // after the invoice date.
    return this.getZahlungsziel().add(Verkauf.getVerkauf().getStammdaten().getZahlungsToleranz().
                                      get());
  }


  public MsString getFremdeNummer() {
    // The foreign number is taken from the first position only.
    return getPositionen().first().getFremdeNummer();
  }


  //für Gutschriftsübersicht
  public MsAmount getGeldOffenerBetragMinusGutschriftsbetrag() {
    // Same subtraction as `getBruttoBetragMinusGutschriftsbetrag`, but starting from the open
    // amount reported by payment traffic.
    MsAmount gutschriftsbetrag = getPositionen().getGutschriftenAsGutschriften().getBruttoSummen();

    MsFixedDecimal sub = MsFixedDecimal.sub(getGeldOffenerBetrag().getBetrag(),
                                            gutschriftsbetrag.getBetrag());
    return new MsAmount(sub);
  }


  /**
   *
   * @return String
   * //für Ausgabe StandardText
   */
  public String getGutschriften() {
    // Builds a count text for the credit notes: nothing for zero, "1 Gutschrift" for one, and the
    // plural ending for two or more, for example "3 Gutschriften".
    String gutschriftsText = "";
    int i = getPositionen().getGutschriften().size();
    if (i != 0) {
      gutschriftsText = new StringBuffer().append(i).append(" Gutschrift").toString();
    }
    if (i > 1) {
      gutschriftsText = new StringBuffer().append(gutschriftsText).append("en").toString();
    }

    return gutschriftsText;
  }


  //für Gutschriftsübersicht
  public MsAmount getGutschriftsBruttoSumme() {
    // Delegates to the positions, which add up the gross amounts of their credit notes.
    return getPositionen().getGutschriftsBruttoSumme();
  }


  //für Gutschriftsübersicht
  public String getGutschriftsBruttoSummeAsString() {
    // A zero total shows as an empty table cell rather than as 0.
    if (getGutschriftsBruttoSumme().getBetrag().isZero()) {
      return "";
    }
    return getGutschriftsBruttoSumme().toString();
  }


  //für Gutschriftsübersicht
  public MsAmount getGutschriftsNettoSumme() {
    return getPositionen().getGutschriftsNettoSumme();
  }


  public UmsatzsteuerSatz getHalberUmsatzsteuerSatz() {
    // The reduced rate is looked up for the VAT date, so an invoice keeps the rate valid on that
    // day even if the rates change later.
    return ( (VerkaufGenerated) Verkauf.getVerkauf()).getUmsatzsteuerSätze().
        getHalberUmsatzsteuerSatz(getDatumForUSt());
  }


  public MsString getKontoNummer() {
    // The account number printed on invoices comes from the master data, not from the bank object.
    return Verkauf.getVerkauf().getStammdaten().getRechnungKontoNummer();
  }


  public MsDate getLetztesMahnDatum() {
    // For an invoice that has been dunned this is the date of the current dunning; otherwise it is
    // the date on which the first dunning becomes possible. `queryNewMahnung` relies on both
    // cases.
    if (isGemahnt()) {
      return getAktuelleMahnPosition().getMahnDatum();
    }
    else {
      return getDatumfuerErsteMahnung();
    }
  }


  public ObjectId getMahnPositionAsObjectId() {
    // An invoice without dunning positions reports an empty ObjectId, so dialogs receive an id
    // even when nothing has been dunned.
    if (isGemahnt() == false) {
      return new ObjectId();
    }
    else {
      return getAktuelleMahnPosition().getObjectId();
    }
  }


  public int getMahnstufe() {
    // There is no stored dunning level; it is derived from the number of dunning positions, so
    // adding or removing a position changes the level.
    return getMahnPositionen().size();
  }


  public String getMahnstufeAsString() {
    return VerkMahnPosition.getMahnstufeAsString(getMahnstufe());
  }


  public String getMahnstufeVorschlag() {
    // Proposes the next level, one above the current count; for example one existing dunning
    // position proposes level 2.
    return VerkMahnPosition.getMahnstufeAsString(getMahnstufe() + 1);
  }


  // für MahnRechnungsTable
  public String getMahnstufeVorschlagOld() {

    // Produces a label from the number of dunning positions. With none, " I " appears only after
    // the first-dunning date; one position also gives " I ", two give " II ", three or more give "
    // III ", and anything else gives an empty string.
    MsDate tagesDatum = Verkauf.getVerkauf().getTagesDatum();
    MsDate datumMahnErsterStufe = this.getDatumfuerErsteMahnung();
    //erste Mahnstufe
    if (tagesDatum.after(datumMahnErsterStufe)
        && (getMahnPositionen().size() == 0)) {
      return " I ";
    }
    else if (getMahnPositionen().size() == 1) {
      return " I ";
    }
    else if (getMahnPositionen().size() == 2) {
      return " II ";
    }
    else if (getMahnPositionen().size() >= 3) {
      return " III ";
    }
    return "";
  }


  public MsDate getMahnungsDatum() {
    // A missing dunning position yields an empty MsDate instead of a date.
    if (isGemahnt()) {
      return getAktuelleMahnPosition().getMahnDatum();
    }
    else {
      return new MsDate();
    }
  }


  public MsAmount getNettoSumme() {
    // The net total includes the shipping revenue, so the gross amount and VAT are based on it as
    // well.
    return MsAmount.sumOf(getPositionen().getSumme(), getVersandErlös());
  }


  public MsAmount getNettoSumme(UmsatzsteuerSatz umsatzsteuer) {
    // Shipping revenue is added only to the net total of the invoice's dominant rate. For example
    // positions of 80 at the full rate and 20 at the reduced rate plus 10 shipping give 90 for the
    // full rate and 20 for the reduced one.
    MsAmount zwischensumme = getNettoSummeOhneVersanderlös(umsatzsteuer);
    if (umsatzsteuer.equals(getUmsatzsteuerSatz())) {
      zwischensumme.add(getVersandErlös());
    }

    return zwischensumme;
  }


  public MsAmount getNeueMahnGebühr() {
    // Fee by current level: level 1 and 2 use their own master-data fees, and every other level,
    // including 0 and anything above 3, uses the third-stage fee.
    int i = getMahnstufe();
    if (i == 1) {
      return Verkauf.getVerkauf().getStammdaten().getMahngebuehrenErsteStufe();
    }
    else if (i == 2) {
      return Verkauf.getVerkauf().getStammdaten().getMahngebuehrenZweiteStufe();
    }
    else {
      return Verkauf.getVerkauf().getStammdaten().getMahngebuehrenDritteStufe();
    }
  }


  public ParameterHashtable getNewDataFor(String dialog,
                                          ParameterHashtable oldData) {
    MsSystem.println("VerkRechnung getNewDataFor: " + dialog);
    // Only the cash-discount/cost dialog has recalculation support; any other dialog is logged as
    // an error and gets an empty table.
    if (dialog.equals("RechnungsdatenSkontiKostenRabatteFrame")) {
      //getNewData for Fälligkeitsberechnung
      return getNewDataForRechnungsdatenSkontiKostenRabatte(oldData);
    }
    else {
      MsSystem.printError("VerkRechnung getNewDataFor: Unknown Dialog: " + dialog);
      return new ParameterHashtable();
    }
  }


  public ParameterHashtable getNewDataForBetrag(ParameterHashtable oldData) {
    // The result declares one amount key and fills it with the current gross amount.
    ParameterHashtable result = new ParameterHashtable(new String[] {
                             "Amount", "rechnungsbetrag"
    });
    result.putAmount("rechnungsbetrag", getBruttoBetrag());
    return result;

  }


  public ParameterHashtable getNewDataForFälligkeit(ParameterHashtable oldData,
      String object) {
    ParameterHashtable result = new ParameterHashtable(new String[] {
                             "Integer", "tage"
    });
    // Converts a date chosen in the dialog back to a day count from the invoice date. For example,
    // a due date 14 days after the invoice date returns 14, and a date before the invoice date
    // gives a negative count.
    result.putInteger("tage",
                      oldData.getDatum(object).getEpochDay() -
                      getDatum().getEpochDay());
    return result;
  }


  /**
   * Für die Fälligkeitsberechnung
   * @param oldData ParameterHashtable
   * @return ParameterHashtable
  */
  public ParameterHashtable getNewDataForRechnungsdatenSkontiKostenRabatte(ParameterHashtable
      oldData) {

    // Recomputes the partner field of whatever the user changed: changed day counts produce a
    // date, and changed due dates produce a day count. An unknown field name is logged and gets an
    // empty table.
    if (oldData.getString("ChangedObject").equals("skontotage1")) {
      return getNewDataForTage(oldData, "skontotage1");
    }
    else if (oldData.getString("ChangedObject").equals("skontotage2")) {
      return getNewDataForTage(oldData, "skontotage2");
    }
    else if (oldData.getString("ChangedObject").equals("zahlungsziel")) {
      return getNewDataForTage(oldData, "zahlungsziel");
    }
    else if (oldData.getString("ChangedObject").equals("faelligkeitSkonto1")) {
      return getNewDataForFälligkeit(oldData, "faelligkeitSkonto1");
    }
    else if (oldData.getString("ChangedObject").equals("faelligkeitSkonto2")) {
      return getNewDataForFälligkeit(oldData, "faelligkeitSkonto2");
    }
    else if (oldData.getString("ChangedObject").equals("faelligkeitZahlungsziel")) {
      return getNewDataForFälligkeit(oldData, "faelligkeitZahlungsziel");
    }
    else {
      MsSystem.printError(
          "VerkRechnung getNewDataForVerkaufRechnungsdatenSkontiKostenRabatte: Unknown Object: " +
          oldData.getString("ChangedObject"));
      return new ParameterHashtable();
    }
  }


  public ParameterHashtable getNewDataForTage(ParameterHashtable oldData,
                                              String object) {
    ParameterHashtable result = new ParameterHashtable(new String[] {
                             "Datum", "termin"
    });
    // The new date is the invoice date plus the entered days, for example 10 days after the
    // invoice date; every day field returns its result under the same key, `termin`.
    MsInteger date = oldData.getInteger(object);
    result.putDatum("termin", new MsDate(getDatum().add(date)));
    return result;
  }


  public ParameterHashtable getNewDataForVerkaufRechnungsdaten(ParameterHashtable
      oldData) {
    // Invoice data recalculation only needs the gross amount, so it reuses the amount table.
    return getNewDataForBetrag(oldData);
  }


  /**
   *
   * @return String
   */
  public String getOffenerBetragAsString() {

    if (getOffenerBetrag().getBetrag().isZero()) {
      return "";
    }
    return getOffenerBetrag().toString();

  }


  public VerkRechnungsPositionen getPositionen() {
    // Positions are stored in the inherited generic field; the cast works because `initPositionen`
    // fills it with a VerkRechnungsPositionen.
    return (VerkRechnungsPositionen) _positionen;
  }


  public MsFixedDecimal getRechnungsBetrag(MsAmount table) {
    // Invoice amount for printing: the passed amount plus shipping, plus VAT on that subtotal. For
    // example 100.00 + 10.00 + 20.90 = 130.90.
    return MsFixedDecimal.add(getZwischensumme(table), getUstProzentwert(table));
  }


  /**
   *
   * @param restbetrag MsAmount
   * @return MsFixedDecimal
   */
  public MsFixedDecimal getRestBetragForRechnungAusgabe(MsAmount restbetrag) {
    // The remaining amount for printing is computed exactly like an invoice amount over the given
    // base.
    return getRechnungsBetrag(restbetrag);
  }


  public VerkSkonti getSkonti() {
    return _skonti;
  }


  public VerkSkonto getSkonto(int nummer) {
    // Looks up a discount by its number (1 or 2), not by its index in the collection.
    return getSkonti().getSkonto(nummer);
  }


  public MsAmount getSkontoBetrag() {

    // When `queryZahlungsstatusForSkonto()` is true, the discount is computed from the gross
    // amount and the rate valid for the invoice date, rounded. Otherwise the amount stored in
    // `_geldSkonto` is returned.
    if (queryZahlungsstatusForSkonto()) {
      return MsAmount.calcProzent(getBruttoBetrag(), getSkontoProzent()).round();
    }
    else {
      return getGeldSkonto().getBetrag();
    }
  }


  /**
   *
   * @return String
   */
  public String getSkontoBetragAsString() {
    // A zero discount shows as an empty table cell.
    if (getSkontoBetrag().getBetrag().isNotZero()) {
      return getSkontoBetrag().toString();
    }
    else {
      return "";
    }
  }


  public MsDate getSkontoDatum(int nummer) {
    // Deadline of discount number `nummer`: the invoice date plus that discount's days, for
    // example 10 days after the invoice date.
    return new MsDate(getDatum().add( ((getSkonto(nummer)).getTage())));
  }


  // Veraltet
  public MsDate getSkontoDatumOLD(int nummer) {
    // Older variant that takes the discount by its index in the collection rather than by its
    // number, so it can return a different discount when the order differs from the numbering.
    return new MsDate(getDatum().add( ( (VerkSkontoGenerated)  getSkonti().get(nummer)).getTage()));
  }


  public MsFixedDecimal getSkontoProzent() {
    // Follows the same payment-status switch as `getSkontoBetrag`, either the rate valid on the
    // invoice date or the stored `_geldSkonto` percent.
    if (queryZahlungsstatusForSkonto()) {
      return getSkonti().getSkontoProzent(getDatum());
    }
    else {
      return getGeldSkonto().getProzent();
    }
  }


  public MsFixedDecimal getSkontoProzent(int nummer) {
    return getSkonto(nummer).getProzent();
  }


  /**
   *
   * @param table MsAmount
   * @return MsAmount
   */
  public MsAmount getSkontoProzentwertForAusgabe(MsAmount table) {

    // Always based on the gross amount and the rate of discount 1, rounded; for example 119.00 at
    // 2 % gives 2.38.
    return MsAmount.calcProzent(getBruttoBetrag(),
                                getSkontoProzent(1)).round();
  }


  public MsInteger getSkontoTage(int nummer) {
    return getSkonto(nummer).getTage();
  }


  public MsObject getSqlParent() {
    // The SQL parent is the object this invoice was created under.
    return this.parent();
  }


  /**
   *
   * @param dialog String
   * @param client String
   * @return ParameterHashtable
   */
  public ParameterHashtable getTheDataFor(String dialog, String client) {
    MsSystem.println("VerkRechnung getTheDataFor: " + dialog);

    // Dialog dispatch for reading data; the number-change dialog is answered by the sales
    // component for this invoice's number, and every other dialog goes to the single-argument
    // `getTheDataFor`.
    if (dialog.equals("RechnungsdatenSkontiKostenRabatteFrame")) {
      //Daten für Skonti
      return getTheDataForRechnungsdatenSkontiKostenRabatte();
    }
    else if (dialog.equals("RechnungsdatenPositionEntfernenFrame")) {
      //Daten für Rechnungen
      return getTheDataForRechnungsdatenPositionEntfernen();
    }
    else if (dialog.equals("VerkaufRechnungsdatenFrame")) {
      return getTheDataForVerkaufRechnungsdaten(client);
    }
    else if (dialog.equals("VerkaufNummerAendernFrame")) {
      return Verkauf.getVerkauf().getTheDataForVerkaufNummerÄndern(getNummer());
    }
    else {
      return getTheDataFor(dialog);
    }
  }


  /**
   *
   * @param message XmlMessage
   * @return ParameterHashtable
   */
  public ParameterHashtable getTheDataFor(XmlMessage message) {
    // Unpacks dialog and client from the message and uses the two-argument dispatch.
    return getTheDataFor(message.getDialog(), message.getClient());
  }


  /**
   *
   * @return ParameterHashtable
   */
  public ParameterHashtable getTheDataForRechnungsdatenPositionEntfernen() {

    // Both keys are filled from one id table: the full selectable list of positions and the
    // selected entry.
    ParameterHashtable result = new ParameterHashtable(new String[] {
                             "NamedObjectIds", "alleRechnungspositionen",
                             "NamedObjectId", "rechnungspositionen"
    });

    result.putNamedObjectIdsAndId("alleRechnungspositionen",
                                  "rechnungspositionen",
                                  getPositionen().asTableIds("VerkaufRechnungenEntfernen"));
    return result;

  }


  /**
   *
   * @return ParameterHashtable
   */
  public ParameterHashtable getTheDataForRechnungsdatenSkontiKostenRabatte() {
    // The constructor array alternates type names and keys; each put below fills one of the keys
    // declared here.
    ParameterHashtable result = new ParameterHashtable(new String[] {
                             "String", "umsatzsteuersatz1", "String",
                             "umsatzsteuerbetrag1", "String",
                             "rechnungsnettosumme", "String",
                             "offenerBetrag", "String",
                             "ausgleichsWaehrung", "String", "kursUmrechnung",
                             "String", "datumDesRechnungsausgleichs",
                             "FixedDecimal", "skontoProzent1", "Integer",
                             "skontotage1", "Datum",
                             "faelligkeitSkonto1", "FixedDecimal",
                             "skontoProzent2", "Integer", "skontotage2", "Datum",
                             "faelligkeitSkonto2", "Integer", "zahlungsziel",
                             "Datum", "faelligkeitZahlungsziel", "Amount",
                             "versandkosten", "NamedObjectIds", "kostengruppen",
                             "NamedObjectId", "kostengruppe"
    });

    // Percent of the dominant VAT rate, printed with one decimal.
    result.putString("umsatzsteuersatz1",
                     getUmsatzsteuerProzent().toString(1));

    // VAT amount for the dominant rate only, computed through the TwFakturaFrame view of this
    // invoice.
    result.putString("umsatzsteuerbetrag1",
                     ( (TwFakturaFrame) this).getUmsatzsteuerBetrag(
                         getUmsatzsteuerSatz()).toStringWithCurrency());
    result.putString("rechnungsnettosumme",
                     getNettoSumme().toStringWithCurrency());
    result.putString("offenerBetrag",
                     ( (TwRechnung) this).getOffenerBetrag().
                     toStringWithCurrency());
    result.putString("ausgleichsWaehrung",
                     ( (FirmaGenerated)  ( (TwKomponentenObject) Verkauf.getVerkauf()).
                      getFirma()).getWährung().getName());
    // The exchange rate is shown with seven decimals, and its date next to it.
    result.putString("kursUmrechnung",
                     getGeldWechselkurs().toString(7));
    result.putString("datumDesRechnungsausgleichs",
                     getGeldKursDatum().toString());
    // Both discounts are always sent; their due dates use the same "invoice date plus days" rule
    // that `getNewDataForTage` applies when the user edits them.
    result.putFixedDecimal("skontoProzent1",
                           getSkontoProzent(1));
    result.putInteger("skontotage1", getSkontoTage(1));
    result.putDatum("faelligkeitSkonto1", getSkontoDatum(1));
    result.putFixedDecimal("skontoProzent2", getSkontoProzent(2));
    result.putInteger("skontotage2", getSkontoTage(2));
    result.putDatum("faelligkeitSkonto2", getSkontoDatum(2));
    result.putInteger("zahlungsziel", getZiel());
    result.putDatum("faelligkeitZahlungsziel", getZahlungszielDatum());
    result.putAmount("versandkosten", getVersandErlös());
    // The full list of shipping revenue groups is sent together with the invoice's current group
    // as the selection.
    result.putNamedObjectIds("kostengruppen",
                             Verkauf.getVerkauf().getVersandErlösGruppen().asNamedObjectIds());
    result.putNamedObjectId("kostengruppe", getVersandErlösGruppe().asNamedObjectId());

    return result;
  }


  /**
   *
   * @param client String
   * @return ParameterHashtable
   */
  public ParameterHashtable getTheDataForVerkaufRechnungsdaten(String client) {
    // erste Position einer Rechnung
    return getTheDataForVerkaufRechnungsdaten(client, getPositionen().first() );
  }


  /**
   * Für AuftragsPos -> Rechnung
   *
   * @param client String
   * @param firstPosition VerkRechnungsPosition
   * @return ParameterHashtable
   */
  public ParameterHashtable getTheDataForVerkaufRechnungsdaten(String client,
      VerkRechnungsPosition firstPosition) {
    // für neue Positionsauswahl
    ( (TwKomponentenObject) Verkauf.getVerkauf()).setSearchedObjectFor(client, this);

    // Called after this invoice has been registered as the searched object for the client, so that
    // a follow-up position selection refers to it.
    ParameterHashtable result = new ParameterHashtable(new String[] {
                             "String", "nummer", "NamedObjectIds", "rechnungspositionen",
                             "NamedObjectId", "positionenEinerRechnung",
                             "Datum",
                             "rechnungsdatum",
                             "NamedObjectIds", "alleLastschriftQuery",
                             "NamedObjectId", "lastschriftQuery",
                             "NamedObjectIds", "alleMitarbeiter", "NamedObjectId",
                             "mitarbeiter",
                             "NamedObjectIds", "alleAnsprechpartner",
                             "NamedObjectId",
                             "ansprechpartner",
                             "NamedObjectIds", "anschriften", "NamedObjectId",
                             "anschrift", "ObjectId", "mahnposition", "ObjectId",
                             "offenerPosten"});

    result.putString("nummer", getNummerAsString() );

    // Positions are listed sorted by number; the selected entry is the position passed in, which
    // the one-argument overload sets to the first position.
    result.putNamedObjectIds("rechnungspositionen",
                             getPositionen().sortByNummer().asTableIds("Rechnungsdaten"));

    result.putNamedObjectId("positionenEinerRechnung",
                            firstPosition.asTableNamedObjectId("Rechnungsdaten"));

    result.putDatum("rechnungsdatum", this.getDatum());

    // All payment methods of the sales component are offered, with the invoice's own as the
    // selection.
    result.putNamedObjectIds("alleLastschriftQuery",
                             Verkauf.getVerkauf().getZahlungsWeisen().asNamedObjectIds());

    result.putNamedObjectId("lastschriftQuery",
                            this.getZahlungsWeise().asNamedObjectId());

    result.putNamedObjectIds("alleMitarbeiter",
                             getAlleSachbearbeiter().asNamedObjectIds());

    result.putNamedObjectId("mitarbeiter",
                            getSachbearbeiter().asNamedObjectId());

    // The selectable contact persons are built around the current contact, and the same pattern is
    // used for the addresses below.
    result.putNamedObjectIds("alleAnsprechpartner",
                             ( (MsAbstractCollection)
                     getAlleAnsprechpartner(getAnsprechPartner())).
                             asNamedObjectIds());

    result.putNamedObjectId("ansprechpartner",
                            getAnsprechPartner().asNamedObjectId());

    // Only addresses usable for invoices are offered, passing the current address to the lookup.
    result.putNamedObjectIds("anschriften",
                             ( (MsAbstractCollection)
                     getAnschriften().getAnschriftenFürRechnungen(this.getAnschrift())).
                             asNamedObjectIds());

    result.putNamedObjectId("anschrift", getAnschrift().asNamedObjectId());

    // Merges the amounts table into this result.
    result.addTable(getTheDataForVerkaufRechnungsdatenBeträge());

    // When the invoice has not been dunned this is an empty ObjectId.
    result.putObjectId("mahnposition", getMahnPositionAsObjectId());

    // The open-item id lets the dialog address the matching liability in payment traffic.
    result.putObjectId("offenerPosten", ( (VerkRechnungGenerated) this).getGeldOffenerPosten());

    return result;
  }


  /**
   *
   * @return ParameterHashtable
   */
  public ParameterHashtable getTheDataForVerkaufRechnungsdatenBeträge() {
    // Full and reduced VAT rates and amounts are reported separately, each percent with one
    // decimal, next to gross, net and open amount.
    ParameterHashtable result = new ParameterHashtable(new String[] {
                             "Amount", "rechnungsbetrag", "String",
                             "vollerUmsatzsteuerprozentsatz", "String",
                             "vollerUmsatzsteuerbetrag", "String",
                             "halberUmsatzsteuerprozentsatz", "String",
                             "halberUmsatzsteuerbetrag", "String",
                             "rechnungsnettosumme", "String", "offenerBetrag",
                             "String", "skontoprozentsatz", "String",
                             "skontobetrag"
    });

    result.putAmount("rechnungsbetrag", getBruttoBetrag());

    result.putString("vollerUmsatzsteuerprozentsatz",
                     ( (UmsatzsteuerSatzGenerated) getVollerUmsatzsteuerSatz()).getProzent().toString(1));
    result.putString("vollerUmsatzsteuerbetrag",
                     ( (TwFakturaFrame) this).getUmsatzsteuerBetrag(
                         getVollerUmsatzsteuerSatz()).toStringWithCurrency());
    result.putString("halberUmsatzsteuerprozentsatz",
                     ( (UmsatzsteuerSatzGenerated) getHalberUmsatzsteuerSatz()).getProzent().toString(1));
    result.putString("halberUmsatzsteuerbetrag",
                     ( (TwFakturaFrame) this).getUmsatzsteuerBetrag(
                         getHalberUmsatzsteuerSatz()).toStringWithCurrency());
    result.putString("rechnungsnettosumme",
                     getNettoSumme().toStringWithCurrency());
    result.putString("offenerBetrag",
                     ( (TwRechnung) this).getOffenerBetrag().toStringWithCurrency());
    // Discount percent and amount follow the payment-status switch in `getSkontoProzent()` and
    // `getSkontoBetrag()`.
    result.putString("skontoprozentsatz", getSkontoProzent().toString());
    result.putString("skontobetrag",
                     getSkontoBetrag().toStringWithCurrency());

    return result;
  }


  public UmsatzsteuerArt getUmsatzsteuer(UmsatzsteuerSatz satz) {
    ((TwKomponentenObject)Verkauf.getVerkauf()).setDatabaseForTeamwork();
    // The rate's kind is read while the database is switched to the teamwork one, and the switch
    // is reset right after.
    UmsatzsteuerArt art = ((UmsatzsteuerSatzGenerated)satz).getArt();
    ((TwKomponentenObject)Verkauf.getVerkauf()).resetDatabaseForTeamwork();
    return art;
  }


  public MsAmount getUmsatzsteuerBetrag() {
    // The VAT total is computed by the sales component's VAT rate set for this invoice.
    return ( (VerkaufGenerated) Verkauf.getVerkauf()).getUmsatzsteuerSätze().
        getUmsatzsteuerBetragFor(this);
  }


  public MsFixedDecimal getUmsatzsteuerProzent() {
    // Percent of the rate `getUmsatzsteuerSatz()` picks for the whole invoice.
    return ( (UmsatzsteuerSatzGenerated) getUmsatzsteuerSatz()).getProzent();
  }


  public MsFixedDecimal getUmsatzsteuerProzent(UmsatzsteuerArt satz) {
    // Percent of the rate for the given kind that is valid on the VAT date.
    return ( (UmsatzsteuerSatzGenerated) getUmsatzsteuerSatz(satz)).getProzent();
  }


  /**
   * Gibt den Umsatzsteuersatz anhand der Positionen zurück,
   * für den der Nettobetrag ( inkl. Versandaufschlag ) der Rechnung gilt.
  */
  public UmsatzsteuerSatz getUmsatzsteuerSatz() {
    // Picks the invoice-wide rate from the net totals without shipping. Full wins when it is
    // non-zero and at least as large as reduced, for example 50/50 gives full and 30/70 gives
    // reduced. Otherwise reduced wins when it is non-zero; if both are zero, the fallback below
    // applies.
    UmsatzsteuerSatz vollerUmsatzsteuerSatz = getVollerUmsatzsteuerSatz();
    UmsatzsteuerSatz halberUmsatzsteuerSatz = getHalberUmsatzsteuerSatz();
    MsFixedDecimal nettoVoll = getNettoSummeOhneVersanderlös(vollerUmsatzsteuerSatz).getBetrag();
    MsFixedDecimal nettoHalb = getNettoSummeOhneVersanderlös(halberUmsatzsteuerSatz).getBetrag();
    //Nur volle Berechnung, wenn Wert nicht kleiner ist
    if (nettoVoll.isNotZero() && nettoVoll.isGreaterOrEquals(nettoHalb)) {
      return vollerUmsatzsteuerSatz;
    }
    else if (nettoHalb.isNotZero()) {
      return halberUmsatzsteuerSatz;
    }
    else {
      //erster Wert verwenden
      if (getNettoSumme().isZero()
          && (!getPositionen().isEmpty())) {
        return getUmsatzsteuerSatz( ( (TwPreisPosition) getPositionen().first()).getUmsatzsteuer());
      }
      else {
        return Verkauf.getVerkauf().getFirma().getUmsatzsteuerSätze().getKeine();
      }
    }
  }


  /**
   * Gibt den passenden Umsatzsteuersatz zu einer Satzart zurück, der am
   * Datum für die Umsatzsteuer gilt
   * @param art UmsatzsteuerArt
   * @return UmsatzsteuerSatz
   */
  public UmsatzsteuerSatz getUmsatzsteuerSatz(UmsatzsteuerArt art) {
    // Resolves a kind to the concrete rate valid on the VAT date.
    return ( (VerkaufGenerated) Verkauf.getVerkauf()).getUmsatzsteuerSätze().getUmsatzsteuerSatz(art,
        getDatumForUSt());
  }


  public VerkUmsatzsteuerSue4tzeUsed getUmsatzsteuerSätze() {
    // The set of VAT rates used by this invoice, created by `initUmsatzsteuerSätze`.
    return _umsatzsteuerSätze;
  }


  /**
   *
   * @param table MsAmount
   * @return MsFixedDecimal
   */
  public MsFixedDecimal getUstProzentwert(MsAmount table) {
    // VAT on the subtotal (passed amount plus shipping) at the dominant percent, divided by 100;
    // for example 110.00 × 19 / 100 = 20.90.
    return MsFixedDecimal.div(MsFixedDecimal.mul(getZwischensumme(table),
        getUmsatzsteuerProzent()), new MsFixedDecimal(100));
  }


  public String getVerzugszinsen() {
    // Reads the percent stored under "verzugszinsen" in `answerFromTeamwork` and returns it as
    // text.
    return answerFromTeamwork.getPercent("verzugszinsen").toString();
  }


  public UmsatzsteuerSatz getVollerUmsatzsteuerSatz() {
    // Full rate valid on the VAT date.
    return ( (VerkaufGenerated) Verkauf.getVerkauf()).getUmsatzsteuerSätze().getVollerUmsatzsteuerSatz(
        getDatumForUSt());
  }


  public MsDate getZahlungszielDatum() {
    // Payment target date: invoice date plus target days, for example 30 days after the invoice
    // date.
    return new MsDate(getDatum().add( ( (TwRechnungGenerated) this).getZiel()));
  }


  /**
   *
   * @param table MsAmount
   * @return MsFixedDecimal
   */
  public MsFixedDecimal getZuBezahlen(MsAmount table) {
    // Gross minus the printed discount of discount 1; for example 119.00 − 2.38 = 116.62. The
    // passed amount only reaches `getSkontoProzentwertForAusgabe`.
    return MsFixedDecimal.sub(getBruttoBetrag().getBetrag(),
                              getSkontoProzentwertForAusgabe(table).getBetrag());
  }


  public String getZusatz() {
    // Builds the late-interest sentence around the rate from `getVerzugszinsen`.
    return new StringBuffer("Wir berechnen zur Zeit ").append(getVerzugszinsen()).
        append(" % Verzugszinsen p.a.").toString();
  }


  /**
   *
   * @param table MsAmount
   * @return MsFixedDecimal
   */
  public MsFixedDecimal getZwischensumme(MsAmount table) {
    // Subtotal for printing: the passed amount plus shipping revenue.
    return MsFixedDecimal.add(table.getBetrag(), ( (TwRechnungGenerated) this).getVersandErlös().getBetrag());
  }


  public boolean hasDritteStufeAndIsOffen() {
    // Only the count of dunning positions is checked: exactly three gives true, while four or more
    // give false.
    if (getMahnPositionen().size() == 3) {
      return true;
    }
    else {
      return false;
    }
  }


  //für Gutschriftsübersicht
  public boolean hasGutschriften() {
    // True as soon as any position carries at least one credit note.
    if (getPositionen().getGutschriften().size() > 0) {
      return true;
    }
    else {
      return false;
    }
  }


  /**
   *
   * @param theDb ImportedData
   * @param xmlElement XmlElement
   */
  public void importData(ImportedData theDb, XmlElement xmlElement) {
    try {
      // The superclass import runs first, then the invoice registers itself and dunning is
      // switched off for imported invoices.
      super.importData(theDb, xmlElement);
      MsSystem.getDatabase().addObject(this);

      setQueryMahnen(false);

      // The number is rebuilt from the imported number text and the invoice date as it stands
      // after the superclass import.
      setNummer(new VerkNummer(this, getVorgangName(),
                               xmlElement.getChild("nummer").getText(), getDatum()));

      // Positions are imported from the "rechnungspositionen" child.
      getPositionen().importData(this, theDb, xmlElement.getChild("rechnungspositionen"));
    }
    catch (Exception exception) {
      // Any exception is logged with the object id and imported number and then swallowed, so
      // steps already done stay in place and the caller sees no failure.
      Verkauf.getVerkauf().getLogfile().logln("Error: VerkRechnung importData - " +
                                      getObjectId() + " " +
                                      xmlElement.getValue("nummer"));
      MsSystem.printStackTrace(exception,
                         "Error: VerkRechnung importData - " + getObjectId() +
                         " " + xmlElement.getValue("nummer"));

    }

  }


  /**
   *
   * @param xmlMessage XmlMessage
   * @return XmlElement
   */
  public XmlElement in_getKontonummer(XmlMessage xmlMessage) {

    // Reads the bank and account text from the first child of "theMessage" and returns that child
    // element.
    XmlElement buchenElement = xmlMessage.getXmlElement("theMessage").getChildren().get(0);
    String bank = buchenElement.getChild("bank").getText();
    String kontonummer = buchenElement.getChild("kontonummer").getText();
    return buchenElement;
  }


  /**
   *
   * @param xmlMessage XmlMessage
   * @return Boolean
   */
  public boolean in_removeBuchungen(XmlMessage xmlMessage) {
    // The answer sits two levels deep: in the first child of the first child of "theMessage",
    // under the boolean "queryRemove".
    return xmlMessage.getXmlElement("theMessage").getChildren().get(0).getChildren().get(0).queryGetBoolean(
        "queryRemove").get();
  }


  /**
   *
   * @param xmlMessage XmlMessage
   * @return Boolean
   */
  public boolean in_removeVerbindlichkeiten(XmlMessage xmlMessage) {
    // Same reply shape as `in_removeBuchungen`, read from the payment traffic answer.
    return xmlMessage.getXmlElement("theMessage").getChildren().get(0).getChildren().get(0).queryGetBoolean(
        "queryRemove").get();
  }


  /**
   *
   * @return String
   */
  public String infoString() {
    // Adds nothing to the superclass text.
    return super.infoString();
  }


  public void initAnschrift() {
    // The default address is the first one usable for invoices.
    _anschrift = getAnschriften().getAnschriftenFürRechnungen().first();
  }


  public void initAnsprechPartner() {
    // The default contact person is the first one available.
    _ansprechPartner = getAlleAnsprechpartner().first();
  }


  public void initKontaktArt() {
    // Each `init...` method gives the invoice a fresh sub-object owned by this invoice, replacing
    // any previous one.
    _kontaktArt = new VerkKontaktArt(this);
  }


  public void initNummer() {
    // The number is created from the process name only; `importData` later replaces it with a
    // number built from the imported text.
    _nummer = new VerkNummer(this, getVorgangName());
  }


  public void initPositionen() {
    _positionen = new VerkRechnungsPositionen(this);
  }


  public void initSkonti() {
    _skonti = new VerkSkonti(this);
  }


  public void initUmsatzsteuerSätze() {
    _umsatzsteuerSätze = new VerkUmsatzsteuerSue4tzeUsed(this);
  }


  public void initVersandKostenGruppe() {
    _versandKostenGruppe = new VerkVersandKostenGruppe(this);
  }


  public void initZahlungsWeise() {
    _zahlungsWeise = new VerkZahlungsWeise(this);
  }


  public boolean isGemahnt() {
    // An invoice counts as dunned as soon as it has at least one dunning position.
    return !getMahnPositionen().isEmpty();
  }


  public boolean isNullObjectID(ObjectId objectId) {
    // An id whose integer value is 0 counts as no object.
    if (objectId.getIdAsInt() == 0) {
      return true;
    }
    else {
      return false;
    }
  }


  public boolean isPauschal() {
    // An invoice without positions counts as lump-sum; otherwise only the first position decides.
    if (getPositionen().isEmpty()) {
      return true;
    }
    else {
      return getPositionen().first().isPauschal();
    }
  }


  public boolean isRechnung() {
    return true;
  }


  public void loadAll() {
    // After the superclass load, positions, dunning positions and cash discounts are loaded as
    // well.
    super.loadAll();
    getPositionen().loadAll();
    getMahnPositionen().loadAll();
    getSkonti().loadAll();
  }


  /**
   *
   * @param args String[]
   */
  public static void main(String[] args) {
    // Builds an unregistered dummy invoice, then opens the sales database for id 1 and loads its
    // root data.
    MsObject rechnung = new VerkRechnung();
    System.out.println("Dummy: " + rechnung.toString());

    Verkauf verkauf = new Verkauf(new Integer(1));
    //db oeffnen
    verkauf.openDatabase();
    //Rootelement
    verkauf.loadRootData();

    MsSystem.println("Done");
  }


  void newMethod() {
  }


  public void queryCreateSkonto2() {
    // Discount number 2 is added only when it does not exist yet, so repeated calls never create a
    // duplicate.
    beltavia.system.MsFound theSkonto = getSkonti().detectSkonto(2);
    if (!theSkonto.queryFound()) {
      getSkonti().add(new VerkSkonto(this, 2));
    }
  }


  public boolean queryNewMahnung() {
    MsDate tagesDatum = new MsDate();
    MsDate letztesMahndatum = getLetztesMahnDatum();
    // Both branches compare against the sales working day. A dunned invoice becomes due again only
    // after the last dunning date plus the master-data payment period; an undunned one becomes due
    // after its first-dunning date.
    if (isGemahnt() == true) {
      MsDate spaeteZahlungsfrist = letztesMahndatum.add(Verkauf.getVerkauf().getStammdaten().
          getZahlungsFrist().get());
      return Verkauf.getVerkauf().getTagesDatum().after(spaeteZahlungsfrist);
    }
    else {
      return Verkauf.getVerkauf().getTagesDatum().after(letztesMahndatum);
    }
  }


  /**
   *
   * @param nummer NamedObjectId
   * @return Boolean
   */
  public boolean queryRechnung(NamedObjectId nummer) {
    // True when the given id is this invoice's customer.
    return getKunde().getObjectId().equals(nummer.getObjectId());
  }


  /**
   *
   * @param textbausteinVariantenId ObjectId
   * @param einheit PreisEinheit
   * @return XmlElement
   */
  public XmlElement rechnungAsXml(ObjectId textbausteinVariantenId,
                                  PreisEinheit einheit) {
    // Packs the text-block variant and the price unit into a header table for the document
    // builder.
    ParameterHashtable tableHeader = new ParameterHashtable(new String[] {
                                  "ObjectId", "textbausteinvariante", "ObjectId", "preisEinheit"});
    tableHeader.putObjectId("textbausteinvariante", textbausteinVariantenId);
    tableHeader.putObjectId("preisEinheit", einheit.getObjectId());

    return rechnungAsXml(tableHeader);
  }


  /**
   *
   * @param theObjectForTable ParameterHashtable
   * @return XmlElement
   */
  public XmlElement rechnungAsXml(ParameterHashtable theObjectForTable) {
    // Delegates to the generic document builder with this invoice's positions and the flag set to
    // true.
    return documentAsXml(theObjectForTable, Verkauf.getVerkauf(), getPositionen(),
                         true);
  }


  /**
   *
   * @return Boolean
   */
  public boolean sendMessageAnBuchhaltungRemoveBuchungen() {
    XmlMessage reply;
    boolean result = false;

    // The payload for accounting is built by the sales component from this invoice.
    XmlElement buchenElement = Verkauf.getVerkauf().out_removeBuchungenOld(this);

    XmlMessage message = new XmlMessage(MsObject.komponenteVerkauf(),
                                        MsObject.komponenteBuchhaltung(), "request",
                                        "removeBuchungen",
                                        buchenElement);

    reply = null;
    // Sends the request to accounting and waits for the reply. A failure is only logged, and the
    // method then returns false.
    try {
      reply =
          ( (MsClient) ( (MsKomponentenObject) Verkauf.getVerkauf()).getKomponente())
          .sendRequestAndWait(
              MsObject.komponenteBuchhaltung(), "removeBuchungen", buchenElement);
    }
    catch (Exception ex) {
      //Es können keine Daten vom Buchhaltungsmodul abgefragt werden.
      MsSystem.printError("Gesendet an Buchhaltung!!!- removeBuchungen");
    }
    // Only an error-free reply is read; its "queryRemove" flag becomes the result.
    if ( (reply != null) && (reply.hasError() == false)) {
      result = in_removeBuchungen(reply);
    }
    else {
      reply = new XmlMessage();
    }
    return result;
  }


  /**
   *
   * @return Boolean
   */
  public boolean sendMessageAnGeldVerkehrRemoveVerbindlichkeiten() {
    XmlMessage reply;
    boolean result = false;

    // Same request pattern as the booking removal, sent to payment traffic with the liability
    // payload.
    XmlElement verbindlichkeitElement = Verkauf.getVerkauf().out_removeVerbindlichkeiten(this);
    reply = null;
    try {
      reply =
          ( (MsClient) ( (MsKomponentenObject) Verkauf.getVerkauf()).getKomponente())
          .sendRequestAndWait(
              MsObject.komponenteGeldverkehr(), "removeVerbindlichkeiten",
              verbindlichkeitElement);
    }
    catch (Exception ex) {
      //Es können keine Daten vom Geldverkehrmodul abgefragt werden.
      MsSystem.printError("Gesendet an Geldverkehr!!!- removeVerbindlichkeiten");
    }
    // A missing or erroneous reply leaves the result at false.
    if ( (reply != null) && (reply.hasError() == false)) {
      result = in_removeVerbindlichkeiten(reply);
    }
    else {
      reply = new XmlMessage();
    }
    return result;
  }


  /**
   * @param dialog String
   * @param theObjectForTable ParameterHashtable
   */
  public void storeTheDataFor(String dialog,
                              ParameterHashtable theObjectForTable) {
    // Dispatches stores for the invoice's own dialogs; every other dialog goes to the superclass.
    MsSystem.println("VerkaufRechnung storeTheDataFor: " + dialog);

    if (dialog.equals("VerkaufRechnungsdatenFrame")) {
      storeTheDataForVerkaufRechnungsdaten(theObjectForTable);
    }
    else if (dialog.equals("RechnungsdatenSkontiKostenRabatteFrame")) {
      storeTheDataForRechnungsdatenSkontiKostenRabatte(theObjectForTable);
    }
    else if (dialog.equals("RechnungsdatenPositionEntfernenFrame")) {
      storeTheDataForRechnungsdatenPositionEntfernen(theObjectForTable);
    }
    // via Faktura
    else if (dialog.equals("AusgabeDialogRechnungFrame")) {
      storeTheDataForAusgabeDialog(theObjectForTable);

    }
    else
      super.storeTheDataFor(dialog, theObjectForTable);
  }


  /**
   * Die gewählte Position verlässt die Rechnung: ihre Buchung wird entfernt, der offene Posten
   * bekommt den neuen Rechnungsbetrag.
   */
  public void storeTheDataForRechnungsdatenPositionEntfernen(ParameterHashtable
      theObjectForTable) {
    VerkRechnungsPosition position = (VerkRechnungsPosition) theObjectForTable.
        getTheObjectFromNamedObjectId("rechnungspositionen");
    // The booking removal is sent while the position still exists, before it is deleted and
    // removed from the invoice.
    Verkauf.getVerkauf().out_removeBuchungen(position);
    position.deleteItem();
    getPositionen().remove(position);
    updateSelectionStatus();
    // The liability update goes out after removal, so payment traffic receives the gross amount
    // without the removed position.
    Verkauf.getVerkauf().out_updateVerbindlichkeiten(this);
  }


  /**
   *
   * @param theObjectForTable ParameterHashtable
   */
  public void storeTheDataForRechnungsdatenSkontiKostenRabatte(ParameterHashtable
      theObjectForTable) {
    //Skontoeingabe durch Frame
    getSkonto(1).setProzent(theObjectForTable.
                                            getFixedDecimal("skontoProzent1"));
    // Discount 1 is always overwritten from the dialog, together with target days, shipping
    // revenue and revenue group, and discount 1 is saved on its own.
    getSkonto(1).setTage(theObjectForTable.getInteger("skontotage1"));
    setZiel(theObjectForTable.getInteger("zahlungsziel"));
    setVersandErlös(theObjectForTable.getAmount("versandkosten"));
    setVersandErlösGruppe( (VerkErluf6sGruppe)
                          theObjectForTable.getTheObjectFromNamedObjectId(
        "kostengruppe"));

    ( (MsObject) getSkonto(1)).updateDatabase();

    // Discount 2 is created or changed only when the dialog gives a non-zero rate or more than
    // zero days. With 0 % and 0 days an existing discount 2 keeps its old values.
    if ( (theObjectForTable.getFixedDecimal("skontoProzent2").isNotZero())
        || (theObjectForTable.getInteger("skontotage2").get() > 0)) {
      queryCreateSkonto2();
      getSkonto(2).setProzent(theObjectForTable.getFixedDecimal("skontoProzent2"));
      getSkonto(2).setTage(theObjectForTable.getInteger("skontotage2"));
    }

    ( (MsObject) this).updateDatabase();

    // Only lump-sum invoices recompute their selection status here.
    if (isPauschal()) {
      ( (TwRechnung) this).updateSelectionStatus();
    }

    // After each store the liability is updated and a shipping revenue booking is sent, whether or
    // not those values changed.
    Verkauf.getVerkauf().out_updateVerbindlichkeiten(this);
    Verkauf.getVerkauf().out_createBuchungVersanderlös(this);

  }


  /**
   *
   * @param theObjectForTable ParameterHashtable
   */
  public void storeTheDataForVerkaufRechnungsdaten(ParameterHashtable
      theObjectForTable) {
    // Writes date, payment method, clerk, contact person and address from the dialog and then
    // saves the invoice.
    setDatum(theObjectForTable.getDatum("rechnungsdatum"));
    setZahlungsWeise( (VerkZahlungsWeise) theObjectForTable.getTheObjectFromNamedObjectId(
        "lastschriftQuery"));
    setSachbearbeiter( (Mitarbeiter) theObjectForTable.getTheObjectFromNamedObjectId("mitarbeiter"));
    setAnsprechPartner( (VerkAnsprechpartner) theObjectForTable.getTheObjectFromNamedObjectId(
        "ansprechpartner"));
    setAnschrift( (VerkAnschrift) theObjectForTable.getTheObjectFromNamedObjectId("anschrift"));

    ( (MsObject) this).updateDatabase();

    // As in the discount store, only lump-sum invoices recompute their selection status before the
    // liability update.
    if (isPauschal()) {
      ( (TwRechnung) this).updateSelectionStatus();
    }

    Verkauf.getVerkauf().out_updateVerbindlichkeiten(this);
  }


  /**
   *
   * @param client String
   * @return String
   */
  public String tableName(String client) {
    // Builds a pipe-separated row for the customer-selection list. Shipping, discount, open amount
    // and credit notes show as empty cells when zero.
    if (client.equals("KundenauswahlRechnungen")) {

      return new StringBuffer(String.valueOf(getNummerAsString())).append("|").
          append(getDatum()).
          append("|").append(getBruttoBetrag()).
          append("|").append(getVersandErlösAsString()).
          append("|").append(getSkontoBetragAsString()).
          append("|").append(getOffenerBetragAsString()).
          append("|").append(getGutschriftsBruttoSummeAsString()).
          append("|").append(getMahnstufeAsString()).
          toString();
    }
    else if (client.equals("MahnRechnungen")) {
      // The dunning list shows the customer name first and proposes the next level, one above the
      // current count.
      return new StringBuffer()
          .append(getKunde().getName())
          .append("|").append(getNummerAsString())
          .append("|").append(getDatum())
          .append("|").append(getBruttoBetrag())
          .append("|").append(getOffenerBetrag())
          .append("|").append(getMahnstufeVorschlag())
          .append("|").append(getMahnungsDatum())
          .toString();

    }
    else {
      // Other clients get the plain info string.
      return super.infoString();
    }
  }

  public boolean hasAnschriftVerwendungsArt(VerkAnschrift anschrift) {
    // True when the address's usage kinds include invoices.
    return ((VerkAnschriftGenerated)anschrift).getVerwendungsArten().hasRechnung();
  }

  /**
   * Marks the address as usable for invoices.
   */
  public void setAnschriftVerwendungsArt(VerkAnschrift anschrift) {
    ((VerkAnschriftGenerated)anschrift).getVerwendungsArten().setQueryRechnungen(true);
  }

  public ParameterHashtable getNewDataForZahlungen(String client, ParameterHashtable
      theObjectForTable) {
    ( (TwKomponentenObject) Verkauf.getVerkauf()).setSearchedObjectFor(client, this);

    // After registering this invoice as the client's searched object, returns only the open-item
    // id for payment entry.
    ParameterHashtable result = new ParameterHashtable(new String[] {
                             "ObjectId", "offenerPosten"});
    result.putObjectId("offenerPosten", getGeldOffenerPosten());

    return result;
  }


  public void appendAsXmlToBodyForRechnung(XmlElement bodyElement,
                                           MsBoolean queryOhneUst,
                                           Wue4hrung currency,
                                           MsBoolean querySkonto,
  MsBoolean queryVerzugszinsenhinweis, ObjectId objectId, MsBoolean queryEinzelkosten ) {
    // Paid amount, granted discount and open amount come from payment traffic for this invoice's
    // open item, not from local fields.
    ParameterHashtable statusData =Verkauf.getVerkauf().out_getVerkaufRechnungZahlungsstatus(getGeldOffenerPosten());

    MsAmount bereitsBezahlt = statusData.getAmount("bereitsGezahlt");
    MsAmount gewaehrterSkonto = statusData.getAmount("gewaehrterSkonto");
    MsAmount oprestForRechnungsAusgabe =  statusData.getAmount("offenerBetrag");
    XmlElement bodyPositionenElement = new XmlElement("positionen");
    XmlElement titelElement = new XmlElement("titel");

    XmlElement einzelkostenElement = new XmlElement("einzelkosten");
    XmlElement summenElement = new XmlElement("summen");
    XmlElement lieferungenElement = new XmlElement("lieferungen");

    XmlElement zahlungElement = new XmlElement("zahlung");


    // The currency name is printed as given by the caller.
    XmlElement waehrungElement = new XmlElement("waehrung",
                                                new StringBuffer("").append(currency.getName()).toString() );
    // The description weight starts as "normal" and becomes "bold" once any position's append
    // returns true.
    XmlElement fontWeightBeschreibungElement = new XmlElement("font-weight-beschreibung",  "normal");

    appendAsXmlToTitel(titelElement, queryOhneUst);
    bodyPositionenElement.addXmlElement(titelElement);
    bodyPositionenElement.addXmlElement(waehrungElement);
    bodyPositionenElement.addXmlElement(fontWeightBeschreibungElement);

    // Each position adds to this running total while appending itself; the total then becomes the
    // `Summe` line.
    MsAmount tableSummeForSumme = new MsAmount();
    for (int i = 0; i < getPositionen().size(); i++) {
      if (getPositionen().get(i).appendAsXmlTo(bodyPositionenElement,
                                               queryOhneUst,
                                               currency, querySkonto,
                                               queryVerzugszinsenhinweis, tableSummeForSumme,
                                               queryEinzelkosten)) {
        fontWeightBeschreibungElement.setValue("bold");
      }
    }

    //AppendAsXmlToEinzelkosten BEGIN
    if ( queryEinzelkosten.get() ) {
        // Per-position single costs are appended only on request, but the container element is
        // added to the body either way.
        appendAsXmlToEinzelkosten(einzelkostenElement);
    }
    //AppendAsXmlToEinzelkosten END

    appendAsXmlToSummen(summenElement, tableSummeForSumme, oprestForRechnungsAusgabe,  bereitsBezahlt, gewaehrterSkonto);
    // Deliveries are collected and printed after the sums have been prepared.
    appendAsXmlToLieferungen(lieferungenElement);

    // Zahlung
    if (oprestForRechnungsAusgabe.isNotZero()) {
      // The payment section with discount and no-deduction terms is added only while an open
      // amount remains.
      appendAsXmlToZahlung(zahlungElement, oprestForRechnungsAusgabe);
      bodyPositionenElement.addXmlElement(zahlungElement);
    }
    // Children end up in this order: title, currency, weight, positions, optional payment,
    // late-interest notice, account and VAT id, single costs, sums, deliveries.
    appendAsXmlToVerzugszinsen(bodyPositionenElement, queryVerzugszinsenhinweis);
    appendAsXmlToKonto(bodyPositionenElement, objectId);

    bodyPositionenElement.addXmlElement( einzelkostenElement);
    bodyPositionenElement.addXmlElement(summenElement);
    bodyPositionenElement.addXmlElement(lieferungenElement);

    bodyElement.addXmlElement(bodyPositionenElement);
  }


  /**
   *
   * @param titelElement XmlElement
   * @param queryOhneUst MsBoolean
   */
  public void appendAsXmlToTitel(XmlElement titelElement, MsBoolean queryOhneUst) {
    // Header columns for the MsBoolean flag. Without VAT, price-per and unit columns replace the
    // "USt %" column, and the column set otherwise matches the plain boolean overload.
    XmlElement auftragsNr = new XmlElement("key", "Auftrags-Nr.");
    XmlElement titel = new XmlElement("key", "Titel");
    XmlElement menge = new XmlElement("key", "Menge");
    XmlElement preisProE = new XmlElement("key", "Preis pro ");
    XmlElement einheit= new XmlElement("key", "Einheit ");
    XmlElement ust = new XmlElement("key", "USt %");
    XmlElement preis = new XmlElement("key", "Preis");

    titelElement.addXmlElement(auftragsNr);
    titelElement.addXmlElement(titel);
    titelElement.addXmlElement(menge);
    if (queryOhneUst.get() == true) {
      titelElement.addXmlElement(preisProE);
      titelElement.addXmlElement(einheit);
    } else {
      titelElement.addXmlElement(ust);
    }
    titelElement.addXmlElement(preis);
  }


  /**
   *
   * @param titelElement XmlElement
   * @param queryOhneUst boolean
   */
  public void appendAsXmlToTitel(XmlElement titelElement, boolean queryOhneUst) {
    // Same columns as the MsBoolean overload, for callers holding a plain boolean.
    XmlElement auftragsNr = new XmlElement("key", "Auftrags-Nr.");
    XmlElement titel = new XmlElement("key", "Titel");
    XmlElement menge = new XmlElement("key", "Menge");
    XmlElement preisProE = new XmlElement("key", "Preis pro ");
    XmlElement einheit= new XmlElement("key", "Einheit ");
    XmlElement ust = new XmlElement("key", "USt %");
    XmlElement preis = new XmlElement("key", "Preis");

    titelElement.addXmlElement(auftragsNr);
    titelElement.addXmlElement(titel);
    titelElement.addXmlElement(menge);
    // Preis pro Einheit und Einheit
    if (queryOhneUst == true) {
      titelElement.addXmlElement(preisProE);
      titelElement.addXmlElement(einheit);
    } else {
      titelElement.addXmlElement(ust);
    }
    titelElement.addXmlElement(preis);
  }


  /**
   *
   * @param konto XmlElement
   * @param objectId ObjectId
   */
  public void appendAsXmlToKonto(XmlElement konto, ObjectId objectId) {
    // The account element and the company's VAT id are always added; the account is filled only
    // for a positive id.
    XmlElement kontoElement = new XmlElement("Konto");
    XmlElement ustIdElement = new XmlElement("UstID",
                                             Verkauf.getVerkauf().getFirma().getUmsatzsteuerIdNummer().get());

    if (objectId.getIdAsInt() > 0) {
      appendAsXmlToKonten(kontoElement, objectId);
    }


    konto.addXmlElement(kontoElement);
    konto.addXmlElement(ustIdElement);
  }


  /**
   *
   * @param lieferungenElement XmlElement
   */
  public void appendAsXmlToLieferungen(XmlElement lieferungenElement) {
    // Collects the direct delivery of each position and, for each position with an order position,
    // that order line's deliveries up to the invoice date.
    VerkLieferPositionen verkLieferPositionen = new VerkLieferPositionen();

    for (int i = 0; i < getPositionen().size(); i++) {
      if (getPositionen().get(i).hasLieferung()) {
        verkLieferPositionen.add( getPositionen().get(i).getAusgangsPosition());
      }
      if (getPositionen().get(i).hasAuftragsPosition()) {
        VerkLieferPositionen alleLieferPositionen = getPositionen().get(i).getAuftragsPosition().
            getLieferPositionen();
        // Besides direct deliveries, every delivery of the order line up to the invoice date is
        // collected; a delivery collected more than once is printed only once.
        verkLieferPositionen.addAll(alleLieferPositionen.getLieferungenUpTo(getDatum()));
      }
    }

    if (!verkLieferPositionen.isEmpty()) {
      XmlElement titelLieferungenElement = new XmlElement("titelLieferungen");
      appendAsXmlToLieferungTitel(titelLieferungenElement);
      lieferungenElement.addXmlElement(titelLieferungenElement);

      for (int i = 0; i < verkLieferPositionen.size(); i++) {
        // Skips any delivery whose first occurrence lies earlier in the list. For example, in [A,
        // B, A] the second A has `indexOf` 0 < 2 and is not printed again.
        if (verkLieferPositionen.indexOf(verkLieferPositionen.get(i)) < i) {
          continue;
        }
        XmlElement lieferungElement = new XmlElement("Lieferung");
        XmlElement auftragsNummer = new XmlElement("auftragsNummer",
                                                   verkLieferPositionen.
                                                   get(i).getAuftragsPositionNummerAsString());
        XmlElement lieferNummer = new XmlElement("lieferNummer",
                                                 verkLieferPositionen.get(i).
                                                 getNummerAsString());
        XmlElement lieferdatum = new XmlElement("lieferdatum",
                                                verkLieferPositionen.get(i).getLieferung().getDatum().toString());
        XmlElement liefermenge = new XmlElement("liefermenge",
                                                verkLieferPositionen.get(i).getMenge().getAnzahl().vorKommaString());

        lieferungElement.addXmlElement(auftragsNummer);
        lieferungElement.addXmlElement(lieferNummer);
        lieferungElement.addXmlElement(lieferdatum);
        lieferungElement.addXmlElement(liefermenge);
        lieferungenElement.addXmlElement(lieferungElement);
      }
    } //end if (!verkLieferPositionen.isEmpty()
  }


  /**
   *
   * @param summen XmlElement
   * @param tableSummeForSumme MsAmount
   * @param oprestForRechnungsAusgabe MsAmount
   * @param bereitsBezahlt MsAmount
   * @param gewaehrterSkonto MsAmount
   */
  public void appendAsXmlToSummen(XmlElement summen,
                                  MsAmount tableSummeForSumme,
                                  MsAmount oprestForRechnungsAusgabe,
                                  MsAmount bereitsBezahlt, MsAmount gewaehrterSkonto) {

    // `Summe` is the positions' running total, `zwischensumme` is the net amount including
    // shipping, and `Rechnungsbetrag` is gross.
    XmlElement summeElement = new XmlElement("Summe", tableSummeForSumme.toString());
    XmlElement zwischensumme = new XmlElement("zwischensumme", getNettoSumme().toString());
    XmlElement usTElement = new XmlElement("USt");
    XmlElement rechnungsbetrag = new XmlElement("Rechnungsbetrag",
                                                getBruttoBetrag().toString());

    //oprestForRechnungsAusgabe
    XmlElement restbetrag = new XmlElement("Restbetrag",
                                           oprestForRechnungsAusgabe.toString());

    ( (TwFakturaFrame) this).appendAsXmlToUSt(usTElement,
                                              getPositionen());

    summen.addXmlElement(summeElement);
    // The shipping line appears only when shipping revenue is non-zero, placed between the
    // positions' sum and the net subtotal.
    if (getVersandErlös().isNotZero()) {
      XmlElement versandkosten = new XmlElement("zuzueglichVersandkosten",
                                                getVersandErlös().amountString());
      summen.addXmlElement(versandkosten);
    }
    summen.addXmlElement(zwischensumme);
    summen.addXmlElement(usTElement);
    summen.addXmlElement(rechnungsbetrag);
      // Paid amount and granted discount are printed only when non-zero, while the remaining
      // amount is always printed last.
      if (bereitsBezahlt.isNotZero()) {
        XmlElement bereitsBezahltElement =  new XmlElement("bereitsBezahlt",
                                                           bereitsBezahlt.toString());
        summen.addXmlElement(bereitsBezahltElement);
    }
      if (gewaehrterSkonto.isNotZero()) {
        XmlElement gewaehrterSkontoElement = new XmlElement("gewaehrterSkonto",
            gewaehrterSkonto.toString());
        summen.addXmlElement(gewaehrterSkontoElement);
      }

    summen.addXmlElement(restbetrag);
  }


  /**
   *
   * @param verzugszinsen XmlElement
   * @param queryVerzugszinsenhinweis MsBoolean
   */
  public void appendAsXmlToVerzugszinsen(XmlElement verzugszinsen,
                                         MsBoolean queryVerzugszinsenhinweis) {
    // The notice element is always added; it gets a child with the master-data interest rate only
    // when the notice is requested.
    XmlElement verzugszinsenhinweis = new XmlElement("verzugszinsenhinweis");

    if (queryVerzugszinsenhinweis.get() == true) {
      XmlElement queryVerz = new XmlElement("verzugszinsen",
                                            Verkauf.getVerkauf().getStammdaten().getVerzugsZinsen().toString());
      verzugszinsenhinweis.addXmlElement(queryVerz);
    }
    verzugszinsen.addXmlElement(verzugszinsenhinweis);
  }


  /**
   *
   * @param zahlung XmlElement
   * @param oprestForRechnungsAusgabe MsAmount
   */
  //für TW Version
  public void appendAsXmlToZahlung(XmlElement zahlung,
                                   MsAmount oprestForRechnungsAusgabe) {
    // The element built here carries the payment method's text under the name "Zahlungsweise".
    XmlElement verzugszinsenhinweis = new XmlElement("Zahlungsweise",
                                                     getZahlungsWeise().
                                                     getString().get());
    XmlElement skontoElement = new XmlElement("Skonto");
    XmlElement ohneAbzug = new XmlElement("ohneAbzug");
    // Both the discount and no-deduction blocks are based on the open amount passed in, not on the
    // gross amount.
    appendAsXmlToSkonto(skontoElement, oprestForRechnungsAusgabe);
    appendAsXmlToOhneAbzug(ohneAbzug, oprestForRechnungsAusgabe);
    zahlung.addXmlElement(verzugszinsenhinweis);
    zahlung.addXmlElement(skontoElement);
    zahlung.addXmlElement(ohneAbzug);
  }


  /**
   * Liefert alle Nettogebühren, für die ein Umsatzsteuersatz gilt
   * @param umsatzsteuer UmsatzsteuerSatz
   * @return MsAmount
   */
  public MsAmount getNettoSummeOhneVersanderlös(UmsatzsteuerSatz umsatzsteuer) {
    // Net of the positions for one rate, never including shipping revenue.
    return getPositionen().getSumme(umsatzsteuer);
  }


  /**
   *
   * @return UmsatzsteuerArt
   */
  public UmsatzsteuerArt getUmsatzsteuerArt() {
    // Kind of the rate picked for the whole invoice.
    return ( (UmsatzsteuerSatzGenerated) getUmsatzsteuerSatz()).getArt();
  }


  /**
   *
   * @return String
   */
  public String getVersandErlösAsString() {
    // Zero shipping revenue yields an empty string.
    if (getVersandErlös().getBetrag().isNotZero() == false) {
      return "";
    }
    else {
      return getVersandErlös().toString();
    }
  }


  /**
   *
   * @return MsAmount
   */
  //für TW Version
  public MsAmount getVersandErlösBrutto() {
    // Gross shipping is shipping plus its rounded VAT at the dominant rate, for example 10.00 at
    // 19 % gives 1.90 and so 11.90.
    MsAmount umsatzsteuer = MsAmount.calcProzent(getVersandErlös(),
        getUmsatzsteuerProzent()).round();
    return MsAmount.sumOf(getVersandErlös(), umsatzsteuer);
  }


  public boolean isGesamtOffen() {
    // Fully open means the payment status check is true and no dunning has been issued yet.
    if (( (TwRechnung) this).queryZahlungsstatus() && !isGemahnt()) {
      return true;
    }
    else {
      return false;
    }

  }


  public boolean isOffen(boolean isPauschal) {
    // For a non-lump-sum invoice, open means the current dunning position still has non-zero open
    // late interest. For a lump-sum invoice, open is decided by the TwRechnung check.
    if (isPauschal == false) {
      //offener Betrag aus aktueller MahnPosition
      return this.getMahnPositionen().getAktuellePosition(getMahnstufe()).getOffeneVerzugsZinsen().
          isNotZero();
    }
    else if (isPauschal == true) {
      return (((TwRechnung)this).isOffen());
    }
    return false;
  }


  public MsCollection getRelatedObjects() {
    // Related objects are the superclass's, those of all positions, and the customer's
    // payment-traffic debtor.
    MsCollection relatedObjects = super.getRelatedObjects();
    relatedObjects.addAll(( (TwPositionen) getPositionen()).getRelatedObjects());
    relatedObjects.add(getKunde().getGeldDebitor());
    return relatedObjects;
  }

}
