/*
 * Base for business transactions that carry an amount and collect payments, credits and advance
 * payments against it, deriving from them what is still open. The open amount is not stored:
 * calcGezahlt adds up the linked items in the transaction's currency, and calcOffenerBetrag
 * subtracts that from getBetrag on every call. Alongside, three temporary amounts (amount to pay,
 * discount, offset) hold what a user proposes while a payment is prepared; when set they take
 * precedence over the computed open amount, and setTemps2Null clears them again. Many getters
 * return neutral defaults here (zero sums, null, empty collections) for subclasses to override.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractZahlungGenerated;
import beltavia.geldverkehr.komponente.generated.AnzahlungGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractGeschue4ftsVorfall extends AbstractGeschue4ftsVorfallGenerated {
  //---Konstruktoren und temporäre Variable für Lade- u. Speichervorgäng -----
    protected MsAmount verrechnet             = null;
    /**
     * Null means not set, so readers fall back to the computed open amount; an empty MsAmount
     * means explicitly zero, which readers treat as a real value.
     */
    protected MsAmount tempZuZahlen           = null;
    protected MsAmount tempSkonto             = null;
    protected VorfallOderZahlung tempGeldBewegung = null;
    /** Der Kontruktor.<br/>
    */
    public AbstractGeschue4ftsVorfall() {
        super();
        // Only the no-argument constructor marks a new transaction as not deleted; the keyed and
        // copying constructors leave that flag to the superclass.
        setIsGelöscht(false);
    }
    /** Der Kontruktor.<br/>
    */
    public AbstractGeschue4ftsVorfall(Integer pKey) {
        super(pKey);
    }
    public AbstractGeschue4ftsVorfall(MsObject pDTObject) {
        super(pDTObject);
    }

    /**
     * Pairs the external sale id from getExtID, which subclasses supply, with this object's own id
     * under one guthaben element.
     */
    public void appendAsXmlForImportTo(XmlElement parent) {
        XmlElement guthaben = new XmlElement("guthaben");
        guthaben.addXmlElement("importVerkaufId", getExtID().toString());
        guthaben.addXmlElement("twnGeldverkehrId", getObjectId().toString());
        parent.addXmlElement(guthaben);
    }
    public XmlElement asXmlElementRechnungsbuch(boolean iInterneRechnung) {
        return new XmlElement();
    }
    /*
      * Gibt die Summe der Zahlungen, der Gutschriften, der Verlustfeststellungen und der Guthabenverrechnungen zurück.
      */
    public MsAmount calcGezahlt()        {
        // Starts from the sum of payments, credits and counted advance payments, tagged with the
        // currency of getBetrag, then adds credit offsets and recorded losses; both are zero
        // unless a subclass overrides them.
        MsAmount gezahlt =  new MsAmount(getSummeDerZahlungenUndGutschriften(), getBetrag().getWährung());
        gezahlt.add(getSummeDerGuthabenVerrechnungen());
        gezahlt.add(getSummeDerVerlustFestellungen());
        return gezahlt;
    }
    /** Gibt den offenen Betrag zurück.
    */
    public MsAmount calcOffenerBetrag()   {
        // Example: an amount of 100, one payment with a total of 60 and one credit of 10 give
        // gezahlt 70 and an open amount of 30.
        return MsAmount.differenceOf(getBetrag(), calcGezahlt());
    }
    public XmlElement createXmlForOffenePosten() {
        XmlElement rechnung = new XmlElement("rechnung");
        return rechnung;
    }

    /**
     * Links the new payment both ways, adding it to this transaction's payments and to the money
     * movement's payments. Amount and discount take this transaction's currency. Nothing is stored
     * here.
     */
    public Zahlung createZahlung(GeldBewegung pGeldBewegung, MsFixedDecimal pBetrag, MsFixedDecimal pSkonto) {
        Zahlung iZahlung = new Zahlung(pGeldBewegung);

        iZahlung.setGeschäftsVorfall(this);
        iZahlung.setBetrag(new MsAmount(pBetrag, getBetrag().getWährung()));
        iZahlung.setSkontoBetrag(new MsAmount(pSkonto, getBetrag().getWährung()));
        this.getZahlungen().add(iZahlung);
        pGeldBewegung.getZahlungen().add(iZahlung);

        return iZahlung;
    }
    public AbstractPersonenKonto getAbstractPersonenKonto() {
        // The parent is loaded from the database before the cast, so the account data is current;
        // the parent must be an AbstractPersonenKonto or the cast fails. isDebitor and isKreditor
        // go through here and load it on each call.
        Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(parent());
        return (AbstractPersonenKonto)parent();
    }
    public Anzahlungen getAnzahlungen() {
        return new Anzahlungen(this);
    }
    public String getArtString() {
        return "-??-";
    }
    public MsAmount getBetragPlusMahnzinsenBetrag() {
        // Dunning interest is added only when this transaction reports itself as an open item,
        // which is what lets the cast to OffenerPosten succeed; otherwise an empty amount is
        // added.
        return MsAmount.sumOf(getBetrag(), (isOffenerPosten()?((OffenerPosten)this).getMahnZinsenBetrag():new MsAmount()));
    }
    public String getBetragsTyp() {
        return "Betrag";
    }
    public MsString getBezeichnung() {
        return new MsString("_AbstraktBezeichnung");
    }
    public ObjectId getExtID(){
        return null;
    }
    public Geldverkehr getGeldverkehr() {
        return Geldverkehr.getInstance();
    }
    public Geschue4ftsVorfue4lle getGutschriften() {
        return new Geschue4ftsVorfue4lle();
    }
    public MsAmount getGutschriftsBetrag() {
        return getGutschriften().getBetrag();
    }
    public MsFixedDecimal getOffenenBetrag() {
        return getOffenerBetrag().getBetrag();
    }
    public MsAmount getOffenerBetrag() {
        return calcOffenerBetrag();
    }
    /** Getter for Property OffenerBetragMitSkonto <br/>
     * <b> Beschreibung </b>
     * <i> (Offengebliebener Betrag mit Skonto)</i>
     * @return Den Wert der Property OffenerBetragMitSkonto
     */
    public MsFixedDecimal getOffenerBetragMitSkonto() {
        // getSkonto is the temporary discount or zero, so without a proposal this equals the open
        // amount.
        return MsFixedDecimal.sub(getOffenerBetrag().getBetrag(),getSkonto());
    }
    /** Getter for Property OffenerBetragMitTemp <br/>
     * <b> Beschreibung </b>
     * <i> (Offengebliebener Betrag mit Temp)</i>
     * @return Den Wert der Property OffenerBetragMitTemp
     */

    public MsAmount getOffenerBetragMitTemp() {
        // A proposed amount to pay, once set, replaces the computed open amount; after
        // setTemps2Zero this returns zero rather than the open amount.
        return ((this.getTempZuZahlen() == null)? this.getOffenerBetrag():this.getTempZuZahlen());
    }
    public MsAmount getOffenerBetragOhneGutschrift() {
        // Unlike calcOffenerBetrag, this starts from the amount including dunning interest and
        // subtracts each payment's getBetrag rather than getGesamtBetrag, leaving out credits and
        // advance payments.
        return MsAmount.differenceOf(this.getBetragPlusMahnzinsenBetrag(),new MsAmount(this.getSummeDerZahlungenOhneGutschriften(),getBetrag().getWährung()));
    }
    public OffenerPosten getOffenerPosten() {
        return null;
    }
    public String getRechnungsNrString() {
        return "---";
    }
    public MsFixedDecimal getSkonto() {

        return this.tempSkonto==null? new MsFixedDecimal() : tempSkonto.getBetrag();
    }
    /**
     * Returns the same value as getSkonto; no credits are deducted here.
     */
    public MsFixedDecimal getSkontoAbzglGutschriften() {
        return this.tempSkonto==null? new MsFixedDecimal() : tempSkonto.getBetrag();
    }
    public MsFixedDecimal getSkontoDerZahlungen() {
        MsFixedDecimal         ttnSkonto = new MsFixedDecimal(0);
        for (int i=0; i < this.getZahlungen().size(); i++) {
            // Adds the discount amount of every payment in getZahlungen, deleted or not.
            ttnSkonto.add(((AbstractZahlungGenerated)this.getZahlungen().get(i)).getSkontoBetrag().getBetrag());
        }
        return ttnSkonto;
    }
    public MsInteger getSkontoTage1() {
        return new MsInteger(0);
    }
	
    public MsFixedDecimal getSummeDerGuthabenVerrechnungen() {
        return new MsFixedDecimal(0);
    }
    public MsFixedDecimal getSummeDerVerlustFestellungen() {
        return new MsFixedDecimal(0);
    }
    public MsFixedDecimal getSummeDerZahlungenOhneGutschriften() {
        // A null or empty payment list gives zero.
        if ((this.getZahlungen()==null)||(this.getZahlungen().size()==0)) return new MsFixedDecimal(0);

        MsFixedDecimal         ttnGezahlt = new MsFixedDecimal(0);
        for (int i=0; i < this.getZahlungen().size(); i++) {
            ttnGezahlt.add(((AbstractZahlungGenerated)this.getZahlungen().get(i)).getBetrag().getBetrag());
        }
        return ttnGezahlt;
    }
    public MsFixedDecimal getSummeDerZahlungenUndGutschriften() {
        // Returns zero early when there are no payments and either the credits list is null or
        // both credits and advance payments are empty; with a null credits list the advance
        // payments are not consulted.
        if (((this.getZahlungen()==null)||(this.getZahlungen().size()==0))
            &&
            ((this.getGutschriften()==null)||((this.getGutschriften().size()==0)
            &&((this.getAnzahlungen()==null)||(this.getAnzahlungen().size()==0)))))
            return new MsFixedDecimal(0);

        MsFixedDecimal         ttnGezahlt = new MsFixedDecimal(0);

        for (int i=0; i < this.getZahlungen().size(); i++) {
            // Payments and credits count with their total amount and are cast to
            // VorfallOderZahlung, so every element must be of that type.
            ttnGezahlt.add(((VorfallOderZahlung)this.getZahlungen().get(i)).getGesamtBetrag().getBetrag());
        }
        for (int i=0; i < this.getGutschriften().size(); i++) {
            ttnGezahlt.add(((VorfallOderZahlung)this.getGutschriften().get(i)).getGesamtBetrag().getBetrag());
        }
        // Nur Anzahlungen mit offenem Posten zählen
        for (int i=0; i < this.getAnzahlungen().size(); i++) {
            // Example: two advance payments of 50, only one of them tied to an open item, add 50.
            // getAnzahlungen builds a new Anzahlungen from this transaction on each call.
            if (((AnzahlungGenerated)this.getAnzahlungen().get(i)).getOffenerPosten()==null) continue;
            ttnGezahlt.add(((VorfallOderZahlung)this.getAnzahlungen().get(i)).getGesamtBetrag().getBetrag());
        }

        return ttnGezahlt;
    }
    public VorfallOderZahlung getTempGeldBewegung() {
        return tempGeldBewegung;
    }
    public MsAmount getTempSkonto() {
        return tempSkonto;
    }
    public MsAmount getTempZuZahlen() {
        return tempZuZahlen;
    }
    /**
     * Unlike getTempZuZahlenOrZero, the fallback here is the full amount rather than zero.
     */
    public MsAmount getTempZuZahlenOrBetrag() {
        if (tempZuZahlen==null)
            return getBetrag().copy();
        return tempZuZahlen;
    }
    public MsAmount getVerrechnet() {
        MsAmount verr = new MsAmount();
        // Precedence: tempZuZahlen if set, else the stored offset, else the computed open amount.
        MsAmount iVerrechnet = (verrechnet == null) ? getOffenerBetrag() : verrechnet;

        if (tempZuZahlen == null)
           verr=iVerrechnet;
        else
            verr=tempZuZahlen;

        return verr;
    }
    public MsString getVerwendungszweck() {
        return this.getBezeichnung();
    }
    public Vorfue4lleOderZahlungen getZahlungenNichtGelöscht() {
        // Copies the non-deleted payments into a fresh collection so that callers get the
        // Vorfue4lleOderZahlungen type.
        MsAbstractCollection Tmp = getZahlungen().getAlleNichtGelöschte();
        Vorfue4lleOderZahlungen Tmp2 = new Vorfue4lleOderZahlungen();
        Tmp2.addAll(Tmp);
        return Tmp2;
    }
    public ZahlungsArt getZahlungsArt() {
        return null;
    }
    public MsAmount getZahlungsbetrag() {
        return new MsAmount();
    }
    public String infoString() {
        return super.infoString();
    }
    public boolean isBestandAcontoZahlung() {
        return false;
    }
    public boolean isBestandRückzahlung() {
        return false;
    }
    public boolean isBestandZahlung() {
        return false;
    }
    public MsBoolean isBezahlt() {
        // Uses the discount tolerance from the module parameters as the allowed remainder.
        return isBezahlt(getGeldverkehr().getParameter().getSkontoToleranz().getBetrag());
    }
    public MsBoolean isBezahlt(MsFixedDecimal pToleranz) {
        MsFixedDecimal     offenerBetrag = this.getOffenerBetrag().getBetrag();
        MsBoolean result = new MsBoolean();
        // Counts as paid when the open amount does not exceed the tolerance. Example: with a
        // tolerance of 0.05, an open amount of 0.03 gives true and 0.10 gives false.
        result.set(pToleranz.isGreaterOrEquals(offenerBetrag));
        return result;
    }
    /**
    * isDebitor. Abfrage nach der Kredit/Debit-Art
    * @return Wahrheitswert
    */
    public boolean isDebitor() {
        return getAbstractPersonenKonto().isDebitor();
    }
    /**
    * isEingang. 
    * @return True, wenn es sich um einen Eingang handelt
    */
    public boolean isEingang() {
        return getZahlungsArt().isEinzahlung();
    }

    /**
    * isInBestand. Abfrage, ob Object noch im Bestand integriert ist.
    * @return True: Object ist im Bestand.
    */
    public boolean isInBestand() {
        // Checks only the non-deleted stocks of the Geldverkehr instance.
        if (getGeldverkehr().getBeständeNichtGelöscht().hasGeschäftsvorfall(this)) {
            return true;
        } else {
            return false;
        }
    }
    /**
    * isKreditor. 
    * <i>(Kredit/Debit-Art)</i>
    * @return Wahrheitswert
    */
    public boolean isKreditor() {
        return getAbstractPersonenKonto().isKreditor();
    }
    public boolean isZahlung() {
        return false;
    }
    public boolean queryAusgeglichen() {
        return true;
    }

    public boolean queryRemovable() {
        // Removable only while no plain payment amount is recorded and no non-deleted stock
        // contains the transaction; credits alone do not block removal.
        if ((getSummeDerZahlungenOhneGutschriften().isZero())&&(!isInBestand())) {
            return true;
        } else {
            return false;
        }
    }

    public void recalcOffenerBetrag() {
    }

    public void setTempGeldBewegung(VorfallOderZahlung pTempGeldBewegung) {
        tempGeldBewegung = pTempGeldBewegung;
    }

    public void setTemps2Null() {
        // Resetting to null restores the fallback to computed values in getOffenerBetragMitTemp
        // and getVerrechnet.
        this.setTempSkonto(null);
        this.setTempZuZahlen(null);
        this.setVerrechnet(null);
    }
    public void setTemps2Zero() {
        // Zero, unlike null, counts as set, so getVerrechnet and getOffenerBetragMitTemp then
        // return zero.
        this.setTempSkonto(new MsAmount());
        this.setTempZuZahlen(new MsAmount());
        this.setVerrechnet(new MsAmount());
    }
    public void setTemps2ZeroIfNull() {
        // Only fields that are still unset become zero; existing proposals are kept.
        if (this.tempSkonto==null)
            this.setTempSkonto(new MsAmount());
        if (this.tempZuZahlen==null)
            this.setTempZuZahlen(new MsAmount());
        if (this.verrechnet==null)
            this.setVerrechnet(new MsAmount());
    }
    /**
     * Setter for Property TempSkonto
     * <br>
     * <br>
     * <i>(Skonto, welcher gerade erstellt wird)</i>
     * @param tempSkonto
     */
    public void setTempSkonto(MsAmount tempSkonto) {
        this.tempSkonto = tempSkonto;
    }
    /** Setter for TempZuZahlen.<br/>
     */
    public void setTempZuZahlen(MsAmount tempZuZahlen) {
        this.tempZuZahlen = tempZuZahlen;
    }
    /** Setter for Verrechnet.<br/>
    */
    public void setVerrechnet(MsAmount verrechnet) {
        this.verrechnet = verrechnet;
    }
    /** <b> Beschreibung </b>
      * <i>
      * (<br>Speichert die Daten des gewünschten Frames.)
      * </i>
      * <br>
      * <b> Mögliche Aufrufe: </b>
      * <ul>
      * <li> Methode dient der Umsetzung.
      *  Daher werden immer alle möglichen Eigenschaften mitgeliefert,
      *  doch es wird nur eine Auwahl gespeichert
      * </ul>
     */
    public void storeTheDataFor(String pFrame, ParameterHashtable pParameter) {
        // The frame name is matched ignoring case; every other frame goes to the superclass.
        if (pFrame.equalsIgnoreCase("ZahlungsbetragModifizierenFrame"))
            this.storeTheDataForZahlungsbetragModifizieren(pParameter);
        else
            super.storeTheDataFor(pFrame, pParameter);
    }
    /**<b> Beschreibung </b>
      * <i>
      * (<br>
      * Speichern der Daten der Zahlungsbetrag()-Ansicht
      * </i>
     */
    public void storeTheDataForZahlungsbetragModifizieren(ParameterHashtable pParameter) {
        // The proposed amount comes from zahlungsvorschlag. The discount comes from
        // skontovorschlag and takes that proposal's currency.
        this.setTempZuZahlen(pParameter.getAmount("zahlungsvorschlag"));
        this.setTempSkonto(new MsAmount(pParameter.getFixedDecimal("skontovorschlag"),pParameter.getAmount("zahlungsvorschlag").getWährung()));

    }
    public void updateOffenenBetrag(Zahlung pZahlung) {
    }

    public MsAmount getTempSkontoOrZero() {
        // Returns a new zero amount without storing it, so tempSkonto stays null and getVerrechnet
        // still falls back.
        if (this.tempSkonto == null)
            return new MsAmount();
        else
            return this.tempSkonto;
    }

    public MsAmount getTempZuZahlenOrZero() {
        // Like getTempSkontoOrZero, the zero is not stored, so tempZuZahlen stays null.
        if (this.tempZuZahlen == null)
            return new MsAmount();
        else
            return this.tempZuZahlen;
    }
  }
