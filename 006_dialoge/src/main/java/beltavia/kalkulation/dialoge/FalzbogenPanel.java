/*
 * Shows the Falzbogen groups in a single-select table with columns for type, number, folding
 * scheme and format, each bound to a named field. The same table object is stored as both
 * controlBox and falzbogen, so code using either name sees the same selection. getInput returns a
 * table built from the store description with nothing added.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FalzbogenPanel extends FalzbogenPanelGenerated {
    public FalzbogenPanel() {
    }

    public FalzbogenPanel(MsFrame owner) {
        this();
        this.parent = owner;
        setInitialSize(440, 228);
        initComponents();
    }
    public static void main(String args[]) {
        MsFrame theFrame = new MsFrame();
        FalzbogenPanel panel = new FalzbogenPanel(theFrame);
        System.out.println("Dummy: " + panel.toString());
        theFrame.addPanel(panel);
        theFrame.start();
    }

    public void initComponents() {
        setLayout(null);
        // The only column is the normed initial width less the frame's scaled 24 pixels, which
        // needs the owning frame, so this runs after parent is set in the constructor.
        setColumnPixelWidth(new int[] { getInitialWidthNormed() - getFrame().calcScaledInt(24)});
        skipLine();
        controlBox = newTable(1, 10, initColumns());
        controlBox.singleSelection();
        falzbogen = controlBox;
    }
    public int topGap() {
        return -16;
    }
    public ParameterHashtable getInput() {
        return
            new ParameterHashtable(getStoreDataDescription());
    }
    public MsTableColumns initColumns() {
        MsTableColumns result = new MsTableColumns();
        result.addColumn("Typ", "falzbogengruppenTyp", 6, "left");
        result.addColumn("Falzbogen", "falzbogengruppenNummer", 14, "left");
        result.addColumn("Falzschema", "falzbogengruppenFalzschema", 30, "left");
        result.addColumn("Format", "falzbogenformat", 20, "left");
        return result;
    }

}
