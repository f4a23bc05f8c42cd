/*
 * Opens the KalkparameterZuschussBogenoffset dialog showing ZuschussBogenoffset1PanelGenerated at
 * "CC" with no frame button panel. initPanels adds the panel, calls calcPanelPositions, then
 * getTheData. The access logic is named "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterZuschussBogenoffsetFrameGenerated extends MsFrame 
{
	public KalkparameterZuschussBogenoffsetFrameGenerated()
	{
		super(); 
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "KalkparameterZuschussBogenoffset"; 
	}
    public static void main(String args[])
	{
		KalkparameterZuschussBogenoffsetFrameGenerated dummy=new KalkparameterZuschussBogenoffsetFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		// The height is 580 here and in the ZuschussEndlos frame, compared with 600 in the other
		// frames.
		setInitialSize(798,580); 
		addPanel(new ZuschussBogenoffset1PanelGenerated(this),"CC"); 
		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik"; 
	}
}
