/*
 * Button bar with ok and abbrechen for the ProdukteEinkleben frame. The frame constructor sets the
 * parent and a 240x40 size before initComponents, and main shows the bar alone in a bare frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class ProdukteEinklebenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

    protected MsButton ok;
    protected MsButton abbrechen;

    public ProdukteEinklebenFrameButtonsPanelGenerated() {
	super();
    }
    
    /**
     * Konstruktor mit MsFrame als Argument
     */
    
    public ProdukteEinklebenFrameButtonsPanelGenerated(MsFrame frame) {
	this();
	this.parent = frame;
	this.setInitialSize(240,40);
	this.initComponents();
    } 

    public static void main(String[] args) {
	MsFrame frame = new MsFrame();

	ProdukteEinklebenFrameButtonsPanelGenerated panel = new ProdukteEinklebenFrameButtonsPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
    }

    public void initComponents() {

	this.setLayout(null); // no layout manager

	this.setColumnPixelWidth(new int[]{120,120,120,120,120,120});
	
	// Buttons get explicit grid cells: ok at column 0 and abbrechen at column 1, both in row 0.
	// Two 120-pixel columns equal the 240-pixel width.
	ok = newButton("ok","ok",0,0);
	abbrechen = newButton("abbrechen","abbrechen",1,0);

    }

}
