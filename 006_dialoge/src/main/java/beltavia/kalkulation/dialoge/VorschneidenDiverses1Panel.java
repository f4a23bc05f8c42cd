/*
 * Tab panel of 760 by 330 pixels with a heading info field, followed by four integer fields on one
 * row for the quality levels einfach, normal, hoch and sehr hoch. getName returns the fixed label
 * "Diverses".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorschneidenDiverses1Panel extends beltavia.kalkulation.dialoge.generated.VorschneidenDiverses1PanelGenerated
{
	public VorschneidenDiverses1Panel()
	{
		super();
	}

	public VorschneidenDiverses1Panel(MsFrame parent)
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
		// Three skipped lines come before any field, so the heading field is placed below them.
		skipLine();
		skipLine();
		skipLine();
		setColumnPixelWidth(new int[] { 400, 150, 100, 100, 100, 100 });
		titelQualitaet = newInfoBasic();

		skipLine();
		// A second width array replaces the first for the field row. The four fields go to columns
		// 0, 2, 4 and 6, and no setColumn call here targets an index above 6.
		setColumnPixelWidth(new int[] { 50, 50, 80, 50, 80, 50, 100, 50, 80, 50 });
		qualitaetsstufeEinfach = newIntegerField("einfach");

		appendNextField();
		setColumn(2);
		qualitaetsstufeNormal = newIntegerField("           normal");

		appendNextField();
		setColumn(4);
		qualitaetsstufeHoch = newIntegerField("               hoch");

		appendNextField();
		setColumn(6);
		qualitaetsstufeSehrHoch = newIntegerField("            sehr hoch");

		fill();
	}

	public static void main(@SuppressWarnings("unused") String[] args)
	{
		MsFrame parent = new MsFrame();
		VorschneidenDiverses1Panel dummy = new VorschneidenDiverses1Panel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}

	@Override
	public String getName()
	{
		return "Diverses";
	}

}
