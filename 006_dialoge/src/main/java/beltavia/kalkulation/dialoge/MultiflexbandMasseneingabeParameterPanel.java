/*
 * Builds a bordered parameter panel of 490 by 240 pixels for the Multiflexband mass-entry frame.
 * initComponents sets a null layout, a blank border and six column widths, then calls fill without
 * creating any field of its own. main shows the panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MultiflexbandMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;

public class MultiflexbandMasseneingabeParameterPanel extends MultiflexbandMasseneingabeParameterPanelGenerated
{

	public MultiflexbandMasseneingabeParameterPanel()
	{
	}

	public MultiflexbandMasseneingabeParameterPanel(MsFrame aParent)
	{
		this();

		parent = aParent;

		setInitialSize(490, 240);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame frame;
		MultiflexbandMasseneingabeParameterPanel panel;

		frame = new MsFrame();
		panel = new MultiflexbandMasseneingabeParameterPanel(frame);
		System.out.println("Dummy: " + panel.toString());

		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});

		fill();
	}
}
