/*
 * Builds a button bar with three buttons in columns 0 to 2 of a six-column grid of 120 pixel
 * cells. The frame constructor sets parent and size before calling initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanelGenerated
extends MsFrameButtonPanel {
    protected MsButton anwenden;
    /**
     * A field name with an umlaut is a valid Java identifier; the second string passed when
     * creating it is spelled uebernehmen.
     */
    protected MsButton übernehmen;
    protected MsButton abbrechen;

    public VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanelGenerated() {
        super();
    }

    public void initComponents() {
        this.setLayout(null);
 
        this.setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
        anwenden = this.newButton("anwenden", "anwenden", 0, 0);
        übernehmen = this.newButton("übernehmen", "uebernehmen", 1, 0);
        abbrechen = this.newButton("abbrechen", "abbrechen", 2, 0);
    }

    public VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanelGenerated(MsFrame frame) {
        this();
        parent = frame;
        // 360 pixels is three 120 pixel columns, the ones holding buttons, at a height of 40
        // pixels.
        setInitialSize(360,40);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanelGenerated panel = new VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

}
