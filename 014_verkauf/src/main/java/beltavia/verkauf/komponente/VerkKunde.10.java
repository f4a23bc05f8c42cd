package beltavia.verkauf.komponente;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Bank;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.teamwork.komponente.generated.UmsatzsteuerSatzGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;

public class VerkKunde extends VerkKundeGenerated implements SerienbriefEtikettObject
{
  /**
  * Der für die Ausgabe gewählte Textbaustein.
  */
  protected VerkTextbaustein textbaustein ;

  public VerkLieferPositionen selectDatum(VerkLieferPositionen allLieferPositionen, ParameterHashtable parameters)
  {
    // When queryLieferdatum is true, the caller gets back the same list object it passed in, not a
    // copy. Changes made to the result therefore affect the input.
    if (parameters.getBoolean("queryLieferdatum").get() == true) //auswählen aller Lieferpositionen
    return allLieferPositionen ;
    else {
      VerkLieferPositionen lieferPositionen = new VerkLieferPositionen();
      if (parameters.getBoolean("queryLieferdatum1").get() == true) {
      for (int i = 0; i < allLieferPositionen.size() ; i++)
        if ((allLieferPositionen.get(i)).queryDateInRange(parameters.getDatum("VonLieferdatum"),
          parameters.getDatum("BisLieferdatum"))){
          lieferPositionen.add(allLieferPositionen.get(i));
          } //Ende if
        // Only positions whose date lies within VonLieferdatum..BisLieferdatum are kept. If
        // queryLieferdatum and queryLieferdatum1 are both false, the result is an empty list, not
        // the full input.
        return lieferPositionen;
      }
      else
        return lieferPositionen;
      }//Ende else
  }//Ende selectDatum

  public VerkRechnungsPositionen selectDatum(VerkRechnungsPositionen allRechnungsPositionen, ParameterHashtable parameters)
  {
    // The invoice-date filter follows the same rule as the delivery-date filter.
    // QueryRechnungsdatum returns the input list itself, QueryRechnungsdatum1 filters by
    // VonDatum..BisDatum, and if neither flag is set the result is empty.
    if (parameters.getBoolean("QueryRechnungsdatum").get() == true) //auswählen aller Rechnungspositionen
    return allRechnungsPositionen ;
    else {
      VerkRechnungsPositionen rechnungsPositionen = new VerkRechnungsPositionen();
      if (parameters.getBoolean("QueryRechnungsdatum1").get() == true) {
      for (int i = 0; i < allRechnungsPositionen.size() ; i++)
        if ((allRechnungsPositionen.get(i)).queryDateInRange(parameters.getDatum("VonDatum"),
          parameters.getDatum("BisDatum"))){
          rechnungsPositionen.add(allRechnungsPositionen.get(i));
          } //Ende if
        return rechnungsPositionen;
      }
      else
        return rechnungsPositionen;
      }//Ende else
  }//Ende selectDatum

  public VerkAuftragsPositionen selectDatumOLD(VerkAuftragsPositionen allAuftragsPositionen, ParameterHashtable parameters)
  {
    // QueryProduktionsdatum returns the input list unchanged. QueryProduktionsdatum1 keeps only
    // positions within VonProduktionsdatum..BisProduktionsdatum, and if neither flag is set the
    // result is empty.
    if (parameters.getBoolean("QueryProduktionsdatum").get() == true) //auswählen aller Auftragspositionen
    return allAuftragsPositionen ;
    else {
      VerkAuftragsPositionen auftragsPositionen = new VerkAuftragsPositionen();
      if (parameters.getBoolean("QueryProduktionsdatum1").get() == true) {
      for (int i = 0; i < allAuftragsPositionen.size() ; i++)
        if ((allAuftragsPositionen.get(i)).queryDateInRange(parameters.getDatum("VonProduktionsdatum"),
          parameters.getDatum("BisProduktionsdatum"))){
          auftragsPositionen.add(allAuftragsPositionen.get(i));
          } //Ende if
        return auftragsPositionen;
      }
      else
        return auftragsPositionen;
      }//Ende else
  }//Ende selectDatumOLD

//--Auswahl durch Produktgruppe--
  public VerkMusterAuftragsPositionen selectGruppe(VerkMusterAuftragsPositionen allMusterAuftragspositionen, ParameterHashtable parameters)
  {
    // queryProduktgruppe returns the input list itself. queryProduktgruppe1 keeps only positions
    // whose group matches the parameter Produktgruppe, and if neither flag is set the result is
    // empty.
    if (parameters.getBoolean("queryProduktgruppe").get() == true)
      return allMusterAuftragspositionen;
    else{
      VerkMusterAuftragsPositionen musterAuftragsPositionen = new VerkMusterAuftragsPositionen();
      if(parameters.getBoolean("queryProduktgruppe1").get() == true) {
        for (int i = 0; i < allMusterAuftragspositionen.size() ; i++)
          if ((allMusterAuftragspositionen.get(i)).queryGruppe(parameters.getNamedObjectId("Produktgruppe"))){
            musterAuftragsPositionen.add(allMusterAuftragspositionen.get(i));
            } //Ende if
          return musterAuftragsPositionen;
        }
        else
          return musterAuftragsPositionen;
    } // Ende else
  } //Ende selectGruppe

