package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BeendenFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;

/**
 * Button panel that holds a single "beenden" button, captioned "cancel".
 */
public class BeendenFrameButtonsPanel extends BeendenFrameButtonsPanelGenerated
{
	protected MsButton beenden;

	public BeendenFrameButtonsPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		// 135 pixels is wider than one 120-pixel column, so the button fits.
		this.setInitialSize(135,40);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BeendenFrameButtonsPanel p = new BeendenFrameButtonsPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
		// Column 0 puts the button at the left of the six-column grid, within the first
		// 120 pixels. That is inside the 135-pixel initial width.
		beenden = newButton("beenden", "cancel", 0, 0); 
	}

	public void comment()
	{
	}

	public BeendenFrameButtonsPanel()
	{
	}

}
