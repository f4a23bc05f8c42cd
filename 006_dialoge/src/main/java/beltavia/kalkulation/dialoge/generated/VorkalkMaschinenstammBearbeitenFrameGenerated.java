/*
 * Frame subclass whose initPanels sets a 798 by 600 size, adds
 * AuswahlMaschinenstammPPanelGenerated at "NE" and the one-button bar from
 * VorkalkMaschinenstammBearbeitenFrameButtonsPanelGenerated, then calculates positions and calls
 * getTheData. The constructor only sets the title, and getZugriffslogikName returns
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammBearbeitenFrameGenerated extends MsFrame
{
	public VorkalkMaschinenstammBearbeitenFrameGenerated()
	{
		setTitle();
	}

	
	public void setTitle()
	{	
		super.title = "VorkalkMaschinenstammBearbeiten";
	}


	public static void main(String[] args)
	{
		/// Test entry: opens the frame on its own
		VorkalkMaschinenstammBearbeitenFrameGenerated mf = new VorkalkMaschinenstammBearbeitenFrameGenerated();
		System.out.println( "Dummy: " + mf.toString());
		mf.initMenusAndListener();
		mf.start();
	}

	public void initPanels()
	{	
		setInitialSize( 798, 600 );	
		addPanel( new AuswahlMaschinenstammPPanelGenerated( this ), "NE" );
		addFrameButtonPanel( new VorkalkMaschinenstammBearbeitenFrameButtonsPanelGenerated( this ));
		calcPanelPositions();
		
		getTheData();
	}
/**
 * Get DB-Zugriffslogik Name
 * @return java.lang.String
 */
public String getZugriffslogikName() {return "KalkulationZugriffslogik";}

}
