/*
 * Panel sized 460 by 100 whose only content is the control box built by initControlBox with
 * argument 4 on a null layout; main shows it alone in an MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.Falzbogen2PanelGenerated;
import beltavia.system.MsFrame;

public class Falzbogen2Panel extends Falzbogen2PanelGenerated {

	public Falzbogen2Panel() {
	}

	public Falzbogen2Panel(MsFrame owner) {
		this();
		this.parent = owner;
		setInitialSize(460, 100);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame theFrame = new MsFrame();
		Falzbogen2Panel panel = new Falzbogen2Panel(theFrame);
		System.out.println("Dummy: " + panel.toString());
		theFrame.addPanel(panel);
		theFrame.start();

	}

	public void initComponents() {
		setLayout(null);
		initControlBox(4);

	}

}
