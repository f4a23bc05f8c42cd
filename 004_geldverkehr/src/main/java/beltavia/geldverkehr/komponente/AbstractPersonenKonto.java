/*
 * Shared behaviour for a debtor or creditor account. It gathers the account's open items, credits,
 * dunning claims and positions, on-account payments and down payments, adds bank and cash
 * movements and settlements, sorts them and keeps a running Stand for statements and balances.
 * Dialog code reaches it through the frame-name dispatchers getTheDataFor, getNewDataFor,
 * getThePageDataFor, storeTheDataFor and createXmlForPrintJob, which route to builders that fill
 * ParameterHashtable objects. Most lookups go through the Geldverkehr singleton. calcSaldo
 * combines the start balance, SQL-loaded money movements and the open amounts of the item
 * collections. Subclasses supply the kind text, the debtor/creditor flags, the sign rule isAktiva
 * and the external id setter.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.database.SqlGeldBewegung;
import beltavia.geldverkehr.komponente.generated.AbstractPersonenKontoGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Allgemeine Funktionen für ein Konto vom Typ Debitor/Kreditor
 */
public abstract class AbstractPersonenKonto extends AbstractPersonenKontoGenerated {

    /**
     * A freshly created account starts with its deleted flag cleared; the oid constructor below
     * leaves that flag untouched.
     */
    public AbstractPersonenKonto() {
        setIsGelöscht(false);
    }

    public AbstractPersonenKonto(MsObject parent) {
        super(parent);
        setIsGelöscht(false);
    }

    public AbstractPersonenKonto(Integer oid) {
        super(oid);
    }

    /**
     * Adds the start balance into the given decimal in place, so the caller's own object is
     * changed rather than a copy.
     */
    private void addAnfangsStand(MsFixedDecimal betrag) {
        betrag.add(getStartSaldo().getBetrag());
    }

    /**
     * Writes a konto element that pairs the external id from getExtID with this object's own id,
     * so an import can map one to the other.
     */
    public void appendAsXmlForImportTo(XmlElement xmlElement) {
        XmlElement xmlKonto = new XmlElement("konto");
        xmlKonto.addXmlElement("importId", getExtID().toString());
        xmlKonto.addXmlElement("twnGeldverkehrId", getObjectId().toString());
        xmlElement.addXmlElement(xmlKonto);
    }

    /**
     * The credit value comes from getGuthaben, which recalculates the whole balance (including the
     * SQL lookup) and writes zero when the balance is not positive.
     */
    public void appendAsXmlTo(XmlElement xml) {
        XmlElement xmlG = new XmlElement("guthaben");
        xmlG.addXmlElement("ID", getExtID().toString());
        xmlG.addXmlElement("guthaben", getGuthaben().toString());
        xml.addXmlElement(xmlG);
    }

    /**
     * Orders accounts by name, ignoring case, so "abel" sorts before "Müller". Any argument that
     * is not an account, including null, makes this account compare as greater.
     */
    public int compareTo(Object arg0) {
        if (arg0 instanceof AbstractPersonenKonto)
            return getName().get().toLowerCase()
                    .compareTo(((AbstractPersonenKonto) arg0).getName().get().toLowerCase());
        return 1;
    }

    /**
     * Only getFrom of the range is read; the list starts with a balance row at that date followed
     * by every entry dated on or after it.
     */
    public XmlElement createXmlForAusgabedialogKontoauszug(MsDateRange msDateRangeDialog) {
        XmlElement xmlKontoauszug = new XmlElement("kontoauszug");

        try {

            // getAllePostenSortedKumulated(MsDate) always adds its balance row, so the list holds
            // at least that one row and the isEmpty branch below is taken in every case.
            Vorfue4llePlusStand begrenzteVorfaelleMitStand = getAllePostenSortedKumulated(msDateRangeDialog
                    .getFrom());
            MsAmount saldoAlt = new MsAmount();
            MsAmount saldoNeu = new MsAmount();
            if (!begrenzteVorfaelleMitStand.isEmpty()) {
                // The first row is the balance row carrying the Stand before the start date,
                // giving the old balance; the new balance is whatever Stand the last row carries.
                // Both are copied so later changes to the rows do not alter the printed values.
                saldoAlt = begrenzteVorfaelleMitStand.first().getStand().copy();
                saldoNeu = begrenzteVorfaelleMitStand.last().getStand().copy();
            }

            XmlElement xmlAuszugheader = new XmlElement("auszugheader");
            xmlAuszugheader.addXmlElement(new XmlElement("art", getArt().get()));
            xmlAuszugheader.addXmlElement(new XmlElement("name", getName().get()));
            xmlAuszugheader.addXmlElement(new XmlElement("bewegungenSeit", msDateRangeDialog.getFrom()
                    .toString()));
            xmlKontoauszug.addXmlElement(xmlAuszugheader);

            XmlElement xmlAuszug = new XmlElement("auszug");
            XmlElement xmlBlockTitel = new XmlElement("BlockTitel",
                    "Saldo alt: " + saldoAlt.toString());
            XmlElement xmlBlockFooter = new XmlElement("BlockFooter",
                    "Saldo neu: " + saldoNeu.toString());
            xmlAuszug.addXmlElement(xmlBlockTitel);
            xmlAuszug.addXmlElement(xmlBlockFooter);

            XmlElement xmlTitel = new XmlElement("titel");
            xmlAuszug.addXmlElement(xmlTitel);
            // Eight header keys in display order; the key Betrag appears twice, so the columns are
            // told apart only by position.
            xmlTitel.addXmlElement(new XmlElement("key", "Datum"));
            xmlTitel.addXmlElement(new XmlElement("key", "Forderung"));
            xmlTitel.addXmlElement(new XmlElement("key", "Betrag"));
            xmlTitel.addXmlElement(new XmlElement("key", "Skonti"));
            xmlTitel.addXmlElement(new XmlElement("key", "Zahlungen"));
            xmlTitel.addXmlElement(new XmlElement("key", "Vorgang"));
            xmlTitel.addXmlElement(new XmlElement("key", "Betrag"));
            xmlTitel.addXmlElement(new XmlElement("key", "Stand"));

            for (int i = 0; i < begrenzteVorfaelleMitStand.size(); i += 1)
                xmlAuszug.addXmlElement(begrenzteVorfaelleMitStand.get(i).asXmlElementKontoauszug());
            xmlKontoauszug.addXmlElement(xmlAuszug);

        } catch (Exception exc) {
            MsSystem.printStackTrace(exc);
        }

        return xmlKontoauszug;
    }

    public XmlElement createXmlForAusgabedialogKontoauszug(
            ParameterHashtable frame_AusgabedialogKontoauszug) {
        // The dialog table supplies the period as the dates stored under vonDatum and bisDatum,
        // the same keys getTheDataForAusgabedialogKontoauszug fills.
        MsDateRange msDateRangeDialog = new MsDateRange(frame_AusgabedialogKontoauszug
                .getDatum("vonDatum"), frame_AusgabedialogKontoauszug
                .getDatum("bisDatum"));

        return createXmlForAusgabedialogKontoauszug(msDateRangeDialog);
    }

    public XmlElement createXmlForPrintJob(String printJobName, XmlMessage inputMessage) {
        // Only this print job name, compared without case, produces content; every other name
        // yields an empty XmlElement.
        if (printJobName.equalsIgnoreCase("AusgabedialogKontoauszugFrame")) {
            return createXmlForAusgabedialogKontoauszug(inputMessage.getParameter());
        }
        return new XmlElement();
    }

