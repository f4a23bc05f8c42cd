/*
 * Frame for entering the Falzbogen SDSatz. initPanels sizes the frame, places a
 * DegenerierteFalzbogenPanel, an info panel and the Falzbogen button bar with addPanel, computes
 * positions and then loads the data. Inside a Leiste the Fremdkosten, Neu and Löschen buttons are
 * disabled.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteFalzbogenSDSatzFrameGenerated;
import beltavia.system.MsPanel;

/**
 * Frame zur Eingabe des Falzbogens.
 */

public class VorkalkLeisteFalzbogenSDSatzFrame extends VorkalkLeisteFalzbogenSDSatzFrameGenerated {

public void setTitle() {
	title = "Falzbogen SDSatz";
}


/**
 * Frame als Haupt-Frame starten.
 */
public static void main(String args[]) {
	VorkalkLeisteFalzbogenSDSatzFrame f = new VorkalkLeisteFalzbogenSDSatzFrame();
	System.out.println("Dummy: "+ f.toString());
	f.initMenusAndListener();
	f.start();
}

public void initPanels() {

	// The size is set before panels are added and positions are computed.
	setInitialSize(798,590);
	addPanel(new DegenerierteFalzbogenPanel(this), "NE");
	addPanel(new FalzbogenInfoSDSatzPanel(this), "NW");


	// The frame button panel is registered here and kept in leisteFrameButtonsPanel
	// for enableFrameButtonsPanels.
	leisteFrameButtonsPanel = new VorkalkLeisteFalzbogenFrameButtonsPanel(this);
	addPanel(leisteFrameButtonsPanel, "SW");
	calcPanelPositions();
	getTheData();
}
public String getBereichsName() {
	return "FalzbogenSDSatz";
}
/**
 * Same rule as the Falzbogen frame: all buttons on, then inside a Leiste Fremdkosten, Neu and
 * Löschen off.
 */
public void enableFrameButtonsPanels() {
	leisteFrameButtonsPanel.setAllEnabled(true);
	if (leiste!=null) {
		leisteFrameButtonsPanel.setFremdkostenEnabled(false);
		leisteFrameButtonsPanel.setNeuEnabled(false);
		leisteFrameButtonsPanel.setLöschenEnabled(false);
	}
}
public MsPanel getFocusPanel() {
	return (MsPanel)getPagePanels().get(1);
}
}
