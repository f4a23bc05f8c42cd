/*
 * Holds the Bogenpapier parameter form: two integer fields labelled in percent and two drop-down
 * lists, volumen and faserrichtung. The parent constructor sets the size, builds the fields and
 * ends with fill(). fillWith loads option lists and selections from a ParameterHashtable. getInput
 * packs the current values into a new table shaped by the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeueParameterBogenpapierPanelGenerated extends MsPanel {

    /**
     * These four fields are assigned only in initComponents. With the no-argument constructor
     * alone they stay null, so fillWith and getInput need the parent constructor to have run
     * first.
     */
    protected IntTextField druckerschwernis;
    protected IntTextField falzerschwernis;
    protected MsDropDownList volumen;
    protected MsDropDownList faserrichtung;

    public NeueParameterBogenpapierPanelGenerated() {
    }

    /**
     * The parent and the size are set before initComponents, so both are already in place when its
     * closing fill() call runs.
     */
    public NeueParameterBogenpapierPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String args[]) {
        MsFrame testframe = new MsFrame();
        NeueParameterBogenpapierPanelGenerated generator = new NeueParameterBogenpapierPanelGenerated(testframe);
        System.out.println("Dummy: " + generator.toString());
        testframe.addPanel(generator);
        testframe.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        // Six column widths: 100+150+100+100+100+100 = 650 pixels in all.
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        druckerschwernis = newIntegerField("Druckerschwernis in %");
        falzerschwernis = newIntegerField("Falzerschwernis in %");
        volumen = newDropDownList("Volumen");
        faserrichtung = newDropDownList("Faserrichtung");
        // fill() is called only after all four fields have been assigned.
        fill();
    }

    /**
     * Strings alternate a type tag and a key, giving six pairs in twelve strings. Besides the four
     * values, it lists RollenpapierVolumen and faserrichtungen, the two option lists that feed the
     * drop-downs.
     */
    public String[] getFillDataDescription() {
        return new String[]{
                "Integer", "druckerschwernis",
                "Integer", "falzerschwernis",
                "NamedObjectId", "volumen",
                "NamedObjectIds", "RollenpapierVolumen",
                "NamedObjectId", "faserrichtung",
                "NamedObjectIds", "faserrichtungen"
        };
    }

    /**
     * Four pairs, one for each field. Unlike the fill description it leaves out the option lists,
     * so only the selected values are stored.
     */
    public String[] getStoreDataDescription() {
        return new String[]{
                "Integer", "druckerschwernis",
                "Integer", "falzerschwernis",
                "NamedObjectId", "volumen",
                "NamedObjectId", "faserrichtung"
        };
    }

    /**
     * For each drop-down, contents loads its options before setValue picks an entry, so the
     * selection is made from the list just set.
     */
    public void fillWith(ParameterHashtable data) {
        druckerschwernis.setValue(data.getInteger("Druckerschwernis"));
        falzerschwernis.setValue(data.getInteger("Falzerschwernis"));
        ((MsAbstractComboBox) volumen).contents(data.getNamedObjectIds("RollenpapierVolumen"));
        ((MsAbstractComboBox) volumen).setValue(data.getNamedObjectId("Volumen"));
        ((MsAbstractComboBox) faserrichtung).contents(data.getNamedObjectIds("faserrichtungen"));
        ((MsAbstractComboBox) faserrichtung).setValue(data.getNamedObjectId("Faserrichtung"));
    }

    /**
     * Builds a fresh table from the store description and puts each field's current value under
     * the same lowercase key used there.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable theData = new ParameterHashtable(getStoreDataDescription());

        theData.putInteger("druckerschwernis", druckerschwernis.getValue());
        theData.putInteger("falzerschwernis", falzerschwernis.getValue());
        theData.putNamedObjectId("volumen", volumen.getValue());
        theData.putNamedObjectId("faserrichtung", faserrichtung.getValue());

        return theData;
    }

}
