/*
 * Frame built on MsSingleClientPageFrame. Its initPanels installs DruckwerkePanelGenerated as the
 * control panel, EinDruckwerkPanelGenerated as the page panel at "SW" and the three-button bar,
 * then calculates positions and calls getTheData. getAllIds fills the frame's objects with the ids
 * theData holds under "druckwerke".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class VorkalkMaschinenstammBogenDruckwerkeFrameGenerated extends MsSingleClientPageFrame
{
	public VorkalkMaschinenstammBogenDruckwerkeFrameGenerated()
	{
		setTitle();
	}
	
	public void setTitle()
	{	
		super.title = "VorkalkMaschinenstammBogenDruckwerke";
	}
	
	public static void main(String[] args)
	{
		/// Test entry: opens the frame on its own
		VorkalkMaschinenstammBogenDruckwerkeFrameGenerated mf = new VorkalkMaschinenstammBogenDruckwerkeFrameGenerated();
		System.out.println( "Dummy: " + mf.toString());
		mf.initMenusAndListener();
		mf.start();
	}	
	public void initPanels()
	{	
		setInitialSize( 798, 600 );	
		addControlPanel( new DruckwerkePanelGenerated( this ));
		addPagePanel( new EinDruckwerkPanelGenerated( this ), "SW" );
		addFrameButtonPanel( new VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanelGenerated( this ));
		calcPanelPositions();
		
		getTheData();
	}
	
	public void getAllIds()
	{
		// Reads the inherited theData field, so that field must be set before this is called, or
		// the call throws a NullPointerException.
		setObjects(( theData.getNamedObjectIds("druckwerke")));
	}
	
	/**
	 * Get DB-Zugriffslogik Name
	 * @return java.lang.String
	 */
	public String getZugriffslogikName() {return "KalkulationZugriffslogik";}

}
