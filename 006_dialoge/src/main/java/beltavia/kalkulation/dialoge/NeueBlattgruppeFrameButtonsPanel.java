/*
 * Builds a borderless button bar of 265 by 40 pixels with anlegen wired to the ok command and
 * abbrechen wired to cancel, in grid columns 0 and 1 of row 0. Unlike the bordered panels,
 * initComponents adds no border and does not call fill.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBlattgruppeFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeueBlattgruppeFrameButtonsPanel extends NeueBlattgruppeFrameButtonsPanelGenerated
{

	public NeueBlattgruppeFrameButtonsPanel()
	{
	}

	public NeueBlattgruppeFrameButtonsPanel(MsFrame aParent)
	{
		this();

		parent = aParent;

		setInitialSize(265, 40);
		initComponents();
	}

	@Override
	public void initComponents()
	{
		setLayout(null);

		setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});

		anlegen = newButton("anlegen", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "cancel", 1, 0);
	}

	public static void main(String[] args)
	{
		MsFrame frame;
		NeueBlattgruppeFrameButtonsPanel panel;

		frame = new MsFrame();
		panel = new NeueBlattgruppeFrameButtonsPanel(frame);
		System.out.println("Dummy: " + panel.toString());

		frame.addPanel(panel);
		frame.start();
	}
}
