/*
 * Builds the six-button strip for the Falzbogen area frame. The one-argument constructor records
 * the parent frame, sets a size of 720 by 40 pixels and creates the buttons in one row. The
 * labels, second strings and positions match the BuBi and Druckarbeiten strips, so a change to one
 * usually belongs in all three.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteFalzbogenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton fremdkosten;
	protected MsButton falzbg;
	protected MsButton maschinenbg;
	protected MsButton neu;
	protected MsButton anwenden;
	protected MsButton beenden;

    public VorkalkLeisteFalzbogenFrameButtonsPanelGenerated() {
		super();
    }

    public VorkalkLeisteFalzbogenFrameButtonsPanelGenerated(final MsFrame parent) {

        this();
        this.parent = parent;
        // The width 720 is the six column widths of 120 pixels added together.
        this.setInitialSize(720, 40);

        this.initComponents();
    }

    public static void main(final String[] args) {

        final MsFrame test = new MsFrame();
        final VorkalkLeisteFalzbogenFrameButtonsPanelGenerated dummy = new VorkalkLeisteFalzbogenFrameButtonsPanelGenerated(test);

        System.out.println("Dummy: " + dummy.toString());

        test.addPanel(dummy);
        test.start();
    }

    public void initComponents() {

        this.setLayout(null);

        final int[] columnWidths = { 120, 120, 120, 120, 120, 120 };

        this.setColumnPixelWidth(columnWidths);

		// Columns 0 to 5 use each of the six columnWidths entries once, and the fourth argument
		// keeps every button in row 0.
		this.fremdkosten = this.newButton("Fremdkosten", "VorkalkFremdarbeitenBereich", 0, 0);
		this.falzbg = this.newButton("Falzbg", "Falzbogenfarbeingabe", 1, 0);
		this.maschinenbg = this.newButton("Maschinenbg", "Maschinenbogenfarbeingabe", 2, 0);
		this.neu = this.newButton("Neu", "Neu", 3, 0);
		this.anwenden = this.newButton("anwenden", "anwenden", 4, 0);
		this.beenden = this.newButton("beenden", "beenden", 5, 0);

    }

}
