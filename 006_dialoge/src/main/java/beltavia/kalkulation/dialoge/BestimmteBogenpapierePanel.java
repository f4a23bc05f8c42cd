/*
 * Lists sheet papers in a control box of 360 by 170 pixels. Its four columns are g/qm,
 * Papierfarbe, Format and LR. Layout is switched off before initControlBox(7) builds the box, and
 * initColumns supplies the column set.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BestimmteBogenpapierePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class BestimmteBogenpapierePanel extends BestimmteBogenpapierePanelGenerated
{
	public BestimmteBogenpapierePanel()
	{
		super();
	}

	public BestimmteBogenpapierePanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(360,170);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BestimmteBogenpapierePanel p = new BestimmteBogenpapierePanel(f);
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
		// Each column pairs a heading with a field key, a width and left alignment. The widths 6,
		// 24, 12 and 6 add up to 48.
		columns.addColumn("g/qm", "grammatur", 6, "left");
		columns.addColumn("Papierfarbe", "papierfarbe", 24, "left");
		columns.addColumn("Format", "bogenpapierformat", 12, "left");
		columns.addColumn("LR", "laufrichtung", 6, "left");
		return columns;
	}
}
