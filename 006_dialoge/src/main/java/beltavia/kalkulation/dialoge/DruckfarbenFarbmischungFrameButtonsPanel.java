/*
 * Supplies the neu / löschen / beenden button bar for the ink-mixing dialog, at positions (0,0),
 * (1,0) and (2,0) on 120-pixel columns. initComponents builds it and is called by the parent
 * constructor after parent and size are set.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckfarbenFarbmischungFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class DruckfarbenFarbmischungFrameButtonsPanel 
		extends DruckfarbenFarbmischungFrameButtonsPanelGenerated {

	public DruckfarbenFarbmischungFrameButtonsPanel() {
		super();
	}

	public DruckfarbenFarbmischungFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(405,40);
		initComponents();
					
	}
	
	public static void main(String[] args) {
		MsFrame msframe = new MsFrame();
		DruckfarbenFarbmischungFrameButtonsPanel panel = new DruckfarbenFarbmischungFrameButtonsPanel(msframe);
		System.out.println("Dummy: " + panel.toString());
		msframe.addPanel(panel);
		msframe.start();
	}

	public void initComponents() {
		
  		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
  		
  		neu = newButton("neu","neu",0,0);
  		löschen = newButton("löschen","loeschen",1,0);
  		beenden = newButton("beenden","beenden",2,0);
	}
	
	public DruckfarbenFarbmischungFrame getDruckfarbenFarbmischungFrame() {
		// The cast throws ClassCastException if the panel sits in any other frame type.
		return (DruckfarbenFarbmischungFrame) getFrame();
	}

	public void enableFrameButtonsForNoData() {
		// Only neu and beenden are enabled here; löschen keeps whatever enabled state it already
		// had.
		neu.setEnabled(true);
		beenden.setEnabled(true);
	}
}
