/*
 * Models a settlement that offsets a debtor account against a creditor account within a
 * VerrechnungsKontext, which is this object's parent. Payments are built from open items that
 * carry temporary to-pay and discount values, and are attached both to this settlement and to each
 * item. The debtor and creditor sums over those payments decide whether the settlement is shown as
 * complete. Frame and page requests are dispatched by name to builders of ParameterHashtable data.
 * Storing the assignment frame creates payments and issues bookings through Geldverkehr, and every
 * reach into the context goes through getVerrechnungsKontext, which reloads it from the database.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractBewegungGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.VerrechnungDebKredGenerated;
import beltavia.geldverkehr.komponente.generated.VerrechnungsKontextGenerated;
import beltavia.geldverkehr.komponente.generated.Vorfue4lleOderZahlungenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class VerrechnungDebKred extends VerrechnungDebKredGenerated {

    public VerrechnungDebKred() {
        super();
    }

    public VerrechnungDebKred(Integer id) {
        this();
        setId(id);
    }

    /**
     * Only this constructor registers the new object with the database; the no-argument and id
     * constructors do not.
     */
    public VerrechnungDebKred(MsObject parent) {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
    }

    /**
     * Sums the amounts of payments whose business case belongs to a debtor account, exactly as
     * calcBetragDebitor does; with no payments the freshly constructed MsAmount is returned
     * unchanged.
     */
    public MsAmount calcBetrag() {     // todo check negative
        MsAmount rr = new MsAmount();
        for (int i = 0; i < ((AbstractBewegungGenerated) this).getZahlungen().size(); i++) {
            if (((VorfallOderZahlung) ((Vorfue4lleOderZahlungenGenerated) ((AbstractBewegungGenerated) this).getZahlungen()).get(i).getGeschäftsVorfall()).getPersonenKonto().isDebitor())
                rr.add((((Vorfue4lleOderZahlungenGenerated) ((AbstractBewegungGenerated) this).getZahlungen()).get(i).getBetrag()));
        }
        return rr;
    }

    public MsAmount calcBetragDebitor() {
        MsAmount rr = new MsAmount();
        for (int i = 0; i < ((AbstractBewegungGenerated) this).getZahlungen().size(); i++) {
            if (((VorfallOderZahlung) ((Vorfue4lleOderZahlungenGenerated) ((AbstractBewegungGenerated) this).getZahlungen()).get(i).getGeschäftsVorfall()).getPersonenKonto().isDebitor())
                rr.add((((Vorfue4lleOderZahlungenGenerated) ((AbstractBewegungGenerated) this).getZahlungen()).get(i).getBetrag()));
        }
        return rr;
    }

    public MsAmount calcBetragKreditor() {
        MsAmount rr = new MsAmount();
        for (int i = 0; i < ((AbstractBewegungGenerated) this).getZahlungen().size(); i++) {
            // Mirrors calcBetragDebitor but keeps payments whose account reports isKreditor; an
            // account flagged as neither is counted on neither side.
            if (((VorfallOderZahlung) ((Vorfue4lleOderZahlungenGenerated) ((AbstractBewegungGenerated) this).getZahlungen()).get(i).getGeschäftsVorfall()).getPersonenKonto().isKreditor())
                rr.add((((Vorfue4lleOderZahlungenGenerated) ((AbstractBewegungGenerated) this).getZahlungen()).get(i).getBetrag()));
        }
        return rr;
    }

    /**
     * Items whose temporary to-pay or discount value is null are skipped, so only items with both
     * values set produce a payment.
     */
    public Zahlungen createZahlungen(MsCollection vorfälle) {
        // vorfälle sind OffenePosten
        Zahlungen rrZahlungen = new Zahlungen();
        for (int i = 0; i < vorfälle.size(); i++) {
            OffenerPosten op = (OffenerPosten) vorfälle.get(i);
            if ((op.getTempZuZahlen() != null) && (op.getTempSkonto() != null)) {
                // The payment gets this settlement as parent and is linked three ways: into this
                // settlement's payments, into the open item, and into the returned batch.
                Zahlung z = new Zahlung(this);
                this.getZahlungen().add(z);
                op.addZahlung(z);
                rrZahlungen.add(z);
                // Amount and discount are copied from the temporaries before they are cleared
                // below, so a repeated call with the same items finds null values and creates no
                // second payment.
                z.setBetrag(op.getTempZuZahlen());
                z.setSkontoBetrag(op.getTempSkonto());
                z.setGeschäftsVorfall(op);
                // zu zahlen und Skonto wieder auf null setzen
                op.setTemps2Null();
            }
        }
        return rrZahlungen;
    }

    /**
     * Reports the debtor-side sum only, whether or not the creditor side matches.
     */
    public MsAmount getBetrag() {
        // nur DebitorenBetrag
        return this.calcBetragDebitor();
    }

    /**
     * Shows the amount only when both sides balance: debtor payments of 100 against creditor
     * payments of 60 give "unvollständig", while 100 against 100 give the debtor sum's text. Each
     * call recomputes the sums up to three times.
     */
    public String getBetragAsString() {
        if (this.calcBetragDebitor().equals(this.calcBetragKreditor()))
            return this.calcBetragDebitor().toString();
        return "unvollständig";
    }

    /**
     * Only the assignment frame, matched ignoring case, gets fresh data; any other frame name
     * yields an empty table.
     */
    public ParameterHashtable getNewDataFor(String whatFrame, ParameterHashtable parameters) {
        if (whatFrame.equalsIgnoreCase("GeldverkehrVerrechnungDebKredZuordnenFrame"))
            return getNewDataForGeldbewegungZahlungenZuordnen(parameters);
        return new ParameterHashtable();
    }

    /**
     * Delegates to the same open-item listing that getTheDataFor builds for the assignment frame.
     */
    public ParameterHashtable getNewDataForGeldbewegungZahlungenZuordnen(ParameterHashtable parameters) {
        if (parameters.containsKey("queryProposal")) {
            parameters.getBoolean("queryProposal").get();
        }
        return getTheDataForGeldverkehrVerrechnungZuordnenVorgaenge();
    }

    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Same balance test as getBetragAsString, but a balanced settlement yields an empty status.
     */
    public String getStatusAsString() {
        if (this.calcBetragDebitor().equals(this.calcBetragKreditor()))
            return "";
        return "unvollständig";
    }

    /**
     * Frame names are matched ignoring case; the new-settlement frame is answered by the parent
     * context, and unknown names fall through to the generated superclass.
     */
    public ParameterHashtable getTheDataFor(String whatFrame) {
        if (whatFrame.equalsIgnoreCase("GeldverkehrVerrechnungenVorgaengeFrame"))
            return getTheDataForGeldverkehrVerrechnungenVorgaenge();
        if (whatFrame.equalsIgnoreCase("NeueVerrechnungFrame")) {
            return this.getVerrechnungsKontext().getTheDataForNeueVerrechnung();
        }
        if (whatFrame.equalsIgnoreCase("GeldverkehrVerrechnungDebKredZuordnenFrame"))
            return getTheDataForGeldverkehrVerrechnungZuordnenVorgaenge();
        return super.getTheDataFor(whatFrame);
    }

    /**
     * Lists the payments returned by getZahlungenNichtGelöscht as table rows in the
     * "GeldverkehrVerrechnungenVorgaenge" layout.
     */
    public ParameterHashtable getTheDataForGeldverkehrVerrechnungenVorgaenge() {
        ParameterHashtable parameters = new ParameterHashtable(new String[]{"NamedObjectIds", "alleVerrechnungsvorgaenge", "NamedObjectId", "verrechnungsvorgaenge"});
        parameters.putNamedObjectIdsAndId("alleVerrechnungsvorgaenge", "verrechnungsvorgaenge", this.getZahlungenNichtGelöscht().asTableIds("GeldverkehrVerrechnungenVorgaenge"));
        return parameters;
    }

    public ParameterHashtable getTheDataForGeldverkehrVerrechnungZuordnenVorgaenge() {
        ParameterHashtable parameters = new ParameterHashtable(new String[]{"NamedObjectIds", "alleOffeneRechnungen", "NamedObjectId", "offeneRechnung"});
        // Open amounts are recalculated before the rows are built, so the table is filled from
        // freshly computed values; each of the two context lookups reloads the parent.
        getVerrechnungsKontext().getOffeneVorfälle().recalcOffenerBetrag();
        parameters.putNamedObjectIdsAndId("alleOffeneRechnungen", "offeneRechnung", this.getVerrechnungsKontext().getOffeneVorfälle().asTableIds("GeldverkehrVerrechnungenVorgaenge"));
        return parameters;
    }

    /**
     * Only the settlements page is handled, by the parent context; other page names are logged and
     * answered with an empty table.
     */
    public ParameterHashtable getThePageDataFor(String whatPage) {
        MsSystem.println("Verrechnungskontext getThePageDataFor: " + whatPage);
        if (whatPage.equalsIgnoreCase("GeldverkehrVerrechnungenFrame"))
            return getVerrechnungsKontext().getThePageDataForGeldverkehrVerrechnungen();
        MsSystem.println("Dialog not found: " + whatPage);
        return new ParameterHashtable();
    }

    /**
     * Every call reloads the parent from the database before casting it, so the parent must be a
     * VerrechnungsKontext and repeated use costs one load per call.
     */
    public VerrechnungsKontext getVerrechnungsKontext() {
        // Kontext vor dem Zugriff aus der Datenbank laden
        Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(parent());
        return ((VerrechnungsKontext) parent());
    }

    public String getZahlungswegAsString(boolean for_kreditor) {
        if (!for_kreditor) {
            // für debitor
            return ((VerrechnungsKontextGenerated) getVerrechnungsKontext()).getDebitor().getName().get();
        } else {
            // für kreditor
            return ((VerrechnungsKontextGenerated) getVerrechnungsKontext()).getKreditor().getName().get();
        }
    }

    public String infoString() {
        return super.infoString();
    }

    public void initGeschäftsVorfall() {
    }

    public void initPersonenKonto() {
    }

    /**
     * Type flags: this object identifies itself as a settlement, not as a movement, money movement
     * or loss determination.
     */
    public boolean isBewegung() {
        return false;
    }

    public boolean isGeldbewegung() {
        return false;
    }

    public boolean isVerlustFeststellung() {
        return false;
    }

    public boolean isVerrechnung() {
        return true;
    }

    /**
     * Builds an unregistered instance with the no-argument constructor and prints it.
     */
    public static void main(String argv[]) {
        MsObject obj = new VerrechnungDebKred(); // dummy
        System.out.println("Dummy: " + obj.toString());
    }

    /**
     * Storing the assignment frame creates the payments and bookings; every other frame is stored
     * by the superclass.
     */
    public void storeTheDataFor(String whatFrame, ParameterHashtable parameters) {
        if (whatFrame.equalsIgnoreCase("GeldverkehrVerrechnungDebKredZuordnenFrame"))
            storeTheDataForNeueVerrechnung(parameters);
        else
            super.storeTheDataFor(whatFrame, parameters);
    }

    public void storeTheDataForNeueVerrechnung(ParameterHashtable parameters) {
        // Payments are created first. Each payment's settlement booking goes on its own side (the
        // first payment of a batch picks debtor or creditor) and its open item, recalculated and
        // stored, to Verkauf or Einkauf; then the discount booking is issued for the same payments.
        Zahlungen z = createZahlungen(parameters.getTheObjectsFromNamedObjectIds("offeneRechnungen"));
        // Each payment is wrapped in its own single-element batch so it gets a separate settlement
        // booking whose returned ids are registered, then the payment statuses for its business
        // case are set before the next payment.
        for (int i = 0; i < z.size(); i++) {
            Zahlungen zahlung = new Zahlungen();
            zahlung.add(z.get(i));
            this.getGeldverkehr().in_registerBuhaIds(this.getGeldverkehr().out_command_createBuchungVerrechnung(zahlung));
            this.getGeldverkehr().out_setRechnungenZahlungsstatiGV(z.get(i).getGeschäftsVorfall());
        }
        // The discount booking is issued once for the whole batch, after all settlement bookings.
        this.getGeldverkehr().out_createBuchungSkonto(z);
    }

    /**
     * Pipe-separated row: creditor name, debtor name, then the amount or "unvollständig".
     */
    public String tableName() {
        return ((AbstractPersonenKontoGenerated) this.getVerrechnungsKontext().getKreditor()).getName() + "|" + ((AbstractPersonenKontoGenerated) this.getVerrechnungsKontext().getDebitor()).getName() + "|" + this.getBetragAsString();
    }

    /**
     * Keys are compared case-sensitively, unlike frame names; unknown keys fall back to the plain
     * row.
     */
    public String tableName(String key) {
        if (key.equals("KreditorenVorgänge"))
            return tableNameKreditorenVorgänge();
        if (key.equals("DebitorenVorgänge"))
            return tableNameDebitorenVorgänge();
        return this.tableName();
    }

    /**
     * Pipe-separated row for the debtor's list: date, blank, debtor-side sum, blank, the label
     * "Verrechnung", the counterpart creditor's name, blank, and a closing separator.
     */
    public String tableNameDebitorenVorgänge() {
        return this.getDatum() + "|" + "" + "|" + this.calcBetragDebitor()
                + "|" + "" + "|" + "Verrechnung" + "|" + ((AbstractPersonenKontoGenerated) this.getVerrechnungsKontext().getKreditor()).getName() + "|" + "" + "|";
    }

    /**
     * Same layout for the creditor's list, naming the debtor as counterpart; the amount column
     * still uses the debtor-side sum, which equals the creditor side only when the settlement
     * balances.
     */
    public String tableNameKreditorenVorgänge() {
        return this.getDatum() + "|" + "" + "|" + this.calcBetragDebitor()
                + "|" + "" + "|" + "Verrechnung" + "|" + ((AbstractPersonenKontoGenerated) this.getVerrechnungsKontext().getDebitor()).getName() + "|" + "" + "|";
    }
}
