/*
 * Panel at 370x240 with one single-selection table, falzbogen, whose columns come from initColumns
 * in the generated base class.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DegenerierteFalzbogenPanelGenerated;
import beltavia.system.MsFrame;

public class DegenerierteFalzbogenPanel extends DegenerierteFalzbogenPanelGenerated{
	public DegenerierteFalzbogenPanel() {
		super();
	}

	public DegenerierteFalzbogenPanel( MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(370,240);
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DegenerierteFalzbogenPanel panel = new DegenerierteFalzbogenPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);

		// The first width, 300, is the one that fits inside the 370 pixel panel.
		setColumnPixelWidth(new int[]{300,150,100,100,100,100});
		falzbogen  = newTable(1,5,initColumns());
		falzbogen.singleSelection();
		fill();
	}
}
