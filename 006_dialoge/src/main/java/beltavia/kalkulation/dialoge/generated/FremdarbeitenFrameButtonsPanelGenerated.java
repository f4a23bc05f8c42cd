/*
 * A button bar with neu, löschen and beenden in columns 0 to 2 of row 0, on a six-column grid of
 * 120 pixels each. The parent constructor sets the parent and a 360 by 40 size before
 * initComponents; main shows the bar alone in an MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class FremdarbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	
	protected MsButton neu;
	protected MsButton löschen;
	protected MsButton beenden;
	
	public FremdarbeitenFrameButtonsPanelGenerated() {
	}

	public FremdarbeitenFrameButtonsPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(360, 40);
		// initComponents needs the parent and the size set first, so it runs last.
		initComponents();
	}
	
	public void initComponents() {
		this.setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
		neu=newButton("neu", "neu" ,0,0);
		löschen=newButton("löschen", "löschen" ,1,0);
		beenden=newButton("beenden", "beenden" ,2,0);
	}
	
	public static void main(String argv[]) {

    	MsFrame  aFrame = new MsFrame();
	FremdarbeitenFrameButtonsPanelGenerated aPage = new FremdarbeitenFrameButtonsPanelGenerated(aFrame);
        System.out.println("Dummy: "+aPage.toString());
        aFrame.addPanel(aPage);
        aFrame.start();
    }
	
}
