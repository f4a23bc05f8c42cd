/*
 * "Diverses" tab for dispatch settings: a material drop-down, a quality title and four integer
 * fields for the levels einfach, normal, hoch and sehr hoch on one row.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VersandDiverses1PanelGenerated;
import beltavia.system.MsFrame;

public class VersandDiverses1Panel extends VersandDiverses1PanelGenerated {

public VersandDiverses1Panel () {
}

public VersandDiverses1Panel (MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(760, 450);
	initComponents();
}

public static void main(String[] args) {
	MsFrame msFrame = new MsFrame();
	VersandDiverses1Panel dialog = new VersandDiverses1Panel(msFrame);
	System.out.println("Dummy: " + dialog.toString());
	msFrame.addPanel(dialog);
	msFrame.start();
}

public void initComponents() {
	setLayout(null);
	newBorder("");
	skipLine();
	setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
	standardmaterial = newDropDownList("Material");
	// The widths are reset after the drop-down so the title below is laid out on a 400-pixel first
	// column.
	setColumnPixelWidth(new int[] {400, 150, 100, 100, 100, 100});
	skipLine();
	skipLine();
	titelQualitaet = newInfoBasic();
	skipLine();
	// Ten widths alternate narrow and wider columns; each field with its label spans two, which is
	// why the following fields start at columns 2, 4 and 6.
	setColumnPixelWidth  (new int[] {50, 50,  80, 50,  80, 50,  100, 50,  80, 50});
	qualitaetsstufeEinfach    = newIntegerField("einfach");
	appendNextField();
	setColumn(2);
	qualitaetsstufeNormal     = newIntegerField("           normal");
	appendNextField();
	setColumn(4);
	qualitaetsstufeHoch       = newIntegerField("               hoch");
	appendNextField();
	setColumn(6);
	qualitaetsstufeSehrHoch   = newIntegerField("            sehr hoch");
	fill();
}

public String getName() {
	return "Diverses";
}

}
