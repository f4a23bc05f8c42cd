package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf extends VerkaufGenerated {

protected VerkMahnungen         neueMahnungen;
protected VerkKunden            zuMahnendeKunden;






public ParameterHashtable getNewDataForVerkaufMahnungenErstellen(ParameterHashtable parameters) {
    boolean                 queryMahnkosten = parameters.getBoolean("queryMahnkosten").get();
    // The constructor array lists type and key pairs, so this table holds one NamedObjectIds entry
    // "alleRechnungen" and one NamedObjectId entry "Rechnungen".
    ParameterHashtable      returnParams = new ParameterHashtable(new String[]{"NamedObjectIds", "alleRechnungen", "NamedObjectId", "Rechnungen"});	
    // Starts as an empty collection so the answer holds no Rechnungen when neither customer flag
    // is set.
    MsAbstractCollection    mahnRechnungen = new VerkRechnungen();
	
    // The flags are checked in turn without else. If both are set, the BestimmterKunde result
    // replaces the one for all Kunden to be dunned.
    if (parameters.getBoolean("BeliebigeKunden").get()) {
        // Uses the field zuMahnendeKunden, so it must be filled before this dialog data is
        // requested.
        mahnRechnungen = getVerkauf().getAlleMahnRechnungen(zuMahnendeKunden, queryMahnkosten);
    }
    if (parameters.getBoolean("BestimmterKunde").get()) {
        mahnRechnungen = getAlleMahnRechnungen((VerkKunde) parameters.getTheObjectFromNamedObjectId("kunde"), queryMahnkosten);
    }
    returnParams.putNamedObjectIdsAndId("alleRechnungen", "Rechnungen", mahnRechnungen.asTableIds("MahnRechnungen"));
    return returnParams;
}






public ParameterHashtable getNewDataForVerkaufNummerÄndern(ParameterHashtable queryNumberData) {
    ParameterHashtable	                dialogData = new ParameterHashtable(new String[]{"NamedObjectIds", "eigeneNummern", "NamedObjectId", "eigeneNummer"});
    VerkGeschue4ftsjahr                 geschaeftsjahr;
    VerkNummernKreis                    nummernKreis;
    String                              vorgangsArt;

    vorgangsArt = queryNumberData.getNamedObjectId("vorgangsArt").getName();
    geschaeftsjahr = (VerkGeschue4ftsjahr) getGeschäftsjahre().search((Geschue4ftsjahr) queryNumberData.getTheObjectFromNamedObjectId("geschaeftsjahr"));
    queryNumberData.getNamedObjectId("monat").getObjectId().getIdAsInt();
    nummernKreis = (VerkNummernKreis) geschaeftsjahr.getNummernKreise().detectVorgang(vorgangsArt).result();
    dialogData.putNamedObjectIdsAndId("eigeneNummern", "eigeneNummer", nummernKreis.getFehlendeNummern());
    return dialogData;
}






/**
 * Tries the search for the requested Vorgangsart only and returns on the first hit. The Kunde and
 * client search are then set for className, and queryFound stays true. The index passed to
 * setClientSearchFor is fixed per Vorgangsart: 0 Angebot, 1 Auftrag, 2 Lieferung, 3 Rechnung, 4
 * Gutschrift.
 */
public ParameterHashtable getNewDataForVerkaufVorgangSuchen(String className, ParameterHashtable searchVorgangParameters) {
    ParameterHashtable  resultData = new ParameterHashtable(new String[]{"Boolean", "queryFound", "String", "error"});

    // Starts as found; only the fall-through at the end resets it to false and adds an error text.
    resultData.putBoolean("queryFound", true);
 
    MsFound         searchOptions = new MsFound();
    String          vorgangsArt = searchVorgangParameters.getNamedObjectId("vorgangsArt").getName();

    VerkNummer      nummer = new VerkNummer();
    nummer.setGeschäftsjahr((Geschue4ftsjahr) searchVorgangParameters.getTheObjectFromNamedObjectId("geschaeftsjahr"));
    nummer.setLaufendeNummer(searchVorgangParameters.getInteger("eigeneNummer").get());
    MsString        fremdeNummer = searchVorgangParameters.getString("fremdeNummer");
    MsString        titel = searchVorgangParameters.getString("titel");
    VerkKunde       kunde = (VerkKunde) searchVorgangParameters.getTheObjectFromNamedObjectId("kunde");
    boolean         querySingle = searchVorgangParameters.getBoolean("querySingle").get();

    if (vorgangsArt.equals("Angebot")) {
        searchOptions = getKunden().getOhneDefaults().searchForAngebot(kunde, nummer, fremdeNummer, titel);
        if (searchOptions.notNil()) {
            VerkAngebot     searchResult = (VerkAngebot) searchOptions.result();
            setKundeFor(className, searchResult.getKunde());
            setClientSearchFor(className, searchResult, 0, querySingle);
            return resultData;
        }
    }
    if (vorgangsArt.equals("Auftrag")) {
        searchOptions = getKunden().getOhneDefaults().searchForAuftrag (kunde, nummer, fremdeNummer, titel);
        if (searchOptions.notNil()) {
            VerkAuftrag     searchResult = (VerkAuftrag) searchOptions.result();
            setKundeFor(className, searchResult.getKunde());
            setClientSearchFor(className, searchResult, 1, querySingle);
            return resultData;
        }
    }
    if (vorgangsArt.equals("Lieferung")) {
        // Lieferung, Rechnung and Gutschrift are searched by Kunde and Nummer only; fremdeNummer
        // and titel are ignored for them.
        searchOptions = getKunden().getOhneDefaults().searchForLieferung(kunde, nummer);
        if (searchOptions.notNil()) {
            VerkLieferung   searchResult = (VerkLieferung) searchOptions.result();
            setKundeFor(className, searchResult.getKunde());
            setClientSearchFor(className, searchResult, 2, querySingle);
            return resultData;
        }
    }
    if (vorgangsArt.equals("Rechnung")) {
        searchOptions = getKunden().getOhneDefaults().searchForRechnung(kunde, nummer);
        if (searchOptions.notNil()) {
            VerkRechnung    searchResult = (VerkRechnung) searchOptions.result();
            setKundeFor(className, searchResult.getKunde());
            setClientSearchFor(className, searchResult, 3, querySingle);
            return resultData;
        }
    }
    if (vorgangsArt.equals("Gutschrift")) {
        searchOptions = getKunden().getOhneDefaults().searchForGutschrift(kunde, nummer);
        if (searchOptions.notNil()) {
            VerkGutschrift  searchResult = (VerkGutschrift) searchOptions.result();
            setKundeFor(className, searchResult.getKunde());
            setClientSearchFor(className, searchResult, 4, querySingle);
            return resultData;
        }
    }
    
    String  errorText;
    
    // Builds the message from the search criteria that were given. For example, an Angebot search
    // with fremde Nummer "X" and titel "Y" but no own number gives "Angebot X Y nicht gefunden!".
    errorText = vorgangsArt + " ";
    // The own number goes into the text only when its laufende Nummer is positive, so an unset
    // number of 0 is left out.
    if (nummer.getLaufendeNummer().get() > 0) {
        errorText += nummer.toString(vorgangsArt) + " ";
    }
    // fremdeNummer and titel only take part in the Angebot and Auftrag searches, so they are only
    // reported for those.
    if ((vorgangsArt.equals("Angebot")) || 
        (vorgangsArt.equals("Auftrag"))) {
        if (!fremdeNummer.isEmpty()) {
            errorText += fremdeNummer + " ";
        }
        if (!titel.isEmpty()) {
            errorText += titel + " ";
        }
    }
    errorText += "nicht gefunden!";
    resultData.putBoolean("queryFound", false);
    resultData.putString("error", errorText);
    return resultData;
}


















/**
 * Only the MusterauftraegePanel is handled. For any other table name an error is logged and an
 * empty table is returned. parentId is looked up as a Mitarbeiter of the Firma.
 */
public ParameterHashtable getNewItemFor(String tableName, ObjectId parentId) {
    Mitarbeiter         verantwortlicher;
    
    MsSystem.println("Verkauf getNewItemFor: " + tableName);
    verantwortlicher = Teamwork.getTeamwork().getFirma().searchMitarbeiter(parentId);
    if (tableName.equals("MusterauftraegePanel")) {
        return getNewItemForMusterAuftrag (verantwortlicher);
    }

    MsSystem.printError("Verkauf getNewItemFor: Unknown Dialog: " + tableName);
    return new ParameterHashtable();
}






public ParameterHashtable getNewItemForMusterAuftrag(Mitarbeiter verantwortlicher) {
    ParameterHashtable  params = new ParameterHashtable(new String[]{"ObjectId", "item"});
	
    // Creates a new Musterauftrag for the responsible Mitarbeiter and a first position in it. The
    // id returned is that of the position, not of the Musterauftrag.
    params.putObjectId("item", ((MsObject) getMusterAufträge().newItem(verantwortlicher).getPositionen().newItem()).getObjectId());
    return params;
}






/**
* Returns the Kennzeichen of the number range for the given Vorgang in the given Geschäftsjahr.
*/
public String getNumberKennzeichen(ObjectId geschäftsjahrId, String vorgangsName) throws ObjectIdException{
    MsFound         search;

    // Returns an empty string after reporting the error when the Geschäftsjahr has no number range
    // for this Vorgang.
    search = getGeschäftsjahr(geschäftsjahrId).detectVorgang(vorgangsName);
    if (!search.notNil()) {
        MsSystem.error("Teamwork - getNumberKennzeichen: Vorgang not found: " + vorgangsName);
        return "";
    }
    return ((VerkNummernKreis) search.result()).getKennzeichen().get();
}






/**
 * Looks up the Geschäftsjahr by the ID child of the request element. It answers with the last
 * number of each number range as a string, keyed by the plural names in the table below.
 */
public AnswerObject getNummernkreise(XmlElement geschaeftsjahrRequestData) {
    ObjectId            geschüftsjahrId = new ObjectId(geschaeftsjahrRequestData.getChild("ID").getText());
    VerkGeschue4ftsjahr geschäftsjahr = getGeschäftsjahr ((Geschue4ftsjahr) Teamwork.getTeamwork().getDatabase().getObject(geschüftsjahrId));
    ParameterHashtable  params = new ParameterHashtable(new String[]{"String", 
                                                        "angebote", 
                                                        "String", 
                                                        "auftraege", 
                                                        "String", 
                                                        "lieferungen", 
                                                        "String", 
                                                        "rechnungen", 
                                                        "String", 
                                                        "gutschriften", 
                                                        "String", 
                                                        "musterauftraege", 
                                                        "String", 
                                                        "artikel", 
                                                        "String", 
                                                        "mahnungen"});
    
    params.putString("angebote", geschäftsjahr.getLastNumberAsString("Angebot"));
    params.putString("auftraege", geschäftsjahr.getLastNumberAsString("Auftrag"));
    params.putString("lieferungen", geschäftsjahr.getLastNumberAsString("Lieferung"));
    params.putString("rechnungen", geschäftsjahr.getLastNumberAsString("Rechnung"));
    params.putString("gutschriften", geschäftsjahr.getLastNumberAsString("Gutschrift"));
    params.putString("musterauftraege", geschäftsjahr.getLastNumberAsString("Musterauftrag"));
    params.putString("artikel", geschäftsjahr.getLastNumberAsString("Artikel"));
    params.putString("mahnungen", geschäftsjahr.getLastNumberAsString("Mahnung"));

    return new AnswerObject(geschüftsjahrId, geschäftsjahr, params);
}






/**
 * Each child of "geschaeftsjahre" is one Geschäftsjahr request. The answers are returned as
 * "geschaeftsjahr" elements under "geschaeftsjahre", each identified by its ID.
 */
public ParameterHashtable getNummernkreise(XmlMessage message) {
    XmlElement      requestElement = message.getXmlElement("xmlElementGeschaeftsjahre").getChild("geschaeftsjahre");
    AnswerObjects   answers = new AnswerObjects();

    for (int i = 0; i < requestElement.getChildren().size(); i++) {
        answers.add(getNummernkreise(requestElement.getChildren().get(i)));
    }

    ParameterHashtable  returnParams = new ParameterHashtable(new String[]{"XmlElement", "xmlElementGeschaeftsjahre"});

    returnParams.putXmlElement("xmlElementGeschaeftsjahre", answers.asXmlElement("geschaeftsjahre", "geschaeftsjahr", "ID"));
    MsSystem.println("XmlAntwort: " + returnParams.getXmlElement("xmlElementGeschaeftsjahre").toStringFormatted());
    return returnParams;
}






/**
 * Returns an empty string when the open amount is not asked for, so callers can append it without
 * checking the flag.
 */
public String getOffenerBetragAsString(boolean queryOffenerBetrag) {
    if (!queryOffenerBetrag) {
        return "";
    }
    return getBestimmteKunden().getGesamtOffen().toString();
}






public String getPapierkostenEinzelkostenTextEins() {
    VerkEinzelkostenRechenvorschrift    rechenvorschrift;

    // Reads the Rechenvorschrift at fixed position 8 of the list. The matching text getter below
    // reads the same entry, so the two must stay in step.
    rechenvorschrift = (VerkEinzelkostenRechenvorschrift) getEinzelkostenRechenvorschriften().get(8);
    return rechenvorschrift.getText1().get();
}






public String getPapierkostenEinzelkostenTextZwei() {
    VerkEinzelkostenRechenvorschrift    rechenvorschrift;

    rechenvorschrift = (VerkEinzelkostenRechenvorschrift) getEinzelkostenRechenvorschriften().get(8);
    return rechenvorschrift.getText2().get();
}






public ParameterHashtable getParameterForVorgang(XmlMessage message) {
    TwPositionenFrame       selectedVorgang = (TwPositionenFrame) message.getParameter().getTheObjectFromObjectId("vorgang");
    ParameterHashtable      parameter = new ParameterHashtable(new String[]{"NamedObjectId", 
                                                               "vorgangsArt", 
                                                               "NamedObjectId", 
                                                               "geschaeftsjahr", 
                                                               "Integer", 
                                                               "eigeneNummer", 
                                                               "NamedObjectId", 
                                                               "vorgang"});
    
    // Without a selected Vorgang the table is returned with none of its entries filled.
    if (selectedVorgang != null) {
        // The Vorgangsart is taken from the list entry whose name matches the Vorgang's name, so
        // that name must be present in getVorgangsArten.
        parameter.putNamedObjectId("vorgangsArt", getVorgangsArten().get(getVorgangsArten().searchIndexOf(selectedVorgang.getVorgangName())));
        parameter.putNamedObjectId("geschaeftsjahr", selectedVorgang.getNummer().getGeschäftsjahr().asNamedObjectId());
        parameter.putInteger("eigeneNummer", selectedVorgang.getNummer().getLaufendeNummer());
        parameter.putNamedObjectId("vorgang", selectedVorgang.getNamedObjectId());
    }   
    return parameter;
}






public String getPlattenkopieEinzelkostenTextEins() {
    VerkEinzelkostenRechenvorschrift    rechenvorschrift;

    // Reads the Rechenvorschrift at fixed position 1. The matching text getter below reads the
    // same entry.
    rechenvorschrift = (VerkEinzelkostenRechenvorschrift) getEinzelkostenRechenvorschriften().get(1);
    return rechenvorschrift.getText1().get();
}






public String getPlattenkopieEinzelkostenTextZwei() {
    VerkEinzelkostenRechenvorschrift    rechenvorschrift;

    rechenvorschrift = (VerkEinzelkostenRechenvorschrift) getEinzelkostenRechenvorschriften().get(1);
    return rechenvorschrift.getText2().get();
}






/**
 * Dialog names are compared case-insensitively. Names not listed here go to the superclass.
 */
public String getPrintJobBetreff(String dialogName, ParameterHashtable outputParameter) {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame")) {
        return getPrintJobBetreffForMahnungen(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProKundeFrame")) {
        return getPrintJobBetreffForErträgeProKunde(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProMonatFrame")) {
        return getPrintJobBetreffForErträgeProMonat(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProGruppeFrame")) {
        return getPrintJobBetreffForErträgeProGruppe(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogLeistungsstatistik")) {
        return getPrintJobBetreffForErträgeProAuftragswert(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogTermineFrame")) {
        return getPrintJobBetreffForTermine(outputParameter);
    }
    if (dialogName.equalsIgnoreCase("AusgabedialogListeNichtFakturierterAuftraegeFrame")) {
        return getPrintJobBetreffForListeNichtFakturierterAuftraege(outputParameter);
    }
    return super.getPrintJobBetreff(dialogName, outputParameter);
}






public String getPrintJobBetreffForErträgeProAuftragswert(ParameterHashtable outputParameter) {
    return "Erträge pro Auftragswert " + getZeitraum(outputParameter).toString();
}






public String getPrintJobBetreffForErträgeProGruppe(ParameterHashtable outputParameter) {
    return "Erträge pro Erlösgruppe " + getZeitraum(outputParameter).toString();
}






public String getPrintJobBetreffForErträgeProKunde(ParameterHashtable outputParameter) {
    return "Erträge pro Kunde " + getZeitraum(outputParameter).toString();
}






public String getPrintJobBetreffForErträgeProMonat(ParameterHashtable outputParameter) {
    return "Erträge pro Monat " + getZeitraum(outputParameter).toString();
}






public String getPrintJobBetreffForListeNichtFakturierterAuftraege(ParameterHashtable outputParameter) {
    return "Liste nicht faktur. Aufträge" + getAuftragsPosStatusAsString(outputParameter);
}






/**
 * Reads neueMahnungen, which must be filled before any print job name is built for the Mahnung
 * dialog. With exactly one Mahnung the subject names its number, as "Mahnung <Nummer> vom
 * <Tagesdatum>". Otherwise it reads "Mahnungen vom <Tagesdatum>".
 */
public String getPrintJobBetreffForMahnungen(ParameterHashtable outputParameter) {
    String      betreff;
    
    betreff = " vom " + getTagesDatum();
    if (neueMahnungen.size() == 1) {
        return "Mahnung " + ((VerkMahnung) neueMahnungen.first()).getNummerAsString() + betreff;
    }
    return "Mahnungen" + betreff;
}






public String getPrintJobBetreffForTermine(ParameterHashtable outputParameter) {
    return "Termine " + getZeitraum(outputParameter).toString();
}






public ObjectId getPrintJobBezugsObjekt(String dialogName, ParameterHashtable outputParameter) {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame")) {
        // The first new Mahnung is the reference object, so neueMahnungen must not be empty here.
        return ((MsObject) neueMahnungen.first()).getObjectId();
    }
    return super.getPrintJobBezugsObjekt(dialogName, outputParameter);
}






public String getPrintJobKunde(String dialogName) {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame")) {
        // The Kunde name is only known when exactly one Mahnung is printed; in other cases the
        // name comes from the superclass.
        if (neueMahnungen.size() == 1) {
            return ((VerkMahnung) neueMahnungen.first()).getKunde().getName().get();
        }
    }
    return super.getPrintJobKunde(dialogName);
}






public String getPrintJobKunde(String dialogName, ParameterHashtable parameters) {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame")) {
        // For the Mahnung dialog with the beliebigeKunden flag, the print job shows a fixed text
        // instead of a Kunde name. In all other cases the one-argument superclass variant supplies
        // it.
        if (parameters.getBoolean("beliebigeKunden").get()) {
            return "beliebige Kunden";
        }
        parameters.getNamedObjectId("kunde").getName();
    }
    return super.getPrintJobKunde(dialogName);
}






/**
 * The trim removes the separating blank when the Kunde part or the subject is empty.
 */
public String getPrintJobName(String dialogName, ParameterHashtable outputParameter) {
    return (getPrintJobKunde(dialogName, outputParameter) + " " + getPrintJobBetreff(dialogName, outputParameter)).trim();
}






/**
 * With a single Mahnung that Mahnung is already the main reference object, so no further ones are
 * listed. With several Mahnungen, all of them are listed, the first one included.
 */
public NamedObjectIds getPrintJobWeitereBezugsObjekte(String dialogName, ParameterHashtable outputParameter) {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame")) {
        if (neueMahnungen.size() == 1) {
            return new NamedObjectIds();
        }
        return neueMahnungen.asNamedObjectIds();
    }
    return super.getPrintJobWeitereBezugsObjekte(dialogName, outputParameter);
}






public XmlElement getProviAbrechnungspositionen(XmlElement requestElement, XmlElement elementToFill) {
    // The period bounds are read from the Periodenbeginn and Periodenende text of the request. The
    // Empfänger is resolved from its text id.
    MsDate      periodenbeginn = new MsDate(requestElement.getChild("Periodenbeginn").getText());
    MsDate      periodenende = new MsDate(requestElement.getChild("Periodenende").getText());
    VerkEmpfue4nger empfaenger = (VerkEmpfue4nger) (getTheObject(requestElement.getChild("Empfaenger").getText()));

    searchAndAppendResultFürProviAbrechnungen(elementToFill, empfaenger, periodenbeginn, periodenende);
    return elementToFill;
}






/**
 * Expects the first child of "theMessage" to hold one request per Empfänger. Each answer element
 * starts with the Provi Empfänger as empfaengerId, followed by the positions found for that
 * Empfänger's period.
 */
public XmlElement getProviAbrechnungspositionen(XmlMessage message) {
    XmlElement requestElement = message.getXmlElement("theMessage");
    XmlElement alleEmpfaengerAnfragen = requestElement.getChildren().get(0);
    XmlElement alleEmpfaengerAntworten = new XmlElement("alleEmpfaenger");

    for (int i = 0; i < alleEmpfaengerAnfragen.getChildren().size(); i++) {
        XmlElement       empfaengerAntwort = new XmlElement("empfaenger");
        empfaengerAntwort.addXmlElement("empfaengerId", ((VerkEmpfue4nger) getTheObject(alleEmpfaengerAnfragen.getChildren().get(i).getChild("Empfaenger").getText())).getProviEmpfänger().toString());
        alleEmpfaengerAntworten.addXmlElement(getProviAbrechnungspositionen(alleEmpfaengerAnfragen.getChildren().get(i), empfaengerAntwort));
    }

    return alleEmpfaengerAntworten;
}






public VerkEmpfue4nger getProviEmpfängerUnbestimmt() {
	// The undetermined Provi Empfänger is the object with the fixed id "VerkEmpfänger:1".
	return (VerkEmpfue4nger) getTheObject("VerkEmpfänger:1");
}






public VerkQuickTexte getQuickTexte() {
    return getStammdaten().getQuickTexte();
}






public VerkQuickTextGruppen getQuickTextGruppen() {
    return getStammdaten().getQuickTextGruppen();
}






public VerkQuickTextTasten getQuickTextTasten() {
    return  getStammdaten().getQuickTextTasten();
}






public VerkQuickTextTasten getQuickTextTasten1(VerkQuickTextTaste taste) {
    return getStammdaten().getQuickTextTasten1(taste);
}






public VerkQuickTextTasten getQuickTextTasten2(VerkQuickTextTaste taste) {
    return getStammdaten().getQuickTextTasten2(taste);    
}
}
