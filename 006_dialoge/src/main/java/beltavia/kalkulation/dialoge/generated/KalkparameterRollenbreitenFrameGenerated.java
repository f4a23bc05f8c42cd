/*
 * Opens the KalkparameterRollenbreiten dialog at 798 by 600, showing
 * FormattabellenRollenbreitenPanelGenerated at "CC" with no frame button panel. initPanels adds
 * the panel, calls calcPanelPositions, then getTheData. The access logic is named
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterRollenbreitenFrameGenerated extends MsFrame 
{
	public KalkparameterRollenbreitenFrameGenerated()
	{
		super(); 
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "KalkparameterRollenbreiten"; 
	}
    public static void main(String args[])
	{
		KalkparameterRollenbreitenFrameGenerated dummy=new KalkparameterRollenbreitenFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		setInitialSize(798,600); 
		addPanel(new FormattabellenRollenbreitenPanelGenerated(this),"CC"); 
		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik"; 
	}
}
