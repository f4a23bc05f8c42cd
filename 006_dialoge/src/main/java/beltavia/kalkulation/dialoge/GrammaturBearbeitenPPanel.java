/*
 * Builds the paper-weight edit panel: a single integer field, placed one row down. Every text
 * insert or removal re-checks that field and enables the frame's ok button only while it holds
 * text.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.GrammaturBearbeitenPPanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

public class GrammaturBearbeitenPPanel extends GrammaturBearbeitenPPanelGenerated {

    public GrammaturBearbeitenPPanel() {}

    /**
     * Konstruktor für das Panel.
     *
     * @param parent Referenz auf das übergeordnete MsFrame
     */
    public GrammaturBearbeitenPPanel (MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(480,80);
        initComponents();
    }
    public static void main(String argv[]) {
        MsFrame fd = new MsFrame();

        GrammaturBearbeitenPPanel b = new GrammaturBearbeitenPPanel(fd);
        System.out.println("Dummy: "+b.toString());
        fd.addPanel(b);
        fd.start();
    }

    public void initComponents() {
        this.setLayout(null);
        newBorder("");

        setColumnPixelWidth(new int[] {120,120,100,150,100 ,100,100,100 });

        // Leaves the first grid row empty, so the field appears on the second row.
        skipLine();

        grammatur = newIntegerField("Grammatur g/qm");

        fill();
    }
	/**
	 * The tf argument is not read; the state always follows the grammatur field. Typing "80" into
	 * an empty field enables ok.
	 */
	public void insertUpdate(MsAbstractTextField tf) {
		getFrame().setEnabled("ok", !grammatur.isEmpty());
	}

	/**
	 * Deleting the last character leaves the field empty, and ok is disabled.
	 */
	public void removeUpdate(MsAbstractTextField tf) {
		getFrame().setEnabled("ok", !grammatur.isEmpty());
	}
}
