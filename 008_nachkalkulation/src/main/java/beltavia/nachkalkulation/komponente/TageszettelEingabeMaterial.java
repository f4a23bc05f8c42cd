/*
 * Models one material entry on a daily sheet: an employee's quantity of a material booked against
 * a cost calculation, with its amount and a cancellation flag. Frame-type strings route calls
 * either to builders that fill a ParameterHashtable for a form, or to store methods that copy form
 * values into this entry's setters and then call updateDatabase. Cancelling sets the flag,
 * persists it, and then flags the matching withdrawal rows in the calculation's Einzelkosten as
 * deleted. Master data (employees, incomplete calculations, material categories) comes from the
 * Nachkalkulation.getInstance() singleton. The tableName variants render the entry as
 * pipe-separated list rows.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.TageszettelEingabeMaterialGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Most attributes and their accessors (Datum, Mitarbeiter, Menge, Betrag, IsStorniert) come from
 * the generated superclass; this class adds form handling and cancellation on top.
 */
public class TageszettelEingabeMaterial extends TageszettelEingabeMaterialGenerated {

    /**
     * Reached only through getSpezifikation() and setSpezifikation(); the store methods write the
     * chosen material through setNachkalkulationMaterial instead, so this field is not filled by
     * them.
     */
    protected Nachkalkulationmaterial spezifikation;

    public TageszettelEingabeMaterial() {
        super();
    }

    public TageszettelEingabeMaterial(Integer id) {
        this();
        setId(id);
    }

    /**
     * The parent is set before the entry is added to the database, and the entry then starts out
     * not cancelled and with queryPreis off.
     */
    public TageszettelEingabeMaterial(MsObject obj) {
        this();
        setParent(obj);
        MsSystem.getDatabase().addObject(this);
        setIsStorniert(false);
        setQueryPreis(false);
    }

    /**
     * Creates a withdrawal row tied to this entry's calculation and appends it to that
     * calculation's Einzelkosten; getNachkalkulation() must be non-null or the call throws a
     * NullPointerException.
     */
    public MaterialEntnahmeData createMaterialEntnahmeData() {
        MaterialEntnahmeData d = new MaterialEntnahmeData(getNachkalkulation());
        getNachkalkulation().getEinzelkosten().add(d);

        return d;
    }

    /**
     * Storniert die Eingabe der angezeigten Seite, wenn der form typ
     * "BetriebsdatenerfassungEinzelkostenAnzeigenFrame" ist, und markiert
     * die zugehörigen Materialentnahmen als gelöscht.
     */
    public static void createNewObjectForEinzelkosten(String typ, ParameterHashtable aListe) {
        // The frame name is compared case-insensitively, and any other type leaves everything
        // unchanged.
        if (typ.equalsIgnoreCase("BetriebsdatenerfassungEinzelkostenAnzeigenFrame")) {
            // The page object id under "thePageObject" is resolved through the singleton, and the
            // cast throws if that object is not a TageszettelEingabeMaterial.
            TageszettelEingabeMaterial eingabe = (TageszettelEingabeMaterial) ((MsKomponentenObject) Nachkalkulation.getInstance()).getTheObject(aListe.getObjectId("thePageObject"));
            // The cancellation flag is persisted first, and only then are the related withdrawal
            // rows flagged as deleted; no row is removed.
            eingabe.setIsStorniert(true);
            eingabe.updateDatabase();
            eingabe.deleteMaterialEntnahmeDataFürStorno();
        }

    }

    /**
     * Returns an empty string when no material is set, so table rows built from it keep their
     * column count.
     */
    public String getMaterialKategorieAsString() {

        if (getNachkalkulationMaterial() == null) {
            return "";
        } else {
            return getNachkalkulationMaterial().getMaterialKategorie().infoString();
        }
    }

    /**
     * Only the BetriebsdatenerfassungEinzelkostenFrame type gets refresh data; every other type
     * gets an empty table.
     */
    public ParameterHashtable getNewDataFor(String typ, ParameterHashtable aListe) {

        if (typ.equalsIgnoreCase("BetriebsdatenerfassungEinzelkostenFrame")) {
            return getNewDataForBetriebsdatenerfassungEinzelkosten(aListe);
        } else {
            return new ParameterHashtable();
        }
    }

