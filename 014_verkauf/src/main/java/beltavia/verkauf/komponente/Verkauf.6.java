package beltavia.verkauf.komponente;
import beltavia.system.MsCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFound;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.generated.VerkAlleEmpfue4ngerGenerated;
import beltavia.verkauf.komponente.generated.VerkRechnungGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 Objekte dieser Klasse stellen die vollständige Verkauf dar.
 */
public class Verkauf extends VerkaufGenerated {
  protected VerkKunden zuMahnendeKunden;
  protected String kundenDialog = "Kunden";

  public VerkRechnungen getAlleMahnRechnungen() {
    // Besides returning the invoices, this refills zuMahnendeKunden with the customers that
    // contributed at least one of them.
    return getAlleMahnRechnungen(getZuMahnenZulässigeKunden(), true);
  }

  public VerkRechnungen getAlleMahnRechnungen(VerkKunde kunde, boolean berücksichtigeDatum) {
    VerkRechnungen alleMahnRechnungen = new VerkRechnungen();
    VerkRechnungen rechnungen = kunde.getVorgänge().getRechnungen();
    for(int i = 0; i < rechnungen.size(); i++) {
      VerkRechnung rechnung = rechnungen.get(i);
      if (rechnung.isGemahnt()) {
        if (rechnung.isOffen(berücksichtigeDatum)) {
          // Already dunned invoices are checked against their dunning positions for the current
          // level, so a new dunning is only proposed when that level has no position yet.
          if (((VerkRechnungGenerated)rechnung).getMahnPositionen().queryNewMahnung(rechnung.getMahnstufe()))
            alleMahnRechnungen.add(rechnung);

        }
      }
      else if (((TwRechnung)rechnung).isOffen()) {
        // Invoices never dunned use the invoice's own check and the open test without the date
        // flag, unlike the branch above.
        if (rechnung.queryNewMahnung()) {
          alleMahnRechnungen.add(rechnung);
        }
      }
    }
    return alleMahnRechnungen;
  }

  public VerkRechnungen getAlleMahnRechnungen(VerkKunden bestimmteKunden, boolean berücksichtigeDatum) {
    VerkRechnungen alleMahnRechnungen = new VerkRechnungen();
    // zuMahnendeKunden is replaced on every call, so it always reflects only the last run;
    // customers without a dunnable invoice are never added.
    zuMahnendeKunden = new VerkKunden();
    for(int i = 0; i < bestimmteKunden.size(); i++) {
      VerkKunde k = bestimmteKunden.get(i);
      // The size before and after adding tells whether this customer contributed anything;
      // comparing sizes works because the list only grows inside the loop.
      int rechnungenVorher = alleMahnRechnungen.size();
      alleMahnRechnungen.addAlleMahnRechnungen(k, berücksichtigeDatum);
      if (alleMahnRechnungen.size() > rechnungenVorher)
        zuMahnendeKunden.add(k);
    }
    return alleMahnRechnungen;
  }

  public VerkAuftragsUndHandelsauftragsPositionen getAlleNichtFakturierteAuftragsPositionenFor(VerkAuftragsPosStatus auftragsPosStatus) {
    VerkKunden alleKunden = getBestimmteKunden();

    // The maximum is twice the number of customers, but this loop reports only one step each, so
    // the progress ends halfway unless the caller reports the rest; with 10 customers the maximum
    // is 20 and this loop reaches 10.
    sendMessageJobMaximum(2*alleKunden.size());
    VerkAuftragsUndHandelsauftragsPositionen alleNichtFakturierteAuftragsPositionen = new VerkAuftragsUndHandelsauftragsPositionen();
    for(int i = 0; i < alleKunden.size(); i++) {
      sendMessageJobProgress(1);
      VerkKunde k = alleKunden.get(i);
      alleNichtFakturierteAuftragsPositionen.addAll(k.getNichtFakturierteAuftragsPositionenFor(auftragsPosStatus));
    }
    return alleNichtFakturierteAuftragsPositionen;
  }

