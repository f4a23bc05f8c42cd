/*
 * Frame for the "Aufstellung Bogenmontage" output dialog. initPanels adds its content and button
 * panels, then calculates their positions, and only after that loads the data. main starts the
 * frame on its own.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogAufstellungBogenmontageFrameGenerated;

public class AusgabeDialogAufstellungBogenmontageFrame extends AusgabeDialogAufstellungBogenmontageFrameGenerated {
	public AusgabeDialogAufstellungBogenmontageFrame() {
		setInitialSize(730, 420);
	}
	public void setTitle()  { title = "Aufstellung Bogenmontage"; }  
	public static void main(String[] args) {
		AusgabeDialogAufstellungBogenmontageFrame f = new AusgabeDialogAufstellungBogenmontageFrame();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}
	/**
	 * getTheData runs last, once calcPanelPositions has placed both panels.
	 */
	public void initPanels() {
		addPanel(new AusgabeDialogAufstellungBogenmontagePanel(this), "NW");
		addFrameButtonPanel(new AusgabeDialogAufstellungBogenmontageFrameButtonsPanel(this)); 
		calcPanelPositions();
		getTheData();	
	}
}
