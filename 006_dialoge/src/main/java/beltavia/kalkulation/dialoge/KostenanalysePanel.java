/*
 * Shows the costs for each print run in a three-column table that allows one selected row at a
 * time: print run, total cost and cost per unit. The frame constructor sets the parent and a size
 * of 580 by 480, then builds the table from initColumns.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenanalysePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class KostenanalysePanel extends KostenanalysePanelGenerated
{
	public KostenanalysePanel()
	{
		super();
	}

	public KostenanalysePanel(MsFrame frame)
	{
		this();
		parent = frame;
		setInitialSize(580, 480);
		initComponents();
	}

	/**
	 *				Shows the panel in a simple test frame.
	 */
	public static void main(String[] args) {
	  MsFrame frame = new MsFrame();
	  KostenanalysePanel panel=new KostenanalysePanel(frame);
	  System.out.println("Dummy: "+panel.toString());
	  frame.addPanel(panel);
	  frame.start();
	}

	/**
	 *				Initiiere die Komponenten der Page
	 */
	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[]
                        { 330, 190, 190, 100, 100, 100 });
		auflage = newTable(1, 20, initColumns());
		auflage.singleSelection();
		fill();
	}

	/**
	 *				Columns of the print run table.
	 */
	public MsTableColumns initColumns()
	{
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Auflage", "auflage", 12, "left");
		// This column passes the integer 100 where the other two columns pass the alignment
		// "left", so it calls a different addColumn overload.
		columns.addColumn("Gesamtkosten", "gesamtkosten", 12, 100);
		// The key is written with a capital K, unlike the other two keys.
		columns.addColumn("Kosten /Einheit", "KostenProEinheit", 12, "left");
		return columns;
	}
}
