package beltavia.verkauf.komponente;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsBoolean;
import beltavia.system.MsFound;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemPlz;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.system.xmlgrafix.transform.TwnTransformChart3D;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Bank;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf
  extends VerkaufGenerated {

  protected VerkMahnungen neueMahnungen;
  protected MsAppserverLogFile logfile;

  public MsAbstractCollection getListenObjectNew() {
    // The switch expression is the constant 1, so this always returns the offer positions. The
    // order-position branch is never reached.
    switch (1) {
      case 1:
      default:
        return getAlleAngebotsPositionen();
      case 2:
        return getAlleAuftragsPositionen();
    }
  }

  /**
   * The log file is created lazily on first access and reused after that. It lives in the system
   * temp directory under a fixed name.
   */
  public MsAppserverLogFile getLogfile() {
    if (logfile == null) {
      logfile = new MsAppserverLogFile(MsSystem.getTempDir() + "verkaufimportlog.txt");
    }

    return logfile;
  }

  public VerkKunden getMahnKunden() {
    return getKunden().getMahnKunden();
  }

  public VerkAnschriftVerwendungsArt getMahnungAsArt() {
    return (getVerkAnschriftVerwendungsArten().getMahnungAsArt());
  }

  /**
   * This needs neueMahnungen to be set beforehand; it is not initialised in this class.
   */
  public VerkMahnung getMahnungFor(VerkKunde kunde) {
    return neueMahnungen.getMahnungFor(kunde);
  }

  /**
   * Builds the months 1 to 12 as named ids, with name and value the same number, e.g. "3" maps to
   * 3.
   */
  public static NamedObjectIds getMonate1() {
    NamedObjectIds result = new NamedObjectIds();

    for (int i = 1; i < 13; i++) {
      result.newItem(String.valueOf(i), "MsInteger", i);
    }

    return result;
  }

  /**
   * Gathers the positions of all template orders into one flat collection, in list order. With no
   * template orders the result is empty.
   */
  public VerkMusterAuftragsPositionen getMusterAuftragsPositionen() {
    VerkMusterAuftragsPositionen result = new VerkMusterAuftragsPositionen();
    VerkMusterAuftrue4ge auftragsList = getMusterAufträge();

    for (int i = 0; i < auftragsList.size(); i++) {
      result.addAll(auftragsList.get(i).getPositionen());
    }

    return result;
  }

  /**
   * Flips the object's post-calculation flag, recalculates the price and saves it before returning
   * page data. Every call toggles the flag again, so two calls restore the original state. The
   * save happens for every object type, but page data is returned only for order and article
   * positions. Any other type, or any exception, gives an empty table. Because the exception is
   * only printed, the caller cannot tell a failure from an unsupported type.
   */
  public ParameterHashtable getNachkalkOderVorkalkKosten(XmlMessage message) {

    try {
      AbstractVerkaufsObject obj = (AbstractVerkaufsObject)getTheObject(new ObjectId(message.getBezugsobjekt()));

      VerkPreisMenge item = obj.getPreisMenge();
      // The flag is read through obj.getPreisMenge() while item holds the same call's result. Both
      // are expected to refer to the same price/quantity object.
      boolean nachkalkBoolean = ! obj.getPreisMenge().getIsNachkalk().get();

      item.setIsNachkalk(new MsBoolean(nachkalkBoolean));
      item.setPreis(item.calcPreis());
      item.updateDatabase();

      if (obj.isAuftragsPosition()) {
        return item.getThePageDataForPreisgestaltung();
      } else if (obj.isArtikelPosition()) {
        return ((ArtikelPosition)obj).getThePageDataForPreisgestaltung();
      }
    } catch (Exception exc) {
      MsSystem.printStackTrace(exc);
    }

    return new ParameterHashtable();
  }

  /**
   * Unlike getNachkalkOderVorkalkKosten, this toggles and saves only for order positions. Other
   * types are left untouched and get an empty table.
   */
  public ParameterHashtable getNachkalkOderVorkalkKostenOLd(XmlMessage message) {

    try {
      AbstractVerkaufsObject obj = (AbstractVerkaufsObject)getTheObject(new ObjectId(message.getBezugsobjekt()));

      VerkPreisMenge item = obj.getPreisMenge();

      if (obj.isAuftragsPosition()) {
        boolean nachkalkBoolean = ! obj.getPreisMenge().getIsNachkalk().get();
        item.setIsNachkalk(new MsBoolean(nachkalkBoolean));
        item.setPreis(item.calcPreis());
        item.updateDatabase();

        return item.getThePageDataForPreisgestaltung();
      }
    } catch (Exception exc) {
      MsSystem.printStackTrace(exc);
    }

    return new ParameterHashtable();
  }

  public String getName() {
    return "verkauf";
  }

  /**
   * Routes a dialog name to its data provider. Some names are compared case-sensitively and some
   * not, so case changes in the client matter only for the equals branches. Unknown dialogs fall
   * through to the two-argument getNewDataFor.
   */
  public ParameterHashtable getNewDataFor(String dialog, String client, ParameterHashtable parameter) {
    MsSystem.println("Verkauf - getNewDataFor: " + dialog);

    if (dialog.equals("VerkNeuerKundeFrame")) {
      return getNewDataForNeuerKunde(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkaufMahnungenErstellenFrame")) {
      return getNewDataForVerkaufMahnungenErstellen(parameter);
    }
    else if (dialog.equalsIgnoreCase("MusterauftragBearbeitenAuswahlMusteraufträgeFrame")) {
      return getNewDataForMusterauftragBearbeitenAuswahlMusteraufträge(parameter);
    }
    else if (dialog.equals("VerkaufVorgangSuchenFrame")) {
      return getNewDataForVerkaufVorgangSuchen(client, parameter);
    }
    else if (dialog.equals("VerkaufDebitorSuchenFrame")) {
      return getNewDataForVerkaufDebitorSuchen(parameter);
    }
    else if (dialog.equals("VerkaufAngeboteAuswaehlenUserParameterFrame")) {
      return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
    }
    else if (dialog.equals("VerkaufAuftraegeAuswaehlenUserParameterFrame")) {
      return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
    }
    else if (dialog.equals("VerkaufLieferungenAuswaehlenUserParameterFrame")) {
      return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
    }
    else if (dialog.equals("VerkaufRechnungenAuswaehlenUserParameterFrame")) {
      return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
    }
    else if (dialog.equals("VerkaufGutschriftenAuswaehlenUserParameterFrame")) {
      // Gutschriften use the variant without status, unlike the other four selection dialogs.
      return getTheDataForVorgängeAuswählen(dialog, client, true);
    }
    else if (dialog.equals("ListeNichtFakturierterAuftraegeFrame")) {
       return getNewDataForListeNichtFakturierterAufträge(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkStatistikErlösProGruppeFrame")) {
      return getNewDataForStatistikErlösProGruppe(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkStatistikAuftragshöheFrame")) {
      return getNewDataForStatistikAuftragshöhe(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkStatistikErlösProKundeFrame")) {
      // The dialog "ErlösProKunde" is served by the Umsatz-per-customer provider.
      return getNewDataForStatistikUmsatzProKunde(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkStatistikAngeboteFrame")) {
      return getNewDataForStatistikAngebote(parameter);
    }
    else if (dialog.equalsIgnoreCase("VerkStatistikErlösProPlzGebietFrame")) {
      return getNewDataForStatistikErlösProPlzGebiet(parameter);
    }
    else {
      return getNewDataFor(dialog, parameter);
    }
  }

  public ParameterHashtable getNewDataFor(XmlMessage message) {
    return getNewDataFor(message.getDialog(), message.getClient(), message.getParameter());
  }

  public ParameterHashtable getNewDataForKunde(ParameterHashtable parameter) {
    ParameterHashtable data = new ParameterHashtable(new String[]{"Boolean", "queryAlreadyExists"});
    MsString name = parameter.getString("kundenKurzname");
    data.putBoolean("queryAlreadyExists", getKunden().queryNameAlreadyExists(name));

    return data;
  }

  /**
   * Only a change to "name" triggers the duplicate-name check. Anything else, including a missing
   * ChangedObject, is treated as a bank-number lookup.
   */
  public ParameterHashtable getNewDataForKundenstammKundendaten(ParameterHashtable parameter) {

    if (parameter.containsKey("ChangedObject") &&
        parameter.getString("ChangedObject").equals("name")) {
      return getNewDataForKunde(parameter);
    } else {
      return getNewDataForNeuesBankkontoFrame(parameter);
    }
  }

  /**
   * The status list is filled from all order position states, and its last id is marked as
   * selected. The table holds the uninvoiced positions for the status taken from the parameters.
   */
  public ParameterHashtable getNewDataForListeNichtFakturierterAufträge(ParameterHashtable parameter) {
  VerkAuftragsPosStati status = getAuftragsPosStati();

    ParameterHashtable data = new ParameterHashtable(
      new String[] {"NamedObjectIds", "auftragsposstati",
                    "NamedObjectId", "auftragsposstatus",
                    "NamedObjectIds", "ids"});

    data.putNamedObjectIdsAndLastId("auftragsposstati",
                    "auftragsposstatus",
                    status.getAlleAuftragsPosStati().asNamedObjectIdsWithoutSql());
    data.putNamedObjectIds("ids", getAlleNichtFakturierteAuftragsPositionenFor(
                                  getAuftragsPosStatus(parameter)).asTableIds(
                                  "ListeNichtFakturierterAufträge"));

    return data;
  }

  /**
   * Template order positions are filtered first by area and then by group, both taken from the
   * parameters.
   */
  public ParameterHashtable getNewDataForMusterauftragBearbeitenAuswahlMusteraufträge(
                            ParameterHashtable parameter) {
    ParameterHashtable data = new ParameterHashtable(new String[] {"NamedObjectIds", "alleMusterauftraege",
                                                                   "NamedObjectId", "Musterauftraege"});

    data.putNamedObjectIdsAndId("alleMusterauftraege", "Musterauftraege",
                                selectGruppe(selectBereich(getMusterAuftragsPositionen(), parameter),
                                             parameter).asTableIds());

    return data;
  }

  public ParameterHashtable getNewDataForNeuerKunde(ParameterHashtable parameter) {
    ParameterHashtable data = new ParameterHashtable(new String[]{"Boolean", "queryAlreadyExists"});
    // Reads "name", while getNewDataForKunde reads "kundenKurzname" for the same duplicate check.
    MsString name = parameter.getString("name");

    data.putBoolean("queryAlreadyExists", getKunden().queryNameAlreadyExists(name));

    return data;
  }

  /**
   * An unknown bank code returns the default bank object, not null. The dialog then shows
   * "unbekannt" in place of a name.
   */
  public ParameterHashtable getNewDataForNeuesBankkontoFrame(ParameterHashtable parameter) {
    ParameterHashtable data = new ParameterHashtable(new String[]{"String", "Bank"});
    String blz = parameter.getString("blz").get();
    Bank bank = getFirma().getBank(blz);

    if (bank.isDefaultObject()) {
      data.putString("Bank", "unbekannt");
    } else {
      data.putString("Bank", bank.getName());
    }

    return data;
  }

  public ParameterHashtable getNewDataForQuicktextTaste(ParameterHashtable parameter,
                                                        VerkQuickText text) {
    ParameterHashtable data = new ParameterHashtable(new String[]{"Boolean", "isOk",
                                                                  "Boolean", "isReserviert"});
    data.putBoolean("isOk", getQuickTexte().isTasteOk(getQuickTextTasten().getTaste(parameter),
                                                      text));
    data.putBoolean("isReserviert", getQuickTextTasten().isTasteReserviert(parameter));

    return data;
  }

  /**
   * When queryAll is false, only a placeholder chart is built, so opening the dialog does not run
   * the query. The selection lists are returned either way.
   */
  public ParameterHashtable getNewDataForStatistikAngebote(ParameterHashtable parameter) {
    VerkGeschue4ftsjahr gjahr = (VerkGeschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("jahr");
    TwnVergleichsTyp vergleich = TwnVergleichsTyp.getVergleichsTyp(parameter.getNamedObjectId("vergleich"));
    TwnLegendenTyp legende = TwnLegendenTyp.getObject(parameter.getNamedObjectId("legende"));
    TwnStatistikItemTyp monatOderQuartal =
      TwnStatistikItemTyp.getObject(parameter.getNamedObjectId("monat"));
    XmlElement xmlElement = null;

    if (parameter.getBoolean("queryAll").get()) {
      xmlElement = createGraphicsXmlForStatistikAngebote(monatOderQuartal, gjahr,
                                                         vergleich, legende);
    } else {
      xmlElement = TwnTransformChart3D.createGraphicsForPleaseWait();
    }

    return getTheDataForStatistik(xmlElement,
                                  TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
                                  monatOderQuartal,
                                  gjahr.asNamedObjectId(),
                                  TwnVergleichsTyp.getNixVorjahrUndErlös().asNamedObjectIds(),
                                  vergleich, legende, parameter.getBoolean("queryAll").get());
  }

  public ParameterHashtable getNewDataForStatistikAuftragshöhe(ParameterHashtable parameter) {
    VerkGeschue4ftsjahr gjahr = (VerkGeschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("jahr");
    TwnVergleichsTyp vergleich = TwnVergleichsTyp.getVergleichsTyp(parameter.getNamedObjectId("vergleich"));
    TwnLegendenTyp legende = TwnLegendenTyp.getObject(parameter.getNamedObjectId("legende"));
    TwnStatistikItemTyp monatOderQuartal =
      TwnStatistikItemTyp.getObject(parameter.getNamedObjectId("monat"));
    XmlElement xmlElement = null;

    if (parameter.getBoolean("queryAll").get()) {
      xmlElement = createGraphicsXmlForStatistikAuftragshöhe(monatOderQuartal, gjahr,
                                                             vergleich, legende);
    } else {
      xmlElement = TwnTransformChart3D.createGraphicsForPleaseWait();
    }

    return getTheDataForStatistik(xmlElement,
                                  TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
                                  monatOderQuartal,
                                  gjahr.asNamedObjectId(),
                                  TwnVergleichsTyp.getNixVorjahrUndErlös().asNamedObjectIds(),
                                  vergleich, legende, parameter.getBoolean("queryAll").get());
  }

  public ParameterHashtable getNewDataForStatistikErlösProGruppe(ParameterHashtable parameter) {
    VerkGeschue4ftsjahr gjahr = (VerkGeschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("jahr");
    TwnVergleichsTyp vergleich = TwnVergleichsTyp.getVergleichsTyp(parameter.getNamedObjectId("vergleich"));
    TwnLegendenTyp legende = TwnLegendenTyp.getObject(parameter.getNamedObjectId("legende"));
    TwnStatistikItemTyp monatOderQuartal =
      TwnStatistikItemTyp.getObject(parameter.getNamedObjectId("monat"));
    XmlElement xmlElement = null;

    if (parameter.getBoolean("queryAll").get()) {
      xmlElement = createGraphicsXmlForStatistikErlösgruppe(monatOderQuartal, gjahr,
                                                            vergleich, legende);
    } else {
      xmlElement = TwnTransformChart3D.createGraphicsForPleaseWait();
    }

    return getTheDataForStatistik(xmlElement,
                                  TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
                                  monatOderQuartal,
                                  gjahr.asNamedObjectId(),
                                  TwnVergleichsTyp.getNixVorjahrUndErlös().asNamedObjectIds(),
                                  vergleich, legende, parameter.getBoolean("queryAll").get());
  }

  /**
   * Here the "monat" parameter carries a postal-code area name rather than a month. The selectable
   * items are the next level below the chosen area.
   */
  public ParameterHashtable getNewDataForStatistikErlösProPlzGebiet(ParameterHashtable parameter) {
    VerkGeschue4ftsjahr gjahr = (VerkGeschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("jahr");
    TwnVergleichsTyp vergleich = TwnVergleichsTyp.getVergleichsTyp(parameter.getNamedObjectId("vergleich"));
    TwnLegendenTyp legende = TwnLegendenTyp.getObject(parameter.getNamedObjectId("legende"));
    TwnStatistikItemPlz gebiet =
          TwnStatistikItemPlz.getPostleitzahlen(parameter.getNamedObjectId(
                                                         "monat").getName());
    XmlElement xmlElement = null;

    if (parameter.getBoolean("queryAll").get()) {
      xmlElement = createGraphicsXmlForStatistikErlösProPlzGebiet(gebiet, gjahr,
                                                                  vergleich, legende);
    } else {
      xmlElement = TwnTransformChart3D.createGraphicsForPleaseWait();
    }

    return getTheDataForStatistik(xmlElement,
                                  gebiet.getNextLevel().asNamedObjectIds(),
                                  gebiet,
                                  gjahr.asNamedObjectId(),
                                  TwnVergleichsTyp.getNixVorjahrUndErlös().asNamedObjectIds(),
                                  vergleich, legende, parameter.getBoolean("queryAll").get());
  }

  public ParameterHashtable getNewDataForStatistikUmsatzProKunde(ParameterHashtable parameter) {
    VerkGeschue4ftsjahr gjahr = (VerkGeschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("jahr");
    TwnVergleichsTyp vergleich = TwnVergleichsTyp.getVergleichsTyp(parameter.getNamedObjectId("vergleich"));
    TwnLegendenTyp legende = TwnLegendenTyp.getObject(parameter.getNamedObjectId("legende"));
    TwnStatistikItemTyp monatOderQuartal =
      TwnStatistikItemTyp.getObject(parameter.getNamedObjectId("monat"));
    XmlElement xmlElement = null;

    if (parameter.getBoolean("queryAll").get()) {
      xmlElement = createGraphicsXmlForStatistikUmsatzProKunde(monatOderQuartal, gjahr,
                                                               vergleich, legende);
    } else {
      xmlElement = TwnTransformChart3D.createGraphicsForPleaseWait();
    }

    return getTheDataForStatistik(xmlElement,
                                  TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
                                  monatOderQuartal,
                                  gjahr.asNamedObjectId(),
                                  TwnVergleichsTyp.getNixVorjahrUndErlös().asNamedObjectIds(),
                                  vergleich, legende, parameter.getBoolean("queryAll").get());
  }

  /**
   * Offers only the text blocks meant for dunning letters, excluding the default entry.
   */
  public ParameterHashtable getNewDataForTextbausteine(ParameterHashtable parameter) {
    ParameterHashtable data = new ParameterHashtable(new String[]{"NamedObjectIds", "alleTextbausteine",
                                                                  "NamedObjectId", "textbausteine"});

    data.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine",
                                getAlleTextbausteineOhneDefault().getTextbausteineFürMahnungen().asNamedObjectIds());

    return data;
  }

  /**
   * Resolves a debitor from a customer number or an invoice number. A non-empty customer number is
   * tried first and wins if found. Only when it is empty or unknown is the invoice searched. The
   * error text collects every key that was tried and failed, e.g. "Kundennummer 4711 nicht
   * gefunden!".
   */
  public ParameterHashtable getNewDataForVerkaufDebitorSuchen(ParameterHashtable parameter) {
    // found
    ParameterHashtable data = new ParameterHashtable(new String[]{"Boolean", "queryFound",
                                                                  "String", "error",
                                                                  "ObjectId", "debitor",
                                                                  "String", "kunde"});
    // Starts out as found; it is set to false only at the end, after both lookups have failed.
    data.putBoolean("queryFound", true);
    MsFound found = new MsFound();

    // Rechungsnummer
    String type = "Rechnung";
    VerkNummer nummer = new VerkNummer();

    nummer.setGeschäftsjahr((Geschue4ftsjahr)parameter.getTheObjectFromNamedObjectId("geschaeftsjahr"));
    // The invoice number is built even when a customer number is given, because it is the fallback
    // if the customer search fails.
    nummer.setLaufendeNummer(parameter.getInteger("eigeneNummer").get());
    // Kundennummer
    MsString kundenNummer = parameter.getString("kundenNummer");
    String error = "";

    // An empty customer number skips the customer search and adds nothing to the error text.
    if (! kundenNummer.isEmpty()) {
      found = getKunden().getOhneDefaults().searchForKundennummer(kundenNummer);

      if (found.notNil()) {
        VerkKunde kunde = (VerkKunde)found.result();
        data.putObjectId("debitor", kunde.getGeldDebitor());
        data.putString("kunde", kunde.getName());

        return data;
      } else {
        error = "Kundennummer " + kundenNummer + " ";
      }
    }

    // Rechnung
    VerkKunde unbestimmt = getKunden().getUnbestimmt();
    // The invoice search is run against the "unbestimmt" customer, so the hit is not tied to the
    // customer entered. The debitor comes from the customer of the invoice that was found.
    found = getKunden().getOhneDefaults().searchForRechnung(unbestimmt, nummer);

    if (found.notNil()) {
      VerkRechnung rechnung = (VerkRechnung)found.result();
      data.putObjectId("debitor", rechnung.getKunde().getGeldDebitor());
      data.putString("kunde", rechnung.getKunde().getName());

      return data;
    } else {
      // A running number of 0 or less is treated as not entered and is left out of the error text.
      // With neither key entered, the message is just "nicht gefunden!".
      if (nummer.getLaufendeNummer().get() > 0) {
        error += type + " " + nummer.toString(type) + " ";
      }
    }

    error += "nicht gefunden!";
    data.putBoolean("queryFound", false);
    data.putString("error", error);

    return data;
  }
}
