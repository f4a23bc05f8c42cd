/*
 * Dialog frame for the direct entry of external costs, sized 398 by 200. It has one content panel
 * anchored NW and a button bar. main starts it through a DialogManager with "fremdkostenitem:4".
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdkostenDirekteingabeFrameGenerated;
import beltavia.system.DialogManager;

public class FremdkostenDirekteingabeFrame extends FremdkostenDirekteingabeFrameGenerated
{
	public FremdkostenDirekteingabeFrame()
	{
		super();
		this.setInitialSize(398,200);
	}
    
	public void setTitle()
	{
		title="Fremdkosten - Direkteingabe";
	}
    
    public static void main(String[] args)
    {
    	new DialogManager("localhost",
    					  "123",
    					  "beltavia.kalkulation.dialoge.FremdkostenDirekteingabeFrame",
    					  "fremdkostenitem:4").start();
		
    }

	public void initPanels() 
	{
		addPanel(new FremdkostenDirekteingabePanel(this),"NW");
		addFrameButtonPanel(new FremdkostenDirekteingabeFrameButtonsPanel(this));
		// getTheData comes last, after the content panel and the button panel have been added and
		// positioned.
		calcPanelPositions();
		getTheData();
	}
}
