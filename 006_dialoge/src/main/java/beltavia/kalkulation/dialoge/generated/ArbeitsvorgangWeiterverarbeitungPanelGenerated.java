/*
 * Builds a second editable form panel on VorkalkLeistePagePanel, with the same structure as its
 * sibling but a different set of widgets. initComponents creates three info fields, seven
 * drop-downs, five integer fields and one button. fillWith loads them from a ParameterHashtable,
 * pairing each drop-down's choice-list key with its selection key. getInput returns only the
 * drop-down and integer values, in a table shaped by getStoreDataDescription. Only the MsFrame
 * constructor runs initComponents, so it must be used before fillWith or getInput.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeistePagePanel;
import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgangWeiterverarbeitungPanelGenerated extends VorkalkLeistePagePanel {
    protected MsInfoField arbeitsvorgang;
    protected MsDropDownList typ;
    /**
     * Display-only, together with arbeitsvorgang and maschinenbogenInstance: fillWith sets these
     * from Strings, and getInput never reads them back.
     */
    protected MsInfoField nutzenbogengruppe;
    protected MsInfoField maschinenbogenInstance;
    protected MsDropDownList qualitaetsstufen;
    /**
     * Its choices come from "ganzzahligeTeilerDesAktuellenNutzens", and its selection from
     * "TeilerDesAusgangsnutzens".
     */
    protected MsDropDownList teilerDesAusgangsnutzens;
    protected IntTextField anzahlRuestvorgaenge;
    protected IntTextField anzahlSchnitteProStapel;
    protected MsDropDownList verbrauchsstufenBeiUnspezifischenMaterial;
    protected MsDropDownList material;
    /**
     * Button placed beside the material drop-down; apart from its creation, nothing in this class
     * uses it.
     */
    protected MsButton material1;
    protected MsDropDownList arbeitsplatz;
    protected IntTextField einrichteZuschuss;
    protected IntTextField zuschussProTausend;
    protected IntTextField anteilDerAuflageFuerDenAktuellenAVG;

    /**
     * Creates no widgets, so fillWith or getInput on such an instance would hit null fields.
     */
    public ArbeitsvorgangWeiterverarbeitungPanelGenerated() {
    }

    /**
     * Dialog mit Parameter initialisieren
     * @param parent MsFrame, zentrales Fenster der Anwendung
     */
    public ArbeitsvorgangWeiterverarbeitungPanelGenerated(MsFrame parent) {
        this();
        // parent must be set before initComponents runs, which is why the assignment comes first.
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * Fills each widget from its own key in fillData.
     */
    public void fillWith(ParameterHashtable fillData) {
        arbeitsvorgang.setValue(fillData.getString("avgBezeichnung"));
        // contents must come before setValue on each drop-down, so the selection is picked from
        // the list just loaded.
        typ.contents(fillData.getNamedObjectIds("alleTypen"));
        typ.setValue(fillData.getNamedObjectId("Typ"));
        nutzenbogengruppe.setValue(fillData.getString("Nutzenbogengruppe"));
        maschinenbogenInstance.setValue(fillData.getString("MaschinenbogenInstance"));
        qualitaetsstufen.contents(fillData.getNamedObjectIds("alleQualitaetsstufen"));
        qualitaetsstufen.setValue(fillData.getNamedObjectId("Qualitaetsstufen"));
        teilerDesAusgangsnutzens.contents(fillData
            .getNamedObjectIds("ganzzahligeTeilerDesAktuellenNutzens"));
        teilerDesAusgangsnutzens.setValue(fillData.getNamedObjectId("TeilerDesAusgangsnutzens"));
        anzahlRuestvorgaenge.setValue(fillData.getInteger("AnzahlRuestvorgaenge"));
        anzahlSchnitteProStapel.setValue(fillData.getInteger("AnzahlSchnitteProStapel"));
        // The choice-list key starts with a capital "Allever...", and its exact spelling is what
        // gets looked up.
        verbrauchsstufenBeiUnspezifischenMaterial.contents(fillData
            .getNamedObjectIds("AlleverbrauchsstufenBeiUnspezifischenMaterial"));
        verbrauchsstufenBeiUnspezifischenMaterial.setValue(fillData
            .getNamedObjectId("VerbrauchsstufenBeiUnspezifischenMaterial"));
        material.contents(fillData.getNamedObjectIds("materialienEntsprechendAVG"));
        material.setValue(fillData.getNamedObjectId("Material"));
        arbeitsplatz.contents(fillData.getNamedObjectIds("arbeitsplatzFuerSelektiertenAVG"));
        arbeitsplatz.setValue(fillData.getNamedObjectId("Arbeitsplatz"));
        einrichteZuschuss.setValue(fillData.getInteger("EinrichteZuschuss"));
        zuschussProTausend.setValue(fillData.getInteger("ZuschussProTausend"));
        anteilDerAuflageFuerDenAktuellenAVG.setValue(fillData
            .getInteger("AnteilDerAuflageFuerDenAktuellenAVG"));
    }

    /**
     * Type names and keys alternate, 21 pairs here. Keep both halves together, or later entries
     * pair the wrong type with a key.
     */
    public String[] getFillDataDescription() {
        return new String[] {"String", "avgBezeichnung", "NamedObjectId", "typ", "NamedObjectIds",
                "alleTypen", "String", "nutzenbogengruppe", "String", "maschinenbogenInstance",
                "NamedObjectId", "qualitaetsstufen", "NamedObjectIds", "alleQualitaetsstufen",
                "String", "formatArbeitsvorgang", "NamedObjectId", "teilerDesAusgangsnutzens",
                "NamedObjectIds", "ganzzahligeTeilerDesAktuellenNutzens", "Integer",
                "anzahlRuestvorgaenge", "Integer", "anzahlSchnitteProStapel", "NamedObjectId",
                "verbrauchsstufenBeiUnspezifischenMaterial", "NamedObjectIds",
                "AlleverbrauchsstufenBeiUnspezifischenMaterial", "NamedObjectId", "material",
                "NamedObjectIds", "materialienEntsprechendAVG", "NamedObjectId", "arbeitsplatz",
                "NamedObjectIds", "arbeitsplatzFuerSelektiertenAVG", "Integer", "einrichteZuschuss",
                "Integer", "zuschussProTausend", "Integer", "anteilDerAuflageFuerDenAktuellenAVG"};
    }

    /**
     * Eingaben aus den Elementen erzeugen und in Parameter abspeichern
     * @return Parameter
     */
    public ParameterHashtable getInput() {
        // Built from the 11-pair store description; the 11 puts below supply exactly those keys.
        ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
        result.putNamedObjectId("typ", typ.getValue());
        result.putNamedObjectId("qualitaetsstufen", qualitaetsstufen.getValue());
        result.putNamedObjectId("teilerDesAusgangsnutzens", teilerDesAusgangsnutzens.getValue());
        result.putInteger("anzahlRuestvorgaenge", anzahlRuestvorgaenge.getValue());
        result.putInteger("anzahlSchnitteProStapel", anzahlSchnitteProStapel.getValue());
        // The long key is kept as-is so that it matches the store description entry.
        result.putNamedObjectId("verbrauchsstufenBeiUnspezifischenMaterial",
            verbrauchsstufenBeiUnspezifischenMaterial.getValue());
        result.putNamedObjectId("material", material.getValue());
        result.putNamedObjectId("arbeitsplatz", arbeitsplatz.getValue());
        result.putInteger("einrichteZuschuss", einrichteZuschuss.getValue());
        result.putInteger("zuschussProTausend", zuschussProTausend.getValue());
        result.putInteger("anteilDerAuflageFuerDenAktuellenAVG", anteilDerAuflageFuerDenAktuellenAVG
            .getValue());
        return result;
    }

    /**
     * 11 alternating type/key pairs, one for each value getInput writes. The three info fields are
     * absent from this list.
     */
    public String[] getStoreDataDescription() {
        return new String[] {"NamedObjectId", "typ", "NamedObjectId", "qualitaetsstufen",
                "NamedObjectId", "teilerDesAusgangsnutzens", "Integer", "anzahlRuestvorgaenge",
                "Integer", "anzahlSchnitteProStapel", "NamedObjectId",
                "verbrauchsstufenBeiUnspezifischenMaterial", "NamedObjectId", "material",
                "NamedObjectId", "arbeitsplatz", "Integer", "einrichteZuschuss", "Integer",
                "zuschussProTausend", "Integer", "anteilDerAuflageFuerDenAktuellenAVG"};
    }

    /**
     * Ignores currentPage and returns a new table holding only its 23-pair description, with no
     * values put into it.
     */
    public ParameterHashtable getThePageDataFor(String currentPage) {
        return new ParameterHashtable(new String[] {"String", "arbeitsvorgang", "NamedObjectId",
                "typ", "NamedObjectIds", "alleTypen", "NamedObjectId", "nutzenbogengruppe",
                "NamedObjectIds", "alleNutzenbogengruppen", "NamedObjectId",
                "maschinenbogenInstance", "NamedObjectIds", "alleMaschinenbogenInstances",
                "NamedObjectId", "qualitaetsstufen", "NamedObjectIds", "alleQualitaetsstufen",
                "String", "formatArbeitsvorgang", "NamedObjectId", "teilerDesAusgangsnutzens",
                "NamedObjectIds", "ganzzahligeTeilerDesAktuellenNutzens", "Integer",
                "anzahlRuestvorgaenge", "Integer", "anzahlSchnitteProStapel", "NamedObjectId",
                "verbrauchsstufenBeiUnspezifischenMaterial", "NamedObjectIds",
                "AlleverbrauchsstufenBeiUnspezifischenMaterial", "NamedObjectId", "material",
                "NamedObjectIds", "materialienEntsprechendAVG", "NamedObjectId", "arbeitsplatz",
                "NamedObjectIds", "arbeitsplatzFuerSelektiertenAVG", "Integer", "einrichteZuschuss",
                "Integer", "zuschussProTausend", "Integer", "anteilDerAuflageFuerDenAktuellenAVG"});
    }

    /**
     * Alle Elemente in das MsPanel eintragen
     */
    public void initComponents() {
        // Turns off the layout manager; widget positions come from the panel's own row/column
        // placement.
        setLayout(null);
        newBorder("");
        // Six pixel column widths, with the second column 150 wide and the rest 100.
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        arbeitsvorgang = newInfo("Arbeitsvorgang");
        typ = newDropDownList("Typ");
        nutzenbogengruppe = newInfo("Nutzenbogengruppe");
        maschinenbogenInstance = newInfo("Maschinenbogen");
        qualitaetsstufen = newDropDownList("Qualität");
        teilerDesAusgangsnutzens = newDropDownList("entspricht");
        anzahlRuestvorgaenge = newIntegerField("Rüstvorgänge");
        anzahlSchnitteProStapel = newIntegerField("Schnitte / Stapel");
        verbrauchsstufenBeiUnspezifischenMaterial = newDropDownList("Mat.verbr.");
        material = newDropDownList("Material");
        // Brackets a single widget, the material1 button, between appendNextField and
        // restorePosition; later fields continue after restorePosition.
        appendNextField();
        material1 = newButton("Material", "spezifikationLogischesMaterial");
        restorePosition();
        arbeitsplatz = newDropDownList("Arbeitsplatz");
        einrichteZuschuss = newIntegerField("Einrichtebogen");
        zuschussProTausend = newIntegerField("Zuschuss / oo");
        anteilDerAuflageFuerDenAktuellenAVG = newIntegerField("% der Auflage");
        // Called after all widget fields exist.
        fill();
    }

    public void storeThePageDataFor(String currentPage, ParameterHashtable pageData) {
    }

    /**
     * Testrahmen
     * @param arg ignoriert
     */
    public static void main(String arg[]) {
        // Test launch: builds frame and panel, prints toString, adds the panel and starts the
        // frame without filling any data.
        MsFrame msFrame = new MsFrame();
        ArbeitsvorgangWeiterverarbeitungPanelGenerated dlg = new ArbeitsvorgangWeiterverarbeitungPanelGenerated(msFrame);
        System.out.println("Dummy: " + dlg.toString());
        msFrame.addPanel(dlg);
        msFrame.start();
    }
}
