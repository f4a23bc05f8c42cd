/*
 * Lists sheet groups in a right-aligned control box of 792 by 120 pixels, 20 taller than
 * Blaetter2Panel. initColumns shows each group's number, paper and end format, and initComponents
 * builds the box with 5 as its argument.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BlaetterPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class BlaetterPanel extends BlaetterPanelGenerated
{
	public BlaetterPanel()
	{
		super();
	}

	public BlaetterPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(792,120);
		initComponents();
	}

	public String getAlignment()
	{
		return "RIGHT";
	}

	public MsTableColumns initColumns()
	{
		MsTableColumns columns = new MsTableColumns();
		// The widths 8, 32 and 10 add up to 50, all left aligned.
		columns.addColumn("Blatt", "blattgruppenNummer", 8, "left");
		columns.addColumn("Papier", "papierDerBlattgruppe", 32, "left");
		columns.addColumn("Endformat", "endFormatDerBlattgruppe", 10, "left");
		return columns;
	}

	public void initComponents()
	{
		setLayout(null);
		initControlBox(5);
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BlaetterPanel p = new BlaetterPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
}
