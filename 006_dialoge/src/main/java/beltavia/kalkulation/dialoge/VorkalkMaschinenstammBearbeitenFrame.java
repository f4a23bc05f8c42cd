/*
 * Frame for editing a machine master, 400 by 210, made of an AuswahlMaschinenstammPPanel and a
 * button panel. main starts a DialogManager whose arguments include this frame's class name, then
 * also builds and starts a frame instance directly.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammBearbeitenFrameGenerated;
import beltavia.system.DialogManager;

public class VorkalkMaschinenstammBearbeitenFrame extends VorkalkMaschinenstammBearbeitenFrameGenerated {
	public VorkalkMaschinenstammBearbeitenFrame() {
		setInitialSize(400, 210);
	}

	public void setTitle() {
		title = "Maschinenstamm bearbeiten";
	}

	/**
	 * The class name is passed as one concatenated string. It must match this class's fully
	 * qualified name.
	 */
	public static void main(String[] args) {
		/* Für schnelles Testen Hauptfenster erzeugen */
		DialogManager dialogManager = new DialogManager(
				"localhost",
				"123",
				"beltavia.kalkulation.dialoge."
						+ "VorkalkMaschinenstammBearbeitenFrame", "kalkulation:1");
		dialogManager.start();
		VorkalkMaschinenstammBearbeitenFrame dummy = new VorkalkMaschinenstammBearbeitenFrame();
		System.out.println("Dummy: " + dummy.toString());

		dummy.initMenusAndListener();
		dummy.start();
	}

	/**
	 * The selection panel and the frame button panel are added first, so calcPanelPositions lays
	 * out both. Data is fetched only after that.
	 */
	public void initPanels() {
		AuswahlMaschinenstammPPanel auswahlPPanel = new AuswahlMaschinenstammPPanel(
				this);
		addPanel(auswahlPPanel, "NW");
		
		VorkalkMaschinenstammBearbeitenFrameButtonsPanel buttons = new VorkalkMaschinenstammBearbeitenFrameButtonsPanel(this);
    	addFrameButtonPanel(buttons);	
		
		calcPanelPositions();
		getTheData();

	}
}
