/*
 * Follows the same pattern as MontagefolienPanel but with a single Bezeichnung column, mapped to
 * multiflexbandbezeichnung, 24 wide and left aligned. The constructor sizes the panel to 800 by
 * 140 and calls initComponents, which sets a null layout and initControlBox(5). getInput returns a
 * ParameterHashtable built from getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MultiflexbaenderPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MultiflexbaenderPanel extends MultiflexbaenderPanelGenerated
{

	public MultiflexbaenderPanel()
	{
	}

	public MultiflexbaenderPanel(MsFrame aParent)
	{
		this();

		parent = aParent;

		setInitialSize(800, 140);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame frame = new MsFrame();
		MultiflexbaenderPanel panel = new MultiflexbaenderPanel(frame);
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

		columns.addColumn("Bezeichnung", "multiflexbandbezeichnung", 24, "left");

		return columns;
	}

	public ParameterHashtable getInput()
	{
		return new ParameterHashtable(getStoreDataDescription());
	}
}
