/*
 * Frame subclass that opens BogenoffsetDiverses1PanelGenerated on its own at position "CC" in a
 * 798 by 600 window. The constructor sets the title through setTitle. initPanels adds the panel,
 * calls calcPanelPositions and then getTheData, and getZugriffslogikName returns
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammBogenoffsetDiversesFrameGenerated extends MsFrame
{
	public VorkalkMaschinenstammBogenoffsetDiversesFrameGenerated()
	{
		setTitle();
	}
	
	public void setTitle()
	{	
		super.title = "VorkalkMaschinenstammBogenoffsetDiverses";
	}
	
	public static void main(String[] args)
	{
		/// Test entry: opens the frame on its own
		VorkalkMaschinenstammBogenoffsetDiversesFrameGenerated mf = new VorkalkMaschinenstammBogenoffsetDiversesFrameGenerated();
		System.out.println( "Dummy: " + mf.toString());
		mf.initMenusAndListener();
		mf.start();
	}	
	public void initPanels()
	{	
		setInitialSize( 798, 600 );
		addPanel( new BogenoffsetDiverses1PanelGenerated( this ), "CC");
		
		calcPanelPositions();
		
		getTheData();
	}


/**
 * Get DB-Zugriffslogik Name
 * @return java.lang.String
 */
public String getZugriffslogikName() {return "KalkulationZugriffslogik";}
}
