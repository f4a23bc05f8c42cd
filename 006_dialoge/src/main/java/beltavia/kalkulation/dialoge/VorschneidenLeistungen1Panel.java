/*
 * Leistungen tab panel, 760 by 330 pixels, holding one table, arbeitsvorgang, whose four columns
 * come from initColumns: Bezeichnung, Ausführungszeit, für Anzahl AVG and Qualitätsstufen. getName
 * returns the fixed label "Leistungen".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class VorschneidenLeistungen1Panel extends beltavia.kalkulation.dialoge.generated.VorschneidenLeistungen1PanelGenerated
{
	public VorschneidenLeistungen1Panel()
	{
		super();
	}

	public VorschneidenLeistungen1Panel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(760, 330);
		initComponents();
	}

	@Override
	public void initComponents()
	{
		setLayout(null);
		skipLine();
		// The first width, 760, equals the panel width set in the constructor, and the table is
		// the only component placed on this panel.
		setColumnPixelWidth(new int[] { 760, 150, 100, 100, 100, 100 });
		// initColumns is called here, so the table receives the column set defined below, with 1
		// and 13 passed through to newTable.
		arbeitsvorgang = newTable(1, 13, initColumns());
		arbeitsvorgang.singleSelection();
		fill();
	}

	@Override
	public MsTableColumns initColumns()
	{
		MsTableColumns columns;
		
		columns = new MsTableColumns();
		// The second argument of each addColumn is a data key that differs from the header text,
		// for example "für Anzahl AVG" is bound to bezugsgroesseAusfuehrungszeit.
		columns.addColumn("Bezeichnung", "arbeitsvorgang", 24, "left");
		columns.addColumn("Ausführungszeit", "ausfuehrungszeit", 6, "left");
		columns.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 6, "left");
		columns.addColumn("Qualitätsstufen", "queryGewichtet", 24, "left");
		return columns;
	}

	public static void main(@SuppressWarnings("unused") String[] args)
	{
		MsFrame parent = new MsFrame();
		VorschneidenLeistungen1Panel dummy = new VorschneidenLeistungen1Panel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}

	@Override
	public String getName()
	{
		return "Leistungen";
	}
}
