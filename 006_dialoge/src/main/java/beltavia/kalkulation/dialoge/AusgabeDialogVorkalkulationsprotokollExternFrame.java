/*
 * Variant of the protocol frame that swaps in the external options panel, whose queryExtern
 * returns true. It keeps the parameter panel, button bar, position calculation and data load in
 * the same order as the parent frame's initPanels.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.AusgabedialogFrameButtonsPanel;
import beltavia.system.AusgabedialogParameterPanel;

public class AusgabeDialogVorkalkulationsprotokollExternFrame extends AusgabeDialogVorkalkulationsprotokollFrame {

	public AusgabeDialogVorkalkulationsprotokollExternFrame() {
		super();
	}

	public void initPanels() {
		AusgabedialogParameterPanel parameterPanel;
		parameterPanel =new AusgabedialogParameterPanel(this);
		addPanel(parameterPanel, "NE");

		AusgabeDialogVorkalkulationsprotokollExternPanel thisPanel;
		thisPanel = new AusgabeDialogVorkalkulationsprotokollExternPanel(this);
		addPanel(thisPanel, "SW");

		AusgabedialogFrameButtonsPanel bottomPanel;
		bottomPanel = new AusgabedialogFrameButtonsPanel(this);
		addFrameButtonPanel(bottomPanel);

		calcPanelPositions();

		getTheData();
	}


}
