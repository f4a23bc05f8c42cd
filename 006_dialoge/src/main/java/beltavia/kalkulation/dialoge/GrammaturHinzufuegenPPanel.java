/*
 * Builds the input panel for adding a paper weight: one integer field on the second grid row.
 * Every text change asks the frame to enable its add button only while that field is not empty.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.GrammaturHinzufuegenPPanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

public class GrammaturHinzufuegenPPanel extends GrammaturHinzufuegenPPanelGenerated {

    public GrammaturHinzufuegenPPanel() {}

    /**
     * Konstruktor für das Panel.
     *
     * @param parent Referenz auf das übergeordnete MsFrame
     */
    public GrammaturHinzufuegenPPanel (MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(380,80);
        initComponents();
    }
    public static void main(String argv[]) {
        MsFrame fd = new MsFrame();

        GrammaturHinzufuegenPPanel b = new GrammaturHinzufuegenPPanel(fd);
        System.out.println("Dummy: "+b.toString());
        fd.addPanel(b);
        fd.start();
    }

    public void initComponents() {
        this.setLayout(null);
        newBorder("");

        setColumnPixelWidth(new int[] {150,150,100,100,100 ,100});

        // Skips the first row, so the weight field is placed on row 1.
        skipLine();

        grammatur = newIntegerField("Grammatur g/qm");

        fill();
    }

	/**
	 * The name "hinzufuegen" is handed to the frame, but the button bar ignores the name and
	 * always toggles its add button. The tf argument is not read.
	 */
	public void insertUpdate(MsAbstractTextField tf) {
		getFrame().setEnabled("hinzufuegen", !grammatur.isEmpty());
	}

	/**
	 * Removing the last character empties the field, so the add button is disabled.
	 */
	public void removeUpdate(MsAbstractTextField tf) {
		getFrame().setEnabled("hinzufuegen", !grammatur.isEmpty());
	}
}
