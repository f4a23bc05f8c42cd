/*
 * Builds the five-button strip for the frame that assigns Druckformen and machines. The
 * one-argument constructor stores the parent, sets a size of 600 by 40 pixels and lays out the
 * buttons in a single row. VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameGenerated creates
 * this strip in its initPanels.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton alles_auswählen;
	protected MsButton nichts_auswählen;
	protected MsButton gleicher_Bogen;
	protected MsButton formen_zuweisen;
	protected MsButton abbrechen;

    public VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanelGenerated() {
		super();
    }

    public VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanelGenerated(final MsFrame parent) {

        this();
        this.parent = parent;
        // Five buttons at 120 pixels each give 5 × 120 = 600, so the strip ends before the sixth
        // configured column.
        this.setInitialSize(600, 40);

        this.initComponents();
    }

    public static void main(final String[] args) {

        final MsFrame test = new MsFrame();
        final VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanelGenerated dummy = new VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanelGenerated(test);

        System.out.println("Dummy: " + dummy.toString());

        test.addPanel(dummy);
        test.start();
    }

    public void initComponents() {

        this.setLayout(null);

        final int[] columnWidths = { 120, 120, 120, 120, 120, 120 };

        this.setColumnPixelWidth(columnWidths);

		// The label strings contain umlauts, while the second strings spell them out as "ae". Only
		// the field names keep the umlaut characters, which Java accepts in identifiers.
		this.alles_auswählen = this.newButton("alles auswählen", "allesAuswaehlen", 0, 0);
		this.nichts_auswählen = this.newButton("nichts auswählen", "nichtsAuswaehlen", 1, 0);
		this.gleicher_Bogen = this.newButton("gleicher Bogen", "alleVomGleichenBogenAuswaehlen", 2, 0);
		this.formen_zuweisen = this.newButton("Formen zuweisen", "selektierteFormenZuweisen", 3, 0);
		// Column 4 is the last one used here, so the sixth width in columnWidths stays empty.
		this.abbrechen = this.newButton("abbrechen", "abbrechen", 4, 0);

    }

}
