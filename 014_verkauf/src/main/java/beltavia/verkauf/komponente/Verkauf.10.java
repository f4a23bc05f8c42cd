package beltavia.verkauf.komponente;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemPlz;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf extends VerkaufGenerated
{
  // Folgende Objekte sind nur temporär und dienen der "Zwischenspeicherung" bestimmter Objekte zwischen
  // Messagesequenzen
  protected VerkKunden zuMahnendeKunden;
  protected VerkTextbaustein neuerTextbaustein;





  // ParameterTables und ParameterObjects für die Dialoge

  public ParameterHashtable getTheDataForListeNichtFakturierterAufträge ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "auftragsposstati", "NamedObjectId", "auftragsposstatus",
                                                "NamedObjectIds", "ids"});
    result.putNamedObjectIdsAndLastId ("auftragsposstati", "auftragsposstatus", getAuftragsPosStati ().getAlleAuftragsPosStati ().asNamedObjectIdsWithoutSql ());
    result.putNamedObjectIds ("ids", getAlleNichtFakturierteAuftragsPositionenFor (null).asTableIds ("ListeNichtFakturierterAufträge").sortByName ());
    return result;
  }

  public ParameterHashtable getTheDataForMusterauftragBearbeitenAuswahlMusterauftraege ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "musterauftraege", "Boolean", "queryBereich",
                                                "Boolean", "queryBereich1", "NamedObjectIds", "bereiche", "NamedObjectId", "bereich", "Boolean",
                                                "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectIds", "produktgruppen",
                                                "NamedObjectId", "produktgruppe"});
    result.putNamedObjectIdsAndId ("alleMusterauftraege", "musterauftraege", getMusterAuftragsPositionen ().asTableIds ());
    result.putBoolean ("queryBereich", new MsBoolean (true));
    result.putBoolean ("queryBereich1", new MsBoolean (false));
    result.putNamedObjectIdsAndId ("bereiche", "bereich", getErlösBereiche ().asNamedObjectIds ());
    result.putBoolean ("queryProduktgruppe", new MsBoolean (true));
    result.putBoolean ("queryProduktgruppe1", new MsBoolean (false));
    result.putNamedObjectIdsAndId ("produktgruppen", "produktgruppe", getErlösGruppen ().asNamedObjectIds ());
    return result;
  }

  public ParameterHashtable getTheDataForNeuerKunde ()
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"String", "name"});
    result.putString ("name", new MsString ());
    return result;
  }

  public ParameterHashtable getTheDataForNeuerTextbaustein ()
  {
    return getTextbausteine ().getDefaultTextbaustein ().getTheDataForTextbaustein ();
  }

  public ParameterHashtable getTheDataForQuicktexteBearbeiten ()
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleQuicktexte", "NamedObjectId", "alleQuicktextObjekte"});
    result.putNamedObjectIdsAndId ("alleQuicktexte", "alleQuicktextObjekte", getQuickTexte ().asNamedObjectIds ());
    return result;
  }

  public ParameterHashtable getTheDataForQuicktexteUebernehmen ()
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleQuicktexte1", "NamedObjectId", "alleQuicktextObjekte1"});
    result.putNamedObjectIdsAndId ("alleQuicktexte1", "alleQuicktextObjekte1", getQuickTexte ().getErläuterungen ().asNamedObjectIds ());
    return result;
  }

  /**
   * Builds the parameter table shared by every statistics dialog. The first argument is the
   * finished chart XML, not chart input, so callers must build the graphic before calling. The
   * remaining arguments fill the selection lists and their current values, and the boolean is
   * stored under "queryComplete".
   */
  public ParameterHashtable getTheDataForStatistik (XmlElement                     statistik,
                                                    NamedObjectIds                 monate,
                                                    TwnStatistikItemTyp            monat,
                                                    NamedObjectId                  jahr,
                                                    NamedObjectIds                 vergleiche,
                                                    TwnVergleichsTyp               vergleich,
                                                    TwnLegendenTyp                 legende,
                                                    boolean                       queryComplete)
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"XmlElement", "statistik",
                                                "NamedObjectIds", "monate",
                                                "NamedObjectId", "monat",
                                                "NamedObjectIds", "jahre",
                                                "NamedObjectId", "jahr",
                                                "NamedObjectIds", "vergleiche",
                                                "NamedObjectId", "vergleich",
                                                "NamedObjectIds", "legenden",
                                                "NamedObjectId", "legende",
                                                "Boolean", "queryComplete"});
    result.putXmlElement ("statistik", statistik);
    result.putNamedObjectIds ("monate", monate);
    // Eintrag aus der Liste nehmen, sofern der Monat darin enthalten ist
    int index = monate.searchIndexOf (monat.objectName ());
    if (index < 0)
      result.putNamedObjectId ("monat", monat.asNamedObjectId ());
    else
      result.putNamedObjectId ("monat", monate.get (index));
    // The year and legend lists are always rebuilt here, whereas the month and comparison lists
    // come from the caller.
    result.putNamedObjectIds ("jahre", getJahreAsNamedObjectIds ());
    result.putNamedObjectId ("jahr", jahr);
    result.putNamedObjectIds ("vergleiche", vergleiche);
    result.putNamedObjectId ("vergleich", vergleich.asNamedObjectId ());
    result.putNamedObjectIds ("legenden", getLegendenAsNamedObjectIds ());
    result.putNamedObjectId ("legende", legende.asNamedObjectId ());
    result.putBoolean ("queryComplete", queryComplete);
    return result;
  }

  /**
   * Opens the offer statistics on the last entry of getGeschäftsjahre(), the first comparison of
   * getNixUndVorjahr(), the right-hand legend and the first month item. The comparison list shown
   * to the user is getNixVorjahrUndErlös(), which is a different list from the one the default is
   * taken from. The auftragshöhe, erlösgruppe and umsatz-pro-kunde variants below follow the same
   * pattern with only the graphic builder changed.
   */
  public ParameterHashtable getTheDataForStatistikAngebote ()
  {
    // last() is called on the result of getGeschäftsjahre(), so there must be at least one
    // business year before this dialog opens.
    VerkGeschue4ftsjahr           geschueftsjahr = getGeschäftsjahre ().last ();
    TwnVergleichsTyp      vergleich = TwnVergleichsTyp.getNixUndVorjahr ().get (0);
    TwnLegendenTyp                legende = TwnLegendenTyp.getAlleTypen ().getRechts ();
    TwnStatistikItemTyp   monat = TwnStatistikItemTyp.getMonate ().get (0);
    return getTheDataForStatistik (createGraphicsXmlForStatistikAngebote (monat, geschueftsjahr, vergleich, legende),
                                   TwnStatistikItemTyp.getOnlyAlleMonate ().asNamedObjectIds (),
                                   monat,
                                   geschueftsjahr.asNamedObjectId (),
                                   TwnVergleichsTyp.getNixVorjahrUndErlös ().asNamedObjectIds (),
                                   vergleich,
                                   legende,
                                   true);
  }

  public ParameterHashtable getTheDataForStatistikAuftragshöhe ()
  {
    VerkGeschue4ftsjahr           geschueftsjahr = getGeschäftsjahre ().last ();
    TwnVergleichsTyp      vergleich = TwnVergleichsTyp.getNixUndVorjahr ().get (0);
    TwnLegendenTyp                legende = TwnLegendenTyp.getAlleTypen ().getRechts ();
    TwnStatistikItemTyp   monat = TwnStatistikItemTyp.getMonate ().get (0);
    return getTheDataForStatistik (createGraphicsXmlForStatistikAuftragshöhe (monat, geschueftsjahr, vergleich, legende),
                                   TwnStatistikItemTyp.getOnlyAlleMonate ().asNamedObjectIds (),
                                   monat,
                                   geschueftsjahr.asNamedObjectId (),
                                   TwnVergleichsTyp.getNixVorjahrUndErlös ().asNamedObjectIds (),
                                   vergleich,
                                   legende,
                                   true);
  }

  public ParameterHashtable getTheDataForStatistikErlösProGruppe ()
  {
    VerkGeschue4ftsjahr           geschueftsjahr = getGeschäftsjahre ().last ();
    TwnVergleichsTyp      vergleich = TwnVergleichsTyp.getNixUndVorjahr ().get (0);
    TwnLegendenTyp                legende = TwnLegendenTyp.getAlleTypen ().getRechts ();
    TwnStatistikItemTyp   monat = TwnStatistikItemTyp.getMonate ().get (0);
    return getTheDataForStatistik (createGraphicsXmlForStatistikErlösgruppe (monat, geschueftsjahr, vergleich, legende),
                                   TwnStatistikItemTyp.getOnlyAlleMonate ().asNamedObjectIds (),
                                   monat,
                                   geschueftsjahr.asNamedObjectId (),
                                   TwnVergleichsTyp.getNixVorjahrUndErlös ().asNamedObjectIds (),
                                   vergleich,
                                   legende,
                                   true);
  }

  /**
   * Same setup as the other statistics, but the selectable item is a postcode range instead of a
   * month. It starts with the whole range "0-99999" at level 0, and the selection list is that
   * range's next level.
   */
  public ParameterHashtable getTheDataForStatistikErlösProPlzGebiet ()
  {
    VerkGeschue4ftsjahr           geschueftsjahr    = getGeschäftsjahre ().last ();
    TwnVergleichsTyp      vergleich    = TwnVergleichsTyp.getNixUndVorjahr ().get (0);
    TwnLegendenTyp                legende      = TwnLegendenTyp.getAlleTypen ().getRechts ();
    TwnStatistikItemPlz   plz          = new TwnStatistikItemPlz ("0-99999", 0);
    return getTheDataForStatistik (createGraphicsXmlForStatistikErlösProPlzGebiet (plz, geschueftsjahr, vergleich, legende),
                                   plz.getNextLevel ().asNamedObjectIds (),
                                   plz,
                                   geschueftsjahr.asNamedObjectId (),
                                   TwnVergleichsTyp.getNixVorjahrUndErlös ().asNamedObjectIds (),
                                   vergleich,
                                   legende,
                                   true);
  }

  public ParameterHashtable getTheDataForStatistikUmsatzProKunde ()
  {
    VerkGeschue4ftsjahr           geschueftsjahr = getGeschäftsjahre ().last ();
    TwnVergleichsTyp      vergleich = TwnVergleichsTyp.getNixUndVorjahr ().get (0);
    TwnLegendenTyp                legende = TwnLegendenTyp.getAlleTypen ().getRechts ();
    TwnStatistikItemTyp   monat = TwnStatistikItemTyp.getMonate ().get (0);
    return getTheDataForStatistik (createGraphicsXmlForStatistikUmsatzProKunde (monat, geschueftsjahr, vergleich, legende),
                                   TwnStatistikItemTyp.getOnlyAlleMonate ().asNamedObjectIds (),
                                   monat,
                                   geschueftsjahr.asNamedObjectId (),
                                   TwnVergleichsTyp.getNixVorjahrUndErlös ().asNamedObjectIds (),
                                   vergleich,
                                   legende,
                                   true);
  }

  /**
   * neuerTextbaustein is a one-shot hand-over between message sequences. When set, it preselects
   * that entry instead of the default and is cleared right away, so only the first list build
   * after creation selects it.
   */
  public ParameterHashtable getTheDataForTextbausteineBearbeiten ()
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleTextbausteine", "NamedObjectId", "alleTextbausteinObjekte"});
    if (neuerTextbaustein == null)
    {
      result.putNamedObjectIdsAndId ("alleTextbausteine", "alleTextbausteinObjekte", getAlleTextbausteineOhneDefault ().asTableIds ());
    }
    else
    {
      result.putNamedObjectIds ("alleTextbausteine", getAlleTextbausteineOhneDefault ().asTableIds ());
      result.putNamedObjectId ("alleTextbausteinObjekte", neuerTextbaustein.asNamedObjectId ());
      neuerTextbaustein = null;
    }
    return result;
  }

  /**
   * The key "Xnummern" appears twice in the key table, once before "vonXnummer" and once before
   * "bisXnummer". Only one list is stored under it, and both bounds draw from that list.
   */
  public ParameterHashtable getTheDataForVerkaufArtikelPositionenAnlegen ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "alleArtikelpositionen", "NamedObjectId", "artikelpositionen", "Boolean",
                                                "queryArtikelgruppen", "Boolean", "queryArtikelgruppen1", "NamedObjectIds", "artikelgruppen",
                                                "NamedObjectId", "artikelgruppe", "Boolean", "queryArtikelnummer", "Boolean",
                                                "queryProduktionsnummer", "NamedObjectIds", "Xnummern", "NamedObjectId", "vonXnummer",
                                                "NamedObjectIds", "Xnummern", "NamedObjectId", "bisXnummer"});
    result.putNamedObjectIdsAndId ("alleArtikelpositionen", "artikelpositionen", getArtikelDiePreisListeUndBestandHaben ().asTableIds ());
    result.putBoolean ("queryArtikelgruppen", new MsBoolean (true));
    result.putBoolean ("queryArtikelgruppen1", new MsBoolean (false));
    result.putNamedObjectIdsAndId ("artikelgruppen", "artikelgruppe", getArtikelGruppen ().asNamedObjectIds ());
    result.putBoolean ("queryArtikelnummer", new MsBoolean (true));
    result.putBoolean ("queryProduktionsnummer", new MsBoolean (false));
    // first() and last() give the from/to defaults, so the dialog opens covering every number.
    // They are called on the collection returned by getArtikelnummern().
    MsCollection artnrs = getArtikelnummern ();
    result.putNamedObjectIds ("Xnummern", artnrs.asNamedObjectIds ());
    result.putNamedObjectId ("vonXnummer", artnrs.first ().asNamedObjectId ());
    result.putNamedObjectId ("bisXnummer", artnrs.last ().asNamedObjectId ());
    return result;
  }

  public ParameterHashtable getTheDataForVerkaufAuftragsvorschlägeBearbeiten ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "alleAuftragspositionen", "NamedObjectId", "auftragspositionen",
                                                "Boolean", "bestätigteAufträge"});
    result.putNamedObjectIdsAndId ("alleAuftragspositionen", "auftragspositionen", getSerienOhneDefault ().getAuftragsvorschläge ().asTableIds ("Auftragsvorschläge"));
    result.putBoolean ("bestätigteAufträge", new MsBoolean (false));
    return result;
  }

  /**
   * Returns only the declared keys with no values put, unlike
   * getTheDataForMusterauftragBearbeitenAuswahlMusterauftraege, which declares the same keys and
   * fills them.
   */
  public ParameterHashtable getTheDataForVerkaufAuswahlMusterauftraege ()
  {
    return new ParameterHashtable (new String[] {"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "musterauftraege", "Boolean", "queryBereich",
                                                     "Boolean", "queryBereich1", "NamedObjectIds", "bereiche", "NamedObjectId", "bereich", "Boolean",
                                                     "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectIds", "produktgruppen",
                                                     "NamedObjectId", "produktgruppe"});
  }

  /**
   * The preselected vorgangsArt is found by the name "Rechnung". The lookup's index is passed
   * straight to get(), so that entry has to be present in getVorgangsArten().
   */
  public ParameterHashtable getTheDataForVerkaufDebitorSuchen ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "vorgangsArten", "NamedObjectId", "vorgangsArt", "NamedObjectIds", "geschaeftsjahre",
                                                "NamedObjectId", "geschaeftsjahr"});
    result.putNamedObjectIds ("vorgangsArten", getVorgangsArten ());
    result.putNamedObjectId ("vorgangsArt", getVorgangsArten ().get (getVorgangsArten ().searchIndexOf ("Rechnung")));
    result.putNamedObjectIds ("geschaeftsjahre", getFirma ().getGeschäftsjahreOhneDefaults ().asNamedObjectIds ());
    result.putNamedObjectId ("geschaeftsjahr", getFirma ().getGeschäftsjahr ().asNamedObjectId ());
    return result;
  }

  /**
   * kundenobjekt is dereferenced unconditionally, so callers must supply a customer. The
   * no-argument and kundennummer overloads pass on whatever getErsterBestimmterKunde or
   * getKundeFor returns.
   */
  public ParameterHashtable getTheDataForVerkaufKunden (VerkKunde kundenobjekt)
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleKunden", "NamedObjectId", "kunden"});
    result.putNamedObjectIds ("alleKunden", getKunden ().getKundenSortedBySortierfolge ().asNamedObjectIds ());
    result.putNamedObjectId ("kunden", kundenobjekt.asNamedObjectId ());
    return result;
  }

  public ParameterHashtable getTheDataForVerkaufKundenauswahl ()
  {
    VerkKunde k = getErsterBestimmterKunde ();
    return getTheDataForVerkaufKundenauswahl (k);
  }

  public ParameterHashtable getTheDataForVerkaufKundenauswahl (String kundennummer)
  {
    VerkKunde k = getKundeFor (kundennummer);
    return getTheDataForVerkaufKundenauswahl (k);
  }

  public ParameterHashtable getTheDataForVerkaufKundenauswahl (VerkKunde kundenobjekt)
  {
    return getTheDataForVerkaufKunden (kundenobjekt);
  }

  public ParameterHashtable getTheDataForVerkaufMahnKundenauswahl ()
  {
    VerkKunde k = getErsterMahnKunde ();
    return getTheDataForVerkaufMahnKundenauswahl (k);
  }

  /**
   * putNamedObjectIdsAndId already selects an entry for "kunden"; the following putNamedObjectId
   * then replaces that selection with kundenobjekt.
   */
  public ParameterHashtable getTheDataForVerkaufMahnKundenauswahl (VerkKunde kundenobjekt)
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleKunden", "NamedObjectId", "kunden"});
    result.putNamedObjectIdsAndId ("alleKunden", "kunden", getMahnKunden ().asTableIds ());
    result.putNamedObjectId ("kunden", kundenobjekt.asNamedObjectId ());
    return result;
  }

  /**
   * zuMahnendeKunden is dereferenced unconditionally, so an earlier message in the sequence has to
   * have filled it. The dialog opens with "beliebigeKunden" true and "bestimmterKunde" false.
   */
  public ParameterHashtable getTheDataForVerkaufMahnungenErstellen ()
  {
    ParameterHashtable result = new ParameterHashtable (new String[] {"NamedObjectIds", "alleRechnungen", "NamedObjectId", "rechnungen", "Boolean",
                                                                          "beliebigeKunden", "Boolean", "bestimmterKunde", "NamedObjectIds", "alleKunden",
                                                                          "NamedObjectId", "kunden"});
    result.putNamedObjectIdsAndId ("alleRechnungen", "rechnungen", getAlleMahnRechnungen ().asTableIds ("MahnRechnungen"));
    result.putNamedObjectIdsAndId ("alleKunden", "kunden", zuMahnendeKunden.asTableIds ());
    result.putBoolean ("beliebigeKunden", new MsBoolean (true));
    result.putBoolean ("bestimmterKunde", new MsBoolean (false));
    return result;
  }

  /**
   * Prefills the dialog from an existing number. nummer.parent() is cast to TwPositionenFrame, so
   * this only accepts numbers whose parent is such a frame. The business year and month are looked
   * up by searching the current lists, so the values shown are list entries and not new ids.
   */
  public ParameterHashtable getTheDataForVerkaufNummerÄndern (VerkNummer nummer)
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "vorgangsArten", "NamedObjectId", "vorgangsArt", "NamedObjectIds",
                                                "geschaeftsjahre", "NamedObjectId", "geschaeftsjahr", "NamedObjectIds", "monate",
                                                "NamedObjectId", "monat"});
    String                      vorgang          = ((TwPositionenFrame)nummer.parent ()).getVorgangName ();
    Geschue4ftsjahr               geschaeftsjahr = nummer.getGeschäftsjahr ();
    int                         monat = nummer.getMonat ().get ();
    result.putNamedObjectIds ("vorgangsArten", getVorgangsArten ());
    // As in the debitor search, the index found for the process name goes straight into get(), so
    // the name has to appear in getVorgangsArten().
    result.putNamedObjectId ("vorgangsArt", getVorgangsArten ().get (getVorgangsArten ().searchIndexOf (vorgang)));
    result.putNamedObjectIds ("geschaeftsjahre", getFirma ().getGeschäftsjahreOhneDefaults ().asNamedObjectIds ());
    result.putNamedObjectId ("geschaeftsjahr", getFirma ().getGeschäftsjahreOhneDefaults ().asNamedObjectIds ().search (geschaeftsjahr.asNamedObjectId ()));
    result.putNamedObjectIds ("monate", geschaeftsjahr.getMonate ());
    result.putNamedObjectId ("monat", geschaeftsjahr.getMonate ().search (monat));
    return result;
  }

  /**
   * The customer list starts with getKunden().getUnbestimmt() ahead of the sorted customers, so
   * putNamedObjectIdsAndId can select that first entry rather than a real customer. Unlike the
   * other dialogs, the business years here come from getGeschäftsjahreSorted().
   */
  public ParameterHashtable getTheDataForVerkaufVorgangSuchen ()
  {
    ParameterHashtable result =
      new ParameterHashtable (new String[] {"NamedObjectIds", "vorgangsArten", "NamedObjectId", "vorgangsArt", "NamedObjectIds", "geschaeftsjahre",
                                                "NamedObjectId", "geschaeftsjahr", "NamedObjectIds", "kunden", "NamedObjectId", "kunde", "Boolean",
                                                "querySingle"});
    result.putNamedObjectIdsAndId ("vorgangsArten", "vorgangsArt", getVorgangsArten ());
    result.putNamedObjectIds ("geschaeftsjahre", getFirma ().getGeschäftsjahreSorted ().asNamedObjectIds ());
    result.putNamedObjectId ("geschaeftsjahr", getFirma ().getGeschäftsjahr ().asNamedObjectId ());
    VerkKunden kunden = new VerkKunden ();
    kunden.add (getKunden ().getUnbestimmt ());
    kunden.addAll (getKundenSorted ());
    result.putNamedObjectIdsAndId ("kunden", "kunde", kunden.asNamedObjectIds ());
    // Stored as a plain boolean here, whereas the other dialogs wrap their flags in MsBoolean.
    result.putBoolean ("querySingle", true);
    return result;
  }
}