    public static ParameterHashtable getNewDataForBetriebsdatenerfassungEinzelkosten(
            ParameterHashtable aListe) {
        // Declares the four keys the form refreshes after a change, each paired with its value
        // type.
        ParameterHashtable attr = new ParameterHashtable(new String[]{"NamedObjectIds",
                "spezifikationenDerKategorie",
                "NamedObjectId", "spezifikation",
                "String", "mengeeinheit",
                "String", "kostenstelleEinzelkosten"});

        // Without a selected category there is nothing to refresh, so an empty table is returned.
        MaterialKategorie kat = (MaterialKategorie) aListe.getTheObjectFromNamedObjectId("materialkategorie");

        if (kat == null) {
            return new ParameterHashtable();
        }
        // The list starts with the order's own materials of this category, or with an empty
        // collection when the position is not an order.
        MsAbstractCollection materialienDanebens = getMaterialienDesAuftrags(
                (AbstractNachkalkulation) aListe.getTheObjectFromNamedObjectId("auftragsposnummer"),
                kat);

        // Paper categories add the materials from the singleton's hit list; every other category
        // adds all of its materials. The result is the order's materials followed by one of these
        // two sets.
        if (kat.isPapier()) {
            MsAbstractCollection hitliste = Nachkalkulation.getInstance().getMaterialienVonHitliste(kat);
            materialienDanebens.addAll(hitliste);
        } else {
            materialienDanebens.addAll(kat.getMaterialien());
        }

        // Writes the combined list as the choices for "spezifikationenDerKategorie" and also fills
        // the "spezifikation" key through putNamedObjectIdsAndId.
        attr.putNamedObjectIdsAndId("spezifikationenDerKategorie",
                "spezifikation",
                materialienDanebens.asNamedObjectIds());
        attr.putString("mengeeinheit", kat.getEinheit().infoString());

        // When the category itself changed, the cost centre shows the "????" placeholder instead
        // of being read from a specification.
        if (aListe.getString("ChangedObject").equals("materialkategorie")) { // Reaktion auf Änderungen in der Material
            attr.putString("kostenstelleEinzelkosten", "????");
        } else {

            // An id of 0 means no specification is chosen, so the cost centre stays empty. A
            // chosen entry whose object id is named "Bereich" also gets an empty cost centre. Any
            // other entry is unwrapped through getMaterialObject() and supplies its cost centre.
            if (aListe.getNamedObjectId("spezifikation").getObjectId().getId().get() != 0) {

                if (!aListe.getNamedObjectId("spezifikation").getObjectId().getName().equals("Bereich")) {
                    attr.putString("kostenstelleEinzelkosten",
                            ((AbstractMaterialObject) aListe.getTheObjectFromNamedObjectId("spezifikation")).getMaterialObject().getKostenstelle().infoString());
                } else {
                    attr.putString("kostenstelleEinzelkosten", "");
                }
            } else {
                attr.putString("kostenstelleEinzelkosten", "");
            }
        }
        if (aListe.getString("ChangedObject").equals("spezifikation")) {
            attr.putNamedObjectId("spezifikation", aListe.getNamedObjectId("spezifikation"));
        }

        return attr;
    }

    public Nachkalkulationmaterial getSpezifikation() {
        return spezifikation;

    }

    /**
     * Reads the specification from the page data and ignores the spezifikation field.
     */
    public Nachkalkulationmaterial getSpezifikation(ParameterHashtable aListe) {
        return (Nachkalkulationmaterial) aListe.getTheObjectFromNamedObjectId("spezifikation");
    }

    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Returns "storniert" for a cancelled entry and otherwise an empty string; it fills the last
     * column of the "alleEinzelkosten" row.
     */
    public String getStorno() {
        if (getIsStorniert().get()) {
            return "storniert";
        }

        return "";
    }