  public VerkAngebotsPositionen selectGültigeAngebote(VerkAngebotsPositionen allAngebotsPositionen, ParameterHashtable parameters)
  {
    VerkAngebotsPositionen angebotsPositionen = new VerkAngebotsPositionen();
    // The logic here is reversed compared with the other select methods. When the flag is off, the
    // full input list is returned. When it is on, an offer is kept only if its valid-until date is
    // today or later.
    if (parameters.getBoolean("gueltigeAngebote").get() == true)
      {
      for (int i = 0; i < allAngebotsPositionen.size() ; i++)
        if (allAngebotsPositionen.get(i).getAngebot().getGültigBis().afterOrEquals(Verkauf.getVerkauf().getTagesDatum())){
          angebotsPositionen.add(allAngebotsPositionen.get(i));
          } // Ende if
        return angebotsPositionen;
      } // Ende  if
    else
    return allAngebotsPositionen;
  } //Ende selectGültigeAngebote

  public ArtikelAlleArtikel selectJahr(ArtikelAlleArtikel allArtikel, ParameterHashtable parameters)
  {
    // queryJahr returns the input list itself. queryJahr1 filters by the year range
    // VonJahr..BisJahr, and if neither flag is set the result is empty.
    if (parameters.getBoolean("queryJahr").get() == true)
      return allArtikel;
    else{
      ArtikelAlleArtikel artikelGruppe = new ArtikelAlleArtikel();
      if(parameters.getBoolean("queryJahr1").get() == true) {
        for (int i = 0; i < allArtikel.size() ; i++)
          if ((allArtikel.get(i)).queryJahrInRange(parameters.getNamedObjectId("VonJahr"),
          parameters.getNamedObjectId("BisJahr"))){
            artikelGruppe.add(allArtikel.get(i));
            } //Ende if
          return artikelGruppe;
        }
        else
          return artikelGruppe;
    } // Ende else
  }// Ende selectJahr

  public ArtikelAlleArtikel selectNummer(ArtikelAlleArtikel allArtikel, ParameterHashtable parameters)
  {
    // queryArtikelnummer returns the input list itself. queryArtikelnummer1 filters by article
    // number between vonArtikelNummer and bisArtikelNummer, and if neither flag is set the result
    // is empty.
    if (parameters.getBoolean("queryArtikelnummer").get() == true)
      return allArtikel;
    else{
      ArtikelAlleArtikel artikelNummer = new ArtikelAlleArtikel();
      if(parameters.getBoolean("queryArtikelnummer1").get() == true) {
        for (int i = 0; i < allArtikel.size() ; i++)
          if ((allArtikel.get(i)).queryNummerInRange(parameters.getInteger("vonArtikelNummer"),
          parameters.getInteger("bisArtikelNummer"))){
          artikelNummer.add(allArtikel.get(i));
          } //if
      return artikelNummer;
      }
         else
          return artikelNummer;
    } // Ende else
  }// Ende selectNummer

  /**
   * This always returns an empty list, whatever the input and parameters are.
   */
  public VerkAuftragsPositionen selectNummerOLD(VerkAuftragsPositionen allAuftragsPositionen, ParameterHashtable parameters)
  {
      VerkAuftragsPositionen auftragsPositionen = new VerkAuftragsPositionen();
  return auftragsPositionen;
  }//Ende selectNummerOLD

  public VerkRechnungsPositionen selectNummer(VerkRechnungsPositionen allRechnungsPositionen, ParameterHashtable parameters)
  {
    // QueryRechnungsnummern returns the input list itself. QueryRechnungsnummern1 filters by
    // invoice number range, and if neither flag is set the result is empty.
    if (parameters.getBoolean("QueryRechnungsnummern").get() == true) //auswählen aller Rechnungspositionen
    return allRechnungsPositionen ;
    else {
      VerkRechnungsPositionen rechnungsPositionen = new VerkRechnungsPositionen();
      if (parameters.getBoolean("QueryRechnungsnummern1").get() == true) {
      for (int i = 0; i < allRechnungsPositionen.size() ; i++)
        if ((allRechnungsPositionen.get(i)).queryNummerInRange(parameters.getInteger("VonRechnungsnummern"),
          parameters.getInteger("BisRechungsnummern"))){
          rechnungsPositionen.add(allRechnungsPositionen.get(i));
          } //Ende if
        return rechnungsPositionen;
      }
      else
        return rechnungsPositionen;
      }//Ende else
  }//Ende selectNummer

