/*
 * Two-button bar with hinzufügen and abbrechen in the first two of six 120-pixel columns, at a 240
 * by 40 size. The frame constructor stores the parent, sets the size and creates both buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class PapierfarbeHinzufuegenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

    protected MsButton hinzufügen;
    protected MsButton abbrechen;

    public PapierfarbeHinzufuegenFrameButtonsPanelGenerated() {
        super();
    }

    public PapierfarbeHinzufuegenFrameButtonsPanelGenerated(final MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(240, 40);
        initComponents();
    }

    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
        // The label keeps the umlaut, while the second argument is spelled hinzufuegen.
        hinzufügen = newButton("hinzufügen", "hinzufuegen", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }

    /**
     * Standalone preview of the button bar inside a bare MsFrame.
     */
    public static void main(final String[] args) {
        MsFrame frame = new MsFrame();

        MsPanel dummy = new PapierfarbeHinzufuegenFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }
}
