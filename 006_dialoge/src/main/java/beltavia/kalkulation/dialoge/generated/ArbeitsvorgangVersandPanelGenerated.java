/*
 * Builds an editable form panel on top of VorkalkLeistePagePanel. initComponents creates the info
 * fields, drop-down lists, integer fields and buttons in screen order. fillWith loads them from a
 * ParameterHashtable, and getInput reads back only the drop-downs and integer fields. Each
 * drop-down gets its choice list and its current selection from two separate keys of the same fill
 * table. The MsFrame constructor must be used, because only it runs initComponents and so creates
 * the widgets that the other methods dereference.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeistePagePanel;
import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgangVersandPanelGenerated extends VorkalkLeistePagePanel {
    /**
     * Display-only field: fillWith loads it from "avgBezeichnung", and getInput never reads it
     * back.
     */
    protected MsInfoField arbeitsvorgang;
    protected MsDropDownList komponenten;
    /**
     * Only created in initComponents and otherwise never touched in this class; its second
     * newButton argument is "VorkalkLeisteKomponentenZuordnen".
     */
    protected MsButton zuordnen;
    protected MsDropDownList qualitaetsstufen;
    protected MsInfoField formatEinerKomponente;
    protected IntTextField anzahlRuestvorgaenge;
    protected MsDropDownList material;
    protected MsButton materialEdit;
    protected IntTextField anzahlTeileProEinheit;
    /**
     * Info field that initComponents places right beside anzahlTeileProEinheit, labelled "pro".
     */
    protected MsInfoField anzahlText;
    protected MsDropDownList arbeitsplatz;
    protected IntTextField einrichteZuschuss;
    protected IntTextField zuschussProTausend;
    protected IntTextField anteilDerAuflageFuerDenAktuellenAVG;
    protected MsInfoField gesamtgewichtAllerKomponenten;
    protected MsInfoField produktgewicht;
    protected MsInfoField produktstärke;
    protected MsInfoField versandformat;
    protected MsButton versandinfo;

    /**
     * Leaves every widget field null, so calling fillWith or getInput on an instance built this
     * way throws NullPointerException.
     */
    public ArbeitsvorgangVersandPanelGenerated() {
    }

    /**
     * Dialog mit Parameter initialisieren
     * @param parent MsFrame, zentrales Fenster der Anwendung
     */
    public ArbeitsvorgangVersandPanelGenerated(MsFrame parent) {
        this();
        // parent is assigned before initComponents, so it is already in place while the widgets
        // are being created.
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * Copies values from fillData into the widgets, one key per widget.
     */
    public void fillWith(ParameterHashtable fillData) {
        arbeitsvorgang.setValue(fillData.getString("avgBezeichnung"));
        // For each drop-down, contents loads the choice list first and setValue then picks the
        // current entry, so the selection is applied against the freshly loaded list.
        komponenten.contents(fillData.getNamedObjectIds("komponenten"));
        komponenten.setValue(fillData.getNamedObjectId("komponente"));
        qualitaetsstufen.contents(fillData.getNamedObjectIds("alleQualitaetsstufen"));
        qualitaetsstufen.setValue(fillData.getNamedObjectId("Qualitaetsstufen"));
        formatEinerKomponente.setValue(fillData.getString("FormatEinerKomponente"));
        // Integer fields take the table's Integer values and info fields take its Strings,
        // matching the getter used on each line.
        anzahlRuestvorgaenge.setValue(fillData.getInteger("AnzahlRuestvorgaenge"));
        material.contents(fillData.getNamedObjectIds("materialienEntsprechendAVGUndMaterialkategorie"));
        material.setValue(fillData.getNamedObjectId("Material"));
        anzahlTeileProEinheit.setValue(fillData.getInteger("AnzahlTeileProEinheit"));
        anzahlText.setValue(fillData.getString("AnzahlText"));
        arbeitsplatz.contents(fillData.getNamedObjectIds("arbeitsplatzFuerSelektiertenAVG"));
        arbeitsplatz.setValue(fillData.getNamedObjectId("Arbeitsplatz"));
        einrichteZuschuss.setValue(fillData.getInteger("EinrichteZuschuss"));
        zuschussProTausend.setValue(fillData.getInteger("ZuschussProTausend"));
        anteilDerAuflageFuerDenAktuellenAVG.setValue(fillData
            .getInteger("AnteilDerAuflageFuerDenAktuellenAVG"));
        gesamtgewichtAllerKomponenten.setValue(fillData.getString("GesamtgewichtAllerKomponenten"));
        produktgewicht.setValue(fillData.getString("Produktgewicht"));
        produktstärke.setValue(fillData.getString("Produktstärke"));
        versandformat.setValue(fillData.getString("Versandformat"));
    }

    /**
     * The array alternates a type name with a key, giving 20 pairs here, for example "Integer"
     * followed by "anzahlRuestvorgaenge". Adding an entry means adding both halves, or every later
     * pair shifts out of step.
     */
    public String[] getFillDataDescription() {
        return new String[] {"String", "avgBezeichnung", "String", "komponenten", "NamedObjectId",
                "qualitaetsstufen", "NamedObjectIds", "alleQualitaetsstufen", "NamedObjectId",
                "formatEinerKomponente", "NamedObjectIds", "formateAllerZugeordnetenKomponenten",
                "Integer", "anzahlRuestvorgaenge", "NamedObjectId", "material", "NamedObjectIds",
                "materialienEntsprechendAVGUndMaterialkategorie", "Integer",
                "anzahlTeileProEinheit", "String", "anzahlText", "NamedObjectId", "arbeitsplatz",
                "NamedObjectIds", "arbeitsplatzFuerSelektiertenAVG", "Integer", "einrichteZuschuss",
                "Integer", "zuschussProTausend", "Integer", "anteilDerAuflageFuerDenAktuellenAVG",
                "String", "gesamtgewichtAllerKomponenten", "String", "produktgewicht", "String",
                "produktstärke", "String", "versandformat"};
    }

    /**
     * Eingaben aus den Elementen erzeugen und in Parameter abspeichern
     * @return Parameter
     */
    public ParameterHashtable getInput() {
        // The result table is built from getStoreDataDescription, so each put below uses a key
        // declared there. The 9 puts match its 9 pairs one to one.
        ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
        // The key is the singular "komponente", as in the store description, not the widget's
        // name.
        result.putNamedObjectId("komponente", komponenten.getValue());
        result.putNamedObjectId("qualitaetsstufen", qualitaetsstufen.getValue());
        result.putInteger("anzahlRuestvorgaenge", anzahlRuestvorgaenge.getValue());
        result.putNamedObjectId("material", material.getValue());
        result.putInteger("anzahlTeileProEinheit", anzahlTeileProEinheit.getValue());
        result.putNamedObjectId("arbeitsplatz", arbeitsplatz.getValue());
        result.putInteger("einrichteZuschuss", einrichteZuschuss.getValue());
        result.putInteger("zuschussProTausend", zuschussProTausend.getValue());
        result.putInteger("anteilDerAuflageFuerDenAktuellenAVG", anteilDerAuflageFuerDenAktuellenAVG
            .getValue());
        return result;
    }

    /**
     * Alternating type/key pairs, 9 in total. These cover only the values the user can change; the
     * info fields have no entry here.
     */
    public String[] getStoreDataDescription() {
        return new String[] {"NamedObjectId", "komponente", "NamedObjectId", "qualitaetsstufen",
                "Integer", "anzahlRuestvorgaenge", "NamedObjectId", "material", "Integer",
                "anzahlTeileProEinheit", "NamedObjectId", "arbeitsplatz", "Integer",
                "einrichteZuschuss", "Integer", "zuschussProTausend", "Integer",
                "anteilDerAuflageFuerDenAktuellenAVG"};
    }

    /**
     * currentPage is not used. The method returns a fresh table that carries only the type/key
     * description, and nothing is put into it.
     */
    public ParameterHashtable getThePageDataFor(String currentPage) {
        return new ParameterHashtable(new String[] {"String", "arbeitsvorgang", "String",
                "komponenten", "NamedObjectId", "qualitaetsstufen", "NamedObjectIds",
                "alleQualitaetsstufen", "NamedObjectId", "formatEinerKomponente", "NamedObjectIds",
                "formateAllerZugeordnetenKomponenten", "Integer", "anzahlRuestvorgaenge",
                "NamedObjectId", "material", "NamedObjectIds",
                "materialienEntsprechendAVGUndMaterialkategorie", "Integer",
                "anzahlTeileProEinheit", "String", "anzahlText", "NamedObjectId", "arbeitsplatz",
                "NamedObjectIds", "arbeitsplatzFuerSelektiertenAVG", "Integer", "einrichteZuschuss",
                "Integer", "zuschussProTausend", "Integer", "anteilDerAuflageFuerDenAktuellenAVG",
                "String", "gesamtgewichtAllerKomponenten", "String", "produktgewicht", "String",
                "produktstärke", "String", "versandformat"});
    }

    /**
     * Alle Elemente in das MsPanel eintragen
     */
    public void initComponents() {
        // With a null layout, no layout manager arranges the children; their positions come from
        // the panel's own placement calls.
        setLayout(null);
        newBorder("");
        // Six column widths in pixels, with the second column the widest at 150.
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        arbeitsvorgang = newInfo("Arbeitsvorgang");
        komponenten = newDropDownList("Produktteile");
        // Each appendNextField here is paired with a restorePosition after exactly one widget;
        // keep the pairs intact when inserting fields.
        appendNextField();
        zuordnen = newButton("zuordnen", "VorkalkLeisteKomponentenZuordnen");
        restorePosition();
        qualitaetsstufen = newDropDownList("Qualität");
        formatEinerKomponente = newInfo("Format");
        anzahlRuestvorgaenge = newIntegerField("Anzahl Rüsten");
        material = newDropDownList("Material");
        appendNextField();
        materialEdit = newButton("Material", "spezifikationLogischesMaterial");
        restorePosition();
        anzahlTeileProEinheit = newIntegerField("Anzahl");
        appendNextField();
        anzahlText = newInfo("pro");
        restorePosition();
        arbeitsplatz = newDropDownList("Arbeitsplatz");
        einrichteZuschuss = newIntegerField("Zuschuss Einrichten");
        zuschussProTausend = newIntegerField("Zuschuss / oo");
        anteilDerAuflageFuerDenAktuellenAVG = newIntegerField("% der Auflage");
        gesamtgewichtAllerKomponenten = newInfo("Gesamtgewicht");
        produktgewicht = newInfo("Produktgewicht");
        produktstärke = newInfo("Produktstärke");
        versandformat = newInfo("Versandformat");
        versandinfo = newButton("Versandinfo", "VorkalkulationVersandinformationFuerLieferungen");
        // Runs last, after every widget field has been assigned.
        fill();
    }

    public void storeThePageDataFor(String currentPage, ParameterHashtable pageData) {
    }

    /**
     * Testrahmen
     * @param arg ignoriert
     */
    public static void main(String arg[]) {
        // Standalone launch that builds a frame and this panel, prints its toString, adds it and
        // starts the frame. fillWith is never called, so the widgets show without data from a fill
        // table.
        MsFrame msFrame = new MsFrame();
        ArbeitsvorgangVersandPanelGenerated dlg = new ArbeitsvorgangVersandPanelGenerated(msFrame);
        System.out.println("Dummy: " + dlg.toString());
        msFrame.addPanel(dlg);
        msFrame.start();
    }
}