  //--Auswahl durch Umsatzsteuersatz--
  public TwPositionen selectUmsatzsteuerArt(TwPositionen allLieferpositionen, ParameterHashtable parameters)
  {
    // The chosen tax rate comes from the parameter QueryUmsatzsteuersatz. An "arbitrary" rate
    // (isBeliebig) selects all positions and returns the input list itself.
    UmsatzsteuerSatz art = (UmsatzsteuerSatz) parameters.getTheObjectFromNamedObjectId("QueryUmsatzsteuersatz");
    if (art.isBeliebig()) //auswählen aller Lieferpositionen
      return allLieferpositionen;
    else { //sonst nur die gewählte Umsatzsteuer
      TwPositionen art1LieferPositionen = new TwPositionen();
      for (int i = 0;i < allLieferpositionen.size();i++)
        if ((allLieferpositionen.getPosition(i)).queryArt(art.getArt()))
          art1LieferPositionen.add(allLieferpositionen.getPosition(i));
         return art1LieferPositionen;
    } // Ende  else
  } //Ende selectUmsatzsteuerArt in TwPositionen

  /**
   * This variant has no "arbitrary" shortcut. It always filters by the kind of the rate chosen in
   * QueryUmsatzsteuersatz.
   */
  public VerkLieferPositionen selectUmsatzsteuerArt(VerkLieferPositionen allLieferpositionen, ParameterHashtable parameters)
  {
    VerkLieferPositionen art1LieferPositionen = new VerkLieferPositionen() ;
    UmsatzsteuerSatzGenerated art = (UmsatzsteuerSatz) parameters.getTheObjectFromNamedObjectId("QueryUmsatzsteuersatz");
       for (int i = 0;i < allLieferpositionen.size();i++)
        if ((allLieferpositionen.get(i)).queryArt(art.getArt()))
          art1LieferPositionen.add(allLieferpositionen.get(i));
         return art1LieferPositionen;
  } //Ende selectUmsatzsteuerArt in VerkLieferpositionen

  public VerkRechnungsPositionen selectUmsatzsteuerArt(VerkRechnungsPositionen allRechnungspositionen, ParameterHashtable parameters)
  {
    VerkRechnungsPositionen art1RechnungPositionen = new VerkRechnungsPositionen() ;
    // Invoice positions read the rate from a different parameter key,
    // AuswahlkriteriumUmsatzsteuersatz, than the delivery-position variants use.
    UmsatzsteuerSatzGenerated art = (UmsatzsteuerSatz) parameters.getTheObjectFromNamedObjectId("AuswahlkriteriumUmsatzsteuersatz");
       for (int i = 0;i < allRechnungspositionen.size();i++)
        if ((allRechnungspositionen.get(i)).queryArt(art.getArt()))
          art1RechnungPositionen.add(allRechnungspositionen.get(i));
         return art1RechnungPositionen;
  }

  /**
   * This sets up a newly imported customer. The customer is registered with the database first,
   * and only then are its collections and defaults created.
   */
  public void setParameterOfImport()
  {
    this.setParent(Verkauf.getVerkauf()) ;
    MsSystem.getDatabase().addObject(this);
    this.setIsGelöscht(false) ;
    // Fresh contact, discount and address collections are created with this customer as their
    // owner, replacing whatever the import may have set.
    this._ansprechpartner = new VerkAlleAnsprechpartner(this);
    this._skonti = new VerkKundenSkonti(this) ;
    this._anschriften = new VerkAnschriften(this) ;
    this.setBankKonto(new VerkBankKonto(Verkauf.getVerkauf())) ;
    // Each default takes the first entry of the matching list in Verkauf. Every one of those lists
    // must be non-empty, or get(0) fails.
    this.setStatus(Verkauf.getVerkauf().getKundenStati().get(0)) ;
    this.setVariante(Verkauf.getVerkauf().getStammdaten().getVerkTextbausteinVarianten().get(0)) ;
    this.setZahlungsWeise(Verkauf.getVerkauf().getZahlungsWeisen().get(0)) ;
    this.setUmsatzsteuer(Verkauf.getVerkauf().getUmsatzsteuerArten().get(0)) ;
    this.setEmpfänger(Verkauf.getVerkauf().getEmpfänger().get(0)) ;
    // The two discount entries are initialised here, after the collections exist. This matters
    // because the default-customer dialog later reads getSkonto(1) and getSkonto(2).
    this.initZweiSkonti() ;
    this.createVorgang() ;
    } //endsetParameterOfImport()

