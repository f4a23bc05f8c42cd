/*
 * Builds a bordered panel of 490 by 110 pixels with a Lieferant combo box and text fields for
 * Lief.Bezeichnung, Kurzname and Bezeichnung. The MsFrame constructor stores the parent before it
 * sets the size and builds the widgets, and main shows the panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MontagefolieMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

public class MontagefolieMasseneingabeSpezifikationPanel extends MontagefolieMasseneingabeSpezifikationPanelGenerated
{

	public MontagefolieMasseneingabeSpezifikationPanel()
	{
	}

	public MontagefolieMasseneingabeSpezifikationPanel(MsFrame aParent)
	{
		this();

		parent = aParent;

		setInitialSize(490, 110);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame frame;
		MontagefolieMasseneingabeSpezifikationPanel panel;

		frame = new MsFrame();
		panel = new MontagefolieMasseneingabeSpezifikationPanel(frame);
		System.out.println("Dummy: " + panel.toString());

		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});

		// These calls take only a label and no grid position, unlike the positioned list and
		// button calls elsewhere in this package.
		lieferant = newComboBox("Lieferant");
		lieferantenbezeichnung = newText("Lief.Bezeichnung");
		kurzname = newText("Kurzname");
		bezeichnung = newText("Bezeichnung");

		fill();
	}
}
