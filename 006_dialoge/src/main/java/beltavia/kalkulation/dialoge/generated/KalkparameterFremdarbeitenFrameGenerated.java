/*
 * Opens the KalkparameterFremdarbeiten dialog at 798 by 600. It holds
 * VoreinstellungenFremdarbeitenPanelGenerated at "CC" plus the ok/abbrechen button panel.
 * initPanels adds both panels, then calls calcPanelPositions, then getTheData.
 * getZugriffslogikName returns "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterFremdarbeitenFrameGenerated extends MsFrame 
{
	public KalkparameterFremdarbeitenFrameGenerated()
	{
		super(); 
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "KalkparameterFremdarbeiten"; 
	}
    public static void main(String args[])
	{
		KalkparameterFremdarbeitenFrameGenerated dummy=new KalkparameterFremdarbeitenFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		setInitialSize(798,600); 
		addPanel(new VoreinstellungenFremdarbeitenPanelGenerated(this),"CC"); 
		// The button panel is built with this frame as its parent, so it can refer back to the
		// dialog it sits in.
		addFrameButtonPanel(new KalkparameterFremdarbeitenFrameButtonsPanelGenerated(this)); 
		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik"; 
	}
}
