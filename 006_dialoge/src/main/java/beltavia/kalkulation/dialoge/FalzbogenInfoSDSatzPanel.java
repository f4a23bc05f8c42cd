/*
 * Displays Falzbogen information in a single info area on a null layout, then calls fill to load
 * it. A 1-pixel first column leaves nearly all of the 390-pixel width to the 330-pixel second
 * column.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogenInfoSDSatzPanelGenerated;
import beltavia.system.MsFrame;

public class FalzbogenInfoSDSatzPanel extends FalzbogenInfoSDSatzPanelGenerated {

	public FalzbogenInfoSDSatzPanel() {
	}

	public FalzbogenInfoSDSatzPanel(MsFrame owner) {
		this();
		this.parent = owner;
		setInitialSize(390, 240);
		initComponents();
	}
	public static void main(String args[]) {
		MsFrame theFrame = new MsFrame();
		FalzbogenInfoSDSatzPanel panel = new FalzbogenInfoSDSatzPanel(theFrame);
		System.out.println("Dummy: " + panel.toString());
		theFrame.addPanel(panel);
		theFrame.start();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 1, 330, 100, 100, 100, 100 });
		falzbogenInfo=newInfoArea("", 9);
		fill();

	}
}
