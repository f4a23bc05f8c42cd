/*
 * Builds a two-button bar, ok and abbrechen, in columns 0 and 1 of a six-column grid of 120 pixel
 * cells. The frame constructor sets parent and size, then calls initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteProduktKalkParameterFrameButtonsPanelGenerated
extends MsFrameButtonPanel {
    protected MsButton ok;
    protected MsButton abbrechen;

    public VorkalkLeisteProduktKalkParameterFrameButtonsPanelGenerated() {
        super();
    }

    public void initComponents() {
        this.setLayout(null);
 
        this.setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
        ok = this.newButton("ok", "ok", 0, 0);
        abbrechen = this.newButton("abbrechen", "abbrechen", 1, 0);
    }

    public VorkalkLeisteProduktKalkParameterFrameButtonsPanelGenerated(MsFrame frame) {
        this();
        parent = frame;
        // 240 pixels is two 120 pixel columns, matching the two buttons, at a height of 40 pixels.
        setInitialSize(240,40);
        initComponents();
    }

    /**
     * Shows the bar on its own inside a fresh MsFrame, printing its toString first.
     */
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        VorkalkLeisteProduktKalkParameterFrameButtonsPanelGenerated panel = new VorkalkLeisteProduktKalkParameterFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

}
