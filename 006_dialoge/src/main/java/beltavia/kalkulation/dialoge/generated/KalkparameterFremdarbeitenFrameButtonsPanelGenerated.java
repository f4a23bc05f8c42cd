/*
 * Builds a fixed row of two buttons, ok and abbrechen, for the KalkparameterFremdarbeiten frame.
 * The MsFrame constructor stores the owning frame as parent before initComponents creates the
 * buttons. main shows the panel inside a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KalkparameterFremdarbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{

	protected MsButton ok;
	protected MsButton abbrechen;

	public KalkparameterFremdarbeitenFrameButtonsPanelGenerated() 
	{

	} 
	public KalkparameterFremdarbeitenFrameButtonsPanelGenerated(MsFrame frame) 
	{ 
		this(); 
		this.parent = frame; 
		// 240 pixels is two 120-pixel columns, one for each button.
		setInitialSize(240,40); 
		initComponents(); 
	} 
	public static void main(String[] args) 
	{ 
		MsFrame frame=new MsFrame(); 
		KalkparameterFremdarbeitenFrameButtonsPanelGenerated dummy=new KalkparameterFremdarbeitenFrameButtonsPanelGenerated(frame); 
		System.out.println("Dummy: "+dummy.toString()); 
		frame.addPanel(dummy); 
		frame.start(); 
	} 
	public void initComponents()
	{
		this.setLayout(null); 

		// Six columns are declared, but only columns 0 and 1 receive a button.
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});

		ok=newButton("ok","ok",0,0);
		abbrechen=newButton("abbrechen","abbrechen",1,0);
	}
}
