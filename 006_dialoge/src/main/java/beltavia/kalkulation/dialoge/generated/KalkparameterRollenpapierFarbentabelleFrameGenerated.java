/*
 * Opens the KalkparameterRollenpapierFarbentabelle dialog at 798 by 600. It shows
 * RollenpapierFarbenPanelGenerated at "NW", one of the two frames here that use "NW" instead of
 * "CC", and adds no button panel. getTheData follows calcPanelPositions, and the access logic is
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterRollenpapierFarbentabelleFrameGenerated extends MsFrame 
{
	public KalkparameterRollenpapierFarbentabelleFrameGenerated()
	{
		super(); 
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "KalkparameterRollenpapierFarbentabelle"; 
	}
    public static void main(String args[])
	{
		KalkparameterRollenpapierFarbentabelleFrameGenerated dummy=new KalkparameterRollenpapierFarbentabelleFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		setInitialSize(798,600); 
		addPanel(new RollenpapierFarbenPanelGenerated(this),"NW"); 
		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik"; 
	}
}
