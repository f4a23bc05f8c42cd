/*
 * Holds the Rollenpapier parameter form: two integer percentage fields and one volumen drop-down.
 * It matches the Bogenpapier panel without the faserrichtung list. fillWith loads the options and
 * then the selection, and getInput packs the three current values into a new ParameterHashtable.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeueParameterRollenpapierPanelGenerated extends MsPanel {

    /**
     * These fields are assigned only in initComponents. They are null if only the no-argument
     * constructor has run.
     */
    protected IntTextField druckerschwernis;
    protected IntTextField falzerschwernis;
    protected MsDropDownList volumen;

    public NeueParameterRollenpapierPanelGenerated() {
    }

    public NeueParameterRollenpapierPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String args[]) {
        MsFrame testframe = new MsFrame();
        NeueParameterRollenpapierPanelGenerated generator = new NeueParameterRollenpapierPanelGenerated(testframe);
        System.out.println("Dummy: " + generator.toString());
        testframe.addPanel(generator);
        testframe.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        // Six columns totalling 650 pixels: 100+150+100+100+100+100.
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        druckerschwernis = newIntegerField("Druckerschwernis in %");
        falzerschwernis = newIntegerField("Falzerschwernis in %");
        volumen = newDropDownList("Volumen");
        fill();
    }

    /**
     * Four type/key pairs: the three values plus the RollenpapierVolumen option list for the
     * drop-down.
     */
    public String[] getFillDataDescription() {
        return new String[]{
                "Integer", "druckerschwernis",
                "Integer", "falzerschwernis",
                "NamedObjectId", "volumen",
                "NamedObjectIds", "RollenpapierVolumen"

        };
    }

    /**
     * Three pairs, one for each field. The option list is left out, so only the chosen values are
     * stored.
     */
    public String[] getStoreDataDescription() {
        return new String[]{
                "Integer", "druckerschwernis",
                "Integer", "falzerschwernis",
                "NamedObjectId", "volumen"
        };
    }

    public void fillWith(ParameterHashtable data) {
        druckerschwernis.setValue(data.getInteger("Druckerschwernis"));
        falzerschwernis.setValue(data.getInteger("Falzerschwernis"));
        // Options are loaded before setValue, so the stored entry is selected from the list that
        // was just set.
        volumen.contents(data.getNamedObjectIds("RollenpapierVolumen"));
        volumen.setValue(data.getNamedObjectId("Volumen"));
    }

    /**
     * Puts each current value under the lowercase key named in the store description.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable theData = new ParameterHashtable(getStoreDataDescription());

        theData.putInteger("druckerschwernis", druckerschwernis.getValue());
        theData.putInteger("falzerschwernis", falzerschwernis.getValue());
        theData.putNamedObjectId("volumen", volumen.getValue());
        return theData;
    }

}
