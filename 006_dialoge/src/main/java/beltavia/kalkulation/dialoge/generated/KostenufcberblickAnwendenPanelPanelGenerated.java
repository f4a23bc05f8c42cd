/*
 * Builds a settings panel like the two-list variant, but with a single drop-down: one display
 * field, one integer field, six radio buttons, a checkbox, the drop-down and a button. The
 * frame-taking constructor sets parent and size, then initComponents creates the widgets and calls
 * fill(). fillWith pushes table values into the widgets and getInput collects them into a new
 * table built from the store description.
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

public class  KostenufcberblickAnwendenPanelPanelGenerated  extends MsPanel 
{
    /**
     * Display field whose value arrives under "StringAuflage"; the store description does not name
     * it.
     */
    protected MsInfoField stringAuflage;
    protected IntTextField auflage;
    /**
     * Six radio buttons in three pairs; each one's state is read and written as a separate
     * Boolean.
     */
    protected MsRadioButton ersterStundensatz;
    protected MsRadioButton zweiterStundensatz;
    protected MsRadioButton materialTagespreis;
    protected MsRadioButton materialListenpreis;
    protected MsRadioButton materialMitAufschlag;
    protected MsRadioButton materialOhneAufschlag;
    protected MsCheckBox queryMindestmenge;
    protected MsDropDownList kostendarstellung;
    protected MsButton anwenden;
    
    /**
     * Leaves all widget fields null; only the constructor below creates them.
     */
    public KostenufcberblickAnwendenPanelPanelGenerated() {
    }

    public KostenufcberblickAnwendenPanelPanelGenerated(MsFrame parent) {
        this();
        // The parent is set before initComponents so that fill() and the factory calls run with
        // the owning frame in place.
        super.parent = parent;
        this.setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        KostenufcberblickAnwendenPanelPanelGenerated dummy = new KostenufcberblickAnwendenPanelPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        
        //Initialisierung der pixWidth
        int [] colWidth = {100, 150, 100, 100, 100, 100};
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
        kostendarstellung = (MsDropDownList) newDropDownList("name: not found");
        anwenden = (MsButton) newButton("anwenden", "anwenden");
        // fill() comes after the last widget is created so that none of the fields is still null.
        fill();
    }

    public String[] getFillDataDescription() {
        // Alternating type and name entries: 22 entries make 11 pairs, ending with the chosen
        // kostendarstellung id and its "NamedObjectIds" option list.
        return new String[] {"String", "stringAuflage", "Integer", "auflage", "Boolean", "ersterStundensatz", "Boolean", "zweiterStundensatz", "Boolean", "materialTagespreis", "Boolean", "materialListenpreis", "Boolean", "materialMitAufschlag", "Boolean", "materialOhneAufschlag", "Boolean", "queryMindestmenge", "NamedObjectId", "kostendarstellung", "NamedObjectIds", "moeglicheKostendarstellungen"};
    }

    public String[] getStoreDataDescription() {
        // Nine pairs (18 entries): the integer, seven Booleans and the single chosen id, without
        // the display field or the option list.
        return new String[] {"Integer", "auflage", "Boolean", "ersterStundensatz", "Boolean", "zweiterStundensatz", "Boolean", "materialTagespreis", "Boolean", "materialListenpreis", "Boolean", "materialMitAufschlag", "Boolean", "materialOhneAufschlag", "Boolean", "queryMindestmenge", "NamedObjectId", "kostendarstellung"};
    }

    public void fillWith(ParameterHashtable inputData) {
        // Keys read here start uppercase, such as "ErsterStundensatz" for the value described as
        // "ersterStundensatz", while the option-list key stays lowercase.
        stringAuflage.setValue(inputData.getString("StringAuflage"));
        auflage.setValue(inputData.getInteger("Auflage"));
        ersterStundensatz.setValue(inputData.getBoolean("ErsterStundensatz"));
        zweiterStundensatz.setValue(inputData.getBoolean("ZweiterStundensatz"));
        materialTagespreis.setValue(inputData.getBoolean("MaterialTagespreis"));
        materialListenpreis.setValue(inputData.getBoolean("MaterialListenpreis"));
        materialMitAufschlag.setValue(inputData.getBoolean("MaterialMitAufschlag"));
        materialOhneAufschlag.setValue(inputData.getBoolean("MaterialOhneAufschlag"));
        queryMindestmenge.setValue(inputData.getBoolean("QueryMindestmenge"));
        // The options are loaded before the selection is set, so the chosen id is applied to the
        // current list.
        kostendarstellung.contents(inputData.getNamedObjectIds("moeglicheKostendarstellungen"));
        kostendarstellung.setValue(inputData.getNamedObjectId("Kostendarstellung"));
    }

    public ParameterHashtable getInput() {
        ParameterHashtable generatedOutputData;
        // The output table is created from the store description and filled under those lowercase
        // names.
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
        generatedOutputData.putNamedObjectId("kostendarstellung", kostendarstellung.getValue());
        return generatedOutputData;
    }
}
