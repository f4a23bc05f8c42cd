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
		// Column 4 puts the button well to the right in the six-column grid, at least 480 pixels
		// in. That is past the 135-pixel initial width.
		beenden = newButton("beenden", "cancel", 4, 0); 
	}

	public void comment()
	{
	}

	public BeendenFrameButtonsPanel()
	{
	}

}