    /**
     * Only the display frame gets page data here; every other type gets an empty table.
     */
    public ParameterHashtable getThePageDataFor(String typ) {
        if (typ.equalsIgnoreCase("BetriebsdatenerfassungEinzelkostenAnzeigenFrame")) {
            return getThePageDataForBetriebsdatenerfassungEinzelkostenAnzeigen();
        } else {
            return new ParameterHashtable();
        }
    }

    /**
     * An entry with no calculation yet is treated as new and gets default values; otherwise the
     * form shows its recorded values.
     */
    public ParameterHashtable getThePageDataForBetriebsdatenerfassungEinzelkosten() {

        if (getNachkalkulation() == null) {
            return getThePageDataForBetriebsdatenerfassungEinzelkostenNeu();
        } else {
            return getThePageDataForBetriebsdatenerfassungEinzelkostenErfasst();
        }
    }

    /**
     * Read-only view: every value is converted to a String. The employee, the calculation and the
     * material must all be set, because each one is dereferenced without a null check.
     */
    public ParameterHashtable getThePageDataForBetriebsdatenerfassungEinzelkostenAnzeigen() {
        ParameterHashtable liste;

        liste = new ParameterHashtable(new String[]{"String", "erfassungsdatum",
                "String", "personalnummer",
                "String", "mitarbeitername",
                "String", "auftragsposnummer",
                "String", "auftragspostitel",
                "String", "materialkategorie",
                "String", "spezifikation",
                "String", "arbeitstitel",
                "String", "mengeeinheit",
                "String", "menge",
                "String", "kostenstelle",
                "String", "preis"});
        liste.putString("erfassungsdatum", getDatum().toString());
        liste.putString("personalnummer", getMitarbeiter().getPersNummer().toString());
        liste.putString("mitarbeitername", getMitarbeiter().getName());
        liste.putString("auftragsposnummer", getNachkalkulation().getAuftragsnummer());
        liste.putString("auftragspostitel", getNachkalkulation().getTitel());
        liste.putString("materialkategorie", getNachkalkulationMaterial().getMaterialKategorie().infoString());
        liste.putString("spezifikation", getNachkalkulationMaterial().infoString());
        liste.putString("arbeitstitel", "???");
        liste.putString("mengeeinheit", getNachkalkulationMaterial().getMaterialKategorie().getEinheit().infoString());
        liste.putString("menge", getMenge().getAnzahl().toString());
        // The price column shows "???" when the amount is zero, through getBetragAsString.
        liste.putString("preis", getBetragAsString());
        liste.putString("kostenstelle", getNachkalkulationMaterial().getKostenstelle().infoString());

        return liste;
    }

    /**
     * Editable form: each selection list is paired with this entry's current choice. The
     * specification choices are all materials of the entry's category, not the order-plus-hit-list
     * set that getNewDataForBetriebsdatenerfassungEinzelkosten builds.
     */
    public ParameterHashtable getThePageDataForBetriebsdatenerfassungEinzelkostenErfasst() {
        ParameterHashtable liste;

        liste = new ParameterHashtable(new String[]{"Datum", "erfassungsdatum",
                "NamedObjectIds", "allePersonalnummern",
                "NamedObjectId", "personalnummer",
                "String", "mitarbeitername",
                "NamedObjectIds", "alleAuftragsposnummern",
                "NamedObjectId", "auftragsposnummer",
                "String", "auftragspostitel",
                "NamedObjectIds", "alleMaterialkategorien",
                "NamedObjectId", "materialkategorie",
                "NamedObjectIds", "spezifikationenDerKategorie",
                "NamedObjectId", "spezifikation",
                "String", "arbeitstitel",
                "String", "mengeeinheit",
                "FixedDecimal", "menge",
                "String", "kostenstelle"});
        liste.putDatum("erfassungsdatum", getDatum());
        liste.putNamedObjectIds("allePersonalnummern", Nachkalkulation.getInstance().getMitarbeiterStamm().asNamedObjectIds("getNummer"));
        liste.putNamedObjectId("personalnummer", getMitarbeiter().asNamedObjectId("getNummer"));
        liste.putString("mitarbeitername", getMitarbeiter().getName());

        liste.putNamedObjectIds("alleAuftragsposnummern", Nachkalkulation.getInstance().getNachkalkulationenUnvollständig().asNamedObjectIds("getNummer"));
        liste.putNamedObjectId("auftragsposnummer", getNachkalkulation().asNamedObjectId("getNummer"));
        liste.putString("auftragspostitel", getNachkalkulation().getTitel());

        liste.putNamedObjectIds("alleMaterialkategorien", Nachkalkulation.getInstance().getMaterialKategorien().asNamedObjectIds());
        liste.putNamedObjectId("materialkategorie", getNachkalkulationMaterial().getMaterialKategorie().asNamedObjectId());
        liste.putNamedObjectIdsAndId("spezifikationenDerKategorie",
                "spezifikation",
                getNachkalkulationMaterial().getMaterialKategorie().getMaterialien().asNamedObjectIds());

        liste.putString("arbeitstitel", "???");
        liste.putString("mengeeinheit", getNachkalkulationMaterial().getMaterialKategorie().getEinheit().infoString());
        liste.putFixedDecimal("menge", getMenge().getAnzahl());
        liste.putString("kostenstelle", getNachkalkulationMaterial().getKostenstelle().infoString());

        return liste;
    }

