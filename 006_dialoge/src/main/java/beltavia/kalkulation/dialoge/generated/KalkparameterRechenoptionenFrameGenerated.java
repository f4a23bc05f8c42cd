/*
 * Opens the KalkparameterRechenoptionen dialog at 798 by 600 with the single
 * Rechenoptionen1PanelGenerated at "CC". No frame button panel is added, so this class gives the
 * dialog no button row. getTheData runs after the panel is positioned, and the access logic name
 * is "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterRechenoptionenFrameGenerated extends MsFrame 
{
	public KalkparameterRechenoptionenFrameGenerated()
	{
		super(); 
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "KalkparameterRechenoptionen"; 
	}
    public static void main(String args[])
	{
		KalkparameterRechenoptionenFrameGenerated dummy=new KalkparameterRechenoptionenFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		setInitialSize(798,600); 
		addPanel(new Rechenoptionen1PanelGenerated(this),"CC"); 

		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik"; 
	}
}
