package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

public class Geldverkehr extends GeldverkehrGenerated {

    protected static Geldverkehr instance;


    @Override
    public void importBewegungsdaten(String dateiName) {
        super.importBewegungsdaten(dateiName);
        // Open amounts are recalculated before the messages go out, so receivers see the amounts
        // after the import.
        recalcOffenerBetrag();
        out_sendMessagesWgImportBewegungsdaten();
    }

    @Override
    public void importStammdaten(String dateiName) {
        super.importStammdaten(dateiName);
        out_sendMessagesWgImportStammdaten();
    }

    public void in_answer_createBuchung(XmlElement xmlMessage) {
        // The geldverkehrID in the answer must name an AbstractZahlung, or the cast throws
        // ClassCastException.
        AbstractZahlung zahlung = (AbstractZahlung) getTheObject(xmlMessage.queryGetObjectId("geldverkehrID"));
        zahlung.setBuhaID(xmlMessage.queryGetObjectId("buchungsID"));
    }

    public void importBanken() {
        ImportStringReader r = new ImportStringReader();
        MsStrings bankenlist = r.readFile("C:\\work\\blz_20060904.csv");
        // erste Zeile ist die Kopfzeile
        for (int i = 1; i < bankenlist.size(); i++) {
            // Prints progress every 100 lines, starting at line 100, since the header line is
            // skipped.
            if (i % 100 == 0) MsSystem.println("reading Bank:" + i);
            importEineBank(bankenlist.get(i).get());
        }
    }


    public void importEineBank(String zeile) {
        // All double quotes are removed before the line is split on commas. A comma inside a
        // quoted field therefore splits that field in two.
        StringBuffer sbZeile = new StringBuffer();
        for (int i = 0; i < zeile.length(); i++) {
            if (zeile.charAt(i) != '"') sbZeile.append(zeile.charAt(i));
        }
        // The line needs at least 8 fields, or one of the index accesses below throws
        // ArrayIndexOutOfBoundsException.
        String[] zeilenteile = MsSystem.asSubstrings(',', sbZeile.toString());
        // Rows whose second field is "2" are skipped entirely. No bank is created or updated for
        // them.
        if (zeilenteile[1].equals("2"))
            return;

        // The first field is the lookup key. A known bank is overwritten in place, and only an
        // unknown one is created and logged.
        Bank b = getBanken().getBankForImport(zeilenteile[0]);
        if (b == null) {
            b = new Bank(this);
            MsSystem.printError("Neue Bank: " + zeilenteile[0] + " " + zeilenteile[2]);
        }
        b.setBlz(zeilenteile[0]);
        b.setName(zeilenteile[2]);
        // The short name is set to the full name field, because the file has no separate short
        // name.
        b.setKurzName(zeilenteile[2]);
        b.setPlz(zeilenteile[3]);
        b.setOrt(zeilenteile[4]);
        b.setKurzBeschreibung(zeilenteile[5]);
        b.setPan(zeilenteile[6]);
        b.setBic(zeilenteile[7]);
        b.updateDatabase();
    }

    public ObjectId getUndefined(String classId) {
        // Only "buhaBank" and "buhaKasse" get their own placeholder id. Every other class id gets
        // "undefined:1".
        return classId.equals("buhaBank") ? new ObjectId("buhafibubank:1")
                : classId.equals("buhaKasse") ? new ObjectId("buhafibukasse:1")
                : new ObjectId("undefined:1");
    }


    public void importPatch(String filename) {
        XmlDocument xmlDocument = new XmlDocument();
        xmlDocument.buildFromFilename(filename);
        executePatchAddZahlungen(xmlDocument.getRootElement().getChild("Data"));
    }

    public void importPatchAddZahlungen(XmlElement data) {
        MsObject o = getImportData().getObject("objectId", data.getValue("objectId"));
        // An objectId that is not in the import data is ignored without any message.
        if (o == null) return;
        ((OffenerPosten) o).importZahlung(getImportData().getImportedClasses(),
                data.getChild("zahlung"),
                true, "");
    }

    // konstante Parameter

    protected static MsVersion _version;

    public MsVersion getVersion() {
        return _version;
    }

    public VerrechnungenDebKred getVerrechnungenDebKred() {
        return getVerrechnungsKontexte().getVerrechnungenDebKred();
    }

