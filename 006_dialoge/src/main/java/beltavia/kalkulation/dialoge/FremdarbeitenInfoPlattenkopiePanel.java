/*
 * Shows fixed outside costs as a labelled info field beside an unlabelled variable field. fillWith
 * sets only the fixed value, and getInput returns a table with no values.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenInfoPlattenkopiePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenInfoPlattenkopiePanel extends FremdarbeitenInfoPlattenkopiePanelGenerated {
    public FremdarbeitenInfoPlattenkopiePanel() {
        super();
    }

    public FremdarbeitenInfoPlattenkopiePanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(380, 86);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();
        FremdarbeitenInfoPlattenkopiePanel panel = new FremdarbeitenInfoPlattenkopiePanel(f);
        System.out.println("Dummy: " + panel.toString());
        f.addPanel(panel);
        f.start();
    }

    public void initComponents() {
        setLayout(null);

        newBorder ("");
        setColumnPixelWidth(new int[] {100,150,100,100,100,100});
        fremdkostenFix = newInfo ("Fremdkosten Fix");
        // The variable-cost field is created without a label.
        fremdkostenVar = newInfoBasic ();

        fill();
    }


    /**
     * Reads only the key FremdkostenFix and does not call the superclass fill, so the variable
     * field keeps whatever it showed before.
     */
    public void fillWith (ParameterHashtable data) {
        fremdkostenFix.setValue(data.getString("FremdkostenFix"));
    }

    /**
     * Only keys are set, because the panel has no editable fields.
     */
    public ParameterHashtable getInput () {
        return new ParameterHashtable (getStoreDataDescription());
    }

}