    /**
     * Defaults for a new entry, taken from the singleton's master data rather than from this
     * entry.
     */
    public ParameterHashtable getThePageDataForBetriebsdatenerfassungEinzelkostenNeu() {
        ParameterHashtable liste;

        liste = new ParameterHashtable(new String[]{"Datum", "erfassungsdatum",
                "NamedObjectIds", "allePersonalnummern",
                "NamedObjectId", "personalnummer",
                "String", "mitarbeitername",
                "NamedObjectIds", "alleAuftragsposnummern",
                "NamedObjectId", "auftragsposnummer",
                "String", "auftragspostitel",
                "NamedObjectIds", "alleMaterialkategorien",
                "NamedObjectId", "materialkategorie",
                "NamedObjectIds", "spezifikationenDerKategorie",
                "NamedObjectId", "spezifikation",
                "String", "arbeitstitel",
                "String", "mengeeinheit",
                "FixedDecimal", "menge",
                "String", "kostenstelle"});

        liste.putDatum("erfassungsdatum", getDatum());

        // putNamedObjectIdsAndId fills both the list and its selection key, and the employee name
        // shown next to it is taken from the first employee in the master list.
        liste.putNamedObjectIdsAndId("allePersonalnummern", "personalnummer", Nachkalkulation.getInstance().getMitarbeiterStamm().asNamedObjectIds("getNummer"));
        liste.putString("mitarbeitername", Nachkalkulation.getInstance().getMitarbeiterStamm().first().getName());

        liste.putNamedObjectIdsAndId("alleAuftragsposnummern", "auftragsposnummer", Nachkalkulation.getInstance().getNachkalkulationenUnvollständig().asNamedObjectIds("getNummer"));
        liste.putString("auftragspostitel", "");

        liste.putNamedObjectIdsAndId("alleMaterialkategorien", "materialkategorie", Nachkalkulation.getInstance().getMaterialKategorien().asNamedObjectIds());
        // The specification list of the first category is offered with an extra unspecified option
        // through asNamedObjectIdsMitUnbestimmt. That is why the store methods check for an id of
        // 0.
        liste.putNamedObjectIdsAndId("spezifikationenDerKategorie",
                "spezifikation",
                Nachkalkulation.getInstance().getMaterialKategorien().first().getMaterialien().asNamedObjectIdsMitUnbestimmt());

        liste.putString("arbeitstitel", "???");
        liste.putString("mengeeinheit", Nachkalkulation.getInstance().getMaterialKategorien().first().getEinheit().infoString());
        // The quantity starts at zero, built with MsFixedDecimal(0, 0).
        liste.putFixedDecimal("menge", new MsFixedDecimal(0, 0));
        liste.putString("kostenstelle", "");

        return liste;
    }