  public VerkAuftragsUndHandelsauftragsPositionen getAlleNichtFakturierteAuftragsPositionenForOld(MsDateRange dR) {
    VerkKunden alleKunden = getBestimmteKunden();

    // Here maximum and progress match, one step per customer.
    sendMessageJobMaximum(alleKunden.size());
    VerkAuftragsUndHandelsauftragsPositionen alleNichtFakturierteAuftragsPositionen = new VerkAuftragsUndHandelsauftragsPositionen();
    for(int i = 0; i < alleKunden.size(); i++) {
      sendMessageJobProgress(1);
      VerkKunde k = alleKunden.get(i);
      alleNichtFakturierteAuftragsPositionen.addAll(k.getNichtFakturierteAuftragsPositionenForOld(dR));
    }
    return alleNichtFakturierteAuftragsPositionen;
  }

  public VerkRechnungsPositionen getAlleRechnungsPositionen() {
    VerkKunden alleKunden = getBestimmteKunden();
    VerkRechnungsPositionen alleRechnungsPositionen = new VerkRechnungsPositionen();
    for(int i = 0; i < alleKunden.size(); i++) {
      VerkKunde k = alleKunden.get(i);
      alleRechnungsPositionen.addAll(k.getRechnungsPositionen());
    }
    return alleRechnungsPositionen;
  }

  public VerkRechnungsPositionen getAlleRechnungsPositionenFor(MsDateRange dR) {
    VerkKunden alleKunden = getBestimmteKunden();

    sendMessageJobMaximum(alleKunden.size());
    VerkRechnungsPositionen alleRechnungsPositionen = new VerkRechnungsPositionen();
    for(int i = 0; i < alleKunden.size(); i++) {
      sendMessageJobProgress(1);
      VerkKunde k = alleKunden.get(i);
      alleRechnungsPositionen.addAll(k.getRechnungsPositionenFor(dR));
    }
    return alleRechnungsPositionen;
  }

  public VerkTextbausteine getAlleTextbausteineOhneDefault() {
    VerkTextbausteine alleTextbausteine = new VerkTextbausteine();
    for(int i = 0; i < getTextbausteine().size(); i++) {
      // The entry with id 1 is skipped; every other text block is copied in its existing order.
      if ((getTextbausteine().get(i)).getIdAsInt() != 1)
        alleTextbausteine.add(getTextbausteine().get(i));
    }
    return alleTextbausteine;
  }

  public VerkAnschriftVerwendungsArt getAngebotAsArt() {
    return getVerkAnschriftVerwendungsArten().getAngebotAsArt();
  }

  public VerkAnschriftVerwendungsArten getAnschriftVerwendungsArten() {
    return _anschriftVerwendungsArten;
  }

  public String getAnzahlOffeneRechnungenAsString(boolean offene) {
    if (!offene)
      return "";

    VerkKunden kunden = getBestimmteKunden();
    return kunden.getAnzahlOffeneRechnungen().toString();
  }

  public ArtikelAlleArtikel getArtikelDiePreisListeHaben() {
    ArtikelAlleArtikel artikelAlleArtikel = new ArtikelAlleArtikel();
    ArtikelAlleArtikel artikelOhneErsten = getArtikelOhneErsten();
    for(int i = 0; i < artikelOhneErsten.size(); i++) {
      if (artikelOhneErsten.get(i).hasGültigePreisListeMitMenge())
        if (artikelOhneErsten.get(i).getStatus().isStatusAktiv())
          if (artikelOhneErsten.get(i).hasLagerteil())
            artikelAlleArtikel.add(artikelOhneErsten.get(i));
    }
    return artikelAlleArtikel;
  }