  public void setTextbaustein(VerkTextbaustein textbaustein)
  {
    this.textbaustein = textbaustein ;
  }

  public void storeTheDataFor(String dialog, String client, ParameterHashtable parameters)
  {
    MsSystem.println("VerkKunde storeTheData: " + dialog);
      // Most dialog names are matched ignoring case, but the "...AuswaehlenFrame" and Kontoauszug
      // names use equals and must match exactly. Any unmatched name goes to the superclass without
      // the client argument.
      if (dialog.equalsIgnoreCase("VerkaufKundenstammDefaultKundeFrame"))
        this.storeTheDataForDefaultKundeNew(parameters);
      else
        if(dialog.equalsIgnoreCase("KundenstammEigenschaftenFrame"))
          this.storeTheDataForKundenstammEigenschaften(parameters);
        else
          if (dialog.equalsIgnoreCase("VerkaufAuswahlMusterauftraegeForAngeboteFrame"))
             this.storeTheDataForVerkaufAngeboteAnlegen(client, parameters);
          else
            if (dialog.equalsIgnoreCase("VerkaufAuswahlMusterauftraegeForAuftraegeFrame"))
              this.storeTheDataForVerkaufAuftraegeAnlegen(client, parameters);
            else
              if (dialog.equalsIgnoreCase( "VerkaufAngeboteUebernehmenFrame"))
                this.storeTheDataForVerkaufAuftraegeAnlegenVonAngebote(client, parameters);
              else
              if (dialog.equalsIgnoreCase( "VerkaufAuswahlWiederholauftraegeFrame"))
                this.storeTheDataForVerkaufAuswahlWiederholauftraege(client, parameters);
              else
              if (dialog.equalsIgnoreCase( "VerkaufArtikelPositionenAnlegenFrame"))
                this.storeTheDataForVerkaufArtikelPositionenAnlegen(client, parameters) ;
              else
              if (dialog.equalsIgnoreCase( "VerkaufLieferungenAnlegenFrame"))
                this.storeTheDataForVerkaufLieferpositionenAnlegen(client, parameters);
              else
            if (dialog.equalsIgnoreCase( "VerkaufRechnungenAnlegenFrame"))
              this.storeTheDataForVerkaufRechnungenAnlegen(client, parameters) ;
          else
            if (dialog.equalsIgnoreCase( "VerkaufGutschriftenAnlegenFrame"))
              this.storeTheDataForVerkaufGutschriftspositionenAnlegen(client, parameters) ;
            else
              if (dialog.equals("VerkaufAngeboteAuswaehlenFrame"))
                this.storeTheDataForVorgängeAuswählen(dialog, client, parameters);
              else
                if (dialog.equals("VerkaufAuftraegeAuswaehlenFrame"))
                  this.storeTheDataForVorgängeAuswählen(dialog, client, parameters);
                else
                  if (dialog.equals("VerkaufLieferungenAuswaehlenFrame"))
                    this.storeTheDataForVorgängeAuswählen(dialog, client, parameters);
                  else
                    if (dialog.equals("VerkaufRechnungenAuswaehlenFrame"))
                      this.storeTheDataForVorgängeAuswählen(dialog, client, parameters);
                    else
                      if (dialog.equals("VerkaufGutschriftenAuswaehlenFrame"))
                        this.storeTheDataForVorgängeAuswählen(dialog, client, parameters);
                      else
                        if (dialog.equals("AusgabeDialogKontoauszugFrame"))
                          this.storeTheDataForAusgabeDialogKontoauszug(parameters) ;
                        else
                          super.storeTheDataFor(dialog, parameters) ;
  } //Ende storeTheDataFor

  public void storeTheDataFor(XmlMessage xmlMessage)
  {
    this.storeTheDataFor(xmlMessage.getDialog(),xmlMessage.getClient(),xmlMessage.getParameter()) ;
  }

  /**
   * This stores the text template picked in the output dialog. The object is looked up in Verkauf
   * by the object id of the parameter textbausteine.
   */
  public void storeTheDataForAusgabeDialog(ParameterHashtable parameters){
    this.setTextbaustein(((VerkTextbaustein) Verkauf.getVerkauf().
      getTheObject(parameters.getNamedObjectId("textbausteine").getObjectId())));
    }

