/*
 * Sets up the dialog frame titled "KalkparameterFormattabellenStandard", tied to the access logic
 * "KalkulationZugriffslogik". The constructor assigns the title after super(). initPanels sizes
 * the frame to 798 by 600, adds FormattabellenStandardPPanelGenerated at "CC" and a button panel,
 * calls calcPanelPositions and then getTheData. main runs the frame on its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterFormattabellenStandardFrameGenerated extends MsFrame 
{
	public KalkparameterFormattabellenStandardFrameGenerated()
	{
		super();
		// setTitle runs only after super() has returned, so its assignment is the title in place
		// when construction ends.
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "KalkparameterFormattabellenStandard";
	}
    public static void main(String args[])
	{
		KalkparameterFormattabellenStandardFrameGenerated dummy=new KalkparameterFormattabellenStandardFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		setInitialSize(798,600); 
		addPanel(new FormattabellenStandardPPanelGenerated(this),"CC");
		addFrameButtonPanel(new KalkparameterFormattabellenStandardFrameButtonsPanelGenerated(this)); 
		// Stays after both add calls and before getTheData, the order used by every frame in this
		// package.
		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
}
