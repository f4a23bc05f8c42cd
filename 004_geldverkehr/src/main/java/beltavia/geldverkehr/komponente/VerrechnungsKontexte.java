package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.VerrechnungsKontexteGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDates;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Die Klasse <code>VerrechnungsKontexte</code> ist eine <code>MsCollection</code>
 * von <code>VerrechnungsKontext</code>n und welche für die Bereitstellung
 * von Methoden aus dem Generator dient.
 *
 * @class VerrechnungsKontexte
 * @extends beltavia.geldverkehr.komponente.generated.VerrechnungsKontexteGenerated
 */

public class VerrechnungsKontexte extends VerrechnungsKontexteGenerated {
  /**
   * This list and datesOfImportedZahlungen are parallel: the date at index i belongs to the
   * payment at index i. Add entries only through addImportZahlung so both lists grow together and
   * stay aligned.
   */
  public static Zahlungen verrechnungenForImport = new Zahlungen();
  public static MsDates datesOfImportedZahlungen = new MsDates();

  public VerrechnungsKontexte() {
  }
  /**
   * Erzuegt eine <code>VerrechnungsKontexte</code>.
   *
   * @param id Persistenz-ID
   */
	public VerrechnungsKontexte (Integer id) {
		super (id);
	}
  /**
   * Erzeugt eine <code>VerrechnungsKontexte</code>
   * @param ptr <code>MsObject</code> des Vaters.
   */
  public VerrechnungsKontexte (MsObject ptr) {
    super  (ptr);
  }

  public static void addImportZahlung ( Zahlung zahl, MsDate d)   {
    verrechnungenForImport.add(zahl);
    datesOfImportedZahlungen.add(d);
  }
  /**
   * Erzeugt die Verrechnungen (ggf. auch für den Verrechnungskontext). Es wird nach dem
   * Kontextpartner gesucht und nicht nach einer Zahlung, die nicht zum Kontext gehört.
   * @param zahlungen Die Zahlungen (einer Reihe von Personenkonten, aber mindestens zwei)
   * @param konto Konto bei dem die Datenbewegung wirksam wird.
   */
  public static void createVerrechnungen(Zahlungen zahlungen , AbstractPersonenKonto konto) {
    AbstractPersonenKonto partnerKonto = null;
    boolean genau2Konten = true;

    for (int i = 0; i < zahlungen.size(); i++) {
      // If several payments are on accounts other than konto, the last of them becomes the
      // partner.
      if (!zahlungen.get(i).getPersonenKonto().equals(konto)) partnerKonto = zahlungen.get(i).getPersonenKonto();
    }
    // Ohne Partnerkonto oder mit einem Partner gleicher Art - keine Verrechnung bilden.
    if (partnerKonto == null) genau2Konten = false;
    else {
      // Only a partner of the opposite kind leads to a Verrechnung. So the casts below always
      // pair a debitor with a creditor.
      if (partnerKonto.isDebitor() == konto.isDebitor()) {
        genau2Konten = false;
      }
    }

    if (genau2Konten) {
      // Erzeuge Kontext.
      VerrechnungsKontext kontext = new VerrechnungsKontext(Geldverkehr.getGeldverkehr());
      Geldverkehr.getGeldverkehr().getVerrechnungsKontexte().add(kontext);
      if (konto.isDebitor()) {
        kontext.setDebitor((DebitorKonto) konto);
        kontext.setKreditor((KreditorKonto) partnerKonto);
      }
      else {
        kontext.setDebitor((DebitorKonto) partnerKonto);
        kontext.setKreditor((KreditorKonto) konto);
      }
      // Erzeuge Verrechnung.
      VerrechnungDebKred verrechnung = new VerrechnungDebKred(kontext);
      // The amount is the total of all payments in the bundle. For example, 100 and -40 give 60.
      verrechnung.setBetrag(zahlungen.getSumme());
      // The Belegnummer is taken from the first payment. Within an import bundle, all payments
      // share it, since that is how they were matched.
      verrechnung.setBelegNummer(((Zahlung) zahlungen.get(0)).getBelegNummerForImport());
      verrechnung.setZahlungsArt(Geldverkehr.getGeldverkehr().getZahlungsArten().getVerrechnung());
      kontext.getVerrechnungen().add(verrechnung);
      MsAbstractCollection myZahlungen = verrechnung.getZahlungen();
      // Assoziiere in der gleichen Verbindungsgruppe alle Zahlungen mit der Verrechnung.
      for (int i = 0; i < zahlungen.size(); i++) {
        // Each payment is re-parented to the new Verrechnung and written to the database before it
        // is added to that Verrechnung's payments.
        zahlungen.get(i).setParent(verrechnung);
        zahlungen.get(i).updateDatabase();
        myZahlungen.add(zahlungen.get(i));
      }
    }
 }

