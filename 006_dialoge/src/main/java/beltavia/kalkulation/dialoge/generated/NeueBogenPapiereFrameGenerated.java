/*
 * Defines a dialog frame whose constructor sets its title and whose initPanels sizes it to 798 by
 * 600, adds NeuesBogenPapierPanelGenerated at the "NE" anchor plus the button bar, lays out both
 * and only then calls getTheData. main previews the frame on its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeueBogenPapiereFrameGenerated extends MsFrame {

	public NeueBogenPapiereFrameGenerated ()
	{
		super();
		setTitle();
	}
	

	public void setTitle ()
	{
		super.title = "NeueBogenPapiere";
	}
	
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
	
	public static void main(String[] args) 
	{
		NeueBogenPapiereFrameGenerated frame = new NeueBogenPapiereFrameGenerated ();
		
		System.out.println ("Dummy: " + frame.toString ());
		
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels ()
	{
		setInitialSize (798, 600);
		addPanel (new NeuesBogenPapierPanelGenerated (this), "NE");
		addFrameButtonPanel (new NeueBogenPapiereFrameButtonsPanelGenerated (this));
		calcPanelPositions ();
		getTheData ();
	}

}