    public VerrechnungsKontexte getVerrechnungsKontexteNichtGelöscht() {
        // The deleted contexts are filtered out into a fresh collection, so adding to the result
        // does not touch the stored contexts.
        MsAbstractCollection alleNichtGelöschte = super.getVerrechnungsKontexte().getAlleNichtGelöschte();
        VerrechnungsKontexte kontexte = new VerrechnungsKontexte();
        kontexte.addAll(alleNichtGelöschte);
        return kontexte;
    }

    public VerlustFeststellungen getVerlustFeststellungenFor(AbstractPersonenKonto konto) {
        return getVerlustFeststellungsKontexte().getVerlustFeststellungenFor(konto);
    }

    public VerlustFeststellungsKontexte getVerlustFeststellungsKontexteNichtGelöscht() {
        MsAbstractCollection alleNichtGelöschte = getVerlustFeststellungsKontexte().getAlleNichtGelöschte();
        VerlustFeststellungsKontexte kontexte = new VerlustFeststellungsKontexte();
        kontexte.addAll(alleNichtGelöschte);
        return kontexte;
    }


    public NamedObjectIds getWährungen_old() {
        NamedObjectIds result = new NamedObjectIds();
        result.newItem("Euro", 1, "Währung");
        result.newItem("Dollar", 2, "Währung");
        result.newItem("Yen", 3, "Währung");
        return result;
    }

    // ---------------------HilfsMethoden



    public static Wue4hrung getWährung(MsAmount amount) {
        // The currency is taken from the amount, then resolved as below.
        return getWährung(amount.getWährung());
    }


    // Währungs-IDs beginnen bei 1, die Liste bei 0
    public static Wue4hrung getWährung(MsCurrency currency) {
        // This needs the static instance to be set. An id of 0, or one above the list size, throws
        // IndexOutOfBoundsException. Example: currency id 3 gives list index 2.
        return instance.getWährungen().get(currency.getIdAsInt() - 1);
    }

    public MsObject getTheObject(ObjectId anObjectId) {
        // The object is created and then loaded by the database. The one returned is whatever the
        // database holds under that id afterwards.
        MsObject object = database.queryCreateObject(anObjectId);
        database.queryLoadObject(object);
        return database.getObject(anObjectId);
    }

    public MsObject getTheObject(String anObjectIdAsString) {
        return getTheObject(new ObjectId(anObjectIdAsString));
    }




    public ParameterHashtable getTheDataForNeueKreditkarte() {
        // Type names and keys alternate in pairs. Each key filled below must appear here with the
        // matching type.
        ParameterHashtable tableAttributes = new ParameterHashtable(
                new String[]{"String", "kreditkartenorganisation",
                        "String", "organisationskurzbezeichnung",
                        "NamedObjectIds", "lieferanten", "NamedObjectId", "lieferant",
                        "String", "kartennummer",
                        "Datum", "gueltigkeitsdatum",
                        "String", "karteninhaber",
                        "NamedObjectIds", "alleBankkonten", "NamedObjectId", "bankkonto",
                        "NamedObjectIds", "alleWaehrungen", "NamedObjectId", "waehrungen", "String", "kontowaehrung",
                        "Boolean", "kartenstatus",
                        "Boolean", "kartenstatus1",
                        "String", "bemerkung"
                });
        tableAttributes.putString("kreditkartenorganisation", "");
        tableAttributes.putString("organisationskurzbezeichnung", "");
        tableAttributes.putNamedObjectIdsAndId("lieferanten", "lieferant", getPersonenKonten().getKreditorKontenNichtGelöscht().asNamedObjectIds());
        tableAttributes.putString("kartennummer", "");
        tableAttributes.putDatum("gueltigkeitsdatum", getTagesDatum());
        tableAttributes.putString("karteninhaber", "");
        tableAttributes.putNamedObjectIdsAndId("alleBankkonten", "bankkonto", getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds());
        // The currency choices come from the bank accounts' currencies, not from the currency
        // list.
        tableAttributes.putNamedObjectIdsAndId("alleWaehrungen", "waehrungen", getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds("getWährungReflection"));
        tableAttributes.putString("kontowaehrung", "??");

        // The two status flags start opposite, true and false, as a preset pair.
        tableAttributes.putBoolean("kartenstatus", true);
        tableAttributes.putBoolean("kartenstatus1", false);
        tableAttributes.putString("bemerkung", "");
        return tableAttributes;
    }