  /**
   * Erzeugt Verrechnungen bzw Verrechnungskontexte für alle Importzahlungen.
   */
  public static void createVerrechnungenForImport() {
    try {
      Zahlungen notBundled = new Zahlungen();
      Zahlungen importedZahlungen = new Zahlungen();
      for (int i = 0; i < verrechnungenForImport.size(); i++) {
        if (!importedZahlungen.contains(verrechnungenForImport.get(i))) {
          // If the payment was already taken into an earlier bundle, it is skipped, so each
          // payment ends up in at most one Verrechnung.
          Zahlungen actBundle = searchZahlungenInVerrechnungenForImport(verrechnungenForImport.get(i), i + 1);
          /*
        Betrachte die nach gleichen Namen und Datum gruppierten Zahlungen:
        o	Sind alle für ein bestimmtes Personenkonto (KK oder DK)
        Bilde die unsaldierte Verrechnung
        Die enthält alles Zahlungen und speichere diese Zahlungen auch bei der Verrechnung zurück.
        Führe keine Saldierung durch.
        o	Sind nicht alle für ein Personenkonto
        Erzeuge für jede Zahlung für sich eine Verrechnung mit unbetroffenem Personenkonto.
        Wähle als unbetroffenes Personenkonto den Standardkreditor bzw. Standarddebitor.
        Führe keine Saldierung durch
          * */
          if (actBundle.isEmpty()) notBundled.add(verrechnungenForImport.get(i));
          else {
            // The search returns only the other payments, so the current one is added here. The
            // bundle then holds all its members, and the current payment's account is passed as
            // konto.
            actBundle.add(verrechnungenForImport.get(i));
            createVerrechnungen(actBundle, verrechnungenForImport.get(i).getPersonenKonto());
          }
          importedZahlungen.addAll(actBundle);
        }
      }
      // Payments without a partner are handled only after all bundles are built, each one on its
      // own against a default account.
      for (int i = 0; i < notBundled.size(); i++) {
        createVerrechnungNichtZugeordnet(notBundled.get(i));
      }
    }
    catch (Exception e) {
      // Any exception ends the whole import run. Contexts and Verrechnungen created up to that
      // point stay in place.
      MsSystem.printStackTrace(e, "createVerrechnungenForImport");
    }
  }

  /**
   * Bildet ein Verrechnung für eine Zahlung, deren Gegenpartei nicht identifizierbar ist.
   * Als unbetroffenes Personenkonto wird das Standarddebitor- bzw. Standardkreditorkonto
   * hergenommen . Der Betrag der Verrechnung ist gleich wie der der Zahlung.
    * i> In der späteren Verrechnung kann nun diese Verrechnung gesaldet werden mit anderen Verrechnungen - muss aber nicht.
   * @param zahlungNichtZugeordnet Die zur Verrechnung zu bildende Zahlung.
   */
  public static void createVerrechnungNichtZugeordnet(AbstractZahlung zahlungNichtZugeordnet) {
    Zahlungen myZahlungen = new Zahlungen();
    myZahlungen.add(zahlungNichtZugeordnet);
    // The default account is of the opposite kind to the payment's account: a creditor default for
    // a debitor payment, otherwise a debitor default. Because of this, the payment's own account
    // becomes the partner in createVerrechnungen.
    AbstractPersonenKonto defaultKonto = Geldverkehr.getGeldverkehr().getPersonenKonten().getDebitorKontoDefault();
    if (zahlungNichtZugeordnet.getPersonenKonto().isDebitor()) {
      defaultKonto = Geldverkehr.getGeldverkehr().getPersonenKonten().getKreditorKontoDefault();
    }
    createVerrechnungen(myZahlungen, defaultKonto);
  }

  /**
   * Ermittel den Standardkontext des <code>VerrechnungsKontexte</code>-Objekt.
   * Ist dieser nicht vorhanden wir ein Defaultkontext erzeugt (mit allen
   * Datenbankeinträgen).
   *
   * @return VerrechnungsKontext Defaultkontext.
   */
  public VerrechnungsKontext getDefaultKontext() {
    // The default context is created lazily, only when the collection is empty. It uses the first
    // non-deleted debitor, the first non-deleted creditor and the first currency.
    if (isEmpty()) {
      this.add(new VerrechnungsKontext(Geldverkehr.getGeldverkehr()));
      last().setDebitor((DebitorKonto) Geldverkehr.getGeldverkehr().getPersonenKonten().getDebitorKontenNichtGelöscht().first());
      last().setKreditor((KreditorKonto) Geldverkehr.getGeldverkehr().getPersonenKonten().getKreditorKontenNichtGelöscht().first());
      last().setBemerkung("Dummy-Verrechnungskontext für konvertierte Daten");

      last().setWährung(Geldverkehr.getGeldverkehr().getWährungen().first());
    }
    // This returns the context at index 0, whether it was just created or already present.
    return get(0);
  }

