/*
 * A button bar with the buttons neu, löschen and beenden, side by side in row 0. The parent
 * constructor sets the parent and a 360 by 40 size before it builds the buttons; main shows the
 * bar alone in an MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class FremdarbeitenBereichFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	
	protected MsButton neu;
	protected MsButton löschen;
	protected MsButton beenden;
	
	public FremdarbeitenBereichFrameButtonsPanelGenerated() {
	}

	public FremdarbeitenBereichFrameButtonsPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(360, 40);
		initComponents();
	}
	
	public static void main(String argv[]) {

    	MsFrame  aFrame = new MsFrame();
	FremdarbeitenBereichFrameButtonsPanelGenerated aPage = new FremdarbeitenBereichFrameButtonsPanelGenerated(aFrame);
        System.out.println("Dummy: "+aPage.toString());
        aFrame.addPanel(aPage);
        aFrame.start();
    }

	public void initComponents() {
		this.setLayout(null);
		// Six columns of 120 pixels are set, but the buttons fill only columns 0, 1 and 2.
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
		// The same string is passed as the first two arguments; the two numbers are column and
		// row.
		neu=newButton("neu", "neu" ,0,0);
		löschen=newButton("löschen", "löschen" ,1,0);
		beenden=newButton("beenden", "beenden" ,2,0);
	}
	
}
