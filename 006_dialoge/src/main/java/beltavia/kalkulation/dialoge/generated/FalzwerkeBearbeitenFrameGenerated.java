package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

/**
 * Editor frame for folding units, opened from the button in the performance-limits panel.
 */
public class FalzwerkeBearbeitenFrameGenerated extends MsSingleClientPageFrame {

	public FalzwerkeBearbeitenFrameGenerated() {
		super();
		setTitle();
	}
	
	public void setTitle() {
		title = "FalzwerkeBearbeiten";
	}
	
	public static void main(String[] args) {
		// for single panel test purposes
 
		FalzwerkeBearbeitenFrameGenerated dummy = new FalzwerkeBearbeitenFrameGenerated();
        System.out.println("Dummy: "+dummy.toString());
		
		dummy.initMenusAndListener();
		dummy.start(); // initializing & set to visible
	}

	public void initPanels() {
		setInitialSize(798,600);

		// Must be added before calcPanelPositions, and getTheData runs last so all panels exist
		// when filled.
		addControlPanel(new FalzwerkePanelGenerated(this));
		addPagePanel(new EinFalzwerkPanelGenerated(this),"SW");
		addFrameButtonPanel(new FalzwerkeBearbeitenFrameButtonsPanelGenerated(this));
		
		calcPanelPositions();
		getTheData();
	}


	public void getAllIds() {
		// extract the NamedObjectIds to use from theData and set it to the control table
		setObjects(theData.getNamedObjectIds("alleFalzwerke"));	
	}
	
	// to get control access
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	
}