    /**
     * Builds the same keys and values as
     * getThePageDataForBetriebsdatenerfassungEinzelkostenErfasst, so a change to one form layout
     * must be made in both.
     */
    public ParameterHashtable getThePageDataForBetriebsdatenerfassungEinzelkostenRegistrieren() {
        ParameterHashtable liste;

        liste = new ParameterHashtable(new String[]{"Datum", "erfassungsdatum",
                "NamedObjectIds", "allePersonalnummern",
                "NamedObjectId", "personalnummer",
                "String", "mitarbeitername",
                "NamedObjectIds", "alleAuftragsposnummern",
                "NamedObjectId", "auftragsposnummer",
                "String", "auftragspostitel",
                "NamedObjectIds", "alleMaterialkategorien",
                "NamedObjectId", "materialkategorie",
                "NamedObjectIds", "spezifikationenDerKategorie",
                "NamedObjectId", "spezifikation",
                "String", "arbeitstitel",
                "String", "mengeeinheit",
                "FixedDecimal", "menge",
                "String", "kostenstelle"});
        liste.putDatum("erfassungsdatum", getDatum());
        liste.putNamedObjectIds("allePersonalnummern", Nachkalkulation.getInstance().getMitarbeiterStamm().asNamedObjectIds("getNummer"));
        liste.putNamedObjectId("personalnummer", getMitarbeiter().asNamedObjectId("getNummer"));
        liste.putString("mitarbeitername", getMitarbeiter().getName());

        liste.putNamedObjectIds("alleAuftragsposnummern", Nachkalkulation.getInstance().getNachkalkulationenUnvollständig().asNamedObjectIds("getNummer"));
        liste.putNamedObjectId("auftragsposnummer", getNachkalkulation().asNamedObjectId("getNummer"));
        liste.putString("auftragspostitel", getNachkalkulation().getTitel());

        liste.putNamedObjectIds("alleMaterialkategorien", Nachkalkulation.getInstance().getMaterialKategorien().asNamedObjectIds());
        liste.putNamedObjectId("materialkategorie", getNachkalkulationMaterial().getMaterialKategorie().asNamedObjectId());
        liste.putNamedObjectIdsAndId("spezifikationenDerKategorie",
                "spezifikation",
                getNachkalkulationMaterial().getMaterialKategorie().getMaterialien().asNamedObjectIds());

        liste.putString("arbeitstitel", "???");
        liste.putString("mengeeinheit", getNachkalkulationMaterial().getMaterialKategorie().getEinheit().infoString());
        liste.putFixedDecimal("menge", getMenge().getAnzahl());
        liste.putString("kostenstelle", getNachkalkulationMaterial().getKostenstelle().infoString());

        return liste;
    }

    /**
     * Material entries never carry an active wage surcharge.
     */
    public boolean hasLohnzuschlagAktiv() {
        return false;
    }

    public String infoString() {
        return super.infoString();
    }

    /**
     * Left empty on purpose: a material entry has no calculation state to prepare.
     */
    public void initNachkalkulation() {
    }

    /**
     * Marks this entry type as material.
     */
    public boolean isMaterial() {
        return true;
    }

    /**
     * Builds an empty entry and prints its toString as a standalone check.
     */
    public static void main(String[] args) {

        MsObject original = new TageszettelEingabeMaterial();

        System.out.println("Dummy: " + original.toString());
    }

    public void setSpezifikation(Nachkalkulationmaterial string) {
        spezifikation = string;
    }

    /**
     * The entry date comes from the calculation system's current day, while the recorded date
     * comes from the form.
     */
    public void storeTheDataForBetriebsdatenerfassungEinzelkosten(ParameterHashtable aListe) {
        setEingabeDatum(Nachkalkulation.getNachkalkulation().getTagesDatum());
        setDatum(aListe.getDatum("erfassungsdatum"));
        setMitarbeiter((Mitarbeiter) aListe.getTheObjectFromNamedObjectId("personalnummer"));
        setNachkalkulation((AbstractNachkalkulation) aListe.getTheObjectFromNamedObjectId("auftragsposnummer"));

        // A specification id of 0 keeps the previously set material. The chosen object is
        // unwrapped through getMaterialObject(), so an order material or a hit-list entry both
        // resolve to the underlying material.
        if (aListe.getNamedObjectId("spezifikation").getObjectId().getIdAsInt() != 0) {
            setNachkalkulationMaterial(((AbstractMaterialObject) aListe.getTheObjectFromNamedObjectId("spezifikation")).getMaterialObject());
        }
        // The unit of the quantity is taken from the material's category, so a material must
        // already be set at this point, either from the form or from before. For example, a
        // quantity of 3 in a category whose unit is a sheet becomes a 3-sheet MsMenge.
        setMenge(new MsMenge(aListe.getFixedDecimal("menge"), getNachkalkulationMaterial().getMaterialKategorie().getEinheit().infoString()));
        updateDatabase();
    }

