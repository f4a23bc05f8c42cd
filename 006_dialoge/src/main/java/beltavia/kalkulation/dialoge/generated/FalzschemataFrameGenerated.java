package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsSingleClientPageFrame;

/**
 * Frame listing folding schemes with one page panel for the selected scheme.
 */
public class FalzschemataFrameGenerated extends MsSingleClientPageFrame {

	public FalzschemataFrameGenerated() {
		super();
		setTitle();
	}
	
	public void setTitle() {
		title = "Falzschemata";
	}
	
	public static void main(String[] args) {
		// for single panel test purposes
 
		FalzschemataFrameGenerated dummy = new FalzschemataFrameGenerated();
        System.out.println("Dummy: "+dummy.toString());
		
		dummy.initMenusAndListener();
		dummy.start(); // initializing & set to visible
	}

	public void initPanels() {
		setInitialSize(798,580);

		// Control, page and button panels must all be added before calcPanelPositions, and
		// positions before getTheData fills them.
		addControlPanel(new FalzschemataPanelGenerated(this));
		addPagePanel(new FalzschemaPanelGenerated(this),"NE");
		addFrameButtonPanel(new MsFrameButtonPanel(this));
		
		calcPanelPositions();
		getTheData();
	}


	public void getAllIds() {
		// extract the NamedObjectIds to use and set it to the control table
		setObjects(theData.getNamedObjectIds("Falzschemata"));	
	}
	
	// to get control access
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	
}
