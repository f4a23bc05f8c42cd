/*
 * Defines a dialog frame whose constructor sets its title and whose initPanels sizes it to 798 by
 * 580, adds the content panel at "NW" and the button bar, lays both out and then calls getTheData.
 * getZugriffslogikName returns the same fixed name as the other frames here.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeueBogenPapierGrammaturFrameGenerated extends MsFrame {

	public NeueBogenPapierGrammaturFrameGenerated ()
	{
		super();
		setTitle();
	}
	

	public void setTitle ()
	{
		super.title = "NeueBogenPapierGrammatur";
	}
	
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
	
	public static void main(String[] args) 
	{
		NeueBogenPapierGrammaturFrameGenerated frame = new NeueBogenPapierGrammaturFrameGenerated ();
		
		System.out.println ("Dummy: " + frame.toString ());
		
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels ()
	{
		setInitialSize (798, 580);
		addPanel (new NeueBogenPapierGrammaturPanelGenerated (this), "NW");
		addFrameButtonPanel (new NeueBogenPapierGrammaturFrameButtonsPanelGenerated (this));
		calcPanelPositions ();
		getTheData ();
	}

}
