/*
 * Opens the Kalkulationsparameter dialog at 798 by 600, holding
 * Kalkulationsparameter1PanelGenerated at "CC" and the beenden button panel. initPanels adds both
 * panels, calls calcPanelPositions, then getTheData. The access logic name is
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkulationsparameterFrameGenerated extends MsFrame
{
	public KalkulationsparameterFrameGenerated()
	{
		super(); 
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "Kalkulationsparameter"; 
	}

    public static void main(String args[])
	{
		KalkulationsparameterFrameGenerated dummy=new KalkulationsparameterFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		setInitialSize(798,600);

		addPanel(new Kalkulationsparameter1PanelGenerated(this),"CC");
		addFrameButtonPanel(new KalkulationsparameterFrameButtonsPanelGenerated(this));

		calcPanelPositions();

		// getTheData is the last step, run only after both panels are added and positioned.
		getTheData(); 
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik"; 
	}
}
