/*
 * Builds a panel with a single beenden button at position 0 of a 120-pixel column grid, for the
 * Kalkulationsparameter frame. The frame constructor records parent before initComponents runs.
 * main shows the panel in a plain MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KalkulationsparameterFrameButtonsPanelGenerated extends MsFrameButtonPanel
{

	protected MsButton beenden;

	public KalkulationsparameterFrameButtonsPanelGenerated() 
	{

	} 
	public KalkulationsparameterFrameButtonsPanelGenerated(MsFrame frame) 
	{ 
		this(); 
		this.parent = frame; 
		// 120 pixels is exactly one column, the one the beenden button occupies.
		setInitialSize(120,40); 
		initComponents(); 
	} 
	public static void main(String[] args) 
	{ 
		MsFrame frame=new MsFrame(); 
		KalkulationsparameterFrameButtonsPanelGenerated dummy=new KalkulationsparameterFrameButtonsPanelGenerated(frame); 
		System.out.println("Dummy: "+dummy.toString()); 
		frame.addPanel(dummy); 
		frame.start(); 
	} 
	public void initComponents()
	{
		this.setLayout(null); 

		setColumnPixelWidth(new int[]{120,120,120,120,120,120});

		beenden=newButton("beenden","beenden",0,0);
	}
}
