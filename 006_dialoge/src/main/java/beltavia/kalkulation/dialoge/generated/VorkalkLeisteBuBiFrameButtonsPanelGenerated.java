/*
 * Builds the six-button strip for the VorkalkLeisteBuBi frame. The one-argument constructor
 * records the parent frame, sets a size of 720 by 40 pixels and adds the buttons in a single row.
 * The Druckarbeiten and Falzbogen strips in this package use the same labels, strings and
 * positions.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteBuBiFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton fremdkosten;
	protected MsButton falzbg;
	protected MsButton maschinenbg;
	protected MsButton neu;
	protected MsButton anwenden;
	protected MsButton beenden;

    public VorkalkLeisteBuBiFrameButtonsPanelGenerated() {
		super();
    }

    public VorkalkLeisteBuBiFrameButtonsPanelGenerated(final MsFrame parent) {

        this();
        this.parent = parent;
        // Six buttons at 120 pixels each fill the strip exactly: 6 × 120 = 720.
        this.setInitialSize(720, 40);

        this.initComponents();
    }

    public static void main(final String[] args) {

        final MsFrame test = new MsFrame();
        final VorkalkLeisteBuBiFrameButtonsPanelGenerated dummy = new VorkalkLeisteBuBiFrameButtonsPanelGenerated(test);

        System.out.println("Dummy: " + dummy.toString());

        test.addPanel(dummy);
        test.start();
    }

    public void initComponents() {

        this.setLayout(null);

        final int[] columnWidths = { 120, 120, 120, 120, 120, 120 };

        this.setColumnPixelWidth(columnWidths);

		// Column indexes 0 through 5 match the six entries of columnWidths one to one, and all
		// buttons sit in row 0.
		this.fremdkosten = this.newButton("Fremdkosten", "VorkalkFremdarbeitenBereich", 0, 0);
		this.falzbg = this.newButton("Falzbg", "Falzbogenfarbeingabe", 1, 0);
		this.maschinenbg = this.newButton("Maschinenbg", "Maschinenbogenfarbeingabe", 2, 0);
		this.neu = this.newButton("Neu", "Neu", 3, 0);
		this.anwenden = this.newButton("anwenden", "anwenden", 4, 0);
		this.beenden = this.newButton("beenden", "beenden", 5, 0);

    }

}
