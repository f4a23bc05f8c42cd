/*
 * Builds a settings panel with one display field, one integer field, six radio buttons, a
 * checkbox, two drop-down lists and a button, and moves values between these widgets and a
 * ParameterHashtable. The frame-taking constructor sets the parent and size, then runs
 * initComponents, which creates the widgets and ends with fill(). fillWith copies incoming values
 * into the widgets, loading each drop-down's options before its selection. getInput reads the
 * widgets back into a new table built from the store description. The two description methods list
 * type/name pairs for the incoming and outgoing direction.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsCheckBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class  KostenueberblickVarianteAnwendenPanelPanelGenerated  extends MsPanel 
{
    /**
     * Display field labelled like the integer field; it is named in the fill description but not
     * in the store description.
     */
    protected MsInfoField stringAuflage;
    protected IntTextField auflage;
    /**
     * Three pairs of radio buttons, for hourly rate, material price and material surcharge; each
     * button's state travels as its own Boolean rather than as one combined choice.
     */
    protected MsRadioButton ersterStundensatz;
    protected MsRadioButton zweiterStundensatz;
    protected MsRadioButton materialTagespreis;
    protected MsRadioButton materialListenpreis;
    protected MsRadioButton materialMitAufschlag;
    protected MsRadioButton materialOhneAufschlag;
    protected MsCheckBox queryMindestmenge;
    /**
     * Each drop-down receives its options and its current choice as two separate entries: a
     * NamedObjectIds list and a single NamedObjectId.
     */
    protected MsDropDownList spaltenaufteilung;
    protected MsDropDownList kostendarstellung;
    protected MsButton anwenden;
    
    /**
     * Leaves every widget field null, so fillWith or getInput on an instance built only this way
     * would throw NullPointerException.
     */
    public KostenueberblickVarianteAnwendenPanelPanelGenerated() {
    }

    public KostenueberblickVarianteAnwendenPanelPanelGenerated(MsFrame parent) {
        this();
        // The parent is assigned before initComponents, so the widget factories and fill() called
        // there run with the owning frame already set.
        super.parent = parent;
        this.setInitialSize(396, 240);
        initComponents();
    }

    /**
     * Standalone preview that puts the panel alone in a plain MsFrame, prints its toString and
     * starts the frame.
     */
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        KostenueberblickVarianteAnwendenPanelPanelGenerated dummy = new KostenueberblickVarianteAnwendenPanelPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        // Removing the Swing layout manager means widget placement is not done by a standard
        // layout.
        setLayout(null);
        newBorder("");
        
        //Initialisierung der pixWidth
        int [] colWidth = {100, 150, 100, 100, 100, 100};
        // Six column widths in pixels, 650 in total, with the second column widened to 150.
        this.setColumnPixelWidth(colWidth);
        
        stringAuflage = (MsInfoField) newInfo("Auflage");
        auflage = (IntTextField) newIntegerField("name: not found");
        ersterStundensatz = (MsRadioButton) newRadioButton("1. Stundensatz");
        zweiterStundensatz = (MsRadioButton) newRadioButton("2. Stundensatz");
        materialTagespreis = (MsRadioButton) newRadioButton("Material Tagespreis");
        materialListenpreis = (MsRadioButton) newRadioButton("Material Listenpreis");
        materialMitAufschlag = (MsRadioButton) newRadioButton("Material mit Aufschlag");
        materialOhneAufschlag = (MsRadioButton) newRadioButton("Material ohne Aufschlag");
        queryMindestmenge = (MsCheckBox) newCheckBox("Papier Mindestmenge");
        spaltenaufteilung = (MsDropDownList) newDropDownList("name: not found");
        kostendarstellung = (MsDropDownList) newDropDownList("name: not found");
        anwenden = (MsButton) newButton("anwenden", "anwenden");
        // fill() runs last so that every widget field is already assigned when it executes.
        fill();
    }

    /**
     * Flat array alternating type and name: 26 entries form 13 pairs, for example entries 0 and 1
     * give "String" with "stringAuflage", and entries 20 and 21 give the spaltenaufteilung option
     * list as "NamedObjectIds".
     */
    public String[] getFillDataDescription() {
        return new String[] {"String", "stringAuflage", "Integer", "auflage", "Boolean", "ersterStundensatz", "Boolean", "zweiterStundensatz", "Boolean", "materialTagespreis", "Boolean", "materialListenpreis", "Boolean", "materialMitAufschlag", "Boolean", "materialOhneAufschlag", "Boolean", "queryMindestmenge", "NamedObjectId", "spaltenaufteilung", "NamedObjectIds", "moeglicheSpaltenaufteilungen", "NamedObjectId", "kostendarstellung", "NamedObjectIds", "moeglicheKostendarstellungen"};
    }

    /**
     * Ten type/name pairs (20 entries): the integer, the seven Booleans and the two chosen ids,
     * without the display field or either option list.
     */
    public String[] getStoreDataDescription() {
        return new String[] {"Integer", "auflage", "Boolean", "ersterStundensatz", "Boolean", "zweiterStundensatz", "Boolean", "materialTagespreis", "Boolean", "materialListenpreis", "Boolean", "materialMitAufschlag", "Boolean", "materialOhneAufschlag", "Boolean", "queryMindestmenge", "NamedObjectId", "spaltenaufteilung", "NamedObjectId", "kostendarstellung"};
    }

    public void fillWith(ParameterHashtable inputData) {
        // Lookup keys here begin with a capital letter, for example "Auflage" for the value
        // described as "auflage", except for the two option-list keys, which stay lowercase.
        stringAuflage.setValue(inputData.getString("StringAuflage"));
        auflage.setValue(inputData.getInteger("Auflage"));
        ersterStundensatz.setValue(inputData.getBoolean("ErsterStundensatz"));
        zweiterStundensatz.setValue(inputData.getBoolean("ZweiterStundensatz"));
        materialTagespreis.setValue(inputData.getBoolean("MaterialTagespreis"));
        materialListenpreis.setValue(inputData.getBoolean("MaterialListenpreis"));
        materialMitAufschlag.setValue(inputData.getBoolean("MaterialMitAufschlag"));
        materialOhneAufschlag.setValue(inputData.getBoolean("MaterialOhneAufschlag"));
        queryMindestmenge.setValue(inputData.getBoolean("QueryMindestmenge"));
        // For each drop-down, the option list is loaded before the current choice is set, so list
        // and selection stay in step.
        spaltenaufteilung.contents(inputData.getNamedObjectIds("moeglicheSpaltenaufteilungen"));
        spaltenaufteilung.setValue(inputData.getNamedObjectId("Spaltenaufteilung"));
        kostendarstellung.contents(inputData.getNamedObjectIds("moeglicheKostendarstellungen"));
        kostendarstellung.setValue(inputData.getNamedObjectId("Kostendarstellung"));
    }

    public ParameterHashtable getInput() {
        ParameterHashtable generatedOutputData;
        // The table is built from the store description, then filled under the same lowercase
        // names that description uses.
        generatedOutputData = new ParameterHashtable(getStoreDataDescription());
        generatedOutputData.putString("stringAuflage", stringAuflage.getValue());
        generatedOutputData.putInteger("auflage", auflage.getValue());
        generatedOutputData.putBoolean("ersterStundensatz", ersterStundensatz.getValue());
        generatedOutputData.putBoolean("zweiterStundensatz", zweiterStundensatz.getValue());
        generatedOutputData.putBoolean("materialTagespreis", materialTagespreis.getValue());
        generatedOutputData.putBoolean("materialListenpreis", materialListenpreis.getValue());
        generatedOutputData.putBoolean("materialMitAufschlag", materialMitAufschlag.getValue());
        generatedOutputData.putBoolean("materialOhneAufschlag", materialOhneAufschlag.getValue());
        generatedOutputData.putBoolean("queryMindestmenge", queryMindestmenge.getValue());
        generatedOutputData.putNamedObjectId("spaltenaufteilung", spaltenaufteilung.getValue());
        generatedOutputData.putNamedObjectId("kostendarstellung", kostendarstellung.getValue());
        return generatedOutputData;
    }
}