    /**
     * Unlike storeTheDataForBetriebsdatenerfassungEinzelkosten, this takes the entry date from the
     * form's "erfassungsdatum", leaves Datum unchanged, and casts the specification straight to
     * Nachkalkulationmaterial without unwrapping it.
     */
    public void storeTheDataForBetriebsdatenerfassungEinzelkostenStorno(ParameterHashtable aListe) {
        setEingabeDatum(aListe.getDatum("erfassungsdatum"));
        setMitarbeiter((Mitarbeiter) aListe.getTheObjectFromNamedObjectId("personalnummer"));
        setNachkalkulation((AbstractNachkalkulation) aListe.getTheObjectFromNamedObjectId("auftragsposnummer"));

        if (aListe.getNamedObjectId("spezifikation").getObjectId().getId().get() != 0) {
            setNachkalkulationMaterial((Nachkalkulationmaterial) aListe.getTheObjectFromNamedObjectId("spezifikation"));
        }
        setMenge(new MsMenge(aListe.getFixedDecimal("menge"), getNachkalkulationMaterial().getMaterialKategorie().getEinheit().infoString()));
        updateDatabase();
    }

    /**
     * The display frame stores its data into a fresh entry; any other type only gets the standard
     * answer, and nothing is written.
     */
    public ParameterHashtable storeThePageDataFor(String typ,
            ParameterHashtable aListe) {

        if (typ.equalsIgnoreCase("BetriebsdatenerfassungEinzelkostenAnzeigenFrame")) {
            return storeThePageDataTageszettelEingabeMaterial(aListe);
        } else {
            return createAnswerForStoreThePageDataFor();
        }
    }

    /**
     * Same steps as storeTheDataForBetriebsdatenerfassungEinzelkostenStorno: the entry date is
     * taken from the form, and a specification id of 0 keeps the current material.
     */
    public void storeThePageDataForBetriebsdatenerfassungEinzelkosten(ParameterHashtable aListe) {
        setEingabeDatum(aListe.getDatum("erfassungsdatum"));
        setMitarbeiter((Mitarbeiter) aListe.getTheObjectFromNamedObjectId("personalnummer"));
        setNachkalkulation((AbstractNachkalkulation) aListe.getTheObjectFromNamedObjectId("auftragsposnummer"));

        if (aListe.getNamedObjectId("spezifikation").getObjectId().getId().get() != 0) {
            setNachkalkulationMaterial((Nachkalkulationmaterial) aListe.getTheObjectFromNamedObjectId("spezifikation"));
        }
        setMenge(new MsMenge(aListe.getFixedDecimal("menge"), getNachkalkulationMaterial().getMaterialKategorie().getEinheit().infoString()));
        updateDatabase();
    }

    /**
     * Legt eine neue TageszettelEingabeMaterial an und speichert die Seitendaten darin.
     */
    public ParameterHashtable storeThePageDataTageszettelEingabeMaterial(ParameterHashtable aListe) {
        // The new entry is created through the singleton and receives the data, so the entry this
        // method is called on is not changed.
        TageszettelEingabeMaterial eingabe = Nachkalkulation.getInstance().createTageszettelEingabenMaterial();
        eingabe.storeThePageDataForBetriebsdatenerfassungEinzelkosten(aListe);
        return createAnswerForStoreThePageDataFor();
    }

