/*
 * Lists roll papers in a 360 by 170 control box with the columns g/qm, Papierfarbe and
 * Rollenbreite. It matches the sheet-paper list, except that roll width replaces Format and there
 * is no LR column.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BestimmteRollenpapierePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class BestimmteRollenpapierePanel extends BestimmteRollenpapierePanelGenerated
{
	public BestimmteRollenpapierePanel()
	{
		super();
	}

	public BestimmteRollenpapierePanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(360,170);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BestimmteRollenpapierePanel p = new BestimmteRollenpapierePanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents()
	{
		setLayout(null);
		initControlBox(7);
	}

	public MsTableColumns initColumns()
	{
		MsTableColumns columns = new MsTableColumns();
		// The widths 6, 24 and 12 add up to 42, all left aligned.
		columns.addColumn("g/qm", "grammatur", 6, "left");
		columns.addColumn("Papierfarbe", "papierfarbe", 24, "left");
		columns.addColumn("Rollenbreite", "rollenpapierbreite", 12, "left");
		return columns;
	}
}
