/*
 * Builds the "Diverses" tab, which holds a material drop-down, an unlabelled info element and one
 * row of four integer fields for the quality levels. The frame constructor sets the parent and the
 * size, then calls initComponents, which lays out the rows from top to bottom.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class KonventionelleVorstufeDiverses1Panel extends beltavia.kalkulation.dialoge.generated.KonventionelleVorstufeDiverses1PanelGenerated {
	public KonventionelleVorstufeDiverses1Panel() {
		super();
	}

	public KonventionelleVorstufeDiverses1Panel(MsFrame frame) {
		this();
		parent = frame;
		setInitialSize(760,330);
		initComponents();
	}

	/**
	 *              Shows the panel in a simple test frame.
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		KonventionelleVorstufeDiverses1Panel panel = new KonventionelleVorstufeDiverses1Panel(frame);
		System.out.println("Dummy: "+panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents()
	{
		setLayout(null);
		skipLine();
		setColumnPixelWidth(new int[]{110,150,100,100,100,100});
		standardmaterial = newDropDownList("Material");
		skipLine();
		setColumnPixelWidth(new int[]{400,150,100,100,100,100});
		// This element has no label argument, and the width array just before it gives its first
		// column 400 pixels.
		titelQualitaet =newInfoBasic();
		skipLine();
		// Ten widths are needed because the later setColumn calls address columns 2, 4 and 6.
		setColumnPixelWidth(new int[]{50,50, 80,50,80,50, 100,50, 80,50});
		qualitaetsstufeEinfach = newIntegerField("einfach");
		appendNextField();
		setColumn(2);
		// The leading spaces belong to the label text, so removing them changes how the labels
		// line up in the row.
		qualitaetsstufeNormal = newIntegerField("           normal");
		appendNextField();
		setColumn(4);
		qualitaetsstufeHoch = newIntegerField("               hoch");
		appendNextField();
		setColumn(6);
		qualitaetsstufeSehrHoch = newIntegerField("            sehr hoch");
		fill();
	}

	public String getName() {
		return "Diverses";
	}
}
