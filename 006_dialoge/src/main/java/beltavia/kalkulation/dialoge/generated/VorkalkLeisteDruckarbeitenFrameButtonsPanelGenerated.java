/*
 * Builds the six-button strip for the Druckarbeiten area frame. The one-argument constructor
 * stores the parent, sets a size of 720 by 40 pixels and places the buttons across all six
 * 120-pixel columns of row 0. The labels and second strings are the same as in the BuBi and
 * Falzbogen strips.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteDruckarbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton fremdkosten;
	protected MsButton falzbg;
	protected MsButton maschinenbg;
	protected MsButton neu;
	protected MsButton anwenden;
	protected MsButton beenden;

    public VorkalkLeisteDruckarbeitenFrameButtonsPanelGenerated() {
		super();
    }

    public VorkalkLeisteDruckarbeitenFrameButtonsPanelGenerated(final MsFrame parent) {

        this();
        this.parent = parent;
        // The width 720 equals 6 × 120, so the last button ends exactly at the panel edge.
        this.setInitialSize(720, 40);

        this.initComponents();
    }

    public static void main(final String[] args) {

        final MsFrame test = new MsFrame();
        final VorkalkLeisteDruckarbeitenFrameButtonsPanelGenerated dummy = new VorkalkLeisteDruckarbeitenFrameButtonsPanelGenerated(test);

        System.out.println("Dummy: " + dummy.toString());

        test.addPanel(dummy);
        test.start();
    }

    public void initComponents() {

        this.setLayout(null);

        final int[] columnWidths = { 120, 120, 120, 120, 120, 120 };

        this.setColumnPixelWidth(columnWidths);

		// Buttons step through columns 0 to 5 with row 0 throughout. Adding a seventh button would
		// need another entry in columnWidths and a wider initial size.
		this.fremdkosten = this.newButton("Fremdkosten", "VorkalkFremdarbeitenBereich", 0, 0);
		this.falzbg = this.newButton("Falzbg", "Falzbogenfarbeingabe", 1, 0);
		this.maschinenbg = this.newButton("Maschinenbg", "Maschinenbogenfarbeingabe", 2, 0);
		this.neu = this.newButton("Neu", "Neu", 3, 0);
		this.anwenden = this.newButton("anwenden", "anwenden", 4, 0);
		this.beenden = this.newButton("beenden", "beenden", 5, 0);

    }

}
