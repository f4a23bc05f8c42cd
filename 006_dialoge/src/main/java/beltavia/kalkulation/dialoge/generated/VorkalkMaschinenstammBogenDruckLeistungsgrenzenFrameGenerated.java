/*
 * Frame subclass that shows one LeistungsgrenzenPanelGenerated at position "NE" in a 798 by 600
 * window. The constructor sets the title; initPanels adds the panel, calls calcPanelPositions and
 * then getTheData. getZugriffslogikName returns "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammBogenDruckLeistungsgrenzenFrameGenerated extends MsFrame
{
	public VorkalkMaschinenstammBogenDruckLeistungsgrenzenFrameGenerated()
	{
		setTitle();
	}
	
	public void setTitle()
	{	
		super.title = "VorkalkMaschinenstammBogenDruckLeistungsgrenzen";
	}
	
	public static void main(String[] args)
	{
		/// Test entry: opens the frame on its own
		VorkalkMaschinenstammBogenDruckLeistungsgrenzenFrameGenerated mf = new VorkalkMaschinenstammBogenDruckLeistungsgrenzenFrameGenerated();
		System.out.println( "Dummy: " + mf.toString());
		mf.initMenusAndListener();
		mf.start();
	}	
	public void initPanels()
	{	
		setInitialSize( 798, 600 );
		addPanel( new LeistungsgrenzenPanelGenerated( this ), "NE");
		
		calcPanelPositions();
		
		getTheData();
	}


/**
 * Get DB-Zugriffslogik Name
 * @return java.lang.String
 */
public String getZugriffslogikName() {return "KalkulationZugriffslogik";}
}
