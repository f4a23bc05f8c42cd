/*
 * Builds a bordered panel of 490 by 240 pixels with one Format drop-down list and a neu button
 * wired to the neuesFormat command. The MsFrame constructor stores the parent, sets the size and
 * then builds the widgets, in that order, and main shows the panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MontagefolieMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;

public class MontagefolieMasseneingabeParameterPanel extends MontagefolieMasseneingabeParameterPanelGenerated
{

	public MontagefolieMasseneingabeParameterPanel()
	{
	}

	public MontagefolieMasseneingabeParameterPanel(MsFrame aParent)
	{
		this();

		parent = aParent;

		setInitialSize(490, 240);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame frame;
		MontagefolieMasseneingabeParameterPanel panel;

		frame = new MsFrame();
		panel = new MontagefolieMasseneingabeParameterPanel(frame);
		System.out.println("Dummy: " + panel.toString());

		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		// The first two columns take 100 and 150 pixels, so the list starting in column 0 comes
		// before the button in column 3.
		setColumnPixelWidth(new int[]{100, 150, 30, 100, 100, 100});

		format = newDropDownList("Format", 0, 2);
		neu = newButton("neu", "neuesFormat", 3, 2);

		fill();
	}
}
