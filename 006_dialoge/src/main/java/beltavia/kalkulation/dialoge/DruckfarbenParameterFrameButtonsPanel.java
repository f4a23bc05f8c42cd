/*
 * Supplies the single-button beenden bar for the ink parameter dialog. The parent constructor
 * stores the frame, sizes the panel to 148 by 40 and calls initComponents, and main shows the
 * panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckfarbenParameterFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class DruckfarbenParameterFrameButtonsPanel 
		extends DruckfarbenParameterFrameButtonsPanelGenerated {

	public DruckfarbenParameterFrameButtonsPanel() {
		super();
	}

	public DruckfarbenParameterFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(148,40);
		initComponents();
					
	}
	

	public static void main(String[] args) {
		MsFrame msframe = new MsFrame();
		DruckfarbenParameterFrameButtonsPanel panel = new DruckfarbenParameterFrameButtonsPanel(msframe);
		System.out.println("Dummy: " + panel.toString());
		msframe.addPanel(panel);
		msframe.start();
	}

	public void initComponents() {
		
		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});

		// The only button sits at position (0,0).
		beenden = newButton("beenden","beenden",0,0);
	}
}
