/*
 * Provides an ok and abbrechen bar for a new variant, built with the one-argument form of
 * newButton. Both its fill and store descriptions are empty, and fillWith does nothing. getInput
 * returns a table built from the empty description, so the bar carries no data of its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class NeueVarianteFrameButtonsPanelGenerated extends MsFrameButtonPanel {

    protected MsButton ok;
    protected MsButton abbrechen;

    public NeueVarianteFrameButtonsPanelGenerated() {
    }

    /**
     * Sized 396 by 240, larger than the 240 by 40 used by the other button bars.
     */
    public NeueVarianteFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String args[]) {
        MsFrame testframe = new MsFrame();
        NeueVarianteFrameButtonsPanelGenerated generator = new NeueVarianteFrameButtonsPanelGenerated(testframe);
        System.out.println("Dummy: " + generator.toString());
        testframe.addPanel(generator);
        testframe.start();
    }

    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
        ok = newButton("ok");
        abbrechen = newButton("abbrechen");
    }

    /**
     * Zero type/key pairs, so there is nothing for fill to request.
     */
    public String[] getFillDataDescription() {
        return new String[]{

        };
    }

    public String[] getStoreDataDescription() {
        return new String[]{

        };
    }

    public void fillWith(ParameterHashtable data) {
    }

    /**
     * A new table from the empty description, holding no values.
     */
    public ParameterHashtable getInput() {
        return new ParameterHashtable(getStoreDataDescription());
    }

}