  public void storeTheDataForAusgabeDialogKontoauszug(ParameterHashtable parameters){
    this.setTextbaustein(((VerkTextbaustein) Verkauf.getVerkauf().
      getTheObject(parameters.getNamedObjectId("textbausteine").getObjectId())));
    } //Ende storeTheDataForAusgabeDialogKontoauszug

  public  ParameterHashtable storeTheDataForDefaultKundeNew(ParameterHashtable parameters)
  {
    this.setName(parameters.getString( "kundenKurzname"));
    this.setStatus((VerkKundenStatus) parameters.getTheObjectFromNamedObjectId("kundenStatus"));
    this.setUmsatzsteuer((UmsatzsteuerArt) parameters.getTheObjectFromNamedObjectId("kundentyp"));
    this.setQueryBetriebsteil(parameters.getBoolean("queryBetriebsteil"));
    this.setUmsatzsteuerIdNummer(parameters.getString( "umsatzsteuerID"));
    this.setBemerkungen(parameters.getString( "bemerkungen"));
    this.setZahlungsWeise((VerkZahlungsWeise) parameters.getTheObjectFromNamedObjectId("zahlungsweisen"));
    // The bank is looked up by sort code in the firm's bank list. The result is set on the
    // customer's bank account as returned.
    Bank bank = ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getBank(parameters.getString("bankleitzahl").get()) ;
    this.getBankKonto().setBank(bank);
    this.getBankKonto().setKontoNummer(parameters.getString( "bankkonto"));
    this.getBankKonto().setInhaber(parameters.getString( "kontoInhaber"));
    this.getSkonto(1).setProzent(parameters.getFixedDecimal("skontoProzentsatz1"));
    this.getSkonto(2).setProzent(parameters.getFixedDecimal("skontoProzentsatz2"));
    this.getSkonto(1).setTage(parameters.getInteger("fristInTagenSkonto1")) ;
    this.getSkonto(2).setTage(parameters.getInteger("fristInTagenSkonto2")) ;
    this.setZiel( parameters.getInteger("zahlungsziel"));
    // The page data is written to the first address of the customer, so at least one address must
    // exist.
    this.getAnschriften().first().storeThePageDataForAnschriften(parameters);
    // The bank account and both discount entries are committed before the customer itself, and
    // only after all the fields have been set.
    this.getBankKonto().updateAndCommit();
    this.getSkonto(1).updateAndCommit();
    this.getSkonto(2).updateAndCommit();
    this.updateAndCommit();
    return this.createAnswerForStoreThePageDataFor();
  }

  /**
   * Unlike storeTheDataForDefaultKundeNew, this takes the bank directly from the parameter banken,
   * addresses the discounts by list index 0 and 1, and saves with updateDatabase. The address is
   * written after the customer has been saved.
   */
  public void storeTheDataForDefaultKundenstammKundendaten(ParameterHashtable parameters)
  {
    this.setName( parameters.getString("kundenKurzname"));
    this.setStatus((VerkKundenStatus) parameters.getTheObjectFromNamedObjectId("kundenStatus"));
    this.setUmsatzsteuer((UmsatzsteuerArt) parameters.getTheObjectFromNamedObjectId("kundentyp"));
    this.setQueryBetriebsteil(parameters.getBoolean("queryBetriebsteil"));
    this.setUmsatzsteuerIdNummer(parameters.getString("umsatzsteuerID"));
    this.setBemerkungen(parameters.getString("bemerkungen"));
    this.setZahlungsWeise((VerkZahlungsWeise) parameters.getTheObjectFromNamedObjectId("zahlungsweisen"));
    this.getBankKonto().setKontoNummer(parameters.getString( "bankkonto"));
    this.getBankKonto().setBank((Bank) parameters.getTheObjectFromNamedObjectId("banken"));
    this.getBankKonto().setInhaber(parameters.getString( "kontoInhaber"));
    this.getSkonti().get(0).setProzent(parameters.getFixedDecimal("skontoProzentsatz1"));
    this.getSkonti().get(1).setProzent(parameters.getFixedDecimal("skontoProzentsatz2"));
    this.getSkonti().get(0).setTage(parameters.getInteger("fristInTagenSkonto1")) ;
    this.getSkonti().get(1).setTage(parameters.getInteger("fristInTagenSkonto2")) ;
    this.setZiel(parameters.getInteger("zahlungsziel"));
    this.updateDatabase();
    this.getAnschriften().get(0).storeThePageDataForKundenstammAnschriften(parameters);
}//Ende defaultKundendaten

} //Ende class VerkKunde
