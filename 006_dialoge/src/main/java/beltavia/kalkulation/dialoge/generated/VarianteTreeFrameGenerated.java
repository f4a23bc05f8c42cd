/*
 * Defines the VarianteTree window. The constructor sets its title, and initPanels adds the info
 * panel at NW and then the button panel. Only after that does it compute panel positions and call
 * getTheData, so data is requested once both panels exist.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VarianteTreeFrameGenerated extends MsFrame
{
	public VarianteTreeFrameGenerated()
		{
		super();
		setTitle();		
		}

	public void setTitle()
		{
		title = "VarianteTree";
		}
	
	public static void main (String[] args)
		{

		VarianteTreeFrameGenerated dummy = new VarianteTreeFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
		}
	
	public void initPanels()
		{
		setInitialSize(798, 580);
		addPanel(new VarianteTreeInfoPanelGenerated(this), "NW");
		addFrameButtonPanel(new VarianteTreeFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
		}
	
	public String getZugriffslogikName()
		{
		return "KalkulationZugriffslogik";
		}		
	}