    public NamedObjectIds getAlleFelder() {
        // Column definitions for list views; the names must match the keys getAsListenElement
        // recognises, or that method returns its placeholder text.
        NamedObjectIds names = new NamedObjectIds();
        names.newItem("Name", "FeldLinksbündig", 1);
        names.newItem("Inhaber", "FeldLinksbündig", 2);
        names.newItem("Kontonummer", "FeldLinksbündig", 3);
        names.newItem("Bank", "FeldLinksbündig", 4);
        names.newItem("Land", "FeldLinksbündig", 2);
        names.newItem("Kundennummer", "FeldLinksbündig", 3);
        names.newItem("Startsaldo", "FeldLinksbündig", 4);
        names.newItem("Saldo", "FeldLinksbündig", 4);
        return names;
    }

    /**
     * Collects non-deleted items of six kinds; for dunning claims only the active ones count.
     * Money movements and settlements are not included here; getAllePostenSortedKumulatedBasic
     * adds them.
     */
    public Geschue4ftsVorfue4lle getAllePosten() {
        Geschue4ftsVorfue4lle allePosten = new Geschue4ftsVorfue4lle();

        allePosten.addAll(getOffenePosten().getAlleNichtGelöschte());
        allePosten.addAll(getGutschriften().getAlleNichtGelöschte());
        allePosten.addAll(getMahnforderungen().getAktiveMahnForderungen().getAlleNichtGelöschte());
        allePosten.addAll(getMahnpositionen().getAlleNichtGelöschte());
        allePosten.addAll(getAContoZahlungen().getAlleNichtGelöschte());
        allePosten.addAll(getAnzahlungen().getAlleNichtGelöschte());

        return allePosten;
    }

    /**
     * Puts a balance row for the Stichtag and its stored balance at index 0, in front of all
     * cumulated entries, without filtering any entry by date.
     */
    public Vorfue4llePlusStand getAllePostenSortedKumulated() {

        Vorfue4llePlusStand allePosten = getAllePostenSortedKumulatedBasic();
        allePosten.insertObject(0, new VorfallPlusStandSaldo(allePosten,
                getStichtagSaldo(), getStichtag()));
        return allePosten;
    }

    /**
     * Builds the statement rows from a start date: one balance row carrying the Stand before von,
     * then every entry dated on or after von.
     */
    public Vorfue4llePlusStand getAllePostenSortedKumulated(MsDate von) {

        Vorfue4llePlusStand allePosten = getAllePostenSortedKumulatedBasic();
        Vorfue4llePlusStand allePostenRangemitStand = new Vorfue4llePlusStand(this);

        int beginIndex = 0;
        // If no entry is dated on or after von, the loop finds nothing. The balance then stays at
        // the Stand of the last entry that carries one, and no entries follow the balance row.
        MsAmount saldoVon = new MsAmount();

        if (!allePosten.isEmpty())
            saldoVon = getStandVor(allePosten, allePosten.size());
        // Finds the first entry dated on or after von. Example: entries dated 1.3, 5.3 and 10.3
        // with von 4.3 stop at index 1, and the opening balance becomes the Stand of the nearest
        // earlier entry that carries one, here index 0. If the match is index 0, the opening
        // balance is zero.
        for (int i = 0; i < allePosten.size(); i += 1) {
            if (allePosten.get(i).getDatum().afterOrEquals(von)) {
                beginIndex = i;
                if (i > 0)
                    saldoVon = getStandVor(allePosten, i);
                else
                    saldoVon = new MsAmount();
                break;
            }
        }

        allePostenRangemitStand.add(new VorfallPlusStandSaldo(allePosten,
                saldoVon, von));
        // Copying starts at beginIndex, and the date test is repeated for each entry, so a later
        // entry whose date is before von is still left out.
        for (int i = beginIndex; i < allePosten.size(); i += 1)
            if (allePosten.get(i).getDatum().afterOrEquals(von))
                allePostenRangemitStand.add(allePosten.get(i));

        return allePostenRangemitStand;

    }

    /**
     * Walks backwards from index-1 to the nearest entry that is not a payment, refund or down
     * payment, because only those entries receive a Stand during cumulation. Returns that entry's
     * Stand object itself, or a new zero amount when no such entry exists.
     */
    private MsAmount getStandVor(Vorfue4llePlusStand posten, int index) {
        for (int j = index - 1; j >= 0; j -= 1) {
            VorfallPlusStand vp = posten.get(j);
            if (!vp.isZahlung() && !vp.isRückZahlung() && !vp.isAnzahlung())
                return vp.getStand();
        }
        return new MsAmount();
    }

    abstract public MsString getArt();

    /**
     * Maps a column name, compared without case, to its display text; the keys mirror
     * getAlleFelder, and an unknown name gives "????".
     */
    public String getAsListenElement(ListenElement element) {
        if (element.getName().get().equalsIgnoreCase("Name"))
            return getName().get();

        if (element.getName().get().equalsIgnoreCase("Inhaber"))
            return getInhaber().get();

        if (element.getName().get().equalsIgnoreCase("Kontonummer"))
            return getKontoNummer().toString();

        if (element.getName().get().equalsIgnoreCase("Bank"))
            return getBank().getName().toString();

        if (element.getName().get().equalsIgnoreCase("Land"))
            return getLand().get();

        if (element.getName().get().equalsIgnoreCase("Kundennummer"))
            return getKundenNummer().get();

        if (element.getName().get().equalsIgnoreCase("Startsaldo"))
            return getStartSaldo().toString();

        if (element.getName().get().equalsIgnoreCase("Saldo"))
            return getSaldo().toString();

        return "????";
    }

    /**
     * A single entry built from the bank name and account number with id 1; the transfer page
     * takes element 0 of this list as its preselected account.
     */
    public NamedObjectIds getBankKonten() {
        NamedObjectIds bankKontenIds = new NamedObjectIds();
        bankKontenIds.newItem(getBank().getName().get() + " " + getKontoNummer(), 1, "Bank");
        return bankKontenIds;
    }

    /**
     * Same pairing as getBankKonten but with the bank's short name and an empty type, returned as
     * a single id.
     */
    public NamedObjectId getBankKurzNameKtNrOLD() {

        return new NamedObjectId(getBank().getKurzName().get() + " "
                + getKontoNummer().get(), 1, "");

    }

    public Bewegungen getBewegungenForRückzahlungen() {
        return getGeldverkehr().getBewegungenForRückzahlungen(this);
    }

    /**
     * Debtors yield their customer id and creditors their supplier id; anything else gets a new
     * empty ObjectId. A subclass answering isDebitor or isKreditor with true must be the matching
     * concrete class, or the cast throws ClassCastException. If both answer true, the supplier id
     * wins.
     */
    public ObjectId getExtID() {
        ObjectId extId = new ObjectId();
        if (isDebitor())
            extId = ((DebitorKonto) this).getKundenID();
        if (isKreditor())
            extId = ((KreditorKonto) this).getLieferantenID();
        return extId;
    }

    public Geldverkehr getGeldverkehr() {
        return Geldverkehr.getInstance();
    }