    public String tableName() {
        // An entry without a calculation renders as nine pipes, a row of empty columns.
        if (getNachkalkulation() == null) {
            return ("|||||||||");
        } else {
            // Six columns, each followed by a pipe: order, personnel number, category,
            // specification, quantity, unit. For order "A1", personnel number 12 and quantity 3,
            // the row starts "A1|12|" and ends "|3|" followed by the unit and a final pipe.
            return new StringBuffer().append(getNachkalkulation().getAuftragsnummer()).append("|").append(
                    getMitarbeiter().getPersNummer().toString()).append("|").append(getMaterialKategorieAsString()).append(
                    "|").append(getNachkalkulationMaterial().infoString()).append("|").append(getMenge().getAnzahl().toString()).append(
                    "|").append(getNachkalkulationMaterial().getMaterialKategorie().getEinheit().infoString()).append("|").
                    toString();
        }
    }

    // Reihenfolge: Auftrag|Personalnummer|Kategorie|Spezifikation|Menge|Einheit|Betrag|Storno
    public String tableName(String typ) {

        // Seven pipes give the eight empty columns listed in the order comment above.
        if (getNachkalkulation() == null) {
            return ("|||||||");
        }

        // Only "alleEinzelkosten" gets the eight-column row. Unlike tableName(), it ends with the
        // cancellation column and has no trailing pipe. Other types are handled by the superclass.
        if (typ.equalsIgnoreCase("alleEinzelkosten")) {
            return new StringBuffer().
                    append(getNachkalkulation().getAuftragsnummer()).append("|").
                    append(getMitarbeiter().getPersNummer().toString()).append("|").
                    append(getMaterialKategorieAsString()).append("|").
                    append(getNachkalkulationMaterial().infoString()).append("|").
                    append(getMenge().getAnzahl().toString()).append("|").
                    append(getNachkalkulationMaterial().getMaterialKategorie().getEinheit().infoString()).append("|").
                    append(getBetragAsString()).append("|").
                    append(getStorno()).
                    toString();
        }

        return super.tableName(typ);
    }

    public void deleteMaterialEntnahmeDataFürStorno() {
        AuftragsNachkalkulation nk;
        // The cast requires an order calculation; any other AbstractNachkalkulation throws a
        // ClassCastException.
        nk = (AuftragsNachkalkulation) getNachkalkulation();
        MaterialIstDaten einzelkosten;
        einzelkosten = nk.getEinzelkosten();

        // Every withdrawal row whose entry equals this one is flagged and persisted one at a time.
        // The rows stay in the collection, so the loop index is not shifted.
        for (int i = 0; i < einzelkosten.size(); i++) {
            if (einzelkosten.get(i).getTageszetteleingabematerial().equals(this)) {
                einzelkosten.get(i).setIsGelöscht(true);
                einzelkosten.get(i).updateDatabase();
            }
        }
    }

    /**
     * A new entry is created through the singleton whatever the id is, but it is filled only for
     * the registration frame. Any other id returns the new entry unfilled.
     */
    public static TageszettelEingabeMaterial storeTheDataForBetriebsdatenerfassungOld(String id, ParameterHashtable aListe) {
        TageszettelEingabeMaterial eingabe = Nachkalkulation.getInstance().createTageszettelEingabenMaterial();

        if (id.equalsIgnoreCase("BetriebsdatenerfassungEinzelkostenRegistrierenFrame")) {
            eingabe.storeTheDataForBetriebsdatenerfassungEinzelkosten(aListe);
        }
        return eingabe;
    }

    /**
     * A zero amount is shown as "???" instead of the number.
     */
    public String getBetragAsString() {

        if (getBetrag().getBetrag().isNotZero()) {
            return getBetrag().getBetrag().toString();
        } else {
            return "???";
        }
    }

    /**
     * Returns the order's materials of the category only when both arguments are non-null and the
     * calculation is an order. Otherwise it returns a new empty collection, so callers can always
     * call addAll on the result.
     */
    public static MsAbstractCollection getMaterialienDesAuftrags(AbstractNachkalkulation nachkalk, MaterialKategorie kat) {
        if (kat != null && nachkalk != null && nachkalk.isAuftrag()) {
            return nachkalk.getMaterialien(kat);
        }
        return new MsCollection();
    }
}
