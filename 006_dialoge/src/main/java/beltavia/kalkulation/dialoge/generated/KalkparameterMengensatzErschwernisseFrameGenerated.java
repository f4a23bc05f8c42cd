/*
 * Opens the KalkparameterMengensatzErschwernisse dialog at 798 by 600. It holds
 * MengensatzErschwernisse1PanelGenerated and the four-button panel. Unlike most frames here, the
 * content panel is placed at "NW" rather than "CC". initPanels keeps the shared order: add the
 * panels, then calcPanelPositions, then getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterMengensatzErschwernisseFrameGenerated extends MsFrame 
{
	public KalkparameterMengensatzErschwernisseFrameGenerated()
	{
		super(); 
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "KalkparameterMengensatzErschwernisse"; 
	}
    public static void main(String args[])
	{
		KalkparameterMengensatzErschwernisseFrameGenerated dummy=new KalkparameterMengensatzErschwernisseFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		// Menus and listeners are set up before start(), the same order every frame main in this
		// package uses.
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		setInitialSize(798,600); 
		addPanel(new MengensatzErschwernisse1PanelGenerated(this),"NW"); 
		addFrameButtonPanel(new KalkparameterMengensatzErschwernisseFrameButtonsPanelGenerated(this)); 
		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik"; 
	}
}