    /**
     * Returns the balance only when it is above zero; a balance of 150 is returned as is, while
     * one of -20 or 0 becomes a new zero amount. Each call recalculates the balance through
     * calcSaldo.
     */
    public MsAmount getGuthaben() {
        MsAmount saldo = calcSaldo();
        if (saldo.getBetrag().isGreaterZero())
            return saldo;
        saldo = new MsAmount();
        return saldo;
    }

    public String getGuthabenAsString() {
        return getGuthaben().toStringWithCurrency();
    }
    /**
     * Credit-side items still open: credits and down payments without an open-item assignment,
     * plus other payments and on-account payments, all non-deleted.
     */
    public Geschue4ftsVorfue4lle getGuthabenPosten() {
        Geschue4ftsVorfue4lle guthabenPosten = new Geschue4ftsVorfue4lle();

        guthabenPosten.addAll(getGutschriften().getEinfacheOhneOffenePostenZuordnung()
                .getOffeneVorfälleNichtGelöscht());
        guthabenPosten.addAll(getSonstigeZahlungen().getOffeneVorfälleNichtGelöscht());
        guthabenPosten.addAll(getAContoZahlungen().getOffeneVorfälleNichtGelöscht());
        guthabenPosten.addAll(getAnzahlungen().getEinfacheOhneOffenePostenZuordnung().getOffeneVorfälleNichtGelöscht());

        return guthabenPosten;
    }

    public Geschue4ftsVorfue4lle getGuthabenPostenSorted() {
        Geschue4ftsVorfue4lle guthabenPosten = getGuthabenPosten();
        guthabenPosten.sort();
        return guthabenPosten;
    }

    /**
     * Keeps the non-deleted credits whose open item equals p; credits without an open item are
     * skipped by the null check before equals.
     */
    public Geschue4ftsVorfue4lle getGutschriften(OffenerPosten p) {
        Geschue4ftsVorfue4lle gutschriften = new Geschue4ftsVorfue4lle();
        Geschue4ftsVorfue4lle gutschriftenAll = getGutschriftenNichtGelöscht();
        for (int i = 0; i < gutschriftenAll.size(); i += 1) {
            Gutschrift g = (Gutschrift) gutschriftenAll.get(i);
            if (g.getOffenerPosten() != null && g.getOffenerPosten().equals(p))
                gutschriften.add(g);
        }

        return gutschriften;
    }

    /**
     * Filters out deleted credits and copies the survivors into a plain Geschue4ftsVorfue4lle so
     * callers get that list type.
     */
    public Geschue4ftsVorfue4lle getGutschriftenNichtGelöscht() {
        MsAbstractCollection all = super.getGutschriften();
        all = all.getAlleNichtGelöschte();
        Geschue4ftsVorfue4lle noDeleted = new Geschue4ftsVorfue4lle();
        noDeleted.addAll(all);
        return noDeleted;
    }

    public Geschue4ftsVorfue4lle getGutschriftenSorted(OffenerPosten p) {
        Geschue4ftsVorfue4lleMitGuthabenVerechnung gutschriften = getGutschriften();
        gutschriften.sort();
        return gutschriften;
    }

    /**
     * Open open-items marked for credit card, sorted; the cast relies on sort returning the list
     * itself.
     */
    public Geschue4ftsVorfue4lle getKreditkartenPostenSorted() {
        Geschue4ftsVorfue4lle kreditkartenPosten = new Geschue4ftsVorfue4lle();
        kreditkartenPosten.addAll(getOffenePosten().getOffeneVorfälleKreditkarte());
        return (Geschue4ftsVorfue4lle) kreditkartenPosten.sort();
    }

    public MsAbstractCollection getListenObject() {
        return getGeldverkehr().getAlleDebitorKonten();
    }

