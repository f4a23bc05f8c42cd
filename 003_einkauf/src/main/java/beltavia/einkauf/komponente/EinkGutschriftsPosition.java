/*
 * Models one position of an EinkGutschrift that either stands alone (isPauschal) or points back to
 * an EinkRechnungsPosition through its ausgangsPosition. Most getters branch on isPauschal and
 * take title, quantity, price and Kategorie either from the position's own fields or from that
 * invoice position. Quantity, unit price and sum always come from the first entry of preiseMengen.
 * The page-data methods fill and read a ParameterHashtable for the "EinkaufGutschriftsdatenFrame"
 * dialog, write to the database, refresh the parent credit's amounts and send out a booking
 * update. Most other dialog calls are forwarded to the parent, and appendAsXmlTo and importData
 * handle the booking XML and the import of a position.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkGutschriftsPositionGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public class EinkGutschriftsPosition extends EinkGutschriftsPositionGenerated {

    public EinkGutschriftsPosition() {
    }

    public EinkGutschriftsPosition(Integer anInt) {
        super(anInt);
    }

    /**
     * The init order matters: initNummer and initUmsatzsteuer both reach the frame through the
     * parent, so the parent must already be set by super. The object is added to the Einkauf
     * database only after its defaults are in place.
     */
    public EinkGutschriftsPosition(MsObject parent) {
        super(parent);

        setIsGelöscht(false);
        initBeschreibung();
        initNummer();
        initUmsatzsteuer();
        initKostenGruppe();
        ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
    }

    /**
     * Builds an unattached instance with the no-argument constructor and prints it, without
     * running any of the initialisation done by the parent-taking constructor.
     */
    public static void main(String[] args) {
        MsObject aMsObject = new EinkGutschriftsPosition();
        System.out.println("Dummy: " + aMsObject.toString());
    }

    public String infoString() {
        return super.infoString();
    }

    /**
     * The cast holds as long as preiseMengen was created by initPreiseMengen, which stores an
     * EinkPreiseMengen.
     */
    public EinkPreiseMengen getPreiseMengen() {
        return (EinkPreiseMengen) _preiseMengen;
    }

    public void initPreiseMengen() {
        _preiseMengen = new EinkPreiseMengen(this);
    }

    @Override
    public MsIvars ivars() {
        // Extends the inherited field list by pairing the ausgangsPosition, preiseMengen and
        // beschreibung fields with their Eink classes.
        MsIvars result = super.ivars();
        result.exchange("beltavia.einkauf.komponente.EinkRechnungsPosition", "ausgangsPosition");
        result.exchange("beltavia.einkauf.komponente.EinkPreiseMengen", "preiseMengen");
        result.exchange("beltavia.einkauf.komponente.EinkBeschreibung", "beschreibung");
        return result;
    }

    void newMethod() {
    }

    /**
     * getMenge, getPreis and getSumme all read the first EinkPreisMenge, so they assume
     * preiseMengen has at least one entry.
     */
    public MsMenge getMenge() {
        return getPreisMenge().getMenge();
    }

    public MsPreis getPreis() {
        return getPreisMenge().getPreisProEinheit();
    }

    public void initBeschreibung() {
        _beschreibung = new EinkBeschreibung(this);
    }

    public MsString getBemerkungen() {
        return getBeschreibung().getErläuterungen();
    }

    public EinkGutschrift getGutschrift() {
        return (EinkGutschrift) parent();
    }

    /**
     * A pauschal position has no invoice position to take a title from, so it shows its own
     * Bezeichnung.
     */
    public String getPositionTitel() {
        if (isPauschal()) {
            return getBezeichnung().get();
        } else {
            return getRechnungsPosition().getPositionTitel();
        }
    }

    /**
     * For pauschal positions a fresh MsMenge is returned, which the dialog data later shows as an
     * empty string when it is zero.
     */
    public MsMenge getRechnungsMenge() {
        if (isPauschal()) {
            return new MsMenge();
        } else {
            return getRechnungsPosition().getMenge();
        }
    }

    /**
     * Throws a ClassCastException if the ausgangsPosition is not an EinkRechnungsPosition. The
     * callers in this class reach it only for positions that are not pauschal.
     */
    public EinkRechnungsPosition getRechnungsPosition() {
        return (EinkRechnungsPosition) getAusgangsPosition();
    }

    public MsPreis getRechnungsPreis() {
        if (isPauschal()) {
            return new MsPreis();
        } else {
            return getRechnungsPosition().getPreis();
        }
    }

    public MsAmount getSumme() {
        return getPreisMenge().getPreis();
    }

    /**
     * Only one dialog is known here. Any other name is logged as an error and gets an empty table
     * rather than an exception.
     */
    public ParameterHashtable getThePageDataFor(String dialog) {
        MsSystem.println("EinkGutschriftsPosition getThePageDataFor: " + dialog);
        if (dialog.equals("EinkaufGutschriftsdatenFrame")) {
            return getThePageDataForEinkaufGutschriftsdaten();
        }
        MsSystem.printError("EinkGutschriftsPosition getThePageDataFor: Unknown Dialog: " + dialog);
        return new ParameterHashtable();
    }

    public ParameterHashtable getThePageDataForEinkaufGutschriftsdaten() {
        // The constructor array lists type and key in pairs, so each even entry names the type of
        // the key that follows it.
        ParameterHashtable result = new ParameterHashtable(new String[]{
                "ObjectId", "rechnungsPosition", "Boolean", "isPauschal", "String", "gutschriftsposition",
                "Menge", "gutschriftsposmenge", "String", "rechnungsposmenge", "Preis", "gutschriftsposbetrag",
                "String", "rechnungsposmenge1", "Amount", "gutschriftspossumme",
                "NamedObjectIds", "umsatzsteuersaetze",
                "NamedObjectId", "umsatzsteuersatz",
                "NamedObjectIds", "kostengruppen",
                "NamedObjectId", "kostengruppe",
                "String", "bemerkungen",
                "NamedObjectIds", "gutschriftsposmengeEinheiten",
                "NamedObjectIds", "gutschriftsposbetragEinheiten"
        });
        result.putObjectId("rechnungsPosition", getRechnungsPositionAsObjectId());
        result.putBoolean("isPauschal", isPauschal());
        result.putString("gutschriftsposition", getPositionTitel());
        // The unit choices depend on getKategorie, so a pauschal position offers the units of the
        // SonstigesMaterial category.
        result.putNamedObjectIds("gutschriftsposmengeEinheiten", getKategorie().getMsEinheitenKategorie().asNamedObjectIds());
        result.putMenge("gutschriftsposmenge", getMenge());
        result.putNamedObjectIds("gutschriftsposbetragEinheiten", getKategorie().getMsPreisEinheitenKategorie().asNamedObjectIds());
        result.putPreis("gutschriftsposbetrag", getPreis());
        result.putAmount("gutschriftspossumme", getSumme());
        String rmenge = getRechnungsMenge().mengeString();
        String rpreis = getRechnungsPreis().amountString();
        // Only for pauschal positions are zero invoice values blanked, because such positions have
        // no invoice to compare against. Invoice-linked positions show their values even when they
        // are zero.
        if (isPauschal()) {
            if (getRechnungsMenge().isZero()) rmenge = "";
            if (getRechnungsPreis().getAmount().isZero()) rpreis = "";
        }
        result.putString("rechnungsposmenge", rmenge);
        result.putString("rechnungsposmenge1", rpreis);
        result.putNamedObjectIds("umsatzsteuersaetze", Einkauf.getEinkauf().getUmsatzsteuerArten().asNamedObjectIds());
        result.putNamedObjectId("umsatzsteuersatz", getUmsatzsteuer().asNamedObjectId());
        // The position's own cost group is added to the selectable list if missing
        EinkKostenGruppen ekg = Einkauf.getEinkauf().getKostenGruppen();
        // A negative indexOf means the group is absent. Adding it changes the list held by
        // Einkauf, so the group stays in later selections as well.
        if (ekg.indexOf(getKostenGruppe()) < 0)
            ekg.add(getKostenGruppe());
        result.putNamedObjectIds("kostengruppen", ekg.asNamedObjectIds());
        result.putNamedObjectId("kostengruppe", getKostenGruppe().asNamedObjectId());
        result.putString("bemerkungen", getBemerkungen());
        return result;
    }

    public ParameterHashtable storeThePageDataFor(String dialog, ParameterHashtable values) {
        MsSystem.println("EinkGutschriftsPosition storeThePageDataFor: " + dialog);
        if (dialog.equals("EinkaufGutschriftsdatenFrame")) {
            return storeThePageDataForEinkaufGutschriftsdaten(values);
        }
        MsSystem.printError("EinkGutschriftsPosition storeThePageDataFor: Unknown Dialog :" + dialog);
        return new ParameterHashtable();
    }

    /**
     * The Bezeichnung is taken from the dialog only for pauschal positions, because linked
     * positions show the invoice position's title. The sum is stored exactly as sent and is not
     * recomputed from quantity and price. getNewDataForMenge supplies the computed value to the
     * client beforehand.
     */
    public ParameterHashtable storeThePageDataForEinkaufGutschriftsdaten(ParameterHashtable values) {
        if (isPauschal())
            setBezeichnung(values.getString("gutschriftsposition"));
        getPreisMenge().setMenge(values.getMenge("gutschriftsposmenge"));
        getPreisMenge().setPreisProEinheit(values.getPreis("gutschriftsposbetrag"));
        getPreisMenge().setPreis(values.getAmount("gutschriftspossumme"));
        setUmsatzsteuer((UmsatzsteuerArt) values.getTheObjectFromNamedObjectId("umsatzsteuersatz"));
        setKostenGruppe((EinkKostenGruppe) values.getTheObjectFromNamedObjectId("kostengruppe"));
        getBeschreibung().setErläuterungen(values.getString("bemerkungen"));
        // Save new values in database:
        getBeschreibung().updateDatabase();
        getPreisMenge().updateDatabase();
        updateDatabase();
        // The parent credit's total comes from the "gutschriftsbetrag" value in the incoming
        // table. The answer is then built with the parent's amounts table, and the booking update
        // is sent last, after the new values are stored.
        getGutschrift().setBetrag(values.getAmount("gutschriftsbetrag"));
        ParameterHashtable result = createAnswerForStoreThePageDataFor("Gutschrift");
        result.addTable(getGutschrift().getTheDataForEinkaufGutschriftsdatenBeträge());
        Einkauf.getEinkauf().out_updateBuchungFremdeGutschrift(getGutschrift());
        return result;
    }

    /**
     * For "Gutschrift" the row text is the position designation and the sum joined by "|", for
     * example "<Bezeichnung>|<amountString>". Unknown dialogs log an error and fall back to
     * infoString.
     */
    public String tableName(String dialog) {
        if (dialog.equals("Gutschrift")) {
            return getPositionsBezeichnung() + "|" + getSumme().amountString();
        } else if (dialog.equals("LieferantenauswahlGutschriften")) {
            return getGutschrift().tableName(dialog);
        } else {
            MsSystem.printError("EinkGutschriftsPosition - tableName: " + dialog + " nicht gefunden !!");
            return super.infoString();
        }
    }

    /**
     * Relies on preiseMengen being filled, which happens in newItem(rposition) of
     * EinkGutschriftsPositionen and in importData.
     */
    public EinkPreisMenge getPreisMenge() {
        return getPreiseMengen().first();
    }

    public void initAusgangsPosition1() {
        _ausgangsPosition = new EinkRechnungsPosition(this);
    }

    public EinkLieferant getLieferant() {
        return ((EinkGutschrift) getFrame()).getLieferant();
    }

    /**
     * Each new position takes the number produced by the frame's incLastPositionsNummer, so the
     * numbering is per frame.
     */
    public void initNummer() {
        setNummer(((TwGutschrift) getFrame()).incLastPositionsNummer().copy());
    }

    /**
     * Computes the sum from the submitted quantity and unit price through
     * EinkPreisMenge.getGesamtPreis without changing the position, and returns only the
     * gutschriftspossumme key.
     */
    public ParameterHashtable getNewDataForMenge(ParameterHashtable values) {
        ParameterHashtable result = new ParameterHashtable(new String[]{
                "Amount", "gutschriftspossumme"});
        MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
                values.getMenge("gutschriftsposmenge"),
                values.getPreis("gutschriftsposbetrag"));
        result.putAmount("gutschriftspossumme", gesamtPreis);
        return result;
    }

    /**
     * After the base deletion, a linked position also removes itself from its invoice position's
     * follow-up list. Pauschal positions were never added to such a list.
     */
    public void deleteItem() {
        super.deleteItem();
        if (!isPauschal()) {
            getRechnungsPosition().getFolgePositionen().deleteItem(this);
        }
    }

    /**
     * Defaults to the first cost group of Einkauf. newItem(rposition) and importData replace it
     * afterwards.
     */
    public void initKostenGruppe() {
        EinkKostenGruppen kostenGruppen = Einkauf.getEinkauf().getKostenGruppen();
        _kostenGruppe = kostenGruppen.first();
    }

    public void initUmsatzsteuer() {
        // The default tax kind is the supplier's, reached through the frame.
        _umsatzsteuer = getLieferant().getUmsatzsteuer();
    }

    public ObjectId getRechnungsPositionAsObjectId() {
        // Pauschal positions report an empty ObjectId, because they have no invoice position to
        // point to.
        if (isPauschal()) return new ObjectId();
        return getRechnungsPosition().getObjectId();
    }

    public void storeTheDataFor(String dialog, ParameterHashtable values) {
        getGutschrift().storeTheDataFor(dialog, values);
    }

    public MsString getPositionsBezeichnung() {
        if (isPauschal()) {
            return getBezeichnung();
        } else {
            return getRechnungsPosition().getPositionsBezeichnung();
        }
    }

    public void appendAsXmlTo(XmlElement someXmlElement, String operation) {
        // An update for a position that has no booking yet writes nothing at all, not even the
        // inherited part.
        if (operation.equalsIgnoreCase("updateBuchung") && !hasBuchung())
            return;
        // Only createBuchung and updateBuchung add the buchung element; every other operation goes
        // straight to the inherited XML output. The gross amount and the tax percentage both use
        // the parent credit's percentage for this position's tax kind.
        if (operation.equalsIgnoreCase("createBuchung") || operation.equalsIgnoreCase("updateBuchung")) {
            XmlElement buchungsElement = new XmlElement("buchung");
            someXmlElement.addXmlElement(buchungsElement);

            buchungsElement.addXmlElement("betrag", getSumme().toStringWithCurrency());
            buchungsElement.addXmlElement("betragBrutto", getPreisBrutto().toStringWithCurrency());
            buchungsElement.addXmlElement("kreditor", getLieferant().getFibuKreditor().toString());
            buchungsElement.addXmlElement("position", getObjectId().toString());
            buchungsElement.addXmlElement("buhaID", getBuchung().toString());
            buchungsElement.addXmlElement("belegnummer", getNummerAsString());
            buchungsElement.addXmlElement("kostengruppe", getKostenGruppe().getBuchhaltungId().toString());
            buchungsElement.addXmlElement("datum", getDatum().toString());
            buchungsElement.addXmlElement("umsatzsteuerart", getUmsatzsteuer().getString().get());
            buchungsElement.addXmlElement("umsatzsteuerprozent", getGutschrift().getUmsatzsteuerProzent(getUmsatzsteuer()).toString());
            buchungsElement.addXmlElement("status", getGutschrift().getStatus());
        }
        super.appendAsXmlTo(someXmlElement, operation);
    }

    public Kategorie getKategorie() {
        if (isPauschal()) {
            // Pauschal positions always fall into the SonstigesMaterial category of Einkauf.
            return Einkauf.getEinkauf().getKategorien().getSonstigesMaterial();
        } else {
            return getRechnungsPosition().getKategorie();
        }
    }

    public MsAmount getUmsatzsteuerBetrag() {
        // Applies the parent credit's percentage for this position's tax kind to the net sum and
        // rounds the result.
        return MsAmount.calcProzent(getSumme(), getGutschrift().getUmsatzsteuerProzent(getUmsatzsteuer())).round();
    }

    public void importData(ImportedData someImportedData, XmlElement anXmlElement) {
        // The position is registered in the database right after the base import, before its links
        // are rebuilt.
        super.importData(someImportedData, anXmlElement);
        ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
        // The invoice position is looked up among the imported objects under the
        // "eingangsrechnungsposition" key. The reverse link from that invoice position is set
        // later, in initImportData.
        if (anXmlElement.hasChild("rechnungsposition")) {
            TwPosition rg = (TwPosition)
                    someImportedData.getObject("eingangsrechnungsposition",
                            anXmlElement.getChild("rechnungsposition").getText());
            setAusgangsPosition(rg);
        }
        initBeschreibung();
        setKostenGruppe((EinkKostenGruppe) someImportedData.getObject("kostenGruppe", anXmlElement.extractChildText("kostengruppe")));
        // The new EinkPreisMenge is added before getPreisMenge is called, so the first-entry
        // lookup finds it when the collection starts empty.
        EinkPreisMenge aPreisMenge = new EinkPreisMenge(this);
        getPreiseMengen().add(aPreisMenge);
        getPreisMenge().importData(someImportedData, anXmlElement.getChild("preismenge"));
    }


    public void initImportData() {
        // Runs after import, once ausgangsPosition has been restored, and registers this position
        // as a follow-up of its invoice position.
        if (hasAusgangsPosition()) {
            getRechnungsPosition().getFolgePositionen().newItem(this);
        }
    }

    public ParameterHashtable getTheDataFor(String dialog, String client) {
        MsSystem.println("EinkGutschriftsPosition getTheDataFor: " + dialog);
        return getGutschrift().getTheDataFor(dialog, client);
    }

    public ParameterHashtable getTheDataFor(XmlMessage aMessage) {
        return getTheDataFor(aMessage.getDialog(), aMessage.getClient());
    }

    public ParameterHashtable deleteObject(XmlMessage aMessage) {
        // From the supplier selection dialog the whole parent credit is deleted; from any other
        // dialog only this position is deleted.
        if (aMessage.getDialog().equals("EinkaufLieferantenauswahlFrame")) {
            return getGutschrift().deleteObject(aMessage);
        } else {
            return super.deleteObject(aMessage);
        }
    }

    public ParameterHashtable queryDeleteObject(XmlMessage aMessage) {
        return getGutschrift().queryDeleteObject(aMessage);
    }

    public MsAmount getPreisBrutto() {
        return getPreiseMengen().first().getBruttoPreis(getGutschrift().getUmsatzsteuerProzent(getUmsatzsteuer()));
    }

    public ParameterHashtable getNewDataFor(String dialog, String client, ParameterHashtable someInputValues) {
        // The supplier selection dialog gets the parent's payment data for the given client. Every
        // other dialog goes to the parent's getNewDataFor, which does not take the client.
        if (dialog.equals("EinkaufLieferantenauswahlFrame"))
            return getGutschrift().getNewDataForZahlungen(client, someInputValues);
        return getGutschrift().getNewDataFor(dialog, someInputValues);
    }

    public ParameterHashtable getNewDataFor(XmlMessage aMessage) {
        return getNewDataFor(aMessage.getDialog(), aMessage.getClient(), aMessage.getParameter());
    }
}
