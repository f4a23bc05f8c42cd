/*
 * Button strip for the paper hit list frame with a single button, beenden. The constructor sets a
 * size of 120 by 40 before initComponents, which lays out six 120-pixel columns. The button is
 * then created with label and action "beenden" and the extra arguments 0, 0.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class PapierHitlistenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
		protected MsButton beenden;
    public PapierHitlistenFrameButtonsPanelGenerated() {
        super();
    }

    public PapierHitlistenFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
	setInitialSize(120, 40);
        initComponents();
    }
   /**
    * Opens the strip by itself in a new MsFrame so it can be viewed.
    */
   public static void main(String[] args) {
	MsFrame myParent = new MsFrame();
	PapierHitlistenFrameButtonsPanelGenerated dummy = new PapierHitlistenFrameButtonsPanelGenerated(myParent);
        System.out.println("Dummy: " + dummy.toString());
	myParent.addPanel(dummy);
	myParent.start();
    }
    public void initComponents(){
       		this.setLayout(null);
	    int[] columnDefinition = {120, 120, 120, 120, 120, 120};
		this.setColumnPixelWidth(columnDefinition);
		this.beenden = this.newButton("beenden", "beenden", 0, 0);
    }
    
}
