/*
 * Models one money movement on a bank account or cash context (its parent), to which payments are
 * assigned. It can be created by hand under a bank account, from a parsed bank statement row, from
 * an XML import record, or from another object. Dialog code asks for its data by frame name:
 * getTheDataFor, getThePageDataFor and getNewDataFor route each name to a builder that fills a
 * ParameterHashtable of typed keys, and storeThePageDataFor and storeTheDataFor write the edited
 * values back. The status flag marks a movement as still open for assigning payments, and
 * updateStatus recomputes it from the payment sum. The stored statement row is read only by the
 * page for reviewing imported movements.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GeldBewegungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 *  Geldbewegung auf einem Bankkonto oder einer Kasse, der Zahlungen zugeordnet werden.
 */

public class GeldBewegung extends GeldBewegungGenerated {

    /**
     * Set only by the constructor that takes a statement row and stays null otherwise. The page
     * data for reviewing imported movements reads sender, bank code and account text from it.
     */
    protected BankMT940RowObject rowObject;

    // Constructors
    public GeldBewegung() {
    }

    /**
     * Passes the id to the generated superclass and, unlike the other constructors with arguments,
     * registers nothing in the database.
     */
    public GeldBewegung(Integer id) {
        super(id);
    }

    /**
     * Manual creation under a bank account. The movement is added to the database for good and
     * then gets default values: today's date as set in Geldverkehr, a new document number, status
     * open, a placeholder purpose text, the current date as remark and the undefined bank
     * transaction code.
     */
    public GeldBewegung(BankKonto _bankKonto) {
        this();

        setParent(_bankKonto);

        // in die Datenbank aufnehmen
        Geldverkehr.getGeldverkehr().getDatabase().addObject(this);

        // The payments collection is owned by this movement and must exist before any getZahlungen
        // call, such as those in updateStatus or isDeletable.
        _zahlungen = new Vorfue4lleOderZahlungen(this);

        setDatum(getGeldverkehr().getTagesDatum());
        setBelegNummer(getBelegnummerNEU());
        setStatus(true);
        setVerwendungsZweck(new MsString("Verwendungszweck"));
        setBemerkung(new MsString(new MsDate().toString()));
        setBankVorfallCode(getGeldverkehr().getBankVorfallCodes().getUndefined());
    }

    /**
     * Creation from a bank statement row. Unlike manual creation the object is added to the
     * database only temporarily, and the row is kept for the import review page. Date, statement
     * number as document number, amount, bank code, purpose and payment type all come from the
     * row.
     */
    public GeldBewegung(BankKonto _bankKonto, BankMT940RowObject _rowObject) {
        this();

        setParent(_bankKonto);

        // temporär in die Datenbank aufnehmen
        Geldverkehr.getGeldverkehr().getDatabase().addObjectTemp(this);

        rowObject = _rowObject;

        _zahlungen = new Vorfue4lleOderZahlungen(this);

        setDatum(_rowObject.getDate());

        _rowObject.isDebit();

        setBelegNummer(_rowObject.getAuszugNummer());
        setBetrag(_rowObject.getAmount());
        setBankVorfallCode(_rowObject.getBankVorfallCode());
        // The remark joins the row's raw value, the statement file name in square brackets and
        // today's date, each on its own line; a row value V from file F gives "V", then "[F]",
        // then the date.
        setBemerkung(new StringBuffer().append(_rowObject.getValue()).append("\n[").append(_rowObject.getBankMT940File().getfileName()).append("]").append("\n").append(new MsString(getGeldverkehr().getTagesDatum().toString())).toString());
        setVerwendungsZweck(_rowObject.getVerwendungszweck());

        // Credit rows get the placeholder undetermined debtor account and every other row the
        // undetermined creditor account. The import review page later replaces it with the person
        // account chosen by the user.
        if (_rowObject.isKredit()) {
            setPersonenKonto(getGeldverkehr().getPersonenKonten().getUnbestimmtDeb());
        } else {
            setPersonenKonto(getGeldverkehr().getPersonenKonten().getUnbestimmtKre());
        }

        setZahlungsArt(_rowObject.getZahlungsArt());

        setStatus(true);
    }

    /**
     * Copies through the superclass constructor and then adds the result to the database for good.
     */
    public GeldBewegung(MsObject p) {
        super(p);
        Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
    }

    /**
     * Yields the single payment's id only when exactly one payment exists. With none or with
     * several it returns an empty NamedObjectId.
     */
    public NamedObjectId asNamedObjectIdZahlung() {
        if (getZahlungen().size() == 1) {
            return getZahlungen().first().asNamedObjectId();
        } else {
            return new NamedObjectId();
        }
    }

    /**
     * The other movement's date is compared against this one's, which reverses natural order, so a
     * sort puts later dates first. If this is 1 March and the other 5 March the result is positive
     * and this sorts after it. Any argument that is not a GeldBewegung fails the cast.
     */
    public int compareTo(MsObject _m) {
        return ((GeldBewegung) _m).getDatum().compareTo(getDatum());
    }

    /**
     * Makes sure the parent is loaded through the database before the cast, so a lazily stored
     * parent is usable.
     */
    public AbstractKontext getAbstractKontext() {
        Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(parent());
        return (AbstractKontext) parent();
    }

    /**
     * A stock transfer is named after the short name of the bank account that owns its stock.
     * Without a stock the superclass decides.
     */
    public String getAbstractKontextName() {
        if (getBestand() != null) {
            return getBestand().getBankKonto().getKurzName().get();
        }

        return super.getAbstractKontextName();
    }

    /**
     * Joins payment type, account short name, account number, amount, currency name and date,
     * separated by single spaces.
     */
    public String getAcontoZahlungText() {
        return new StringBuffer().append(getZahlungsArt().toString()).append(" ").append(getBankKonto().getKurzName()).append(" ").append(getBankKonto().getKontoNummer()).append(" ").append(getBetrag()).append(" ").append(getBetrag().getWährung().getName()).append(" ").append(getDatum()).toString();
    }

    /**
     * The label keeps its leading space as written. Movements without a stock use the superclass
     * label.
     */
    public String getArtAsString() {
        if (getBestand() != null) {
            return " Bestandsüberweisung";
        }

        return super.getArtAsString();
    }

    /** TableString
     */
    public String getArtPlusBetrag() {
        return new StringBuffer().append(getZahlungsArt().getName()).append(" ").append(getBetrag()).toString();
    }

    /**
     * Loads the parent before the cast, as getAbstractKontext does.
     */
    public BankKonto getBankKonto() {
        Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(parent());

        return (BankKonto) parent();
    }

    /**
     * Returns an empty NamedObjectId when no stock is set, so dialog selections always receive a
     * value.
     */
    public NamedObjectId getBestandAsNamedObjectId() {
        if (getBestand() == null) {
            return new NamedObjectId();
        }

        return getBestand().asNamedObjectId();
    }

