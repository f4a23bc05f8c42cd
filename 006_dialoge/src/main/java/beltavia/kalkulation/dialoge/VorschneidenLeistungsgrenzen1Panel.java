/*
 * Leistungsgrenzen tab panel, 760 by 330 pixels, with a minimum and a maximum format field and an
 * integer field for the maximum stack height in mm. getName returns the fixed label
 * "Leistungsgrenzen".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorschneidenLeistungsgrenzen1Panel extends beltavia.kalkulation.dialoge.generated.VorschneidenLeistungsgrenzen1PanelGenerated
{
	public VorschneidenLeistungsgrenzen1Panel()
	{
		super();
	}

	public VorschneidenLeistungsgrenzen1Panel(MsFrame parent)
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
		skipLine();
		setColumnPixelWidth(new int[] { 150, 150, 50, 100, 100, 100 });
		minimalesFormat = newFormat("min. Format");

		appendNextField();
		// maximalesFormat is placed at column 3 after appendNextField, with column 2 at 50 pixels
		// between it and minimalesFormat's column.
		setColumn(3);
		maximalesFormat = newFormat("max. Format");

		// setColumn(0) is called without appendNextField, which puts maximaleStapelhoehe back at
		// the first column.
		setColumn(0);
		maximaleStapelhoehe = newIntegerField("max. Stapelhöhe  mm");
		fill();
	}

	public static void main(@SuppressWarnings("unused") String[] args)
	{
		MsFrame parent = new MsFrame();
		VorschneidenLeistungsgrenzen1Panel dummy = new VorschneidenLeistungsgrenzen1Panel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}

	@Override
	public String getName()
	{
		return "Leistungsgrenzen";
	}
}
