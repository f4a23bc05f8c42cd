/*
 * Supplies the frame's bottom row of two buttons, labelled speichern and beenden. It holds no
 * data: it has no fill or store description and no fillWith or getInput.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class MaterialMasseneingabeFrameButtonsPanelGenerated extends MsFrameButtonPanel {

    protected MsButton speichern;
    protected MsButton beenden;

    public MaterialMasseneingabeFrameButtonsPanelGenerated() {
    }

    public MaterialMasseneingabeFrameButtonsPanelGenerated(MsFrame parent_) {
        this();
        parent = parent_;
        // The 240-pixel width holds exactly two of the 120-pixel columns set below: 2 × 120 = 240,
        // one column per button.
        setInitialSize(240, 40);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame p = new MsFrame();
        MaterialMasseneingabeFrameButtonsPanelGenerated pp = new MaterialMasseneingabeFrameButtonsPanelGenerated(p);
        System.out.println("Dummy: " + pp.toString());
        p.addPanel(pp);
        p.start();
    }

    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
        // Besides label and command, the two calls differ only in the trailing integer pair, (0,
        // 0) here and (1, 0) next. No fill() follows, since the panel carries no data.
        speichern = newButton("speichern", "LagerteilUndLieferinformationSpeichern", 0, 0);
        beenden = newButton("beenden", "beenden", 1, 0);
    }
}