    /**
     * Only stock payment types get choices. These are the unassigned, non-deleted stocks, plus the
     * movement's own stock so that the current selection stays in the list. Every other type gets
     * an empty list.
     */
    public NamedObjectIds getBeständeAsNamedObjectId() {
        if (getZahlungsArt().isBestand()) {
            MsAbstractCollection nichtZugeordneteBeständeNichtGelöscht = getGeldverkehr().getNichtZugeordneteBeständeNichtGelöscht();

            if (getBestand() != null) {
                nichtZugeordneteBeständeNichtGelöscht.add(getBestand());
            }

            return nichtZugeordneteBeständeNichtGelöscht.asNamedObjectIds();
        } else {
            return new NamedObjectIds();
        }
    }

    /**
     * Delegates to the single payment when there is exactly one and gives an empty string
     * otherwise.
     */
    public String getBetrifftAsString() {
        if (getZahlungen().size() == 1) {
            return getZahlungen().first().getBetrifftAsString();
        }

        return "";
    }

    /**
     * Lazy default: when no movement type is set, the payment-for-open-item type is stored on the
     * object. So the first call to this getter changes the movement.
     */
    public BewegungsTyp getBewegungsTyp() {
        if (super.getBewegungsTyp() == null) {
            setBewegungsTyp(getGeldverkehr().getBewegungsTypen().getZahlungfürOffenenPosten());
        }

        return super.getBewegungsTyp();
    }

    /**
     * A stock transfer takes the accounting id from its stock's bank account, and any other
     * movement takes it from the parent context.
     */
    public ObjectId getBuhaFibuId() {
        if (getBestand() == null) {
            return getAbstractKontext().getBuhaFibuId();
        } else {
            return getBestand().getBankKonto().getBuhaFibuId();
        }
    }

    /**
     * Yields "Einzahlung" when isEinzahlung is true and "Auszahlung" otherwise.
     */
    public String getEinAuszahlungString() {
        return (isEinzahlung() == true) ? "Einzahlung" : "Auszahlung";
    }

    /**
     * Adds the business-case amount behind every payment in the collection, deleted ones included,
     * since getZahlungen is used rather than the non-deleted view. Only the numeric part is
     * returned, without currency. With no payments the result is whatever an empty MsAmount holds.
     */
    public String getGeldbewegungsbetrag() {
        MsAmount ma = new MsAmount();

        for (int i = 0; i < getZahlungen().size(); i++) {
            ma.add(getZahlungen().get(i).getGeschäftsVorfall().getBetrag());
        }

        return ma.getBetrag().toString();
    }

    /**
     *  Die offenen Posten der Kreditkarte ermitteln, die dem offenen Betrag
     *  der Geldbewegung entsprechen.
     */
    public Geschue4ftsVorfue4lle getGeldbewegungZahlungZuordnenPostenFuerKreditKarte() {
        Geschue4ftsVorfue4lle ret = new Geschue4ftsVorfue4lle();

        Geschue4ftsVorfue4lle vorfälle = getGeldverkehr().getAlleOffeneRechnungenKreditoren().getOffeneVorfälleKreditkarte();

        // Called on the candidate list before its open total is read, so the totals reflect the
        // state it sets.
        vorfälle.setBackHalfPayed();

        MsFixedDecimal gesamtBetragOffen = vorfälle.getGesamtBetragOffen();
        MsFixedDecimal betrag = getOffenerBetrag().getBetrag();

        // Nothing is matched when either the open total of the card items or the movement's open
        // amount is zero or negative.
        if (gesamtBetragOffen.isZeroOrLower() || betrag.isZeroOrLower()) {
            return ret;
        }

        // An exact match takes every item. For example, an open amount of 250.00 against items of
        // 100.00 and 150.00 leaves a difference of zero, so both are returned.
        if (MsFixedDecimal.sub(betrag, gesamtBetragOffen).isZero()) {
            ret.addAll(vorfälle);

            return ret;
        }

        // For any other difference the choice of items that make up the amount is left to
        // makeEqual.
        ret.makeEqual(betrag, vorfälle);

        return ret;
    }

    /**
     * Short name of the bank behind the parent bank account, unwrapped to a plain String.
     */
    public String getKontoKurzName() {
        return getBankKonto().getBank().getKurzName().get();
    }

