package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.komponente.generated.AbstractBewegungGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractKontextMitPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractZahlungGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.KreditkarteGenerated;
import beltavia.geldverkehr.komponente.generated.VerlustFeststellungsKontextGenerated;
import beltavia.geldverkehr.komponente.generated.VerrechnungsKontextGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Receives the data of the UI frames of the payment component and stores it as the matching domain
 * objects, mostly persisted straight away through store2Database.
 */
public class Geldverkehr extends GeldverkehrGenerated {

  /***************************************************************************
   * Schnittstelle von Grafienobjekten nach aussen
   ***************************************************************************/

  // Leitet die Daten eines Frames an die passende Speichermethode weiter.
  public void storeTheDataFor(String frameName, beltavia.system.ParameterHashtable theParameters) {
    // Frame names are compared case-insensitively; names not matched here go to the superclass,
    // except the two account frames below, which are consumed without storing anything.
    if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeKontoauszuegeFrame")) {
      // Imported bank statements always go to the default bank account, whatever account the frame
      // showed.
      getBankKonten().getDefaultKonto().storeTheDataForGeldverkehrUebernahmeKontoauszuege(theParameters);
    }
    else if (frameName.equalsIgnoreCase("ForderungsverlustNeuFrame")) {
      storeTheDataForForderungsverlustNeu(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeuesBankkontoFrame")) {
      storeTheDataForNeuesBankkonto(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrNeueAcontozahlungenFrame")) {
      storeTheDataForGeldverkehrNeueAcontozahlungen(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrNeueRueckzahlungenFrame")) {
      storeTheDataForGeldverkehrNeueRückzahlungen(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrUeberweisungenBearbeitenFrame")) {
      storeTheDataForGeldverkehrUeberweisungenBearbeiten(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrLastschriftenDebitorenFrame")) {
      storeTheDataForGeldverkehrLastschriftenDebitoren(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeueKreditkarteFrame")) {
      storeTheDataForNeueKreditkarte(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeueKasseFrame")) {
      storeTheDataForNeueKasse(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrParameterFrame")) {
      storeTheDataForGeldverkehrParameter(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrBestandExportierenFrame")) {
      storeTheDataForGeldverkehrBestandExportieren(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrBestaendeBearbeitenFrame")) {
      storeTheDataForGeldverkehrBestaendeBearbeitenFrame(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrNeueVerrechnungenFrame")) {
      storeTheDataForGeldverkehrNeueVerrechnungen(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeueRueckzahlungFrame")) {
      storeTheDataForNeueRueckzahlung(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeueAcontozahlungFrame")) {
      storeTheDataForNeueAcontozahlung(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeueGuthabenVerrechnungFrame")) {
      storeTheDataForNeueGuthabenVerrechnung(theParameters);
    }
    else
    // Fuer diese Frames wird hier nichts gespeichert.
    if (frameName.equalsIgnoreCase("DebitorenkontoFrame")) {
    }
    else if (frameName.equalsIgnoreCase("KreditorenkontoFrame")) {
    }   
    else {
      // Any frame name not listed above is handed to the generated superclass.
      super.storeTheDataFor(frameName, theParameters);
    }
  }

  /**
   * Records a bad-debt finding for a debtor at most once: if one already exists for this debtor,
   * the remark of this call is dropped and nothing is stored.
   */
  public void storeTheDataForForderungsverlustNeu(ParameterHashtable theParameters) {
    AbstractPersonenKonto debitor = (AbstractPersonenKonto) theParameters.getTheObjectFromNamedObjectId("debitor");
    if (queryExistVerlustFeststellung(debitor)) {
      return;
    }
    VerlustFeststellungsKontextGenerated vfk = new VerlustFeststellungsKontext(this);
    vfk.setPersonenKonto(debitor);
    vfk.setBemerkung(theParameters.getString("bemerkungen"));
    getVerlustFeststellungsKontexte().add(vfk);

    store2Database(vfk);
  }

  /**
   * Replaces the selection to export with the holdings named in the frame; an empty selection
   * leaves an empty list, so a later export writes nothing.
   */
  public void storeTheDataForGeldverkehrBestaendeBearbeitenFrame(ParameterHashtable theParameters) {
    Bestue4nde b = new Bestue4nde(this);
    NamedObjectIds nids = theParameters.getNamedObjectIds("zahlungsbestaende");
    int i,n;
    n = nids.size();
    for (i = 0;i < n;i++) {
      b.add((Bestand) getTheObject(nids.get(i).getObjectId()));
    }
    setExportBestände(b);
  }

  /**
   * Exports each holding chosen by the last call of
   * storeTheDataForGeldverkehrBestaendeBearbeitenFrame, passing the same frame parameters to each.
   */
  public void storeTheDataForGeldverkehrBestandExportieren(ParameterHashtable theParameters) {
    int i;
    for (i = 0;i < getExportBestände().size();i++) {
      exportBestand(getExportBestände().get(i),theParameters);
    }
  }

  /**
   * Builds one direct-debit holding over all selected open invoices; its amount is the total open
   * amount, taken before the per-invoice entries are made.
   */
  public void storeTheDataForGeldverkehrLastschriftenDebitoren(ParameterHashtable theParameters) {
    BankKonto bankkonto = (BankKonto) theParameters.getTheObjectFromNamedObjectId("bankkonto");

    Geschue4ftsVorfue4lle vs = new Geschue4ftsVorfue4lle();
    vs.addAll(theParameters.getTheObjectsFromNamedObjectIds("offeneRechnungen"));
      
        Bestand b = new Bestand(this);
        // The holding total is the full open amount, while each entry below also uses its
        // invoice's open amount, so the total matches the sum of the entries.
        b.setBetrag(vs.getGesamtBetragOffenAsAmount());
        b.setBankVorfallCode(getBankVorfallCodes().getDATAEinreichungLastschriftenCode());
        getBestände().add(b);
        
        int j, n;
        n = vs.size();
        for (j = 0;j < n;j++) {
          // Each entry is linked both to its holding and to the personal account of its invoice,
          // so it is reachable from both sides.
          BestandZahlung bz = new BestandZahlung(vs.get(j).getAbstractPersonenKonto());
          bz.setGeschäftsVorfall(vs.get(j));
          bz.setBetrag(vs.get(j).getOffenerBetrag());
          bz.setBestand(b);
          ((AbstractPersonenKonto) vs.get(j).getAbstractPersonenKonto()).getBestandZahlungen().add(bz);
          b.getVorfälle().add(bz);
          // Bank account and number are set inside the loop, so with no invoices selected the
          // holding is stored without them and with amount of the empty total.
          b.setBankKonto(bankkonto);
          b.setNummer(1);
        }
        store2Database(b);

  }

  public void storeTheDataForGeldverkehrNeueAcontozahlungen(ParameterHashtable theParameters) {
    AbstractKontextMitPersonenKontoGenerated ak = new AContoVereinbarung(this);
    ak.setPersonenKonto((AbstractPersonenKonto) theParameters.getTheObjectFromNamedObjectId("zahlungsurheber"));
    ak.setBankKonto((BankKonto) theParameters.getTheObjectFromNamedObjectId("bankkonto"));
    ak.setWährung((Wue4hrung) theParameters.getTheObjectFromNamedObjectId("ausweisungswaehrung"));
    ak.setIsAktiv(theParameters.getBoolean("status"));
    ak.setBemerkung(theParameters.getString("bemerkungen"));
    getAContoVereinbarungen().add(ak);
    store2Database(ak);
  }

  /**
   * Same as storeTheDataForGeldverkehrNeueAcontozahlungen, but registers a repayment agreement
   * instead of a payment-on-account agreement.
   */
  public void storeTheDataForGeldverkehrNeueRückzahlungen(ParameterHashtable theParameters) {
    AbstractKontextMitPersonenKontoGenerated ak = new RufcckzahlungsVereinbarung(this);
    ak.setPersonenKonto((AbstractPersonenKonto) theParameters.getTheObjectFromNamedObjectId("zahlungsurheber"));
    ak.setBankKonto((BankKonto) theParameters.getTheObjectFromNamedObjectId("bankkonto"));
    ak.setWährung((Wue4hrung) theParameters.getTheObjectFromNamedObjectId("ausweisungswaehrung"));
    ak.setIsAktiv(theParameters.getBoolean("status"));
    ak.setBemerkung(theParameters.getString("bemerkungen"));
    getRückzahlungsVereinbarungen().add(ak);
    store2Database(ak);
  }

  public void storeTheDataForGeldverkehrNeueVerrechnungen(ParameterHashtable theParameters) {
    DebitorKonto deb = (DebitorKonto) theParameters.getTheObjectFromNamedObjectId("debitor");
    KreditorKonto kred = (KreditorKonto) theParameters.getTheObjectFromNamedObjectId("kreditor");

    // Reuses the offsetting context of this debtor-creditor pair if there is one, so each pair has
    // at most one context.
    VerrechnungsKontextGenerated vk = getVerrechnungsKontexte().searchKontext(deb, kred);
    if (vk == null) {
      vk = new VerrechnungsKontext(this);
      vk.setDebitor((DebitorKonto) theParameters.getTheObjectFromNamedObjectId("debitor"));
      vk.setKreditor((KreditorKonto) theParameters.getTheObjectFromNamedObjectId("kreditor"));
      getVerrechnungsKontexte().add(vk);
    }

    // The offsetting movement is only added in memory; neither it nor a new context is stored to
    // the database here.
    AbstractBewegungGenerated v=new VerrechnungDebKred(vk);
    v.setZahlungsArt(getZahlungsArten().getVerrechnung());
    vk.getVerrechnungen().add(v);
  }

  /**
   * Stores the component parameters first and then reports a changed bank account, so the outgoing
   * update always carries the account just saved.
   */
  public void storeTheDataForGeldverkehrParameter(ParameterHashtable theParameters) {
    getParameter().setSkontoToleranz(theParameters.getAmount("skontotoleranz"));
    getParameter().setExportVerzeichnis(theParameters.getString("exportverzeichnis"));
    getParameter().setImportVerzeichnis(theParameters.getString("importverzeichnis"));
    getParameter().setDtaExportName(theParameters.getString("dtaexportname"));
    getParameter().setAdresse(theParameters.getString("adresse"));
    getParameter().setBankKonto((BankKonto) theParameters.getTheObjectFromNamedObjectId("bank"));
    store2Database(getParameter());
    // Compares references: only a different bank account object than tempVerkaufBankKonto triggers
    // the update message.
    if (getParameter().tempVerkaufBankKonto != getParameter().getBankKonto()) {
      out_updateVerkaufBankkonto(getParameter().getBankKonto());
    }
  }

  /**
   * Builds one transfer holding over the selected invoices; unlike direct debits, the total is the
   * open amount less cash discount and each entry carries the invoice's payment amount.
   */
  public void storeTheDataForGeldverkehrUeberweisungenBearbeiten(ParameterHashtable theParameters) {
    BankKonto bankkonto = (BankKonto) theParameters.getTheObjectFromNamedObjectId("bankkonto");
    Geschue4ftsVorfue4lle vs = new Geschue4ftsVorfue4lle();
    vs.addAll(theParameters.getTheObjectsFromNamedObjectIds("offeneRechnungen2"));
    
    Bestand b = new Bestand(this);
    b.setBetrag(new MsAmount(vs.getGesamtBetragOffenAbzglSkonto()));
    b.setBankVorfallCode(getBankVorfallCodes().getDATAEinreichungÜberweisungCode());
    getBestände().add(b);

    int j, n;
    n = vs.size();
    for (j = 0;j < n;j++) {
      BestandZahlung bz = new BestandZahlung(vs.get(j).getAbstractPersonenKonto());
      bz.setGeschäftsVorfall(vs.get(j));
      bz.setBetrag(new MsAmount(vs.get(j).getZahlungsbetrag()));
      bz.setBestand(b);
      ((AbstractPersonenKonto) vs.get(j).getAbstractPersonenKonto()).getBestandZahlungen().add(bz);
      b.getVorfälle().add(bz);
      b.setBankKonto(bankkonto);
      // Each holding gets a new document number; the all-zero export date marks it as not yet
      // exported.
      b.setNummer(b.getBelegnummerNEU());
      b.setExportDatum(new MsDate("0000-00-00 00:00:00"));
    }
    // Clears the temporary values of the selected invoices after their amounts have been copied
    // into the holding.
    vs.setTemp2Null();

    store2Database(b);
  }

  /**
   * The payment on account itself is created but not added to any list or stored here; only when a
   * transfer holding is requested is a holding with one entry built, and that holding is not
   * stored to the database either.
   */
  public void storeTheDataForNeueAcontozahlung(ParameterHashtable theParameters) {
    KreditorKonto k = (KreditorKonto) theParameters.getTheObjectFromNamedObjectId("kreditor");
    BankKonto b = (BankKonto) theParameters.getTheObjectFromNamedObjectId("bank");
    MsAmount betrag = theParameters.getAmount("betrag");
    AbstractGeschue4ftsVorfallGenerated zahlung = new AContoZahlung(k);
    zahlung.setBetrag(betrag);
    zahlung.setDatum(new MsDate());

    if (theParameters.getBoolean("queryUeberweisungsbestand").get()) {
      Bestand bestand = new Bestand(this);
      bestand.setBetrag(betrag);
      bestand.setExportDatum(new MsDate("0000-00-00 00:00:00"));
      bestand.setBankKonto((BankKonto) theParameters.getTheObjectFromNamedObjectId("bank"));
      bestand.setNummer(bestand.getBelegnummerNEU());
      bestand.setBankVorfallCode(getBankVorfallCodes().getDATAEinreichungÜberweisungCode());
      BestandAcontozahlung bzahlung = new BestandAcontozahlung(k);
      // The holding entry is dated with the business day date, while the payment above gets the
      // current date.
      bzahlung.setDatum(getTagesDatum());
      bzahlung.setBestand(bestand);
      bzahlung.setBetrag(betrag);
      bestand.getVorfälle().add(bzahlung);
      k.getBestandAcontoZahlungen().add(bzahlung);
      getBestände().add(bestand);
    }
  }
  
  /**
   * Offsets a credit against open offsetting items of the same account, limited to the smaller of
   * the two open totals. Example: 300 of credit and 120 of open items give an offset of 120.
   */
  public void storeTheDataForNeueGuthabenVerrechnung(ParameterHashtable theParameters) {
    AbstractPersonenKonto p = (AbstractPersonenKonto) theParameters.getTheObjectFromNamedObjectId("urhebertypDerBwegung");
    MsFixedDecimal betragV = p.getVerrechnungsPostenSorted().getGesamtBetragOffen();
    MsAmount amountS = p.getGuthabenPostenSorted().getGesamtBetragOffenAsAmount();
    MsFixedDecimal betragS = amountS.getBetrag();
    // The result takes the currency of the credit total; the offsetting total is used as a bare
    // number.
    MsAmount amountH = new MsAmount(MsFixedDecimal.min(betragS, betragV), amountS.getWährung());
    AbstractZahlungGenerated zahlung = new GuthabenVerrechnung(p);
    zahlung.setBetrag(amountH);
    p.getGuthabenVerrechnungen().add(zahlung);
    store2Database(zahlung);
  }
  
  /**
   * Creates and stores a cash box, then asks the accounting side to create it and processes the
   * reply.
   */
  public void storeTheDataForNeueKasse(ParameterHashtable theParameters) {
    Kasse kasse = new Kasse(this);
    kasse.setName(theParameters.getString("kassenbezeichnung"));
    kasse.setKurzName(theParameters.getString("kassenkurzbezeichnung"));
    kasse.setWährung((Wue4hrung) theParameters.getTheObjectFromNamedObjectId("kassenwaehrung"));
    kasse.setIsAktiv(theParameters.getBoolean("kassenstatus"));
    kasse.setBemerkung(theParameters.getString("bemerkung"));
    getKassen().add(kasse);
    // The accounting cash box link is set to the undefined value named buhaKasse until the reply
    // arrives.
    kasse.setBuhaFibuKasse(getUndefined("buhaKasse"));
    store2Database(kasse);

      // Ohne Antwort wird die Vorgabenachricht aus der Datei verwendet.
      XmlMessage xmlMessage = out_request_createKassen(kasse);
      // If the request returns no reply, the default message is read from the fixed file path, so
      // this works only where that path exists.
      if (xmlMessage == null) {
        xmlMessage = new XmlMessage();
        xmlMessage.buildFromFilename("W:\\Entwicklung\\TEAMWORKNET\\geldverkehr\\XML Nachrichten Eingang\\vorgabe\\createKassen2.xml");
      }
      in_createKassen2(xmlMessage);
  }

  public void storeTheDataForNeueKreditkarte(ParameterHashtable theParameters) {
    KreditkarteGenerated kr = new Kreditkarte(this);
    kr.setBankKonto((BankKonto) theParameters.getTheObjectFromNamedObjectId("bankkonto"));
    kr.setPersonenKonto((AbstractPersonenKonto) theParameters.getTheObjectFromNamedObjectId("lieferant"));
    kr.setName(theParameters.getString("kreditkartenorganisation"));
    kr.setKurzName(theParameters.getString("organisationskurzbezeichnung"));
    kr.setGültigBis(theParameters.getDatum("gueltigkeitsdatum"));
    kr.setNummer(theParameters.getString("kartennummer"));
    kr.setInhaber(theParameters.getString("karteninhaber"));
    kr.setIsAktiv(theParameters.getBoolean("kartenstatus"));
    kr.setBemerkung(theParameters.getString("bemerkung"));
    getKreditkarten().add(kr);
    store2Database(kr);
  }

  /**
   * A repayment is booked on the bank account only when no transfer holding is requested;
   * otherwise nothing is created.
   */
  public void storeTheDataForNeueRueckzahlung(ParameterHashtable theParameters) {
	boolean ueberweisungsbestand = theParameters.getBoolean("queryUeberweisungsbestand").get();
	DebitorKonto debitor = (DebitorKonto) theParameters.getTheObjectFromNamedObjectId("debitor");
	BankKonto konto = (BankKonto) theParameters.getTheObjectFromNamedObjectId("bank"); 
	MsAmount amount = theParameters.getAmount("betrag");
	if (!ueberweisungsbestand) {
		konto.createRückzahlung(debitor, amount);
	}
  }

}
