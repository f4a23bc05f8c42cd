/*
 * Panel of 480 by 170 pixels built around a control box. initComponents calls initControlBox(7),
 * and initColumns supplies a table definition with one column, headed "Bereich" and bound to the
 * key "bereich".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class VorkalkulationsbereichePanel extends beltavia.kalkulation.dialoge.generated.VorkalkulationsbereichePanelGenerated
{
	public VorkalkulationsbereichePanel()
	{
		super();
	}

	public VorkalkulationsbereichePanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(480, 170);
		initComponents();
	}

	public void initComponents()
	{
		setLayout(null);
		initControlBox(7);
	}

	/**
	 * Builds a new MsTableColumns on each call and returns it with its single column.
	 */
	@Override
	public MsTableColumns initColumns()
	{
		MsTableColumns columns;
		
		columns = new MsTableColumns();
		columns.addColumn("Bereich", "bereich", 24, "left");
		return columns;
	}

	public static void main(@SuppressWarnings("unused") String[] args)
	{
		MsFrame parent = new MsFrame();
		VorkalkulationsbereichePanel dummy = new VorkalkulationsbereichePanel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}
}