  public ArtikelAlleArtikel getArtikelDiePreisListeUndBestandHaben() {
    ArtikelAlleArtikel artikelAlleArtikel = new ArtikelAlleArtikel();
    ArtikelAlleArtikel artikelOhneErstenDieAktivSind = getArtikelOhneErstenDieAktivSind();
    for(int i = 0; i < artikelOhneErstenDieAktivSind.size(); i++) {
      if (artikelOhneErstenDieAktivSind.get(i).hasGültigePreisListeMitMenge())
        if (artikelOhneErstenDieAktivSind.get(i).createNachrichtToLagerGetBestandForArtikel().get() != 0)
          artikelAlleArtikel.add(artikelOhneErstenDieAktivSind.get(i));
    }
    return artikelAlleArtikel;
  }

  public MsCollection getArtikelnummern() {
    MsCollection artikelnummern = new MsCollection();
    ArtikelAlleArtikel artikelOhneErste = getArtikelOhneErsten();
    for(int i = 0; i < artikelOhneErste.size(); i++) {
      artikelnummern.add(artikelOhneErste.get(i).getNummer());
    }
    return artikelnummern;
  }

  public ArtikelAlleArtikel getArtikelOhneErsten() {
    return getArtikel().getArtikelOhneDefault();
  }

  public ArtikelAlleArtikel getArtikelOhneErstenDieAktivSind() {
    ArtikelAlleArtikel artikel = new ArtikelAlleArtikel();
    // Starting at index 1 leaves out the first article of the list, matching getArtikelOhneErsten.
    for (int i = 1; i < getArtikel().size(); i++) {
      if (getArtikel().get(i).getStatus().isStatusAktiv())
        artikel.add(getArtikel().get(i));
    }
    return artikel;
  }

  public ArtikelStati getArtikelStatiAktivOderAbgeschlossen() {
    ArtikelStati artikelStatiAktivOderAbgeschlossen = new ArtikelStati();
    // The loop stops two short of the end, so the last two entries of the status list are always
    // left out; with 5 stati only indexes 0 to 2 are returned, and with 2 or fewer the result is
    // empty.
    for (int i = 0; i < getArtikelStati().size() - 2; i++) {
      artikelStatiAktivOderAbgeschlossen.add(getArtikelStati().get(i));
    }
    return artikelStatiAktivOderAbgeschlossen;
  }

  public VerkAnschriftVerwendungsArt getAuftragsbestätigungAsArt() {
    return getVerkAnschriftVerwendungsArten().getAuftragsbestätigungAsArt();
  }

  public VerkAuftragsPosStatus getAuftragsPosStatus(ParameterHashtable parameterHashtable) {
    NamedObjectId auftragsPosStatus = parameterHashtable.getNamedObjectId("auftragsposstatus");
    // The id 7 marks the selection without an entry; for it the method returns null, and callers
    // such as getAuftragsPosStatusAsString then yield an empty string.
    if (auftragsPosStatus.getObjectId().getIdAsInt() != 7) // kein Eintrag in Auswahl
      return (VerkAuftragsPosStatus)getTheObject(auftragsPosStatus.getObjectId());
    return null;
  }
  public String getAuftragsPosStatusAsString(ParameterHashtable settings) {
    return getAuftragsPosStatusAsString(getAuftragsPosStatus(settings));
  }
  public String getAuftragsPosStatusAsString(VerkAuftragsPosStatus auftragsPosStatus) {
    if (auftragsPosStatus == null)
      return "";

    return (new StringBuffer(", Status ")).append(auftragsPosStatus.asShortString()).toString();
  }

  public String getAutorenkorrekturEinzelkostenTextEins() {
    // The rule lists are read by fixed position, so reordering getEinzelkostenRechenvorschriften
    // changes which texts these getters return; fewer than 8 entries make this index fail.
    return getEinzelkostenRechenvorschriften().get(7).getText1().get();
  }

  public String getAutorenkorrekturEinzelkostenTextZwei() {
    return getEinzelkostenRechenvorschriften().get(7).getText2().get();
  }

