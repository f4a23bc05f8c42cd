/*
 * Defines a button row with two buttons, ok and abbrechen, for a frame's button panel. The MsFrame
 * constructor lays them out and sets a 240×40 initial size.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class DurchmesserBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{

	
	protected MsButton ok;
	protected MsButton abbrechen;
	
	

	public DurchmesserBearbeitenFrameButtonsPanelGenerated()
	{
		
	}

	/**
	 * Unlike the content panels, this calls initComponents before setInitialSize.
	 */
	public DurchmesserBearbeitenFrameButtonsPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		initComponents();
		setInitialSize(240,40);
	}

	public static void main(String args[])
	{
		MsFrame frame = new MsFrame();
		DurchmesserBearbeitenFrameButtonsPanelGenerated dummy = new DurchmesserBearbeitenFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120});
		// The two buttons differ only in their first numeric argument, which is 0 here and 1 for
		// abbrechen.
		ok = newButton("ok","ok",0,0);
		abbrechen = newButton("abbrechen","abbrechen",1,0);
	} // end of initComponents()
}