    public ParameterHashtable getTheDataForNeuesBankkonto() {
        ParameterHashtable tableAttributes = new ParameterHashtable(
                new String[]{"String", "bankbezeichnung",
                        "String", "bankkurzbezeichnung",
                        "String", "bankleitzahl",
                        "String", "kontonummer",
                        "String", "kontoinhaber",
                        "NamedObjectIds", "waehrungen", "NamedObjectId", "kontowaehrung",
                        "Boolean", "kontostatus",
                        "Boolean", "kontostatus1",
                        "String", "bemerkung"
                });
        tableAttributes.putString("bankbezeichnung", "");
        tableAttributes.putString("bankkurzbezeichnung", "");
        tableAttributes.putString("bankleitzahl", "");
        tableAttributes.putString("kontonummer", "");
        tableAttributes.putString("kontoinhaber", "");
        tableAttributes.putNamedObjectIds("waehrungen", getWährungen().asNamedObjectIds());
        // The first currency in the list is preselected. An empty currency list throws here.
        tableAttributes.putNamedObjectId("kontowaehrung", getWährungen().get(0).asNamedObjectId());
        tableAttributes.putBoolean("kontostatus", true);
        tableAttributes.putBoolean("kontostatus1", false);
        tableAttributes.putString("bemerkung", "");
        return tableAttributes;
    }


    public ParameterHashtable getTheDataForKreditorenkonto() {
        // Takes its data from the first creditor account that is not the default one. It throws if
        // there is none.
        return getPersonenKonten().getKreditorKontenNichtGelöschtWithoutDefault().get(0).getTheDataForKreditorenkonto();
    }


    public ParameterHashtable getTheDataForGuthabenAbspracheNeu() {
        ParameterHashtable tableAttributes = new ParameterHashtable(
                new String[]{"Boolean", "debitor",
                        "Boolean", "kreditor",
                        "NamedObjectIds", "kreditoren", "NamedObjectId", "einKreditor",
                        "NamedObjectIds", "debitoren", "NamedObjectId", "einDebitor",
                        "NamedObjectIds", "waehrungen", "NamedObjectId", "verrechnungswaehrung"
                });
        tableAttributes.putBoolean("debitor", true);
        tableAttributes.putBoolean("kreditor", false);
        tableAttributes.putNamedObjectIdsAndId("kreditoren", "einKreditor", getPersonenKonten().getKreditorKontenNichtGelöscht().asNamedObjectIds());
        tableAttributes.putNamedObjectIdsAndId("debitoren", "einDebitor", getPersonenKonten().getDebitorKontenNichtGelöscht().asNamedObjectIds());
        tableAttributes.putNamedObjectIdsAndId("waehrungen", "verrechnungswaehrung", getWährungen().asNamedObjectIds());
        return tableAttributes;
    }

    public ParameterHashtable getTheDataForNeueKasse() {
        ParameterHashtable tableAttributes = new ParameterHashtable(
                new String[]{"String", "kassenbezeichnung",
                        "String", "kassenkurzbezeichnung",
                        "NamedObjectIds", "waehrungen", "NamedObjectId", "kassenwaehrung",
                        "Boolean", "kassenstatus",
                        "Boolean", "kassenstatus1",
                        "String", "bemerkung"
                });
        tableAttributes.putString("kassenbezeichnung", "");
        tableAttributes.putString("kassenkurzbezeichnung", "");
        tableAttributes.putNamedObjectIdsAndId("waehrungen", "kassenwaehrung", getWährungen().asNamedObjectIds());
        tableAttributes.putBoolean("kassenstatus", true);
        tableAttributes.putBoolean("kassenstatus1", false);
        tableAttributes.putString("bemerkung", "");
        return tableAttributes;
    }


    // ---------------------Rückzahlungen



    public ParameterHashtable getTheDataForNeueRueckzahlung() {
        // Refunds only offer debtor accounts that hold a credit balance.
        return getTheDataForNeueRueckzahlung(getPersonenKonten().getDebitorKontenNichtGelöscht().getKontenMitGuthaben());
    }

    public ParameterHashtable getTheDataForNeueAContozahlung() {
        // An a-conto payment uses the same dialog data, filled with all creditor accounts that are
        // not deleted.
        return getTheDataForNeueRueckzahlung(getPersonenKonten().getKreditorKontenNichtGelöscht());
    }

