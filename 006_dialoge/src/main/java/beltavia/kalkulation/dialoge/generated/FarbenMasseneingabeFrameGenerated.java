package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
 * **        initial width = 798 ; initial height = 580
**/
public class FarbenMasseneingabeFrameGenerated
              extends MsFrame{

	public FarbenMasseneingabeFrameGenerated(){
		setTitle();
	}
	
	public void setTitle(){
		super.title="FarbenMasseneingabe";
	}
		
	public static void main(String[] args){
		FarbenMasseneingabeFrameGenerated thisGenerated = new FarbenMasseneingabeFrameGenerated();
		System.out.println("Dummy: "+thisGenerated.toString());
		thisGenerated.initMenusAndListener();
		thisGenerated.start();
	}

	/**
	 * Both panels must be added before calcPanelPositions, which sizes only the panels already
	 * added; getTheData then fills them.
	 */
	public void initPanels(){
// all components should be initially build with this size
		this.setInitialSize(798,580);
		
		// The specification panel is placed at NW and the parameter panel at SW, so the two are
		// stacked in one column.
		this.addPanel(new FarbenMasseneingabeSpezifikationPanelGenerated(this),"NW");		
		this.addPanel(new FarbenMasseneingabeParameterPanelGenerated(this),"SW");		
        //Calculates the positions and sizes of all
        //the previously added Panels
		this.calcPanelPositions();
		//Gets all the data et all and put the
		//various panels and their components into
		//its correct state
		this.getTheData();
	}
	
	public String getZugriffslogikName(){
		return "KalkulationZugriffslogik";
	}
}
