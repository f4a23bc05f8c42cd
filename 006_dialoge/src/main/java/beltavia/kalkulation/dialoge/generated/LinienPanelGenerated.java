/*
 * Single-selection table listing lines, with one "Bezeichnung" column, used as a page control
 * panel. The table is stored in the inherited controlBox and also referenced as linie. fillWith
 * loads the rows from "alleLinien" and selects the "Linie" id. getInput returns the selected id
 * under "linie".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class LinienPanelGenerated extends MsPageControlPanel
{
	protected MsTable linie;

	public LinienPanelGenerated()
	{
		super();
	}

	public LinienPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(360, 140);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame parent = new MsFrame();
		LinienPanelGenerated dialog = new LinienPanelGenerated(parent);
		System.out.println("Dummy: "+dialog.toString());
		parent.addPanel(dialog);
		parent.start();
	}

	public void initComponents()
	{
		setLayout(null);
		// Relies on setInitialSize having run in the constructor: with a width of 360, the single
		// column gets 360 - 12 = 348 pixels.
		setColumnPixelWidth(new int[] {getInitialWidth() - 12});
		controlBox = newTable(1, 5, initColumns());
		controlBox.singleSelection();
		// linie and controlBox refer to the same table object, so a selection made through either
		// one is seen by the other.
		linie = controlBox;
	}

	public String[] getFillDataDescription()
	{
		String[] des = {
			"NamedObjectId", "linie",
			"NamedObjectIds", "alleLinien",
		};
		return des;
	}

	public String[] getStoreDataDescription()
	{
		String[] des = {
			"NamedObjectId", "linie"
		};
		return des;
	}

	public void fillWith(ParameterHashtable f)
	{
		linie.contents(f.getNamedObjectIds("alleLinien"));
		linie.setValue(f.getNamedObjectId("Linie"));
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable in = new ParameterHashtable(getStoreDataDescription());
		in.putNamedObjectId("linie", linie.getValue());
		return in;
	}

	public MsTableColumns initColumns()
	{
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Bezeichnung", "linienbezeichnung", 24, "left");
		return columns;
	}
}
