/*
 * Single-selection table of machine sheets with columns for group number, side and colours.
 * initComponents creates the table, stores it in controlBox and also references it as
 * maschinenbogen. fillWith loads the rows from "maschinenbogengruppen" and selects the
 * "Maschinenbogen" id. getInput returns the selection under "maschinenbogen".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class Maschinenbogen3PanelGenerated extends MsPageControlPanel
{
	protected MsTable maschinenbogen;

	public Maschinenbogen3PanelGenerated()
	{
		super();
	}

	public Maschinenbogen3PanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(360, 140);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame parent = new MsFrame();
		Maschinenbogen3PanelGenerated dialog = new Maschinenbogen3PanelGenerated(parent);
		System.out.println("Dummy: "+dialog.toString());
		parent.addPanel(dialog);
		parent.start();
	}

	public void initComponents()
	{
		setLayout(null);
		// setInitialSize must come before initComponents: with the 360-pixel width from the
		// constructor, the one column is 360 - 12 = 348 pixels.
		setColumnPixelWidth(new int[] {getInitialWidth() - 12});
		controlBox = newTable(1, 5, initColumns());
		controlBox.singleSelection();
		maschinenbogen = controlBox;
	}

	public String[] getFillDataDescription()
	{
		String[] des = {
			"NamedObjectId", "maschinenbogen",
			"NamedObjectIds", "maschinenbogengruppen",
		};
		return des;
	}

	public String[] getStoreDataDescription()
	{
		String[] des = {
			"NamedObjectId", "maschinenbogen"
		};
		return des;
	}

	public void fillWith(ParameterHashtable f)
	{
		// The rows are loaded before the selection is set, so setValue acts on the current list of
		// groups.
		maschinenbogen.contents(f.getNamedObjectIds("maschinenbogengruppen"));
		maschinenbogen.setValue(f.getNamedObjectId("Maschinenbogen"));
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable in = new ParameterHashtable(getStoreDataDescription());
		in.putNamedObjectId("maschinenbogen", maschinenbogen.getValue());
		return in;
	}

	public MsTableColumns initColumns()
	{
		MsTableColumns columns = new MsTableColumns();
		// The widths 24, 16 and 40 add up to 80 units across the three columns, with colours
		// taking half of them.
		columns.addColumn("Maschinenbogen", "maschinenbogengruppenNummer", 24, "left");
		columns.addColumn("Seite", "maschinenbogenseite", 16, "left");
		columns.addColumn("Farben", "farben", 40, "left");
		return columns;
	}
}
