/*
 * Defines a panel of 800 by 140 pixels whose initColumns maps two headings, Bezeichnung and
 * Formate, to the data keys montagefolienbezeichnung and formate, with widths 24 and 48, both left
 * aligned. initComponents sets a null layout and calls initControlBox(5), and getInput wraps
 * getStoreDataDescription in a new ParameterHashtable.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MontagefolienPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MontagefolienPanel extends MontagefolienPanelGenerated
{

	public MontagefolienPanel()
	{
	}

	public MontagefolienPanel(MsFrame aParent)
	{
		this();

		parent = aParent;

		setInitialSize(800, 140);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame frame = new MsFrame();
		MontagefolienPanel panel = new MontagefolienPanel(frame);
		System.out.println("Dummy: " + panel.toString());

		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		initControlBox(5);
	}

	public MsTableColumns initColumns()
	{
		MsTableColumns columns = new MsTableColumns();

		columns.addColumn("Bezeichnung", "montagefolienbezeichnung", 24, "left");
		// Formate is twice as wide as Bezeichnung, 48 against 24.
		columns.addColumn("Formate", "formate", 48, "left");

		return columns;
	}

	public ParameterHashtable getInput()
	{
		return new ParameterHashtable(getStoreDataDescription());
	}
}
