/*
 * Specialises MaterialMasseneingabeParameterPanel into a panel that carries no data. Both
 * descriptions are empty, fillWith ignores its table and getInput returns a fresh table built from
 * the empty description. initComponents only sets the layout, an empty border and the column
 * widths, then calls fill.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class LinienMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel
{

	public LinienMasseneingabeParameterPanelGenerated()
	{
		super();
	}

	public LinienMasseneingabeParameterPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public void fillWith(ParameterHashtable f)
	{
	}

	public String[] getFillDataDescription()
	{
		String[] des = {
		};
		return des;
	}

	public ParameterHashtable getInput()
	{
		// getStoreDataDescription hands back the same empty array as getFillDataDescription, so
		// this table is created with no keys and nothing is put into it.
		return new ParameterHashtable(getStoreDataDescription());
	}

	public String[] getStoreDataDescription()
	{
		return getFillDataDescription();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		fill();
	}

	public static void main(String[] args)
	{
		MsFrame parent = new MsFrame();
		LinienMasseneingabeParameterPanelGenerated dialog = new LinienMasseneingabeParameterPanelGenerated(parent);
		System.out.println("Dummy: "+dialog.toString());
		parent.addPanel(dialog);
		parent.start();
	}
}
