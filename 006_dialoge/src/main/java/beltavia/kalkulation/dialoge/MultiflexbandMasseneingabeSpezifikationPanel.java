/*
 * Builds the specification panel that the Multiflexband mass-entry frame places in the NW
 * position, 490 by 110 pixels, with a Lieferant combo box and text fields for Lief.Bezeichnung,
 * Kurzname and Bezeichnung. The MsFrame constructor stores the parent, then sets the size and
 * builds the widgets, and main shows the panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MultiflexbandMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

public class MultiflexbandMasseneingabeSpezifikationPanel extends MultiflexbandMasseneingabeSpezifikationPanelGenerated
{

	public MultiflexbandMasseneingabeSpezifikationPanel()
	{
	}

	public MultiflexbandMasseneingabeSpezifikationPanel(MsFrame aParent)
	{
		this();

		parent = aParent;

		setInitialSize(490, 110);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame frame;
		MultiflexbandMasseneingabeSpezifikationPanel panel;

		frame = new MsFrame();
		panel = new MultiflexbandMasseneingabeSpezifikationPanel(frame);
		System.out.println("Dummy: " + panel.toString());

		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});

		lieferant = newComboBox("Lieferant");
		lieferantenbezeichnung = newText("Lief.Bezeichnung");
		kurzname = newText("Kurzname");
		bezeichnung = newText("Bezeichnung");

		fill();
	}
}
