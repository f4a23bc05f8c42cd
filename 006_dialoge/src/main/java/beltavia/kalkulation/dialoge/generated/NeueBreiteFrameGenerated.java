/*
 * Defines a dialog frame titled from a fixed string; initPanels sizes it to 798 by 600, adds
 * NeueBreitePPanelGenerated at "NE" and the button bar, then computes positions before getTheData
 * loads the data. main previews the frame alone.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeueBreiteFrameGenerated extends MsFrame {

	public NeueBreiteFrameGenerated ()
	{
		super();
		setTitle();
	}
	

	public void setTitle ()
	{
		super.title = "NeueBreite";
	}
	
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
	
	public static void main(String[] args) 
	{
		NeueBreiteFrameGenerated frame = new NeueBreiteFrameGenerated ();
		
		System.out.println ("Dummy: " + frame.toString ());
		
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels ()
	{
		setInitialSize (798, 600);
		addPanel (new NeueBreitePPanelGenerated (this), "NE");
		addFrameButtonPanel (new NeueBreiteFrameButtonsPanelGenerated (this));
		calcPanelPositions ();
		getTheData ();
	}

}