    /**
     * Logs the frame name and dispatches case-insensitively; creditor and debtor frames are
     * handled by the Geldverkehr singleton, and unknown frames get an empty table.
     */
    public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable table) {
        MsSystem.println("AbstractPersonenKonto - getNewDataFor: " + frameName);
        if (frameName.equalsIgnoreCase("KreditorenkontoFrame"))
            return Geldverkehr.getGeldverkehr().getNewDataForKreditorenkonto(table);
        else if (frameName.equalsIgnoreCase("DebitorenkontoFrame"))
            return Geldverkehr.getGeldverkehr().getNewDataForDebitorenkonto(table);
        else if (frameName.equalsIgnoreCase("GeldverkehrVerrechnungZuordnenFrame"))
            return getNewDataForGeldverkehrGuthabenVerrechnen(table);
        return new ParameterHashtable();
    }

    /**
     * For each non-deleted open item, the payment term is added to a copy of its date through
     * addDate, and the item is kept when that due date falls on or before datum. Working on a copy
     * keeps the item's own date unchanged.
     */
    public Geschue4ftsVorfue4lle getOffenePosten(MsDate datum) {
        Geschue4ftsVorfue4lle p = new Geschue4ftsVorfue4lle();
        Geschue4ftsVorfue4lle offeneP = getOffenePostenNichtGelöscht();
        for (int i = 0; i < offeneP.size(); i += 1) {
            OffenerPosten tode = (OffenerPosten) offeneP.get(i);
            MsDate zahlungszielDate = tode.getDatum().copy();
            zahlungszielDate = zahlungszielDate.addDate(tode.getZahlungsZiel());
            if (zahlungszielDate.beforeOrEquals(datum))
                p.add(offeneP.get(i));
        }
        return p;
    }

    /**
     * Same due-date calculation as the single-date variant, but the item is kept when its due date
     * lies within the range.
     */
    public Geschue4ftsVorfue4lle getOffenePosten(MsDateRange dr) {
        Geschue4ftsVorfue4lle p = new Geschue4ftsVorfue4lle();
        Geschue4ftsVorfue4lle offeneP = getOffenePostenNichtGelöscht();
        for (int i = 0; i < offeneP.size(); i += 1) {
            OffenerPosten tode = (OffenerPosten) offeneP.get(i);
            MsDate zahlungszielDate = tode.getDatum().copy();
            zahlungszielDate = zahlungszielDate.addDate(tode.getZahlungsZiel());
            if (dr.dateWithin(zahlungszielDate))
                p.add(offeneP.get(i));
        }
        return p;
    }

    public Geschue4ftsVorfue4lle getOffenePostenNichtGelöscht() {
        MsAbstractCollection all = super.getOffenePosten();
        all = all.getAlleNichtGelöschte();
        Geschue4ftsVorfue4lle noDeleted = new Geschue4ftsVorfue4lle();
        noDeleted.addAll(all);
        return noDeleted;
    }

    /**
     * Adds the first discount period to each open item's date and keeps the item when that date is
     * on or before the given cutoff.
     */
    public Geschue4ftsVorfue4lle getOffenePostenSkontofaellig(MsDate bisSkontofristTag) {
        Geschue4ftsVorfue4lle p = new Geschue4ftsVorfue4lle();
        Geschue4ftsVorfue4lle offeneP = getOffenePostenNichtGelöscht();
        for (int i = 0; i < offeneP.size(); i += 1) {
            OffenerPosten tode = (OffenerPosten) offeneP.get(i);
            MsDate zahlungszielDate = tode.getDatum();
            zahlungszielDate = zahlungszielDate.addDate(tode.getSkontoTage1());
            if (zahlungszielDate.beforeOrEquals(bisSkontofristTag))
                p.add(offeneP.get(i));
        }
        return p;
    }

    /**
     * Open non-deleted open items in sorted order, for the dialog that modifies them.
     */
    public Geschue4ftsVorfue4lle getOPModifizierenPostenSorted() {
        Geschue4ftsVorfue4lle opModifizierenPosten = new Geschue4ftsVorfue4lle();
        opModifizierenPosten.addAll(getOffenePosten().getOffeneVorfälleNichtGelöscht());
        opModifizierenPosten.sort();
        return opModifizierenPosten;
    }

    /**
     * Sums the open amounts of open items, dunning claims and dunning positions;
     * getTheDataForGeldverkehrGuthabenVerrechnen shows it with two decimals.
     */
    public MsFixedDecimal getOPundMahnf() {
        MsFixedDecimal summe = new MsFixedDecimal();

        summe.add(getOffenePosten().getOffeneVorfälleNichtGelöscht().getGesamtBetragOffen());
        summe.add(getMahnforderungen().getOffeneVorfälleNichtGelöscht().getGesamtBetragOffen());
        summe.add(getMahnpositionen().getOffeneVorfälleNichtGelöscht().getGesamtBetragOffen());

        return summe;
    }

    /**
     * Returns the same three groups of open items whose amounts getOPundMahnf sums.
     */
    public Geschue4ftsVorfue4lle getOPundMahnfVorfälle() {
        Geschue4ftsVorfue4lle all = new Geschue4ftsVorfue4lle();

        all.addAll(getOffenePosten().getOffeneVorfälleNichtGelöscht());
        all.addAll(getMahnforderungen().getOffeneVorfälleNichtGelöscht());
        all.addAll(getMahnpositionen().getOffeneVorfälleNichtGelöscht());

        return all;
    }

    /**
     * The amount part of calcSaldo, without its currency.
     */
    public MsFixedDecimal getSaldo() {
        return calcSaldo().getBetrag();
    }

    /**
     * Builds the rows starting at stichTag and lets the row list compute the balance from that
     * date.
     */
    public MsFixedDecimal getSaldo(MsDate stichTag) {
        Vorfue4llePlusStand allePosten = getAllePostenSortedKumulated(stichTag);
        return allePosten.getSaldoFrom(stichTag);
    }

    /**
     * Routes each frame name, compared without case, to its data builder; the creditor and debtor
     * account frames go to the Geldverkehr singleton, and unknown names fall back to the
     * superclass.
     */
    public ParameterHashtable getTheDataFor(String theFrame) {

        if (theFrame.equalsIgnoreCase("GeldverkehrVerrechnungZuordnenFrame"))
            return getTheDataForGeldverkehrGuthabenVerrechnen(true);
        else if (theFrame.equalsIgnoreCase("BewegungenEinesKontosFrame"))
            return getTheDataForBewegungenEinesKontos();
        else if (theFrame.equalsIgnoreCase("NeueRueckzahlungFrame"))
            return getTheDataForNeueRueckzahlung();
        else if (theFrame.equalsIgnoreCase("NeueRueckzahlungGuthabenFrame"))
            return getTheDataForNeueRueckzahlungGuthaben();
        else if (theFrame.equalsIgnoreCase("AusgabedialogKontoauszugFrame"))
            return getTheDataForAusgabedialogKontoauszug();
        else if (theFrame.equalsIgnoreCase("AnzahlungenFrame"))
            return getTheDataForAnzahlungen();
        else if (theFrame.equalsIgnoreCase("DebitorenkontoFrame")) {
            return getGeldverkehr().getTheDataForDebitorenkonto();
        } else if (theFrame.equalsIgnoreCase("KreditorenKontoFrame")) {
            return getGeldverkehr().getTheDataForKreditorenkonto();
        }
        return super.getTheDataFor(theFrame);
    }

    public ParameterHashtable getTheDataForAnzahlungen() {
        ParameterHashtable frame_Anzahlungen;
        // Table of all non-deleted down payments, stored as a list together with its selection id.
        frame_Anzahlungen = new ParameterHashtable(new String[] {
                "NamedObjectIds", "alleAnzahlungen",
                "NamedObjectId", "anzahlungen" });
        frame_Anzahlungen.putNamedObjectIdsAndId("alleAnzahlungen", "anzahlungen",
                getAnzahlungen().getAlleNichtGelöschte().asTableIds());
        return frame_Anzahlungen;
    }

    public ParameterHashtable getTheDataForAusgabedialogKontoauszug() {

        // Starts from the generic output-dialog parameters and merges them in. The from date
        // defaults to the start-balance date, which may set the Stichtag as a side effect; the to
        // date defaults to today's date.
        ParameterHashtable parameterTable = new AusgabeDialogParameter()
                .getTheDataForAusgabeDialogParameter(Geldverkehr.getInstance()
                        .getGeldverkehrKomponente());
        ParameterHashtable frame_AusgabedialogKontoauszug = new ParameterHashtable(new String[] {
                "Datum", "vonDatum", "Datum", "bisDatum" });
        frame_AusgabedialogKontoauszug.putDatum("vonDatum", getStartSaldoDatum());
        frame_AusgabedialogKontoauszug.putDatum("bisDatum", getGeldverkehr()
                .getTagesDatum());
        frame_AusgabedialogKontoauszug.addTable(parameterTable);

        return frame_AusgabedialogKontoauszug;
    }

    public ParameterHashtable getTheDataForNeueRueckzahlung() {
        ParameterHashtable daten;
        // Defaults for a new refund: today's booking date as text, a zero amount, the unassigned
        // money movements of non-deleted bank accounts, bank accounts labelled through
        // getRückzahlungString, and the first of the two radio options selected.
        daten = new ParameterHashtable(new String[] { "String",
                "buchungsdatum", "Amount",
                "aContoZahlungsbetrag", "NamedObjectIds",
                "kontobewegungen", "NamedObjectId", "kontobewegung",
                "NamedObjectIds", "banken",
                "NamedObjectId", "bank",
                "Boolean", "queryUeberweisungsbestand",
                "Boolean", "queryUeberweisungsbestand1" });
        daten.putString("buchungsdatum", getGeldverkehr().getTagesDatum().toString());
        daten.putAmount("aContoZahlungsbetrag", new MsAmount());
        daten.putNamedObjectIdsAndId("kontobewegungen", "kontobewegung",
                getGeldverkehr().getBankKontenNichtGelöscht().getNichtZugeordneteGeldbewegungen()
                        .asNamedObjectIds());
        daten.putNamedObjectIdsAndId("banken", "bank",
                getGeldverkehr().getBankKontenNichtGelöscht().asNamedObjectIds(
                        "getRückzahlungString"));
        daten.putBoolean("queryUeberweisungsbestand", true);
        daten.putBoolean("queryUeberweisungsbestand1", false);

        return daten;
    }

    public ParameterHashtable getThePageDataFor(String theFrame) {
        // Page-data dispatcher; an unknown frame name is printed and answered with an empty table.
        if (theFrame.equalsIgnoreCase("GeldverkehrUeberweisungenBearbeitenFrame"))
            return getThePageDataForGeldverkehrUeberweisungenBearbeiten();
        else if (theFrame.equalsIgnoreCase("GeldverkehrGuthabenVerrechnungVorgaengeFrame"))
            return getThePageDataForGeldverkehrGuthabenVerrechnungVorgaenge();

        MsSystem.println(new StringBuffer("Dialog not found: ").append( theFrame).toString());
        return new ParameterHashtable();
    }

    public ParameterHashtable getThePageDataForGeldverkehrUeberweisungenBearbeiten() {
        MsSystem.println("AbstractPersonenkonto getThePageDataForGeldverkehrUeberweisungenBearbeiten");
        ParameterHashtable daten;
        // Transfer page defaults: only the first radio option is selected, the single bank entry
        // from getBankKonten is listed and preselected, and the limit uses the name of the first
        // currency with amount 0. At least one currency must exist, or get(0) fails.
        daten = new ParameterHashtable(new String[] { "Boolean",
                "faelligUndSkontofaellig", "Boolean",
                "faelligeRechnungen2", "Boolean",
                "offeneRechnungen", "NamedObjectIds",
                "bankkonten", "NamedObjectId",
                "bankkonto", "String",
                "ueberweisungslimit", "Amount",
                "limitbetrag", "Datum",
                "bezugsdatumFaelligkeit" });

        daten.putBoolean("faelligUndSkontofaellig", true);
        daten.putBoolean("faelligeRechnungen2", false);
        daten.putBoolean("offeneRechnungen", false);
        daten.putNamedObjectIds("bankkonten", getBankKonten());
        daten.putNamedObjectId("bankkonto", getBankKonten().get(0));
        daten.putString("ueberweisungslimit",
                getGeldverkehr().getWährungen().get(0).getName());
        daten.putAmount("limitbetrag", new MsAmount("0"));

        MsDate datum = getGeldverkehr().getTagesDatum();
        daten.putDatum("bezugsdatumFaelligkeit", datum);

        return daten;
    }

    /**
     * Items that a credit can be set against: open items, dunning claims, dunning positions,
     * refunds and down payments, each open and non-deleted.
     */
    public Geschue4ftsVorfue4lle getVerrechnungsPosten() {
        Geschue4ftsVorfue4lle verrechnungsPosten = new Geschue4ftsVorfue4lle();
        verrechnungsPosten.addAll(getOffenePosten().getOffeneVorfälleNichtGelöscht());
        verrechnungsPosten.addAll(getMahnforderungen().getOffeneVorfälleNichtGelöscht());
        verrechnungsPosten.addAll(getMahnpositionen().getOffeneVorfälleNichtGelöscht());
        verrechnungsPosten.addAll(getRückzahlungen().getOffeneVorfälleNichtGelöscht());
        verrechnungsPosten.addAll(getAnzahlungen().getOffeneVorfälleNichtGelöscht());

        return verrechnungsPosten;

    }

    public Geschue4ftsVorfue4lle getVerrechnungsPostenSorted() {
        Geschue4ftsVorfue4lle verrechnungsPosten = getVerrechnungsPosten();
        verrechnungsPosten.sort();
        return verrechnungsPosten;
    }

    /**
     * Scans every on-account agreement of the singleton and answers true at the first whose
     * account equals this one; the collection is fetched again on each pass.
     */
    public boolean hasAcontovereinbarung() {
        for (int i = 0; i < getGeldverkehr().getAContoVereinbarungen().size(); i += 1)
            if (getGeldverkehr().getAContoVereinbarungen().get(i).getPersonenKonto().equals(this))
                return true;
        return false;
    }

    /**
     * Same scan over non-deleted refund agreements, comparing each agreement's account with this
     * one.
     */
    public boolean hasRückzahlungsvereinbarung() {
        for (int i = 0; i < getGeldverkehr().getRückzahlungsVereinbarungenNichtGelöscht().size(); i += 1) {
            RufcckzahlungsVereinbarung r = getGeldverkehr()
                    .getRückzahlungsVereinbarungenNichtGelöscht().get(i);

            AbstractPersonenKonto personenKonto = r.getPersonenKonto();
            if (personenKonto.equals(this))
                return true;
        }
        return false;
    }

    public boolean hasVerlustFeststellung() {
        // The existence check for a loss finding is done entirely by the Geldverkehr singleton.
        return getGeldverkehr().queryExistVerlustFeststellung(this);
    }

    /**
     * Fills a new account from an import element: parent is the singleton, the deleted flag is
     * cleared, the bank is looked up by the blz value, and name, account number and holder come
     * from their child elements.
     */
    public void importData(ImportedData importedData, XmlElement xmlElement) {
        setParent(Geldverkehr.getGeldverkehr());
        setIsGelöscht(false);
        setExtId(xmlElement.getObjectId("objectId"));
        setName(xmlElement.queryGetString("name"));
        setBank(Geldverkehr.getGeldverkehr().getBank(xmlElement.queryGetString("blz").get()));
        setKontoNummer(xmlElement.queryGetString("kontonummer"));
        setInhaber(xmlElement.queryGetString("kontoinhaber"));
    }

    public String infoString() {
        return getName().get();
    }

    /**
     * Decides the sign during cumulation: an entry for which this returns true is counted
     * negative.
     */
    public abstract boolean isAktiva(VorfallOderZahlung p);

    public abstract boolean isDebitor();

    public boolean isEinkaufKonto() {
        return false;
    }

    public abstract boolean isKreditor();

    public boolean isProviKonto() {
        return getIsProviKonto().get();
    }

    public String objectNameOld() {
        return getName().get();
    }

    public abstract void setExtId(ObjectId objectId);

    /**
     * Balance = start balance + SQL money movements + open credits, other payments, on-account
     * payments and down payments, minus payments on open items without discount, the full amount
     * of open dunning claims, and the open amounts of dunning positions and refunds. Example:
     * start 100, movements 50, credits 20, open-item payments 30, refunds 10 gives 130. The start
     * balance's currency is used, and the result is printed.
     */
    public MsAmount calcSaldo() {

        // Copying the start amount keeps the additions below from changing the stored start
        // balance.
        MsFixedDecimal offen = getStartSaldo().getBetrag().copy();

        offen.add(getGeldBewegungenFromSql().getGesamtBetrag());

        offen.add(getGutschriften().getOffeneVorfälleNichtGelöscht().getGesamtBetragOffen());
        offen.add(getSonstigeZahlungen().getOffeneVorfälleNichtGelöscht().getGesamtBetragOffen());
        offen.add(getAContoZahlungen().getOffeneVorfälleNichtGelöscht().getGesamtBetragOffen());
        offen.add(getAnzahlungen().getOffeneVorfälleNichtGelöscht().getGesamtBetragOffen());

        offen.sub(getOffenePosten().getGesamtZahlungenOhneSkonto());
        offen.sub(getMahnforderungen().getOffeneVorfälleNichtGelöscht().getGesamtBetrag());
        offen.sub(getMahnpositionen().getOffeneVorfälleNichtGelöscht().getGesamtBetragOffen());
        offen.sub(getRückzahlungen().getOffeneVorfälleNichtGelöscht().getGesamtBetragOffen());

        MsAmount saldo = new MsAmount(offen, getStartSaldo().getWährung());
        MsSystem.println("Saldo: " + saldo);
        return saldo;
    }

    /**
     * Cumulates all items from getAllePosten; the range and Stichtag variants add their balance
     * rows on top of this.
     */
    public Vorfue4llePlusStand getAllePostenSortedKumulatedBasic() {
        Geschue4ftsVorfue4lle allePosten = getAllePosten();
        return getAllePostenSortedKumulatedBasic(allePosten);
    }

    public Bewegungen getBewegungenNichtGelöscht() {
        return Geldverkehr.getGeldverkehr().getBewegungenNichtGelöscht(this);
    }

    /**
     * The credit settlements are held by the open-item collection.
     */
    public GuthabenVerrechnungen getGuthabenVerrechnungen() {
        return getOffenePosten().getGuthabenVerrechnungen();
    }

    /**
     * Chooses the items a credit should be assigned to. With credit 100 against 100 open, every
     * item is returned; with zero or negative credit or nothing open, the list is empty; otherwise
     * makeEqual picks from the sorted items using the credit. erstes true first calls setTemp2Null
     * on the items. Exceptions are printed and whatever was collected is returned.
     */
    public Geschue4ftsVorfue4lle getGuthabenZuordnenPosten(boolean erstes) {

        Geschue4ftsVorfue4lle guthabenZuordnenPosten = new Geschue4ftsVorfue4lle();

        try {
            Geschue4ftsVorfue4lle verrechnungsPosten = getVerrechnungsPostenSorted();
            if (erstes)
                verrechnungsPosten.setTemp2Null();
            verrechnungsPosten.setBackHalfPayed();
            MsFixedDecimal verrechnungsPostenBetrag = verrechnungsPosten.getGesamtBetragOffen();
            MsFixedDecimal guthaben = calcSaldo().getBetrag();
            if (verrechnungsPostenBetrag.isZeroOrLower() || guthaben.isZeroOrLower())
                return guthabenZuordnenPosten;
            // The static sub returns a new value, so neither the credit nor the open sum is
            // changed by this test.
            if (MsFixedDecimal.sub(guthaben, verrechnungsPostenBetrag).isZero()) {
                guthabenZuordnenPosten.addAll(verrechnungsPosten);
                return guthabenZuordnenPosten;
            }
            guthabenZuordnenPosten.makeEqual(guthaben, verrechnungsPosten);
        } catch (Exception exc) {
            MsSystem.printStackTrace(exc);
        }

        return guthabenZuordnenPosten;
    }

    /**
     * Returns a new empty collection on every call.
     */
    public PersonenKonten getKrediOrDebiKonten() {
        PersonenKonten krediOrDebiKonten = new PersonenKonten();
        return krediOrDebiKonten;
    }

    /**
     * The incoming table is not read; false means the items' temp2 values are not reset, unlike
     * the first opening through getTheDataFor.
     */
    public ParameterHashtable getNewDataForGeldverkehrGuthabenVerrechnen(
            ParameterHashtable frameTable) {
        return getTheDataForGeldverkehrGuthabenVerrechnen(false);
    }

    /**
     * Unlike getOffenePosten(MsDateRange), this tests the item's own date, not its date plus
     * payment term.
     */
    public Geschue4ftsVorfue4lle getOffenePostenOhneZahlungsziel(MsDateRange msDateRange) {
        Geschue4ftsVorfue4lle p = new Geschue4ftsVorfue4lle();
        Geschue4ftsVorfue4lle offeneP = getOffenePostenNichtGelöscht();
        for (int i = 0; i < offeneP.size(); i += 1)
            if (msDateRange.dateWithin(offeneP.get(i).getDatum()))
                p.add(offeneP.get(i));
        return p;
    }

    /**
     * Open non-deleted open items, narrowed by getVorfälleOhneBestand before being copied into a
     * new list.
     */
    public Geschue4ftsVorfue4lle getOffeneVorfälle() {
        Geschue4ftsVorfue4lle offeneNichtAusgeglicheneRechnungen = new Geschue4ftsVorfue4lle();

        Geschue4ftsVorfue4lle offeneNichtGelöscht = getOffenePosten().getOffeneVorfälleNichtGelöscht();
        Geschue4ftsVorfue4lle offeneNichtGelöschtWithBestand = offeneNichtGelöscht
                .getVorfälleOhneBestand();

        offeneNichtAusgeglicheneRechnungen.addAll(offeneNichtGelöschtWithBestand);

        return offeneNichtAusgeglicheneRechnungen;

    }

    /**
     * Lazily defaults an empty Stichtag to the component's start-of-year date and stores it on
     * this account, so the first read changes the object.
     */
    public MsDate getStartSaldoDatum() {
        if (getStichtag().isEmpty())
            setStichtag(getKomponentenObject().getDatumJahresanfang());
        return getStichtag();
    }

    public ParameterHashtable getTheDataForBewegungenEinesKontos() {
        // The account's non-deleted movements with the account name as dialog title.
        ParameterHashtable daten = new ParameterHashtable(new String[] {
                "NamedObjectIds", "AlleKontobewegungen",
                "NamedObjectId", "kontobewegungen",
                "String", "title" });

        daten.putNamedObjectIdsAndId("AlleKontobewegungen",
                "kontobewegungen", getBewegungenNichtGelöscht().asTableIds());
        daten.putString("title", getName());

        return daten;
    }

    /**
     * Debtor page data: the debtor list without the default account, this debtor, its cumulated
     * rows from the start-balance date, a new-account flag and the external id.
     */
    public ParameterHashtable getTheDataForDebitorenkonto() {
        ParameterHashtable daten = new ParameterHashtable(new String[] {
                "NamedObjectIds", "alleDebitoren",
                "NamedObjectId", "debitor",
                "NamedObjectIds", "alleDebitorenvorgaenge",
                "NamedObjectId", "debitorenvorgaenge",
                "Boolean", "kontoIsNew", "Datum",
                "stichtag", "ObjectId",
                "fremdeId" });

        daten.putNamedObjectIds("alleDebitoren", Geldverkehr.getGeldverkehr().getPersonenKonten()
                .getDebitorKontenNichtGelöschtWithoutDefault().asNamedObjectIds());
        daten.putNamedObjectId("debitor", asNamedObjectId());

        Vorfue4llePlusStand allePostenMitStand = getAllePostenSortedKumulated(getStartSaldoDatum());
        daten.putNamedObjectIdsAndId("alleDebitorenvorgaenge",
                "debitorenvorgaenge", allePostenMitStand
                        .asTableIds("DebitorenVorgänge"));

        // An account counts as new when it has no Posten at all, as in getNewDataForDebitorenkonto.
        daten.putBoolean("kontoIsNew", getAllePosten().isEmpty());
        daten.putDatum("stichtag", getStartSaldoDatum());
        daten.putObjectId("fremdeId", getExtID());
        return daten;
    }

    /**
     * guthaben is passed on as erstes to getGuthabenZuordnenPosten; the summary strings show open
     * amounts with two decimals, payment and discount totals from the open-item collection, and
     * the current balance.
     */
    public ParameterHashtable getTheDataForGeldverkehrGuthabenVerrechnen(boolean guthaben) {

        ParameterHashtable daten = new ParameterHashtable(new String[] {
                "NamedObjectIds", "alleOffeneRechnungen",
                "NamedObjectId", "offeneRechnungen",
                "String", "summeOffeneBetraege",
                "String", "summeZahlungen",
                "String", "summeSkonto", "String",
                "betragGeldbewegung", "Boolean",
                "queryZahlungswaehrung", "Boolean",
                "queryZahlungswaehrung1", "Boolean",
                "isEditable", "Boolean",
                "isZuordnenEnabled" });

        Geschue4ftsVorfue4lle guthabenZuordnenPosten = getGuthabenZuordnenPosten(guthaben);
        daten.putNamedObjectIdsAndId("alleOffeneRechnungen",
                "offeneRechnungen", guthabenZuordnenPosten
                        .asTableIds("ZahlungenZuordnen"));

        MsFixedDecimal summeOffen = getOPundMahnf();
        Geschue4ftsVorfue4lle opMahnfVorfälle = getOPundMahnfVorfälle();
        daten.putString("summeOffeneBetraege", summeOffen.toString(2));

        Geschue4ftsVorfue4lleMitGuthabenVerechnung gutschriften = getOffenePosten();
        daten.putString("summeZahlungen", gutschriften.getSummeOhneSkonto()
                .toString());
        daten.putString("summeSkonto", gutschriften.getSummeSkonto().toString());

        daten.putString("betragGeldbewegung", calcSaldo().toString());
        daten.putBoolean("queryZahlungswaehrung", true);
        daten.putBoolean("queryZahlungswaehrung1", false);
        daten.putBoolean("isZuordnenEnabled", true);
        daten.putBoolean("isEditable", true);

        return daten;
    }

    /**
     * Creditor counterpart of the debtor page data, without the external id field.
     */
    public ParameterHashtable getTheDataForKreditorenkonto() {
        ParameterHashtable daten = new ParameterHashtable(new String[] {
                "NamedObjectIds", "alleKreditoren",
                "NamedObjectId", "kreditor",
                "NamedObjectIds", "alleKreditorenvorgaenge",
                "NamedObjectId", "kreditorenvorgaenge",
                "Boolean", "kontoIsNew", "Datum",
                "stichtag" });

        daten.putNamedObjectIds("alleKreditoren", Geldverkehr.getGeldverkehr().getPersonenKonten()
                .getKreditorKontenNichtGelöschtWithoutDefault().asNamedObjectIds());
        daten.putNamedObjectId("kreditor", asNamedObjectId());

        Vorfue4llePlusStand allePostenMitStand = getAllePostenSortedKumulated(getStartSaldoDatum());
        daten.putNamedObjectIdsAndId("alleKreditorenvorgaenge",
                "kreditorenvorgaenge", allePostenMitStand
                        .asTableIds("KreditorenVorgänge"));

        daten.putBoolean("kontoIsNew", getAllePosten().isEmpty());
        daten.putDatum("stichtag", getStartSaldoDatum());
        return daten;
    }

    public ParameterHashtable getThePageDataForGeldverkehrGuthabenVerrechnungVorgaenge() {
        // Settlement page: an empty Stichtag, the kind and name, and a single getGuthaben result
        // reused for both currency fields and both amount fields.
        ParameterHashtable daten = new ParameterHashtable(new String[] { "String",
                "stichtag", "String",
                "kreditorOderDebitor", "String",
                "verrechnungsurheber", "String",
                "verrechnungswaehrung", "String",
                "guthabenbetrag", "String",
                "verrechnungswaehrung1", "String",
                "verrechnungsbetrag", "Boolean",
                "queryMarked" });

        daten.putString("stichtag", "");
        daten.putString("kreditorOderDebitor", getArt());
        daten.putString("verrechnungsurheber", getName());
        MsAmount guthaben = getGuthaben();
        daten.putString("verrechnungswaehrung", guthaben.getWährung()
                .getName());
        daten.putString("guthabenbetrag", guthaben.toString());
        daten.putString("verrechnungswaehrung1", guthaben.getWährung()
                .getName());
        daten.putString("verrechnungsbetrag", guthaben.toString());
        daten.putBoolean("queryMarked", true);

        return daten;
    }

    /**
     * Empty default type; tableName uses it as the first cell of the settlement row.
     */
    public String getTyp() {
        return "";
    }

    /**
     * Pipe-separated row of six cells: name, credit with currency, then four empty cells.
     */
    public String tableNameForRückzahlung() {
        return getName() + "|" + getGuthabenAsString() + "||||";
    }

    /**
     * The settlement row is type|name|Euro|balance; the currency cell is the literal text Euro
     * whatever the account's currency is. Other names go to the superclass.
     */
    public String tableName(String theTableName) {
        if (theTableName.equals("tableNameForRückzahlung"))
            return tableNameForRückzahlung();
        else if (theTableName.equalsIgnoreCase("GuthabenVerrechnungVorgaenge"))
            return getTyp() + '|' + getName()
                    + '|' + "Euro"
                    + '|' + getSaldo();

        return super.tableName(theTableName);
    }

    /**
     * Gathers the active positions of every dunning claim, whatever the claim's own state, into a
     * new collection on each call.
     */
    public Geschue4ftsVorfue4lleMitGuthabenVerechnung getMahnpositionen() {
        Geschue4ftsVorfue4lleMitGuthabenVerechnung mahnpositionen = new Geschue4ftsVorfue4lleMitGuthabenVerechnung();

        for (int i = 0; i < getMahnforderungen().size(); i += 1)
            mahnpositionen.addAll(((MahnForderung) getMahnforderungen().get(i))
                    .getAktiveMahnPositionen());

        return mahnpositionen;
    }

    /**
     * Returns null when there are no open items, so callers must check for it; otherwise it adds
     * this account's open sum and credit to the two totals passed in. Example: open 200 and credit
     * 50 give offen 200, guthaben -50 and gesamt 150; with zero credit only the gesamt line (200)
     * appears besides the dunning costs.
     */
    public XmlElement createXmlForOffenePosten(MsAmount summeAlleOffen, MsAmount summeAlleGuthaben) {
        MsSystem.println("createXmlForOffenePosten: " + getName());
        Geschue4ftsVorfue4lle allePosten = getOffeneVorfälle();
        if (allePosten.isEmpty())
            return null;

        XmlElement xmlDebitorenaufstellung = new XmlElement(getTypForOffenePosten());
        xmlDebitorenaufstellung.addXmlElement("blockTitel", "" + getName());
        xmlDebitorenaufstellung.addXmlElement(allePosten.createXmlForOffenePosten());
        XmlElement summmenElement = xmlDebitorenaufstellung.appendXmlElement("summen");

        summmenElement.addXmlElement(createXmlForOpMahnkosten());

        MsAmount summe = allePosten.getGesamtOffen();
        MsAmount guthaben = getGuthaben();
        if (!getGuthaben().isZero()) {
            summmenElement.addXmlElement(Geldverkehr.createXmlOpSumme("offen",
                    "offen", summe.toStringWithoutCurrency()));
            String guthabenSumme = "-" + guthaben.toStringWithoutCurrency().trim();
            summmenElement.addXmlElement(Geldverkehr.createXmlOpSumme("guthaben", "Guthaben",
                    guthabenSumme));
        }
        summmenElement.addXmlElement(Geldverkehr.createXmlOpSumme("gesamt", "", MsAmount
                .differenceOf(summe, guthaben).toStringWithoutCurrency()));

        summeAlleOffen.add(summe);
        summeAlleGuthaben.add(guthaben);

        return xmlDebitorenaufstellung;
    }

    /**
     * Dunning costs come from the last dunning claim; with none, an empty mahnkosten element is
     * used.
     */
    public XmlElement createXmlForOpMahnkosten() {
        XmlElement xmlMahnkosten;
        if (getMahnforderungen().isEmpty())
            xmlMahnkosten = new XmlElement("mahnkosten");
        else
            xmlMahnkosten = getMahnforderungen().last().createXmlForOffenePosten();
        return xmlMahnkosten;
    }

    /**
     * Wraps every item, adds bank and cash movements and settlements, then sorts before cumulating
     * because each Stand depends on the order. Payments, refunds and down payments get no Stand.
     * Example: an invoice of 100 with discount 2 that is not aktiva becomes +102 and Stand 102; a
     * following aktiva credit of 30 without discount gives Stand 72.
     */
    public Vorfue4llePlusStand getAllePostenSortedKumulatedBasic(Geschue4ftsVorfue4lle allePosten) {
        Vorfue4llePlusStand allePostenMitStand = new Vorfue4llePlusStand(this);

        for (int i = 0; i < allePosten.size(); i += 1) {
            AbstractGeschue4ftsVorfall element = allePosten.get(i);
            allePostenMitStand.add(new VorfallPlusStand(element));
        }

        Bewegungen geldBewegungen;
        geldBewegungen = getGeldverkehr().getBankKonten().getGeldbewegungenFor(this);
        geldBewegungen.addAll(getGeldverkehr().getKassen().getGeldbewegungenFor(this));
        for (int i = 0; i < geldBewegungen.size(); i += 1)
            allePostenMitStand.addVorfällePlusStand(geldBewegungen.get(i));

        VerrechnungenDebKred verrechnungen = getGeldverkehr().getVerrechnungsKontexte()
                .getVerrechnungen(this);
        for (int i = 0; i < verrechnungen.size(); i += 1)
            allePostenMitStand.addVorfällePlusStand(verrechnungen.get(i));

        allePostenMitStand.sort();

        MsAmount kumulation = new MsAmount();
        for (int i = 0; i < allePostenMitStand.size(); i += 1) {
            VorfallPlusStand vp = allePostenMitStand.get(i);
            if (!vp.isZahlung() && !vp.isRückZahlung() && !vp.isAnzahlung()) {

                MsFixedDecimal betrag = vp.getVorfallOderZahlung().getBetrag().getBetrag().copy();
                MsFixedDecimal skonto = vp.getVorfallOderZahlung().getSkontoDerZahlungen().copy();

                int vorzeichen = 1;
                if (isAktiva(vp.getVorfallOderZahlung()))
                    vorzeichen = -1;
                // Skonto erhöht den Betrag auf der Passivseite und mindert ihn auf der Aktivseite
                if (vorzeichen == 1)
                    betrag.add(skonto);
                else
                    betrag.sub(skonto);
                // Each step is created in the fixed currency text EURO, whatever the account's
                // currency.
                MsAmount betragAmount = new MsAmount(MsFixedDecimal.mul(betrag, vorzeichen),
                        "EURO");
                kumulation = MsAmount.sumOf(kumulation, betragAmount);
                vp.setStand(new MsAmount(kumulation));
            }
        }

        return allePostenMitStand;
    }

    public MsBoolean getIsProviKonto() {
        return new MsBoolean(false);
    }

    /**
     * Open items are fetched from the singleton by this account's object id string, then open
     * dunning claims are added.
     */
    public Geschue4ftsVorfue4lle getOffenePostenNichtAusgeglichen() {
        Geschue4ftsVorfue4lle offenePosten;
        offenePosten = Geldverkehr.getGeldverkehr().getOffenePosten(createObjectId().toString());
        offenePosten.addAll(getMahnforderungen().getOffeneMahnForderungen());
        return offenePosten;
    }

    /**
     * The statement frame name, compared without case, gets a Kontoauszug prefix; every other
     * frame is labelled with its name and the account name.
     */
    public String getPrintJobName(String theFrame, ParameterHashtable daten) {
        if (theFrame.equalsIgnoreCase("AusgabeDialogKontoauszugFrame"))
            return "Kontoauszug: " + super.getPrintJobName(theFrame, daten);
        return theFrame + ": " + infoString();

    }

    public String getTypForOffenePosten() {
        return "???";
    }

    public void recalcOffenerBetrag() {
        getOffenePosten().recalcOffenerBetrag();
    }

    /**
     * Creates a refund for this account with the given amount and today's date and adds it to the
     * refund collection, which makes it count in calcSaldo.
     */
    public RufcckZahlung createRückzahlung(MsAmount betrag) {
        RufcckZahlung rueckzahlung = new RufcckZahlung(this);
        rueckzahlung.setBetrag(betrag);
        rueckzahlung.setDatum(Geldverkehr.getGeldverkehr().getTagesDatum());
        getRückzahlungen().add(rueckzahlung);
        return rueckzahlung;
    }

    public ObjectId getExterneID() {
        return null;
    }

    /**
     * Looks up the GeldBewegung table object in the component database and loads the movements
     * keyed by this account's object id string; the cast requires that lookup to return a
     * SqlGeldBewegung.
     */
    public Bewegungen getGeldBewegungenFromSql() {

         SqlGeldBewegung sqlGeldBewegung =(SqlGeldBewegung)((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().search("GeldBewegung");

         Bewegungen bewegungen = sqlGeldBewegung.getGeldBewegungenForKonto(createObjectId().toString());

          return bewegungen;

    }

    /**
     * Keeps settled credits without checking the deleted flag, unlike
     * getGutschriftenNichtAusgeglichen below.
     */
    public Geschue4ftsVorfue4lle getGutschriftenAusgeglichen() {
        Geschue4ftsVorfue4lle gutschriften = new Geschue4ftsVorfue4lle();

        for (int i = 0; i < getGutschriften().size(); i += 1) {
            if (getGutschriften().get(i).queryAusgeglichen()) {
                gutschriften.add(getGutschriften().get(i));
            }
        }

        return gutschriften;
    }

    /**
     * Keeps credits that are neither deleted nor settled.
     */
    public Geschue4ftsVorfue4lle getGutschriftenNichtAusgeglichen() {
        Geschue4ftsVorfue4lle gutschriften = new Geschue4ftsVorfue4lle();

        for (int i = 0; i < getGutschriften().size(); i += 1) {
            if (!getGutschriften().get(i).getIsGelöscht().get()) {
                if (!getGutschriften().get(i).queryAusgeglichen()) {
                    gutschriften.add(getGutschriften().get(i));
                }
            }
        }

        return gutschriften;
    }

    public ParameterHashtable getTheDataForNeueRueckzahlungGuthaben() {
        ParameterHashtable daten;
        // Refund-from-credit dialog: a zero amount to fill in and the current credit with currency
        // as information text.
        daten = new ParameterHashtable(new String[] { "Amount",
                "betrag", "String",
                "info" });
        daten.putAmount("betrag", new MsAmount());
        daten.putString("info", getGuthabenAsString());
        return daten;
    }

    void newMethod() {
    }

    /**
     * Only the refund-from-credit frame, compared without case, is stored here; all other frames
     * go to the superclass.
     */
    public void storeTheDataFor(String theFrame, ParameterHashtable daten) {
        if (theFrame.equalsIgnoreCase("NeueRueckzahlungGuthabenFrame"))
            storeTheDataForNeueRueckzahlungGuthaben(daten);
        else
            super.storeTheDataFor(theFrame, daten);
    }

    /**
     * The entered amount becomes a refund dated today through createRückzahlung.
     */
    public void storeTheDataForNeueRueckzahlungGuthaben(ParameterHashtable daten) {
        MsAmount betrag = daten.getAmount("betrag");
        createRückzahlung(betrag);
    }

    /**
     * Empty default id text for the debtor id.
     */
    public String getDebitorIdAsString() {
        return "";
    }

    public String getKreditorIdAsString() {
        return "";
    }

}