  public VerkKunden getBestimmteKunden() {
    return getKunden().getBestimmteKunden();
  }

  public String getBuBiEinzelkostenTextEins() {
    return getEinzelkostenRechenvorschriften().get(5).getText1().get();
  }

  public String getBuBiEinzelkostenTextZwei() {
    return getEinzelkostenRechenvorschriften().get(5).getText2().get();
  }

  public static MsCurrency getCurrency(Wue4hrung währung) {
    // Currency ids are one-based while MsCurrency indexes are zero-based, so id 1 maps to index 0.
    return MsCurrency.getCurrency(währung.getIdAsInt() - 1);
  }

  public SelectionClientData getDefaultSelectionFor(String selectionTyp) {
    return getDefaultSelections().get(getSelectionTypIndexFor(selectionTyp));
  }

  public SelectionClientData getDefaultSelectionFor(String selectionTyp, ObjectId objectId) {
    SelectionClientData selectionClientData = getDefaultSelections().search(getSelectionTypFor(selectionTyp), objectId);
    return selectionClientData;
  }

  public String getDirekteingabeEinzelkostenTextEins() {
    return getEinzelkostenRechenvorschriften().get(9).getText1().get();
  }

  public String getDirekteingabeEinzelkostenTextZwei() {
    return getEinzelkostenRechenvorschriften().get(9).getText2().get();
  }

  public String getDruckEinzelkostenTextEins() {
    return getEinzelkostenRechenvorschriften().get(3).getText1().get();
  }

  public String getDruckEinzelkostenTextZwei() {
    return getEinzelkostenRechenvorschriften().get(3).getText2().get();
  }

  public VerkAlleEmpfue4nger getEmpfänger() {
    // Without provision support only the first recipient is returned, in a new collection; the
    // stored list stays unchanged.
    if (TwnAllDescription.getDescription().queryProvision())
      return _empfänger;

    VerkAlleEmpfue4nger empfänger = new VerkAlleEmpfue4nger();
    empfänger.add(((VerkAlleEmpfue4ngerGenerated)_empfänger).get(0));
    return empfänger;
  }

  public VerkErluf6sBereiche getErlösBereicheWithoutDefault() {
    // The clone keeps the removal of the default from affecting the stored collection; the same
    // holds for the other WithoutDefault methods.
    VerkErluf6sBereiche erluf6sBereiche = (VerkErluf6sBereiche)getErlösBereiche().createClone();
    erluf6sBereiche.remove(erluf6sBereiche.getDefault());
    return erluf6sBereiche;
  }

  public Erluf6sBereichGruppeZuordnungen getErlösGruppeBereicheWithoutDefault() {
    Erluf6sBereichGruppeZuordnungen erluf6sBereichGruppeZuordnungen = (Erluf6sBereichGruppeZuordnungen)getErlösBereichGruppeZuordnungen().createClone();
    erluf6sBereichGruppeZuordnungen.remove(erluf6sBereichGruppeZuordnungen.getDefault());
    return erluf6sBereichGruppeZuordnungen;
  }

  public VerkErluf6sGruppen getErlösGruppen(VerkErluf6sBereich verkErluf6sBereich) {
    VerkErluf6sGruppen gruppen = new VerkErluf6sGruppen();
    Erluf6sBereichGruppeZuordnungen erlösBereichGruppeZuordnungen = getErlösBereichGruppeZuordnungen();
    if (!erlösBereichGruppeZuordnungen.isEmpty())
      for(int i = 0; i < erlösBereichGruppeZuordnungen.size(); i++) {
        if (erlösBereichGruppeZuordnungen.get(i).getBereich().equals(verkErluf6sBereich))
          gruppen.add(erlösBereichGruppeZuordnungen.get(i).getGruppe());
      }
    // When no assignment exists or none matches the given area, all revenue groups are returned
    // instead of an empty list.
    if (erlösBereichGruppeZuordnungen.isEmpty() || gruppen.isEmpty())
      gruppen = getErlösGruppen();
    return gruppen;
  }

