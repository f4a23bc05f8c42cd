/*
 * Builds a two-button bar for a parent frame, with "neu" in column 0 and "beenden" in column 1.
 * This class overrides initComponents, and its constructor only reaches the parent's empty
 * constructor, so the inherited "cancel" button is never created.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class BeendenForOKFrameButtonsPanel extends BeendenFrameButtonsPanel
{
	protected MsButton neu;

	public BeendenForOKFrameButtonsPanel()
	{
		super();
	}

	public BeendenForOKFrameButtonsPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(275,40);
		initComponents();
	}

	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
		neu = newButton("neu", "NeuerApl", 0, 0); 
		// This reuses the inherited beenden field. Two 120-pixel columns take 240 of the 275-pixel
		// width.
		beenden = newButton("beenden", "ok", 1, 0); 
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BeendenForOKFrameButtonsPanel p = new BeendenForOKFrameButtonsPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
}
