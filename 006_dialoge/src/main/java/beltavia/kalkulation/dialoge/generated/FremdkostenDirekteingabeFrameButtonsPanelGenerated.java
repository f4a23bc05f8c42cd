/*
 * Builds a row with two buttons, abbrechen and beenden, for the Fremdkosten direct-entry frame.
 * The constructor sets the parent and a 240 by 40 size, then initComponents places the buttons on
 * six 120-pixel column widths.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class FremdkostenDirekteingabeFrameButtonsPanelGenerated
extends MsFrameButtonPanel
{
	protected MsButton abbrechen,beenden;

	public FremdkostenDirekteingabeFrameButtonsPanelGenerated()
	{
	}

	public FremdkostenDirekteingabeFrameButtonsPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(240,40);
		initComponents();
	}

	public static void main(String[] argv)
	{
		MsFrame frame = new MsFrame();
		FremdkostenDirekteingabeFrameButtonsPanelGenerated dummy = new FremdkostenDirekteingabeFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents()
	{
		this.setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
		// Unlike the two-argument newButton calls in the other panels, these calls pass 0,0 and
		// 1,0 explicitly, one pair for each button.
		abbrechen=newButton("abbrechen","abbrechen",0,0);
		beenden=newButton("beenden","beenden",1,0);
	}
}