  public VerkErluf6sGruppen getErlösGruppenWithoutDefault() {
    VerkErluf6sGruppen erluf6sGruppen = (VerkErluf6sGruppen)getErlösGruppen().createClone();
    erluf6sGruppen.remove(erluf6sGruppen.getDefault());
    return erluf6sGruppen;
  }

  public VerkKunde getErsterBestimmterKunde() {
    // An empty customer selection makes this index access fail; the same holds for
    // getErsterMahnKunde.
    return getBestimmteKunden().get(0);
  }

  public VerkKunde getErsterMahnKunde() {
    return getMahnKunden().get(0);
  }

  public VerkKunde getFirmaAsKunde() {
    // The company is looked up as the customer object with id 3.
    return (VerkKunde)getTheObject("VerkKunde:3");
  }

  public VerkGeschue4ftsjahr getGeschäftsjahr(XmlElement xmlElement) {
    ObjectId gjahr = new ObjectId(xmlElement.getChild("ID").getText());
    Geschue4ftsjahr geschäftsjahr = (Geschue4ftsjahr)Teamwork.getTeamwork().getDatabase().getObject(gjahr);
    return getGeschäftsjahr(geschäftsjahr);
  }

  public VerkGeschue4ftsjahr getGeschäftsjahr(Geschue4ftsjahr geschäftsjahrTw) {
    MsFound gesch = getStammdaten().detectGeschäftsjahr(geschäftsjahrTw);
    // A fiscal year not found in the master data is logged as an error, and the first fiscal year
    // is returned so callers still get a value.
    if (!gesch.notNil()) {
      MsSystem.error((new StringBuffer()).append("Verkauf - getGeschäftsjahr: Geschäftsjahr not found: ").append(geschäftsjahrTw.asString()).toString());
      // erstes Geschäftsjahr zurückgeben
      return getStammdaten().getGeschäftsjahre().first();
    }
    else
      return (VerkGeschue4ftsjahr)gesch.result();
  }

  public VerkGeschue4ftsjahre getGeschäftsjahre() {
    return getStammdaten().getGeschäftsjahre();
  }

  public String getGuthabenSummeAsString(boolean b) {
    if (!b)
      return "";

    VerkKunden kunden = getBestimmteKunden();
    return kunden.getGuthaben().toString();
  }

  public VerkAnschriftVerwendungsArt getGutschriftAsArt() {
    return getVerkAnschriftVerwendungsArten().getGutschriftAsArt();
  }

  public VerkUmsatzsteuerSatzUsed getHalberUmsatzsteuersatz(MsDate datum) {
    return getUmsatzsteuerSätze().queryNewItem(getFirma().getUmsatzsteuerSätze().getHalberUmsatzsteuersatz(datum));
  }

  public NamedObjectIds getJahreAsNamedObjectIds() {
    return getGeschäftsjahre().getAlleOhneDefault().asNamedObjectIds();
  }

  public VerkAnschriftVerwendungsArt getKontoauszugAsArt() {
    return getVerkAnschriftVerwendungsArten().getKontoauszugAsArt();
  }

  public VerkKunde getKundeFor(String clientKey) {
    // Without a stored jump target for this client key, the first customer in sorted order is
    // used.
    if (clientData.hasJumpTo(kundenDialog, clientKey))
      return (VerkKunde)(clientData.getJumpTo(kundenDialog, clientKey).getTheObject());
    else
      return getKunden().getKundenSorted().first();
  }

  public VerkKunden getKundenSorted() {
    return getKunden().getKundenSorted();
  }

  public VerkKunde getKundeOld() {
    return getKunden().getKundenSorted().first();
  }

  public VerkAnschriftVerwendungsArt getLieferscheinAsArt() {
    return getVerkAnschriftVerwendungsArten().getLieferscheinAsArt();
  }


}
