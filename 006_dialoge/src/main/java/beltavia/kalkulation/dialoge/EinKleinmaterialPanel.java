/*
 * Builds a small form with a read-only name field, a waehrungGlobal dropdown and four decimal
 * fields labeled gering, normal, hoch and sehr hoch, then fills it; main shows it in a bare
 * MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinKleinmaterialPanelGenerated;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;

public class EinKleinmaterialPanel extends EinKleinmaterialPanelGenerated {

	public EinKleinmaterialPanel() {
		super();
	}

	public EinKleinmaterialPanel(MsFrame frame) {
		this();
		parent = frame;
		setInitialSize(450, 140);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		EinKleinmaterialPanel dummy = new EinKleinmaterialPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		nameKleinmaterial = newTextField("Name");
		// Disabled right after creation, so the name is shown but cannot be edited here.
		nameKleinmaterial.setEnabled(false);
		// Made directly with this panel as owner instead of through a labeled newX helper like the
		// other fields.
		waehrungGlobal = new MsDropDownList(this);
		geringMaterialaufwand = newFixedDecimal("gering", 0, 1, 1, 2);
		normalMaterialaufwand = newFixedDecimal("normal", 0, 2, 1, 2);
		hochMaterialaufwand = newFixedDecimal("hoch", 0, 3, 1, 1);
		sehrhochMaterialaufwand = newFixedDecimal("sehr hoch", 0, 4, 1, 2);
		fill();
	}
}