    public ParameterHashtable getTheDataForNeueRueckzahlung(PersonenKonten konten) {
        // The first account is preselected. An empty list passes null, and the fields then fall
        // back to empty values.
        return (konten.isEmpty())
                ? getTheDataForNeueRueckzahlung(konten, null)
                : getTheDataForNeueRueckzahlung(konten, konten.first());
    }

    public ParameterHashtable getTheDataForNeueRueckzahlung(AbstractPersonenKonto konto) {
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"NamedObjectIds", "banken", "NamedObjectId", "bank",
                        "NamedObjectIds", "debitorkonten",
                        "NamedObjectId", "debitor",
                        "NamedObjectIds", "kontobewegungen",
                        "NamedObjectId", "kontobewegung",
                        "Amount", "betrag",
                        "Amount", "maxBewegung",
                        "Amount", "maxGuthaben",
                        "String", "info",
                        "Boolean", "queryUeberweisungsbestand",
                        "Boolean", "queryUeberweisungsbestand1"
                });

        // This variant offers no account list, only the movements and balance of the given
        // account.
        ht.putNamedObjectIdsAndId("debitorkonten", "debitor", new NamedObjectIds());
        Bewegungen bews = (konto == null) ? new Bewegungen() : konto.getBewegungenForRückzahlungen();
        ht.putNamedObjectIdsAndId("kontobewegungen", "kontobewegung", bews.asNamedObjectIds());
        // The maximum movement is the amount of the first movement, or 0 when there are none.
        ht.putAmount("maxBewegung", (bews.isEmpty()) ? new MsAmount(0) : bews.first().getBetrag());
        ht.putAmount("betrag", new MsAmount());
        // With no account, the maximum balance is an empty amount and info shows "---".
        ht.putAmount("maxGuthaben", (konto == null) ? new MsAmount() : konto.getGuthaben());
        ht.putString("info", (konto == null) ? "---" : konto.getGuthabenAsString());
        ht.putBoolean("queryUeberweisungsbestand", false);
        ht.putBoolean("queryUeberweisungsbestand1", true);
        ht.putNamedObjectIdsAndId("banken", "bank", getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds());
        return ht;
    }

    public ParameterHashtable getTheDataForNeueRueckzahlung(PersonenKonten konten, AbstractPersonenKonto konto) {
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"NamedObjectIds", "banken", "NamedObjectId", "bank",
                        "NamedObjectIds", "kontenMitGuthaben",
                        "NamedObjectIds", "debitorkonten",
                        "NamedObjectId", "debitor",
                        "NamedObjectIds", "kontobewegungen",
                        "NamedObjectId", "kontobewegung",
                        "Amount", "betrag",
                        "Amount", "maxBewegung",
                        "Amount", "maxGuthaben",
                        "String", "info",
                        "Boolean", "queryUeberweisungsbestand",
                        "Boolean", "queryUeberweisungsbestand1"
                }); // NamedObjectIds sind Konten, die einen Guthabenbestand haben
        // The same accounts are listed twice: as table rows using the refund table name, and as
        // the selection list.
        ht.putNamedObjectIds("kontenMitGuthaben", konten.asTableIds("tableNameForRückzahlung"));
        ht.putNamedObjectIdsAndId("debitorkonten", "debitor", konten.asNamedObjectIds());
        Bewegungen bews = (konto == null) ? new Bewegungen() : konto.getBewegungenForRückzahlungen();
        ht.putNamedObjectIdsAndId("kontobewegungen", "kontobewegung", bews.asNamedObjectIds());
        ht.putAmount("maxBewegung", (bews.isEmpty()) ? new MsAmount(0) : bews.first().getBetrag());
        ht.putAmount("betrag", new MsAmount());
        // When konten is not empty, konto must not be null, since it is read here without a check.
        ht.putAmount("maxGuthaben", (konten.isEmpty()) ? new MsAmount() : konto.getGuthaben());
        ht.putString("info", (konten.isEmpty()) ? "---" : konto.getGuthabenAsString());
        ht.putBoolean("queryUeberweisungsbestand", false);
        ht.putBoolean("queryUeberweisungsbestand1", true);
        ht.putNamedObjectIdsAndId("banken", "bank", getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds());
        return ht;
    }


    public ParameterHashtable getTheDataForNeueGuthabenVerrechnung() {
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"String", "stichtag",
                        "NamedObjectIds", "bewegungstypen",
                        "NamedObjectId", "bewegungstyp",
                        "NamedObjectIds", "urhebertypenDerBwegung",
                        "NamedObjectId", "urhebertypDerBwegung",
                        "String", "verrechnungswaehrung",
                        "String", "guthabenbetrag",
                        "String", "verrechnungswaehrung1",
                        "String", "verrechnungsbetrag",
                        "Boolean", "queryMarked"
                });
        ht.putString("stichtag", getTagesDatum().toString());
        ht.putNamedObjectIdsAndId("bewegungstypen", "bewegungstyp", getPersonenKonten().getUrhebertypenKreDeb());
        ht.putNamedObjectIdsAndId("urhebertypenDerBwegung", "urhebertypDerBwegung", getPersonenKonten().getKreditorKontenNichtGelöscht().asNamedObjectIds());
        MsAmount guthabenbetrag = new MsAmount();
        MsAmount verrechnungsbetrag = new MsAmount();
        // A fresh MsAmount supplies the initial currency and amount strings for both amount
        // fields.
        ht.putString("verrechnungswaehrung", guthabenbetrag.getWährung().toString());
        ht.putString("guthabenbetrag", guthabenbetrag.getBetrag().toString());
        ht.putString("verrechnungswaehrung1", verrechnungsbetrag.getWährung().toString());
        ht.putString("verrechnungsbetrag", verrechnungsbetrag.getBetrag().toString());

        ht.putBoolean("queryMarked", true);
        return ht;
    }

    public ParameterHashtable getTheDataForRueckzahlungenVorgaenge() {
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"NamedObjectIds", "allerueckzahlungenvorgaenge",
                        "NamedObjectId", "rueckzahlungenVorgaenge"});

        ht.putNamedObjectIdsAndId("allerueckzahlungenvorgaenge",
                "rueckzahlungenVorgaenge",
                getPersonenKonten().getDebitorKontenNichtGelöscht().getAlleRückzahlungen().getAlleNichtGelöschte().asTableIds("RückzahlungenVorgänge"));
        return ht;
    }


    public ParameterHashtable getTheDataForRechnungsbuch(MsDate vonDatum, MsDate bisDatum, boolean queryMarked) {
        AusgabeDialogParameter ausgabeDialogParameter = new AusgabeDialogParameter();
        ParameterHashtable ht = new ParameterHashtable(new String[]{"Datum", "vonDatum", "Datum", "bisDatum", "NamedObjectIds", "ids"});
        ht.putDatum("vonDatum", vonDatum);
        ht.putDatum("bisDatum", bisDatum);
        // queryMarked is passed on to the open-items query together with the date range.
        ht.putNamedObjectIds("ids", getOffenePosten(queryMarked, vonDatum, bisDatum).asTableIds("RechnungsAusgangsbuch"));
        return ht;
    }


    public ParameterHashtable getTheDataForOffenePostenKreditoren() {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds", "ids"});
        ht.putNamedObjectIds("ids", getOffenePostenKreditoren().asTableIds("RechnungsAusgangsbuch"));
        return ht;
    }

    public ParameterHashtable getTheDataForOffenePostenDebitoren() {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds", "ids"});
        ht.putNamedObjectIds("ids", getOffenePostenDebitoren().asTableIds("RechnungsAusgangsbuch"));
        return ht;
    }

    public ParameterHashtable getTheDataForOffenePostenDebitoren(MsDate vonDatum, MsDate bisDatum) {
        AusgabeDialogParameter ausgabeDialogParameter = new AusgabeDialogParameter();
        ParameterHashtable ht = new ParameterHashtable(new String[]{"Datum", "vonDatum", "Datum", "bisDatum", "NamedObjectIds", "ids"});
        ht.putDatum("vonDatum", vonDatum);
        ht.putDatum("bisDatum", bisDatum);
        // The date range only filters the debtor items. It is also sent back in the table as
        // given.
        ht.putNamedObjectIds("ids", getOffenePostenDebitoren().getVorfälleInDateRange(vonDatum, bisDatum).asTableIds("RechnungsAusgangsbuch"));
        return ht;
    }

}
