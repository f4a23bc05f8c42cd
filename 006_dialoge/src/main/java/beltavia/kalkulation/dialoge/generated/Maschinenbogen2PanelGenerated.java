/*
 * Table panel on LeistePageControlPanel that declares three columns (Maschinenbogen, Farben,
 * Gesamtzeit) for machine-sheet groups but moves no values itself. fillWith is empty, the store
 * description is empty, and getInput returns a table with no keys. The fill description still
 * names the "maschinenbogengruppe" id and the "maschinenbogengruppen" list.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.LeistePageControlPanel;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class Maschinenbogen2PanelGenerated extends LeistePageControlPanel
{

	public Maschinenbogen2PanelGenerated()
	{
		super();
	}

	public Maschinenbogen2PanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(360, 140);
		// This class defines no initComponents, so the one inherited from LeistePageControlPanel
		// is the one that runs here.
		initComponents();
	}

	public void fillWith(ParameterHashtable f)
	{
	}

	public String[] getFillDataDescription()
	{
		String[] des = {
			"NamedObjectId", "maschinenbogengruppe",
			"NamedObjectIds", "maschinenbogengruppen",
		};
		return des;
	}

	public ParameterHashtable getInput()
	{
		return new ParameterHashtable(getStoreDataDescription());
	}

	public String[] getStoreDataDescription()
	{
		return new String[]{};
	}

	public MsTableColumns initColumns()
	{
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Maschinenbogen", "maschinenbogengruppenSpezifikation", 24, "left");
		columns.addColumn("Farben", "maschinenbogengruppenFarben", 10, "left");
		columns.addColumn("Gesamtzeit", "gesamtzeitProMaschinenbogengruppe", 12, "left");
		return columns;
	}

	public static void main(String[] args)
	{
		MsFrame parent = new MsFrame();
		Maschinenbogen2PanelGenerated dialog = new Maschinenbogen2PanelGenerated(parent);
		System.out.println("Dummy: "+dialog.toString());
		parent.addPanel(dialog);
		parent.start();
	}
}