  /**
   * Ermitteln der Partner des Verrechnungskontextes für ein Gegebenes Konto
   * @param kontext Gegebenes Personenkonto
   * @return Partnerkonten für das Endkonto des Verrechnungskontextes.
   */
  public PersonenKonten getPartner(AbstractPersonenKonto kontext) {
    PersonenKonten partner = new PersonenKonten();
    for (int i = 0; i < size(); i++) {
      AbstractPersonenKonto partnerKonto = get(i).getPartner(kontext);
      // Contexts for which getPartner gives null are left out, so the result may be empty.
      if (partnerKonto != null) partner.add(partnerKonto);
    }
    return partner;
  }
	/**
	 * Selektiert alle Verrechnungen der verschiedenen Kontexte, bezogen auf<br>
	 * ein gegebenes Zielkonto.
	 * @param konto Personenkonto, auf welches sich die Verrechnungen beziehen.
	 * @return Verrechnungen bezogen auf das Konto (sofern vorhanden)
	 */
	public VerrechnungenDebKred getVerrechnungen(AbstractPersonenKonto konto) {
    VerrechnungenDebKred verrechnungen = new VerrechnungenDebKred(parent());
    for (int i = 0; i < size(); i++) {
      // A context contributes all of its Verrechnungen when it is a context for konto.
      if (get(i).isKontextFor(konto)) verrechnungen.addAll(get(i).getVerrechnungen());
    }
		return verrechnungen;
	}
	/**
	 * Selektiert alle Verrechnungen der verschiedenen Kontexte.
	 * @return Verrechnungen (sofern vorhanden)
	 */
	public VerrechnungenDebKred getVerrechnungenDebKred() {
    VerrechnungenDebKred verrechnungen = new VerrechnungenDebKred(parent());
    for (int i = 0; i < size(); i++) {
      verrechnungen.addAll(get(i).getVerrechnungen());
    }
		return verrechnungen;
	}
  public String infoString() {
    return super.infoString();
  }
  public static void main(String[] args) {
   MsObject dummy = new VerrechnungsKontexte();
   System.out.println("Dummy: " + dummy.toString());
 }
  /**
   * Suche des Verrechnungkontextes, welches für das übergebene Personenkonto gilt.
   * @param partner - Personenkonto zu dem ein Verrechnungskontext gesucht wird.
   * @return Verrechnungskontext falls einer für das Personenkonto gilt, sonst null;
   */
 public VerrechnungsKontext searchKontext(AbstractPersonenKonto partner) {
   for (int i = 0; i < size(); i++) {
     // The first context whose partner for the given account equals that account is returned.
     // Later matches are ignored.
     if (partner.equals(get(i).getPartner(partner))) {
       return get(i);
     }
   }
   return null;
 }
  /**
   * Suche des Verrechnungkontextes, welches für das zweite übergebene Personenkonto (als Partner) gilt.
   * @param partner - Personenkonto zu dem ein Verrechnungskontext gesucht wird.
   * @return Verrechnungskontext falls eines für das Personenkonto gilt, sonst null;
   */
  public VerrechnungsKontext searchKontext(AbstractPersonenKonto kontoKontext, AbstractPersonenKonto partner) {
    for (int i = 0; i < size(); i++) {
      // The search stops at the first context that fits the pair of accounts.
      if (get(i).isKontextFor(kontoKontext, partner)) {
        return get(i);
      }
    }
    return null;
  }
  /**
   * Für eine gegebene Zahlung aus den Importzahlungen werden alle Zahlungen zurückgegeben,
   * welche am selben Datum mit dem gleichen Namen vorkommen.
   * @param zahlungImport - Zahlung zu der mögliche Pendants gesucht werden.
   * @param startPoint - Index in den Importzahlungen, ab dem gesucht wird.
   * @return <code>Zahlungen</code> mit den Zahlungen oder leere Zahlungen, falls keine pendants vorhanden
   */
   public static Zahlungen searchZahlungenInVerrechnungenForImport(AbstractZahlung zahlungImport, int startPoint) {
     Zahlungen matches = new Zahlungen();
     // The date is found by the payment's position in verrechnungenForImport, so it is the date
     // stored with that payment's first occurrence.
     MsDate d = datesOfImportedZahlungen.get(verrechnungenForImport.indexOf(zahlungImport));
     // The search starts at startPoint, the caller's index + 1. Only later entries are checked, so
     // earlier ones are never matched again.
     for (int i = startPoint; i < verrechnungenForImport.size(); i++) {
       Zahlung importZahl = (Zahlung) verrechnungenForImport.get(i);
       MsDate dim = datesOfImportedZahlungen.get(i);
       if (dim.equals(d)) {
         // A match needs the same import date and the same import Belegnummer, compared without
         // regard to case.
         if (importZahl.getBelegNummerForImport().equalsIgnoreCase(((Zahlung) zahlungImport).getBelegNummerForImport())) {
           matches.add(verrechnungenForImport.get(i));
         }
       }
     }
     return matches;
   }
}
