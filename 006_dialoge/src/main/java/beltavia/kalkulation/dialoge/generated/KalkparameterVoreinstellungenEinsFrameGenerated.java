/*
 * Opens the KalkparameterVoreinstellungenEins dialog at 798 by 600, showing
 * VoreinstellungenEins1PanelGenerated at "CC" with no frame button panel. initPanels adds the
 * panel, positions it, and then calls getTheData. The access logic is named
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterVoreinstellungenEinsFrameGenerated extends MsFrame 
{
	public KalkparameterVoreinstellungenEinsFrameGenerated()
	{
		super(); 
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "KalkparameterVoreinstellungenEins"; 
	}
    public static void main(String args[])
	{
		KalkparameterVoreinstellungenEinsFrameGenerated dummy=new KalkparameterVoreinstellungenEinsFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		setInitialSize(798,600); 
		addPanel(new VoreinstellungenEins1PanelGenerated(this),"CC"); 

		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik"; 
	}
}
