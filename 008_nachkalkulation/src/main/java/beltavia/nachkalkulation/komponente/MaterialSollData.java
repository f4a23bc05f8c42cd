package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MaterialSollDataGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Vorkalkulation der Materialkosten.
 */
public class MaterialSollData extends MaterialSollDataGenerated {
    /**
     * Every constructor chains here first, so a new object always starts with the deletion flag
     * set to false.
     */
    public MaterialSollData() {
        _isGelöscht = new MsBoolean(false);
    }

    public MaterialSollData(Integer id) {
        this();
        this.setId(id);
    }

    public MaterialSollData(MsObject parent) {
        this();
        this.setParent(parent);
        // Registers the object with the database right after the parent is set; the id-only
        // constructor does not register.
        MsSystem.getDatabase().addObject(this);
    }

    /**
     * Erzeugt ein neues Materialkosteninfoobjekt. Hierbei werden Dummywerte für Listen-
     * und Tagespreis verwendet.
     *
     * @param material
     * @param kostenstelle
     * @param sollmenge
     */
    public MaterialSollData(MsObject parent,
                            Nachkalkulationmaterial material,
                            Kostenstelle kostenstelle,
                            MsMenge sollmenge) {
        this();
        this.setParent(parent);
        MsSystem.getDatabase().addObject(this);
        this.setMaterial(material);
        this.setKostenstelle(kostenstelle);
        this.setMenge(sollmenge);
        // The prices start as empty amounts, so getBetrag falls through all four and returns the
        // empty Tagespreisaufschlag until real prices are set.
        this.setTagespreis(new MsAmount());
        this.setTagespreisAufschlag(new MsAmount());
        this.setListenpreis(new MsAmount());
        this.setListenpreisAufschlag(new MsAmount());
        this.setTagespreisAufschlagVar(new MsFixedDecimal());
        this.setListenpreisAufschlagVar(new MsFixedDecimal());
    }

    /**
     * Erzeugt ein Materialkosteninfoobjekt.
     *
     * @param material
     * @param kostenstelle
     * @param sollmenge
     * @param fifoPreis Der zu verwendende Fifopreis (Tagespreis und Listenpreis)..
     */
    public MaterialSollData(MsObject parent,
                            Nachkalkulationmaterial material,
                            Kostenstelle kostenstelle,
                            MsMenge sollmenge,
                            MsAmount fifoPreis) {
        this();
        this.setParent(parent);
        MsSystem.getDatabase().addObject(this);
        this.setMaterial(material);
        this.setKostenstelle(kostenstelle);
        this.setMenge(sollmenge);
        // The same fifoPreis instance is stored as both Tagespreis and Listenpreis; since
        // Listenpreis is checked first, getBetrag returns fifoPreis whenever it is not empty.
        this.setTagespreis(fifoPreis);
        this.setTagespreisAufschlag(new MsAmount());
        this.setListenpreis(fifoPreis);
        this.setListenpreisAufschlag(new MsAmount());
        this.setTagespreisAufschlagVar(new MsFixedDecimal());
        this.setListenpreisAufschlagVar(new MsFixedDecimal());
    }

    /**
     * Erzeugt ein Materialkosteninfoobjekt.
     *
     * @param material Das Material.
     * @param kostenstelle Die Kostenstelle.
     * @param sollmenge Das Materialmenge.
     * @param tagespreisaufschlag Der Zuschlag auf dem Tagespreis.
     * @param tagespreis Der Tagespreis.
     * @param listenpreisaufschlag Der Zuschlag auf dem Listenpreis.
     * @param listenpreis Der Listenpreis.
     */
    public MaterialSollData(MsObject parent,
                      Nachkalkulationmaterial material,
                      Kostenstelle kostenstelle,
                      MsMenge sollmenge,
                      MsAmount tagespreisaufschlag,
                      MsAmount tagespreis,
                      MsAmount listenpreisaufschlag,
                      MsAmount listenpreis) {
        this();
        this.setParent(parent);
        MsSystem.getDatabase().addObject(this);
        this.setMaterial(material);
        this.setKostenstelle(kostenstelle);
        this.setMenge(sollmenge);
        this.setTagespreis(tagespreis);
        this.setTagespreisAufschlag(tagespreisaufschlag);
        this.setListenpreis(listenpreis);
        this.setListenpreisAufschlag(listenpreisaufschlag);
        // The variable surcharges are not taken as parameters and always start as empty decimals.
        this.setTagespreisAufschlagVar(new MsFixedDecimal());
        this.setListenpreisAufschlagVar(new MsFixedDecimal());
    }

