/*
 * Builds the drucken and beenden button bar that KostenueberblickBerichteFrameGenerated adds to
 * its window. The frame-taking constructor sets the parent and size before initComponents creates
 * both buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KostenueberblickBerichteFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton drucken;
	protected MsButton beenden;

	public KostenueberblickBerichteFrameButtonsPanelGenerated ()
	{
	}

	public KostenueberblickBerichteFrameButtonsPanelGenerated (MsFrame parent)
	{
		this();

		super.parent=parent;
		// 240 equals two of the 120-pixel column widths set in initComponents, one for each
		// button.
		setInitialSize (240,40);
		initComponents ();
	}

	// debug
	public static  void main (String[] args)
	{
		MsFrame frame=new MsFrame();
		KostenueberblickBerichteFrameButtonsPanelGenerated dummy=new KostenueberblickBerichteFrameButtonsPanelGenerated (frame);
		System.out.println ("Dummy: "+dummy.toString());

		frame.addPanel(dummy);
		frame.start ();
	}

	public  void initComponents ()
	{
		setLayout (null);
	setColumnPixelWidth( new int[]{120,120,120,120,120,120});
		drucken=newButton("drucken","drucken", 0,0);
		beenden=newButton("beenden","beenden", 1,0);
	}
 }
