/*
 * Opens the KalkparameterZuschussEndlos dialog at 798 by 580, showing
 * ZuschussEndlos1PanelGenerated at "CC" with no frame button panel. initPanels adds and positions
 * the panel, then calls getTheData. The access logic is named "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterZuschussEndlosFrameGenerated extends MsFrame 
{
	public KalkparameterZuschussEndlosFrameGenerated()
	{
		super(); 
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "KalkparameterZuschussEndlos"; 
	}
    public static void main(String args[])
	{
		KalkparameterZuschussEndlosFrameGenerated dummy=new KalkparameterZuschussEndlosFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		setInitialSize(798,580); 
		addPanel(new ZuschussEndlos1PanelGenerated(this),"CC"); 
		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik"; 
	}
}
