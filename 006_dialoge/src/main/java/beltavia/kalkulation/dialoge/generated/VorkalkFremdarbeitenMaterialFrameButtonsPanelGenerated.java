/*
 * Builds the three-button strip for the Fremdarbeiten material frame. The one-argument constructor
 * stores the owning frame, gives the strip a size of 360 by 40 pixels and creates the buttons in
 * one row. VorkalkFremdarbeitenMaterialFrameGenerated passes itself to this constructor from its
 * initPanels. The main method shows the strip on its own inside a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkFremdarbeitenMaterialFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton alle_beschaffen;
	protected MsButton keins_beschaffen;
	protected MsButton beenden;

    public VorkalkFremdarbeitenMaterialFrameButtonsPanelGenerated() {
		super();
    }

    public VorkalkFremdarbeitenMaterialFrameButtonsPanelGenerated(final MsFrame parent) {

        this();
        this.parent = parent;
        // Each of the three buttons takes one 120-pixel column, so the width is 3 × 120 = 360.
        this.setInitialSize(360, 40);

        this.initComponents();
    }

    public static void main(final String[] args) {

        final MsFrame test = new MsFrame();
        final VorkalkFremdarbeitenMaterialFrameButtonsPanelGenerated dummy = new VorkalkFremdarbeitenMaterialFrameButtonsPanelGenerated(test);

        System.out.println("Dummy: " + dummy.toString());

        test.addPanel(dummy);
        test.start();
    }

    public void initComponents() {

        this.setLayout(null);

        final int[] columnWidths = { 120, 120, 120, 120, 120, 120 };

        this.setColumnPixelWidth(columnWidths);

		// The third argument runs from 0 to 2 and the fourth stays 0, so only the first three of
		// the six column widths are used.
		this.alle_beschaffen = this.newButton("alle beschaffen", "alleBeschaffen", 0, 0);
		this.keins_beschaffen = this.newButton("keins beschaffen", "keinsBeschaffen", 1, 0);
		this.beenden = this.newButton("beenden", "beenden", 2, 0);

    }

}
