/*
 * Builds the drucken, Vorschau and beenden button bar used by the KostenueberblickKostenanalyse
 * frame. The frame-taking constructor sets the parent and a 360 by 40 size, then initComponents
 * creates the three buttons, passing columns 0 to 2 and row 0.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KostenueberblickKostenanalyseFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton drucken;
	protected MsButton vorschau;
	protected MsButton beenden;

	public KostenueberblickKostenanalyseFrameButtonsPanelGenerated ()
	{
	}

	public KostenueberblickKostenanalyseFrameButtonsPanelGenerated (MsFrame parent)
	{
		this();

		super.parent=parent;
		// 360 is three 120-pixel columns, one for each button.
		setInitialSize (360,40);
		initComponents ();
	}

	// debug
	public static  void main (String[] args)
	{
		MsFrame frame=new MsFrame();
		KostenueberblickKostenanalyseFrameButtonsPanelGenerated dummy=new KostenueberblickKostenanalyseFrameButtonsPanelGenerated (frame);
		System.out.println ("Dummy: "+dummy.toString());

		frame.addPanel(dummy);
		frame.start ();
	}

	public  void initComponents ()
	{
		setLayout (null);
	setColumnPixelWidth( new int[]{120,120,120,120,120,120});
		drucken=newButton("drucken","drucken", 0,0);
		vorschau=newButton("Vorschau","Vorschau", 1,0);
		beenden=newButton("beenden","beenden", 2,0);
	}
 }
