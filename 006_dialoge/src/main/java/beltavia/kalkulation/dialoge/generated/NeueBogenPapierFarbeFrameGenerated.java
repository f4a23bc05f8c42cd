/*
 * Defines a dialog frame whose constructor sets a fixed title and whose initPanels adds a content
 * panel at the "NW" anchor and a button bar. It then computes their positions and only after that
 * loads data via getTheData, so layout covers both panels before the data arrives; main runs the
 * frame on its own after initMenusAndListener.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeueBogenPapierFarbeFrameGenerated extends MsFrame {

	public NeueBogenPapierFarbeFrameGenerated ()
	{
		super();
		setTitle();
	}
	

	public void setTitle ()
	{
		super.title = "NeueBogenPapierFarbe";
	}
	
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
	
	public static void main(String[] args) 
	{
		NeueBogenPapierFarbeFrameGenerated frame = new NeueBogenPapierFarbeFrameGenerated ();
		
		System.out.println ("Dummy: " + frame.toString ());
		
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels ()
	{
		setInitialSize (798, 580);
		addPanel (new NeueBogenPapierFarbePanelGenerated (this), "NW");
		addFrameButtonPanel (new NeueBogenPapierFarbeFrameButtonsPanelGenerated (this));
		calcPanelPositions ();
		getTheData ();
	}

}
