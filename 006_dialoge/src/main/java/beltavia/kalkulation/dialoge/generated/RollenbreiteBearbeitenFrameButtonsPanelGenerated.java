/*
 * Holds the ok and abbrechen buttons that RollenbreiteBearbeitenFrameGenerated adds as its button
 * panel. The buttons sit in a grid of six columns, each 120 pixels wide.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class RollenbreiteBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton ok;	
	protected MsButton abbrechen;	

	public RollenbreiteBearbeitenFrameButtonsPanelGenerated() {
	    
	}

	public RollenbreiteBearbeitenFrameButtonsPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		// The width of 240 equals two of the 120-pixel columns set in initComponents.
		setInitialSize(240,40);
		initComponents();
	}

	
  public static void main(String[] argv) {
    MsFrame f = new MsFrame();
    RollenbreiteBearbeitenFrameButtonsPanelGenerated p = new RollenbreiteBearbeitenFrameButtonsPanelGenerated(f);
	System.out.println("Dummy: "+p.toString());
    f.addPanel(p);
    f.start();
  }
	public void initComponents() {
		this.setLayout(null);
		int[] columnPixelWidth = new int[6];
		columnPixelWidth[0] = 120;
		columnPixelWidth[1] = 120;
		columnPixelWidth[2] = 120;
		columnPixelWidth[3] = 120;
		columnPixelWidth[4] = 120;
		columnPixelWidth[5] = 120;
		this.setColumnPixelWidth(columnPixelWidth);
 		// Each button gets a label, a second string equal to that label, and the grid coordinates
 		// (0,0) or (1,0).
 		ok = newButton("ok", "ok",0,0);
		abbrechen = newButton("abbrechen", "abbrechen",1,0);
	}
}
