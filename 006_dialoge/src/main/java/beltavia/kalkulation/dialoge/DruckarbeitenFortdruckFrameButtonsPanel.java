/*
 * Builds the two-button bar (ok, abbrechen) for a print-run dialog. The parent constructor sizes
 * the panel and lays out the buttons, and main shows the panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckarbeitenFortdruckFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class DruckarbeitenFortdruckFrameButtonsPanel extends DruckarbeitenFortdruckFrameButtonsPanelGenerated {

	public DruckarbeitenFortdruckFrameButtonsPanel() {
		super();
	}

	public DruckarbeitenFortdruckFrameButtonsPanel(MsFrame parent) {
		this();
		// Parent is set before setInitialSize and initComponents run, so both already see the
		// owning frame.
		this.parent = parent;
		
		setInitialSize(280,40);
		initComponents();
					
	}
	

	public static void main(String[] args) {
		MsFrame msframe = new MsFrame();
		DruckarbeitenFortdruckFrameButtonsPanel panel = new DruckarbeitenFortdruckFrameButtonsPanel(msframe);
		System.out.println("Dummy: " + panel.toString());
		msframe.addPanel(panel);
		msframe.start();
	}

	public void initComponents() {
		
  		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
  		
  		ok = newButton("ok","ok",0,0);
  		abbrechen = newButton("abbrechen","abbrechen",1,0);
	}
}
