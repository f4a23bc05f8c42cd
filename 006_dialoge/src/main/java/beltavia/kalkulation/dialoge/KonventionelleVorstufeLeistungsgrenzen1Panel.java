/*
 * Lays out the performance-limits tab, with a minimum and a maximum format field side by side
 * below two empty lines. The frame constructor sets the parent and the size before it builds the
 * fields.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KonventionelleVorstufeLeistungsgrenzen1PanelGenerated;
import beltavia.system.MsFrame;

public class KonventionelleVorstufeLeistungsgrenzen1Panel 
	extends KonventionelleVorstufeLeistungsgrenzen1PanelGenerated {
public KonventionelleVorstufeLeistungsgrenzen1Panel() {
	super();
}

public KonventionelleVorstufeLeistungsgrenzen1Panel(MsFrame frame) {
	this();
        parent = frame;
	setInitialSize(760,330);
	initComponents();
}

/**
*                Shows the panel in a simple test frame.
*/
public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	KonventionelleVorstufeLeistungsgrenzen1Panel panel=new KonventionelleVorstufeLeistungsgrenzen1Panel(frame);
	System.out.println("Dummy: "+panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents()
{
    setLayout(null);
	skipLine();
	skipLine();
	setColumnPixelWidth(new int[]{100,100,100,100,100,100});
	minimalesFormat = newFormat("min. Format");
	appendNextField();
	// Column 3 of six 100-pixel columns begins 300 pixels in, which places the maximum format to
	// the right of the minimum format.
	setColumn(3);
	maximalesFormat = newFormat("max. Format");
	fill();
}

public String getName() {
return "Leitungsgrenzen";
}
}
