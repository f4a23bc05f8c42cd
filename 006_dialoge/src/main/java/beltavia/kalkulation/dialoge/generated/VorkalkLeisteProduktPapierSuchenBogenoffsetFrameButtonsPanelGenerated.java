/*
 * Builds a two-button bar, übernehmen and abbrechen, in columns 0 and 1 of a six-column grid of
 * 120 pixel cells. The frame constructor stores parent and size and then calls initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanelGenerated
extends MsFrameButtonPanel {
    protected MsButton übernehmen;
    protected MsButton abbrechen;

    public VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanelGenerated() {
        super();
    }

    public void initComponents() {
        this.setLayout(null);
 
        this.setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
        // The label carries an umlaut, while the second string is spelled uebernehmen in plain
        // ASCII.
        übernehmen = this.newButton("übernehmen", "uebernehmen", 0, 0);
        abbrechen = this.newButton("abbrechen", "abbrechen", 1, 0);
    }

    public VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanelGenerated(MsFrame frame) {
        this();
        parent = frame;
        // 240 pixels covers the two 120 pixel columns in use, not the full six-column width of
        // 720.
        setInitialSize(240,40);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanelGenerated panel = new VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

}