    /**
     * Frame names are compared ignoring case. The first two branches test the same name, so only
     * the first of them can be reached. Unknown frames go to the superclass with the frame name
     * alone.
     */
    public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable pHashtable) {
        if (frameName.equalsIgnoreCase("GeldverkehrNeueBewegungFrame")) {
            return getBankKonto().getNewDataForGeldverkehrNeueBewegung(pHashtable);
        } else if (frameName.equalsIgnoreCase("GeldverkehrNeueBewegungFrame")) {
            return getBankKonto().getNewDataForGeldverkehrNeueBewegung(pHashtable);
        } else if (frameName.equalsIgnoreCase("GeldbewegungZahlungenAnzeigenFrame")) {
            return getNewDataForGeldbewegungZahlungenAnzeigen(pHashtable);
        } else if (frameName.equalsIgnoreCase("GeldbewegungZahlungenZuordnenFrame")) {
            return getNewDataForGeldbewegungZahlungenZuordnen(pHashtable);
        } else {
            return super.getNewDataFor(frameName);
        }
    }

    /**
     * Removes the payment selected under "zahlung". When the removal reports success the movement
     * is set back to open, and the refreshed display data is returned either way.
     */
    public ParameterHashtable getNewDataForGeldbewegungZahlungenAnzeigen(ParameterHashtable pHashtable) {
        // Zahlung entfernen

        if (removeZahlung((AbstractZahlung) pHashtable.getTheObjectFromNamedObjectId("zahlung"))) {
            setStatus(true);
        }

        return getTheDataForGeldbewegungZahlungenAnzeigen();
    }

    /**
     * Fills the same keys as getTheDataForOffeneBetraegeModifizieren, but the first table uses the
     * row format with discount less credit notes, and the totals are plain numbers without a
     * currency. The constructor array alternates type names and keys. The currency name goes into
     * the label keys such as "gesamtOffen", while the values go into the companion keys.
     */
    public ParameterHashtable getNewDataForOffeneBetraegeModifizieren(ParameterHashtable pHashtable) {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "NamedObjectIds", "offeneRechnungen", "NamedObjectId", "offeneRechnungen3", "NamedObjectIds", "offeneRechnungenOhneGutschrift", "NamedObjectId", "offeneRechnungen3OhneGutschrift", "String", "gesamtOffen", "String", "summeOffeneRechnungen", "String", "gesamtSkonto", "String", "gesamtSkonto1", "String", "gesamtSkonto1OhneGutschrift", "String", "abgerufen", "String", "summeabgerufen", "Boolean", "bezugsgroesseSkonto", "Boolean", "bezugsgroesseSkonto1", "NamedObjectIds", "waehrungen", "NamedObjectId", "waehrung" });

        // DISPLAY
        ht.putNamedObjectIdsAndId("offeneRechnungen", "offeneRechnungen3", getOffenePostenModifizierenPosten().asTableIds("OffeneBeträgeModifizierenSkontoAbzGutsch"));
        ht.putNamedObjectIdsAndId("offeneRechnungenOhneGutschrift", "offeneRechnungen3OhneGutschrift", getOffenePostenModifizierenPosten().asTableIds("OffeneBeträgeModifizierenOhneGutschrift"));

        String waehrung = this.getBetrag().getWährung().getName();
        ht.putString("gesamtOffen", waehrung);
        // getGeldbewegungZahlungZuordnenPosten(false) is evaluated anew for each of the three
        // totals.
        ht.putString("summeOffeneRechnungen", getGeldbewegungZahlungZuordnenPosten(false).getGesamtBetragOffen().toString());

        ht.putString("gesamtSkonto", waehrung);
        ht.putString("gesamtSkonto1", getGeldbewegungZahlungZuordnenPosten(false).getGesamtBetragOffenSkonto().toString());
        ht.putString("gesamtSkonto1OhneGutschrift", getGeldbewegungZahlungZuordnenPosten(false).getGesamtBetragOffenSkontoOhneGutschriften().toString());

        ht.putString("abgerufen", waehrung);
        ht.putString("summeabgerufen", "---");

        ht.putBoolean("bezugsgroesseSkonto", true);
        ht.putBoolean("bezugsgroesseSkonto1", false);

        ht.putNamedObjectIds("waehrungen", getGeldverkehr().getWährungen().asNamedObjectIds());
        ht.putNamedObjectId("waehrung", Geldverkehr.getWährung(getBetrag()).asNamedObjectId());

        return ht;
    }

    /**
     * A stock transfer is shown through its stock's object id; any other movement uses the
     * superclass id.
     */
    public ObjectId getObjectIdFürAnzeige() {
        if (getBestand() != null) {
            return getBestand().createObjectId();
        }

        return super.getObjectIdFürAnzeige();
    }

    // Helper ###########################################################################################
    public Geschue4ftsVorfue4lle getOffenePostenModifizierenPosten() {
        // Same selection rule as the credit card variant, but the candidates are the person
        // account's sorted items for modifying open items, and they are matched against the
        // movement's full amount, not its open amount.
        Geschue4ftsVorfue4lle ret = new Geschue4ftsVorfue4lle();

        Geschue4ftsVorfue4lle vorfälle = getPersonenKonto().getOPModifizierenPostenSorted();
        MsFixedDecimal gesamtBetragOffen = vorfälle.getGesamtBetragOffen();
        MsFixedDecimal betrag = new MsFixedDecimal(getBetrag().getBetrag());

        // With a zero or negative open total or movement amount the result stays empty.
        if (gesamtBetragOffen.isZeroOrLower() || betrag.isZeroOrLower()) {
            return ret;
        }

        // With an exact match all candidates are taken; a movement of 80.00 against two items of
        // 40.00 returns both.
        if (MsFixedDecimal.sub(betrag, gesamtBetragOffen).isZero()) {
            ret.addAll(vorfälle);

            return ret;
        }

        ret.makeEqual(betrag, vorfälle);

        return ret;
    }

    /**
     * Shows the parent bank account's bank by its short name.
     */
    public MsString getParentString() {
        return getBankKonto().getBank().getKurzName();
    }

    /**
     * A stock payment always shows "-----", even when a person account is set. A movement without
     * a person account shows an empty string.
     */
    public String getPersonenKontoName() {
        if (isBestandZahlung() == true) {
            return "-----";
        }

        if (getPersonenKonto() == null) {
            return "";
        }

        return getPersonenKonto().getName().get();
    }

    /**
     * Delegates only when exactly one payment exists and otherwise gives an empty string.
     */
    public String getSkontoAsString() {
        if (getZahlungen().size() == 1) {
            return getZahlungen().first().getSkontoAsString();
        }

        return "";
    }

    /**
     *  frameName - kommt aus dem Fenster
     */
    public ParameterHashtable getTheDataFor(String frameName) {
        // Frame names are compared ignoring case. Frames not listed here are handled by the
        // superclass.
        if (frameName.equalsIgnoreCase("OffeneBetraegeModifizierenFrame")) {
            return getTheDataForOffeneBetraegeModifizieren();
        } else if (frameName.equalsIgnoreCase("NeueRueckzahlungGeldbewegungFrame")) {
            return getTheDataForNeueRueckzahlungGeldbewegung();
        } else {
            return super.getTheDataFor(frameName);
        }
    }

    /**
     * Data for the payments dialog: every payment as a table row, the movement amount, the sums
     * paid towards the main claim and towards dunning costs, and whether a stock is set.
     */
    public ParameterHashtable getTheDataForGeldbewegungZahlungenAnzeigen() {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "NamedObjectIds", "alleZahlungen", "NamedObjectId", "zahlungen", "String", "geldbewegungsbetrag", "String", "summeZahlungenFuerHauptforderung", "String", "summeZahlungenFuerMahnkosten", "Boolean", "isBestand" });

        ht.putNamedObjectIdsAndId("alleZahlungen", "zahlungen", getZahlungen().asTableIds("GeldbewegungZahlungenAnzeigen"));
        ht.putString("geldbewegungsbetrag", getBetrag().toString());
        ht.putString("summeZahlungenFuerHauptforderung", getSummeZahlungenFuerHauptforderung().toString());
        ht.putString("summeZahlungenFuerMahnkosten", getSummeZahlungenFuerMahnkosten().toString());
        ht.putBoolean("isBestand", getBestand() != null);

        return ht;
    }

    /**
     * Data for assigning credit card items. The table lists the items chosen by
     * getGeldbewegungZahlungZuordnenPostenFuerKreditKarte for the movement's open amount.
     */
    public ParameterHashtable getTheDataForGeldbewegungZahlungenZuordnenKreditkarte() {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "NamedObjectIds", "alleOffeneRechnungen", "NamedObjectId", "offeneRechnungen", "String", "summeOffeneBetraege", "String", "summeZahlungen", "String", "summeSkonto", "String", "betragGeldbewegung", "Boolean", "queryZahlungswaehrung", "Boolean", "queryZahlungswaehrung1" });

        // DISPLAY
        ht.putNamedObjectIdsAndId("alleOffeneRechnungen", "offeneRechnungen", getGeldbewegungZahlungZuordnenPostenFuerKreditKarte().asTableIds("ZahlungenZuordnen"));

        // The result of getOPundMahnf is discarded. The next line registers this movement on the
        // person account's open-item-and-dunning list before the totals are read.
        getPersonenKonto().getOPundMahnf();
        getPersonenKonto().getOPundMahnfVorfälle().setTempGeldbewegung(this);

        ht.putString("summeOffeneBetraege", getOffenerBetrag().toString());
        // The payment sum without discount and the discount sum both count only payments that are
        // not deleted.
        ht.putString("summeZahlungen", getZahlungenNichtGelöscht().getSummeOhneSkonto().toString());
        ht.putString("summeSkonto", getZahlungenNichtGelöscht().getSummeSkonto().toString());
        ht.putString("betragGeldbewegung", getBetrag().toString());
        ht.putBoolean("queryZahlungswaehrung", true);
        ht.putBoolean("queryZahlungswaehrung1", false);

        return ht;
    }

    /**
     * Keeps the same keys as the current credit card variant, but takes its totals from the person
     * account's open items and dunning fees instead of from this movement's payments.
     */
    public ParameterHashtable getTheDataForGeldbewegungZahlungenZuordnenKreditkarteOLD() {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "NamedObjectIds", "alleOffeneRechnungen", "NamedObjectId", "offeneRechnungen", "String", "summeOffeneBetraege", "String", "summeZahlungen", "String", "summeSkonto", "String", "betragGeldbewegung", "Boolean", "queryZahlungswaehrung", "Boolean", "queryZahlungswaehrung1" });

        // DISPLAY
        ht.putNamedObjectIdsAndId("alleOffeneRechnungen", "offeneRechnungen", getGeldbewegungZahlungZuordnenPostenFuerKreditKarte().asTableIds("ZahlungenZuordnen"));

        MsFixedDecimal summeOffeneBetraege = getPersonenKonto().getOPundMahnf();
        getPersonenKonto().getOPundMahnfVorfälle();
        MsFixedDecimal summeZahlungen = getPersonenKonto().getOPundMahnfVorfälle().getGesamtBetragOffenAbzglSkonto();
        // The discount is the open total minus the open total after discount; 1000.00 open and
        // 980.00 after discount give 20.00.
        MsFixedDecimal summeSkonto = MsFixedDecimal.sub(summeOffeneBetraege, summeZahlungen);

        // DISPLAY
        ht.putString("summeOffeneBetraege", summeOffeneBetraege.toString());
        ht.putString("summeZahlungen", summeZahlungen.toString());
        ht.putString("summeSkonto", summeSkonto.toString());
        ht.putString("betragGeldbewegung", getBetrag().toString());
        ht.putBoolean("queryZahlungswaehrung", true);
        ht.putBoolean("queryZahlungswaehrung1", false);

        return ht;
    }

    /**
     * The refund amount starts empty for the user to enter, and the info line shows the movement's
     * open amount, formatted.
     */
    public ParameterHashtable getTheDataForNeueRueckzahlungGeldbewegung() {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "Amount", "betrag", "String", "info" });

        ht.putAmount("betrag", new MsAmount());
        ht.putString("info", getOffenenBetrag().toStringWithFormat());

        return ht;
    }

    /**
     * Unlike getNewDataForOffeneBetraegeModifizieren, the three totals are wrapped in MsAmount
     * with the movement's own currency before they are turned into text.
     */
    public ParameterHashtable getTheDataForOffeneBetraegeModifizieren() {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "NamedObjectIds", "offeneRechnungen", "NamedObjectId", "offeneRechnungen3", "NamedObjectIds", "offeneRechnungenOhneGutschrift", "NamedObjectId", "offeneRechnungen3OhneGutschrift", "String", "gesamtOffen", "String", "summeOffeneRechnungen", "String", "gesamtSkonto", "String", "gesamtSkonto1", "String", "gesamtSkonto1OhneGutschrift", "String", "abgerufen", "String", "summeabgerufen", "Boolean", "bezugsgroesseSkonto", "Boolean", "bezugsgroesseSkonto1", "NamedObjectIds", "waehrungen", "NamedObjectId", "waehrung" });

        // DISPLAY
        ht.putNamedObjectIdsAndId("offeneRechnungen", "offeneRechnungen3", getOffenePostenModifizierenPosten().asTableIds("OffeneBeträgeModifizieren"));
        ht.putNamedObjectIdsAndId("offeneRechnungenOhneGutschrift", "offeneRechnungen3OhneGutschrift", getOffenePostenModifizierenPosten().asTableIds("OffeneBeträgeModifizierenOhneGutschrift"));

        String waehrung = this.getBetrag().getWährung().getName();
        ht.putString("gesamtOffen", waehrung);
        ht.putString("summeOffeneRechnungen", new MsAmount(getGeldbewegungZahlungZuordnenPosten(false).getGesamtBetragOffen(), this.getBetrag().getWährung()).toString());

        ht.putString("gesamtSkonto", waehrung);
        ht.putString("gesamtSkonto1", new MsAmount(getGeldbewegungZahlungZuordnenPosten(false).getGesamtBetragOffenSkonto(), this.getBetrag().getWährung()).toString());
        ht.putString("gesamtSkonto1OhneGutschrift", new MsAmount(getGeldbewegungZahlungZuordnenPosten(false).getGesamtBetragOffenSkontoOhneGutschriften(), this.getBetrag().getWährung()).toString());

        ht.putString("abgerufen", waehrung);
        ht.putString("summeabgerufen", "---");

        ht.putBoolean("bezugsgroesseSkonto", true);
        ht.putBoolean("bezugsgroesseSkonto1", false);

        ht.putNamedObjectIds("waehrungen", getGeldverkehr().getWährungen().asNamedObjectIds());
        ht.putNamedObjectId("waehrung", Geldverkehr.getWährung(getBetrag()).asNamedObjectId());

        return ht;
    }

    /**
     * Logs every request. Four frame names share the bank movement page. An unknown name is logged
     * and gets an empty hashtable.
     */
    public ParameterHashtable getThePageDataFor(String frameName) {
        MsSystem.println("GeldBewegung getThePageDataFor: " + frameName);
        if (frameName.equalsIgnoreCase("BankkontoBewegungFrame")) {
            return getThePageDataForBankkontoBewegung();
        } else if (frameName.equalsIgnoreCase("BankkontoBewegungDefaultFrame")) {
            return getThePageDataForBankkontoBewegung();
        } else if (frameName.equalsIgnoreCase("KassenbewegungenFrame")) {
            return getThePageDataForBankkontoBewegung();
        } else if (frameName.equalsIgnoreCase("KassenbewegungenDefaultFrame")) {
            return getThePageDataForBankkontoBewegung();
        } else if (frameName.equalsIgnoreCase("BewegungenEinesKontosFrame")) {
            return getThePageDataForBewegungenEinesKontos();
        } else if (frameName.equalsIgnoreCase("GeldverkehrRueckzahlungenVorgaengeFrame")) {
            return getThePageDataForGeldverkehrRueckzahlungenVorgaenge();
        } else if (frameName.equalsIgnoreCase("GeldverkehrAcontozahlungenVorgaengeFrame")) {
            return getThePageDataForGeldverkehrAcontozahlungenVorgaenge();
        } else if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeGeldbewegungenFrame")) {
            return getThePageDataForGeldverkehrUebernahmeGeldbewegungen();
        } else {
            MsSystem.println("Dialog not found: " + frameName);
        }

        return new ParameterHashtable();
    }

    /**
     * Shows the movement's own document number as the statement number.
     */
    public ParameterHashtable getThePageDataForBankkontoBewegung() {
        return getThePageDataForBankkontoBewegung(getBelegNummer().get());
    }

    /**
     *  "BankkontoBewegungFrame"
     *  "KassenbewegungenFrame"
     *  <p>
     *  Wird benutzt um eine Bewegung eines Kontos anzuzeigen.
     */
    public ParameterHashtable getThePageDataForBankkontoBewegung(String auszugNummer) {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "NamedObjectIds", "zahlungstypen", "NamedObjectId", "zahlungstyp", "String", "auszugnummer", "NamedObjectIds", "bewegungstypen", "NamedObjectId", "bewegungstyp", "Datum", "buchungsdatum", "NamedObjectIds", "urhebertypenDerBwegung", "NamedObjectId", "urhebertypDerBwegung", "NamedObjectIds", "konten", "NamedObjectId", "urheber", "Amount", "bewegungsbetrag", "String", "verwendungszweck", "NamedObjectIds", "moeglichebestaende", "NamedObjectId", "bestand", "Boolean", "anzeigen", "Boolean", "zuordnen", "Boolean", "isDeletable" });

        // DISPLAY
        ht.putString("auszugnummer", auszugNummer);

        // Offers the bank payment types without the undefined one, filtered by whether the current
        // type is a stock type.
        MsAbstractCollection bwTypen1 = getGeldverkehr().getZahlungsArten().getZahlungsArten("Bank").getZahlungsArtenOhneUndefined(getZahlungsArt().isBestand());

        // The undefined type is added back only when it is the current value, so that the
        // selection can still be shown.
        if (getZahlungsArt().isUndefined() == true) {
            bwTypen1.add(Geldverkehr.getGeldverkehr().getZahlungsArten().getUndefined());
        }

        ht.putNamedObjectIds("bewegungstypen", bwTypen1.asNamedObjectIds());
        ht.putNamedObjectId("bewegungstyp", getZahlungsArt().asNamedObjectId());

        ht.putDatum("buchungsdatum", getDatum());

        ht.putNamedObjectIds("urhebertypenDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb());
        // Takes position 0 of getUrhebertypenKreDeb for creditor accounts and position 1
        // otherwise, so it relies on that list's order.
        ht.putNamedObjectId("urhebertypDerBwegung", getPersonenKonto().isKreditor() == true ? getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb().get(0) : getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb().get(1));

        // A stock payment may only pick among the default person accounts. Any other movement
        // picks among the non-deleted creditors or debtors, matching the kind of its current
        // account.
        if (isBestandZahlung()) {
            ht.putNamedObjectIds("konten", getGeldverkehr().getPersonenKontenOnlyDefault().asNamedObjectIds());
        } else {
            ht.putNamedObjectIds("konten", (getPersonenKonto().isKreditor()) ? getGeldverkehr().getPersonenKonten().getKreditorKontenNichtGelöscht().asNamedObjectIds() : getGeldverkehr().getPersonenKonten().getDebitorKontenNichtGelöscht().asNamedObjectIds());
        }

        ht.putNamedObjectId("urheber", getPersonenKonto().asNamedObjectId());

        ht.putAmount("bewegungsbetrag", getBetrag());

        ht.putString("verwendungszweck", getVerwendungsZweck());

        // DISPLAY
        if (getZahlungsArt().isBestand()) {
            // Stock types get an empty list of movement types. Other types list every non-default
            // type, with the current one selected; getBewegungsTyp fills in the default when none
            // is set.
            ht.putNamedObjectIdsAndId("zahlungstypen", "zahlungstyp", new NamedObjectIds());
        } else {
            ht.putNamedObjectIds("zahlungstypen", getGeldverkehr().getBewegungsTypenWithoutDefault().asNamedObjectIds());
            ht.putNamedObjectId("zahlungstyp", getBewegungsTyp().asNamedObjectId());
        }

        ht.putNamedObjectIds("moeglichebestaende", getBeständeAsNamedObjectId());
        ht.putNamedObjectId("bestand", getBestandAsNamedObjectId());
        // Assigning payments is switched off for stock payments and otherwise follows the status
        // flag.
        ht.putBoolean("zuordnen", (isBestandZahlung()) ? false : getStatus().get());
        ht.putBoolean("anzeigen", true);
        ht.putBoolean("isDeletable", isDeletable());

        return ht;
    }

    /**
     * Builds the statement field as the account short name, a colon and the document number, e.g.
     * "GIRO: 17", and reuses the bank movement page.
     */
    public ParameterHashtable getThePageDataForBewegungenEinesKontos() {
        return getThePageDataForBankkontoBewegung(new StringBuffer().append(getBankKonto().getKurzName()).append(": ").append(getBelegNummer().get()).toString());
    }

    public ParameterHashtable getThePageDataForGeldverkehrAcontozahlungenVorgaenge() {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "Datum", "buchungsdatum", "Amount", "aContozahlungsbetrag", "NamedObjectIds", "geldbewegungen", "NamedObjectId", "geldbewegung" });

        ht.putDatum("buchungsdatum", getDatum());
        ht.putAmount("aContozahlungsbetrag", getBetrag()); // Betrag
        // Lists the parent context's non-deleted movements and explicitly selects this one.
        ht.putNamedObjectIds("geldbewegungen", getAbstractKontext().getBewegungenNichtGelöscht().asNamedObjectIds());
        ht.putNamedObjectId("geldbewegung", asNamedObjectId());

        return ht;
    }

    /**
     * Same layout as the on-account page, but the amount goes under "ausweisungswaehrung" and the
     * selection is left to putNamedObjectIdsAndId rather than set to this movement.
     */
    public ParameterHashtable getThePageDataForGeldverkehrRueckzahlungenVorgaenge() {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "Datum", "buchungsdatum", "Amount", "ausweisungswaehrung", "NamedObjectIds", "geldbewegungen", "NamedObjectId", "geldbewegung" });

        ht.putDatum("buchungsdatum", getDatum());
        ht.putAmount("ausweisungswaehrung", getBetrag()); // Betrag

        ht.putNamedObjectIdsAndId("geldbewegungen", "geldbewegung", getAbstractKontext().getBewegungenNichtGelöscht().asNamedObjectIds());

        return ht;
    }

    /**
     * Review page for a movement taken over from a bank statement. The user confirms or changes
     * payment type, person account, movement type and stock, and sees sender data from the
     * statement row.
     */
    public ParameterHashtable getThePageDataForGeldverkehrUebernahmeGeldbewegungen() {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "NamedObjectIds", "einOderAus", "NamedObjectIds", "zahlungstypenRueck", "NamedObjectId", "zahlungstypRueck", "NamedObjectIds", "zahlungstypenAcontoZop", "NamedObjectId", "zahlungstypAcontoZop", "NamedObjectIds", "zahlungstypenZop", "String", "auszugnummer", "NamedObjectIds", "zahlungsarten", "NamedObjectId", "zahlungstypran", "Datum", "buchungsdatum", "NamedObjectIds", "urhebertypenDerBwegung", "NamedObjectId", "urhebertypDerBwegung", "NamedObjectIds", "debitoren", "NamedObjectIds", "kreditoren", "NamedObjectId", "urheber", "Amount", "bewegungsbetrag", "String", "verwendungszweck", "NamedObjectIds", "moeglichebestaende", "NamedObjectId", "bestand", "NamedObjectIds", "bewegungstypen", "NamedObjectId", "bewegungstyp", "Boolean", "isKreditor", "String", "sender", "String", "blz", "String", "konto" });

        // DISPLAY
        ht.putString("auszugnummer", getBelegNummer());

        MsAbstractCollection bwTypen = getGeldverkehr().getZahlungsArten().getZahlungsArten("Bank");

        // DISPLAY
        ht.putNamedObjectIds("zahlungsarten", bwTypen.asNamedObjectIds());
        // Lists the same bank payment types again, but labelled through getEinOderAusString.
        ht.putNamedObjectIds("einOderAus", bwTypen.asNamedObjectIds("getEinOderAusString"));
        ht.putNamedObjectId("zahlungstypran", getZahlungsArt().asNamedObjectId());

        ht.putDatum("buchungsdatum", getDatum());

        ht.putNamedObjectIds("urhebertypenDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb());

        ht.putNamedObjectIds("debitoren", getGeldverkehr().getPersonenKonten().getDebitorKontenNichtGelöscht().asNamedObjectIds());
        ht.putNamedObjectIds("kreditoren", getGeldverkehr().getPersonenKonten().getKreditorKontenNichtGelöscht().asNamedObjectIds());

        // Without a person account the first non-deleted creditor is proposed, and the movement is
        // treated as a creditor movement below.
        if (getPersonenKonto() == null) {
            ht.putNamedObjectId("urheber", getGeldverkehr().getPersonenKonten().getKreditorKontenNichtGelöscht().get(0).asNamedObjectId());
        } else {
            ht.putNamedObjectId("urheber", getPersonenKonto().getNamedObjectId());
        }

        boolean isKreditor = (getPersonenKonto() == null) || getPersonenKonto().isKreditor();

        ht.putBoolean("isKreditor", isKreditor);

        // Position 0 of the originator types stands for creditors and position 1 for debtors, as
        // on the bank movement page.
        if (isKreditor) {
            ht.putNamedObjectId("urhebertypDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb().get(0));
        } else {
            ht.putNamedObjectId("urhebertypDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb().get(1));
        }

        ht.putAmount("bewegungsbetrag", getBetrag());

        // DISPLAY
        ht.putString("verwendungszweck", getVerwendungsZweck());

        // DISPLAY
        MsAbstractCollection conZahl3 = getGeldverkehr().getBewegungsTypen().getAcontoZahlungOP();
        MsAbstractCollection conRück = getGeldverkehr().getBewegungsTypen().getRückzahlungen();
        MsAbstractCollection conZahl = getGeldverkehr().getBewegungsTypen().getZahlungenfürOffenePosten();

        // On-account and refund types come with a selection set by putNamedObjectIdsAndId. The
        // open-item payment types fill both "zahlungstypenZop" and "bewegungstypen".
        ht.putNamedObjectIdsAndId("zahlungstypenAcontoZop", "zahlungstypAcontoZop", conZahl3.asNamedObjectIds());
        ht.putNamedObjectIdsAndId("zahlungstypenRueck", "zahlungstypRueck", conRück.asNamedObjectIds());
        ht.putNamedObjectIds("zahlungstypenZop", conZahl.asNamedObjectIds());

        ht.putNamedObjectIds("bewegungstypen", conZahl.asNamedObjectIds());
        // getBewegungsTyp stores the open-item default when no type is set, so a movement type is
        // present before it is selected below.
        getBewegungsTyp();
        ht.putNamedObjectId("bewegungstyp", getBewegungsTyp().asNamedObjectId());

        // Without a stock the selection is left to putNamedObjectIdsAndId. With a stock its own id
        // is selected from the same list.
        if (getBestand() == null) {
            ht.putNamedObjectIdsAndId("moeglichebestaende", "bestand", getGeldverkehr().getBeständeNichtGelöschtWithDefault().asNamedObjectIds());
        } else {
            ht.putNamedObjectIds("moeglichebestaende", getGeldverkehr().getBeständeNichtGelöschtWithDefault().asNamedObjectIds());

            ht.putNamedObjectId("bestand", getBestand().asNamedObjectId());
        }

        // Sender, bank code and account come from the statement row's purpose text, looked up by
        // the keys "32", "30" and "31" in that order.
        ht.putString("sender", rowObject.getVerwendungszweck("32"));
        ht.putString("blz", rowObject.getVerwendungszweck("30"));
        ht.putString("konto", rowObject.getVerwendungszweck("31"));

        return ht;
    }

    /**
     * Page for a credit card statement. Every shown value is plain text, and the card's name
     * stands in the originator field.
     */
    public ParameterHashtable getThePageDataForKreditkartenAbrechnungen(KreditKartenAbrechnung kreditKartenAbrechnung) {
        ParameterHashtable ht = new ParameterHashtable(new String[] { "String", "derKreditkarteZugeordnetesBankkonto", "String", "buchungsdatum", "String", "geldbewegung", "String", "urheber", "String", "bewegungsbetrag", "String", "bewegungsbetrag1", "String", "abrechnungsnummer", "String", "verwendungszweck", "Boolean", "anzeigen", "Boolean", "zuordnen" });

        ht.putString("derKreditkarteZugeordnetesBankkonto", new StringBuffer().append(getBankKonto().getBank().getName()).append(" ").append(getBankKonto().getKontoNummer()).toString());
        ht.putString("buchungsdatum", getDatum().toString());
        ht.putString("geldbewegung", new StringBuffer().append(getZahlungsArt().getString()).append("  ").append(getBetrag()).toString());
        ht.putString("urheber", kreditKartenAbrechnung.getKreditkarte().getName());
        ht.putString("bewegungsbetrag", getBetrag().getWährung().getName());
        ht.putString("bewegungsbetrag1", getBetrag().toString());
        ht.putString("abrechnungsnummer", getBelegNummer());
        ht.putString("verwendungszweck", getVerwendungsZweck());
        // "anzeigen" is true only when at least one payment is not deleted.
        ht.putBoolean("anzeigen", (getZahlungenNichtGelöscht().isEmpty()) ? false : true);
        ht.putBoolean("zuordnen", getStatus());

        return ht;
    }

    /**
     * Builds a fixed two-entry list: creditors with id 1 and debtors with id 2, both of type
     * "PersonenkontoArt".
     */
    public NamedObjectIds getUrhebertyp() {
        NamedObjectIds nlist = new NamedObjectIds();

        nlist.newItem("Kreditoren", 1, "PersonenkontoArt");
        nlist.newItem("Debitoren", 2, "PersonenkontoArt");

        return nlist;
    }

    /**
     * Unwraps the stored MsString purpose text into a plain String.
     */
    public String getVerwendungszweck() {
        return getVerwendungsZweck().get();
    }

    /**
     * Delegates when there is exactly one payment and gives an empty string otherwise.
     */
    public String getZahlBetragAsString() {
        if (getZahlungen().size() == 1) {
            return getZahlungen().first().getZahlBetragAsString();
        }

        return "";
    }

    /**
     * Returns true only when the payments collection is null. Any collection, even an empty one,
     * gives false.
     */
    public boolean hasBewegungen() {
        if (getZahlungen() == null) {
            return true;
        }

        return false;
    }

    /**
     * Asks the credit cards that getKreditkarten finds for this movement whether one of them has a
     * statement for it.
     */
    public boolean hasKreditkartenAbrechnung() {
        return getGeldverkehr().getKreditkarten(this).hasAbrechnungFor(this);
    }

    /**
     * True when at least one payment is not deleted.
     */
    public boolean hasZahlungen() {
        return !getZahlungenNichtGelöscht().isEmpty();
    }

    /**
     * Fills the movement from an XML import record without adding it to the database. A
     * "zahlungsweise" of "Kasse" puts it under the default cash context, and any other value looks
     * up the bank account named in "bankkonto" in the import data. It starts not deleted and with
     * status not open, the open-item movement type and the undefined bank code.
     */
    public void importData(ImportedData ima, XmlElement xmlElement, boolean withErrorsRepaired) {
        AbstractKontext kontext = null;

        if (xmlElement.getValue("zahlungsweise").equals("Kasse")) {
            kontext = Geldverkehr.getGeldverkehr().getDefaultKasse();
        } else {
            kontext = (BankKonto) Geldverkehr.getGeldverkehr().getImportData().getObject("BankKonto", xmlElement.getValue("bankkonto"));
        }

        setParent(kontext);
        setIsGelöscht(false);

        // The payment type is searched by the raw "zahlungsweise" value, and withErrorsRepaired is
        // passed on to that search.
        setZahlungsArt(Geldverkehr.getGeldverkehr().getZahlungsArten().searchForImport(xmlElement.getValue("zahlungsweise"), withErrorsRepaired));

        setBewegungsTyp(Geldverkehr.getGeldverkehr().getBewegungsTypen().getZahlungfürOffenenPosten());
        setBankVorfallCode(getGeldverkehr().getBankVorfallCodes().getUndefined());

        setStatus(false);
        setDatum(xmlElement.queryGetDate("datum"));
        setBelegNummer(xmlElement.getValue("belegNummer"));
        setBetrag(xmlElement.queryGetAmount("zahlBetrag"));
    }

    /**
     * Shows "-" in place of a missing payment type, followed by amount and currency name.
     */
    public String infoString() {
        return new StringBuffer().append(getZahlungsArt() == null ? "-" : getZahlungsArt().toString()).append(" ").append(getBetrag()).append(" ").append(getBetrag().getWährung().getName()).toString();
    }

    public void initPersonenKonto() {
    }

    public void initRückAcontoKontext() {
    }

    /**
     * An asset movement here is the same as an outgoing payment.
     */
    public boolean isAktiva() {
        return isAuszahlung();
    }

    /**
     * A null payment type counts as no stock payment. Otherwise both outgoing and incoming stock
     * types count.
     */
    public boolean isBestandZahlung() {
        if ((getZahlungsArt() != null) && (getZahlungsArt().isBestandAusgang() || getZahlungsArt().isBestandEingang())) {
            return true;
        }

        return false;
    }

    public boolean isBewegung() {
        return false;
    }

    /**
     * Stock payments can always be deleted. Any other movement can be deleted only while open and
     * without payments that are not deleted; an open movement with one live payment cannot.
     */
    private boolean isDeletable() {
        boolean status = getStatus().get();
        boolean hasZahlungen = !getZahlungenNichtGelöscht().isEmpty();

        if (isBestandZahlung()) {
            return true;
        }

        if ((status == true) && (hasZahlungen == false)) {
            return true;
        }

        return false;
    }

    public boolean isGeldbewegung() {
        return true;
    }

    /**
     * True for every payment count except one, so zero payments also count.
     */
    public boolean isGeldbewegungOnly() {
        if (getZahlungen().size() != 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isVerlustFeststellung() {
        return false;
    }

    /**
     * Creates an empty movement, which touches no database, and prints it.
     */
    public static void main(String[] args) {
        MsObject d = new GeldBewegung();
        System.out.println(new StringBuffer().append("Dummy: ").append(d.toString()).toString());
    }

    void newMethod() {
    }

    /**
     * Only the refund frame is handled here, and every other frame goes to the superclass.
     */
    public void storeTheDataFor(String frameName, ParameterHashtable pHashtable) {
        if (frameName.equalsIgnoreCase("NeueRueckzahlungGeldbewegungFrame")) {
            storeTheDataForNeueRueckzahlungGeldbewegung(pHashtable);
        } else {
            super.storeTheDataFor(frameName, pHashtable);
        }
    }

    /**
     * Creates the refund on the person account with the entered amount. The movement's own fields
     * are not changed.
     */
    public void storeTheDataForNeueRueckzahlungGeldbewegung(ParameterHashtable pHashtable) {
        getPersonenKonto().createRückzahlung(pHashtable.getAmount("betrag"));
    }

    /**
     * The "bezugsgroesseSkonto1" checkbox decides whether temporary discount and payable amounts
     * are taken with credit notes subtracted or without them.
     */
    public void storeTheDataForOffeneBetraegeModifizieren(ParameterHashtable pHashtable) {
        boolean guthabenAbzuziehen = pHashtable.getBoolean("bezugsgroesseSkonto1").get();

        // The item list is evaluated anew for the size and for each get, so its order must not
        // change between calls for the indexes to match.
        for (int i = 0; i < getOffenePostenModifizierenPosten().size(); i++) {
            OffenerPosten op = (OffenerPosten) getOffenePostenModifizierenPosten().get(i);

            // Only items that still have open credit notes are changed, and all others keep their
            // temporary values.
            if (op.getGutschriften().getGesamtBetragOffen().isNotZero()) {
                if (guthabenAbzuziehen == false) {
                    op.setTempSkonto(new MsAmount(op.getSkontoOhneTemp(), op.getBetrag().getWährung().getName()));
                    op.setTempZuZahlen(new MsAmount(op.getVerrechnetOhneTemp().getBetrag(), op.getVerrechnetAbzglGutschriften().getWährung().getName()));
                } else {
                    op.setTempSkonto(new MsAmount(op.getSkontoAbzglGutschriftenOhneTemp(), op.getBetrag().getWährung().getName()));
                    op.setTempZuZahlen(new MsAmount(op.getVerrechnetAbzglGutschriftenOhneTemp().getBetrag(), op.getVerrechnetAbzglGutschriften().getWährung().getName()));
                }
            }
        }
    }

    /**
     * Unknown frames get the default answer and nothing is stored.
     */
    public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable pHashtable) {
        if (frameName.equalsIgnoreCase("BankkontoBewegungFrame")) {
            return storeThePageDataForBankkontoBewegung(pHashtable);
        } else if (frameName.equalsIgnoreCase("BankkontoBewegungDefaultFrame")) {
            return storeThePageDataForBankkontoBewegung(pHashtable);
        } else if (frameName.equalsIgnoreCase("GeldverkehrAcontozahlungenVorgaengeFrame")) {
            return storeThePageDataForGeldverkehrAcontozahlungenVorgaenge(pHashtable);
        } else if (frameName.equalsIgnoreCase("GeldverkehrRueckzahlungenVorgaengeFrame")) {
            return storeThePageDataForGeldverkehrRueckzahlungenVorgaenge(pHashtable);
        } else if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeGeldbewegungenFrame")) {
            return storeThePageDataForGeldverkehrUebernahmeGeldbewegungen(pHashtable);
        } else {
            return createAnswerForStoreThePageDataFor();
        }
    }

    /**
     * Writes statement number, payment type, purpose, person account, date and amount back and
     * updates the database, but does not commit, unlike the on-account and refund pages.
     */
    public ParameterHashtable storeThePageDataForBankkontoBewegung(ParameterHashtable pHashtable) {
        setBelegNummer(pHashtable.getString("auszugnummer"));
        setZahlungsArt((ZahlungsArt) pHashtable.getTheObjectFromNamedObjectId("bewegungstyp"));
        setVerwendungsZweck(pHashtable.getString("verwendungszweck"));

        setPersonenKonto((AbstractPersonenKonto) pHashtable.getTheObjectFromNamedObjectId("urheber"));
        setDatum(pHashtable.getDatum("buchungsdatum"));
        setBetrag(pHashtable.getAmount("bewegungsbetrag"));

        updateDatabase();

        return createAnswerForStoreThePageDataFor();
    }

    /**
     * Stores only the purpose, then updates and commits. The answer carries the movement's row in
     * the on-account table format.
     */
    public ParameterHashtable storeThePageDataForGeldverkehrAcontozahlungenVorgaenge(ParameterHashtable pHashtable) {
        setVerwendungsZweck(pHashtable.getString("verwendungszweck"));

        updateDatabase();
        Geldverkehr.getGeldverkehr().getDatabase().commit();

        ParameterHashtable ht_1 = new ParameterHashtable(new String[] { "String", "TableString" });
        ht_1.putString("TableString", tableName("AcontozahlungenVorgaenge"));

        return ht_1;
    }

    /**
     * Reads nothing from the hashtable. It saves and commits the current state and answers with a
     * row in the on-account format, which tableName builds the same way as the refund format.
     */
    public ParameterHashtable storeThePageDataForGeldverkehrRueckzahlungenVorgaenge(ParameterHashtable pHashtable) {
        updateDatabase();
        Geldverkehr.getGeldverkehr().getDatabase().commit();

        ParameterHashtable ht_1 = new ParameterHashtable(new String[] { "String", "TableString" });
        ht_1.putString("TableString", tableName("AcontozahlungenVorgaenge"));

        return ht_1;
    }

    public ParameterHashtable storeThePageDataForGeldverkehrUebernahmeGeldbewegungen(ParameterHashtable pHashtable) {
        setBelegNummer(pHashtable.getString("auszugnummer"));
        setZahlungsArt((ZahlungsArt) pHashtable.getTheObjectFromNamedObjectId("zahlungstypran"));
        setPersonenKonto((AbstractPersonenKonto) pHashtable.getTheObjectFromNamedObjectId("urheber"));
        // The bank code is derived from the payment type just set, so the payment type must be
        // stored first.
        setBankVorfallCode(getGeldverkehr().getBankVorfallCodes().getCodeWith(getZahlungsArt()));

        // Änderungen aus Dialog ermitteln
        setDatum(pHashtable.getDatum("buchungsdatum"));
        setBetrag(pHashtable.getAmount("bewegungsbetrag"));

        setVerwendungsZweck(pHashtable.getString("verwendungszweck"));

        // Der BewegungsTyp
        setBewegungsTyp((BewegungsTyp) pHashtable.getTheObjectFromNamedObjectId("bewegungstyp"));

        MsAbstractObject p = pHashtable.getTheObjectFromNamedObjectId("bestand");

        // nur ein echter Bestand (Id > 1) wird gesetzt, sonst wird der Bestand entfernt
        if ((p != null) && (((Bestand) p).getIdAsInt() > 1)) {
            setBestand((Bestand) p);
        } else {
            setBestand(null);
        }

        // The answer carries the row in the format that tableName builds for
        // "ÜbernahmeGeldbewegungen".
        return createAnswerForStoreThePageDataFor("ÜbernahmeGeldbewegungen");
    }

    /**
     *  Dies ist der Inhalt einer Tabellenzeile.
     */
    public String tableName() {
        // Joins date, document number, payment type, person account name, amount and status text
        // with "|" between them.
        return new StringBuffer().append(getDatum()).append("|").append(getBelegNummer()).append("|").append(getZahlungsArt()).append("|").append(getPersonenKontoName()).append("|").append(getBetrag()).append("|").append(getStatusString()).toString();
    }

    /**
     * Table names are compared ignoring case. Unknown names go to the superclass.
     */
    public String tableName(String tableName) {
        if (tableName.equalsIgnoreCase("ÜbernahmeGeldbewegungen")) {
            // Puts the currency name before the amount and ends with a run of empty columns so
            // that the row fills the wider review table.
            return new StringBuffer().append(getDatum()).append("|").append(getBelegNummer()).append("|").append(getZahlungsArt()).append("|").append(getBetrag().getWährung().getName()).append("|").append(getBetrag()).append("|").append(getStatusString()).append("||||||||||||||").toString();
        } else if (tableName.equalsIgnoreCase("KreditorenVorgänge") || tableName.equalsIgnoreCase("DebitorenVorgänge")) {
            // Creditor and debtor tables use the row built by tableNameKreditorenVorgänge, reached
            // through a cast to VorfallOderZahlung.
            return ((VorfallOderZahlung) this).tableNameKreditorenVorgänge();
        } else if (tableName.equalsIgnoreCase("AcontozahlungenVorgaenge")) {
            // The on-account and refund tables share one row format: date, currency name and
            // amount.
            return new StringBuffer().append(getDatum()).append("|").append(getBetrag().getWährung().getName()).append("|").append(getBetrag()).toString();
        } else if (tableName.equalsIgnoreCase("RueckzahlungenVorgaenge")) {
            return new StringBuffer().append(getDatum()).append("|").append(getBetrag().getWährung().getName()).append("|").append(getBetrag()).toString();
        } else {
            return super.tableName(tableName);
        }
    }

    /**
     *  Anzeigen Betrag der Restbetrag für die Aktualisierung der Tabelle der
     *  offenen Postens.
     */
    public String tableNameBetragNoids() {
        // Subtracts the sum of all assigned payments from the movement amount. A movement of
        // 500.00 with payments of 480.00 shows 20.00.
        MsAmount betrag = getZahlungen().getSumme();
        MsAmount einbehaltSteuer = MsAmount.diffOf(getBetrag(), betrag);

        // DISPLAY
        return new StringBuffer().append("").append(einbehaltSteuer).toString();
    }

    /**
     * The status flag stays set only while the assigned payments do not add up to exactly the
     * movement amount, as decided by MsAmount.equals.
     */
    public void updateStatus() {
        // A movement of 300.00 with payments summing to 200.00 becomes open; once they sum to
        // 300.00 it is no longer open.
        setStatus(!getZahlungen().getSumme().equals(getBetrag()));
    }
}
