/*
 * Builds a small parameter panel with two format fields, one for the page format and one for the
 * film format. The MsFrame constructor stores the parent, sets a 396 by 240 size and then creates
 * the fields on a layout with a 100-pixel label column and a 150-pixel input column.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerFilmParameterPanelGenerated;
import beltavia.system.MsFrame;

public class NeuerFilmParameterPanel extends NeuerFilmParameterPanelGenerated {

	public NeuerFilmParameterPanel() {
		super();
	}

	public NeuerFilmParameterPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] args) {

		MsFrame frame = new MsFrame();
		NeuerFilmParameterPanel dummy = new NeuerFilmParameterPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents() {

		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		seitenformat = newFormat("Seitenformat");
		format = newFormat("Filmformat");
		fill();
	}
}
