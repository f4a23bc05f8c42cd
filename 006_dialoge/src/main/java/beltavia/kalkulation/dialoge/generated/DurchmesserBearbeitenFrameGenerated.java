/*
 * Builds a frame titled "DurchmesserBearbeiten". It holds one DurchmesserBearbeitenPanelGenerated
 * at position "CC" and the matching two-button panel. After adding the panels it computes their
 * positions and then fetches data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class DurchmesserBearbeitenFrameGenerated extends MsFrame
{


	/**
	 * The title is set during construction, so it is available before the frame starts.
	 */
	public DurchmesserBearbeitenFrameGenerated()
	{
	  setTitle();
	}

	public void setTitle()
	{
  	title = "DurchmesserBearbeiten";
	}

	public static void main(String args[])
	{
		DurchmesserBearbeitenFrameGenerated dummyFrame = new DurchmesserBearbeitenFrameGenerated();
		System.out.println("Dummy: " + dummyFrame.toString());
		dummyFrame.initMenusAndListener();
		dummyFrame.start();
	} // end of main ()

	/**
	 * calcPanelPositions runs only after both panels are added, and getTheData runs last, once
	 * every panel exists.
	 */
	public void initPanels()
	{
		setInitialSize(798,580);
		addPanel(new DurchmesserBearbeitenPanelGenerated(this), "CC");
		addFrameButtonPanel(new DurchmesserBearbeitenFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
	}
	
	
	
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
	
	
}
