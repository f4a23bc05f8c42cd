/*
 * Defines the bulk-entry frame for blankets (Gummituch). It combines a blanket-specific
 * specification panel and parameter panel with the generic default-value, price/quantity and
 * button panels from its parent.
 */
package beltavia.kalkulation.dialoge;

public class GummituchMasseneingabeFrame extends MaterialMasseneingabeFrame {

	public GummituchMasseneingabeFrame() {
			setInitialSize(798,580);
	}

	public void initPanels() {
			// Assigns the inherited spezifikationPanel and, below, the inherited buttonPanel, so
			// parent code can reach these two panels.
			addPanel(spezifikationPanel = new GummituchMasseneingabeSpezifikationPanel(this), "NW");
			addParameterPanel(new GummituchMasseneingabeParameterPanel(this));
			addDefaultwertePanel();
			addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
			addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
			// Positions are calculated only after all five panels are added, and getTheData runs
			// last.
			calcPanelPositions();
			getTheData();
	}

	public static void main(String argv[]) {
			GummituchMasseneingabeFrame fd = new GummituchMasseneingabeFrame();
			System.out.println("Dummy: "+fd.toString());
			fd.initMenusAndListener();
			fd.start();
	}

	public void setTitle() {
			title = "Masseneingabe: Gummituch";
	}

}
