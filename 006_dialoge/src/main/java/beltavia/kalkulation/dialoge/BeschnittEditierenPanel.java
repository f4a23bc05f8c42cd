/*
 * Lays out the trim editor as five integer fields in a bordered 580 by 140 panel. "rundum mm" and
 * "links" sit in column 1, "rechts" moves to column 4, and "oben" and "unten" go back to column 1.
 * The calls run in order, so each setColumn only affects the fields created after it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BeschnittEditierenPanelGenerated;
import beltavia.system.MsFrame;

public class BeschnittEditierenPanel extends BeschnittEditierenPanelGenerated
{
	public BeschnittEditierenPanel()
	{
		super();
	}

	public BeschnittEditierenPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(580,140);
		initComponents();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		skipLine();
		// Column 0 is only 20 pixels wide, so starting at column 1 indents the fields.
		setColumn(1);
		setColumnPixelWidth(new int[]{20,100,60,50,60,60,100});
		beschnittRundum = newIntegerField("rundum mm");
		beschnittLinks = newIntegerField("links");
		appendNextField();
		setColumn(4);
		beschnittRechts = newIntegerField("rechts");
		setColumn(1);
		beschnittOben = newIntegerField("oben");
		beschnittUnten = newIntegerField("unten");
		fill();
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BeschnittEditierenPanel p = new BeschnittEditierenPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
}