    /**
     * Liest alle Werte aus einem xml-element.
     *
     * @param xml der Tag, unter welchem 'menge', 'lagerteilID', 'tagespreis', 'tagespreisaufschlagVar', 'tagespreisaufschlagFix', 'listenpreis' <br>
     *            'listenpreisaufschlagVar' und 'listenpreisaufschlagFix' geführt wird.
     */
    public void createMaterialKosten(XmlElement xml) {
        // Each named child is read without a presence check; the element must contain all eight
        // tags.
        MsMenge menge = new MsMenge(xml.getChild("menge").getText());
        ObjectId lagerteilId = new ObjectId(xml.getChild("lagerteilID").getText());

        MsAmount tagespreis = new MsAmount(xml.getChild("tagespreis").getText());
        MsFixedDecimal tagespreisaufschlagVar = new MsFixedDecimal(xml.getChild("tagespreisaufschlagVar").getText());
        MsAmount tagespreisaufschlagFix = new MsAmount(xml.getChild("tagespreisaufschlagFix").getText());

        MsAmount listenpreis = new MsAmount(xml.getChild("listenpreis").getText());
        MsFixedDecimal listenpreisAufschlagVar = new MsFixedDecimal(xml.getChild("listenpreisaufschlagVar").getText());
        MsAmount listenpreisAufschlagFix = new MsAmount(xml.getChild("listenpreisaufschlagFix").getText());

        // Menge and Lagerteil are read and passed on, but setParameter does not store them.
        this.setParameter(menge,
                lagerteilId,
                tagespreis,
                tagespreisaufschlagFix,
                tagespreisaufschlagVar,
                listenpreis,
                listenpreisAufschlagFix,
                listenpreisAufschlagVar);
    }

    public Mitarbeiter getMitarbeiter() {
        // Always looks up the fixed key "mitarbeiter:1" on the Nachkalkulation instance,
        // independent of this object.
        return (Mitarbeiter) (Nachkalkulation.getInstance().getTheObject("mitarbeiter:1"));
    }

    public Nachkalkulationmaterial getNachkalkulationMaterial() {
        // Loads the referenced material before returning it, so callers get a loaded object rather
        // than a bare reference.
        MsSystem.getDatabase().queryLoadObject(_material); // lade das materialobjekt selbst.
        return _material;
    }

    public boolean isEinzelkosten() {
        return true;
    }

    public boolean isMaterialSollData() {
        return true;
    }

    public MsMenge getSollMenge() {
        return this.getMenge();
    }

    public MsObject getSqlParent() {
        return this.parent();
    }

    /**
     * ermittelt den gültigen preis. <br>
     * priorität: Listenpreis -&gt;Listenpreisaufschlag -&gt;Tagespreis -&gt;Tagespreisaufschlag.<br>
     *
     * @return MsAmount mit aktuellem Betrag. (betrag is MsFixedDecimal!)
     */
    public MsAmount getBetrag() {

        // Order matters: the first non-empty price wins, even if a later one holds a different
        // value. With Listenpreis 12,00 and Tagespreis 10,00 the result is 12,00.
        if (!this.getListenpreis().isEmpty()) {
            return this.getListenpreis();
        }
        if (!this.getListenpreisAufschlag().isEmpty()) {
            return this.getListenpreisAufschlag();
        }
        if (!this.getTagespreis().isEmpty()) {
            return this.getTagespreis();
        }
        // Returned even when it is empty as well; callers must allow for an empty amount.
        return this.getTagespreisAufschlag();
    }

    /**
     * Liefert den Betrag des gültigen Preises.
     *
     * @return Der Betrag des gültigen Preises.
     */
    public MsFixedDecimal getGesamtpreis() {
        // Unwraps the amount chosen by getBetrag, so it follows the same priority order.
        return this.getBetrag().getBetrag();
    }

    /**
     * Setzten die Materialkosten. Menge und Lagerteil werden dabei nicht übernommen.
     * @param menge
     * @param lagerteilId
     * @param tagespreis
     * @param tagespreisaufschlagFix
     * @param tagespreisaufschlagVar
     * @param listenpreis
     * @param listenpreisaufschlagFix
     * @param listenpreisaufschlagVar
     */
    public void setParameter(MsMenge menge, ObjectId lagerteilId, MsAmount tagespreis,
                             MsAmount tagespreisaufschlagFix,
                             MsFixedDecimal tagespreisaufschlagVar,
                             MsAmount listenpreis,
                             MsAmount listenpreisaufschlagFix,
                             MsFixedDecimal listenpreisaufschlagVar) {
        // Only the six price fields are stored; menge and lagerteilId are ignored.
        this.setTagespreis(tagespreis);
        this.setTagespreisAufschlag(tagespreisaufschlagFix);
        this.setTagespreisAufschlagVar(tagespreisaufschlagVar);
        this.setListenpreis(listenpreis);
        this.setListenpreisAufschlag(listenpreisaufschlagFix);
        this.setListenpreisAufschlagVar(listenpreisaufschlagVar);

        // Writes the changes to the database on every call, so each call costs one update.
        this.updateDatabase(); // update the object to the sql database.
    }

    /**
     * Liest nur die aktuelle Menge und Einheit; es wird nichts gesetzt.
     * @param amount Menge.
     * @param unit   Einheit.
     */
    public void setMenge(MsFixedDecimal amount, String unit) {
        // Only reads the current values and discards them; neither parameter is applied and the
        // quantity stays unchanged.
        this.getMenge().getAnzahl();
        this.getMenge().getEinheit().toString();

    }

    /**
     * Liest nur die aktuelle Menge und Einheit; es wird nichts gesetzt.
     * @param amount Menge.
     * @param unit   Einheit.
     */
    public void setMenge(MsFixedDecimal amount, MsEinheit unit) {
        // Like the String variant, this assigns nothing.
        this.getMenge().getAnzahl();
        this.getMenge().getEinheit();

    }

    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] args) {
        MsObject testObject = new MaterialSollData();
        System.out.println("Dummy: " + testObject.toString());
    }
}
