package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

/**
 * **        initial width = 798 ; initial height = 580
**/
public class FarbenMakrosFrameGenerated
              extends MsSingleClientPageFrame{
			  
			
	public FarbenMakrosFrameGenerated(){
		setTitle();
	}
	
	public void setTitle(){
		this.title="FarbenMakros";
	}
		
	public static void main(String[] args){
		FarbenMakrosFrameGenerated thisGenerated = new FarbenMakrosFrameGenerated();
		System.out.println("Dummy: "+thisGenerated.toString());
		thisGenerated.initMenusAndListener();
		thisGenerated.start();
	}

	/**
	 * Order matters: the control, page and button panels must all be added before
	 * calcPanelPositions lays them out, and getTheData only runs once the panels have their
	 * positions.
	 */
	public void initPanels(){
// all components should be initially build with this size
		this.setInitialSize(798,580);
		//the controlPanel
		this.addControlPanel(new FarbenmakrosPanelGenerated(this));
		//the page panel for the detail data
		this.addPagePanel(new EinFarbmakroPanelGenerated(this),"SW");
		//the doitPanel
        this.addFrameButtonPanel(new FarbenMakrosFrameButtonsPanelGenerated(this));
        //Calculates the positions and sizes of all
        //the previously added Panels
        this.calcPanelPositions();
        //Gets all the data et all and put the
        //various panels and their components into
        //its correct state
        this.getTheData();

	}

	/**
	 * Sets the objects to the ids of all color macros
	 */
	public void getAllIds(){
		// Reads the ids under the key "farbenmakros", the same key FarbenmakrosPanelGenerated uses
		// to fill its table.
		this.setObjects(this.theData.getNamedObjectIds("farbenmakros"));
	}
	
	/**
	 * Both generated frames return this same name, so their data comes from the same source.
	 */
	public String getZugriffslogikName(){
		return "KalkulationZugriffslogik";
	}
}
