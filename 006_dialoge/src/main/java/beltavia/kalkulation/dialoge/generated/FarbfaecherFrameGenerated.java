package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

/**
 * **        initial width = 798 ; initial height = 600
**/
public class FarbfaecherFrameGenerated
              extends MsSingleClientPageFrame{
			  
			
	public FarbfaecherFrameGenerated(){
		setTitle();
	}
	
	public void setTitle(){
		this.title="Farbfaecher";
	}
		
	public static void main(String[] args){
		FarbfaecherFrameGenerated thisGenerated = new FarbfaecherFrameGenerated();
		System.out.println("Dummy: "+thisGenerated.toString());
		thisGenerated.initMenusAndListener();
		thisGenerated.start();
	}

	public void initPanels(){
// all components should be initially build with this size
		this.setInitialSize(798,600);
		//the controlPanel
		this.addControlPanel(new FarbfaecherPanelGenerated(this));
		//the page panel for the detail data
		this.addPagePanel(new EinFarbfaecherPanelGenerated (this),"SW");
		//the doitPanel
        this.addFrameButtonPanel(new FarbfaecherFrameButtonsPanelGenerated(this));
        //Calculates the positions and sizes of all
        //the previously added Panels
        this.calcPanelPositions();
        //Gets all the data et all and put the
        //various panels and their components into
        //its correct state
        this.getTheData();

	}

	/**
	 * Sets the objects to the ids of all color fans
	 */
	public void getAllIds(){
		// Reads the key "alleFarbfaecher", which must match the key FarbfaecherPanelGenerated
		// fills its list from.
		this.setObjects(this.theData.getNamedObjectIds("alleFarbfaecher"));
	}
	
	public String getZugriffslogikName(){
		return "KalkulationZugriffslogik";
	}
}
