/*
 * Builds the input form for one supplier price request. initComponents creates the widgets in a
 * fixed order, stores them in protected fields and then calls fill. The two description methods
 * list pairs of type name and key: the fill list names every value shown plus the option list
 * behind each drop-down, and the store list names only the editable values. fillWith copies a
 * ParameterHashtable into the widgets, and getInput copies the widget values back into a new table
 * under the lowercase field names. Both methods dereference the fields, so initComponents must run
 * before either of them.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.DateTextField;
import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EineAnfragePanelGenerated extends MsPanel
{
    /**
     * Drop-down of suppliers; fillWith loads its options from the
     * alleLieferantenMitFremdarbeitenEigenschaften list before it sets the selected id.
     */
    protected MsDropDownList lieferant;
    protected MsButton lieferant1;
    protected MsDropDownList mitarbeiter;
    protected MsDropDownList kommunikationsmodus;
    protected DateTextField angebotsdatum;
    protected MsDropDownList ansprechpartner;
    /**
     * gueltigkeit and gueltigkeit1 are two separate radio buttons, each filled and read under its
     * own Boolean key rather than as one combined choice.
     */
    protected MsRadioButton gueltigkeit;
    protected MsRadioButton gueltigkeit1;
    protected MsTextField freieBezeichnung;
    protected MsDropDownList mengeneinheit;
    /**
     * Three integer fields, filled and read under keys numbered 1 to 3, with the same name pattern
     * for fill and store.
     */
    protected IntTextField anfrageposAngefragteMenge1;
    protected IntTextField anfrageposAngefragteMenge2;
    protected IntTextField anfrageposAngefragteMenge3;
    protected MsDropDownList preiseinheit;
    protected MsDropDownList waehrungen;
    /**
     * Info fields filled from the Preis1 to Preis3 keys; they appear in the fill description but
     * not in the store description.
     */
    protected MsInfoField preis1;
    protected MsInfoField preis2;
    protected MsInfoField preis3;
    protected MsButton nicht_verwenden;
    protected MsButton verwenden;

    /**
     * Leaves every widget field null; in this class only the MsFrame constructor calls
     * initComponents.
     */
    public EineAnfragePanelGenerated()
    {
        super();
    }

    /**
     * The parent and the initial size of 396 by 240 are assigned before initComponents, so both
     * are set when the widgets are built and fill runs.
     */
    public EineAnfragePanelGenerated( MsFrame parent )
    {
        this();
        super.parent = parent;
        setInitialSize(396, 240);
        this.initComponents();
    }

    /**
     * Standalone preview that builds a bare frame, attaches a panel, prints its toString and
     * starts the frame.
     */
    public static void main(String[] args)
    {
        MsFrame dlg = new MsFrame();
        EineAnfragePanelGenerated dummy = new EineAnfragePanelGenerated(dlg);
        System.out.println("Dummy: " + dummy.toString());
        dlg.addPanel(dummy);
		dlg.start();
    }

    public void initComponents()
    {
       setLayout(null);

        newBorder("");
        // Six column widths totalling 650 pixels, which is 100 + 150 + 4 × 100.
        setColumnPixelWidth( new int[] {100,150,100,100,100,100} );
        lieferant = newDropDownList("Lieferant");
        // Each appendNextField call is matched by a restorePosition call after exactly one widget,
        // so new fields must keep that pairing.
        appendNextField();
        lieferant1 = newButton("Lieferant","EinkaufLieferantenstamm");
        restorePosition();
        mitarbeiter = newDropDownList("Sachbearbeiter");
        kommunikationsmodus = newDropDownList("Kontakt");
        angebotsdatum = newDate("am");
        ansprechpartner = newDropDownList("Ansprechpartner");
        gueltigkeit = newRadioButton("aktuell gültig");
        appendNextField();
        gueltigkeit1 = newRadioButton("veraltet");
        restorePosition();
        freieBezeichnung = newText("freie Bezeichn.");
        mengeneinheit = newDropDownList("angefragt");
        appendNextField();
        anfrageposAngefragteMenge1 = newIntegerField("name: not found");
        restorePosition();
        appendNextField();
        anfrageposAngefragteMenge2 = newIntegerField("name: not found");
        restorePosition();
        appendNextField();
        anfrageposAngefragteMenge3 = newIntegerField("name: not found");
        restorePosition();
        preiseinheit = newDropDownList("Tagespreis");
        appendNextField();
        waehrungen = newDropDownList("Waehrung");
        restorePosition();
        // A nextColumn call comes before each of the three price info fields, whereas the quantity
        // fields above are each wrapped in appendNextField and restorePosition.
        nextColumn();
        preis1 = newInfo("name: not found");
        nextColumn();
        preis2 = newInfo("name: not found");
        nextColumn();
        preis3 = newInfo("name: not found");
        nicht_verwenden = newButton("nicht verwenden","anfrageNichtFuerKalkulationVerwenden");
        verwenden = newButton("verwenden","anfrageFuerKalkulationVerwenden");
        // fill runs only after every field has been assigned, because fillWith dereferences all of
        // them.
        fill();	
    }


    /**
     * A flat array of alternating type name and key, with 24 pairs and 48 strings. Each drop-down
     * gives a NamedObjectId for its selection followed by a NamedObjectIds entry for its option
     * list.
     */
    public String[] getFillDataDescription()
    {
        return new String[] {
            "NamedObjectId", "lieferant",
            "NamedObjectIds", "alleLieferantenMitFremdarbeitenEigenschaften",
            "NamedObjectId", "mitarbeiter",
            "NamedObjectIds", "alleMitarbeiter",
            "NamedObjectId", "kommunikationsmodus",
            "NamedObjectIds", "kommunikationsmodi",
            "Datum", "angebotsdatum",
            "NamedObjectId", "ansprechpartner",
            "NamedObjectIds", "alleAnsprechpartnerDesSelektiertenLieferanten",
            "Boolean", "gueltigkeit",
            "Boolean", "gueltigkeit1",
            "String", "freieBezeichnung",
            "NamedObjectId", "mengeneinheit",
            "NamedObjectIds", "mengeneinheiten",
            "Integer", "anfrageposAngefragteMenge1",
            "Integer", "anfrageposAngefragteMenge2",
            "Integer", "anfrageposAngefragteMenge3",
            "NamedObjectId", "preiseinheit",
            "NamedObjectIds", "preiseinheiten",
            "NamedObjectId", "waehrungen",
            "NamedObjectIds", "alleWaehrungen",
            "String", "preis1",
            "String", "preis2",
            "String", "preis3",
            };
    }

    /**
     * Holds 14 pairs and 28 strings: the same selections as the fill description, without the
     * option lists and without preis1 to preis3.
     */
    public String[] getStoreDataDescription()
    {
        return new String[] {
            "NamedObjectId", "lieferant",
            "NamedObjectId", "mitarbeiter",
            "NamedObjectId", "kommunikationsmodus",
            "Datum", "angebotsdatum",
            "NamedObjectId", "ansprechpartner",
            "Boolean", "gueltigkeit",
            "Boolean", "gueltigkeit1",
            "String", "freieBezeichnung",
            "NamedObjectId", "mengeneinheit",
            "Integer", "anfrageposAngefragteMenge1",
            "Integer", "anfrageposAngefragteMenge2",
            "Integer", "anfrageposAngefragteMenge3",
            "NamedObjectId", "preiseinheit",
            "NamedObjectId", "waehrungen",
        };
    }

    // Fill the Dialog with Elements
    public void fillWith(ParameterHashtable parameters)
    {
        // Each drop-down first receives its option list and then its selected id, and both keys
        // are read from the same table.
        lieferant.contents(parameters.getNamedObjectIds("alleLieferantenMitFremdarbeitenEigenschaften"));
        lieferant.setValue(parameters.getNamedObjectId("Lieferant"));
        mitarbeiter.contents(parameters.getNamedObjectIds("alleMitarbeiter"));
        mitarbeiter.setValue(parameters.getNamedObjectId("Mitarbeiter"));
        kommunikationsmodus.contents(parameters.getNamedObjectIds("kommunikationsmodi"));
        kommunikationsmodus.setValue(parameters.getNamedObjectId("Kommunikationsmodus"));
        // Date, Boolean, String and Integer widgets take a single value with no option list.
        angebotsdatum.setValue(parameters.getDatum("Angebotsdatum"));
        ansprechpartner.contents(parameters.getNamedObjectIds("alleAnsprechpartnerDesSelektiertenLieferanten"));
        ansprechpartner.setValue(parameters.getNamedObjectId("Ansprechpartner"));
        gueltigkeit.setValue(parameters.getBoolean("Gueltigkeit"));
        gueltigkeit1.setValue(parameters.getBoolean("Gueltigkeit1"));
        freieBezeichnung.setValue(parameters.getString("FreieBezeichnung"));
        mengeneinheit.contents(parameters.getNamedObjectIds("mengeneinheiten"));
        mengeneinheit.setValue(parameters.getNamedObjectId("Mengeneinheit"));
        anfrageposAngefragteMenge1.setValue(parameters.getInteger("AnfrageposAngefragteMenge1"));
        anfrageposAngefragteMenge2.setValue(parameters.getInteger("AnfrageposAngefragteMenge2"));
        anfrageposAngefragteMenge3.setValue(parameters.getInteger("AnfrageposAngefragteMenge3"));
        preiseinheit.contents(parameters.getNamedObjectIds("preiseinheiten"));
        preiseinheit.setValue(parameters.getNamedObjectId("Preiseinheit"));
        waehrungen.contents(parameters.getNamedObjectIds("alleWaehrungen"));
        waehrungen.setValue(parameters.getNamedObjectId("Waehrungen"));
        preis1.setValue(parameters.getString("Preis1"));
        preis2.setValue(parameters.getString("Preis2"));
        preis3.setValue(parameters.getString("Preis3"));
    }


    // Read out all user typed informations into a ParameterHashtable
    public ParameterHashtable getInput()
    {
        // The table is created from the store description and then filled key by key with the
        // current widget values. Besides the 14 stored keys, preis1 to preis3 are put as well.
        ParameterHashtable parameters = new ParameterHashtable(getStoreDataDescription());
        parameters.putNamedObjectId("lieferant", lieferant.getValue());
        parameters.putNamedObjectId("mitarbeiter", mitarbeiter.getValue());
        parameters.putNamedObjectId("kommunikationsmodus", kommunikationsmodus.getValue());
        parameters.putDatum("angebotsdatum", angebotsdatum.getValue());
        parameters.putNamedObjectId("ansprechpartner", ansprechpartner.getValue());
        // The two radio buttons are written separately, so a caller gets two Boolean values.
        parameters.putBoolean("gueltigkeit", gueltigkeit.getValue());
        parameters.putBoolean("gueltigkeit1", gueltigkeit1.getValue());
        parameters.putString("freieBezeichnung", freieBezeichnung.getValue());
        parameters.putNamedObjectId("mengeneinheit", mengeneinheit.getValue());
        parameters.putInteger("anfrageposAngefragteMenge1", anfrageposAngefragteMenge1.getValue());
        parameters.putInteger("anfrageposAngefragteMenge2", anfrageposAngefragteMenge2.getValue());
        parameters.putInteger("anfrageposAngefragteMenge3", anfrageposAngefragteMenge3.getValue());
        parameters.putNamedObjectId("preiseinheit", preiseinheit.getValue());
        parameters.putNamedObjectId("waehrungen", waehrungen.getValue());
        parameters.putString("preis1", preis1.getValue());
        parameters.putString("preis2", preis2.getValue());
        parameters.putString("preis3", preis3.getValue());
        return parameters;
    }
}
