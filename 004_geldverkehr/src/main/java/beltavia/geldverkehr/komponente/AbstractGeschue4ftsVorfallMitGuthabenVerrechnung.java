/*
 * Builds what the screens of the payment module show for a business transaction that has offset
 * entries against credit. tableName turns the transaction into a pipe-separated row, and the
 * column layout is chosen by a case-insensitive table name. getTheDataFor and getNewDataFor fill a
 * ParameterHashtable for a named frame. getVerrechnetForModifizieren and getSkontoForModifizieren
 * work out a suggested payment and discount from the open amount, the stored verrechnet field and
 * the inherited tempGeldBewegung. createVerrechnung adds a GuthabenVerrechnung to this
 * transaction, recalculates the open amount and then reports the new payment status to the
 * Geldverkehr singleton.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractZahlungGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.GuthabenVerrechnungGenerated;
import beltavia.geldverkehr.komponente.generated.ParameterGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

public abstract class AbstractGeschue4ftsVorfallMitGuthabenVerrechnung extends AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated {

    /**
     * The Integer and MsObject constructors both chain to this one before they set the id or the
     * parent.
     */
    public AbstractGeschue4ftsVorfallMitGuthabenVerrechnung() {
    }

    /**
     * Runs the default construction first, then sets the key as the id.
     */
    public AbstractGeschue4ftsVorfallMitGuthabenVerrechnung(Integer key) {
        this();
        setId(key);
    }

    /**
     * Runs the default construction first, then sets the given object as parent.
     */
    public AbstractGeschue4ftsVorfallMitGuthabenVerrechnung(MsObject anObject) {
        this();
        setParent(anObject);
    }

    /**
     * Delegates unchanged to the inherited info string.
     */
    public String infoString() {
        return super.infoString();
    }

    /**
     * Returns a newly constructed MsString. Every row and hashtable here that shows the invoice
     * number calls this method, so an override changes all of them at once.
     */
    public MsString getRechnungsNr(){
        return new MsString();
    }

    /**
     * Formats the discount as an amount in the currency of getBetrag(), so getBetrag() must not be
     * null.
     */
    public String getSkontoAsString(){
        return new MsAmount(getSkonto(),getBetrag().getWährung()).toString();
    }

    /**
     * Returns a newly constructed value. getVerrechnetAbzglGutschriftenOhneTemp,
     * getVerrechnetForModifizieren and getSkontoForModifizieren use it as the computed discount.
     */
    public MsFixedDecimal getSkontoAbzglGutschriftenOhneTemp() {
        return new MsFixedDecimal();
    }

    /**
     * Returns a newly constructed value, which getVerrechnetOhneTemp subtracts from the open
     * amount.
     */
    public MsFixedDecimal getSkontoOhneTemp(){
        return new MsFixedDecimal();
    }

    /**
     * Names are matched case-insensitively, and columns are joined with "|". Some names share a
     * layout: KreditorenVorgänge with DebitorenVorgänge, and VerrechnungZuordnen with
     * GeldverkehrVerrechnungenVorgaenge. Any name not listed falls through to the superclass.
     */
    public String tableName(String nameTabelle) {
        if ((nameTabelle.equalsIgnoreCase("KreditorenVorgänge"))
                || (nameTabelle.equalsIgnoreCase("DebitorenVorgänge"))) {
            return tableNameKreditorenVorgänge();
        }  else if (nameTabelle.equalsIgnoreCase("VerrechnungZuordnen")) {
            return tableNameVerrechungenZuordnen();
        }  else if (nameTabelle.equalsIgnoreCase("GeldverkehrVerrechnungenVorgaenge")) {
            return tableNameVerrechungenZuordnen();
        }  else if (nameTabelle.equalsIgnoreCase("GuthabenVerrechnungZuordnen")) {
            // Seven columns. The third is the fixed text "Hauptford.", and the last is the
            // discount as an amount in the transaction's currency.
            return new StringBuffer()
                    .append(getRechnungsNr())
                    .append("|")
                    .append(getDatum())
                    .append("|")
                    .append("Hauptford.")
                    .append("|")
                    .append(getBetrag().getWährung().getName())
                    .append("|")
                    .append(getOffenerBetrag())
                    .append("|")
                    .append(getVerrechnet())
                    .append("|")
                    .append(new MsAmount(getSkonto(),getBetrag().getWährung()))
                    .toString();
        }  else if (nameTabelle.equalsIgnoreCase("Forderungsverlust")) {
            // Same layout as the GuthabenVerrechnungZuordnen row without its final discount
            // column, so six columns.
            return new StringBuffer()
                    .append(getRechnungsNr())
                    .append("|")
                    .append(getDatum())
                    .append("|")
                    .append("Hauptford.")
                    .append("|")
                    .append(getBetrag().getWährung().getName())
                    .append("|")
                    .append(getOffenerBetrag())
                    .append("|")
                    .append(getVerrechnet())
                    .toString();
        }  else if (nameTabelle.equalsIgnoreCase("ZahlungenZuordnen")) {
            // Nine columns, led by the account name. The discount goes through getSkontoAsString.
            // getTheDataForGeldverkehrDebKredVerrechnungen asks for this same row name for each
            // posting of the partner.
            return new StringBuffer()
                    .append(getAbstractPersonenKonto().getName())
                    .append("|")
                    .append(getRechnungsNr())
                    .append("|")
                    .append(getDatum())
                    .append("|")
                    .append(getArtString())
                    .append("|")
                    .append(getBetrag().getWährung().getName())
                    .append("|")
                    .append(getBetrag())
                    .append("|")
                    .append(getOffenerBetrag())
                    .append("|")
                    .append(getVerrechnet())
                    .append("|")
                    .append(getSkontoAsString())
                    .toString();
        }  else if (nameTabelle.equalsIgnoreCase("KreditkartenZahlungenZuordnen")) {
            // Seven columns: account name, number, date, currency, open amount, offset amount and
            // discount. Unlike ZahlungenZuordnen, it has no type or gross amount.
            return new StringBuffer()
                    .append(getAbstractPersonenKonto().getName())
                    .append("|")
                    .append(getRechnungsNr())
                    .append("|")
                    .append(getDatum())
                    .append("|")
                    .append(getBetrag().getWährung().getName())
                    .append("|")
                    .append(getOffenerBetrag())
                    .append("|")
                    .append(getVerrechnet())
                    .append("|")
                    .append(new MsAmount(getSkonto(),getBetrag().getWährung()))
                    .toString();
        }   else if (nameTabelle.equalsIgnoreCase("OffeneBeträgeModifizieren")) {
            // The currency name appears twice, before the gross amount and again after it. The
            // discount comes from getSkontoOhneTemp. The offset column goes through
            // getVerrechnetOhneTemp, so it falls back to open minus discount when the verrechnet
            // field is null.
            return new StringBuffer()
                    .append(getRechnungsNr())
                    .append("|")
                    .append(getBetrag().getWährung().getName())
                    .append("|")
                    .append(getBetrag())
                    .append("|")
                    .append(getBetrag().getWährung().getName())
                    .append("|")
                    .append(new MsAmount(getSkontoOhneTemp(),getBetrag().getWährung()).toString())
                    .append("|")
                    .append(getVerrechnetOhneTemp().getWährung().getName())
                    .append("|")
                    .append(getVerrechnetOhneTemp())
                    .toString();
        } else if (nameTabelle.equalsIgnoreCase("OffeneBeträgeModifizierenOhneGutschrift")) {
            // Same eight-column layout as OffeneBeträgeModifizieren, but both discount and offset
            // use the variants that deduct credit notes.
            return new StringBuffer()
                    .append(getRechnungsNr())
                    .append("|")
                    .append(getBetrag().getWährung().getName())
                    .append("|")
                    .append(getBetrag())
                    .append("|")
                    .append(getBetrag().getWährung().getName())
                    .append("|")
                    .append(new MsAmount(getSkontoAbzglGutschriftenOhneTemp(),getBetrag().getWährung()).toString())
                    .append("|")
                    .append(getVerrechnetAbzglGutschriftenOhneTemp().getWährung().getName())
                    .append("|")
                    .append(getVerrechnetAbzglGutschriftenOhneTemp())
                    .toString();
        }  else if (nameTabelle.equalsIgnoreCase("LastschriftenDebitoren")) {
            // The last column is the open amount including temporary assignments, formatted to two
            // decimal places.
            return new StringBuffer()
                    .append(getAbstractPersonenKonto().getName())
                    .append("|")
                    .append(getRechnungsNr())
                    .append("|")
                    .append(getDatum())
                    .append("|")
                    .append(getBetrag().getWährung().getName())
                    .append("|")
                    .append(getOffenerBetragMitTemp().getBetrag().toString(2))
                    .toString();
        } else {
            return super.tableName(nameTabelle);
        }
    }

    /**
     * Nine columns. The temporary amount comes from getTempZuZahlenAsString, so an unset value
     * shows as "0,00" and not as null.
     */
    public String tableNameVerrechungenZuordnen(){
        return new StringBuffer()
                .append(getAbstractPersonenKonto().getName())
                .append("|")
                .append(getRechnungsNr())
                .append("|")
                .append(getDatum())
                .append("|")
                .append(getArtAsString())
                .append("|")
                .append(getBetrag().getWährung().getName())
                .append("|")
                .append(getBetrag())
                .append("|")
                .append(getOffenerBetrag())
                .append("|")
                .append(getTempZuZahlenAsString())
                .append("|")
                .append(new MsAmount(getSkonto(),getBetrag().getWährung()))
                .toString();
    }

    /**
     * A stored verrechnet amount wins. Only when it is null is the value derived, as open amount
     * minus discount in the open amount's currency. For example, open 100.00 with discount 2.00
     * gives 98.00.
     */
    public MsAmount getVerrechnetAbzglGutschriftenOhneTemp(){
        if (verrechnet == null) {
            return new MsAmount(MsFixedDecimal.sub(getOffenerBetrag().getBetrag(), getSkontoAbzglGutschriftenOhneTemp()), getOffenerBetrag().getWährung());
        } else {
            return verrechnet;
        }
    }

    /**
     * Same rule as getVerrechnetAbzglGutschriftenOhneTemp, but the discount is taken from
     * getSkontoOhneTemp.
     */
    public MsAmount getVerrechnetOhneTemp(){
        if (verrechnet == null) {
            return new MsAmount(MsFixedDecimal.sub(getOffenerBetrag().getBetrag(), getSkontoOhneTemp()),getOffenerBetrag().getWährung());
        } else {
            return verrechnet;
        }
    }

    /**
     * Three frame names are handled here, matched case-insensitively. Any other frame name is
     * delegated to the superclass.
     */
    public ParameterHashtable getTheDataFor(String frameName) {
        if (frameName.equalsIgnoreCase("GeldverkehrVerrechnungDebKredZuordnenFrame")) {
            return getTheDataForGeldverkehrDebKredVerrechnungen(true);
        } else if (frameName.equalsIgnoreCase("OffenerPostenZahlungenAnzeigenFrame")) {
            return getTheDataForOffenerPostenZahlungenAnzeigen();
        } else if (frameName.equalsIgnoreCase("ZahlungsbetragModifizierenFrame")) {
            return getTheDataForZahlungsbetragModifizieren();
        } else {
            return super.getTheDataFor(frameName);
        }
    }

    /**
     * Only the DebKred assignment frame differs from getTheDataFor: it passes false instead of
     * true as the flag. Every other frame gets the same data as getTheDataFor.
     */
    public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable ht) {
        if (frameName.equalsIgnoreCase("GeldverkehrVerrechnungDebKredZuordnenFrame")) {
            return getTheDataForGeldverkehrDebKredVerrechnungen(false);
        }
        return getTheDataFor(frameName);
    }

    /**
     * The constructor array lists type and key pairs, and every key it declares is filled below.
     * setzeAlleAls is passed on unchanged to getGeldbewegungZahlungZuordnenPosten.
     */
    public ParameterHashtable getTheDataForGeldverkehrDebKredVerrechnungen(boolean setzeAlleAls) {
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"NamedObjectIds",  "alleOffeneRechnungen",
                        "NamedObjectId",  "offeneRechnungen",
                        "String","summeOffeneBetraege",
                        "String","summeZahlungen",
                        "String","summeSkonto",
                        "String","betragGeldbewegung",
                        "Boolean","queryZahlungswaehrung",
                        "Boolean","queryZahlungswaehrung1",
                        "Boolean","isEditable",
                        "Boolean","isZuordnenEnabled"}
        );
        // Looks up the partner account that the offset contexts register for this transaction's
        // account. Both posting lists below are taken from that partner.
        PersonenKonten partner = ((GeldverkehrGenerated)Geldverkehr.getGeldverkehr()).getVerrechnungsKontexte().getPartner(getPersonenKonto());

        MsAbstractCollection alle = partner.getVerrechnungsPostenSorted();
        // The return value is discarded, so this call acts only through its effects on the
        // partner's postings, using the flag given by the caller.
        getGeldbewegungZahlungZuordnenPosten(partner.getVerrechnungsPostenSorted(),setzeAlleAls,false);

        // Every partner posting is listed with its ZahlungenZuordnen row.
        ht.putNamedObjectIdsAndId("alleOffeneRechnungen","offeneRechnungen",
                alle.asTableIds("ZahlungenZuordnen"));

        MsFixedDecimal summeOffeneBetraege = getPersonenKonto().getOPundMahnf();
        getPersonenKonto().getOPundMahnfVorfälle();

        // The open-plus-dunning total is formatted to two decimal places.
        ht.putString("summeOffeneBetraege",summeOffeneBetraege.toString(2));
        // Only payments that are not deleted are counted. Payment and discount totals go into
        // separate fields.
        Vorfue4lleOderZahlungen zahlungen = getZahlungenNichtGelöscht();
        ht.putString("summeZahlungen",zahlungen.getSummeOhneSkonto().toString());
        ht.putString("summeSkonto",zahlungen.getSummeSkonto().toString());
        ht.putString("betragGeldbewegung",getBetrag().toString());
        // These four flags are constant, so both callers get the same frame state whatever flag
        // they pass.
        ht.putBoolean("queryZahlungswaehrung",true);
        ht.putBoolean("queryZahlungswaehrung1",false);
        ht.putBoolean("isZuordnenEnabled",true);
        ht.putBoolean("isEditable",true);

        return ht;
    }

    /**
     * Fills the frame that lists payments for an open item. The field for payments on dunning
     * costs is always set to the empty string.
     */
    public ParameterHashtable getTheDataForOffenerPostenZahlungenAnzeigen() {
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"NamedObjectIds",  "alleZahlungen",
                        "NamedObjectId",  "zahlungen",
                        "String","geldbewegungsbetrag",
                        "String","summeZahlungenFuerHauptforderung",
                        "String","summeZahlungenFuerMahnkosten"}
        );
        // Payments are listed using their GeldbewegungZahlungenAnzeigen rows.
        ht.putNamedObjectIdsAndId("alleZahlungen",
                        "zahlungen",getZahlungen().asTableIds("GeldbewegungZahlungenAnzeigen"));
        ht.putString("geldbewegungsbetrag",getBetrag().toString());
        // The main-claim payment total comes from calcGezahlt.
        ht.putString("summeZahlungenFuerHauptforderung",calcGezahlt().toString());
        ht.putString("summeZahlungenFuerMahnkosten","");
        return ht;
    }

    /**
     * Combines the two computed suggestions into the modify-amount hashtable.
     */
    public ParameterHashtable getTheDataForZahlungsbetragModifizieren() {
        return getTheDataForZahlungsbetragModifizieren(getVerrechnetForModifizieren(),getSkontoForModifizieren());
    }



    /**
     * Returns the literal "0,00" when no temporary amount is set, and otherwise the amount's own
     * text.
     */
    public String getTempZuZahlenAsString() {
        if(getTempZuZahlen()==null) return "0,00";
        return getTempZuZahlen().toString();
    }


    /**
     * The new entry's amount is the other transaction's temporary amount or its amount, its date
     * is the module's current day, and its transaction is this object. It is added to the list
     * before recalcOffenerBetrag so the recalculated open amount includes it. The status update
     * runs after the recalculation.
     */
    public GuthabenVerrechnung createVerrechnung(AbstractGeschue4ftsVorfall anVorfall) {
        GuthabenVerrechnung newZahlung = new GuthabenVerrechnung(anVorfall);
        ((AbstractZahlungGenerated)newZahlung).setBetrag(anVorfall.getTempZuZahlenOrBetrag());
        ((GuthabenVerrechnungGenerated)newZahlung).setDatum(Geldverkehr.getGeldverkehr().getTagesDatum());
        ((AbstractZahlungGenerated)newZahlung).setGeschäftsVorfall(this);
        getGuthabenVerrechnungen().add(newZahlung);
        recalcOffenerBetrag();
        Geldverkehr.getGeldverkehr().out_setRechnungenZahlungsstatiGV(this);
        return newZahlung;
    }

    /**
     * Returns an empty string when no temporary money movement is attached; otherwise its date.
     */
    public String getBuchungsDatumAsString(){
        if(tempGeldBewegung==null) return "";
        return tempGeldBewegung.getDatum().toString();
    }

    /**
     * Returns an empty string without a temporary money movement; otherwise its amount.
     */
    public String getGeldbewegungsBetragAsString(){
        if(tempGeldBewegung==null) return "";
        return tempGeldBewegung.getBetrag().toString();
    }

    /**
     * Returns an empty string without a temporary money movement; otherwise the part of it not yet
     * assigned.
     */
    public String getNichtZugeordnetBetragAsString(){
        if(tempGeldBewegung==null) return "";
        return tempGeldBewegung.getNichtZugeordnet().toString();
    }

    /**
     * A nonzero stored offset amount is returned directly. Otherwise the suggestion is open amount
     * minus discount. The subtraction is applied to the result of copy() rather than to
     * getOffenerBetrag() itself.
     */
    public MsAmount getVerrechnetForModifizieren(){
        if (this.getVerrechnet().isNotZero()) return this.getVerrechnet();
        MsAmount offenerBetragMSTaxFree = this.getOffenerBetrag().copy();
        offenerBetragMSTaxFree.sub(this.getSkontoAbzglGutschriftenOhneTemp());
        if (tempGeldBewegung==null) {
            return offenerBetragMSTaxFree;
        }
        tempGeldBewegung.getPersonenKonto().getVerrechnungsPostenSorted().getGesamtTempVerrechnet();
        MsAmount nichtZugeordnet = tempGeldBewegung.getNichtZugeordnet();
        // With a money movement attached, the suggestion is capped at what is still unassigned.
        // For example, 150 open and 100 unassigned gives 100, while 80 open gives 80. On a tie the
        // open value is returned.
        if (offenerBetragMSTaxFree.getBetrag().isGreater(nichtZugeordnet.getBetrag())) {
            return nichtZugeordnet;
        } else {
            return offenerBetragMSTaxFree;
        }
    }

    /**
     * A nonzero stored discount is returned directly. With no money movement attached, the
     * computed discount is returned.
     */
    public MsFixedDecimal getSkontoForModifizieren(){
        if (this.getSkonto().isNotZero()) { return this.getSkonto(); }
        if (tempGeldBewegung!=null){
            MsAmount gesamtTemps = tempGeldBewegung.getPersonenKonto().getVerrechnungsPostenSorted().getGesamtTempVerrechnet();
            // The part of the movement not yet assigned temporarily across the account's postings.
            // For example, a movement of 500 with 400 assigned temporarily leaves 100.
            MsFixedDecimal nichtTemps = MsFixedDecimal.sub(tempGeldBewegung.getBetrag().getBetrag(), gesamtTemps.getBetrag());
            // The shortfall between this item's open amount and that remainder is taken as the
            // implied discount. For example, 102 open minus 100 gives 2.
            MsFixedDecimal skonto = MsFixedDecimal.sub(this.getOffenerBetrag().copy().getBetrag(),nichtTemps);
            MsFixedDecimal toleranz = ((ParameterGenerated)((GeldverkehrGenerated)Geldverkehr.getGeldverkehr()).getParameter()).getSkontoToleranz().getBetrag();
            // If the implied discount exceeds the computed discount plus the configured tolerance,
            // a newly constructed value is returned instead. For example, 10 against 2 plus 0.5 is
            // rejected, while 2 against 2.5 returns max(2, 2), which is 2.
            if (skonto.isGreater(MsFixedDecimal.add(this.getSkontoAbzglGutschriftenOhneTemp(),toleranz))) {
                return new MsFixedDecimal();
            } else {
                return MsFixedDecimal.max(skonto,this.getSkontoAbzglGutschriftenOhneTemp());
            }
        }
        return  this.getSkontoAbzglGutschriftenOhneTemp();
    }

    /**
     * Fourteen keys are declared and all are filled. The three money-movement fields are empty
     * strings when tempGeldBewegung is null. querySkonto follows isOffenerPosten.
     */
    public ParameterHashtable getTheDataForZahlungsbetragModifizieren(MsAmount zahlungsvorschlag, MsFixedDecimal skontovorschlag) {
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"String","rechnungsnummer",
                        "String","rechnungsbrutto",
                        "String","summeZahlungenFuerDieseRechnung",
                        "String","skontoInfo1",
                        "String","skontoInfo2",
                        "String","skontoInfo3",
                        "String","geldbewegungsBetrag",
                        "String","nichtZugeordnet",
                        "String","buchungsDatum",
                        "Amount","zahlungsvorschlag",
                        "FixedDecimal","skontovorschlag",
                        "String","labelVorfall",
                        "String","labelBetrag",
                        "Boolean","querySkonto"}
        );
        ht.putString("labelVorfall",getArtString());
        ht.putString("rechnungsnummer",getRechnungsNr());
        ht.putString("labelBetrag",getBetragsTyp());
        ht.putString("rechnungsbrutto",getBetrag().toString());
        // Payments and credit notes are added together and shown in the gross amount's currency.
        ht.putString("summeZahlungenFuerDieseRechnung",new MsAmount(getSummeDerZahlungenUndGutschriften(),getBetrag().getWährung()).toString());
        ht.putString("skontoInfo1",getSkontoInfo1());
        ht.putString("skontoInfo2",getSkontoInfo2());
        ht.putString("skontoInfo3",getSkontoInfo3());
        ht.putString("geldbewegungsBetrag" ,getGeldbewegungsBetragAsString());
        ht.putString("nichtZugeordnet" ,getNichtZugeordnetBetragAsString());
        ht.putString("buchungsDatum" ,getBuchungsDatumAsString());
        ht.putAmount("zahlungsvorschlag", zahlungsvorschlag);
        ht.putFixedDecimal("skontovorschlag", skontovorschlag);
        ht.putBoolean("querySkonto" ,isOffenerPosten());

        return ht;
    }

    /**
     * The sum is taken from the loss-assessment contexts, filtered by this transaction's account
     * and by this transaction.
     */
    public MsFixedDecimal getSummeDerVerlustFestellungen() {
        return ((GeldverkehrGenerated)Geldverkehr.getGeldverkehr()).getVerlustFeststellungsKontexte().getSumme(this.getPersonenKonto(),this);
    }

    /**
     * Starts from zero and adds each entry's amount through the instance add on summe. An empty
     * list therefore gives zero.
     */
    public MsFixedDecimal getSummeDerGuthabenVerrechnungen() {
        MsFixedDecimal summe = new MsFixedDecimal(0);
        for (int i = 0; i < getGuthabenVerrechnungen().size(); i++){
            summe.add(((AbstractZahlungGenerated)getGuthabenVerrechnungen().get(i)).getBetrag().getBetrag());
        }
        return summe;
    }

    /**
     * Returns an empty string. The same holds for the two methods below, and all three values go
     * straight into the skontoInfo fields of the modify frame.
     */
    public String getSkontoInfo1(){
        return "";
    }

    public String getSkontoInfo2(){
        return "";
    }

    public String getSkontoInfo3(){
        return "";
    }


}
