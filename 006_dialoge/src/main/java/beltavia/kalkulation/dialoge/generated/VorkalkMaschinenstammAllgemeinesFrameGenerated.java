/*
 * Frame subclass that sets its title in the constructor. Its initPanels fixes a 798 by 600 size,
 * adds one AllgemeinesPanelGenerated at position "CC", calculates panel positions and then calls
 * getTheData. getZugriffslogikName names "KalkulationZugriffslogik" for data access.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammAllgemeinesFrameGenerated extends MsFrame
{
	public VorkalkMaschinenstammAllgemeinesFrameGenerated()
	{
		setTitle();
	}
	
	public void setTitle()
	{	
		super.title = "VorkalkMaschinenstammAllgemeines";
	}
	
	public static void main(String[] args)
	{
		/// Test entry: opens the frame on its own
		VorkalkMaschinenstammAllgemeinesFrameGenerated mf = new VorkalkMaschinenstammAllgemeinesFrameGenerated();
		System.out.println( "Dummy: " + mf.toString());
		mf.initMenusAndListener();
		mf.start();
	}	
	public void initPanels()
	{	
		setInitialSize( 798, 600 );
		addPanel( new AllgemeinesPanelGenerated( this ), "CC");
		
		calcPanelPositions();
		
		getTheData();
	}


/**
 * Get DB-Zugriffslogik Name
 * @return java.lang.String
 */
public String getZugriffslogikName() {return "KalkulationZugriffslogik";}
}
